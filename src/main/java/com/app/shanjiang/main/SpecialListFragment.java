/*
 * Builds an abstract home-list fragment that shows special-topic rows in a two-column grid and a
 * flash-bargain strip above them. handlerLoader turns each page response into DataSpeciallist
 * rows, appends them to the shared specials list and refreshes SpecialTopicImageAdapter, which
 * sizes, binds and caches each row's goods strip. A Timer, started by startTimer and stopped by
 * stopTimer, reloads the bargain list every DATA_TIME milliseconds through loadBargainListData,
 * and initBarginView binds the result to a BargainAdapter. Subclasses supply the layout id, decide
 * through updateBargainView whether the strip is bound, and may read each non-footer response in
 * jsonCallBack.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.adapter.HomeGoodsAdapter;
import com.app.shanjiang.adapter.ImageLoaderAdapter;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.frame.ImageLoaderFragment2;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.BargainBean;
import com.app.shanjiang.model.BargainListBean;
import com.app.shanjiang.model.HomeGoodsBean;
import com.app.shanjiang.model.HomeMemberBean;
import com.app.shanjiang.model.HomeStyleBean;
import com.app.shanjiang.model.MemberUserDetail;
import com.app.shanjiang.model.Wealth;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.activity.MemberCenterActivity;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.view.MyHorizontalScrollView;
import com.app.shanjiang.view.NoticeView;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must put a layout resource in layoutId before the first onCreateView and implement
 * updateBargainView; the list state, paging fields and image adapter come from
 * ImageLoaderFragment2.
 */
@SuppressLint("ValidFragment")
public abstract class SpecialListFragment extends ImageLoaderFragment2 {

    /**
     * Member-notice data that subclasses fill; nothing in this class reads or writes it.
     */
    protected List<MemberUserDetail> newNoticeData;

    protected HomeMemberBean memberBean;

    protected TextView memberHint;

    protected ImageView arrowIv;

    protected NoticeView newsView;

    protected View nonMemberLayout;

    protected View memberLayout;

    /**
     * Register button found by initHeadView; its click goes to login or to the member centre
     * depending on login state.
     */
    protected View regBtn;
    //抢购列表轮询时间
    public final static int DATA_TIME = 30 * 1000;

    /**
     * Only one polling Timer exists at a time: startTimer creates it only when this is null, and
     * stopTimer cancels it and clears this back to null.
     */
    protected Timer mTimer;

    /**
     * Banner height in pixels, set once in onCreate from the screen width.
     */
    protected int banerHeight;

    protected HomeStyleBean style;
    //管理抢购列表
    protected LinearLayout barLayout;

    /**
     * Horizontal bargain list; initBarginView gives it a new BargainAdapter on each successful
     * bind.
     */
    protected RecyclerView bargainListView;

    protected BargainAdapter mBargainAdapter;

    protected BaseAdapter mAdapter;

    /**
     * Latest bargain entries from the server; null or empty keeps the strip hidden in
     * setBargainListVisibility.
     */
    protected List<BargainBean> bargainList;

    protected View topSeparate;

    /**
     * Layout resource inflated by onCreateView; it must be set before the view is first created.
     */
    protected int layoutId;
    //抢购状态
    private String statusComplete;
    /**
     * Both status labels are read from resources in onCreate and used in the countdown refresh set
     * up by initBarginView.
     */
    private String statusEnd;

    /**
     * Banner flag, true by default; this class only sets it and leaves any use of it to
     * subclasses.
     */
    protected boolean hasBanner = true;
    private String uid;

    /**
     * Rows rendered by SpecialTopicImageAdapter; handlerLoader only appends to it, and the adapter
     * reads it by position.
     */
    private List<DataSpeciallist> specials = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Height scales linearly with screen width and the int cast truncates, e.g. a 1080 px wide
        // screen gives (int) 403.5 = 403.
        banerHeight = (int) (MainApp.getAppInstance().getScreenWidth() * 0.37361112f);

        statusEnd = getResources().getString(R.string.bargaining_end);
        statusComplete = getResources().getString(R.string.bargain_complete);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls; a reused view is first removed from
        // its old parent, because a View that still has a parent cannot be added to a new
        // container.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Only the first inflation may trigger loadBigPage, and only when hasShow is already
            // set.
            view = inflater.inflate(layoutId, container, false);
            if (hasShow) {
                loadBigPage();
            }

        }
        return view;
    }

    /**
     * Handles one page response: ends the pull-to-refresh state or notifies the external callback,
     * reads totals, the sale-number block and the style, then expands the parsed rows into
     * specials, and rolls nowpage back when nothing arrived.
     */
    protected void handlerLoader(JSONObject jsonObject, CallBackExternal callBackExternal) {
        // The original mode is kept because headOrFoot is reset to 0 below, yet the later checks
        // must still know whether this was a footer load (2).
        int temp = headOrFoot;
        // Without an external callback, mode 1 ends the header refresh and mode 2 ends the footer
        // load; with a callback, only callBack(0) runs and headOrFoot keeps its value.
        if (callBackExternal == null) {
            if (headOrFoot == 1) {
                mPullToRefreshView.onHeaderRefreshComplete();
            } else if (headOrFoot == 2) {
                scrollEndLoad();
            }
            headOrFoot = 0;
        } else {
            callBackExternal.callBack(0);
        }
        if (jsonObject != null) {
            // Rows are parsed before the try block, so they are still added even when a missing
            // key makes the JSON reads below fail.
            DataSpeciallist[] dataSpeciallistArray = ParseJsonData.parseDataSpeciallist(jsonObject);
            try {
                if (!jsonObject.isNull("totals")) {
                    totalNum = jsonObject.getInt("totals");
                }

                // Footer loads (temp 2) skip the sale-number update and jsonCallBack, so only
                // first-page and refresh responses drive them.
                if (null != updateImpl && temp != 2) {

                    // All four sale-number keys must be present; any missing one throws
                    // JSONException, which also skips jsonCallBack and the style read further
                    // down.
                    boolean isSaleNumStatus = jsonObject.getString("saleNumAndroidStatus").equals("1");
                    String mSaleNum = jsonObject.getString("saleNum");
                    String mSaleNumText = jsonObject.getString("saleNumText");
                    // saleNumTime is in minutes and is turned into milliseconds, e.g. 5 gives 5 *
                    // 1000 * 60 = 300000.
                    long mDelayMills = jsonObject.getInt("saleNumTime") * 1000 * 60;

                    updateImpl.updateSaleNum(isSaleNumStatus, mSaleNum, mSaleNumText, mDelayMills);
                }
                if (temp != 2) {
                    jsonCallBack(jsonObject);
                }

                // Style comes only from the first page and is stored in a static, so it affects
                // every instance of this fragment.
                if (nowpage == 1 && !jsonObject.isNull("style")) {
                    SpecialListFragment.hasStyle = jsonObject.getInt("style");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty or missing row array restores nowpage to lastnowpage, so the next request
            // asks for the same page again.
            if (dataSpeciallistArray != null && dataSpeciallistArray.length > 0) {
                // A first-page response clears the adapter and, for SpecialTopicImageAdapter, its
                // goods-adapter cache, because that cache is keyed by position and would otherwise
                // hand old adapters to new rows.
                if (nowpage == 1) {
                    imagerLoaderAdapter.clear();
                    if (imagerLoaderAdapter instanceof SpecialTopicImageAdapter) {
                        ((SpecialTopicImageAdapter) imagerLoaderAdapter).adapterCache.clear();
                    }
                }
                for (DataSpeciallist ds : dataSpeciallistArray) {
                    // emptyGoods is what getItemViewType uses to choose between view types 1/3 and
                    // 2/4.
                    if (ds.goods == null || ds.goods.isEmpty()) {
                        ds.emptyGoods = true;
                    } else {
                        ds.emptyGoods = false;

                        // With MAX_GOODS at 1, every non-empty goods list gets an extra trailing
                        // entry marked more, e.g. 3 goods become 4 entries, and the last one opens
                        // the topic itself.
                        if (ds.goods.size() >= MAX_GOODS) {
                            HomeGoodsBean hgb = new HomeGoodsBean();
                            hgb.setGoodsId(ds.linkId);
                            hgb.setImg640url(ds.imgUrl);
                            hgb.setType(ds.type);
                            hgb.setMore(true);
                            ds.goods.add(hgb);
                        }
                    }
                    // A null or "0" viewType adds the row once; any other viewType adds the row
                    // and then a copy with viewType "3" right after it.
                    if (ds.viewType == null || ds.viewType.equals("0")) {
                        specials.add(ds);
                    } else {
                        specials.add(ds);
                        // Only the fields below are copied; goods, title, cornerIcon, flashDown
                        // and saleTime are left as a new DataSpeciallist holds them, which changes
                        // what updateView shows for the copy.
                        DataSpeciallist temp2 = new DataSpeciallist();

                        // Combined with the copied emptyGoods, this makes the copy view type 3
                        // (with goods) or 4 (without), and initView creates both of those types
                        // hidden.
                        temp2.viewType = "3";
                        temp2.type = ds.type;
                        temp2.activeUrl = ds.activeUrl;
                        temp2.spId = ds.spId;
                        temp2.spTitle = ds.spTitle;
                        temp2.wh = ds.wh;
                        temp2.imgUrl = ds.imgUrl;
                        temp2.topImg = ds.topImg;
                        temp2.share_content = ds.share_content;
                        temp2.share_title = ds.share_title;
                        temp2.emptyGoods = ds.emptyGoods;
                        temp2.linkId = ds.linkId;
                        specials.add(temp2);
                    }
                }
                // One notify after the whole batch, rather than one per row.
                imagerLoaderAdapter.notifyDataSetChanged();
            } else {
                nowpage = lastnowpage;
            }
        } else {
            nowpage = lastnowpage;
        }
    }

    /**
     * 子类解析json
     *
     * @param json
     */
    public void jsonCallBack(JSONObject json) {

    }

    protected void updateWealth(Wealth wealth) {

    }

    /**
     * Prefixes the currency sign; an empty value becomes a zero amount, e.g. "8.5" gives "¥8.5"
     * and "" gives "¥0".
     */
    protected String getMyWealthTextSequence(String wealthText) {
        if (Util.isEmpty(wealthText)) {
            wealthText = "\u00A50";
        } else {
            wealthText = "\u00A5" + wealthText;
        }
        return wealthText;
    }

    protected void setTextViewSpannabel(TextView textView, String text, int textSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // If the sign is missing, indexOf returns -1 and the span below covers nothing (0 to 0).
        int position1 = text.indexOf("\u00A5"); // ¥

        // 改货币符号大小
        AbsoluteSizeSpan ss1 = new AbsoluteSizeSpan(textSize, true);
        // The span runs from the start up to and including the sign; with "¥12" it covers only
        // index 0. The size is in dip because of the true flag.
        ssb.setSpan(ss1, 0, position1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    protected CharSequence v1getMyWealthTextSequence(String wealthText) {
        // The string resource is a format pattern that takes the wealth value as its single
        // argument.
        CharSequence s = String.format(getResources().getString(R.string.str_my_wealth), wealthText);
        SpannableStringBuilder ssb;
        if (s == null || "".equals(s)) {
            ssb = new SpannableStringBuilder();
        } else {
            ssb = new SpannableStringBuilder(s);
            // The formatted text must contain "元": the amount before it gets 30 dip and one color,
            // and "元" with everything after it gets 11 dip and another color; without it the span
            // end would be -1.
            int position1 = ((String) s).indexOf("元");

            // 改金额大小
            AbsoluteSizeSpan ss1 = new AbsoluteSizeSpan(30, true);
            ssb.setSpan(ss1, 0, position1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 改颜色
            ForegroundColorSpan cp1 = new ForegroundColorSpan(Color.parseColor("#f9444b"));
            ssb.setSpan(cp1, 0, position1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // 改“元”及其后文字大小
            AbsoluteSizeSpan ss2 = new AbsoluteSizeSpan(11, true);
            ssb.setSpan(ss2, position1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 改颜色
            ForegroundColorSpan cp2 = new ForegroundColorSpan(Color.parseColor("#3b0303"));
            ssb.setSpan(cp2, position1, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        }
        return ssb;
    }


    /**
     * Receives sale-number data from handlerLoader on non-footer loads; while it is null, those
     * keys are not read at all.
     */
    IUpdateSaleNum updateImpl;

    protected CharSequence getTextSequence(String s) {
        SpannableStringBuilder ssb;
        if (s == null || "".equals(s)) {
            ssb = new SpannableStringBuilder();
        } else {
            ssb = new SpannableStringBuilder(s);
            // A non-empty s must contain "元", then "*", then "(" in that order. E.g. "20元*3(x)":
            // "20" is 22 dip, "元*" is 12 dip, "3" is 22 dip and "(x)" is 12 dip.
            int position1 = s.indexOf("元");
            int position2 = s.indexOf("*"); // *
            int position3 = s.indexOf("("); // (
            // 改金额大小
            AbsoluteSizeSpan ss1 = new AbsoluteSizeSpan(22, true);
            ssb.setSpan(ss1, 0, position1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 改“元”字体大小
            AbsoluteSizeSpan ss2 = new AbsoluteSizeSpan(12, true);
            ssb.setSpan(ss2, position1, position2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan ss3 = new AbsoluteSizeSpan(22, true);
            ssb.setSpan(ss3, position2 + 1, position3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan ss4 = new AbsoluteSizeSpan(12, true);
            ssb.setSpan(ss4, position3, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row at the clicked position, taken from the image adapter.
        DataSpeciallist ds = (DataSpeciallist) imagerLoaderAdapter.getItem(position);

        // Only rows with a non-empty linkId navigate; the row itself is also passed to
        // CommJumpPage.
        if (ds != null && ds.linkId != null && !ds.linkId.equals("")) {
            JumpPageData data = new JumpPageData();
            data.setLinkId(ds.linkId);
            data.setType(ds.type);
            data.setImgUrl(ds.imgUrl);
            data.setName(ds.title);
            CommJumpPage.JumpTo(getActivity(), data, ds);
        }
    }

    public static final int GET_FLASH = 4097;

    /**
     * A Handler made with no arguments posts to the Looper of the thread that built the fragment,
     * so the timer's work runs there and not on the Timer thread.
     */
    Handler dataHandler = new Handler();

    /**
     * Polling starts only for a logged-in user, and a second call while a Timer exists does
     * nothing.
     */
    public void startTimer() {
        if (Util.getLoginStatus(mActivity)) {
            if (mTimer == null) {
                mTimer = new Timer();
                // The first run fires at once (delay 0) and then every DATA_TIME, i.e. every 30000
                // ms.
                mTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        dataHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The host must be a MainActivity; the bargain list reloads only
                                // while its current fragment is a GoodsFragment.
                                if (((MainActivity) getActivity()).getCurrentFragment() instanceof GoodsFragment) {
                                    loadBargainListData();
                                }
                            }
                        });
                    }
                }, 0, DATA_TIME);
            }
        }
    }

    /**
     * A cancelled Timer cannot take new tasks, so the reference is cleared to let startTimer build
     * a fresh one.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Must run before code that relies on topSeparate or the member views; until then those fields
     * are null and the visibility helpers skip them.
     */
    public void initHeadView(View headerView) {
        uid = SharedSetting.getUser_id(getActivity(), "");

        nonMemberLayout = headerView.findViewById(R.id.non_member_layout);
        memberLayout = headerView.findViewById(R.id.member_layout);
        regBtn = headerView.findViewById(R.id.register_btn);
        memberHint = (TextView) headerView.findViewById(R.id.member_hint);

        arrowIv = (ImageView) headerView.findViewById(R.id.renew_arrow_iv);
        newsView = (NoticeView) headerView.findViewById(R.id.stock_msg_view);

        topSeparate = headerView.findViewById(R.id.top_separate);

        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A logged-out user is sent to login with type 1 and request code MEMBER; a
                // logged-in user goes to the member centre.
                if (!UserInfoCache.getInstance().isLogin(getActivity())) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, MEMBER);
                } else {
                    MemberCenterActivity.start(getActivity(), true);
                }

            }
        });
    }

    public static final int REG = 4096;

    /**
     * Request code used when the register button starts the login screen.
     */
    public static final int MEMBER = 106;

    /**
     * 钱包
     *
     * @param isReset 是否还原初始化状态
     */
    protected void setMyWealthLayout(boolean isReset) {
        // false shows the non-member layout and hides the member layout; true leaves both as they
        // are.
        if (!isReset) {
            if (nonMemberLayout != null) {
                nonMemberLayout.setVisibility(View.VISIBLE);
            }
            if (memberLayout != null) {
                memberLayout.setVisibility(View.GONE);
            }
        }
    }

    public static final int MAX_GOODS = 1;

    /**
     * Static, so a style read by any instance applies to all; 0 gives rows the list selector
     * background, any other value a transparent one.
     */
    static int hasStyle = 1;

    /**
     * 设置抢购展示的状态
     *
     * @param isRed 是否显示
     * @return 抢购列表是否显示
     */
    private boolean setBargainListVisibility(boolean isRed) {
        // The strip and its separator are shown only when isRed is true and the list has entries;
        // both are hidden otherwise.
        boolean showBar = isRed && bargainList != null && !bargainList.isEmpty();
        if (barLayout != null) {
            barLayout.setVisibility(showBar ? View.VISIBLE : View.GONE);
        }
        if (topSeparate != null) {
            topSeparate.setVisibility(showBar ? View.VISIBLE : View.GONE);
        }

        return showBar;
    }

    /**
     * Opens PromotionDetailActivity on the given URL and tags the share source as a friend
     * request.
     */
    private void startWebViewActivity(String url) {
        Intent webViewIntent = new Intent(mActivity, PromotionDetailActivity.class);
        webViewIntent.putExtra("PromotionDetailActivity_activeUrl", url);
        webViewIntent.putExtra("share_source", ShareDialog.ShareSource.REQUEST_FRIEND);
        startActivity(webViewIntent);
    }

    /**
     * 刷新抢刮列表的数据
     */
    protected void loadBargainListData() {

        StringBuffer mBuffer = new StringBuffer();
        // The request goes to the shared host with the Goods/bargainList action parameters.
        mBuffer.append(JsonRequest.HOST).append("m=Goods&a=bargainList");
        String url = mBuffer.toString();

        JsonRequest.get(getActivity(), url, new FastJsonHttpResponseHandler(getActivity(), BargainListBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object object) {
                BargainListBean resp = (BargainListBean) object;
                handleBargainList(statusCode, headers, resp);
            }

            public void handleBargainList(int statusCode, Header[] headers, BargainListBean object) {
                // Failed or unsuccessful responses are ignored, so the current list and adapter
                // stay as they were.
                if (object != null && object.success()) {
                    SpecialListFragment.this.bargainList = object.getGoods();
                    if (SpecialListFragment.this.bargainList != null && !SpecialListFragment.this.bargainList.isEmpty()) {
                        // 设置抢购列表的.红色的显示区域
                        setBargainListVisibility(Util.getLoginStatus(mActivity));
                        initBarginView();
                    }else{
                        // With an empty or null list, the subclass is told first, then the old
                        // adapter gets that list and redraws, and finally the reference is dropped
                        // so the next non-empty response binds a fresh adapter.
                        updateBargainView();
                        if (SpecialListFragment.this.mBargainAdapter != null) {
                            SpecialListFragment.this.mBargainAdapter.setListData(SpecialListFragment.this.bargainList);
                            SpecialListFragment.this.mBargainAdapter.notifyDataSetChanged();
                        }

                        SpecialListFragment.this.mBargainAdapter = null;
                    }
                }
            }
        });
    }

    /**
     * Sample entries are filled in only when bargainList is null; an existing list is bound
     * unchanged.
     */
    private void ceshiData() {

        if (bargainList == null) {
            List<BargainBean> listData = new ArrayList<BargainBean>();
            BargainBean mBargainBean = new BargainBean();
            mBargainBean.setGoodsId("267");
            mBargainBean.setGoodsName("Nike 时尚新款2016");
            mBargainBean.setBargainInfo("已有8人闪电，共需10人");
            mBargainBean.setBargainTime(60);
            mBargainBean.setBargainPayTime(89950L);
            mBargainBean.setPrice("1");
            mBargainBean.setStatus("0");

            BargainBean mBargainBean2 = new BargainBean();
            mBargainBean2.setGoodsId("262");
            mBargainBean2.setGoodsName("iphone7 256G金色版");
            mBargainBean2.setBargainInfo("已有2人闪电，共需10人");
            mBargainBean2.setBargainTime(300);
            mBargainBean2.setBargainPayTime(89950L);
            mBargainBean2.setPrice("5");
            mBargainBean2.setStatus("0");

            listData.add(mBargainBean);
            listData.add(mBargainBean2);
            bargainList = listData;
        }
        initBarginView();
    }

    /**
     * 绑定抢购列表 adapter 设置时间
     */
    private void initBarginView() {

        try {
            // Binding happens only when the subclass's updateBargainView returns true; each bind
            // replaces the previous adapter with a new one.
            if (updateBargainView()) {
                mBargainAdapter = new BargainAdapter(getActivity(), bargainList);
                bargainListView.setAdapter(mBargainAdapter);
                mBargainAdapter.setOnBargainEmptyListener(new BargainAdapter.BargainEmptyListener() {
                    @Override
                    public void execute() {
                        // When the adapter reports no entries left, list and adapter are dropped
                        // and the strip hides, since the list is now null.
                        SpecialListFragment.this.bargainList = null;
                        SpecialListFragment.this.mBargainAdapter = null;
                        setBargainListVisibility(Util.getLoginStatus(mActivity));
                        imagerLoaderAdapter.notifyDataSetChanged();
                    }
                });
                mBargainAdapter.setOnBargainHomeDataChangedListener(new BargainAdapter.BargainHomeDataChangedListener() {
                    @Override
                    public void execute() {
                        // Data changes reported by the adapter are passed on to the subclass.
                        updateBargainView();
                    }
                });
                mBargainAdapter.setOnItemClickListener(new BargainOnItemListener());
                mBargainAdapter.setNotifyDataSetChangedItem(new BargainAdapter.NotifyDataSetChangedItem() {
                    @Override
                    public void notifyDataItem() {
                        // Only rows currently on screen are walked, and their countdown text is
                        // updated in place without a full notify.
                        int visibleItemCount = bargainListView.getChildCount();
                        for (int i = 0; i < visibleItemCount; i++) {
                            // Checked on each pass because the empty listener can null the
                            // adapter.
                            if (mBargainAdapter == null) {
                                break;
                            }
                            int adapterPosition = bargainListView.getChildAdapterPosition(bargainListView.getChildAt(i));
                            // Children that are being laid out or removed have no adapter position
                            // and are skipped.
                            if (adapterPosition == RecyclerView.NO_POSITION) {
                                continue;
                            }
                            BargainBean mData = (BargainBean) mBargainAdapter.getItem(adapterPosition);
                            if (mData != null) {
                                LinearLayout mLinearLayout = (LinearLayout) bargainListView.getChildAt(i);
                                // A new holder is wrapped around the existing row view each time,
                                // so it must find the same child views the adapter's own holders
                                // use.
                                BargainAdapter.BargainViewHolder mViewHolder = mBargainAdapter.new BargainViewHolder(mLinearLayout);
                                //0 继续闪电 1 已经达成 2 结束
                                if ("0".equals(mData.getStatus())) {
                                    // Status "0" counts down bargainTime; "1" and "2" count down
                                    // bargainPayTime and also show the buy button and hide share.
                                    mBargainAdapter.setTimeText(mViewHolder, mData.getBargainTime());
                                } else if ("1".equals(mData.getStatus())) {
                                    mBargainAdapter.setTimeText(mViewHolder, mData.getBargainPayTime());
                                    mViewHolder.bargainStatusTv.setText(statusComplete);
                                    mViewHolder.bargainBuyTv.setVisibility(View.VISIBLE);
                                    mViewHolder.bargainShareTv.setVisibility(View.GONE);
                                } else if ("2".equals(mData.getStatus())) {
                                    mBargainAdapter.setTimeText(mViewHolder, mData.getBargainPayTime());
                                    mViewHolder.bargainStatusTv.setText(statusEnd);
                                    mViewHolder.bargainBuyTv.setVisibility(View.VISIBLE);
                                    mViewHolder.bargainShareTv.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                });

                imagerLoaderAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            // Any exception while binding is logged and does not propagate.
            Logger.e(e.getMessage(),e.getCause());
        }

    }
    
    /**
     * Called before each bind, after an empty response, and on adapter data changes; returning
     * true lets initBarginView attach a new adapter.
     */
    abstract public boolean updateBargainView();

    /**
     * Opens the bargain's own URL in the promotion screen; a null item is ignored.
     */
    public class BargainOnItemListener implements BargainAdapter.OnRecyclerViewItemClickListener {
        @Override
        public void onItemClick(View view, BargainBean mBargainBean) {
            if (mBargainBean != null) {
                startWebViewActivity(mBargainBean.getBargainUrl());
            }
        }
    }

    /**
     * Implemented by whoever shows the sale counter; mDelayMills is already converted to
     * milliseconds.
     */
    public interface IUpdateSaleNum {
        public void updateSaleNum(boolean isSaleNumStatus, String mSaleNum, String mSaleNumText, long mDelayMills);
    }

    /**
     * Renders specials as rows of five view types, keeps one HomeGoodsAdapter per position in a
     * weak cache, and reuses views through createViewHolder, rebuildView and updateView.
     */
    class SpecialTopicImageAdapter extends ImageLoaderAdapter {

        public DataSpeciallist getSpecial(int position) {
            return SpecialListFragment.this.specials.get(position);
        }

        /**
         * Position-keyed weak references, so a goods adapter is reused while something still holds
         * it and rebuilt once it has been collected.
         */
        private SparseArray<WeakReference<HomeGoodsAdapter>> adapterCache = new SparseArray<>();

        @Override
        public Object getItem(int position) {
            return getSpecial(position);
        }

        @Override
        public int getCount() {
            return SpecialListFragment.this.specials.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // viewType 为空或 "0" 时为商品；无商品的 "1" / "3" 分别映射为 2 / 4
        @Override
        public int getItemViewType(int position) {
            DataSpeciallist item = getSpecial(position);
            // Any viewType besides the cases here goes through Integer.parseInt, so it must be a
            // number from 0 to 4 to fit getViewTypeCount.
            if (item.viewType == null || item.viewType.equals("0")) {
                return 0;
            } else {
                if (item.viewType.equals("1") && item.emptyGoods) {
                    return 2;
                } else if (item.viewType.equals("3") && item.emptyGoods) {
                    return 4;
                } else {
                    return Integer.parseInt(item.viewType);
                }
            }

        }

        @Override
        public int getViewTypeCount() {
            // Must stay above the largest type getItemViewType returns (4).
            return 5;

        }

        final int viewTypeCount = 5;
        /**
         * Gap between the two columns; odd positions take half of it as their left margin.
         */
        int itemSpacing = Util.dip2px(null, 6);

        @Override
        public View initView(int position, View view, ViewGroup arg2) {
            // A new row view is always inflated here; the view passed in is not reused.
            view = View.inflate(getActivity(), R.layout.gs_item_img, null);

            int height = 0;

            DataSpeciallist item = SpecialListFragment.this.specials.get(position);

            int screenWidth = MainApp.getAppInstance().getScreenWidth();

            if (getItemViewType(position) == 0) {
                // 商品
                view.setVisibility(View.VISIBLE);
                view.setPadding(0, 0, 0, Util.dip2px(getActivity(), 5));
                // Type 0 rows take half the width minus the gap, e.g. a 1080 px screen with an 18
                // px gap gives (1080 - 18) / 2 = 531 px.
                screenWidth = (MainApp.getAppInstance().getScreenWidth() - itemSpacing) / 2;
                height = MainApp.getAppInstance().getGoodsHeight(screenWidth);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 5)));
            } else if (getItemViewType(position) == 2) {
                view.setPadding(0, 0, 0, Util.dip2px(getActivity(), 5));
                // Types 2 and 4 use the full width, a height from the row's wh value, and 5 dip of
                // extra height.
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 5)));
                view.setVisibility(View.VISIBLE);
            } else if (getItemViewType(position) == 4) {
                view.setPadding(0, 0, 0, Util.dip2px(getActivity(), 5));
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 5)));
                // Types 3 and 4 are created hidden; types 0, 1 and 2 are shown.
                view.setVisibility(View.GONE);
            } else if (getItemViewType(position) == 3) {
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                // Types 1 and 3 get 102 dip of extra height rather than 5.
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 102)));
                view.setVisibility(View.GONE);
            } else if (getItemViewType(position) == 1) {
                view.setVisibility(View.VISIBLE);
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 102)));
            }

            // createViewHolder also stores the holder as a tag, which rebuildView and updateView
            // later read.
            SpecialItemHolder holder = (SpecialItemHolder) createViewHolder(view);

            if (hasStyle == 0) {
                view.setBackgroundResource(R.drawable.gv_list_selector);
            } else {
                view.setBackgroundColor(Color.parseColor("#00000000"));
            }

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mainImageIv.getLayoutParams();

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) holder.cornerIconIv.getLayoutParams();

            // The corner icon is as wide as the main image and 40 dip shorter.
            lp2.width = screenWidth;
            lp2.height = height - Util.dip2px(null, 40);

            lp.width = screenWidth;
            lp.height = height;
            // Parity is taken over the whole list position, so the margin depends on the row's
            // index in specials.
            if (position % 2 == 0) {
                lp.leftMargin = 0;
            } else {
                lp.leftMargin = itemSpacing / 2;
            }

            return view;
        }

        @Override
        public View rebuildView(int position, View view, ViewGroup vg) {

            // Recalculates the same sizes as initView for a reused view but leaves its visibility
            // and background unchanged.
            DataSpeciallist item = SpecialListFragment.this.specials.get(position);

            int screenWidth = MainApp.getAppInstance().getScreenWidth();

            int height = 0;

            // Rebinding gives type 0 rows the same two-column size as initView.
            if (getItemViewType(position) == 0) {
                // 商品
                screenWidth = (MainApp.getAppInstance().getScreenWidth() - itemSpacing) / 2;
                height = MainApp.getAppInstance().getGoodsHeight(screenWidth);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 5)));
            } else if (getItemViewType(position) == 2) {
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 5)));
            } else if (getItemViewType(position) == 4) {
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 5)));
            } else if (getItemViewType(position) == 3) {
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 102)));
            } else if (getItemViewType(position) == 1) {
                height = MainApp.getAppInstance().getSpecialHeight(screenWidth, item.wh);
                view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, height + Util.dip2px(null, 102)));
            }

            // The holder must have been stored by createViewHolder when this view was first
            // inflated.
            SpecialItemHolder holder = (SpecialItemHolder) view.getTag(R.id.tag_view_holder);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mainImageIv.getLayoutParams();

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) holder.cornerIconIv.getLayoutParams();

            lp2.width = screenWidth;
            lp2.height = height - Util.dip2px(null, 40);

            lp.width = screenWidth;
            lp.height = height;
            if (position % 2 == 0) {
                lp.leftMargin = 0;
            } else {
                lp.leftMargin = itemSpacing / 2;
            }

            return view;
        }

        @Override
        public List dataProvider() {
            return SpecialListFragment.this.specials;
        }

        @Override
        public void updateView(int position, View view) {
            // Rebinding is skipped when this very DataSpeciallist object is already on the view,
            // which avoids reloading images; new objects after a first-page reload always rebind.
            SpecialItemHolder holder = (SpecialItemHolder) view.getTag(R.id.tag_view_holder);
            DataSpeciallist ds = SpecialListFragment.this.specials.get(position);
            Object tag = view.getTag(R.id.tag_item_data);
            if (tag instanceof DataSpeciallist && ds == (DataSpeciallist) tag) {
                return;
            } else {
                view.setTag(R.id.tag_item_data, ds);
            }
            APIManager.loadUrlImage(ds.imgUrl, holder.mainImageIv, true);
            APIManager.loadUrlImage3(ds.cornerIcon, holder.cornerIconIv);
            // Type 6 rows or rows without flashDown hide the flash bar; otherwise the bar shows
            // flashDown, the title and the sale time.
            if (ds.type == 6 || Util.isEmpty(ds.flashDown)) {
                holder.specialBarLayout.setVisibility(View.GONE);
                holder.flashDownTv.setVisibility(View.GONE);
            } else {
                holder.specialBarLayout.setVisibility(View.VISIBLE);
                //绘制抢刮的功能
                holder.flashDownTv.setVisibility(View.VISIBLE);
                holder.flashDownTv.setText(ds.flashDown);

                holder.specialNameTv.setText(ds.title);
                holder.saleTimeTv.setText(ds.saleTime);

            }
            //判断是否有商品
            if (ds.goods == null || ds.goods.isEmpty()) {
                holder.goodsLabelIv.setVisibility(View.GONE);
                holder.goodsList.setVisibility(View.GONE);

            } else {
                holder.goodsLabelIv.setVisibility(View.VISIBLE);
                holder.goodsList.setVisibility(View.VISIBLE);
                // The adapter is looked up by position, so the cache must be cleared whenever
                // positions start pointing at different rows.
                WeakReference<HomeGoodsAdapter> adapterRef = adapterCache.get(position);
                HomeGoodsAdapter goodsAdapter ;
                if(adapterRef==null){
                    goodsAdapter = new HomeGoodsAdapter(mActivity, ds.goods);
                    adapterCache.put(position,new WeakReference<HomeGoodsAdapter>(goodsAdapter));
                }else{
                    goodsAdapter = adapterRef.get();
                    if(goodsAdapter==null) {
                        goodsAdapter = new HomeGoodsAdapter(mActivity, ds.goods);
                        adapterCache.put(position, new WeakReference<HomeGoodsAdapter>(goodsAdapter));
                    }
                }
                holder.goodsList.setAdapter(goodsAdapter);
            }

        }


        /**
         * Finds every child view once, wires goods clicks and stores the holder on the view under
         * tag_view_holder.
         */
        public Object createViewHolder(View view) {
            SpecialItemHolder holder = new SpecialItemHolder();
            holder.goodsLabelIv = (ImageView) view.findViewById(R.id.t_goods_label);
            holder.mainImageIv = (ImageView) view.findViewById(R.id.imageView1);
            holder.cornerIconIv = (ImageView) view.findViewById(R.id.corner_icon);
            holder.saleTimeTv = (TextView) view.findViewById(R.id.sale_time_tv);
            holder.flashDownTv = (TextView) view.findViewById(R.id.flash_down_tv);
            holder.specialNameTv = (TextView) view.findViewById(R.id.special_name_tv);
            holder.goodsList = (MyHorizontalScrollView) view.findViewById(R.id.goods_listView);
            holder.specialBarLayout = view.findViewById(R.id.special_bar_layout);

            holder.goodsList.setOnItemClickListener(new GoodsOnItemClickListener());
            view.setTag(R.id.tag_view_holder, holder);
            return holder;
        }

        public class GoodsOnItemClickListener implements MyHorizontalScrollView.OnItemClickListener {

            @Override
            public void onItemClick(HomeGoodsBean item, int position) {
                // The trailing more entry opens the topic through CommJumpPage; any other goods
                // entry opens its detail screen as single-top.
                if (item.isMore()) {
                    JumpPageData data = new JumpPageData();
                    data.setLinkId(item.getGoodsId());
                    data.setType(item.getType());
                    data.setImgUrl(item.getImg640url());
                    CommJumpPage.JumpTo(mActivity, data, null);
                } else {
                    Intent it = new Intent(mActivity, GoodsDetailActivity.class);
                    it.putExtra("GoodsDetailActivity_gsId", item.getGoodsId());
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(it);
                }
            }
        }

        /**
         * View references for one special row, built once by createViewHolder.
         */
        private class SpecialItemHolder {
            public ImageView mainImageIv;
            public ImageView goodsLabelIv;
            public TextView saleTimeTv;
            public TextView flashDownTv;
            public TextView specialNameTv;
            public ImageView cornerIconIv;
            public MyHorizontalScrollView goodsList;
            public View specialBarLayout;
        }
    }

}
