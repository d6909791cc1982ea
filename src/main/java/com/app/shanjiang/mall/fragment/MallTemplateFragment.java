/*
 * Shows the mall home page as one grid list, built from a server response and kept up to date by
 * pull-to-refresh. A response goes from the request builder to the inner response handler, which
 * flattens it into typed rows: titles, brands, template blocks and recommended goods. It then
 * either builds the adapter once, with a banner header, or swaps its data on refresh. A scroll
 * listener slides the floating buttons in and out and fills a goods position counter from those
 * rows. Click callbacks from the adapter and the banner turn rows into page jumps and record
 * statistics page codes.
 */
package com.app.shanjiang.mall.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.JuZanFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.frame.LazyFragment;
import com.app.shanjiang.mall.adapter.MallBannerAdapter;
import com.app.shanjiang.mall.adapter.MallRecycleAdapter;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallBrandBean;
import com.app.shanjiang.mall.model.MallBrandItemBean;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.mall.model.MallTemplateDataBean;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.CustomClipLoading;
import com.app.shanjiang.ui.FlowIndicator;
import com.app.shanjiang.ui.MyAdGallery;
import com.app.shanjiang.ui.UserDialogFragment;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StatisticsUtils;
import com.app.shanjiang.view.NoAlphaItemAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class MallTemplateFragment extends LazyFragment implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, MallRecycleAdapter.OnBrandViewItemClickListener,
        MallRecycleAdapter.OnGoodsViewItemClickListener, MallRecycleAdapter.OnTemplateViewItemClickListener {
    /**
     * Default banner height as a fraction of screen width, used when the response gives no ratio;
     * on a 1080 px wide screen this gives 405 px.
     */
    public final static float BANNER_RADIO = 0.375f;//banner的默认高宽比
    /**
     * Request code for the login screen opened from the like button; onActivityResult matches it
     * to open favorites once login succeeds.
     */
    public final static int LIKE = 104;

    /**
     * Chooses which statistics page code setLastPageCode records before a brand or goods jump.
     */
    public enum ClickType {
        BRAND, HOT_SALE
    }

    private View listTopBtn, indexRelayBtn, likeBtn;
    private TextView gsIndexTextTv, gsTotalTextTv;
    private RecyclerView mRecyclerView;
    private BGARefreshLayout mRefreshLayout;
    private CustomClipLoading mLogingLayout;
    private View mContentView;

    //跳转时需要
    private static UserDialogFragment.Sex sex;
    /**
     * Set once the content view is inflated, so lazyLoad only loads after the views it fills
     * exist.
     */
    private boolean isPrepared;
    /**
     * 是否懒加载
     **/
    private boolean lazyLoad;
    /**
     * Passed to the banner gallery as its auto-scroll interval, in milliseconds.
     */
    private final int DEFAULT_ANIMATION_DURATION = 3000;//banner的轮播时间
    private FlowIndicator mallIndicator;
    private MyAdGallery bannerGallery;
    private MallRecycleAdapter adapter;
    private MallBannerAdapter bannerAdapter;
    /**
     * User id seen at the last check; changedUserRefreshData compares against it to detect a user
     * switch.
     */
    private String uid = "";
    /**
     * Becomes true after the first load starts; a user change refreshes only after that.
     */
    private boolean initLoadData;
    /**
     * Two row indexes filled by transformationData before the adapter is built: [0] is the last
     * row before the bottom brand block and [1] is the row just before the goods title.
     */
    private int[] startEnd = new int[2];
    /**
     * True while the floating buttons are shown; it makes the show and hide animations run only
     * when the scroll crosses the threshold.
     */
    private boolean itemLoad = false;


    /**
     * With this constructor lazyLoad stays false and sex is not set, so data loads as soon as the
     * view is created.
     */
    public MallTemplateFragment() {
    }

    public MallTemplateFragment(UserDialogFragment.Sex sex, boolean lazyLoad) {
        MallTemplateFragment.sex = sex;
        this.lazyLoad = lazyLoad;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so initialization and the first load
        // run only once per fragment instance.
        if (mContentView == null) {
            isPrepared = true;
            mContentView = inflater.inflate(R.layout.mall_template_view, container, false);
            initView();
            lazyLoad();
        } else {
            // A view can have only one parent, and returning one still attached throws when the
            // container adds it, so the old parent is emptied first.
            if (mContentView.getParent() != null) {
                ((ViewGroup) mContentView.getParent()).removeAllViews();
            }
        }
        return mContentView;
    }

    /**
     * Wires the refresh layout to this fragment and sets up a 4-column vertical grid. The layout
     * manager must be set before the scroll listener is created, because that listener reads it
     * when it is constructed.
     */
    private void initView() {
        mLogingLayout = (CustomClipLoading) mContentView.findViewById(R.id.loading);
        mRefreshLayout = (BGARefreshLayout) mContentView.findViewById(R.id.swipe_refresh_Layout);
        mRefreshLayout.setDelegate(this);
        BGASDJJRefreshViewHolder refreshViewHolder = new BGASDJJRefreshViewHolder(getContext(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setEnabled(true);
        mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.mall_recyler);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new NoAlphaItemAnimator());
        mRecyclerView.addOnScrollListener(new FloatButtonScrollListener());
        initFloatActionView();
    }

    /**
     * 初始化浮动按钮的位置
     */
    private void initFloatActionView() {
        likeBtn = mContentView.findViewById(R.id.like_btn);
        listTopBtn = mContentView.findViewById(R.id.list_top_btn);
        indexRelayBtn = mContentView.findViewById(R.id.gs_gridview_index_relay);
        //进场
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startFobAction();
            }
        }, 200);

        gsIndexTextTv = (TextView) mContentView.findViewById(R.id.gs_gridview_index_text);
        gsTotalTextTv = (TextView) mContentView.findViewById(R.id.gs_gridview_total_text);
        likeBtn.setOnClickListener(this);
        listTopBtn.setOnClickListener(this);
    }

    /**
     * 浮动按钮的位置
     */
    private void startFobAction() {
        int listTopActionTop = ((View) mContentView.findViewById(R.id.list_top_acion)).getTop();
        int mHeight = listTopBtn.getHeight();
        int mHeighMargin = getMarginBottom(listTopBtn);
        ViewHelper.setTranslationY(likeBtn, listTopActionTop);
        ViewHelper.setTranslationY(listTopBtn, listTopActionTop + (mHeight + mHeighMargin) * 2);
        ViewHelper.setTranslationY(indexRelayBtn, listTopActionTop + (mHeight + mHeighMargin) * 2);
    }

    /**
     * Returns the bottom margin, or 0 when the view's layout params carry no margins.
     */
    private int getMarginBottom(View view) {
        ViewGroup.LayoutParams vlp = view.getLayoutParams();
        int height = 0;
        if (vlp instanceof ViewGroup.MarginLayoutParams) {
            height = ((ViewGroup.MarginLayoutParams) vlp).bottomMargin;
        }
        return height;
    }

    /**
     * Slides the view to its resting place (translation 0) when action is true, otherwise down by
     * its own height plus bottom margin, for example 120 + 30 = 150 px.
     */
    private void listNumber(boolean action, View listNumberView) {
        int mEdge = listNumberView.getHeight() + getMarginBottom(listNumberView);
        ViewPropertyAnimator.animate(listNumberView).setInterpolator(
                new AccelerateDecelerateInterpolator()).setDuration(200).translationY(action ? 0 : mEdge);
    }

    /**
     * Same slide, but measured from the top button, so the index counter moves the same distance
     * as the button it replaces.
     */
    private void listNumber(boolean action, View listRelayBtn, View listTopBtn) {
        int mEdge = listTopBtn.getHeight() + getMarginBottom(listTopBtn);
        ViewPropertyAnimator.animate(listRelayBtn).setInterpolator(
                new AccelerateDecelerateInterpolator()).setDuration(200).translationY(action ? 0 : mEdge);
    }

    /**
     * Slides the like button by the top button's height plus margin, keeping it in step with the
     * other floating buttons.
     */
    private void myLike(boolean action, View mylikeBtn, View listTopBtn) {
        int mEdge = listTopBtn.getHeight() + getMarginBottom(listTopBtn);
        ViewPropertyAnimator.animate(mylikeBtn).setInterpolator(
                new AccelerateDecelerateInterpolator()).setDuration(200).translationY(action ? 0 : mEdge);
    }

    /**
     * 移动index的值
     */
    private void updateGoodsPostionValue(int listIndex) {
        // findLastVisibleItemPosition returns -1 when nothing is laid out, so negative positions
        // are ignored.
        if (listIndex >= 0) {
            MallTemplateDataBean mallDataBean = adapter.getItem(listIndex - 1);
            if (mallDataBean != null) {

                if (4 == mallDataBean.getType()) {
                    int index = listIndex - mallDataBean.getPosition();
                    gsIndexTextTv.setText(String.valueOf(index));
                    gsTotalTextTv.setText(String.valueOf(mallDataBean.getGoodsTotal()));
                    indexRelayBtn.setVisibility(View.VISIBLE);
                    listTopBtn.setVisibility(View.GONE);
                } else {
                    indexRelayBtn.setVisibility(View.GONE);
                    listTopBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Meant to be called when the user may have changed. A new user id is stored and, if the first
     * load already ran, triggers a pull-to-refresh that reloads the page.
     */
    public void changedUserRefreshData() {
        try {
            String currentId = SharedSetting.getUser_id(getActivity(), "");
            if (!currentId.equals(uid)) {
                uid = currentId;
                if (initLoadData) {
                    mRefreshLayout.beginRefreshing();
                }
            }
        } catch (Exception e) {
            Logger.e("getSharedPreferences(java.lang.String, int)' on a null object reference", e);
        }
    }

    @Override
    protected void lazyLoad() {
        // Without lazy loading, data loads right away. With it, data loads only when the view
        // exists, the inherited visibility flag is set and no adapter has been built, so later
        // visibility changes do not reload.
        if (!lazyLoad || (isPrepared && isVisible && adapter == null)) {
            loadMallSexTypeData(false);
            initLoadData = true;
        }
    }


    /**
     * Builds the mall home request URL and sends it, using the ALL sex id when no sex or id is
     * set. Only the first load passes the full-screen loading view to the handler; a pull refresh
     * relies on the refresh header.
     */
    private void loadMallSexTypeData(boolean isRefresh) {
        StringBuffer postData = new StringBuffer();
        postData.append(JsonRequest.HOST).append("m=Mall&a=home");
        postData.append("&sex=").append(sex != null && sex.getId() != null ? sex.getId() : UserDialogFragment.Sex.ALL.getId());

        if (isRefresh) {
            JsonRequest.get(getActivity(), postData.toString(), new MallHomeResponseHandler(getActivity(), MallTemplateBean.class, isRefresh));
        } else {
            JsonRequest.get(getActivity(), postData.toString(), new MallHomeResponseHandler(getActivity(), MallTemplateBean.class, isRefresh, mLogingLayout));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadMallSexTypeData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.like_btn:
                // Without a login the login screen opens for a result; onActivityResult opens
                // favorites when it returns RESULT_OK.
                if (!Util.getLoginStatus(getContext())) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, LIKE);
                } else {
                    startFavActivity();
                }
                break;
            case R.id.list_top_btn:
                break;
            // Clicks from any other view return here, so only these two buttons scroll the list to
            // the top and log the back-to-top event.
            default:
                return;
        }
        mRecyclerView.scrollToPosition(0);
        StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getMallEvent().getBackToTop());
    }



    /**
     * 启动收藏界面
     */
    private void startFavActivity() {
        Intent intent = new Intent(getActivity(), FavorActivity.class);
        intent.putExtra("favor_type", FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        getActivity().startActivity(intent);
    }

    @Override
    public void onBrandItemClick(View itemView, MallTemplateDataBean mallTemplateDataBean) {
        if (mallTemplateDataBean != null) {
            setLastPageCode(ClickType.BRAND);
            if (mallTemplateDataBean.isMore()){
                Intent intent = new Intent(getContext(), JuZanFragment.class);
                intent.putExtra("likeBrand", mallTemplateDataBean.isLikeBrand());
                startActivity(intent);

            }else{
                Intent intent = new Intent(getContext(), SpecialGoodsActivity.class);
                intent.putExtra("fromType", "聚赞");
                intent.putExtra("SpecialGoodsActivity_isBrand", true);// 是品牌
                intent.putExtra("isDown", mallTemplateDataBean.isDown());
                intent.putExtra("SpecialGoodsActivity_gsId", mallTemplateDataBean.getBrandId());
                intent.putExtra("SpecialGoodsActivity_title", mallTemplateDataBean.getBrandName());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            }


        }
    }

    @Override
    public void onGoodsItemClick(View itemView, MallTemplateDataBean mallTemplateDataBean) {
        if (mallTemplateDataBean != null) {
            setLastPageCode(ClickType.HOT_SALE);
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("fromPage", "商城首页");
            intent.putExtra("GoodsDetailActivity_gsId", String.valueOf(mallTemplateDataBean.getGoodsId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onTemplateItemClick(View itemView, MallTemplateItemBean mallTemplateItemBean) {

        if (mallTemplateItemBean != null) {
            CommJumpPage.JumpTo(getContext(), MallTemplateFragment.pageData(mallTemplateItemBean, JumpPageData.FromType.MALL, sex), null);
        }
    }

    /**
     * 模板主题map数据
     */
    public static JumpPageData pageData(MallTemplateItemBean data, JumpPageData.FromType fromType, UserDialogFragment.Sex sex) {
        JumpPageData jumpPageData = new JumpPageData();
        boolean isMall = fromType == JumpPageData.FromType.MALL;
        boolean isTrend = fromType == JumpPageData.FromType.TREND;
        if (isMall) {
            if (data.getType().equals("6")) {
                jumpPageData.setMallCat(true);
                jumpPageData.setTemplateId(data.getTplItemId());
                if (sex != null) jumpPageData.setSex(sex.getId());
            }
            if (isSexLikeCats(sex)) {
                if (sex != null) jumpPageData.setSex(sex.getId());
            }
        }
        if (isTrend) {
            if (data.getType().equals("6")) {
                jumpPageData.setTemplateId(data.getTplItemId());
            }
            jumpPageData.setSex(null);
        }
        jumpPageData.setFromType(fromType);
        jumpPageData.setLinkId(data.getLink());
        jumpPageData.setType(Integer.parseInt(data.getType()));
        jumpPageData.setName(data.getName());
        jumpPageData.setImgUrl(data.getImgUrl());
        jumpPageData.setEventCode(data.getEventCode());
        return jumpPageData;
    }

    /**
     * banner跳转数据
     */
    public static JumpPageData pageMallBannerData(MallBannerBean data, JumpPageData.FromType fromType) {
        JumpPageData jumpPageData = new JumpPageData();
        jumpPageData.setLinkId(data.getLink());
        jumpPageData.setFromType(fromType);
        if (4 == data.getType()) {
            jumpPageData.setType(CommJumpPage.TYPE_CATEGORY);
        } else if (5 == data.getType()) {
            jumpPageData.setType(CommJumpPage.TYPE_BRAND);
        } else if (6 == data.getType()) {
            jumpPageData.setType(CommJumpPage.TYPE_MALL_CLASSIFY);
        } else {
            jumpPageData.setType(data.getType());
        }

        if (fromType == JumpPageData.FromType.TREND) {
            jumpPageData.setEventCode(data.getEventCode());
        }
        return jumpPageData;
    }

    /**
     * 是否选择了具体性别（非全部）
     */
    private static boolean isSexLikeCats(UserDialogFragment.Sex sex) {
        return sex != null && !Util.isEmpty(sex.getId()) && !UserDialogFragment.Sex.ALL.getId().equals(sex.getId());
    }

    /**
     * 创建banner的View
     */
    private View addHeadBannderView(List<MallBannerBean> bannerBeanList, String bannerRatio) {
        int bannerHeight = (int) (MainApp.getAppInstance().getScreenWidth() * BANNER_RADIO);
        View mBannderView = View.inflate(getContext(), R.layout.mall_banner, null);
        if (!Util.isEmpty(bannerRatio)) {
            String[] array = bannerRatio.split(":");
            float screenWinth = MainApp.getAppInstance().getScreenWidth();
            bannerHeight = (int) (Float.parseFloat(array[1]) / Float.parseFloat(array[0]) * screenWinth);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
        mBannderView.setLayoutParams(layoutParams);

        mallIndicator = (FlowIndicator) mBannderView.findViewById(R.id.mall_indicator);
        bannerGallery = (MyAdGallery) mBannderView.findViewById(R.id.mall_banner);

        int mBannerSize = bannerBeanList.size();
        mallIndicator.setCount(mBannerSize);
        mallIndicator.setDrawHuan();
        if (mBannerSize <= 1) {
            mallIndicator.setVisibility(View.GONE);
        } else {
            mallIndicator.setVisibility(View.VISIBLE);
        }

        bannerGallery.setScrollProp(DEFAULT_ANIMATION_DURATION, mBannerSize);
        bindBannerViewData(bannerBeanList, bannerGallery);
        return mBannderView;
    }

    /**
     * 加载数据
     */
    private void bindBannerViewData(List<MallBannerBean> bannerBeanList, MyAdGallery mBannerGallery) {
        if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
            if (bannerAdapter == null) {
                bannerAdapter = new MallBannerAdapter(getContext(), bannerBeanList);
                mBannerGallery.setAdapter(bannerAdapter);
                mBannerGallery.startTimer();
                mBannerGallery.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The gallery position is turned into a banner index through the adapter
                        // before it moves the indicator.
                        mallIndicator.setSeletion(bannerAdapter.getPosition(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                mBannerGallery.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked banner is read back from the gallery's adapter, turned into
                        // mall jump data, and its id is logged.
                        MallBannerBean mallBannerBean = (MallBannerBean) parent.getAdapter().getItem(position);
                        CommJumpPage.JumpTo(getContext(), MallTemplateFragment.pageMallBannerData(mallBannerBean, JumpPageData.FromType.MALL), null);
                        StatisticsUtils.newInstance(getContext()).mallBrannerLog(mallBannerBean.getBannerId());
                    }
                });
            } else {
                bannerAdapter.setListData(bannerBeanList);
                bannerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Flattens the response into rows: a top brand title (type 1) and its brands (type 2),
     * template blocks (type 3), a bottom brand title and brands, then a goods title and goods rows
     * (type 4). It returns null only for a null response; a response with no sections gives an
     * empty list. Both entries of startEnd are written while it runs.
     */
    private List<MallTemplateDataBean> transformationData(MallTemplateBean mallTemplatData) {
        if (mallTemplatData == null) {
            return null;
        }

        List<MallTemplateDataBean> dataItemList = new ArrayList<>(0);
        MallBrandBean topMallBean = mallTemplatData.getBrands(); //顶部品牌列表
        if (topMallBean != null) {
            MallTemplateDataBean dataBean = new MallTemplateDataBean();
            dataBean.setHideSeparate(true);
            dataBean.setTitleIcon(topMallBean.getIcon());
            dataBean.setTemplateTitle(topMallBean.getTitle());
            dataBean.setType(1);
            dataItemList.add(dataBean);
            createBrandItemData(dataItemList, topMallBean.getItems(), false, true);
        }

        createTemplateItemData(dataItemList, mallTemplatData.getTemplates());

        MallBrandBean bottomMallBrandBean = mallTemplatData.getDownBrands(); //底部品牌列表

        // Index of the last row before the bottom brands, or 0 when nothing was added; for 8 rows
        // this is 7.
        startEnd[0] = dataItemList.size() == 0 ? 0 : dataItemList.size() - 1;
        if (bottomMallBrandBean != null) {
            MallTemplateDataBean dataBean = new MallTemplateDataBean();
            dataBean.setHideSeparate(true);
            dataBean.setTitleIcon(bottomMallBrandBean.getIcon());
            dataBean.setTemplateTitle(bottomMallBrandBean.getTitle());
            dataBean.setType(1);
            dataItemList.add(dataBean);
            createBrandItemData(dataItemList, bottomMallBrandBean.getItems(), true, false);
        }


        MallTemplateBean.MallGoodsItemBean recommenGoodsBean = mallTemplatData.getGoods(); //底部单品推荐
        if (recommenGoodsBean != null) {
            createRecommenGoodsItemData(dataItemList, recommenGoodsBean);
        }
        return dataItemList;
    }

    /**
     * Adds one type-2 row per brand, copying the brand fields and tagging each row as a bottom
     * ("zan") or top ("like") brand. Null or empty lists add nothing.
     */
    private void createBrandItemData(List<MallTemplateDataBean> dataItemList, List<MallBrandItemBean> mallBrandItemList, boolean isZhanBrand, boolean isLkeBrand) {
        if (mallBrandItemList != null && !mallBrandItemList.isEmpty()) {
            for (MallBrandItemBean mallBrandBean : mallBrandItemList) {
                MallTemplateDataBean mallDataBean = new MallTemplateDataBean();
                mallDataBean.setType(2);
                mallDataBean.setBrandId(mallBrandBean.getBrandId());
                mallDataBean.setBrandName(mallBrandBean.getBrandName());
                mallDataBean.setImageUrl(mallBrandBean.getImgUrl());
                mallDataBean.setDown(mallBrandBean.isDown());
                mallDataBean.setCutPrice(mallBrandBean.getCutPrice());
                mallDataBean.setSaleTime(mallBrandBean.getSaleTime());
                mallDataBean.setLikeNum(mallBrandBean.getLikeNum());
                mallDataBean.setMax(mallBrandBean.getMax());
                mallDataBean.setMore(mallBrandBean.isMore());
                mallDataBean.setZanBrand(isZhanBrand);
                mallDataBean.setLikeBrand(isLkeBrand);
                dataItemList.add(mallDataBean);
            }
        }
    }

    /**
     * Adds one type-3 row per template, skipping templates whose item list is null or empty so no
     * block renders empty.
     */
    private void createTemplateItemData(List<MallTemplateDataBean> dataItemList, List<MallTemplateBean.MallTemplates> templateList) {
        if (templateList != null && !templateList.isEmpty()) {
            for (MallTemplateBean.MallTemplates mallTemplate : templateList) {
                List<MallTemplateItemBean> templateItemList = mallTemplate.getItem();
                if (templateItemList != null && !templateItemList.isEmpty()) {
                    MallTemplateDataBean mallDataBean = new MallTemplateDataBean();
                    mallDataBean.setType(3);
                    mallDataBean.setTemplateItem(templateItemList);
                    mallDataBean.settType(mallTemplate.getTType());
                    mallDataBean.setEventCode(mallTemplate.getEventCode());
                    dataItemList.add(mallDataBean);
                }
            }
        }
    }

    /**
     * Adds a goods title and one type-4 row per goods item only when the list is non-empty. Each
     * row stores the first goods row's index and the goods count. With 10 rows before the title,
     * the title lands at 10, startPostion is 11 and startEnd[1] is 9. Goods ids must parse as
     * integers, or parseInt throws.
     */
    private void createRecommenGoodsItemData(List<MallTemplateDataBean> dataItemList, MallTemplateBean.MallGoodsItemBean recommenGoodsBean) {
        List<MallTemplateBean.MallGoodsItemBean.MallGoodsBean> mallDataBeanList = recommenGoodsBean.getItems();
        int mScreenWidth = MainApp.getAppInstance().getScreenWidth();
        if (mallDataBeanList != null && !mallDataBeanList.isEmpty()) {
            MallTemplateDataBean mallTemplateDataBean = new MallTemplateDataBean();
            mallTemplateDataBean.setHideSeparate(false);
            mallTemplateDataBean.setTitleIcon(recommenGoodsBean.getIcon());
            mallTemplateDataBean.setTemplateTitle(recommenGoodsBean.getTitle());
            mallTemplateDataBean.setType(1);
            dataItemList.add(mallTemplateDataBean);
            int goodSize = mallDataBeanList.size();
            int startPostion = dataItemList.size();
            startEnd[1] = startPostion - 2;
            for (MallTemplateBean.MallGoodsItemBean.MallGoodsBean mallDataBean : mallDataBeanList) {
                MallTemplateDataBean mallTemplatDataBean = new MallTemplateDataBean();
                mallTemplatDataBean.setType(4);
                mallTemplatDataBean.setPosition(startPostion);
                mallTemplatDataBean.setGoodsTotal(goodSize);

                mallTemplatDataBean.setGoodsId(Integer.parseInt(mallDataBean.getGoodsId()));
                mallTemplatDataBean.setGoodsName(mallDataBean.getGoodsName());
                mallTemplatDataBean.setStocknum(mallDataBean.getStocknum());
                mallTemplatDataBean.setLabel(mallDataBean.getLabel());

                mallTemplatDataBean.setDiscount(mallDataBean.getDiscount());
                mallTemplatDataBean.setSaleType(mallDataBean.getSaleType());
                mallTemplatDataBean.setCrazyPrice(mallDataBean.getCrazyPrice());
                mallTemplatDataBean.setFlashPrice(mallDataBean.getFlashPrice());
                mallTemplatDataBean.setShopPrice(mallDataBean.getShopPrice());
                mallTemplatDataBean.setSaleNum(mallDataBean.getSaleNum());
                mallTemplatDataBean.setImageUrl(mallDataBean.getImgUrl());
                dataItemList.add(mallTemplatDataBean);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = this.getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case LIKE:
                    startFavActivity();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Records the page code for the click type and current sex; a sex other than ALL, MAN or
     * WOMAN, or null, records nothing.
     */
    private void setLastPageCode(Enum clickType) {
        if (clickType == ClickType.BRAND) {
            if (sex == UserDialogFragment.Sex.ALL) {
                MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getMallEvent().getBrandRecommonFromAll());
            } else if (sex == UserDialogFragment.Sex.MAN) {
                MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getMallEvent().getBrandRecommonFromMan());
            } else if (sex == UserDialogFragment.Sex.WOMAN) {
                MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getMallEvent().getBrandRecommonFromWoMan());
            }
        } else if (clickType == ClickType.HOT_SALE) {
            if (sex == UserDialogFragment.Sex.ALL) {
                MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getMallEvent().getHotSaleSingleFromAll());
            } else if (sex == UserDialogFragment.Sex.MAN) {
                MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getMallEvent().getHotSaleSingleFromMan());
            } else if (sex == UserDialogFragment.Sex.WOMAN) {
                MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getMallEvent().getHotSaleSingleFromWoMan());
            }
        }
    }

    /**
     * Handles the home response on behalf of this fragment. refresh tells whether this request
     * came from pull-to-refresh.
     */
    private class MallHomeResponseHandler extends FastJsonHttpResponseHandler {
        public boolean refresh = false;

        @Override
        public void onSuccess(int statusCode, Header[] headers, Object object) {
            bindHomeData(statusCode, headers, (MallTemplateBean) object);
        }

        public MallHomeResponseHandler(Context context, Class<MallTemplateBean> clazz, boolean refresh) {
            super(context, clazz);
            this.refresh = refresh;
        }

        public MallHomeResponseHandler(Context context, Class<MallTemplateBean> clazz, boolean refresh, View loadingView) {
            super(context, clazz, loadingView);
            this.refresh = refresh;
        }

        /**
         * The first usable response builds the adapter with the row list and startEnd. The banner
         * header is added before the adapter is set, and the click listeners are attached. Later
         * responses replace rows and banners only when they come from a refresh. Refreshing ends
         * whenever a row list was built.
         */
        public void bindHomeData(int statusCode, Header[] headers, MallTemplateBean mallTemplateBean) {
            if (mallTemplateBean != null) {
                List<MallTemplateDataBean> mallTemplateDataBean = transformationData(mallTemplateBean);
                if (mallTemplateDataBean != null) {
                    if (adapter == null) {
                        adapter = new MallRecycleAdapter(getActivity(), startEnd, mallTemplateDataBean, sex);
                        List<MallBannerBean> bannerBeanList = mallTemplateBean.getBanners();
                        if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
                            View mBannderView = addHeadBannderView(mallTemplateBean.getBanners(), mallTemplateBean.getBannerRatio());
                            adapter.addHeaderView(mBannderView);
                        }
                        mRecyclerView.setAdapter(adapter);
                        adapter.setOnBrandItemClickListener(MallTemplateFragment.this);
                        adapter.setOnGoodsItemClickListener(MallTemplateFragment.this);
                        adapter.setOnTemplateItemClickListener(MallTemplateFragment.this);
                        mLogingLayout.loadingCompleted();
                    } else {
                        if (refresh) {
                            adapter.setDatas(mallTemplateDataBean);
                            bindBannerViewData(mallTemplateBean.getBanners(), bannerGallery);
                        }
                    }
                    mRefreshLayout.endRefreshing();
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
            super.onFailure(statusCode, headers, body, error);
            mRefreshLayout.endRefreshing();
            mLogingLayout.loadingCompleted();
        }

        @Override
        public void onFailureClick() {
            loadMallSexTypeData(false);
        }
    }

    /**
     * 列表滚动监听
     */
    private class FloatButtonScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Read when the listener is constructed, so the grid layout manager must already be set on
         * the list.
         */
        GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
            // When scrolling stops, the goods counter is hidden and the top button comes back.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                indexRelayBtn.setVisibility(View.GONE);
                listTopBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int listIndex = layoutManager.findLastVisibleItemPosition();
            // Past 15 the floating buttons slide in once, and they slide out once when scrolling
            // back. Going from 15 to 16 shows them; staying above 15 starts no new animations. The
            // goods counter updates on every scroll.
            if (listIndex > 15) { //滚动超过15项时显示浮动按钮
                if (!itemLoad) {
                    itemLoad = true;
                    myLike(true, likeBtn, listTopBtn);
                    listNumber(true, listTopBtn);
                    listNumber(true, indexRelayBtn, listTopBtn);
                }
            } else {
                if (itemLoad) {
                    itemLoad = false;
                    myLike(false, likeBtn, listTopBtn);
                    listNumber(false, listTopBtn);
                    listNumber(false, indexRelayBtn, listTopBtn);
                }
            }
            updateGoodsPostionValue(listIndex);
        }

    }
}
