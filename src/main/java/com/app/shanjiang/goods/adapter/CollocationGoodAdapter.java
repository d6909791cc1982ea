/*
 * List adapter that shows a row of bundled goods, each with an image, a struck-through shop price,
 * a markup price and a buy button. getView recycles item views through a holder kept in the view
 * tag. It sizes the image and price area from one width computed by UIHelper, and spaces items
 * with a right margin on every item but the last. Buy clicks are forwarded with the position to an
 * optional BuyOnClickListener, and only for goods whose isBuy flag is true; the button is styled
 * red or grey by the same flag.
 */
package com.app.shanjiang.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.goods.model.CollocationGoodsDetailBean;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.UITool;

import java.util.List;

public class CollocationGoodAdapter extends BaseAdapter{
    private Context mContext;
    private List<CollocationGoodsDetailBean> datas;
    /**
     * Optional; while it is null, buy clicks do nothing.
     */
    private BuyOnClickListener buyOnClickListener;

    public CollocationGoodAdapter(Context context, List<CollocationGoodsDetailBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public BuyOnClickListener getBuyOnClickListener() {
        return buyOnClickListener;
    }

    public void setBuyOnClickListener(BuyOnClickListener buyOnClickListener) {
        this.buyOnClickListener = buyOnClickListener;
    }

    @Override
    public int getCount() {
        // Null or empty data gives zero rows, so no position is ever requested from getItem or
        // getView.
        return datas==null||datas.isEmpty()?0:datas.size();
    }

    @Override
    public CollocationGoodsDetailBean getItem(int i) {
        // No bounds check is made; positions are expected to be below getCount.
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay attached to an item when the list
        // changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        CollocationViewHolder holder = null;
        if (view == null) {
            // Inflated with no parent, so the root layout params in the XML are not applied; the
            // params are set in code below.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_conllocation_goods, null);
            holder = new CollocationViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CollocationViewHolder) view.getTag();
        }
        // The image params and the price area width come from the same UIHelper inputs, so the
        // price area lines up with the image.
        holder.goodsImage.setLayoutParams(UIHelper.getReportPicParams(53, 2.5));
        int width = UIHelper.getReportWidth(53, 2.5);
        holder.priceLayout.getLayoutParams().width = width;
        // The cast assumes the image's parent is a LinearLayout; the params just set are read back
        // so the margin can be added.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.goodsImage.getLayoutParams();
        int width1 = 20;
        // The last item gets no right margin so the row ends flush; with three goods, positions 0
        // and 1 get 20 and position 2 gets 0.
        if (i == datas.size()-1) {
            width1 = 0;
        }
        params.setMargins(0, 0, UITool.dip2px(mContext, width1), 0);
        holder.goodsImage.setLayoutParams(params);
        final CollocationGoodsDetailBean goodsBean = getItem(i);
        if (goodsBean != null) {
            holder.shopPrice.setText(String.format(mContext.getString(R.string.money),goodsBean.getCrazyPrice()));
            holder.markupPrice.setText(goodsBean.getMarkupPrice());
            APIManager.loadUrlImage(goodsBean.getImgUrl(), holder.goodsImage);
        }
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.buyButton.getLayoutParams();
        // The left margin splits the width left over after dip2px(70) evenly; for example, width
        // 300 and 210 for the 70 gives (300 - 210) / 2 = 45.
        int margin = (width - Util.dip2px(null, 70f)) / 2;
        params1.setMargins(margin, 0, 0, 0);
        // The click handler below uses the captured bean and position rather than this tag.
        holder.buyButton.setTag(goodsBean);
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on goods that cannot be bought, or clicks made while no listener is set,
                // are dropped.
                if(buyOnClickListener != null && goodsBean.isBuy()){
                    buyOnClickListener.onClick(view,i);
                }
            }
        });
        if(goodsBean.isBuy()){
            holder.buyButton.setBackgroundResource(R.drawable.radius_red);
            holder.buyButton.setTextColor(Color.parseColor("#4c4c4c"));
        }else {
            holder.buyButton.setBackgroundResource(R.drawable.sale_reminded_selector);
            holder.buyButton.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
        }

        return view;
    }

    /**
     * Caches one row's view lookups; the shop price is struck through once, when the holder is
     * created, and recycled rows keep that flag.
     */
    private class CollocationViewHolder{
        private TextView shopPrice;
        private TextView markupPrice;
        private ImageView goodsImage;
        private TextView buyButton;
        private LinearLayout priceLayout;
        private LinearLayout itemGoodsLayout;
        public CollocationViewHolder(View view) {
            buyButton = (TextView) view.findViewById(R.id.buy_btn);
            goodsImage = (ImageView) view.findViewById(R.id.goods_iv);
            priceLayout = (LinearLayout) view.findViewById(R.id.price_layout);
            shopPrice = (TextView) view.findViewById(R.id.shop_price_tv);
            // setFlags replaces all of the paint's flags, so anti-aliasing has to be turned back
            // on in the next line.
            shopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            shopPrice.getPaint().setAntiAlias(true);
            markupPrice = (TextView) view.findViewById(R.id.markup_price_tv);
            itemGoodsLayout= (LinearLayout) view.findViewById(R.id.item_goods_layout);
        }
    }

    /**
     * Receives the clicked button and its row position, and only for buyable goods.
     */
    public interface BuyOnClickListener{
        public void onClick(View view, int position);
    }
}
