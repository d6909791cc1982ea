/*
 * Builds the home page's image templates into a given vertical container and keeps their
 * countdowns ticking. updateTemplates empties the container and calls MainApp.clearBargainTime. It
 * then asks getTempLayout for one row per template, chosen by tType. Image sizes come from the
 * items' "width:height" wh strings, scaled to the screen through getTotalWidth, getIvWidth and
 * getIvHeight. Every image carries a JumpPageData tag that the shared imgClik listener hands to
 * CommJumpPage. Countdowns register callbacks with MainApp.refreshBargainTime, and each call
 * changes the response objects it closes over, so the remaining seconds are stored in that data
 * and not in this class.
 */
package com.app.shanjiang.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.HomeTypeItem6Binding;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandTemplatesViewModel;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.model.HomeResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.ThreadUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Not a View subclass: it only fills the LinearLayout passed to its constructor. The constructor
 * is the only path into the private updateTemplates, so showing a new template list means building
 * a new instance.
 */
public class HomeTemplatesView {

    //gif图
    public static final String SUFFIX = "gif";

    //模板类型
    public static final int TEMPTYPE = 0;
    /**
     * TEMPTYPE and TEMPTYPE5 also serve as plain counts for initImageViewList: 0 yields three
     * image views and 5 yields five.
     */
    public static final int TEMPTYPE1 = 1;
    public static final int TEMPTYPE2 = 2;
    public static final int TEMPTYPE3 = 3;
    public static final int TEMPTYPE4 = 4;
    public static final int TEMPTYPE5 = 5;
    public static final int TEMPTYPE6 = 6;
    
    /**
     * Used for every inflation, for the image loaders and for the jump helpers called on click.
     */
    Context mActivity;

    private LinearLayout typesLayout;
    private int index = 1;
    /**
     * Set at construction and read only when a tap happens: true sends the tap to
     * startYueActivity, false to CommJumpPage.JumpTo.
     */
    private boolean shanYue = false;

    /**
     * Latest slot found by updateCountDownView. Each TEMPTYPE2 template overwrites it, and the
     * tick callbacks read their own one-element array instead of this field.
     */
    HomeResponce.SeckillData seckill;
    /**
     * Latest slot found by addCountDownLayout for a single-image template; overwritten the same
     * way as seckill.
     */
    HomeResponce.SeckillData tSeckill;

    /**
     * Builds all rows immediately; shanYue stays false, so taps go through CommJumpPage.JumpTo.
     */
    public HomeTemplatesView(Context activity, LinearLayout typesLayout, List<HomeResponce.Templates> templates) {
        this.mActivity = activity;
        this.typesLayout = typesLayout;
        updateTemplates(templates);
    }

    /**
     * 闪阅用
     *
     * @param activity
     * @param typesLayout
     * @param templates
     * @param shanYue
     */
    public HomeTemplatesView(Context activity, LinearLayout typesLayout, List<HomeResponce.Templates> templates, boolean shanYue) {
        this.mActivity = activity;
        this.typesLayout = typesLayout;
        this.shanYue = shanYue;
        updateTemplates(templates);
    }


    /**
     * Inflated without a parent, so whoever adds it must supply layout params. An empty or null
     * title hides the TextView but the row is still returned.
     */
    private View createTitleView(HomeResponce.Templates template) {
        LinearLayout layout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_title, null);
        TextView titleTv = (TextView) layout.findViewById(R.id.tv_title);
        titleTv.setText(template.getTitle());
        titleTv.setVisibility(TextUtils.isEmpty(template.getTitle()) ? View.GONE : View.VISIBLE);
        return layout;
    }

    /**
     * Clears the container and its countdowns first, so calling this again replaces the templates
     * instead of appending. A null list leaves the container empty, and unknown types are skipped.
     */
    private void updateTemplates(List<HomeResponce.Templates> templates) {
        typesLayout.removeAllViews();
        MainApp.getAppInstance().clearBargainTime();
        if (templates != null) {
            for (HomeResponce.Templates tmp : templates) {
                LinearLayout tempLayout = getTempLayout(tmp);
                if (tempLayout != null) {
                    typesLayout.addView(tempLayout);
                }
            }
        }
    }

    /**
     * Types 0 to 5 parse wh strings of the form "width:height" and need enough items: one for type
     * 0, two for the width totals of types 1 to 4, and three for type 5. Types 1 to 5 also allow
     * no more items than the layout has image views. Fewer items or a malformed wh throws, and the
     * exception leaves this method and updateTemplates, except inside the TEMPTYPE2 seckill try
     * block.
     */
    private LinearLayout getTempLayout(HomeResponce.Templates template) {
        int widthPix = MainApp.getAppInstance().getScreenWidth();
        LinearLayout tempLayout = null;
        //第一个类型
        List<HomeResponce.ItemData> items = template.getItem();
        int tType = template.gettType();
        if (tType == TEMPTYPE) {
            // Replaced below when there is exactly one item, so home_type_item is used only for
            // rows of several images; templateLp is applied only in that multi-image loop.
            tempLayout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_item, null);
            // Type 0 height is the first item's design height over the sum of all design widths,
            // times the screen width; e.g. "360:200" and "360:200" on a 1080 px screen give 200 /
            // 720 * 1080 = 300.
            int heightPix = getLayoutHeight(tType, items);
            LinearLayout.LayoutParams templateLp = new LinearLayout.LayoutParams(widthPix, heightPix);
            int itemSize = items.size();
            // items.get(0) throws on an empty list, so a type 0 template needs at least one item.
            HomeResponce.ItemData item0 = items.get(0);
            if (itemSize == 1) {
                //一张图片模板
                tempLayout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_time_item, null);
                // The first child of home_type_time_item holds the image with FrameLayout params,
                // and either countdown variant is added into it as well.
                ViewGroup imgLayout = (ViewGroup) tempLayout.getChildAt(0);
                GifImageView imgView1 = new GifImageView(mActivity);
                imgView1.setImageResource(R.drawable.ic_default);
                imgView1.setScaleType(ImageView.ScaleType.FIT_XY);
                // With one item the width is the whole screen width, because getIvWidth divides
                // the screen by the item count for type 0.
                int imgWidth = getIvWidth(tType, items, item0);
                int imgHeight = getIvHeight(TEMPTYPE, items, item0);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imgWidth, imgHeight);
                // The image URL is read only when it is non-empty.
                if (!TextUtils.isEmpty(item0.getImgUrl())) {
                    //根据后缀名加载指定图片
                    if (item0.getImgUrl().endsWith(SUFFIX)) {
                        APIManager.loadGifImage(mActivity, item0.getImgUrl(), imgView1);
                    } else {
                        APIManager.loadUrlImageNoIcon(item0.getImgUrl(), imgView1);
                    }
                }

                // imgClik casts this tag back to JumpPageData, so every view given that listener
                // relies on carrying one.
                imgView1.setTag(pageData(item0, template.getEventCode()));
                imgView1.setOnClickListener(imgClik);

                //添加倒计时布局
                if (item0.getCountDown() != null) {
                    //添加活动倒计时Layout
                    RelativeLayout relativeLayout = new RelativeLayout(mActivity);
                    RelativeLayout.LayoutParams imgRLParap = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                    relativeLayout.addView(imgView1, imgRLParap);
                    imgLayout.addView(relativeLayout, params);
                    addActivityCountDownLayout(tempLayout, relativeLayout, items);
                } else {
                    //秒杀倒计时
                    addCountDownLayout(imgLayout, item0, imgWidth);
                    imgLayout.addView(imgView1, params);
                }
            } else {
                // Each of n images gets the screen width divided by n, whatever its wh width. Its
                // height still follows its own wh height over the sum of all widths.
                for (int i = 0; i < itemSize; i++) {
                    HomeResponce.ItemData tItem = items.get(i);
                    GifImageView imgView1 = new GifImageView(mActivity);
                    imgView1.setImageResource(R.drawable.ic_default);
                    imgView1.setScaleType(ImageView.ScaleType.FIT_XY);
                    int imgWidth = getIvWidth(tType, items, tItem);
                    int imgHeight = getIvHeight(TEMPTYPE, items, tItem);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);

                    if (!TextUtils.isEmpty(tItem.getImgUrl())) {
                        if (tItem.getImgUrl().endsWith(SUFFIX)) {
                            APIManager.loadGifImage(mActivity, tItem.getImgUrl(), imgView1);
                        } else {
                            APIManager.loadUrlImageNoIcon(tItem.getImgUrl(), imgView1);
                        }
                    }

                    // Reapplied on every pass with the same params object.
                    tempLayout.setLayoutParams(templateLp);
                    tempLayout.addView(imgView1, params);

                    imgView1.setTag(pageData(tItem, template.getEventCode()));
                    imgView1.setOnClickListener(imgClik);
                }
            }
        } else if (tType == TEMPTYPE1) {

            // Three fixed image views. The row height follows the first item, and the third image
            // fills the gap under the second (first height minus second).
            tempLayout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_item1, null);
            int heightPix = getLayoutHeight(tType, items);
            LinearLayout.LayoutParams templateLp = new LinearLayout.LayoutParams(widthPix, heightPix);

            // TEMPTYPE (0) is used as a count here, which gives the first three image views.
            List<GifImageView> imgs = initImageViewList(tempLayout, TEMPTYPE);

            int itemSize = items.size();

            for (int i = 0; i < itemSize; i++) {
                HomeResponce.ItemData tItem = items.get(i);
                // Each width is the item's wh width over the first two items' widths combined,
                // times the screen width.
                int imgWidth = getComImageW(tType, i, items, tItem);
                int imgHeight = getComImageH(tType, i, items, tItem);
                addImageToLayout(tItem, imgWidth, imgHeight, templateLp, imgs, i, tempLayout, template.getEventCode());
            }
        } else if (tType == TEMPTYPE2) {
            tempLayout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_item2, null);
            int heightPix = getLayoutHeight(tType, items);
            LinearLayout.LayoutParams templateLp = new LinearLayout.LayoutParams(widthPix, heightPix);

            // Four image views; item i fills view i.
            List<GifImageView> imgs = initImageViewList(tempLayout, 4);
            int itemSize = items.size();

            //秒杀用
            float iWidth = 0;
            float iHeight = 0;
            float divWidth = 0;
            float divHeight = 0;

            for (int i = 0; i < itemSize; i++) {
                HomeResponce.ItemData tItem = items.get(i);
                int imgWidth = getComImageW(tType, i, items, tItem);
                // For this type getComImageH does not use its second argument, so passing the
                // width still yields the TEMPTYPE1 height: wh height over the first two widths,
                // times the screen width.
                int imgHeight = getComImageH(tType, imgWidth, items, tItem);


                if (i == 0) {

                    iHeight = imgHeight;
                    iWidth = imgWidth;
                    //秒杀倒计时所需数值
                    divHeight = Float.parseFloat(items.get(0).getWh().split(":")[1].toString());
                    divWidth = Float.parseFloat(items.get(0).getWh().split(":")[0].toString());
                }

                addImageToLayout(tItem, imgWidth, imgHeight, templateLp, imgs, i, tempLayout, template.getEventCode());
            }

            // totype2 Seckills 添加
            try {
                updateCountDownView(tempLayout, items.get(0), divHeight, iHeight, divWidth, iWidth);
            } catch (Exception e) {
                Logger.i("updateCountDownView  =======  width = ", e);
            }
        } else if (tType == TEMPTYPE3) {

            // Mirror of TEMPTYPE1: the row height follows the second item, and the third image
            // fills what the first leaves under it (second height minus first).
            tempLayout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_item3, null);
            int heightPix = getLayoutHeight(tType, items);
            LinearLayout.LayoutParams templateLp = new LinearLayout.LayoutParams(widthPix, heightPix);

            List<GifImageView> imgs = initImageViewList(tempLayout, TEMPTYPE);
            int itemSize = items.size();

            for (int i = 0; i < itemSize; i++) {
                HomeResponce.ItemData tItem = items.get(i);
                int imgWidth = getComImageW(tType, i, items, tItem);
                int imgHeight = getComImageH(tType, i, items, tItem);
                addImageToLayout(tItem, imgWidth, imgHeight, templateLp, imgs, i, tempLayout, template.getEventCode());
            }

        } else if (tType == TEMPTYPE4) {
            // Same sizing as TEMPTYPE2 with four views, but without a seckill row.
            tempLayout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_item4, null);
            int heightPix = getLayoutHeight(tType, items);
            LinearLayout.LayoutParams templateLp = new LinearLayout.LayoutParams(widthPix, heightPix);

            List<GifImageView> imgs = initImageViewList(tempLayout, 4);
            int itemSize = items.size();

            for (int i = 0; i < itemSize; i++) {
                HomeResponce.ItemData tItem = items.get(i);
                int imgWidth = getComImageW(tType, i, items, tItem);
                int imgHeight = getComImageH(tType, imgWidth, items, tItem);
                addImageToLayout(tItem, imgWidth, imgHeight, templateLp, imgs, i, tempLayout, template.getEventCode());
            }
        } else if (tType == TEMPTYPE5) {

            // Five image views. Widths and heights scale against the first three items' widths
            // combined, and the row height follows the first item.
            tempLayout = (LinearLayout) View.inflate(mActivity, R.layout.home_type_item5, null);
            int heightPix = getLayoutHeight(tType, items);
            LinearLayout.LayoutParams templateLp = new LinearLayout.LayoutParams(widthPix, heightPix);

            List<GifImageView> imgs = initImageViewList(tempLayout, TEMPTYPE5);
            int itemSize = items.size();
            Logger.i("template9  =======  width = " + widthPix + " height =" + heightPix);
            for (int i = 0; i < itemSize; i++) {
                HomeResponce.ItemData tItem = items.get(i);
                int imgWidth = getComImageW(tType, i, items, tItem);
                int imgHeight = getComImageH(tType, i, items, tItem);
                addImageToLayout(tItem, imgWidth, imgHeight, templateLp, imgs, i, tempLayout, template.getEventCode());
            }
        } else if (tType == TEMPTYPE6) {
            // Built through data binding instead of fixed image views. Each item is copied into a
            // MallTemplateItemBean with the template's event code and the item type as a string,
            // and BrandTemplatesViewModel fills the bound layout.
            HomeTypeItem6Binding bind = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.home_type_item6, null, false);
            tempLayout = (LinearLayout) bind.getRoot();
            List<MallTemplateItemBean> mallItems = new ArrayList<>();
            for (HomeResponce.ItemData itemData : template.getItem()) {
                MallTemplateItemBean bean = new MallTemplateItemBean();
                bean.setImgUrl(itemData.getImgUrl());
                bean.setLink(itemData.getLink());
                bean.setName(itemData.getName());
                bean.setType("" + itemData.getType());
                bean.setWh(itemData.getWh());
                bean.setEventCode(template.getEventCode());
                mallItems.add(bean);
            }

            MallTemplateBean.MallTemplates mallTemplates = new MallTemplateBean.MallTemplates();
            mallTemplates.setItem(mallItems);
            mallTemplates.setBrandTempViewModel(new BrandTemplatesViewModel(JumpPageData.FromType.HOME, null));
            mallTemplates.setTitle(template.getTitle());
            bind.setModel(new BaseBinddingViewTypeModel<>(mallTemplates, 0));
            mallTemplates.getBrandTempViewModel().setData(bind, mallTemplates.getItem(), mallTemplates.getEventCode());
        }
        // An unknown tType leaves tempLayout null, which updateTemplates skips.
        if (tempLayout != null) {
            tempLayout.setOnClickListener(imgClik);
        }
        return tempLayout;
    }


    /**
     * Compares adjacent slots. Slot x is current when its time is at or before currentTime and
     * slot x+1 starts after currentTime; its endTime is then set to the seconds left until slot
     * x+1. The last slot only marks the end of the one before it and is never returned. An empty
     * list returns null. E.g. times 100, 200, 300: currentTime 150 gives slot 0 with endTime 50,
     * 250 gives slot 1 with endTime 50, and 50 or 350 give null.
     */
    private HomeResponce.SeckillData getCurrentSeckill(HomeResponce.ItemData itemData) {
        HomeResponce.SeckillData bean = null;
        List<HomeResponce.SeckillData> seckills = itemData.getSeckills();
        int size = seckills.size();
        for (int x = 0; x < size; x++) {
            bean = seckills.get(x);
            // Reaching the last index means no pair matched, so the search ends with null.
            if ((size - 2) >= x) {
                if (bean.getTime() <= itemData.getCurrentTime()) {
                    HomeResponce.SeckillData tmp = seckills.get(x + 1);
                    if (tmp.getTime() > itemData.getCurrentTime()) {
                        // Writes into the slot object held by the item, so the tick callbacks that
                        // later decrement endTime count down this same field.
                        bean.setEndTime(tmp.getTime() - itemData.getCurrentTime());
                        return bean;
                    }
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Wraps the hh, mm and ss TextViews found by id inside whatever view it is given. The two spec
     * TextViews are looked up only by the three-argument constructor and stay null otherwise.
     */
    public class CountDownViewHolder {
        public TextView hhTv;
        public TextView mmTv;
        public TextView ssTv;
        //时间数字颜色特殊需求
        public TextView hhSpecTv;
        public TextView mmSpecTv;

        public CountDownViewHolder(View view) {
            hhTv = (TextView) view.findViewById(R.id.time_hh_tv);
            mmTv = (TextView) view.findViewById(R.id.time_mm_tv);
            ssTv = (TextView) view.findViewById(R.id.time_ss_tv);
        }

        /**
         * A true flag sets all three digit views to text size 9 in scaled pixels, the TextView
         * default unit.
         */
        public CountDownViewHolder(View view, boolean flag) {
            hhTv = (TextView) view.findViewById(R.id.time_hh_tv);
            mmTv = (TextView) view.findViewById(R.id.time_mm_tv);
            ssTv = (TextView) view.findViewById(R.id.time_ss_tv);
            if (flag) {
                hhTv.setTextSize(9);
                mmTv.setTextSize(9);
                ssTv.setTextSize(9);
            }
        }

        //带参数活动时间  制定特殊背景颜色
        public CountDownViewHolder(View view, boolean flag, HomeResponce.CountDownBean countDownBean) {
            hhTv = (TextView) view.findViewById(R.id.time_hh_tv);
            mmTv = (TextView) view.findViewById(R.id.time_mm_tv);
            ssTv = (TextView) view.findViewById(R.id.time_ss_tv);
            hhSpecTv = (TextView) view.findViewById(R.id.hh_spec_tv);
            mmSpecTv = (TextView) view.findViewById(R.id.mm_spec_tv);
            if (flag) {
                hhTv.setTextSize(9);
                mmTv.setTextSize(9);
                ssTv.setTextSize(9);
            }
            // A null bean keeps the layout's own colours. An unparsable colour string makes
            // Color.parseColor throw; that is logged, and colours applied before the failure stay.
            if (countDownBean != null) {
                String timeBg = countDownBean.getTimeBg();
                String timeFontColor = countDownBean.getTimeFontColor();
                try {
                    if (!TextUtils.isEmpty(timeBg)) {
                        setTimeBackgroup(hhTv, timeBg);
                        setTimeBackgroup(mmTv, timeBg);
                        setTimeBackgroup(ssTv, timeBg);
                        // The spec TextViews take the background colour as their text colour, so
                        // with timeBg set a layout lacking them throws here and only the log
                        // records it.
                        hhSpecTv.setTextColor(Color.parseColor(timeBg));
                        mmSpecTv.setTextColor(Color.parseColor(timeBg));
                    }
                    if (!TextUtils.isEmpty(timeFontColor)) {
                        hhTv.setTextColor(Color.parseColor(timeFontColor));
                        mmTv.setTextColor(Color.parseColor(timeFontColor));
                        ssTv.setTextColor(Color.parseColor(timeFontColor));
                    }
                } catch (Exception e) {
                    Logger.e(e, "setColor error ");
                }
            }
        }

        /**
         * time is in seconds and is split into hours, minutes and seconds, each shown with two
         * digits; e.g. 3725 shows 01:02:05 and 59 shows 00:00:59. Hours are not capped, so 360000
         * shows 100:00:00.
         */
        public void setTimeText(long time) {
            // This branch does not return; for zero the code below writes 00 into all three fields
            // anyway.
            if (time <= 0) {
                mmTv.setText("00");
                ssTv.setText("00");
            }
            long hour = time / 3600;
            if (hour > 0) {
                hhTv.setText(appendValue(hour));
                // Minutes come from what is left after the whole hours; e.g. 3725 - 3600 = 125
                // gives 2.
                long mmDse = time - hour * 60 * 60;
                long mm = mmDse / 60;
                mmTv.setText(appendValue(mm));
            } else {
                hhTv.setText(appendValue(0));
                long mm = time / 60;
                mmTv.setText(appendValue(mm));
            }
            long ss = time % 60;
            ssTv.setText(appendValue(ss));
        }

        /**
         * Pads only single-digit values: 7 becomes 07 and 42 stays 42.
         */
        private String appendValue(long len) {
            return len < 10 ? ("0" + len) : String.valueOf(len);
        }
    }

    //根据颜色值设置时间控件的圆角背景
    private void setTimeBackgroup(TextView textView, String color) {

        // Replaces the TextView's background with a solid rounded rectangle (5 dp corners) and
        // resets its padding to 3 dp sideways and 2 dp vertically. color must be a string
        // Color.parseColor accepts, such as #RRGGBB, or it throws.
        int cornerRadius = Util.dip2px(null, 5); // 5dp 圆角半径
        int backgroundColor = Color.parseColor(color);

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(backgroundColor);
        gd.setCornerRadius(cornerRadius);

        int padding = Util.dip2px(null, 3);
        int paddingTopAndBottom = Util.dip2px(null, 2);
        textView.setPadding(padding, paddingTopAndBottom, padding, paddingTopAndBottom);
        textView.setBackground(gd);
    }

    /**
     * Shows the first item's activity countdown at the bottom centre of group, the RelativeLayout
     * around the single image, and counts it down through MainApp callbacks. parent is the whole
     * template row, which is emptied once the sale time reaches zero.
     */
    private void addActivityCountDownLayout(final ViewGroup parent, final ViewGroup group, final List<HomeResponce.ItemData> items) {
        //添加活动倒计时Layout
        View v = View.inflate(mActivity, R.layout.activity_countdown_layout, null);
        final HomeResponce.ItemData item = items.get(0);
        final CountDownViewHolder holder = new CountDownViewHolder(v, false, item.getCountDown());
        holder.setTimeText(item.getCountDown().getSaleTime());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 16 raw pixels above the image's bottom edge, not dp.
        lp.bottomMargin = 16;
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        v.setLayoutParams(lp);
        group.addView(v);

        MainApp.getAppInstance().refreshBargainTime(new MainApp.RefreshViewTimeCallBack() {
            @Override
            public void callback() {
                // The bean is read again on each call and decremented in place, so the remaining
                // time lives in the response item itself.
                HomeResponce.CountDownBean bean = items.get(0).getCountDown();
                // Checked before decrementing and only for exactly zero. The call that brings
                // saleTime to 0 still shows 00:00:00, and the next call empties the row.
                if (bean.getSaleTime() == 0) {
                    parent.removeAllViews();
                    parent.invalidate();
                    ThreadUtil.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            typesLayout.invalidate();
                        }
                    });
                } else {
                    long endTime = bean.getSaleTime();
                    bean.setSaleTime(endTime - 1);
                    holder.setTimeText(bean.getSaleTime());
                }
            }
        });
    }

    //空间高宽比 设置bg边距
    private void updateCountDownView(LinearLayout layout, final HomeResponce.ItemData itemData, float parentHeight, float imageHeight, float parentWidth, float imageWidth) {
        // Used for TEMPTYPE2. parentWidth and parentHeight are the first item's design size from
        // wh, and imageWidth and imageHeight its scaled size, so count_down_layout sits at a fixed
        // design offset scaled to the real image. No slots hides the row; a null current slot
        // leaves it as the layout declares it.
        List<HomeResponce.SeckillData> seckillDatas = itemData.getSeckills();
        if (seckillDatas == null || seckillDatas.isEmpty()) {
            layout.findViewById(R.id.count_down_layout).setVisibility(View.GONE);
        } else {
            seckill = getCurrentSeckill(itemData);
            final HomeResponce.SeckillData[] current = {seckill};
            if (seckill != null) {
                //需要动态设置位置
                final View v = layout.findViewById(R.id.count_down_layout);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Simplifies to 20 * imageWidth / parentWidth, the design offset of 20 scaled to
                // the screen; e.g. a 360 wide design shown at 720 px gives 20 + 20 / 360 * 360 =
                // 40.
                int leftMargin = Float.valueOf(20 + 20 / parentWidth * (imageWidth - 20 - (parentWidth - 20))).intValue();
                // Likewise 82 * imageHeight / parentHeight; e.g. a design height of 200 shown at
                // 300 px gives 123.
                int topMargin = Float.valueOf(82 + 82 / parentHeight * (imageHeight - 82 - (parentHeight - 82))).intValue();
                lp.setMargins(leftMargin, topMargin, 0, 0);;
                v.setLayoutParams(lp);
                v.setVisibility(View.VISIBLE);
                final TextView seckillTv = (TextView) layout.findViewById(R.id.seckill_tv);
                seckillTv.setText(seckill.getSeckillTitle());
                // The stub is inflated once per freshly inflated template, before the holder looks
                // up the digit views it brings in. A ViewStub cannot be inflated a second time.
                ViewStub stub = (ViewStub) layout.findViewById(R.id.time_layout);
                stub.inflate();
                final CountDownViewHolder holder = new CountDownViewHolder(layout, true);
                holder.setTimeText(seckill.getEndTime());
                MainApp.getAppInstance().refreshBargainTime(new MainApp.RefreshViewTimeCallBack() {
                    @Override
                    public void callback() {
                        // Each template keeps its own current slot, so callbacks of different
                        // templates do not share it.
                        if (current[0] != null) {
                            // When a slot runs out, the next one is looked up from currentTime,
                            // which the calls have advanced by the seconds already counted. E.g.
                            // slot 0 found at 150 with endTime 50 reaches 0 when currentTime is
                            // 200; slot 1 then comes back with endTime 100 if slot 2 starts at
                            // 300, and shows 99 after this call's decrement.
                            if (current[0].getEndTime() == 0) {
                                current[0] = getCurrentSeckill(itemData);
                                if (current[0] == null) {
                                    v.setVisibility(View.GONE);
                                    return;
                                } else {
                                    seckillTv.setText(current[0].getSeckillTitle());
                                }
                            }
                            // endTime and currentTime move together by one per call, which keeps
                            // endTime equal to the next slot's start minus currentTime.
                            current[0].setEndTime(current[0].getEndTime() - 1);
                            itemData.setCurrentTime(itemData.getCurrentTime() + 1);
                            holder.setTimeText(current[0].getEndTime());
                        }
                    }
                });
            }
        }
    }

    //单图模板上添加秒杀倒计时, 按图片宽度比例设置左边距
    private void addCountDownLayout(ViewGroup group, final HomeResponce.ItemData itemData, float imageWidth) {
        // Builds the seckill row in code: a title TextView followed by countdown_layout, added to
        // group with a left margin scaled from a design offset of 164. Only items with at least
        // one slot and a current one get the row.
        List<HomeResponce.SeckillData> seckillDatas = itemData.getSeckills();
        if (seckillDatas != null && !seckillDatas.isEmpty()) {
            tSeckill = getCurrentSeckill(itemData);
            final HomeResponce.SeckillData[] current = {tSeckill};
            if (tSeckill != null) {
                // Only the design width is read; the row fills the frame's height and centres its
                // content vertically.
                float parentWidth = Float.parseFloat(itemData.getWh().split(":")[0].toString());
                final LinearLayout countDownLayout = new LinearLayout(mActivity);
                countDownLayout.setId(R.id.template_h_countdown_id);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                countDownLayout.setLayoutParams(lp);
                // Simplifies to 164 * imageWidth / parentWidth; e.g. a 720 design width shown at
                // 1080 px gives 246. The margin is set on the params object already passed to
                // setLayoutParams, so it applies when the row is laid out.
                lp.setMargins((int) (164.0F + (imageWidth - 164.0F - (parentWidth - 164.0F)) * (164.0F / parentWidth)), 0, 0, 0);
                countDownLayout.setOrientation(LinearLayout.HORIZONTAL);
                countDownLayout.setGravity(Gravity.CENTER_VERTICAL);
                View v = View.inflate(countDownLayout.getContext(), R.layout.countdown_layout, null);
                final TextView seckillTv = new TextView(v.getContext());
                LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvLp.setMargins(0, 0, Util.dip2px(mActivity, 5), 0);
                seckillTv.setLayoutParams(tvLp);
                seckillTv.setGravity(Gravity.CENTER_VERTICAL);
                seckillTv.setText(tSeckill.getSeckillTitle());
                // Text size 14 is in scaled pixels, next to digits set to 9 by the true flag
                // below.
                seckillTv.setTextSize(14);
                seckillTv.setTextColor(countDownLayout.getContext().getResources().getColor(R.color.text_history));
                countDownLayout.addView(seckillTv);
                final CountDownViewHolder holder = new CountDownViewHolder(v, true);
                holder.setTimeText(tSeckill.getEndTime());
                countDownLayout.addView(v);
                group.addView(countDownLayout);
                // Same one-second tick as the seckill countdown, but it drives this template's own
                // current slot. When no next slot exists, the countdown row is hidden.
                MainApp.getAppInstance().refreshBargainTime(new MainApp.RefreshViewTimeCallBack() {
                    @Override
                    public void callback() {
                        if (current[0] != null) {
                            if (current[0].getEndTime() == 0) {
                                current[0] = getCurrentSeckill(itemData);
                                if (current[0] == null) {
                                    countDownLayout.setVisibility(View.GONE);
                                    return;
                                } else {
                                    seckillTv.setText(current[0].getSeckillTitle());
                                }
                            }
                            current[0].setEndTime(current[0].getEndTime() - 1);
                            itemData.setCurrentTime(itemData.getCurrentTime() + 1);
                            holder.setTimeText(current[0].getEndTime());
                        }
                    }
                });
            }
        }
    }

    /**
     * Shared by every image and by each row. It casts the view's tag to JumpPageData without a
     * check, and shanYue picks which CommJumpPage method receives it.
     */
    View.OnClickListener imgClik = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (shanYue) {
                CommJumpPage.startYueActivity(mActivity, (JumpPageData) v.getTag());
            } else {
                CommJumpPage.JumpTo(mActivity, ((JumpPageData) v.getTag()), null);
            }
        }
    };

    /**
     * Always returns the first three type_img views, and appends the fourth for size 4 or more and
     * the fifth for 5 or more. An id absent from the layout becomes a null entry. Item i is bound
     * to entry i, so more items than entries throws in addImageToLayout.
     */
    private List<GifImageView> initImageViewList(View parent, int size) {
        GifImageView imageView1 = (GifImageView) parent.findViewById(R.id.type_img1);
        GifImageView imageView2 = (GifImageView) parent.findViewById(R.id.type_img2);
        GifImageView imageView3 = (GifImageView) parent.findViewById(R.id.type_img3);
        GifImageView imageView4 = (GifImageView) parent.findViewById(R.id.type_img4);
        GifImageView imageView5 = (GifImageView) parent.findViewById(R.id.type_img5);
        List<GifImageView> imgs = new ArrayList<>();
        imgs.add(imageView1);
        imgs.add(imageView2);
        imgs.add(imageView3);
        if (size >= 4) {
            imgs.add(imageView4);
        }
        if (size >= 5) {
            imgs.add(imageView5);
        }
        return imgs;
    }

    //根据条件添加图片及其相关配置
    private void addImageToLayout(HomeResponce.ItemData tItem, int imgWidth, int imgHeight, LinearLayout.LayoutParams templateLp, final List<GifImageView> imgs, int index, LinearLayout tempLayout, String eventcode) {
        // Binds item index to the view at that position: it starts the image load (the GIF loader
        // when the URL ends with gif), edits the view's existing layout params in place, and tags
        // the view for imgClik. The view must already have layout params from its XML.
        if (!TextUtils.isEmpty(tItem.getImgUrl())) {
            if (tItem.getImgUrl().endsWith(SUFFIX)) {
                APIManager.loadGifImage(mActivity, tItem.getImgUrl(), imgs.get(index));
            } else {
                APIManager.loadUrlImageNoIcon(tItem.getImgUrl(), imgs.get(index));
            }
        }
        // Set on every call; all calls for one template pass the same params.
        tempLayout.setLayoutParams(templateLp);
        GifImageView view = imgs.get(index);
        ViewGroup.LayoutParams vlp = view.getLayoutParams();
        // Changed in place without setLayoutParams. This takes effect because the row is laid out
        // only after updateTemplates adds it to the container.
        vlp.width = imgWidth;
        vlp.height = imgHeight;
        view.setTag(pageData(tItem, eventcode));
        view.setOnClickListener(imgClik);
    }


    //获取模板各个子item 宽
    private int getComImageW(int tType, int itemIndex, List<HomeResponce.ItemData> items, HomeResponce.ItemData tItem) {
        // For TEMPTYPE2 and TEMPTYPE4, items from index 2 on are sized against a copy of the list
        // without its last two entries. getTotalWidth still sums that copy's first two widths, so
        // these templates need at least four items.
        if ((tType == TEMPTYPE2 || tType == TEMPTYPE4) && itemIndex >= 2) {
            return getIvWidth(tType, getDoubleItem(items, 2), tItem);
        } else {
            return getIvWidth(tType, items, tItem);
        }
    }

    //获取模板各个子item 高
    private int getComImageH(int tType, int itemIndex, List<HomeResponce.ItemData> items, HomeResponce.ItemData tItem) {
        if (tType == TEMPTYPE1 && itemIndex == 2) {
            // For TEMPTYPE1, the third image gets the first item's height minus the second item's
            // height, both as scaled to the screen. For example, "300:400" and "300:250" give 150
            // before scaling.
            return getIvHeight(TEMPTYPE1, items, items.get(0)) - getIvHeight(TEMPTYPE1, items, items.get(1));
        } else if (tType == TEMPTYPE3 && itemIndex == 2) {
            // TEMPTYPE3 inverts the rule: second height minus first, so the taller second image
            // sets the row height and the third fills what the first leaves.
            return getIvHeight(TEMPTYPE1, items, items.get(1)) - getIvHeight(TEMPTYPE1, items, items.get(0));
        } else if (tType == TEMPTYPE5) {
            // TEMPTYPE5 heights scale against the first three widths instead of the first two.
            return getIvHeight(TEMPTYPE5, items, tItem);
        } else {
            // The remaining cases use the TEMPTYPE1 formula, because getIvHeight has no branch for
            // types 2, 3 or 4 and would return 0.
            return getIvHeight(TEMPTYPE1, items, tItem);
        }
    }

    //------------------各种工具方法------------------------

    private JumpPageData pageData(HomeResponce.ItemData item, String eventcode) {
        // Copies link, type, name and image URL from the item, adds the template's event code and
        // always marks the source as HOME. shanYue changes only which jump method receives this
        // data.
        JumpPageData data = new JumpPageData();
        data.setLinkId(item.getLink());
        data.setType(item.getType());
        data.setName(item.getName());
        data.setImgUrl(item.getImgUrl());
        data.setEventCode(eventcode);
        data.setFromType(JumpPageData.FromType.HOME);
        return data;
    }

    /**
     * Returns a new list without its last size entries and leaves the argument untouched; e.g.
     * four items and size 2 give the first two. A list shorter than size throws once remove
     * reaches index -1.
     */
    private List<HomeResponce.ItemData> getDoubleItem(List<HomeResponce.ItemData> list, int size) {
        List<HomeResponce.ItemData> newList = new ArrayList<>();
        newList.addAll(list);
        for (int x = 0; x < size; x++) {
            newList.remove(newList.size() - 1);
        }
        return newList;
    }


    //获取所有类型的高度
    private int getLayoutHeight(int type, List<HomeResponce.ItemData> items) {
        // A null list gives height 0. Types 1 to 5 need more than two items for a non-zero height,
        // and other types always get 0.
        if (items == null) {
            return 0;
        }
        int widthPix = MainApp.getAppInstance().getScreenWidth();

        int result = 0;
        if (type == TEMPTYPE) {
            HomeResponce.ItemData item0 = items.get(0);
            int oneH = 0;
            // Only this branch tolerates a malformed wh and treats it as height 0; the other
            // branches throw.
            try{
                oneH = Integer.parseInt(item0.getWh().split(":")[1]);
            }catch(Exception e){
                // 宽高格式不正确时高度按0处理
            }
            result = Util.floatTransInt((float) oneH / getTotalWidth(items, type) * widthPix);
        } else if (type == TEMPTYPE1 || type == TEMPTYPE2 || type == TEMPTYPE5) {
            if (items.size() > 2) {
                // The row height follows the first item's design height; e.g. widths 360 and 360
                // with a first height of 400 on a 1080 px screen give 400 / 720 * 1080 = 600.
                result = Util.floatTransInt((float) Integer.parseInt(items.get(0).getWh().split(":")[1]) / (float) getTotalWidth(items, type) * widthPix);
            }
        } else if (type == TEMPTYPE3 || type == TEMPTYPE4) {

            if (items.size() > 2) {
                // Types 3 and 4 follow the second item's height instead.
                result = Util.floatTransInt((float) Integer.parseInt(items.get(1).getWh().split(":")[1]) / (float) getTotalWidth(items, type) * widthPix);
            }
        }
        return result;
    }

    //获取imgview的宽度
    private int getIvWidth(int type, List<HomeResponce.ItemData> items, HomeResponce.ItemData tItem) {
        // Type 0 splits the screen equally by item count and ignores wh. Type 6 scales the wh
        // width against a 720-wide design. Every other type scales it against the summed widths
        // from getTotalWidth; e.g. widths 540 and 180 on a 1080 px screen give 810 and 270.
        int result = 0;
        int itemIndex = items.size();
        int count = 0;
        if (type == TEMPTYPE) {
            result = MainApp.getAppInstance().getScreenWidth() / itemIndex;
        } else if (type == TEMPTYPE6) {
            float xScale = Float.valueOf(MainApp.getAppInstance().getScreenWidth()) / 720;
            result = Util.floatTransInt(xScale * Integer.parseInt(tItem.getWh().split(":")[0]));
        } else {
            count = getTotalWidth(items, type);
            result = Util.floatTransInt(Float.valueOf(MainApp.getAppInstance().getScreenWidth()) / Float.valueOf(count) * Integer.parseInt(tItem.getWh().split(":")[0]));
        }
        return result;
    }

    //获取imgview的高度
    private int getIvHeight(int type, List<HomeResponce.ItemData> items, HomeResponce.ItemData tItem) {
        // getTotalWidth runs first for every type, so even type 6 needs the first two items' wh to
        // parse. Type 6 scales against a 1280-high design using the screen height. Types 0, 1 and
        // 5 use wh height over the summed widths times the screen width; for 1 and 5 width and
        // height share that factor, so the wh ratio is kept. Types 2, 3 and 4 get 0.
        int result = 0;
        int count = getTotalWidth(items, type);
        if (type == TEMPTYPE) {
            result = Util.floatTransInt(Float.valueOf(tItem.getWh().split(":")[1]) / count * MainApp.getAppInstance().getScreenWidth());
        } else if (type == TEMPTYPE6) {
            float xScale = Float.valueOf(MainApp.getAppInstance().getScreenHeight()) / 1280;
            result = Util.floatTransInt(xScale * Integer.parseInt(tItem.getWh().split(":")[1]));
        } else if (type == TEMPTYPE1 || type == TEMPTYPE5) {
            result = Util.floatTransInt(Float.valueOf(tItem.getWh().split(":")[1]) / Float.valueOf(count) * MainApp.getAppInstance().getScreenWidth());
        }
        return result;
    }

    /**
     * 模板各个类型总值
     */
    private int getTotalWidth(List<HomeResponce.ItemData> items, int type) {
        // Sums design widths: all items for type 0, the first three for type 5 and the first two
        // for every other type, so the scaled widths of those items add up to the screen width.
        // Too few items throws IndexOutOfBoundsException, and a non-numeric width throws
        // NumberFormatException.
        int result = 0;
        if (type == TEMPTYPE) {
            for (int i = 0; i < items.size(); i++) {
                result += Integer.parseInt(items.get(i).getWh().split(":")[0]);
            }
        } else if (type == TEMPTYPE5) {
            for (int i = 0; i < 3; i++) {
                result += Integer.parseInt(items.get(i).getWh().split(":")[0]);
            }
        } else {
            for (int i = 0; i < 2; i++) {
                result += Integer.parseInt(items.get(i).getWh().split(":")[0]);
            }
        }
        return result;
    }
}
