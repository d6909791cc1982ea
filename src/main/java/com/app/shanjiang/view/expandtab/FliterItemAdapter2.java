/*
 * Shows a list of strings in which the user picks one row or, in multi-select mode, several rows,
 * with position 0 acting as an exclusive "no limit" choice. getView stores each row's position in
 * the view tag and attaches one shared click listener. The listener updates selectedPos or
 * selectdPosArr, refreshes the list and forwards the result to OnItemClickListener. updateView
 * reads that same selection state to show or hide each row's check icon, and the resetSelected
 * methods change it from outside without refreshing.
 */
package com.app.shanjiang.view.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;

import java.util.ArrayList;
import java.util.List;

public class FliterItemAdapter2 extends BaseAdapter{

	private Context mContext;
	private List<String> mListData;
	/**
	 * Last clicked row in either mode, but only single-select mode highlights it; it starts at 0
	 * and resetSelected sets it to -1.
	 */
	protected int selectedPos;
	/**
	 * Only when true does a selected row show the img_sele check icon.
	 */
	boolean isShowLine;
    boolean hideEndLine;
    boolean showFilterDialog;

	public FliterItemAdapter2(Context context,List<String> listData){
		mContext = context;
		mListData = listData;
	}
    /**
     * Picks the multi-select branch in both the click handler and updateView.
     */
    private boolean isFilterRightMoreChoose;

	public FliterItemAdapter2(Context context,List<String> listData,boolean isShowLine,boolean hideEndLine,boolean isFilterRightMoreChoose){
		mContext = context;
		mListData = listData;
		this.isFilterRightMoreChoose=isFilterRightMoreChoose;
		this.isShowLine=isShowLine;
		this.hideEndLine=hideEndLine;
	}
	/**
	 * The caller's list becomes the selection state itself, so later clicks and resets change the
	 * caller's list as well.
	 */
	public FliterItemAdapter2(Context context, List<String> listData, boolean isShowLine, boolean hideEndLine, boolean isFilterRightMoreChoose, List<Integer> selectdPosArr, boolean showFilterDialog){
		mContext = context;
		mListData = listData;
		this.isFilterRightMoreChoose=isFilterRightMoreChoose;
		this.isShowLine=isShowLine;
		this.hideEndLine=hideEndLine;
		this.showFilterDialog = showFilterDialog;
		this.selectdPosArr = selectdPosArr;
	}


	/**
	 * Field initializers run before a constructor body, so the third constructor's assignment
	 * replaces this empty default.
	 */
	protected List<Integer> selectdPosArr = new ArrayList<>();
	/**
	 * Does not call notifyDataSetChanged, so the caller must refresh the list.
	 */
	public void resetSelected() {
		selectedPos = -1;
		selectdPosArr.clear();
	}

	/**
	 * Appends the whole list unless every entry is already present, so partly overlapping input is
	 * appended in full; it does not refresh the list.
	 */
	public void resetSelected(int selectPos,List<Integer> selectMorePosArr) {
		this.selectedPos = selectPos;
		if(selectMorePosArr!=null && !selectdPosArr.containsAll(selectMorePosArr))selectdPosArr.addAll(selectMorePosArr);
	}

	/**
	 * Positions at or beyond the data size are ignored and cause no refresh.
	 */
	public void setSelectedPosition(int pos){
		if(mListData!=null && pos<mListData.size()){
			selectedPos = pos;
			notifyDataSetChanged();
		}
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag is rewritten in getView each time, so a recycled row reports its current
			// position.
			selectedPos = (int) v.getTag();
            if(isFilterRightMoreChoose){
				//筛选右侧属性是多选
				if(selectdPosArr.contains(selectedPos)){
					//当前点的  已在列表中
					if(selectedPos != 0){
						// Deselecting the only chosen row falls back to "no limit": with [3], a
						// click on 3 gives [3,0] and then [0].
						if(selectdPosArr.size() == 1){	//当前选中仅一个选中
							//补充不限制 不选中有默认效果
							selectdPosArr.add(0);
						}
						// remove(int) removes by index, so indexOf first turns the value into its
						// index.
						selectdPosArr.remove(selectdPosArr.indexOf(selectedPos));	//删除当前点的
					}else{
						// "No limit" cannot be cleared while it is the only choice, so [0] stays
						// [0] when 0 is clicked.
						if(selectdPosArr.size() != 1){	//已选中1个以上
							selectdPosArr.remove(selectdPosArr.indexOf(selectedPos));	//删除当前点的
						}
					}
				}else{
					//当前点的 不在已在列表中
					if(selectedPos == 0){				 //点的是不限制
						// For example [2,5] becomes [0] after a click on 0.
						selectdPosArr.clear();           //删除其他 添加不限制
					}else if(selectdPosArr.contains(0)){ //点的是其他，列表中是不限制
						//删除不限制
						selectdPosArr.remove(Integer.valueOf(0));
					}
					selectdPosArr.add(selectedPos);
				}
				notifyDataSetChanged();

			}else{
				// setSelectedPosition refreshes the list itself.
				setSelectedPosition(selectedPos);
			}
			if(mOnItemClickListener!=null){
				// The listener receives the live selection list, not a copy.
				mOnItemClickListener.onItemClick(v,selectedPos,selectdPosArr,isFilterRightMoreChoose, showFilterDialog);
			}
		}
	};
	/**
	 * Subclasses may swap the layout, which must still contain the txt and img_sele views.
	 */
	protected int layoutId = R.layout.choose_item2;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = LayoutInflater.from(mContext).inflate(layoutId, parent,false);
			// The listener is attached only when a view is inflated; recycled views keep it.
			convertView.setOnClickListener(onClickListener);
		}
		convertView.setTag(position);
		String str = "";
		// Positions outside the data show empty text.
		if(mListData!=null && position<mListData.size()){
			str = mListData.get(position);
		}
		((TextView)convertView.findViewById(R.id.txt)).setText(str);
		updateView(convertView, position);
		return convertView;
	}

	void updateView(View convertView, int position){
		TextView textView = (TextView)convertView.findViewById(R.id.txt);
		ImageView imgSele = (ImageView) convertView.findViewById(R.id.img_sele);
		// The icon is hidden first because a recycled view may still show the previous row's icon.
		imgSele.setVisibility(View.INVISIBLE);
		if(isFilterRightMoreChoose){
			int size=selectdPosArr.size();
			if(size>0){
				for(int i=0;i<size;i++){
					// In multi-select mode the icon appears only when isShowLine is set and the
					// position is in the selection list.
					if(selectdPosArr.contains(position)){
						if(!isShowLine){
							convertView.setBackgroundColor(Color.parseColor("#ffffff"));

						}else{
							imgSele.setVisibility(View.VISIBLE);
							convertView.setBackgroundColor(Color.parseColor("#ffffff"));
						}
					}else{
						if(!isShowLine){
							convertView.setBackgroundColor(Color.parseColor("#ffffff"));
						}else{
							convertView.setBackgroundColor(Color.parseColor("#ffffff"));
						}
					}
				}
			}else{
				if(!isShowLine){
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				}else{
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				}
			}
		}else{
			if(position==selectedPos){
				if(!isShowLine){
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				}else{
					imgSele.setVisibility(View.VISIBLE);
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				}
			}else{
				if(!isShowLine){
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				}else{
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				}
			}
		}
	}

	@Override
	public int getCount() {
		return mListData!=null?mListData.size():0;
	}

	@Override
	public Object getItem(int position) {
		return mListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

    private OnItemClickListener mOnItemClickListener;
	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener{
		void onItemClick(View view,int position,List<Integer> selectPosArr,boolean isMoreChoose,boolean showFilterDialog );
	}
}
