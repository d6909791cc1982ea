/*
 * Builds a full-screen filter dialog with one block per attribute group, each a title over rows of
 * toggleable value cells, plus minimum and maximum price fields. onCreate builds the blocks in the
 * order of mAttributes, and createGroupView appends each block's cells to mAttrViews, so index i
 * of mAttrViews belongs to group i. getSelectedAttribute relies on that alignment to pair each
 * chosen cell with its group's type. Which values are chosen lives only in each cell's selected
 * state, and each cell's tag carries its AttrBean.
 */
package com.app.shanjiang.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.AttributeTypeBean;
import com.app.shanjiang.mall.model.GoodsSelectedAttributeBean;
import com.app.shanjiang.util.UITool;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods filter: the values of each attribute group and a price range. Finishing hands back the
 * chosen values as parallel lists (type and value joined by ","), or null when nothing is chosen.
 */
public class GoodsFilterDialog extends Dialog implements View.OnClickListener {
    /**
     * Each row has a weight sum of 3 and each cell a weight of 1, so a cell takes a third of the
     * width even in a short last row; five values give rows of three and two, with the last third
     * of the second row left empty.
     */
    private static final int ROW_SIZE = 3;

    private List<AttributeTypeBean> mAttributes;
    /**
     * Filled only by createGroupView, one list per group, in the same order as mAttributes.
     */
    private List<List<TextView>> mAttrViews = new ArrayList<>();
    private EditText mMinPriceEt;
    private EditText mMaxPriceEt;
    /**
     * May stay null; finish then only dismisses.
     */
    private OnFinishClickListener mOnFinishClickListener;

    /**
     * Only stores the groups; no views exist until onCreate runs, and the list must be non-null by
     * then because onCreate iterates it.
     */
    public GoodsFilterDialog(Context context, int theme, List<AttributeTypeBean> attributes) {
        super(context, theme);
        mAttributes = attributes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_filter);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mMinPriceEt = (EditText) findViewById(R.id.min_price_et);
        mMaxPriceEt = (EditText) findViewById(R.id.max_price_et);
        findViewById(R.id.dialog_head_cancel).setOnClickListener(this);
        findViewById(R.id.reset_btn).setOnClickListener(this);
        findViewById(R.id.dialog_filter_finish).setOnClickListener(this);
        LinearLayout groupLayout = (LinearLayout) findViewById(R.id.filter_group_layout);
        for (AttributeTypeBean attribute : mAttributes) {
            groupLayout.addView(createGroupView(attribute));
        }
    }

    private View createGroupView(final AttributeTypeBean attribute) {
        LinearLayout group = new LinearLayout(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(attribute.getName());
        title.setTextColor(getContext().getResources().getColor(R.color.tab_text));
        title.setPadding(0, UITool.dip2px(12), 0, UITool.dip2px(8));
        group.addView(title);
        final List<TextView> views = new ArrayList<>();
        LinearLayout row = null;
        // A group with a null value list still gets a title and an empty entry in mAttrViews,
        // which keeps the group indexes aligned.
        List<AttributeTypeBean.AttrBean> attrs = attribute.getAttr() == null ? new ArrayList<AttributeTypeBean.AttrBean>() : attribute.getAttr();
        for (int i = 0; i < attrs.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on; index 0 always creates one, so row is
            // never null when a cell is added.
            if (i % ROW_SIZE == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(ROW_SIZE);
                group.addView(row);
            }
            final AttributeTypeBean.AttrBean attr = attrs.get(i);
            TextView item = new TextView(getContext());
            item.setText(attr.getTypeName());
            item.setGravity(Gravity.CENTER);
            item.setSingleLine(true);
            item.setBackgroundResource(R.drawable.filter_item_bg);
            item.setTag(attr);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // views is the list this loop fills, so by the time a cell is clicked it holds
                    // every cell of the group.
                    onAttrClick(attribute, views, (TextView) v);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, UITool.dip2px(32), 1);
            params.setMargins(UITool.dip2px(4), UITool.dip2px(4), UITool.dip2px(4), UITool.dip2px(4));
            row.addView(item, params);
            views.add(item);
        }
        mAttrViews.add(views);
        return group;
    }

    /**
     * A value with an empty typeId stands for the whole group and clears its other values; a
     * single-choice group keeps one value at most.
     */
    private void onAttrClick(AttributeTypeBean attribute, List<TextView> views, TextView view) {
        // Clicking toggles the cell. In a multi-choice group only the whole-group value is cleared
        // from the others; in a single-choice group, or when the whole-group value is clicked,
        // every other cell is cleared. With cells All, A, B in a multi-choice group and A chosen,
        // clicking B leaves A and B chosen, while clicking All clears both.
        boolean select = !view.isSelected();
        boolean isAll = TextUtils.isEmpty(((AttributeTypeBean.AttrBean) view.getTag()).getTypeId());
        for (TextView other : views) {
            if (other != view && (isAll || !attribute.isMultiple()
                    || TextUtils.isEmpty(((AttributeTypeBean.AttrBean) other.getTag()).getTypeId()))) {
                setChoose(other, false);
            }
        }
        // The whole-group value is never left selected, so an empty typeId never reaches
        // getSelectedAttribute.
        setChoose(view, select && !isAll);
    }

    /**
     * The selected state set here is what getSelectedAttribute reads.
     */
    private void setChoose(TextView view, boolean choose) {
        view.setSelected(choose);
        view.setTextColor(getContext().getResources().getColor(choose ? R.color.dropdown_checked : R.color.tab_text));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_head_cancel:
                dismiss();
                break;
            case R.id.reset_btn:
                for (List<TextView> views : mAttrViews) {
                    for (TextView view : views) {
                        setChoose(view, false);
                    }
                }
                mMinPriceEt.setText("");
                mMaxPriceEt.setText("");
                break;
            case R.id.dialog_filter_finish:
                // The result is read after dismiss; the cells and price fields keep their state,
                // so the choice is still intact.
                dismiss();
                if (mOnFinishClickListener != null) {
                    mOnFinishClickListener.onFinishClick(getSelectedAttribute());
                }
                break;
        }
    }

    /**
     * Group 0 of type color with ids 1 and 2 chosen and group 1 of type size with id 5 chosen give
     * types "color,color,size" and values "1,2,5". The separator goes into both builders at once,
     * so positions line up. Price text is passed on trimmed, without numeric checks.
     */
    private GoodsSelectedAttributeBean getSelectedAttribute() {
        StringBuilder types = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < mAttrViews.size(); i++) {
            for (TextView view : mAttrViews.get(i)) {
                if (view.isSelected()) {
                    if (types.length() > 0) {
                        types.append(",");
                        values.append(",");
                    }
                    types.append(mAttributes.get(i).getType());
                    values.append(((AttributeTypeBean.AttrBean) view.getTag()).getTypeId());
                }
            }
        }
        String minPrice = mMinPriceEt.getText().toString().trim();
        String maxPrice = mMaxPriceEt.getText().toString().trim();
        if (types.length() == 0 && minPrice.isEmpty() && maxPrice.isEmpty()) {
            return null;
        }
        GoodsSelectedAttributeBean bean = new GoodsSelectedAttributeBean();
        bean.setAttributeType(types.toString());
        bean.setAttributeNameValue(values.toString());
        bean.setMinimumPrice(minPrice);
        bean.setHighestPrice(maxPrice);
        return bean;
    }

    public void setOnFinishClickListener(OnFinishClickListener onFinishClickListener) {
        mOnFinishClickListener = onFinishClickListener;
    }

    public interface OnFinishClickListener {
        void onFinishClick(GoodsSelectedAttributeBean bean);
    }
}
