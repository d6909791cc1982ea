/*
 * Binds a mixed list of fashion-shop rows onto data-binding layouts in a RecyclerView: a banner
 * carousel, template image blocks, a brand block, style sections and a two-column goods grid.
 * onBindBinding picks a helper by the concrete binding class and casts item.getData() to the model
 * that helper expects. getItemViewType returns each model's own view type, and the grid span
 * lookup compares it with layout ids, so goods cells take one column and every other row takes the
 * full width. The last bound banner binding is kept so the auto-play methods can drive it, and
 * click listeners are read only when a tap happens.
 */
package com.app.shanjiang.fashionshop.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.GoodsItemBinding;
import com.app.shanjiang.databinding.HomeTypeItem1Binding;
import com.app.shanjiang.databinding.HomeTypeItem2Binding;
import com.app.shanjiang.databinding.HomeTypeItem3Binding;
import com.app.shanjiang.databinding.HomeTypeItem4Binding;
import com.app.shanjiang.databinding.HomeTypeItem5Binding;
import com.app.shanjiang.databinding.HomeTypeItem6Binding;
import com.app.shanjiang.databinding.HomeTypeItemBinding;
import com.app.shanjiang.databinding.ItemBrandStyleBinding;
import com.app.shanjiang.databinding.ItemFashionBannerBinding;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.fashionshop.model.TrendBrandsModel;
import com.app.shanjiang.fashionshop.widget.banner.listener.OnBannerListener;
import com.app.shanjiang.fashionshop.widget.banner.loader.BannerImageLoader;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.adapter.MallRecycleAdapter;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.SpannableTextViewUtils;
import com.app.shanjiang.util.StatisticsUtils;
import com.app.shanjiang.view.TemplatesView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

@SuppressWarnings("unchecked")
public class CompeProductsAdapter extends BindingRecyclerViewAdapter<BaseBinddingViewTypeModel> {

    private LayoutInflater mInflater;
    /**
     * Context of the parent of the most recently created row; banner taps use it to navigate, so
     * it stays null until at least one row has been created.
     */
    private Context mContext;

    /**
     * Receives the goods bean stored as the tapped cell's tag; while null, goods taps do nothing.
     */
    private OnViewItemClickListener<MallTemplateBean.MallGoodsItemBean.MallGoodsBean> mOnGoodsItemClickListener;

    /**
     * Low-stock text shows only for stock from 1 to 9: a stock of 3 shows it, 10 does not, and 0
     * or less shows the sold-out view instead.
     */
    private final int STOCK_NUMER = 10;
    /**
     * Both are computed once in the constructor: padding is 5dp in pixels, and goodsHeight is half
     * the screen width minus 15dp, e.g. 540 - 45 = 495 on a 1080px screen if 15dp is 45px.
     */
    private int padding,goodsHeight;
    private MallRecycleAdapter.OnBrandViewItemClickListener mOnBrandItemClickListener;
    /**
     * Receives the template item bean taken from a tapped template image's tag; while null, those
     * taps do nothing.
     */
    private MallRecycleAdapter.OnTemplateViewItemClickListener mOnTemplateItemClickListener;

    /**
     * One shared instance serves every template image, because it reads the bean from the clicked
     * view's tag rather than capturing it.
     */
    private TemplateImageOnClickListener mTemplateImageOnClickListener;

    /**
     * Expects "width:height" text and is read only when a banner row binds, so a change shows
     * after the banner is bound again.
     */
    public void setBannerRatio(String bannerRatio) {
        mBannerRatio = bannerRatio;
    }

    /**
     * Null or empty keeps the default banner height of 0.375 times the screen width.
     */
    private String mBannerRatio;

    /**
     * Null until a banner row binds; after that it points at the most recently bound banner.
     */
    private ItemFashionBannerBinding mItemFashionBannerBinding;


    /**
     * The sizes come from the screen width when the adapter is created and are not recomputed
     * later.
     */
    public CompeProductsAdapter(@NonNull ItemViewArg itemViewArg) {
        super(itemViewArg);
        padding = Util.dip2px(MainApp.getAppInstance(),5);
        goodsHeight = (MainApp.getAppInstance().getScreenWidth() / 2) - Util.dip2px(MainApp.getAppInstance(),15);
        mTemplateImageOnClickListener = new TemplateImageOnClickListener();
    }

    public void setOnTemplateItemClickListener(MallRecycleAdapter.OnTemplateViewItemClickListener templateItemClickListener){
        mOnTemplateItemClickListener = templateItemClickListener;
    }


    public void setOnGoodsItemClickListener(OnViewItemClickListener onViewItemClickListener){
        mOnGoodsItemClickListener = onViewItemClickListener;
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        // Overwritten on every row creation; all rows share one parent, so the value stays the
        // same.
        mContext = viewGroup.getContext();
        mInflater = inflater;
        // attachToParent is false because RecyclerView adds the row view itself.
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, BaseBinddingViewTypeModel item) {
        // The base class binds the item variable first, so the helpers below can override what the
        // layout set.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Each branch casts getData() to the type its layout expects; a model whose data does not
        // match its layout throws ClassCastException here.
        if(binding instanceof ItemFashionBannerBinding){
            showBanner(binding, (List<MallBannerBean>)item.getData());
        }else if(binding instanceof HomeTypeItem1Binding){
            // Template layouts 1 to 5 share one helper that finds fixed image ids inside the
            // layout.
            showTemplatesData(binding,(MallTemplateBean.MallTemplates) item.getData());
        }else if(binding instanceof HomeTypeItem2Binding){
            showTemplatesData(binding,(MallTemplateBean.MallTemplates) item.getData());
        }else if(binding instanceof HomeTypeItem3Binding){
            showTemplatesData(binding,(MallTemplateBean.MallTemplates) item.getData());
        }else if(binding instanceof HomeTypeItem4Binding){
            showTemplatesData(binding,(MallTemplateBean.MallTemplates) item.getData());
        }else if(binding instanceof HomeTypeItem5Binding){
            showTemplatesData(binding,(MallTemplateBean.MallTemplates) item.getData());
        }else if(binding instanceof HomeTypeItemBinding){
            // This layout builds its image views at bind time instead of using fixed ids.
            showHomeTypeTemplatesData((HomeTypeItemBinding) binding,(MallTemplateBean.MallTemplates) item.getData());
        }else if(binding instanceof HomeTypeItem6Binding){
            showBrandTempData((HomeTypeItem6Binding)binding,(MallTemplateBean.MallTemplates) item.getData());
        }else if(binding instanceof ItemBrandStyleBinding){//风格专区
            showFashionStyleData((ItemBrandStyleBinding)binding,(TrendBrandsModel) item.getData());
        }else if(binding instanceof GoodsItemBinding){
            showGoodsData((GoodsItemBinding)binding,(MallTemplateBean.MallGoodsItemBean.MallGoodsBean)item.getData(),position);
        }
    }


    private void showBrandTempData(HomeTypeItem6Binding binding, MallTemplateBean.MallTemplates data) {
        data.getBrandTempViewModel().setData(binding,data.getItem(),data.getEventCode());
    }


    private void showFashionStyleData(ItemBrandStyleBinding binding, TrendBrandsModel trendBrandsModel){
        trendBrandsModel.getViewModel().setData(binding,trendBrandsModel);
    }

    /**
     * Sets the cell's padding by its column, fills the name, labels, stock state and prices, and
     * installs a click listener that reads the bean back from the tag.
     */
    private void showGoodsData(GoodsItemBinding binding, MallTemplateBean.MallGoodsItemBean.MallGoodsBean bean, int position){

        binding.getRoot().setBackgroundResource(R.color.mall_grey);
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tag is what the click listener hands to mOnGoodsItemClickListener.
        binding.getRoot().setTag(bean);
        // Subtracting bean.getPosition() gives an index counted from that value, and its parity
        // picks the column. For example, position 7 with getPosition 5 gives 2: left column, not
        // in the first row, so there is no top padding.
        int tempPosition = position - bean.getPosition();
        // Left cells have no right padding, so the gap between the columns is the right cell's
        // left padding. Only indexes 0 and 1 get top padding.
        if(tempPosition % 2 == 0){//左边
            if(tempPosition == 0){//第一个
                binding.getRoot().setPadding(padding,padding,0,padding);
            }else{
                binding.getRoot().setPadding(padding,0,0,padding);
            }
        }else{//右边
            if(tempPosition == 1){//第一个
                binding.getRoot().setPadding(padding,padding,padding,padding);
            }else{
                binding.getRoot().setPadding(padding,0,padding,padding);
            }
        }

        // Every goods image area gets the same height, so cells in a row line up.
        binding.gsIvLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,goodsHeight));

        binding.title.setText(bean.getGoodsName());
        // INVISIBLE rather than GONE keeps the label's space, so cells with and without a flash
        // price keep the same height.
        if(!Util.isEmpty(bean.getFlashPrice())){//特卖标签
            binding.flashLabelTv.setText(bean.getFlashPrice());
            binding.flashLabelTv.setVisibility(View.VISIBLE);
        }else{
            binding.flashLabelTv.setText(bean.getFlashPrice());
            binding.flashLabelTv.setVisibility(View.INVISIBLE);
        }

        //没有库存展示售空
        binding.saleNew.setVisibility(bean.getStocknum() <= 0 ? View.VISIBLE : View.GONE);
        // Stock is checked against 0 and STOCK_NUMER, which gives the sold-out, low-stock and
        // normal states.
        if(bean.getStocknum() > 0 && bean.getStocknum() < STOCK_NUMER){
            binding.gsStockNumberTv.setVisibility(View.VISIBLE);
            binding.gsStockNumberTv.setText(String.format(binding.getRoot().getContext().getString(R.string.gs_stock_number),bean.getStocknum()));
        }else{
            binding.gsStockNumberTv.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("¥");
        // Float.parseFloat throws on a null or non-numeric price string, so every bound bean needs
        // numeric prices.
        stringBuilder.append(Util.floatTrans(Float.parseFloat(bean.getCrazyPrice())));
        SpannableTextViewUtils.setTextViewSpannabel(binding.shopPrice,stringBuilder.toString(),12);

        // Clears the builder so it can be reused for the shop price; reversing an empty builder
        // leaves it empty.
        stringBuilder.setLength(0);
        stringBuilder.reverse();
        stringBuilder.append("¥");
        stringBuilder.append(Util.floatTrans(Float.parseFloat(bean.getShopPrice())));
        SpannableTextViewUtils.setTextViewSpannabel(binding.marketPrice,stringBuilder.toString());

        // The image loads only when a URL is present.
        if(bean.getImgUrl() != null){
            APIManager.loadUrlImage(bean.getImgUrl(),binding.imageView);
        }
        ImageView imageView = binding.goodsLabel;
        if (!Util.isEmpty(bean.getLabel())) {
            imageView.setVisibility(View.VISIBLE);
            APIManager.loadUrlImage3(bean.getLabel(), imageView);
        }else{
            imageView.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the sales-count space so the cell height does not change.
        if(!TextUtils.isEmpty(bean.getSaleNum())){
            binding.textView5.setVisibility(View.VISIBLE);
            binding.textView5.setText(bean.getSaleNum());
        }else{
            binding.textView5.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on each bind; it reads the tag at tap time, so it always sees the
        // bean set above.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnGoodsItemClickListener != null){
                    mOnGoodsItemClickListener.onItemViewClick(v,(MallTemplateBean.MallGoodsItemBean.MallGoodsBean)v.getTag());
                }
            }
        });


    }

    /**
     * Removes all children and adds one ImageView per template item, because a recycled row may
     * still hold views from a different template.
     */
    private void showHomeTypeTemplatesData(HomeTypeItemBinding binding, MallTemplateBean.MallTemplates data){
        ((LinearLayout) binding.getRoot()).removeAllViews();
        for (int i = 0; i < data.getItem().size(); i++) {
            ImageView view = new ImageView(binding.getRoot().getContext());
            view.setImageResource(R.drawable.ic_default);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ((LinearLayout) binding.getRoot()).addView(view);

            // The row height depends on the template type and the whole item list, so every pass
            // of the loop sets the same root size.
            int tType = data.getTType();
            int width = MainApp.getAppInstance().getScreenWidth();
            int height = TemplatesView.getLayoutHeight(tType, data.getItem());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            binding.getRoot().setLayoutParams(layoutParams);
            MallTemplateItemBean temp = data.getItem().get(i);
            // The event code is copied onto each item so the click listener can get it from the
            // tag.
            temp.setEventCode(data.getEventCode());

            int imgWith = TemplatesView.getIvWidth(tType, data.getItem(), temp);
            int imgHeight = TemplatesView.getIvHeight(0, data.getItem(), temp);

            LinearLayout.LayoutParams imgItemParam = new LinearLayout.LayoutParams(imgWith, imgHeight);
            view.setLayoutParams(imgItemParam);
            // Loading is skipped when both the URL and the wh value are empty; the default
            // drawable then stays.
            if (!TextUtils.isEmpty(temp.getImgUrl()) || !TextUtils.isEmpty(temp.getWh())) {
                APIManager.loadUrlImageNoIcon(temp.getImgUrl(), view);
            }
            view.setTag(temp);
            view.setOnClickListener(mTemplateImageOnClickListener);
        }
    }

    /**
     * Item i goes to imgIds[i], so the list can hold at most five items, and the layout must
     * contain an id for each index used. Otherwise the array index throws or findViewById returns
     * null.
     */
    private void showTemplatesData(ViewDataBinding binding,MallTemplateBean.MallTemplates data){
        final int[] imgIds = {R.id.type_img1, R.id.type_img2, R.id.type_img3, R.id.type_img4, R.id.type_img5};
        int tType = data.getTType();
        int width = MainApp.getAppInstance().getScreenWidth();
        int height = TemplatesView.getLayoutHeight(tType, data.getItem());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        List<MallTemplateItemBean> item = data.getItem();
        int size = item.size();
        for (int i = 0; i < size; i++) {
            MallTemplateItemBean temp = item.get(i);
            temp.setEventCode(data.getEventCode());
            // Width depends on the item's index within the template, and height is derived from
            // that width.
            int imgWith = TemplatesView.getComImageW(tType, i, item, temp);
            int imgHeight = TemplatesView.getComImageH(tType, imgWith, item, temp);
            ImageView imageView = (ImageView) binding.getRoot().findViewById(imgIds[i]);
            binding.getRoot().setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(temp.getImgUrl()) || !TextUtils.isEmpty(temp.getWh())) {
                APIManager.loadUrlImageNoIcon(temp.getImgUrl(), imageView);
            }
            // Changes the existing layout params in place instead of creating new ones.
            imageView.getLayoutParams().width = imgWith;
            imageView.getLayoutParams().height = imgHeight;
            imageView.setTag(temp);
            imageView.setOnClickListener(mTemplateImageOnClickListener);
        }
    }

    /**
     * Forwards the clicked view's MallTemplateItemBean tag to mOnTemplateItemClickListener when
     * one is set.
     */
    public class TemplateImageOnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if(mOnTemplateItemClickListener != null){
                mOnTemplateItemClickListener.onTemplateItemClick(v,(MallTemplateItemBean) v.getTag());
            }
        }
    }

    //显示banner
    private void showBanner(ViewDataBinding viewDataBinding,List<MallBannerBean> list){
        // Kept so bannerStartAutoPlay and bannerStopAutoPlay act on this banner.
        mItemFashionBannerBinding = (ItemFashionBannerBinding) viewDataBinding;
        // Default height, e.g. 1080 * 0.375 = 405px.
        int height = (int) (MainApp.getAppInstance().getScreenWidth() * 0.375f);
        // The ratio reads as width:height, so "16:9" on a 1080px screen gives 9 / 16 * 1080 =
        // 607px. A value without a colon throws ArrayIndexOutOfBoundsException, and non-numeric
        // parts throw NumberFormatException.
        if(!Util.isEmpty(mBannerRatio)){
            String[] arry = mBannerRatio.split(":");
            float width = MainApp.getAppInstance().getScreenWidth() * 1.0f;
            height = (int) (Float.parseFloat(arry[1]) / Float.parseFloat(arry[0])  * width);
        }
        viewDataBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(MainApp.getAppInstance().getScreenWidth(),height));

        // Restarts the banner with the current list on every bind.
        mItemFashionBannerBinding.fashionBanner.setImages(list)
                .setIndicatorGravity(6)
                .setImageLoader(new BannerImageLoader()).start();
        mItemFashionBannerBinding.fashionBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position,Object data) {
                // The banner hands back its data as an Object, which is cast back to the bean list
                // it was given.
                jumpToBannerPage(position,(List<MallBannerBean>)data);
            }

            public void jumpToBannerPage(int position,List<MallBannerBean> list){
                MallBannerBean banner = list.get(position);
                // Tags the banner with the trend banner event code before jumping, with TREND as
                // the source.
                banner.setEventCode(StatisticsUtils.getTrendEvent().getBanner());
                CommJumpPage.JumpTo(mContext,MallTemplateFragment.pageMallBannerData(banner, JumpPageData.FromType.TREND),null);
            }
        });
    }

    /**
     * The model's view type must be a layout resource id, because the span lookup below switches
     * on R.layout values.
     */
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        BaseBinddingViewTypeModel baseBinddingViewTypeModel = getAdapterItem(position);
        return baseBinddingViewTypeModel.getViewType();
    }

    /**
     * Does nothing until a banner row has been bound.
     */
    public void bannerStartAutoPlay(){
        if(mItemFashionBannerBinding != null){
            mItemFashionBannerBinding.fashionBanner.startAutoPlay();
        }
    }

    public void bannerStopAutoPlay(){
        if(mItemFashionBannerBinding != null){
            mItemFashionBannerBinding.fashionBanner.stopAutoPlay();
        }
    }

    @Override
    public BaseBinddingViewTypeModel getAdapterItem(int position) {
        return super.getAdapterItem(position);
    }

    /**
     * A span lookup is installed only for a GridLayoutManager; other layout managers lay out rows
     * unchanged.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = 0;
                    // Only goods_item takes one column; every listed layout and any unknown type
                    // takes the full span count.
                    switch (getItemViewType(position)){
                        case R.layout.item_fashion_banner:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.item_brand_style:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.mall_type_title:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.home_type_item:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.home_type_item1:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.home_type_item2:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.home_type_item3:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.home_type_item4:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.home_type_item5:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.home_type_item6:
                            spanCount = gridManager.getSpanCount();
                            break;
                        case R.layout.goods_item:
                            spanCount = 1;
                            break;
                        default:
                            spanCount = gridManager.getSpanCount();
                            break;
                    }
                    return spanCount;
                }
            });
        }
    }
}
