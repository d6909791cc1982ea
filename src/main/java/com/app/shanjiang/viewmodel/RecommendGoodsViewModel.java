/*
 * Lists recommended goods with the recom_good_item layout and a grey divider between rows.
 * showData replaces the whole list. A click converts the item to DataGoods, hands it over through
 * the app instance and opens the goods detail screen with the brand flag as an extra.
 */
package com.app.shanjiang.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.databinding.SpecialRecommedGoodsBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.SpecialGoodsResponce;
import com.app.shanjiang.util.UITool;
import com.app.shanjiang.view.RecycleViewDivider;

import java.util.List;

public class RecommendGoodsViewModel extends BaseRecyclerViewModel<SpecialGoodsResponce.GoodData> {

    private Context mContext;
    private SpecialRecommedGoodsBinding mSpecialRecommedGoodsBinding;

    public RecommendGoodsViewModel(SpecialRecommedGoodsBinding binding){
        super(R.layout.recom_good_item);
        mSpecialRecommedGoodsBinding = binding;
        // The context comes from the binding's root view and is used both for the divider and for
        // starting the detail activity.
        mContext = mSpecialRecommedGoodsBinding.getRoot().getContext();
        initViews();
    }

    private void initViews(){
        // The gap is 5dp, converted to pixels through UITool.
        setItemDecoration(new RecycleViewDivider(mContext, 0,
                UITool.dip2px(5.0F),
                mContext.getResources().getColor(R.color.special_grey)));
    }

    /**
     * Because headers and footers share items, they are dropped here too; clear and addAll each
     * send their own change notification.
     */
    public void showData(List<SpecialGoodsResponce.GoodData> datas){
        items.clear();
        items.addAll(datas);
    }

    @Override
    public void onItemClick(View view, int position, View childView, SpecialGoodsResponce.GoodData goodData){
        // Only the converted goods object goes through the app instance; the intent itself carries
        // only the brand flag.
        DataGoods dataGoods = ParseJsonData.parseSpecialDataGoodsItem(goodData);
        MainApp.getAppInstance().setTmpDataGoods(dataGoods);
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        // If the detail activity is already on top of the stack, it gets the intent through
        // onNewIntent and is not recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("SpecialGoodsActivity_isBrand", mIsBrand);
        mContext.startActivity(intent);
    }

    /**
     * Defaults to false and is read at click time, so setIsBrand affects every later click.
     */
    private boolean mIsBrand;
    public void setIsBrand(boolean isBrand){
        mIsBrand = isBrand;
    }

}
