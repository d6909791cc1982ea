/*
 * Backs an Android list with a private copy of the caller's data and an optional trailing loading
 * row. getCount, getItemViewType, getItem and isEnabled all compare a position with the data size,
 * so while the loading row is switched on, the row just past the data is a disabled progress
 * spinner. getView fills ordinary rows through a BaseAdapterHelper and the subclass's convert
 * callback. Every mutator changes the copied list and then calls notifyDataSetChanged so the list
 * view redraws.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用适配器基类.
 *
 * @param <T> 数据类型
 */
public abstract class QuickAdapter<T> extends BaseAdapter {
    private static final String TAG = QuickAdapter.class.getSimpleName();

    private final Context mContext;
    private final int mLayoutResId;
    private final List<T> mData;
    private boolean mDisplayIndeterminateProgress = false;

    private boolean isBinding = false;

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        // The list is copied, so later changes to the caller's list are not seen and this
        // adapter's add and remove calls never touch it; a null list becomes an empty one.
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        mContext = context;
        mLayoutResId = layoutResId;
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data, boolean isBinding) {
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        mContext = context;
        mLayoutResId = layoutResId;
        this.isBinding = isBinding;
    }

    public QuickAdapter(Context ctx, int layoutResId, String[] data, Context applicationContext) {
        // Arrays.asList gives a fixed-size view of the array, and the delegated constructor copies
        // it into an ArrayList, so add and remove still work; the unchecked cast makes the items
        // Strings whatever T is.
        this(ctx, layoutResId, data == null ? null : (List<T>) (List<?>) Arrays.asList(data));
    }

    @Override
    public int getCount() {
        // Example: three items with the progress row shown give a count of 4, and position 3 is
        // the progress row.
        return mData.size() + (mDisplayIndeterminateProgress ? 1 : 0);
    }

    @Override
    public T getItem(int position) {
        return position >= mData.size() ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the list view recycle rows by type, so a recycled progress row is only
        // handed back for another progress row and never reaches convert.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mData.size() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (getItemViewType(position) == 0) {
            BaseAdapterHelper helper = BaseAdapterHelper.get(mContext, convertView, parent, mLayoutResId, position, isBinding);
            helper.setPosition(position);
            convert(helper, getItem(position));
            view = helper.getView();
        } else {
            view = createIndeterminateProgressView(convertView, parent);
        }

        return view;
    }

    private View createIndeterminateProgressView(View convertView, ViewGroup parent) {
        // A recycled convertView of this type is already a progress frame and is returned
        // unchanged.
        if (convertView == null) {
            FrameLayout progressView = new FrameLayout(mContext);
            progressView.setForegroundGravity(Gravity.CENTER);
            progressView.addView(new ProgressBar(mContext));
            convertView = progressView;
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // The progress row is disabled, so it cannot be clicked or selected.
        return position < mData.size();
    }

    /**
     * 增加一项数据.
     *
     * @param elem 待添加数据
     */
    public void addWithNotify(T elem) {
        mData.add(elem);
        notifyDataSetChanged();
    }

    /**
     * 批量添加数据.
     *
     * @param elem 待添加数据
     */
    public void addAllWithNotify(List<T> elem) {
        mData.addAll(elem);
        notifyDataSetChanged();
    }

    /**
     * 修改整个数据项.
     *
     * @param elem 待修改数据
     */
    public void update(List<T> elem) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        mData.addAll(elem);
        notifyDataSetChanged();
    }

    /**
     * SetChangeItem.
     *
     * @param targetObj 旧数据
     * @param destObj   新数据
     */
    public void set(T targetObj, T destObj) {
        set(mData.indexOf(targetObj), destObj);
    }

    /**
     * Set ChangeItem.
     *
     * @param index   索引
     * @param destObj 新数据
     */
    public void set(int index, T destObj) {
        // List.set throws IndexOutOfBoundsException for an index outside the data, including the
        // -1 the object overload passes when the old item is absent.
        mData.set(index, destObj);
        notifyDataSetChanged();
    }

    /**
     * 移出一项.
     *
     * @param elem 待删除数据
     */
    public void removeWhitNotify(T elem) {
        // Removes only the first equal element; if none is found nothing changes, but the adapter
        // still notifies.
        mData.remove(elem);
        notifyDataSetChanged();
    }

    /**
     * 根据位置移出某一项.
     *
     * @param position 数据索引，自0开始
     */
    public void removeWhitNotify(int position) {
        // An int argument picks this positional overload, which throws for a position outside the
        // data.
        mData.remove(position);
        notifyDataSetChanged();
    }

    /*
    * 判断元素是否在mData中
    */
    public boolean contains(T elem) {
        return mData.contains(elem);
    }

    /**
     * 清空数据.
     */
    public void clearWithNotify() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 顯示底部加載佔位圖或者加載更多控件
     *
     * @param display true表示顯示， false隱藏
     */
    public void showIndeterminateProgress(boolean display) {
        // Skips the notification when the state is already as requested.
        if (display == mDisplayIndeterminateProgress) return;
        mDisplayIndeterminateProgress = display;
        notifyDataSetChanged();
    }

    /**
     * 取出适配器数据.
     *
     * @return 数据
     */
    public List<T> getData() {
        // Returns the live backing list, so edits made through it are not followed by
        // notifyDataSetChanged unless the caller triggers one.
        return mData;
    }

    /**
     * 数据与控件绑定的回调.
     */
    protected abstract void convert(BaseAdapterHelper helper, T item);
}
