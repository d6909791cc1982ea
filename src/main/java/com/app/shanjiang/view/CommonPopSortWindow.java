/*
 * The window fills the screen. Its binding sends taps on the dimmed area to onClick, which
 * dismisses. FilterAdapter shows mDatas, taking each label from the OnShowDataListener and
 * colouring the chosen entry. The choose flags live on the items themselves, so after the window
 * closes the caller's list still holds the selection. ShowTemplet changes only how row text is
 * aligned.
 */
package com.app.shanjiang.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.PopCommonFilterBinding;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.model.CommonFilterModel;

import java.util.List;

/**
 * Drop-down list of sort choices over a dimmed area. Tapping a choice marks it as the only chosen
 * one, closes the window and tells the item listener; tapping the dimmed area just closes it.
 */
public class CommonPopSortWindow<T extends CommonFilterModel> extends PopupWindow implements ViewOnClickListener {

    /**
     * Only BRAND_lIST changes the rows, centring their text; any other value keeps them
     * left-aligned.
     */
    public enum ShowTemplet {
        GOODS_LIST, BRAND_lIST
    }

    /**
     * The caller's list is stored by reference, so setChoose here marks the caller's own items.
     */
    private final List<T> mDatas;
    private final OnShowDataListener<T> mShowDataListener;
    private final ShowTemplet mShowTemplet;
    private OnPopItemListener<T> mOnPopItemListener;
    /**
     * Created with the field so it exists when the constructor attaches it to the list.
     */
    private final FilterAdapter mAdapter = new FilterAdapter();

    public CommonPopSortWindow(Context context, List<T> datas, OnShowDataListener<T> showDataListener, ShowTemplet showTemplet) {
        super(context);
        mDatas = datas;
        mShowDataListener = showDataListener;
        mShowTemplet = showTemplet;
        PopCommonFilterBinding binding = PopCommonFilterBinding.inflate(LayoutInflater.from(context));
        // The layout's click target calls this window's onClick, which dismisses it.
        binding.setListener(this);
        binding.executePendingBindings();
        binding.filterLv.setAdapter(mAdapter);
        binding.filterLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exactly one item ends up chosen: picking position 2 of 4 leaves the flags false,
                // false, true, false.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setChoose(i == position);
                }
                // Refreshing the colours before closing means the next showing already marks the
                // new choice.
                mAdapter.notifyDataSetChanged();
                dismiss();
                // The listener runs after dismiss, so it sees the window closed and the flags
                // updated.
                if (mOnPopItemListener != null) {
                    mOnPopItemListener.onItemClick(position, mDatas.get(position));
                }
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the window take the back key; with a background drawable set, a touch
        // outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so any dimming comes from the content layout.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnPopItemListener(OnPopItemListener<T> listener) {
        mOnPopItemListener = listener;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Turns one item into the text of its row.
     */
    public interface OnShowDataListener<T> {
        String getShowData(T data);
    }

    public interface OnPopItemListener<T> {
        void onItemClick(int position, T item);
    }

    private class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is used as is, so the row layout's root must be a TextView or the
            // cast fails.
            TextView textView = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_common_filter, parent, false));
            T data = mDatas.get(position);
            textView.setText(mShowDataListener.getShowData(data));
            // Goods sorts are listed from the left, brand sorts centred under the title action.
            textView.setGravity(mShowTemplet == ShowTemplet.BRAND_lIST ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // The chosen flag alone decides the colour, matching DropdownButton's checked colours.
            textView.setTextColor(parent.getResources().getColor(data.isChoose() ? R.color.dropdown_checked : R.color.tab_text));
            return textView;
        }
    }
}
