/*
 * Gallery adapter for the mall banners. With two or more banners it reports Integer.MAX_VALUE
 * items and maps each gallery position back onto the list, so the banners seem to scroll without
 * end. Each cell is an ImageView stretched to fill it, with the banner image loaded from its URL.
 */
package com.app.shanjiang.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.net.APIManager;

import java.util.List;

/**
 * 商城banner：多于一张时循环展示，getPosition把画廊位置换成banner下标
 */
@SuppressWarnings("deprecation")
public class MallBannerAdapter extends BaseAdapter {
    private Context mContext;
    private List<MallBannerBean> listData;

    public MallBannerAdapter(Context context, List<MallBannerBean> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    public void setListData(List<MallBannerBean> listData) {
        this.listData = listData;
    }

    public int getPosition(int position) {
        // E.g. with 3 banners, gallery position 7 gives 7 % 3 = 1, the second banner.
        return position % listData.size();
    }

    @Override
    public int getCount() {
        // A single banner gives a count of 1, so it does not scroll, and an empty list gives 0.
        return listData.size() > 1 ? Integer.MAX_VALUE : listData.size();
    }

    @Override
    public MallBannerBean getItem(int position) {
        return listData.get(getPosition(position));
    }

    @Override
    public long getItemId(int position) {
        // The id is the raw gallery position, not the banner index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Uses Gallery.LayoutParams because the Gallery is the parent of these views.
            imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        APIManager.loadUrlImage(getItem(position).getBannerImg(), imageView);
        return imageView;
    }
}
