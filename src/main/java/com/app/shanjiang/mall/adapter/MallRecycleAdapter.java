/*
 * RecyclerView adapter for the mall home list: an optional header view at position 0, then one row
 * per MallTemplateDataBean. Each bean's getType is the view type: 1 title, 2 brand, 3 template, 4
 * single goods. getItemViewType, onBindViewHolder and the span lookup all subtract getHeaderCount
 * to turn an adapter position into a data index, which keeps the header and the data aligned. The
 * span lookup uses the startEnd range given at construction to put the like brands one per column.
 * Taps on brands, goods and template images go to three listeners that are set after construction.
 */
package com.app.shanjiang.mall.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.model.MallTemplateDataBean;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.ui.UserDialogFragment;

import java.util.List;

/**
 * 商城首页列表：标题(1)、品牌(2)、模板(3)、单品推荐(4)，banner 作为头部
 */
public class MallRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Data types start at 1, so 0 marks the header without clashing with any bean type.
     */
    private static final int TYPE_HEADER = 0;

    private Context mContext;
    /**
     * Holds data indexes with the header excluded: brands after startEnd[0] up to startEnd[1] take
     * one column. The array reference is kept, so its owner's later writes apply at the next
     * layout.
     */
    private int[] startEnd;
    private List<MallTemplateDataBean> datas;
    private View headerView;
    private OnBrandViewItemClickListener onBrandItemClickListener;
    private OnGoodsViewItemClickListener onGoodsItemClickListener;
    private OnTemplateViewItemClickListener onTemplateItemClickListener;

    public MallRecycleAdapter(Context context, int[] startEnd, List<MallTemplateDataBean> datas, UserDialogFragment.Sex sex) {
        this.mContext = context;
        this.startEnd = startEnd;
        this.datas = datas;
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        // Reports position 0 as inserted; from then on, getHeaderCount shifts every data row down
        // by one.
        notifyItemInserted(0);
    }

    public void setDatas(List<MallTemplateDataBean> datas) {
        // Replaces the list reference and redraws everything; a null list counts as no rows in
        // getItemCount.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 数据下标（不含头部），越界时返回null
     */
    public MallTemplateDataBean getItem(int position) {
        if (datas == null || position < 0 || position >= datas.size()) {
            return null;
        }
        return datas.get(position);
    }

    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // E.g. a header plus 10 beans gives 11 items.
        return getHeaderCount() + (datas == null ? 0 : datas.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // The bean's type is used as the view type itself, so types other than 1, 2 and 4 get the
        // template row in onCreateViewHolder.
        return datas.get(position - getHeaderCount()).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                // The header is not inflated here; the same headerView instance set by
                // addHeaderView is used.
                view = headerView;
                break;
            case 1:
                view = inflater.inflate(R.layout.mall_item_title, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.mall_item_brand, parent, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.item_goods_info, parent, false);
                break;
            default:
                // Type 3 and any unknown type get an empty horizontal row; bindTemplate fills it
                // for type 3, and other types stay empty.
                LinearLayout templateLayout = new LinearLayout(mContext);
                templateLayout.setOrientation(LinearLayout.HORIZONTAL);
                templateLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = templateLayout;
                break;
        }
        // An anonymous ViewHolder is enough, because binding looks up the views on itemView each
        // time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderCount()) {
            // Nothing is bound on the header; it shows what its creator put in it.
            return;
        }
        final MallTemplateDataBean data = datas.get(position - getHeaderCount());
        View itemView = holder.itemView;
        switch (data.getType()) {
            case 1:
                // Visibility is set both ways on every bind, because holders are reused between
                // title rows.
                itemView.findViewById(R.id.title_separate).setVisibility(data.isHideSeparate() ? View.GONE : View.VISIBLE);
                ImageView iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
                iconIv.setVisibility(TextUtils.isEmpty(data.getTitleIcon()) ? View.GONE : View.VISIBLE);
                APIManager.loadUrlImage(data.getTitleIcon(), iconIv);
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(data.getTemplateTitle());
                break;
            case 2:
                bindBrand(itemView, data);
                break;
            case 3:
                bindTemplate((LinearLayout) itemView, data);
                break;
            case 4:
                APIManager.loadUrlImage(data.getImageUrl(), (ImageView) itemView.findViewById(R.id.goods_iv));
                ((TextView) itemView.findViewById(R.id.goods_name_tv)).setText(data.getGoodsName());
                ((TextView) itemView.findViewById(R.id.price_tv)).setText("¥" + data.getCrazyPrice());
                ((TextView) itemView.findViewById(R.id.market_price_tv)).setText(data.getSaleNum());
                // The sold-out label shows when stock is 0 or below, and is hidden again on reuse.
                itemView.findViewById(R.id.sold_out_tv).setVisibility(data.getStocknum() <= 0 ? View.VISIBLE : View.GONE);
                // The listener is replaced on every bind, so it captures the bean bound now.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGoodsItemClickListener != null) {
                            onGoodsItemClickListener.onGoodsItemClick(v, data);
                        }
                    }
                });
                break;
        }
    }

    private void bindBrand(View itemView, final MallTemplateDataBean data) {
        ImageView brandIv = (ImageView) itemView.findViewById(R.id.brand_iv);
        TextView cutPriceTv = (TextView) itemView.findViewById(R.id.cut_price_tv);
        TextView likeNumTv = (TextView) itemView.findViewById(R.id.like_num_tv);
        ((TextView) itemView.findViewById(R.id.brand_name_tv)).setText(data.getBrandName());
        // The "more" cell uses a fixed drawable and empties the price and like texts, which a
        // recycled brand row would otherwise keep.
        if (data.isMore()) {
            brandIv.setImageResource(R.drawable.mall_brand_more);
            cutPriceTv.setText("");
            likeNumTv.setText("");
        } else {
            APIManager.loadUrlImage(data.getImageUrl(), brandIv);
            cutPriceTv.setText(data.getCutPrice());
            // Brands flagged down show the flashing text; the others show the like count against
            // the max through mall_like_num.
            if (data.isDown()) {
                likeNumTv.setText(R.string.dianzan_flashing);
            } else {
                likeNumTv.setText(mContext.getString(R.string.mall_like_num, data.getLikeNum(), data.getMax()));
            }
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBrandItemClickListener != null) {
                    onBrandItemClickListener.onBrandItemClick(v, data);
                }
            }
        });
    }

    /**
     * 模板的图片按各自的宽高比(wh, 如"375:200")横排，点击交给模板监听
     */
    private void bindTemplate(LinearLayout templateLayout, MallTemplateDataBean data) {
        // The row may be recycled from another template, so its old images are removed first.
        templateLayout.removeAllViews();
        List<MallTemplateItemBean> items = data.getTemplateItem();
        // Each image gets an equal share of the screen width; the weight-1 params below give the
        // same split on screen.
        int itemWidth = MainApp.getAppInstance().getScreenWidth() / items.size();
        for (final MallTemplateItemBean item : items) {
            // Height defaults to half the width. A "w:h" value makes it h / w × width, e.g. on a
            // 1080 screen with 2 items, width 540 and "375:200" give 200 / 375 × 540 = 288.
            int itemHeight = itemWidth / 2;
            if (!TextUtils.isEmpty(item.getWh()) && item.getWh().contains(":")) {
                String[] wh = item.getWh().split(":");
                itemHeight = (int) (Float.parseFloat(wh[1]) / Float.parseFloat(wh[0]) * itemWidth);
            }
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setContentDescription(item.getName());
            // Copies the template's event code onto each item, so the template listener receives
            // it along with the item.
            item.setEventCode(data.getEventCode());
            APIManager.loadUrlImage(item.getImgUrl(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTemplateItemClickListener != null) {
                        onTemplateItemClickListener.onTemplateItemClick(v, item);
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally, and the height is the one computed
            // above.
            templateLayout.addView(imageView, new LinearLayout.LayoutParams(0, itemHeight, 1));
        }
    }

    /**
     * 4列：标题、模板和头部占满一行，单品占两列，品牌占两列，底部聚赞品牌(startEnd之间)占一列
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Single goods take 2 of the columns, so with 4 columns two goods share a row.
                    if (type == 4) {
                        return 2;
                    } else if (type == 2) {
                        int index = position - getHeaderCount();
                        // E.g. with a header and startEnd {10, 14}: position 12 gives index 11 and
                        // 1 column, while position 11 gives index 10 and 2 columns, since
                        // startEnd[0] itself is excluded.
                        return index > startEnd[0] && index <= startEnd[1] ? 1 : 2;
                    }
                    // The header, titles, templates and unknown types take the full span.
                    return gridManager.getSpanCount();
                }
            });
        }
    }

    public void setOnBrandItemClickListener(OnBrandViewItemClickListener listener) {
        this.onBrandItemClickListener = listener;
    }

    public void setOnGoodsItemClickListener(OnGoodsViewItemClickListener listener) {
        this.onGoodsItemClickListener = listener;
    }

    public void setOnTemplateItemClickListener(OnTemplateViewItemClickListener listener) {
        this.onTemplateItemClickListener = listener;
    }

    public interface OnBrandViewItemClickListener {
        void onBrandItemClick(View itemView, MallTemplateDataBean mallTemplateDataBean);
    }

    public interface OnGoodsViewItemClickListener {
        void onGoodsItemClick(View itemView, MallTemplateDataBean mallTemplateDataBean);
    }

    public interface OnTemplateViewItemClickListener {
        void onTemplateItemClick(View itemView, MallTemplateItemBean mallTemplateItemBean);
    }
}
