/*
 * The header starts hidden by a negative top margin equal to its height, and every pull only moves
 * that margin. A down pull brings it toward zero to reveal the header; an up pull takes it below
 * its resting value, lifting the content and revealing the footer. onInterceptTouchEvent takes the
 * gesture from the content once isRefreshViewScroll sees a pull begin, and that call also records
 * the direction in mPullState. onTouchEvent then moves the margin by half of each finger move, and
 * on release either starts a refresh or snaps back. While either end is REFRESHING no new pull
 * starts, so callers must call the matching complete method once loading ends.
 */
package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.shanjiang.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Vertical layout around one list or scroll view (its first child in XML) with a refresh header
 * above it and a load-more footer below it. Pulling down at the top of the list past the header's
 * height calls the header listener, pulling up at the bottom past the footer's height the footer
 * listener; the header or footer then stays shown until onHeaderRefreshComplete or
 * onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {
    /**
     * Values of mPullState; -1 there means no pull is under way.
     */
    private static final int PULL_UP_STATE = 0;
    private static final int PULL_DOWN_STATE = 1;
    /**
     * Values of mHeaderState and mFooterState.
     */
    private static final int IDLE = 2;
    private static final int REFRESHING = 3;

    /**
     * Raw screen Y of the last handled event, updated on each move so every delta is per event.
     */
    private int mLastMotionY;
    private int mPullState = -1;
    /**
     * Set to REFRESHING when a refresh starts and back to IDLE only by the complete methods.
     */
    private int mHeaderState = IDLE;
    private int mFooterState = IDLE;
    /**
     * Checked only when a pull would start; turning one off does not end a refresh already
     * running.
     */
    private boolean headEnabled = true;
    private boolean footEnabled = true;

    private View mHeaderView;
    private View mFooterView;
    /**
     * Fixed at creation by measureHeight; every margin threshold is built from these two heights.
     */
    private int mHeaderViewHeight;
    private int mFooterViewHeight;
    private TextView mHeaderTextView;
    private ImageView mLoadingBg;
    private ImageView mCircleLoading;
    private GifImageView mGifImage;
    private TextView mFooterTextView;
    private View mFooterProgress;

    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;
    /**
     * Asked only when the content is an AdapterView with no child views.
     */
    private IsCanRefresh mIsCanRefresh;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with this as parent only to get LinearLayout params from the layout's root; it
        // is not attached yet.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.refresh_header, this, false);
        mHeaderTextView = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_text);
        mLoadingBg = (ImageView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_bg);
        mCircleLoading = (ImageView) mHeaderView.findViewById(R.id.pull_to_refresh_circle);
        mGifImage = (GifImageView) mHeaderView.findViewById(R.id.pull_to_refresh_gif);
        // Measured before it is added, because the hiding margin needs the height.
        mHeaderViewHeight = measureHeight(mHeaderView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderViewHeight);
        // A margin of minus the height puts the header just above the top edge; a margin of 0
        // shows it fully.
        params.topMargin = -mHeaderViewHeight;
        // Added in the constructor, before the XML children arrive, so the header is child 0 and
        // the XML's first child becomes child 1, the content that isRefreshViewScroll reads.
        addView(mHeaderView, 0, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_footer, this, false);
        mFooterTextView = (TextView) mFooterView.findViewById(R.id.pull_to_load_text);
        mFooterProgress = mFooterView.findViewById(R.id.pull_to_load_progress);
        mFooterViewHeight = measureHeight(mFooterView);
        // Added after the XML children, so the footer is the last child, below the content; it
        // comes into view only as the header margin drops below its resting value.
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterViewHeight));
    }

    private static int measureHeight(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // A fixed positive height from the layout is used directly; wrap_content and match_parent
        // are negative constants, so they fall through to an unlimited measure.
        if (p != null && p.height > 0) {
            return p.height;
        }
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the content;
                // isRefreshViewScroll has already set mPullState.
                if (isRefreshViewScroll(y - mLastMotionY)) {
                    return true;
                }
                break;
        }
        // Any other event, including a move that is not a pull, stays with the content.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - mLastMotionY;
                // If no child consumed the press, the events come here without an intercept, so
                // the pull is decided here instead.
                if (mPullState == -1 && !isRefreshViewScroll(deltaY)) {
                    break;
                }
                if (mPullState == PULL_DOWN_STATE) {
                    // With a 150 px header, a first 200 px move gives -150 + 100 = -50 and the
                    // pull text; 100 px more gives -50 + 50 = 0 and the release text.
                    int topMargin = changeHeaderTopMargin(deltaY);
                    mHeaderTextView.setText(topMargin >= 0 ? R.string.pull_to_refresh_release : R.string.pull_to_refresh_pull);
                } else if (mPullState == PULL_UP_STATE) {
                    // A lower header margin shifts every later child up, which lifts the content
                    // and shows the footer.
                    changeHeaderTopMargin(deltaY);
                }
                // Updated after each move, so deltaY is the step since the previous event, not
                // since the press.
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is settled exactly like a release.
            case MotionEvent.ACTION_CANCEL:
                int topMargin = getHeaderTopMargin();
                if (mPullState == PULL_DOWN_STATE) {
                    // Only a header pulled fully into view refreshes; anything less is hidden
                    // again.
                    if (topMargin >= 0) {
                        headerRefreshing();
                    } else {
                        setHeaderTopMargin(-mHeaderViewHeight);
                    }
                } else if (mPullState == PULL_UP_STATE) {
                    // With a 150 px header and a 100 px footer the margin must reach -250 or
                    // lower, 100 px past rest, which takes about 200 px of finger travel.
                    if (Math.abs(topMargin) >= mHeaderViewHeight + mFooterViewHeight) {
                        footerRefreshing();
                    } else {
                        setHeaderTopMargin(-mHeaderViewHeight);
                    }
                }
                // Cleared on every release, so the next gesture decides its direction afresh.
                mPullState = -1;
                break;
        }
        // Once events reach this view it consumes all of them, so it keeps receiving the gesture.
        return true;
    }

    /**
     * Whether a move of deltaY starts a pull: down at the top of the content, up at its bottom,
     * never while refreshing. An empty list starts one only when IsCanRefresh allows it.
     */
    private boolean isRefreshViewScroll(int deltaY) {
        // A zero step shows no direction, so it never starts a pull.
        if (mHeaderState == REFRESHING || mFooterState == REFRESHING || deltaY == 0) {
            return false;
        }
        // A down pull needs only headEnabled; an up pull also needs the footer view and its
        // listener, which footerRefreshing then calls without a check.
        if (deltaY > 0 && !headEnabled || deltaY < 0 && (!footEnabled || mFooterView == null || mOnFooterRefreshListener == null)) {
            return false;
        }
        // Child 1 is the first XML child; content that is neither an AdapterView nor a ScrollView
        // never starts a pull.
        View content = getChildAt(1);
        boolean pull = false;
        if (content instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) content;
            if (list.getChildCount() == 0) {
                // With no child views the position checks cannot run, so IsCanRefresh decides for
                // both directions; without it an empty list never pulls.
                pull = mIsCanRefresh != null && mIsCanRefresh.isCanRefresh();
            } else if (deltaY > 0) {
                // At the top only when item 0 is visible and its top has not scrolled past the
                // list's top padding.
                pull = list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
            } else {
                View last = list.getChildAt(list.getChildCount() - 1);
                // At the bottom only when the last item is visible and its bottom sits within the
                // list's bottom padding.
                pull = list.getLastVisiblePosition() == list.getCount() - 1 && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
            }
        } else if (content instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) content;
            if (deltaY > 0) {
                pull = scrollView.getScrollY() == 0;
            } else {
                View child = scrollView.getChildAt(0);
                // A 2000 px child in an 800 px view reaches the bottom at scrollY 1200, since 2000
                // <= 800 + 1200.
                pull = child == null || child.getMeasuredHeight() <= scrollView.getHeight() + scrollView.getScrollY();
            }
        }
        if (pull) {
            // The direction is stored as a side effect, which onTouchEvent relies on.
            mPullState = deltaY > 0 ? PULL_DOWN_STATE : PULL_UP_STATE;
        }
        return pull;
    }

    private int changeHeaderTopMargin(int deltaY) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        // Halving makes the header follow at half the finger's speed; the division rounds toward
        // zero, so a 1 px step moves nothing.
        int topMargin = params.topMargin + deltaY / 2;
        // A pull down never goes above the hidden header, a pull up never below it.
        if (mPullState == PULL_DOWN_STATE) {
            topMargin = Math.max(topMargin, -mHeaderViewHeight);
        } else {
            topMargin = Math.min(topMargin, -mHeaderViewHeight);
        }
        setHeaderTopMargin(topMargin);
        return topMargin;
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        // Setting the params again makes the new margin take effect in the next layout.
        mHeaderView.setLayoutParams(params);
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
    }

    private void headerRefreshing() {
        mHeaderState = REFRESHING;
        // A margin of 0 keeps the whole header shown while refreshing.
        setHeaderTopMargin(0);
        mHeaderTextView.setText(R.string.pull_to_refresh_refreshing);
        // Turns about its centre once every 800 ms, at even speed, until onHeaderRefreshComplete
        // clears it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mCircleLoading.startAnimation(rotate);
        // The listener is optional; without one the header stays refreshing until
        // onHeaderRefreshComplete is called.
        if (mOnHeaderRefreshListener != null) {
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerRefreshing() {
        mFooterState = REFRESHING;
        // Holds the content lifted by the footer's height, so the footer stays in view while
        // loading.
        setHeaderTopMargin(-(mHeaderViewHeight + mFooterViewHeight));
        mFooterProgress.setVisibility(View.VISIBLE);
        mOnFooterRefreshListener.onFooterRefresh(this);
    }

    public void onHeaderRefreshComplete() {
        // The resting margin hides the header again; setting IDLE last is what lets new pulls
        // start.
        setHeaderTopMargin(-mHeaderViewHeight);
        mCircleLoading.clearAnimation();
        mHeaderTextView.setText(R.string.pull_to_refresh_pull);
        mHeaderState = IDLE;
    }

    public void onFooterRefreshComplete() {
        setHeaderTopMargin(-mHeaderViewHeight);
        // The progress view exists only after onFinishInflate; the check lets this run before
        // that.
        if (mFooterProgress != null) {
            mFooterProgress.setVisibility(View.GONE);
        }
        mFooterState = IDLE;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    public void setIsCanRefresh(IsCanRefresh isCanRefresh) {
        mIsCanRefresh = isCanRefresh;
    }

    /**
     * The footer's label.
     */
    public void setBottomText(String text) {
        // Needs the footer, which exists only after onFinishInflate.
        mFooterTextView.setText(text);
    }

    /**
     * Pulls up load more again.
     */
    public void setDefOnFoot() {
        // Affects only pulls that start afterwards.
        footEnabled = true;
    }

    public void setNotOnFoot() {
        footEnabled = false;
    }

    public void setNotOnHead() {
        headEnabled = false;
    }

    public void setRefreshHeadBackground(int color) {
        mHeaderView.setBackgroundColor(color);
    }

    public void setRefreshHeadBackgroundResource(int resId) {
        mHeaderView.setBackgroundResource(resId);
    }

    /**
     * Handed out so callers can change the header's look; this class itself animates only
     * mCircleLoading.
     */
    public ImageView getLoadingBg() {
        return mLoadingBg;
    }

    public ImageView getCircleLoading() {
        return mCircleLoading;
    }

    public GifImageView getGifImage() {
        return mGifImage;
    }

    /**
     * Called once when a down pull is released with the header fully shown.
     */
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    /**
     * Called once when an up pull is released past the footer's height.
     */
    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
