/*
 * Shows the user's browsing history as a list inside the favorites screen, with pull-to-refresh,
 * item navigation and a clear-all action. onActivityCreated binds views and listeners and then
 * runs getHistory. Its handler refills the shared historylist and switches between the list and
 * the empty layout; when tab 2 is current it also updates the host's action text through
 * notifyTabSelectChange. Clearing runs notifyDeleteStatusChange, then showDeleteDialog, then
 * delAll, which calls the server and reloads through getHistory. isFoot marks a reload started by
 * pulling so the header can be completed, and totalNum decides when pulling is allowed.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.HistoryAdapter;
import com.app.shanjiang.data.HistoryData;
import com.app.shanjiang.data.HistoryInfo;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.view.IsCanRefresh;
import com.app.shanjiang.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class LookHistoryFragment extends BaseFavorFragment implements IsCanRefresh, PullToRefreshView.OnHeaderRefreshListener {
	private ListView listView;
	private LinearLayout mEmptyLayout;
	private ImageView btnAction;
	private TextView txtAction;
	private List<HistoryInfo> historylist = new ArrayList<>();
	private HistoryAdapter historyadapter;
	private View view = null;
	private Context context;
	/**
	 * Set to 1 by onHeaderRefresh and reset to 0 by each successful load, so
	 * onHeaderRefreshComplete runs only for loads started by pulling.
	 */
	private int isFoot;
	/**
	 * Item count of the latest successful load; isCanRefresh allows pulling only while it is 0.
	 */
	private int totalNum;
	private PullToRefreshView mPullToRefreshView;

	/**
	 * Host binding read when a load returns items, to check the current favorites tab; it stays
	 * null with the default constructor.
	 */
	private ActivityFavorBinding parentBinding;

	public LookHistoryFragment() {
	}

	/**
	 * The parent binding is taken through the constructor; a page the system re-creates with the
	 * default constructor is replaced by FavorViewModel.
	 */
	public LookHistoryFragment(ActivityFavorBinding binding) {
		parentBinding = binding;
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Reuses the cached view, first detaching it from its previous parent, since a view can
		// have only one parent.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
			return view;
		}
		view = inflater.inflate(R.layout.history_view, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Order matters: the request handler uses the views and list found by initView, so they
		// must be bound before getHistory runs.
		initView();
		initListener();
		getHistory();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		context = getActivity();
		//清空
		btnAction = (ImageView) getActivity().findViewById(R.id.btn_action);
		txtAction = (TextView) getActivity().findViewById(R.id.text_action);
		listView = (ListView) view.findViewById(R.id.history_lv);
		mEmptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout_include);
		((ImageView) view.findViewById(R.id.empty_image)).setImageResource(R.drawable.profile_zuji_empty);
		((TextView) view.findViewById(R.id.txt_title)).setText(getActivity().getString(R.string.look_history));
		mPullToRefreshView = (PullToRefreshView) view.findViewById(R.id.history_sv);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setIsCanRefresh(this);
	}

	/**
	 * 初始化监听事件
	 */
	private void initListener() {
		listView.setOnItemClickListener(new HistoryItemClickListener());
		// The look-goods link is routed to this fragment's onClick, which sends the user home.
		view.findViewById(R.id.look_goods_tv).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.look_goods_tv:
				MainApp.getAppInstance().goHome();
				break;
		}
	}

	/**
	 * 请求历史记录接口
	 * 下拉刷新
	 */
	public void getHistory() {
		// The loading view is handed to the response handler; onFailureClick repeats the same
		// request.
		final View loadingView = view.findViewById(R.id.loading);
		StringBuffer sb = new StringBuffer();
		sb.append(JsonRequest.HOST).append("m=Goods")
				.append("&a=historyTrail");
		JsonRequest.get(context, sb.toString(), new FastJsonHttpResponseHandler<HistoryData>(context, HistoryData.class, loadingView) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, HistoryData responseData) {
				handleHistoryResponse(statusCode, headers, responseData);
			}

			@Override
			public void onFailureClick() {
				getHistory();
			}

			public void handleHistoryResponse(int statusCode, Header[] headers, HistoryData responseData) {
				if (responseData == null || (!responseData.success())) {
					return;
				}
				if (isFoot == 1) {
					mPullToRefreshView.onHeaderRefreshComplete();
				}
				isFoot = 0;
				// The list is replaced in place because the adapter holds this same list instance,
				// so notifyDataSetChanged is enough once the adapter is attached.
				historylist.clear();
				historylist.addAll(responseData.getGoods());
				totalNum = historylist.size();
				// Example: a first load of 3 items creates and attaches the adapter, and a later
				// empty load detaches it. A following load of 2 items then finds the adapter
				// existing but not attached and reattaches it, while a load with the adapter still
				// attached only notifies it.
				if (totalNum == 0) {
					mEmptyLayout.setVisibility(View.VISIBLE);
					// With an empty result the adapter is removed, and the empty layout is shown.
					// The empty layout is hidden again when later results contain items.
					listView.setAdapter(null);
				} else {
					mEmptyLayout.setVisibility(View.GONE);
					if (historyadapter == null) {
						historyadapter = new HistoryAdapter(getActivity(), historylist);
						listView.setAdapter(historyadapter);
					} else if (listView.getAdapter() != historyadapter) {
						listView.setAdapter(historyadapter);
					} else {
						historyadapter.notifyDataSetChanged();
					}
					// The tab index is read from the host's tab layout, which needs parentBinding,
					// set only by the one-argument constructor.
					if (parentBinding.favorTabLayout.getCurrentTab() == 2) {
						notifyTabSelectChange();
					}
				}
			}
		});
	}

	/**
	 * 删除历史记录
	 */
	public void delAll() {
		StringBuffer sb = new StringBuffer();
		// Unlike getHistory, the clear request carries the user id from MainApp in the query.
		sb.append(JsonRequest.HOST).append("m=Goods")
				.append("&a=clearHistory")
				.append("&user_id=").append(((MainApp) getActivity().getApplication()).getUser_id());
		JsonRequest.get(context, sb.toString(), new FastJsonHttpResponseHandler<HistoryData>(context, HistoryData.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, HistoryData responseData) {
				handleClearHistoryResponse(statusCode, headers, responseData);
			}

			public void handleClearHistoryResponse(int statusCode, Header[] headers, HistoryData responseData) {
				if (responseData == null || (!responseData.success())) {
					return;
				}
				//查询
				getHistory();

				// getHistory above is asynchronous, so this toast and the empty layout appear at
				// once, before the reload's result arrives.
				Toast.makeText(getActivity(), "最近浏览清除成功", Toast.LENGTH_SHORT).show();

				mEmptyLayout.setVisibility(View.VISIBLE);
				// txtAction is hidden directly because an empty reload does not call
				// notifyTabSelectChange.
				txtAction.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// Failure only toasts; the list and its views are left as they were.
				Toast.makeText(getActivity(), "最近浏览清除失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void notifyDeleteStatusChange() {
		showDeleteDialog();
	}

	/**
	 * 删除历史记录
	 * 弹窗显示
	 */
	public void showDeleteDialog() {
		// The dialog is shown before its buttons get listeners; confirming calls delAll and then
		// dismisses, cancelling only dismisses.
		final Dialog dialog = new CustomDialog(getContext(), R.style.Theme_dialog);
		dialog.setContentView(R.layout.custom_dialog);
		final TextView contentView = (TextView) dialog.findViewById(R.id.txt_content);
		contentView.setText(getContext().getString(R.string.history_delete_hint));
		final TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
		final TextView sureButton = (TextView) dialog.findViewById(R.id.btn_sure);
		dialog.show();
		sureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				delAll();
				dialog.dismiss();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void notifyTabSelectChange() {
		// With no items the clear text is removed; otherwise it shows the clear label. btnAction
		// is made invisible in both cases.
		if (historylist == null || historylist.isEmpty()) {
			txtAction.setVisibility(View.GONE);
			btnAction.setVisibility(View.INVISIBLE);
		} else {
			txtAction.setVisibility(View.VISIBLE);
			txtAction.setText(getString(R.string.clear_empty));
			btnAction.setVisibility(View.INVISIBLE);
		}
	}

	private class HistoryItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(context, GoodsDetailActivity.class);
			intent.putExtra("fromPage", "历史记录");
			// position indexes historylist directly, the same list instance the adapter displays;
			// SINGLE_TOP reuses the detail activity if it is already on top.
			intent.putExtra("GoodsDetailActivity_gsId", historylist.get(position).getGoodsId());
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
	}

	@Override
	public boolean isCanRefresh() {
		// Pulling is possible only when the last load had no items; with any items the header
		// refresh is disabled.
		return totalNum == 0;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Marks this load as pull-started so the success handler completes the header refresh.
		isFoot = 1;
		getHistory();
	}
}
