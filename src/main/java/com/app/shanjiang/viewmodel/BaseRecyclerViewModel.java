/*
 * Base view model for a data-bound RecyclerView that keeps ordinary items, headers and footers in
 * one observable list. Headers and footers are also kept in their own lists, so onItemViewSelector
 * can map a position to a header or footer layout. A per-position special layout takes priority
 * over that mapping, and any other position uses itemLayout. The click listeners look up the
 * clicked item in items and pass it to the subclass through onItemClick and onItemLongClick.
 */
package com.app.shanjiang.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.app.shanjiang.model.HeaderFooterBean;
import com.app.shanjiang.util.RecyclerViewItemClickSupport;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public abstract class BaseRecyclerViewModel<T> extends BaseViewModel {
    /**
     * Page counter starting at 1, kept here for subclasses that load data in pages.
     */
    public int pageIndex = 1;
    public int pageTotal;
    private RecyclerView.ItemDecoration itemDecoration;
    private LayoutManagers.LayoutManagerFactory layoutManager = LayoutManagers.linear();
    protected final ObservableList<T> items = new ObservableArrayList<>();
    /**
     * Maps an adapter position to a layout that overrides both the header/footer layout and the
     * default layout.
     */
    private final SparseArray<Integer> specialViews = new SparseArray<>();
    private final ArrayList<HeaderFooterBean> headers = new ArrayList<>();
    private final ArrayList<HeaderFooterBean> footers = new ArrayList<>();

    private int itemLayout;
    public BaseRecyclerViewModel(int layout){
        this.itemLayout = layout;
    }

    public void onItemViewSelector(ItemView view, int position, T item){
        int layout = itemLayout;
        if(position < headers.size()){
            layout = headers.get(position).getLayout();
        }else if(position >= items.size()-footers.size() && footers.size()>0){
            // With 10 items and 2 footers, position 8 gives index 2-(10-8)=0 and position 9 gives
            // index 1.
            int footerIndex = footers.size()-(items.size()-position);
            layout = footers.get(footerIndex).getLayout();
        }
        Integer special = specialViews.get(position);
        if(special!=null)
            layout = special;
        // 17 is the generated binding variable id used by the item layouts
        view.setBindingVariable(17).setLayoutRes(layout);
    }

    public ObservableList<T> getItems(){
        return items;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public void setSpecialView(int position, int layout){
        // SparseArray.append is fastest for a key larger than all existing ones and otherwise
        // works like put, replacing an earlier layout for the same position.
        specialViews.append(position, layout);
    }

    public void clearSpecialViews(){
        specialViews.clear();
    }

    public void removeSpecialView(int position){
        specialViews.remove(position);
    }

    private ItemViewSelector<T> itemViews = new ItemViewSelector<T>(){
        @Override
        public void select(ItemView view, int position, T item) {
            onItemViewSelector(view, position, item);
        }

        @Override
        public int viewTypeCount() {
            // Counts one type for the default layout plus one per special position; header and
            // footer layouts are not added to this count.
            return specialViews.size() + 1;
        }
    };

    public ItemViewSelector<T> getItemViews() {
        return itemViews;
    }

    public void addHeader(int header, T obj){
        headers.add(new HeaderFooterBean(header, obj));
        // Each header goes right after the earlier headers, so the first lands at index 0 and the
        // second at index 1, ahead of ordinary items.
        items.add(headers.size()-1, obj);
    }

    public void addFooter(int footer, T obj){
        footers.add(new HeaderFooterBean(footer, obj));
        items.add(obj);
    }

    /**
     * position indexes headers, while obj is removed from items by equality, so both must refer to
     * the same header.
     */
    public void removeHeader(int position, T obj){
        headers.remove(position);
        items.remove(obj);
    }

    public void removeFooter(int position, T obj){
        footers.remove(position);
        items.remove(obj);
    }

    public void removeHeaders(){
        // Each object is removed by equality, so only its first match in items is removed.
        for(HeaderFooterBean bean: headers){
            items.remove(bean.getObject());
        }
        headers.clear();
    }

    public void removeFooters(){
        for(HeaderFooterBean bean: footers){
            items.remove(bean.getObject());
        }
        footers.clear();
    }

    public int getHeaderSize(){
        return headers.size();
    }

    public int getFooterSize(){
        return footers.size();
    }

    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManagers.LayoutManagerFactory layoutManager) {
        this.layoutManager = layoutManager;
    }

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            try {
                // An out-of-range position throws here and is caught, so the click is dropped and
                // only a stack trace is printed.
                onItemClick(recyclerView, position, v, items.get(position));
                Log.e("es", "view的id为："+v.getId()+"");
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    };

    public RecyclerViewItemClickSupport.OnItemLongClickListener onItemLongClickListener = new RecyclerViewItemClickSupport.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClicked(RecyclerView recyclerView, int position, View v) {
            // Out-of-range positions return false, so the long click is not consumed.
            if (position < 0 || position >= items.size()) {
                return false;
            }
            return onItemLongClick(position, v, items.get(position));
        }
    };

    /**
     * Returns false by default, so long clicks are not consumed unless a subclass overrides this.
     */
    public boolean onItemLongClick(int position, View view, T item){
        return false;
    }

    /**
     * view is the RecyclerView that was clicked, and childView is the row view.
     */
    public abstract void onItemClick(View view, int position, View childView, T item);
}
