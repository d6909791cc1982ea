/*
 * Shows one flat list of FavoriteBrandSpecailBean rows whose viewType picks the layout and,
 * through a span lookup set on attach, the width: brand tiles take one grid column, titles and
 * specials the full row. The list is shared with the caller through getDatas and the constructor,
 * and the remove methods change it in place and redraw every row. The delete flag shows delete
 * buttons on rows that have a brand id. Taps go to whichever brand, special or delete listener the
 * caller has set.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.FavoriteBrandSpecailBean;
import com.app.shanjiang.net.APIManager;

import java.util.Iterator;
import java.util.List;

/**
 * The followed brands, four to a row, then the titled groups of their specials, one to a row; in
 * delete mode the brands and specials show a delete button.
 */
public class FavBrandsRecycleAdapter extends RecyclerView.Adapter<FavBrandsRecycleAdapter.ItemHolder> {

    /**
     * The kinds of rows, as FavoriteBrandSpecailBean.viewType holds them.
     */
    public enum FavoriteType {
        /**
         * These numbers must match the viewType values in the data, since getItemViewType returns
         * them unchanged and layout, span and binding all compare against them.
         */
        BRAND(1), TITLE(2), SPECIAL(3);

        private int value;

        FavoriteType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface OnBrandViewItemClickListener {
        void onBrandItemClick(View v, FavoriteBrandSpecailBean bean);
    }

    public interface OnSpecialViewItemClickListener {
        void onSpecialItemClick(View v, FavoriteBrandSpecailBean bean);
    }

    public interface OnDeleteItemListener {
        void onDeleteItemClick(FavoriteBrandSpecailBean bean, int position);
    }

    private Context context;
    private List<FavoriteBrandSpecailBean> datas;
    private boolean delete;
    private OnBrandViewItemClickListener onBrandItemClickListener;
    private OnSpecialViewItemClickListener onSpecialItemClickListener;
    private OnDeleteItemListener onDeleteItemListener;

    public FavBrandsRecycleAdapter(Context context, List<FavoriteBrandSpecailBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public List<FavoriteBrandSpecailBean> getDatas() {
        return datas;
    }

    public void setDatas(List<FavoriteBrandSpecailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyDataSetChanged();
    }

    public void setOnBrandItemClickListener(OnBrandViewItemClickListener listener) {
        this.onBrandItemClickListener = listener;
    }

    public void setOnSpecialItemClickListener(OnSpecialViewItemClickListener listener) {
        this.onSpecialItemClickListener = listener;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        this.onDeleteItemListener = listener;
    }

    public void removeData(FavoriteBrandSpecailBean bean) {
        // Removes the first bean equal to the given one.
        datas.remove(bean);
        notifyDataSetChanged();
    }

    /**
     * Removes every brand tile and special of the brand.
     */
    public void removeBrandSpecailData(String brandId) {
        removeBrandSpecailData(brandId, null);
    }

    /**
     * Removes the brand's specials of one group (sale or pre-sale); a null group removes them all
     * and the brand's tile too.
     */
    public void removeBrandSpecailData(String brandId, String specialType) {
        // Iterator.remove is used because removing through the list while looping over it throws
        // ConcurrentModificationException.
        Iterator<FavoriteBrandSpecailBean> iterator = datas.iterator();
        while (iterator.hasNext()) {
            FavoriteBrandSpecailBean bean = iterator.next();
            // Titles are never removed, so a heading can stay with nothing under it. Example:
            // brandId "7" with specialType null drops every non-title row of brand 7, its tile
            // included; with a non-null type it drops only brand 7's rows of that type.
            if (bean.getViewType() != FavoriteType.TITLE.getValue() && brandId.equals(bean.getBrandId())
                    && (specialType == null || specialType.equals(bean.getSpecialType()))) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True when no brand or special is left, only titles and empty tiles.
     */
    public boolean isDataEmpty() {
        for (FavoriteBrandSpecailBean bean : datas) {
            // A non-title row with a null brand id counts as an empty tile, not as data.
            if (bean.getViewType() != FavoriteType.TITLE.getValue() && bean.getBrandId() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Requires a GridLayoutManager; any other layout manager makes this cast throw
        // ClassCastException.
        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with a span count of 4, a brand tile takes 1 span so four share a row,
                // while a title or special takes all 4.
                return getItemViewType(position) == FavoriteType.BRAND.getValue() ? 1 : manager.getSpanCount();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType that is neither TITLE nor SPECIAL gets the brand tile layout.
        int layout = R.layout.item_fav_brand;
        if (viewType == FavoriteType.TITLE.getValue()) {
            layout = R.layout.item_fav_brand_title;
        } else if (viewType == FavoriteType.SPECIAL.getValue()) {
            layout = R.layout.item_fav_brand_special;
        }
        return new ItemHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final FavoriteBrandSpecailBean bean = datas.get(position);
        if (bean.getViewType() == FavoriteType.TITLE.getValue()) {
            holder.nameTv.setText(bean.getFavTitle());
            if (!TextUtils.isEmpty(bean.getTitleIcon())) {
                APIManager.loadUrlImage(bean.getTitleIcon(), holder.imageView);
            }
            // Title rows get no delete button or click handling.
            return;
        }
        boolean brand = bean.getViewType() == FavoriteType.BRAND.getValue();
        holder.nameTv.setText(brand ? bean.getBrandName() : bean.getTitle());
        // The sale time view is null-checked because not every row layout need contain it.
        if (holder.saleTimeTv != null) {
            holder.saleTimeTv.setText(bean.getSaleTime());
        }
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            APIManager.loadUrlImage(bean.getImageUrl(), holder.imageView);
        }
        // Rows without a brand id never show the delete button, even in delete mode.
        holder.deleteIv.setVisibility(delete && bean.getBrandId() != null ? View.VISIBLE : View.GONE);
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteItemListener != null) {
                    // The position is read at click time so it reflects removals made after
                    // binding; it is RecyclerView.NO_POSITION (-1) if the row is being removed.
                    onDeleteItemListener.onDeleteItemClick(bean, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any row reaching here that is not a brand is a special, since title rows
                // returned before this listener was set.
                if (bean.getViewType() == FavoriteType.BRAND.getValue()) {
                    if (onBrandItemClickListener != null) {
                        onBrandItemClickListener.onBrandItemClick(v, bean);
                    }
                } else if (onSpecialItemClickListener != null) {
                    onSpecialItemClickListener.onSpecialItemClick(v, bean);
                }
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameTv;
        TextView saleTimeTv;
        ImageView deleteIv;

        ItemHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            saleTimeTv = (TextView) itemView.findViewById(R.id.sale_time_tv);
            deleteIv = (ImageView) itemView.findViewById(R.id.delete_iv);
        }
    }
}
