/*
 * Loads one mall category's classify page from the server and turns it into a flat list of rows
 * for a four-column grid. The constructor fires the request; on success transformationData
 * flattens hot category groups (a title row followed by rows of up to four categories) and then
 * the hot brand block (a title row followed by one row per brand). Each row's type picks its
 * layout through setSpecialView. startEnd records where the brand block sits and is handed to the
 * adapter. Taps on category cells go through the adapter's listener, and taps on other rows go
 * through onItemClick, both opening other screens.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.FragmentMallClassifyBinding;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.mall.activity.ClassifyGoodsItemsActivity;
import com.app.shanjiang.mall.activity.MallSaleTopActivity;
import com.app.shanjiang.mall.adapter.ClassifyAdapter;
import com.app.shanjiang.mall.model.MallBrandItemBean;
import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.mall.model.MallClassifyBean;
import com.app.shanjiang.mall.model.MallClassifyTransBean;
import com.app.shanjiang.mall.model.MallHotBrandListBean;
import com.app.shanjiang.mall.model.MallHotCatTypeListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.ThreadUtil;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

/**
 * Rows are MallClassifyTransBean values whose type field holds a MallClassifyType id, which
 * decides both the row layout and the click behaviour.
 */
public class MallClassifyListViewModel extends BaseRecyclerViewModel<MallClassifyTransBean> {
    private FragmentMallClassifyBinding binding;

    private MallCatTypeBean catTypeBean;
    private String sex;
    private Context mContext;
    /**
     * Index of the brand title row and of the last brand row in the flattened list; stays {0, 0}
     * when the response has no hot brands.
     */
    private int[] startEnd = new int[2];
    protected JumpPageData.FromType mFromType;

    /**
     * The fields are all assigned before loadMallClassifyDatas runs, because the request URL and
     * its callbacks read sex, mFromType, mContext and binding.
     */
    public MallClassifyListViewModel(Intent intent, FragmentMallClassifyBinding binding, MallCatTypeBean catTypeBean, JumpPageData.FromType fromType){
        super(R.layout.item_cat_type);
        sex = intent.getStringExtra("sex");
        // Four spans, vertical orientation, not reversed; item_cat_type passed to super is the
        // layout for any position not given a special one.
        super.setLayoutManager(LayoutManagers.grid(4, 1, false));

        this.binding = binding;
        this.catTypeBean = catTypeBean;
        mFromType = fromType;
        mContext = binding.getRoot().getContext();

        loadMallClassifyDatas(catTypeBean);
    }

    /**
     * The query carries sex and the page's catId, plus from_trend=1 only when opened from the
     * TREND source; results are only applied when the response reports success.
     */
    private void loadMallClassifyDatas(MallCatTypeBean catTypeBean) {
        beginLoading();

        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Mall&a=mallClassify");
        url.append("&sex=").append(sex);
        url.append("&catId=").append(catTypeBean.getCatId());
        // The same trend flag is sent by MallClassifyViewModel, so both screens request the trend
        // variant together.
        if (mFromType == JumpPageData.FromType.TREND){
            url.append("&from_trend=1");
        }
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MallClassifyBean.class){
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleClassifyResponse(statusCode, headers, (MallClassifyBean) response);
            }

            public void handleClassifyResponse(int statusCode, Header[] headers, MallClassifyBean response) {
                if (response != null && response.success()){
                    endLoading();

                    //数据转换
                    List<MallClassifyTransBean> listBeans = transformationData(response);
                    // The indices passed to setSpecialView are positions within listBeans, so they
                    // match adapter positions only if items holds nothing before the addAll below.
                    int length = listBeans.size();
                    for (int i=0; i<length; i++){
                        MallClassifyTransBean item = listBeans.get(i);
                        if (item.getType() == MallClassifyType.TITLE.getId()){
                            setSpecialView(i, R.layout.item_type_title);
                        } else if (item.getType() == MallClassifyType.CAT_TYPE.getId()){
                            setSpecialView(i, R.layout.item_cat_type);
                        } else if (item.getType() == MallClassifyType.BRAND.getId()){
                            setSpecialView(i, R.layout.item_hot_brand);
                        }
                    }

                    items.addAll(listBeans);
                    // The adapter is fetched and configured on the UI thread; the cast requires
                    // the recycler's adapter to be a ClassifyAdapter.
                    ThreadUtil.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            ClassifyAdapter adapter = (ClassifyAdapter)binding.classifyRecyler.getAdapter();
                            // Passes the brand block range computed by transformationData, so it
                            // must run after that call has filled startEnd.
                            adapter.startTime(startEnd);
                            adapter.setCatTypeOnClickListener(new ClassifyAdapter.CatTypeOnClickListener() {
                                @Override
                                public void onClick(View view, MallCatTypeBean catTypeBean) {
                                    if (catTypeBean != null) {
                                        Intent intent = new Intent(mContext, ClassifyGoodsItemsActivity.class);
                                        if (!Util.isEmpty(sex))
                                            intent.putExtra("sex", sex);
                                        // The category id travels as a String, and from_type is
                                        // forwarded so the next screen keeps the same source.
                                        intent.putExtra("cat_id", String.valueOf(catTypeBean.getCatId()));
                                        intent.putExtra("title", catTypeBean.getCatName());
                                        intent.putExtra("from_type", mFromType);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void endLoading() {
        binding.loading.loadingCompleted();
    }

    private void beginLoading() {
        binding.loading.beginLoading();
    }

    /**
     * Builds a fixed sample list locally instead of calling the server, with its own hard-coded
     * brand range of 1 to 4.
     */
    private void getDemoData() {
        List<MallClassifyTransBean> listBeans = new ArrayList<>();
        MallClassifyTransBean titleBean = new MallClassifyTransBean();
        titleBean.setType(MallClassifyType.TITLE.getId());
        titleBean.setTitle("测试");
        listBeans.add(titleBean);

        MallClassifyTransBean brandBean = new MallClassifyTransBean();
        brandBean.setType(MallClassifyType.BRAND.getId());
        brandBean.setBrandName("Nike");
        brandBean.setCutPrice("减200");
        listBeans.add(brandBean);

        MallClassifyTransBean brandBeanWithLikes = new MallClassifyTransBean();
        brandBeanWithLikes.setType(MallClassifyType.BRAND.getId());
        brandBeanWithLikes.setCutPrice("减200");
        brandBeanWithLikes.setMax(100);
        brandBeanWithLikes.setLikeNum(80);
        brandBeanWithLikes.setBrandName("Nike");
        listBeans.add(brandBeanWithLikes);

        MallClassifyTransBean brandBeanHot = new MallClassifyTransBean();
        brandBeanHot.setType(MallClassifyType.BRAND.getId());
        brandBeanHot.setCutPrice("减200");
        brandBeanHot.setMax(100);
        brandBeanHot.setLikeNum(100);
        brandBeanHot.setBrandName("Nike");
        listBeans.add(brandBeanHot);

        MallClassifyTransBean brandBeanTimed = new MallClassifyTransBean();
        brandBeanTimed.setType(MallClassifyType.BRAND.getId());
        brandBeanTimed.setCutPrice("减200");
        brandBeanTimed.setMax(100);
        brandBeanTimed.setLikeNum(100);
        brandBeanTimed.setSaleTime(200000L);
        brandBeanTimed.setBrandName("Nike");
        listBeans.add(brandBeanTimed);

        MallClassifyTransBean titleBean2 = new MallClassifyTransBean();
        titleBean2.setType(MallClassifyType.TITLE.getId());
        titleBean2.setTitle("测试");
        listBeans.add(titleBean2);

        // length is taken before the two category rows are appended, so the loop below only
        // assigns layouts to the first six rows.
        int length = listBeans.size();
        List<MallCatTypeBean> catTypeBeans = new ArrayList<>();
        MallCatTypeBean catTypeBean = new MallCatTypeBean();
        catTypeBean.setCatId(200);
        catTypeBean.setCatName("衬衫");
        catTypeBeans.add(catTypeBean);

        catTypeBeans.add(catTypeBean);
        catTypeBeans.add(catTypeBean);
        catTypeBeans.add(catTypeBean);

        MallClassifyTransBean catTypeItemsBean = new MallClassifyTransBean();
        catTypeItemsBean.setType(MallClassifyType.CAT_TYPE.getId());
        catTypeItemsBean.setItems(catTypeBeans);
        listBeans.add(catTypeItemsBean);

        List<MallCatTypeBean> catTypeBeans2 = new ArrayList<>();
        MallCatTypeBean catTypeBean2 = new MallCatTypeBean();
        catTypeBean2.setCatId(200);
        catTypeBean2.setCatName("T恤");
        catTypeBeans2.add(catTypeBean2);
        MallClassifyTransBean catTypeEmptyBean = new MallClassifyTransBean();
        catTypeEmptyBean.setItems(catTypeBeans2);
        listBeans.add(catTypeEmptyBean);

        for (int i=0; i<length; i++){
            MallClassifyTransBean item = listBeans.get(i);
            if (item.getType() == MallClassifyType.TITLE.getId()){
                setSpecialView(i, R.layout.item_type_title);
            } else if (item.getType() == MallClassifyType.BRAND.getId()){
                setSpecialView(i, R.layout.item_hot_brand);
            }
        }

        items.addAll(listBeans);

        // Matches the sample list: position 1 is the first brand and position 4 the last one.
        startEnd[0] = 1;
        startEnd[1] = 4;

        ThreadUtil.runInUIThread(new Runnable() {
            @Override
            public void run() {
                ClassifyAdapter adapter = (ClassifyAdapter)binding.classifyRecyler.getAdapter();
                adapter.startTime(startEnd);
                adapter.setCatTypeOnClickListener(new ClassifyAdapter.CatTypeOnClickListener() {
                    @Override
                    public void onClick(View view, MallCatTypeBean catTypeBean) {
                        if (catTypeBean != null) {
                            Intent intent = new Intent(mContext, ClassifyGoodsItemsActivity.class);
                            if (!Util.isEmpty(sex))
                                intent.putExtra("sex", sex);
                            intent.putExtra("cat_id", String.valueOf(catTypeBean.getCatId()));
                            intent.putExtra("title", catTypeBean.getCatName());
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Hot category groups come first and the brand block last, so the brand range always sits at
     * the end of the list. Example: one group with 6 categories gives a title at 0 and rows at 1
     * and 2; a brand title at 3 and two brands give startEnd = {3, 5}.
     */
    private List<MallClassifyTransBean> transformationData(MallClassifyBean response) {
        List<MallClassifyTransBean> transBeans = new ArrayList<>(0);
        //热卖分类
        List<MallHotCatTypeListBean> hotCatTypeListBeans = response.getHotCatTypes();
        // A null or empty group list adds no rows, leaving only the brand block, if any.
        if (hotCatTypeListBeans != null && !hotCatTypeListBeans.isEmpty()){
            Iterator<MallHotCatTypeListBean> iterator = hotCatTypeListBeans.iterator();
            while (iterator.hasNext()){
                MallHotCatTypeListBean hotCatTypeListBean = iterator.next();
                MallClassifyTransBean titleBean = new MallClassifyTransBean();
                titleBean.setTitle(hotCatTypeListBean.getTitle());
                titleBean.setIcon(hotCatTypeListBean.getIcon());
                titleBean.setTop(hotCatTypeListBean.isTop());
                titleBean.setType(MallClassifyType.TITLE.getId());
                transBeans.add(titleBean);

                //数据
                createCatTypeItems(transBeans, hotCatTypeListBean);
            }
        }

        //热卖品牌
        MallHotBrandListBean hotBrandListBeans = response.getHotBrands();
        if (hotBrandListBeans != null){
            MallClassifyTransBean brandTitleBean = new MallClassifyTransBean();
            brandTitleBean.setTitle(hotBrandListBeans.getTitle());
            brandTitleBean.setIcon(hotBrandListBeans.getIcon());
            brandTitleBean.setType(MallClassifyType.TITLE.getId());
            transBeans.add(brandTitleBean);
            // Recorded right after the title is added, so it is the title's index, not the first
            // brand's.
            startEnd[0] = transBeans.size()-1;

            createBrandItems(transBeans, hotBrandListBeans);
            // If the brand list is empty this equals startEnd[0].
            startEnd[1] = transBeans.size()-1;
        }
        return transBeans;
    }

    /**
     * One BRAND row per brand, copying its id, name, image, like counts, sale time and price cut
     * in server order.
     */
    private void createBrandItems(List<MallClassifyTransBean> transBeans, MallHotBrandListBean hotBrandListBeans) {
        Iterator<MallBrandItemBean> iterator = hotBrandListBeans.getItems().iterator();
        while (iterator.hasNext()){
            MallBrandItemBean item = iterator.next();
            MallClassifyTransBean transBean =new MallClassifyTransBean();
            transBean.setBrandId(item.getBrandId());
            transBean.setBrandName(item.getBrandName());
            transBean.setImgUrl(item.getImgUrl());
            transBean.setMax(item.getMax());
            transBean.setLikeNum(item.getLikeNum());
            transBean.setSaleTime(item.getSaleTime());
            transBean.setCutPrice(item.getCutPrice());
            transBean.setType(MallClassifyType.BRAND.getId());
            transBeans.add(transBean);
        }

    }

    // Groups the category items into rows of four, each row becoming one CAT_TYPE entry
    private void createCatTypeItems(List<MallClassifyTransBean> transBeans, MallHotCatTypeListBean hotCatTypeListBean) {
        // Every row of this group gets this same position, the index its first row will take in
        // transBeans.
        int position = transBeans.size();
        int index = 0;
        List<MallCatTypeBean> items = hotCatTypeListBean.getItems();
        SparseArray<List<MallCatTypeBean>> sparseArray = new SparseArray<>();
        int length = items.size();
        for (int i=0; i<length; i++){
            // index names the row being filled; a missing entry means that row has not been
            // created yet, so a new list is made and a CAT_TYPE row holding it is appended at
            // once. Later items are added to the same list object that the row already references.
            List<MallCatTypeBean> list = sparseArray.get(index);
            if (list == null){
                list = new ArrayList<>();
                sparseArray.put(index, list);

                MallClassifyTransBean transBean = new MallClassifyTransBean();
                transBean.setPosition(position);
                transBean.setType(MallClassifyType.CAT_TYPE.getId());
                transBean.setItems(list);
                transBeans.add(transBean);
            }
            list.add(items.get(i));
            // Moves to a new row once the current one holds four. Example with 10 items: items 0
            // to 3 fill row 0, 4 to 7 row 1, and 8 to 9 row 2, giving three CAT_TYPE rows of 4, 4
            // and 2.
            index = list.size() == 4 ? index+1 : index;
        }

    }

    /**
     * The ids are what MallClassifyTransBean stores as its type and what every row comparison in
     * this class checks.
     */
    public enum MallClassifyType{
        TITLE(1), BRAND(2), CAT_TYPE(3);

        private int type;
        MallClassifyType(int type){
            this.type = type;
        }

        public int getId() {
            return type;
        }
    }

    @Override
    public void onItemClick(View view, int position, View itemView, MallClassifyTransBean item) {
        // CAT_TYPE rows are skipped here because their cells are handled by the adapter's
        // CatTypeOnClickListener.
        if (item != null && item.getType() != MallClassifyType.CAT_TYPE.getId()) {
            if (item.getType() == MallClassifyType.BRAND.getId()) {
                Intent intent = new Intent(mContext, SpecialGoodsActivity.class);
                // Opens the brand's special goods screen, passing the brand id as the goods id and
                // flagging it as a brand.
                intent.putExtra("fromType", "");
                intent.putExtra("SpecialGoodsActivity_isBrand", true);
                intent.putExtra("SpecialGoodsActivity_gsId", item.getBrandId());
                intent.putExtra("SpecialGoodsActivity_title", item.getBrandName());
                intent.putExtra("from_type", mFromType);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);
            } else if (item.getType() == MallClassifyType.TITLE.getId()) {
                // Every title row, including the hot brand title, opens the sale-top screen for
                // the page's own catId from the constructor, not for anything on the row.
                Intent intent = new Intent(mContext, MallSaleTopActivity.class);
                intent.putExtra("sex", sex);
                intent.putExtra("cat_id", String.valueOf(catTypeBean.getCatId()));
                intent.putExtra("from_type", mFromType);
                mContext.startActivity(intent);
            }
        }
    }
}
