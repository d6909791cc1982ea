/*
 * Fills the viewed-goods rows through CommonAdapter: each row and its holder of three views are
 * built once, then every bind loads the picture by URL and sets the name and the price through the
 * money format string.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.HistoryInfo;
import com.app.shanjiang.net.APIManager;

import java.util.List;

/**
 * The goods the user has looked at, one a row: picture, name and price.
 */
public class HistoryAdapter extends CommonAdapter<HistoryInfo> {

    public HistoryAdapter(Context context, List<HistoryInfo> list) {
        super(context, list);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, int position) {
        // Inflated with no parent, so the root's layout attributes from the XML are not applied.
        return inflater.inflate(R.layout.item_history, null);
    }

    @Override
    public Object buildHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewData(Object holder, List<HistoryInfo> list, int position) {
        HistoryInfo info = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        APIManager.loadUrlImage(info.getImgUrl(), viewHolder.image);
        viewHolder.name.setText(info.getGoodsName());
        // The money resource supplies the text around the price, which is passed as its only
        // argument.
        viewHolder.price.setText(String.format(context.getString(R.string.money), info.getCrazyPrice()));
    }

    /**
     * Looks up the three views once per row so binding skips findViewById.
     */
    private static class ViewHolder {
        ImageView image;
        TextView name;
        TextView price;

        ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image_iv);
            name = (TextView) view.findViewById(R.id.name_tv);
            price = (TextView) view.findViewById(R.id.price_tv);
        }
    }
}
