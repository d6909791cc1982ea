/*
 * Shows a full-screen list of filter groups in a dialog, lets the user pick, reset or cancel
 * selections, and reports the chosen filter string through a listener. Each show() runs onStart,
 * which rebuilds the layout and reuses one FilterLvAdapter built over dfs, then copies dfs into
 * dfsTem with new selection lists. Cancel copies that snapshot back into dfs, so edits made while
 * the dialog was open are dropped. Finish keeps them and hands the adapter's selection text to
 * OnFinishClickListener. Reset and Cancel also log a statistics event when the dialog is marked as
 * brand or special.
 */
package com.app.shanjiang.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.FilterLvAdapter;
import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.util.StatisticsUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomFilterDialog extends Dialog implements android.view.View.OnClickListener {
	private Context context;
	private DataFilter[] dfs;
	/**
	 * Snapshot of dfs taken in show(). It stays null until the first show with non-null dfs, and
	 * Cancel uses it to roll back.
	 */
	private DataFilter[] dfsTem;
	private OnFinishClickListener onFinishClickListener;
	private OnAttriteTypeItemClickListener mOnAttriteTypeItemClickListener;

	private TextView headCancel;
	private Button resetBtn, finishBt;
	private ListView filterLv;
	private FilterLvAdapter filterAdapter;
	/**
	 * These pick which statistics event set Cancel and Reset log; isBrand wins when both are set.
	 */
	private boolean isBrand, isSpec;

	private boolean isAttention;

	public CustomFilterDialog(Context context, DataFilter[] dfs,
			boolean isAttention) {
		super(context);
		this.context = context;
		this.dfs = dfs;
		this.isAttention = isAttention;
	}

	public CustomFilterDialog(Context context, int theme,
			DataFilter[] dfs, boolean isAttention) {
		super(context, theme);
		this.context = context;
		this.dfs = dfs;
		this.isAttention = isAttention;
	}

	public CustomFilterDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener, boolean isAttention) {
		super(context, cancelable, cancelListener);
		this.context = context;
		this.isAttention = isAttention;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Dialog.show() calls onStart on every showing, so init() runs each time and the adapter
		// exists before show() touches it.
		init();
	}

	public void setonFinishClickListener(
			OnFinishClickListener onFinishClickListener) {
		this.onFinishClickListener = onFinishClickListener;
	}

	public void setOnAttriteTypeItemClickListener(
			OnAttriteTypeItemClickListener mOnAttriteTypeItemClickListener) {
		this.mOnAttriteTypeItemClickListener = mOnAttriteTypeItemClickListener;
	}

	public void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_filter,
				null);
		setContentView(view);
		// The cast requires context to be an Activity; any other Context throws here.
		Activity activity = (Activity) context;
		WindowManager windowManager = activity.getWindowManager();
		final Window window = this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高
		// Width and height are set to the display size so the dialog covers the whole screen.
		lp.width = d.getWidth();
		lp.height = d.getHeight();
		window.setWindowAnimations(R.style.anim_pop_bottombar);
		lp.alpha = 0.98f; // 透明度
		initViews(view);
		initListener();
		this.getWindow().getAttributes().gravity = Gravity.CENTER;
		// The adapter is created once and kept across shows so its selection state survives; later
		// shows only refresh it.
		if (filterAdapter == null) {
			filterAdapter = new FilterLvAdapter(context, dfs, isAttention);
			filterAdapter.setOnClickUpdateAttriteTypeData(new FilterLvAdapter.OnClickUpdateAttriteTypeData() {

				@Override
				public void updateData() {
					if (mOnAttriteTypeItemClickListener != null) {
						mOnAttriteTypeItemClickListener.onItemClick(filterAdapter.getSelectAttriteTypeData());
					}
				}
			});
		} else {
			filterAdapter.notifyDataSetChanged();
		}
		filterLv.setAdapter(filterAdapter);
	}

	/**
	 * Passes new groups to the adapter and keeps what it returns as dfs. Before the first show
	 * there is no adapter, so the old dfs is returned unchanged.
	 */
	public DataFilter[] notifyDataSetChanged(DataFilter[] dfs) {

		if (filterAdapter != null) {
			this.dfs = filterAdapter.updateData(dfs);
		}
		return this.dfs;
	}

	private void initListener() {
		headCancel.setOnClickListener(this);
		finishBt.setOnClickListener(this);
		resetBtn.setOnClickListener(this);
	}

	protected void initViews(View view) {
		headCancel = (TextView) view.findViewById(R.id.dialog_head_cancel);
		resetBtn = (Button) view.findViewById(R.id.reset_btn);
		finishBt = (Button) view.findViewById(R.id.dialog_filter_finish);
		filterLv = (ListView) view.findViewById(R.id.dialog_filter_lv);
	}

	public interface OnFinishClickListener {
		public void onFinishClick(String selectFilterData);
	}

	public interface OnAttriteTypeItemClickListener {
		public void onItemClick(String selectedAttriteType);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_head_cancel:
			if (isShowing()) {

				if (dfsTem != null) {
					// Copies the snapshot back into dfs, discarding selections changed since
					// show().
					updateData(dfs, dfsTem);
				}
				dismiss();
				if (this.isBrand) {
					StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getBrandGoodsListEvent().getFilterEvent().getCancelFilter());
				}else if (this.isSpec) {
					StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getSpecialEvent().getFilterEvent().getCancelFilter());
				}
			}
			break;

		case R.id.reset_btn:
			filterAdapter.resetSelected();
			if (this.isBrand) {
				StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getBrandGoodsListEvent().getFilterEvent().getResetFilter());
			}else if (this.isSpec) {
				StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getSpecialEvent().getFilterEvent().getResetFilter());
			}
			break;

		case R.id.dialog_filter_finish:
			// onFinishClickListener must be set before Finish is tapped. No rollback happens on
			// this path, so the selections stay in dfs for the next show.
			onFinishClickListener.onFinishClick(filterAdapter
					.getSelectFilterData());
			dismiss();
			break;

		default:
			break;
		}

	}

	@Override
	public void show() {
		super.show();
		filterAdapter.notifyDataSetChanged();
		if (dfs != null) {
			// A fresh array and fresh copies on each show, so the snapshot never shares selection
			// lists with dfs.
			dfsTem = new DataFilter[dfs.length];
			updateData(dfsTem, dfs);
		}
	}

	/**
	 * Clears each group's selection and leaves selectPosition holding only 0, so for example [2,
	 * 5] becomes [0].
	 */
	public void resetData() {

		if (dfs != null) {
			for (int i = 0; i < dfs.length; i++) {
				dfs[i].selectNameForTypeId.clear();
				dfs[i].selectPosition.clear();
				dfs[i].selectTypeId.clear();
				dfs[i].selectPosition.add(0);
			}
		}
	}

	/**
	 * The loop bound is dfs.length, so both arrays need at least that many entries. Each target
	 * slot gets a new DataFilter with new copies of the three selection lists, so later changes to
	 * the source lists don't reach the target. The name and type fields are assigned directly.
	 */
	public void updateData(DataFilter[] target, DataFilter[] source) {
		for (int i = 0; i < dfs.length; i++) {
			DataFilter df = new DataFilter();

			df.name = source[i].name;
			df.type = source[i].type;
			df.typeId = source[i].typeId;
			df.typeName = source[i].typeName;
			df.typePressName = source[i].typePressName;

			List<String> t = new ArrayList<String>();
			t.addAll(source[i].selectTypeId);
			df.selectTypeId = t;

			List<String> t1 = new ArrayList<String>();
			t1.addAll(source[i].selectNameForTypeId);
			df.selectNameForTypeId = t1;

			List<Integer> t2 = new ArrayList<Integer>();
			t2.addAll(source[i].selectPosition);
			df.selectPosition = t2;
			target[i] = df;
		}
	}

	public void setBrand(boolean isBrand){
		this.isBrand = isBrand;
	}

	public void setSpec(boolean isSpec){
		this.isSpec = isSpec;
	}
}
