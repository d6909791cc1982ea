/*
 * Shows a list of images as swipeable pages with a row of dots laid over the bottom, and steps to
 * the next page on a timer. Callers set the images and the image loader, then call start. start
 * builds one ImageView and one dot per image and hands the views to the pager's adapter. A Handler
 * runnable moves to the next page every mDelayTime ms and re-posts itself. Page selection
 * recolours the dots, and detaching from the window stops the timer. The adapter, the timer and
 * the click callbacks all read the same ImageView list.
 */
package com.app.shanjiang.fashionshop.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shanjiang.fashionshop.widget.banner.listener.OnBannerListener;
import com.app.shanjiang.fashionshop.widget.banner.loader.ImageLoaderInterface;
import com.app.shanjiang.tool.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel: one page per image, drawn by the image loader, with a row of dots and
 * automatic paging every delayTime ms. A tap gives the listener the page's position and the whole
 * image list.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * Indicator gravity values: 5 left, 6 centre, 7 right.
     */
    private static final int LEFT = 5;
    private static final int CENTER = 6;
    private static final int RIGHT = 7;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler();
    /**
     * Pages in image order; the adapter serves these exact views, so start must refill this list
     * before it sets a new adapter.
     */
    private final List<ImageView> mImageViews = new ArrayList<>();
    /**
     * Handed to the loader item by item and, as a whole, to the click listener; setImages stores
     * the caller's list itself.
     */
    private List mImages = new ArrayList();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    /**
     * Wait in ms before the first automatic step and between later steps.
     */
    private final int mDelayTime = 2000;
    /**
     * Index of the white dot; updateIndicator paints every other dot half-transparent.
     */
    private int mCurrentItem;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page the runnable neither moves nor re-posts, so the chain ends
            // until startAutoPlay is called again.
            if (mImageViews.size() > 1) {
                // Wraps back to the first page: with 3 pages and page 2 showing, (2 + 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageViews.size());
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        // The dot row spans the width at the bottom, 8dp up, and draws over the pager because it
        // is added after it.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = Util.dip2px(context, 8);
        addView(mIndicator, params);
        setIndicatorGravity(CENTER);
        mViewPager.addOnPageChangeListener(this);
    }

    public Banner setImages(List<?> images) {
        // Takes effect only at the next start, which rebuilds the pages from this list.
        mImages = images;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        // Any value other than LEFT or RIGHT centres the dots, so 6 and unknown values behave the
        // same.
        mIndicator.setGravity(type == LEFT ? Gravity.LEFT : type == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds the pages and dots from the images and starts auto play.
     */
    public Banner start() {
        // Clearing first lets start run again with new images without doubling the pages or dots.
        mImageViews.clear();
        mIndicator.removeAllViews();
        // Dot diameter is 6dp, and each dot gets half of that as margin on both sides, so dot
        // starts are 6 + 3 + 3 = 12dp apart.
        int dot = Util.dip2px(getContext(), 6);
        for (int i = 0; i < mImages.size(); i++) {
            // The loader must be set before start, because it creates and fills every page.
            ImageView imageView = mImageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            // Copied to a final local so each page's click reports its own index.
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position, mImages);
                    }
                }
            });
            mImageViews.add(imageView);
            View dotView = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dot, dot);
            dotParams.leftMargin = dot / 2;
            dotParams.rightMargin = dot / 2;
            mIndicator.addView(dotView, dotParams);
        }
        // With a single image or none, the dots are hidden.
        mIndicator.setVisibility(mImages.size() > 1 ? VISIBLE : GONE);
        try {
            // If the transformer cannot be applied, the stack trace is printed and the pages still
            // work without it.
            mViewPager.setPageTransformer(true, Transformer.Default.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Dot 0 is lit to match the first page, and auto play then begins after one delay.
        mCurrentItem = 0;
        updateIndicator();
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // Removing any pending run first keeps a single timer chain, so repeated calls don't speed
        // up paging.
        mHandler.removeCallbacks(mTask);
        mHandler.postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTask);
    }

    private void updateIndicator() {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white; the others are white at half alpha (0x80).
            drawable.setColor(i == mCurrentItem ? Color.WHITE : 0x80ffffff);
            mIndicator.getChildAt(i).setBackground(drawable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for both swipes and timer steps, so the lit dot follows either.
        mCurrentItem = position;
        updateIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the runnable so it no longer moves pages of a view that has left the window.
        stopAutoPlay();
    }

    /**
     * Serves the prebuilt ImageViews, and each page's key object is the view itself.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the same view instance each time its page is created; destroyItem removes it,
            // so it can be added again later.
            container.addView(mImageViews.get(position));
            return mImageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
