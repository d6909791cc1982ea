/*
 * Shows a list of BargainBean rows and keeps their remaining times counting down while the adapter
 * is attached to a RecyclerView. A Handler on the main looper reruns the tick Runnable about once
 * a second. Each run lowers a counter inside each bean, drops beans that reach zero and then
 * notifies the registered listeners. onBindViewHolder reads those same beans, so new times appear
 * only when rows rebind, which notifyDataSetChanged or the NotifyDataSetChangedItem callback
 * triggers.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BargainBean;

import java.util.List;

/**
 * The live bargains of the home page. While shown, each bargain counts down once a second: a
 * running one (status "0") its bargain time, a reached ("1") or ended ("2") one its time left to
 * pay. A bargain whose time runs out leaves the list.
 */
public class BargainAdapter extends RecyclerView.Adapter<BargainAdapter.BargainViewHolder> {

    public interface BargainEmptyListener {
        void execute();
    }

    public interface BargainHomeDataChangedListener {
        void execute();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, BargainBean mBargainBean);
    }

    /**
     * Told on every tick, to refresh the times of the rows on screen.
     */
    public interface NotifyDataSetChangedItem {
        void notifyDataItem();
    }

    private Context context;
    private List<BargainBean> listData;
    private BargainEmptyListener emptyListener;
    private BargainHomeDataChangedListener homeDataChangedListener;
    private OnRecyclerViewItemClickListener itemClickListener;
    private NotifyDataSetChangedItem notifyDataSetChangedItem;
    /**
     * Bound to the main looper so that tick runs on the UI thread, the same thread as binding; it
     * can then change listData and notify the adapter without locking.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public BargainAdapter(Context context, List<BargainBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Swaps the list without notifying. If the countdown stopped on an empty list, this does not
     * restart it; only the next attach does.
     */
    public void setListData(List<BargainBean> listData) {
        this.listData = listData;
    }

    public Object getItem(int position) {
        // Returns null when there is no list or the position is past its end.
        return listData != null && position < listData.size() ? listData.get(position) : null;
    }

    public void setOnBargainEmptyListener(BargainEmptyListener listener) {
        this.emptyListener = listener;
    }

    public void setOnBargainHomeDataChangedListener(BargainHomeDataChangedListener listener) {
        this.homeDataChangedListener = listener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setNotifyDataSetChangedItem(NotifyDataSetChangedItem notifyDataSetChangedItem) {
        this.notifyDataSetChangedItem = notifyDataSetChangedItem;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public BargainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BargainViewHolder(View.inflate(context, R.layout.bargain_item, null));
    }

    @Override
    public void onBindViewHolder(BargainViewHolder holder, int position) {
        final BargainBean bean = listData.get(position);
        holder.bargainNameTv.setText(bean.getGoodsName());
        holder.bargainInfoTv.setText(bean.getBargainInfo());
        holder.bargainPriceTv.setText("\u00A5" + bean.getPrice());
        if ("0".equals(bean.getStatus())) {
            holder.bargainStatusTv.setText(R.string.bargaining);
            holder.bargainBuyTv.setVisibility(View.GONE);
            holder.bargainShareTv.setVisibility(View.VISIBLE);
            setTimeText(holder, bean.getBargainTime());
        } else {
            // Any status other than "0", null included, takes this branch; only "1" shows
            // bargain_complete, and every other value shows bargaining_end.
            holder.bargainStatusTv.setText("1".equals(bean.getStatus()) ? R.string.bargain_complete : R.string.bargaining_end);
            holder.bargainBuyTv.setVisibility(View.VISIBLE);
            holder.bargainShareTv.setVisibility(View.GONE);
            setTimeText(holder, bean.getBargainPayTime());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, bean);
                }
            }
        });
    }

    /**
     * Seconds as hh:mm:ss; 3725 shows as 01:02:05.
     */
    public void setTimeText(BargainViewHolder holder, long time) {
        // A counter that has gone negative shows as 00:00:00. %02d sets only a minimum width, so
        // 360000 seconds shows as 100:00:00.
        if (time < 0) {
            time = 0;
        }
        holder.bargainTimeTv.setText(String.format("%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The first tick runs a second after attach, and each run schedules the next one.
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes every pending post of tick, which ends the chain.
        handler.removeCallbacks(tick);
    }

    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting stops the countdown until the next attach.
            if (listData == null || listData.isEmpty()) {
                return;
            }
            boolean removed = false;
            // Walking backwards keeps unvisited indices valid after remove(i): removing index 3 of
            // 5 shifts only index 4, which has already been handled.
            for (int i = listData.size() - 1; i >= 0; i--) {
                BargainBean bean = listData.get(i);
                long left;
                if ("0".equals(bean.getStatus())) {
                    // Counting down before the check means a bean with 1 second left is dropped on
                    // this tick.
                    bean.setBargainTime(bean.getBargainTime() - 1);
                    left = bean.getBargainTime();
                } else {
                    bean.setBargainPayTime(bean.getBargainPayTime() - 1);
                    left = bean.getBargainPayTime();
                }
                if (left <= 0) {
                    listData.remove(i);
                    removed = true;
                }
            }
            if (removed) {
                if (listData.isEmpty()) {
                    if (emptyListener != null) {
                        emptyListener.execute();
                    }
                    notifyDataSetChanged();
                    // This return skips both reposting and notifyDataItem, so ticking ends once
                    // the list is emptied.
                    return;
                }
                if (homeDataChangedListener != null) {
                    homeDataChangedListener.execute();
                }
                notifyDataSetChanged();
            }
            // Called on every tick, with or without removals, because the counters changed inside
            // the beans without the adapter being told.
            if (notifyDataSetChangedItem != null) {
                notifyDataSetChangedItem.notifyDataItem();
            }
            // Posting again after the work makes each period a second plus the run time, so the
            // countdown can drift behind the wall clock.
            handler.postDelayed(this, 1000);
        }
    };

    public class BargainViewHolder extends RecyclerView.ViewHolder {
        public TextView bargainNameTv;
        public TextView bargainInfoTv;
        public TextView bargainPriceTv;
        public TextView bargainTimeTv;
        public TextView bargainStatusTv;
        public TextView bargainBuyTv;
        public TextView bargainShareTv;

        public BargainViewHolder(View itemView) {
            super(itemView);
            bargainNameTv = (TextView) itemView.findViewById(R.id.bargain_name_tv);
            bargainInfoTv = (TextView) itemView.findViewById(R.id.bargain_info_tv);
            bargainPriceTv = (TextView) itemView.findViewById(R.id.bargain_price_tv);
            bargainTimeTv = (TextView) itemView.findViewById(R.id.bargain_time_tv);
            bargainStatusTv = (TextView) itemView.findViewById(R.id.bargain_status_tv);
            bargainBuyTv = (TextView) itemView.findViewById(R.id.bargain_buy_tv);
            bargainShareTv = (TextView) itemView.findViewById(R.id.bargain_share_tv);
        }
    }
}
