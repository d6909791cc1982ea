/*
 * Binds recommended-goods rows for a CommonAdapter subclass. One hook inflates recom_good_item,
 * another wraps it in a ViewHolder that looks up the child views once, and bindViewData fills
 * those views for a position. Binding loads the image, sets the name and flash-price label, shows
 * the current price and the struck-through original price with a smaller ¥ sign, and formats the
 * discount with a flash or a regular string resource. A single helper decides from the sale type
 * whether a good is a flash sale, and that choice sets both the discount wording and the down tag.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.SpecialGoodsResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.Util;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.List;

public class RecommendGoodAdapter extends CommonAdapter<SpecialGoodsResponce.GoodData> {

    private int screenWidth;
    private boolean mFlash;

    public RecommendGoodAdapter(Context context, List<SpecialGoodsResponce.GoodData> list, boolean isShowShoppingCar) {
        super(context, list);
        this.mFlash = isShowShoppingCar;
        screenWidth = MainApp.getAppInstance().getScreenWidth();
    }

    private boolean isFlashDiscount(SpecialGoodsResponce.GoodData good) {
        // A null good is never a flash sale; otherwise the test is a sale type equal to 3.
        return good != null && good.getSaleType() == 3;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater,  int position) {
        // The passed inflater is unused; View.inflate with a null root gives a row without layout
        // params from a parent.
        return View.inflate(context, R.layout.recom_good_item, null);
    }

    @Override
    public Object buildHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }


    private String getImageUrl(SpecialGoodsResponce.GoodData data){
        return data.getImgUrl();
    }

    @Override
    public void bindViewData(Object holder, List<SpecialGoodsResponce.GoodData> list, int position) {
        // The item comes from getItem(position) rather than the list argument; a null item leaves
        // the recycled views showing their previous contents.
        SpecialGoodsResponce.GoodData goodItem = (SpecialGoodsResponce.GoodData) getItem(position);
        if(goodItem != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            APIManager.loadUrlImage(getImageUrl(goodItem), viewHolder.image);
            viewHolder.goodsName.setText(goodItem.getName());
            viewHolder.flashLabel.setText(goodItem.getFlashPrice());
            // The label text is set first and then shown only when the flash price is non-empty.
            if (!Util.isEmpty(goodItem.getFlashPrice())) {
                viewHolder.flashLabel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.flashLabel.setVisibility(View.GONE);
            }
            // The current price gets a 12-unit ¥ sign, and the original price an 8-unit ¥ sign
            // with its digits struck through.
            setTextViewSpannabel(viewHolder.shopPrice, "¥"+goodItem.getCrazyPrice(), 12, false);
            setTextViewSpannabel(viewHolder.marketPrice, "¥"+ goodItem.getShopPrice(), 8, true);
            viewHolder.discount.setText(goodItem.getDiscount());


            // When a discount exists, the text set just above is replaced by the formatted string.
            // An empty discount hides the view with INVISIBLE, so the row keeps its space, unlike
            // the GONE used for the label and the tag.
            String discountString = goodItem.getDiscount();
            if (!TextUtils.isEmpty(discountString)) {
                viewHolder.discount.setVisibility(View.VISIBLE);
                if(isFlashDiscount(goodItem)){
                    viewHolder.discount.setText(String.format(context.getString(R.string.gs_flash_numzhe),discountString));
                }else {
                    viewHolder.discount.setText(String.format(context.getString(R.string.gs_numzhe), discountString));
                }
            } else {
                viewHolder.discount.setVisibility(View.INVISIBLE);
            }
            if(isFlashDiscount(goodItem)) {
                viewHolder.downTag.setVisibility(View.VISIBLE);
            }else {
                viewHolder.downTag.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置¥符号及之前部分的字号，可选给后面的价格加删除线
     */
    private void setTextViewSpannabel(TextView tv, String price,int sizeInSp,boolean lineThrough){
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        int start = 0;
        // Both callers start the string with ¥, so end is 1 and the size span covers only the
        // symbol; for "¥25" the strikethrough runs over [1, 3), the digits.
        int end = price.indexOf("¥") + 1;
        // The true flag makes the size density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sizeInSp, true);
        builder.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(lineThrough) {
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            builder.setSpan(strikethroughSpan, end, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(builder);
    }




    /**
     * Built by buildHolder for an inflated row, so the findViewById lookups happen once, at
     * construction, instead of on each bind.
     */
    private class ViewHolder {

        public ViewHolder(View itemView){
            downTag = (ImageView)itemView.findViewById(R.id.down_tag);
            goodsName = (TextView)itemView.findViewById(R.id.goods_name_tv);
            flashLabel = (TextView)itemView.findViewById(R.id.flash_label_tv);
            image = (PorterShapeImageView)itemView.findViewById(R.id.gs_img_iv);
            discount = (TextView)itemView.findViewById(R.id.discount_tv);
            shopPrice = (TextView) itemView.findViewById(R.id.shop_price);
            marketPrice = (TextView) itemView.findViewById(R.id.market_price);
        }
        ImageView downTag;
        TextView goodsName;
        TextView flashLabel;
        PorterShapeImageView image;
        TextView discount;
        TextView shopPrice;
        TextView marketPrice;
    }

}
