/*
 * A tab bar whose tabs each own a popup view. setValue builds one header per popup view and tags
 * it with its index, and clicking a header either opens the filter dialog or shows that tab's view
 * in one shared PopupWindow below the bar. Closing a popup, back presses and the stock checkbox
 * all end in OnTopClickListener.updateData, with forceUpdate carrying a stock change made while a
 * popup was open. setStyle(int) and setDefaultChecked only take effect if called before setValue,
 * and most other tab methods need setValue to have run first.
 */
package com.app.shanjiang.view.expandtab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.ui.CustomFilterDialog;
import com.app.shanjiang.util.StatisticsUtils;

import java.util.ArrayList;

public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {

	private Context mContext;
	private OnTopClickListener mOnTopClickListener;

	private PopupWindow popupWindow;//弹出气泡
	/**
	 * One inflated header per popup view; the array index equals the tag that clk reads back.
	 */
	View tabViews[];//总控制
	private ArrayList<View> mPopupViewArray;//气泡列表

	private int displayWidth;// 屏幕宽
	private int displayHeight;// 屏幕高
	
	/**
	 * Set when the stock checkbox changes while a popup is showing; the next updateData call from
	 * onPressBack or fragmentOnKeyBack sends it and resets it to false.
	 */
	private boolean forceUpdate;
	/**
	 * When false, tab 0 is the stock checkbox (or hidden) instead of a popup tab.
	 */
	private boolean hasCatView;
	private boolean defaultChecked = true;
	private CustomFilterDialog customFilterDialog;

	private LinearLayout filterlinLayout;//筛选条件layout
	private RelativeLayout filterReLayout;//筛选条件layout(包括删除按钮)
	private OnCloseClickListener onCloseClickListener;
	private int style = -1;
	
	//isBrand是品牌模块还是专区
	private boolean isBrand;
	private boolean isSpec;
	private boolean isAttention;
	/**
	 * Index of the tab whose popup is open, or -1 when none is selected.
	 */
	private int selectPosition = -1;

	/**
	 * Per-tab disabled flags, sized in setValue; setUpdateSeleView skips these tabs so their
	 * greyed look is kept.
	 */
	boolean[] viewNoClicks;
	int changeTxtIndex = -1;

	public void setNeedChangeTxtIndex(int changeTxtIndex) {
		this.changeTxtIndex = changeTxtIndex;
	}

	public void setCanClick(int position) {
		// Acts only on a tab disabled by setNoClick; its greyed arrow stays until the next
		// setUpdateSeleView pass redraws it.
		if (viewNoClicks[position]) {
			View v = tabViews[position];
			v.setOnClickListener(clk);
			viewNoClicks[position] = false;
			TextView txt = (TextView)v.findViewById(R.id.txt);
			txt.setTextColor(Color.parseColor("#191919"));
		}
	}

	public void setIsAttention(boolean isAttention){
		this.isAttention = isAttention;
	}

	public void setNoClick(int position) {
		View v = tabViews[position];
		// With the listener removed, clk never fires for this tab until setCanClick restores it.
		v.setOnClickListener(null);
		viewNoClicks[position] = true;
		TextView txt = (TextView)v.findViewById(R.id.txt);
		txt.setTextColor(Color.parseColor("#d3d0d0"));
		Drawable drawable = getResources().getDrawable(
				R.drawable.collection_down_dis);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		txt.setCompoundDrawables(null, null, drawable, null);
	}

	public void setTopTitle(int position, String title) {
		TextView txt = (TextView)tabViews[position].findViewById(R.id.txt);
		txt.setText(title);
	}
	
	public void isShowGoods(int position, boolean check) {
		CheckBox cb = (CheckBox)tabViews[position].findViewById(R.id.sp_top_sele_havegoods);
		cb.setChecked(check);
	}

	public void setDefaultChecked(boolean defaultChecked) {
		this.defaultChecked = defaultChecked;
	}

    public void setStyle(int style){
        this.style = style;
    }

	/**
	 * Used by setValue when style is 1, so each new header starts with brown text and a down
	 * arrow.
	 */
	@SuppressLint("ResourceAsColor")
	private void setStyle(View v){
		TextView txt = (TextView)v.findViewById(R.id.txt);
		txt.setTextColor(mContext.getResources().getColor(R.color.text_brown));
		Drawable drawable = getResources().getDrawable(
				R.drawable.sort_down_press);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		txt.setCompoundDrawables(null, null, drawable, null);
	}
	
	OnClickListener clk = new OnClickListener() {
		public void onClick(View v) {
			// The index comes from the tag that setValue gave each header.
			int position = (Integer) v.getTag();

			// Tab 1 opens the dialog instead of a popup when a dialog was supplied, and
			// selectPosition is left unchanged.
			if(position == 1 && customFilterDialog != null){//筛选
				customFilterDialog.show();

				uploadEventLog(EventType.FILTER);
				return;
			}
			
			uploadEventLog(EventType.SORT);

			// Example: with tab 2 open, a click on tab 3 sets selectPosition to 3, and
			// startAnimation dismisses popup 2 so that onDismiss shows popup 3. A second click on
			// the open tab closes it instead.
			if (position != selectPosition) {
				selectPosition = position;
				startAnimation();
				setUpdateSeleView();
			} else {
				onPressBack(false);
			}
		}
	};

	//统计上报
	public enum EventType{
		FILTER, SORT, SHOW_STOCK
	}

	public void setValue(ArrayList<View> views,
			String[] choseTabText, boolean hasCatView,CustomFilterDialog customFilterDialog,boolean showStock) {
		// choseTabText needs at least views.size() entries, and each header gets weight 1 so the
		// headers share the row equally.
		if (mContext!=null) {
			this.customFilterDialog = customFilterDialog;
			this.hasCatView = hasCatView;
			mPopupViewArray = views;
			tabViews = new View[views.size()];
			viewNoClicks = new boolean[views.size()];
			this.setOrientation(LinearLayout.VERTICAL);

			LinearLayout linearLayout = new LinearLayout(mContext);
			for (int i = 0; i < tabViews.length; i++) {
				LinearLayout.LayoutParams temp = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				temp.weight = 1;
				tabViews[i] = View.inflate(mContext, R.layout.sp_top_sele, null);
                if (style == 1){
                    setStyle(tabViews[i]);
                }
				// Without a category view, tab 0 becomes the stock checkbox when showStock is true
				// and is hidden otherwise; it gets no click listener either way.
				if (!hasCatView) {
					if(i == 0){
						if(showStock){
							temp.weight = 1;
							CheckBox cb = (CheckBox) tabViews[i].findViewById(R.id.sp_top_sele_havegoods);
							TextView txt = (TextView) tabViews[i].findViewById(R.id.txt);
							txt.setVisibility(View.GONE);
							cb.setVisibility(View.VISIBLE);
							cb.setChecked(defaultChecked);
							cb.setText(choseTabText[i]);
							cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
									// While a popup is open the update is deferred through
									// forceUpdate, so the data reloads once when the popup closes
									// rather than behind it.
									if (popupWindow != null) {
										if (!popupWindow.isShowing()) {
											mOnTopClickListener.updateData(isChecked, true,true,false);
										} else {
											forceUpdate = true;
										}
									} else {
										mOnTopClickListener.updateData(isChecked,true,true, false);
									}

									uploadEventLog(EventType.SHOW_STOCK);
								}
							});

						} else tabViews[i].setVisibility(View.GONE);
					}else {
						temp.weight = 1;
						((TextView) tabViews[i].findViewById(R.id.txt)).setText(choseTabText[i]);
						tabViews[i].setOnClickListener(clk);
					}
				} else {
					((TextView) tabViews[i].findViewById(R.id.txt))
							.setText(choseTabText[i]);
					tabViews[i].setOnClickListener(clk);
				}
				tabViews[i].setTag(i);
				linearLayout.addView(tabViews[i], temp);
			}
			// The tab row is this vertical layout's first child; addFilterResultLayout may add the
			// summary row below it.
			addView(linearLayout);
		}
	}

	/*
	设置筛选结果展示内容
	 */
	public void addFilterResultLayout(DataFilter[] filters) {
		// The summary row is inflated once and cleared on every call. It then gets one text line
		// per filter that has a real choice, such as "name:a,b".
		if(filterReLayout == null) filterReLayout = (RelativeLayout) getResultLayout();
		if(filterlinLayout == null) filterlinLayout = (LinearLayout) filterReLayout.findViewById(R.id.sp_top_filter_result_lin);
		filterlinLayout.removeAllViews();
		for(int i = 0; i < filters.length; i++){
			StringBuilder filterResult = new StringBuilder();
			int count = filters[i].selectNameForTypeId.size();
			if(count != 0){
				//当只选择了不限按钮时，不展示
				boolean onlyUnlimited;
				// In attention mode a first selection of position 0 counts as unlimited whatever
				// the count. Otherwise only a single selection at 0 does, so positions [0,3] are
				// hidden in attention mode but shown elsewhere.
				if(isAttention){
					onlyUnlimited = filters[i].selectPosition.get(0) == 0;
				}else {
					onlyUnlimited = count == 1 && filters[i].selectPosition.get(0) == 0;
				}

				if(!onlyUnlimited){
					filterResult.append(filters[i].name + ":");
					for (int l = 0; l < count; l++){
						if(l == 0){
							filterResult.append(filters[i].selectNameForTypeId.get(l));
						}
						else filterResult.append("," +filters[i].selectNameForTypeId.get(l));
					}
					TextView tv = (TextView)LayoutInflater.from(mContext).inflate(R.layout.sp_top_filter_result, null);
					tv.setText(filterResult.toString());
					filterlinLayout.addView(tv);
				}
			}

			// Adding, visibility and the delete listener all sit inside the loop. With an empty
			// filters array the row is cleared but keeps its old visibility.
			if(!filterLayoutAlrAdd(filterReLayout)){
				LinearLayout.LayoutParams temp = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				addView(filterReLayout, temp);
			}

			if(filterlinLayout.getChildCount() > 0){
				filterReLayout.setVisibility(View.VISIBLE);
			}else {
				filterReLayout.setVisibility(View.GONE);

			}

			// The delete button needs setOnCloseClickListener to have been called first. It sends
			// an update with isFilterDelete true and then notifies the close listener.
			filterReLayout.findViewById(R.id.sp_top_filter_result_delete).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					filterReLayout.setVisibility(View.GONE);
					mOnTopClickListener.updateData(showStockIsVisible(),true,true, true);
					onCloseClickListener.onCloseClick();
				}
			});

		}
	}

	public void setOnCloseClickListener(OnCloseClickListener listener){
		this.onCloseClickListener = listener;
	}

	public void hideFilterLayout(){
		if(filterReLayout != null) filterReLayout.setVisibility(GONE);
	}

	private View getResultLayout(){
		filterReLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.sp_top_filter_result_rela_layout, null);
		return filterReLayout;
	}

	/**
	 * Compares by identity against the direct children of this layout only.
	 */
	private boolean filterLayoutAlrAdd(RelativeLayout filterReLayout) {
		boolean isAdd = false;
		for (int i = 0; i < getChildCount(); i++){
			if(getChildAt(i) == filterReLayout){
				isAdd = true;
				break;
			}

		}
		return isAdd;
	}

	// 改变tab颜色
	void setUpdateSeleView() {
		for (int i = 0; i < tabViews.length; i++) {
			// Disabled tabs are skipped so the greyed colours set by setNoClick survive.
			if (viewNoClicks[i]) { continue; }
			View view = tabViews[i];
			boolean selected = (i == selectPosition);
			if(!hasCatView && i == 0){
				CheckBox cb = ((CheckBox)view.findViewById(R.id.sp_top_sele_havegoods));
				cb.setTextColor(Color.parseColor("#191919"));
			}
			TextView txt = ((TextView) view
					.findViewById(R.id.txt));
            // Both styles show an up arrow on the selected tab and a down arrow on the others;
            // only the default style also resets the text colour.
            if (style == 1){
                txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.sort_up_press
                        : R.drawable.sort_down_press, 0);
            }else {
                txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.sort_up_press
                        : R.drawable.sort_down_press, 0);
                txt.setTextColor(Color.parseColor("#191919"));
            }
		}
	}

	
	public void setOnTopClickListener(
			OnTopClickListener mOnTopClickListener) {
		this.mOnTopClickListener = mOnTopClickListener;
	}

	public boolean fragmentOnKeyBack(boolean onStop) {
		// 布局返回
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				onPressBack(false);
				mOnTopClickListener.updateData(getShowStockStatus(),forceUpdate,true, false);
				forceUpdate = false;
			} else {
				mOnTopClickListener.updateData(getShowStockStatus(),forceUpdate,false, false);
				forceUpdate = false;
				// When no popup is open, onStop finishes the host Activity and true is returned.
				if (onStop){
					((Activity) mContext).finish();
				}
				return true;
			}
		} else {
			if (onStop){
				((Activity) mContext).finish();
			}
			return true;
		}
		return false;
	}

	public void setCheckBoxTextSize(int size){
		for (int i = 0; i < tabViews.length; i++) {
			CheckBox cb = (CheckBox)tabViews[i].findViewById(R.id.sp_top_sele_havegoods);
			cb.setTextSize(size);
			TextView txt = (TextView)tabViews[i].findViewById(R.id.txt);
			txt.setTextSize(size);
		}
	}

	public void setBargianDrawables(){
		((CheckBox) tabViews[0].findViewById(R.id.sp_top_sele_havegoods)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.juzan_select),null,null,null);
	}

	public boolean showStockIsVisible(){
		CheckBox cb = (CheckBox) tabViews[0].findViewById(R.id.sp_top_sele_havegoods);
		// A hidden checkbox counts as not visible even if tabViews[0] exists.
		return cb.getVisibility() == View.VISIBLE ? true : false;
	}

	public boolean getShowStockStatus(){
		CheckBox cb = ((CheckBox) tabViews[0]
				.findViewById(R.id.sp_top_sele_havegoods));
		// A hidden checkbox always reports unchecked, so updateData never filters by stock when
		// tab 0 is hidden.
		return cb.getVisibility() == View.VISIBLE ? cb.isChecked() : false;
	}

	public void setShowStockStatus(boolean checked){
		((CheckBox) tabViews[0].findViewById(R.id.sp_top_sele_havegoods)).setChecked(checked);
	}

	private void startAnimation() {
		// 第一个tab为库存选择框，不弹出
		if (!hasCatView  && selectPosition == 0) {
			return;
		}

		if(mPopupViewArray == null || mPopupViewArray.get(selectPosition) == null)
			return;

		// The window is created once with the first chosen view; later tabs swap their content in
		// through showPopup.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(mPopupViewArray.get(selectPosition), LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			popupWindow.setAnimationStyle(R.style.popupWindowAnimation);

			// A non-focusable popup takes no key events, so back presses reach the host, which
			// calls fragmentOnKeyBack.
			popupWindow.setFocusable(false);

			popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.sp_top_bg));
		} 

		// A tap on the view with id layout inside the popup closes it like a back press.
		mPopupViewArray.get(selectPosition).findViewById(R.id.layout).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onPressBack(false);
			}
		});

		// When a popup is already showing, the dismiss listener is registered so the new tab's
		// popup opens only after the old one has closed.
		if (popupWindow.isShowing() ) {
			popupWindow.setOnDismissListener(this);
			popupWindow.dismiss();
			hideView();
		} else {
			showPopup(selectPosition);
		}
	}
	
	private void showPopup(int index){
		View selectedView = mPopupViewArray.get(selectPosition);
		if (selectedView instanceof ViewBaseAction) {
			((ViewBaseAction) selectedView).show();
		}
		
		// 设置PopupWindow View
		if (popupWindow.getContentView() != (mPopupViewArray.get(index)))
			popupWindow.setContentView(mPopupViewArray.get(index));
		// From API 24 the height is set to the screen space below the bar. For example, a
		// 1920-pixel screen with the bar's bottom at 300 gives a height of 1620.
		if(Build.VERSION.SDK_INT < 24) {
			popupWindow.showAsDropDown(this, 0, 0);
		} else {
			// 高度填满本控件下方的屏幕区域
			Rect visibleFrame = new Rect();
			getGlobalVisibleRect(visibleFrame);

			DisplayMetrics outMetrics = getResources().getDisplayMetrics();
			int height = outMetrics.heightPixels - visibleFrame.bottom;
			popupWindow.setHeight(height);
			popupWindow.showAsDropDown(this, 0, 0);
		}
	}


	// 按返回键 消失
	public boolean onPressBack(boolean showcommdity) {
		MainApp.d("test", "onPressBack");
		// A pending stock change and the showcommdity argument are merged, and updateData is sent
		// whether or not a popup was open. The return value says whether one was closed.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			hideView();
			// Resetting to -1 makes every tab draw its down arrow in setUpdateSeleView.
			selectPosition = -1;
			setUpdateSeleView();
			forceUpdate = forceUpdate || showcommdity;
			mOnTopClickListener.updateData(getShowStockStatus(),forceUpdate,true, false);
			forceUpdate = false;
			return true;
		} else {
			forceUpdate = forceUpdate || showcommdity;
			mOnTopClickListener.updateData(getShowStockStatus(),forceUpdate,true, false);
			forceUpdate = false;
			return false;
		}
	}

	public boolean popupWindowIsShow(){
		if(popupWindow != null)
			return popupWindow.isShowing();
		else return false;
	}

	public void closePopupWindow(){
		if(popupWindow != null){
			popupWindow.dismiss();
		}
	}

	private void hideView(){
		// Called while selectPosition is still valid; onPressBack resets it to -1 only afterwards.
		View selectedView = mPopupViewArray.get(selectPosition);
		if (selectedView instanceof ViewBaseAction) {
			((ViewBaseAction) selectedView).hide();
		}
	}

	public interface OnCloseClickListener{
		 void onCloseClick();
	}
	
	public interface OnTopClickListener {
		 void updateData(boolean haveGoods, boolean showcommdity, boolean isPressBack, boolean isFilterDelete);
	}


	public ExpandTabView(Context context) {
		super(context);
		init(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
		
		// The context must be an Activity, because of this cast and the finish calls in
		// fragmentOnKeyBack.
		DisplayMetrics dm = new DisplayMetrics();
	    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
	    displayWidth = dm.widthPixels;
	    displayHeight = dm.heightPixels;
	}


	@Override
	public void onDismiss() {
		// 旧气泡关闭后显示新选中的气泡
		showPopup(selectPosition);
		popupWindow.setOnDismissListener(null);
	}

	public void setBrand(boolean isBrand) {
		this.isBrand = isBrand;
	}

	public void setSpec(boolean isSpec){
		this.isSpec = isSpec;
	}

	private void uploadEventLog(EventType type){
		// The id stays null unless the brand or special flag matches. The stock event is logged
		// only for the special list when it is not a brand list.
		String eventId = null;
		if(type == EventType.FILTER){
			if(isBrand){
				eventId = StatisticsUtils.getBrandGoodsListEvent().getFilterEvent().getAll();
			} else if(isSpec){
				eventId = StatisticsUtils.getSpecialEvent().getFilterEvent().getAll();
			}
		} else if(type == EventType.SORT){
			if(isBrand){
				eventId = StatisticsUtils.getBrandGoodsListEvent().getSortEvent().getAll();
			} else if(isSpec){
				eventId = StatisticsUtils.getSpecialEvent().getSortEvent().getAll();
			}
		} else if(type == EventType.SHOW_STOCK){
			if(!isBrand && isSpec)
			eventId = StatisticsUtils.getSpecialEvent().getShowStock();
		}

		StatisticsUtils.getInstance().uploadEventLog(eventId);
	}
}
