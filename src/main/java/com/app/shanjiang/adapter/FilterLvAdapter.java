/*
 * Builds one row per DataFilter: its name and a tappable text for each option, rebuilt from
 * scratch on every getView. A tap changes that filter's selectPosition, rebuilds its selectTypeId
 * and selectNameForTypeId from it, redraws the list and tells the listener. getSelectFilterData
 * and getSelectAttriteTypeData then turn those selections into strings. Option 0 of each filter is
 * handled as the "all" option.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.tool.Util;

import java.util.List;

/**
 * 筛选对话框的列表：每行一个筛选属性和它的选项，可多选，位置0为"全部"
 */
public class FilterLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The selection lists inside these filters are changed in place, so whoever holds the same
     * array sees each tap.
     */
    private DataFilter[] dfs;
    private OnClickUpdateAttriteTypeData onClickUpdateAttriteTypeData;

    public FilterLvAdapter(Context context, DataFilter[] dfs, boolean isAttention) {
        this.mContext = context;
        this.dfs = dfs;
    }

    public void setOnClickUpdateAttriteTypeData(OnClickUpdateAttriteTypeData onClickUpdateAttriteTypeData) {
        this.onClickUpdateAttriteTypeData = onClickUpdateAttriteTypeData;
    }

    @Override
    public int getCount() {
        return dfs == null ? 0 : dfs.length;
    }

    @Override
    public DataFilter getItem(int position) {
        return dfs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.filter_lv_item, parent, false);
        }
        final DataFilter df = getItem(position);
        ((TextView) convertView.findViewById(R.id.filter_name_tv)).setText(df.name);
        LinearLayout optionsLayout = (LinearLayout) convertView.findViewById(R.id.filter_options_layout);
        // A reused row still holds the option views of the filter it showed before, so they are
        // removed before the new ones are added.
        optionsLayout.removeAllViews();
        for (int i = 0; i < df.typeName.length; i++) {
            // Copied into a final local so each click listener keeps its own option index.
            final int selectedPos = i;
            TextView option = new TextView(mContext);
            option.setText(df.typeName[i]);
            option.setGravity(Gravity.CENTER);
            option.setPadding(Util.dip2px(mContext, 10), Util.dip2px(mContext, 6), Util.dip2px(mContext, 10), Util.dip2px(mContext, 6));
            // Selected options are marked selected and drawn in the red color; the others use the
            // fixed color.
            boolean selected = df.selectPosition.contains(i);
            option.setSelected(selected);
            option.setTextColor(selected ? mContext.getResources().getColor(R.color.red) : Color.parseColor("#333333"));
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(df, selectedPos);
                    notifyDataSetChanged();
                    if (onClickUpdateAttriteTypeData != null) {
                        onClickUpdateAttriteTypeData.updateData();
                    }
                }
            });
            optionsLayout.addView(option);
        }
        return convertView;
    }

    /**
     * 点"全部"清掉其他选项；点其他选项去掉"全部"；取消最后一个选项时回到"全部"
     */
    private void select(DataFilter df, int selectedPos) {
        List<Integer> selectPosition = df.selectPosition;
        if (selectPosition.contains(selectedPos)) {
            // Tapping an "all" that is already selected changes nothing.
            if (selectedPos != 0) {
                // Integer.valueOf makes remove drop this value instead of the element at this
                // index.
                selectPosition.remove(Integer.valueOf(selectedPos));
                // Example: with {2} selected, tapping 2 empties the list, so 0 is added back and
                // the filter returns to "all".
                if (selectPosition.isEmpty()) {
                    selectPosition.add(0);
                }
            }
        } else {
            if (selectedPos == 0) {
                selectPosition.clear();
            } else {
                // Example: from {0}, tapping 3 gives {3}; from {3,5}, tapping 0 gives {0}.
                selectPosition.remove(Integer.valueOf(0));
            }
            selectPosition.add(selectedPos);
        }
        // Ids and names are rebuilt in selection order, and every selected position must be a
        // valid index into typeId and typeName.
        df.selectTypeId.clear();
        df.selectNameForTypeId.clear();
        for (int pos : selectPosition) {
            df.selectTypeId.add(df.typeId[pos]);
            df.selectNameForTypeId.add(df.typeName[pos]);
        }
    }

    /**
     * 选中的筛选条件，如"1:201,202;2:0-200"（属性类型:选项id），都为"全部"时为空串
     */
    public String getSelectFilterData() {
        StringBuilder data = new StringBuilder();
        if (dfs != null) {
            for (DataFilter df : dfs) {
                StringBuilder ids = new StringBuilder();
                for (String typeId : df.selectTypeId) {
                    // Empty ids are skipped, and a filter left with no id is omitted, so no type
                    // is written with an empty id list.
                    if (!Util.isEmpty(typeId)) {
                        ids.append(ids.length() == 0 ? "" : ",").append(typeId);
                    }
                }
                if (ids.length() > 0) {
                    data.append(data.length() == 0 ? "" : ";").append(df.type).append(":").append(ids);
                }
            }
        }
        return data.toString();
    }

    /**
     * 有选项被选中的属性类型，逗号分隔
     */
    public String getSelectAttriteTypeData() {
        StringBuilder data = new StringBuilder();
        if (dfs != null) {
            for (DataFilter df : dfs) {
                // Filters on "all", or with nothing selected, are left out.
                if (!df.selectPosition.isEmpty() && !df.selectPosition.contains(0)) {
                    data.append(data.length() == 0 ? "" : ",").append(df.type);
                }
            }
        }
        return data.toString();
    }

    /**
     * Replaces the filters wholesale; the selection state comes with the new array.
     */
    public DataFilter[] updateData(DataFilter[] dfs) {
        this.dfs = dfs;
        notifyDataSetChanged();
        return dfs;
    }

    public void resetSelected() {
        if (dfs != null) {
            for (DataFilter df : dfs) {
                df.selectPosition.clear();
                df.selectTypeId.clear();
                df.selectNameForTypeId.clear();
                // Each filter goes back to "all" alone with empty id and name lists, so
                // getSelectFilterData yields nothing for it until the next tap.
                df.selectPosition.add(0);
            }
        }
        notifyDataSetChanged();
    }

    public interface OnClickUpdateAttriteTypeData {
        void updateData();
    }
}
