/*
 * Shows a single-choice list of strings in the expandable filter bar, backed by
 * FliterItemAdapter2. A click records the position and forwards it to the registered
 * OnSelectListener. When a listener is registered, it also stores the chosen string as the
 * app-wide filter value.
 */
package com.app.shanjiang.view.expandtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;

import java.util.ArrayList;
import java.util.List;

public class CommonViewRight extends RelativeLayout implements
		ViewBaseAction {

	private OnSelectListener mOnSelectListener;
	private Context mContext;
	private ListView mListView;
	private FliterItemAdapter2 adapter;
	private ArrayList<String> itemList;

	public CommonViewRight(Context context, ArrayList<String> itemList) {
		super(context);
		this.itemList = itemList;
		init(context);
	}

	/**
	 * Only the constructor taking itemList sets the list; this one and the next leave it null when
	 * init builds the adapter.
	 */
	public CommonViewRight(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public CommonViewRight(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.view_common_right, this, true);
		mListView = (ListView) findViewById(R.id.listView);
		adapter = new FliterItemAdapter2(context, itemList,true,true,false);
		mListView.setAdapter(adapter);
		
		
		adapter.setOnItemClickListener(new FliterItemAdapter2.OnItemClickListener() {
		
			@Override
			public void onItemClick(View view, int position,
					List<Integer> selectedPositions, boolean isSelected,
					boolean isAnimation) {
				
				// This is saved even without a listener, so getSelectPositon reflects the last
				// click. reset does not change it.
				mSelectPositon = position;
				if (mOnSelectListener != null) {
					mOnSelectListener.updateIndexValue(position);
					// The position is an index into itemList, so the adapter must show the same
					// list that was given to the constructor.
					MainApp.getAppInstance().setFilter_value(itemList.get(position));
				}
			}
		});
	}

	/**
	 * Clears the adapter's selection back to position 0 and redraws the list. The listener and the
	 * global filter value are left as they were.
	 */
	public void reset() {
		adapter.resetSelected(0,null);
		adapter.notifyDataSetChanged();
	}

	public void setOnSelectListener(OnSelectListener listener) {
		mOnSelectListener = listener;
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	private int mSelectPositon;
	public int getSelectPositon() {
		return mSelectPositon;
	}

	public interface OnSelectListener {
		void updateIndexValue(int position);
	}
}
