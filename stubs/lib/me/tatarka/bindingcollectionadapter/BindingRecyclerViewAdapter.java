// Stand-in for me.tatarka.bindingcollectionadapter v1 (not served by any registry):
// BindingRecyclerViewAdapter, a RecyclerView adapter that inflates each item with data binding,
// sets the item variable and follows changes of an ObservableList.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private ItemViewArg<T> itemViewArg;
    private List<T> items;
    private ItemIds<T> itemIds;
    private ViewHolderFactory viewHolderFactory;
    private LayoutInflater inflater;
    /**
     * The callback is an inner instance that holds this adapter strongly, while the library's
     * callback holds it through a weak reference, so an observable list that outlives the adapter
     * keeps it alive here.
     */
    private final ListCallback callback = new ListCallback();

    public BindingRecyclerViewAdapter(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    void setItemViewArg(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<T> itemIds) {
        if (this.itemIds != itemIds) {
            this.itemIds = itemIds;
            if (!hasObservers()) {
                setHasStableIds(itemIds != null);
            }
        }
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        this.viewHolderFactory = factory;
    }

    public T getAdapterItem(int position) {
        return items.get(position);
    }

    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);
    }

    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        if (variableId != ItemView.BINDING_VARIABLE_NONE) {
            if (!binding.setVariable(variableId, item)) {
                throw new IllegalStateException("Could not bind variable " + variableId
                        + " in layout " + layoutRes + " (" + binding.getClass().getName() + ")");
            }
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        itemViewArg.select(position, items.get(position));
        return itemViewArg.layoutRes();
    }

    @Override
    public long getItemId(int position) {
        if (itemIds == null) {
            return super.getItemId(position);
        }
        return itemIds.getItemId(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = onCreateBinding(inflater, layoutRes, parent);
        if (viewHolderFactory != null) {
            return viewHolderFactory.createViewHolder(binding);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        ViewDataBinding binding = holder instanceof BindingViewHolder
                ? ((BindingViewHolder) holder).binding
                : DataBindingUtil.getBinding(holder.itemView);
        T item = items.get(position);
        itemViewArg.select(position, item);
        onBindBinding(binding, itemViewArg.bindingVariable(), itemViewArg.layoutRes(), position, item);
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Forwards list changes to the adapter, on the main thread. */
    private class ListCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        /**
         * Off the main thread the library throws IllegalStateException. Here any change, whatever
         * its range, is posted to the main looper as a full notifyDataSetChanged, and the caller
         * then skips its own notify.
         */
        private boolean offMainThread() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return false;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
            return true;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            if (!offMainThread()) {
                notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            if (!offMainThread()) {
                notifyItemRangeChanged(start, count);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            if (!offMainThread()) {
                notifyItemRangeInserted(start, count);
            }
        }

        /**
         * This is a full refresh here, while the library notifies a move for each of the count
         * items.
         */
        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            if (!offMainThread()) {
                notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            if (!offMainThread()) {
                notifyItemRangeRemoved(start, count);
            }
        }
    }
}
