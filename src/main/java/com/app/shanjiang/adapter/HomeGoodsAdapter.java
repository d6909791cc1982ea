/*
 * Shows one tile per HomeGoodsBean, reusing tile views, loading each picture by URL and showing
 * the "more" label only on beans flagged as more. The goods list is used without a null check, so
 * it must not be null.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.HomeGoodsBean;
import com.app.shanjiang.net.APIManager;

import java.util.List;

/**
 * The goods tiles of a home special's strip; the trailing "more" tile shows its label over the
 * special's picture.
 */
public class HomeGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<HomeGoodsBean> goods;

    public HomeGoodsAdapter(Context context, List<HomeGoodsBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No parent is passed, so the tile root's XML layout attributes are not applied.
            convertView = View.inflate(context, R.layout.home_goods_item, null);
        }
        HomeGoodsBean bean = goods.get(position);
        APIManager.loadUrlImage(bean.getImg640url(), (ImageView) convertView.findViewById(R.id.goods_iv));
        // Visibility is set both ways on every bind because a reused tile may still show the label
        // from its last bean.
        convertView.findViewById(R.id.more_tv).setVisibility(bean.isMore() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
