/*
 * Shows the user's orders in a pull-to-refresh ListView. The default view is the paged full list;
 * when started with state OS_WAITGOOD it shows a single unpaged list of orders awaiting receipt.
 * onCreate wires the views, reads the intent and calls loadBigPage for the first page. A footer
 * pull increments nowpage and calls loadMorePage, and a header pull resets nowpage to 1 and calls
 * it too; every response ends in successLoadData, which finishes the refresh gesture, replaces or
 * extends orderList and notifies the adapters. The title-bar image toggles an edit mode whose flag
 * lives both in change and in the application object.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.MyOrderAdapter;
import com.app.shanjiang.adapter.OrderAdapter;
import com.app.shanjiang.model.OrderListData;
import com.app.shanjiang.model.OrderListResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.view.IsCanRefresh;
import com.app.shanjiang.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class UserOrderActivity2 extends BaseActivity implements View.OnClickListener, IsCanRefresh, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

	private PullToRefreshView mPullToRefreshView;
	private ListView listview;
	private OrderAdapter ordAapter;
	private List<OrderListData> orderList = new ArrayList<>();
	private int nowpage = 1; // 当前页面加载到第几页
	/**
	 * Records which pull started the pending request: 1 for footer, 2 for header, 0 for none.
	 * successLoadData reads it to finish the matching refresh and then clears it.
	 */
	private int isFoot;
	TextView time;
	int totalNum;
	Context context;
	private Button btnBuy;
	/**
	 * Local copy (0 or 1) of the edit-mode flag that is also stored in MainApp through setChange;
	 * onClick flips both, and ischange copies the application value back here.
	 */
	private int change = 0;
	private ImageView text_manage;
	private LinearLayout layout_no;
	private String fromPage; //来自哪个页面
	/**
	 * Set in onCreate for OS_WAITGOOD; it makes loadBigPage call the waitGoodsList action, which
	 * takes no page number.
	 */
	private boolean isWaitGood = false;
	int orderState;
	int orderType;

	public static final int OS_NOPAY = 1; // 未付款
	public static final int OS_WAITGOOD = 2; // 待收货

	@Override
	protected void clearData() {
		this.listview=null;
		this.mPullToRefreshView=null;
		this.ordAapter=null;
		this.orderList=null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userorder_view);
		context = this;
		Intent intent = getIntent();
		// initRefresh must run before the intent check, which may disable gestures on
		// mPullToRefreshView; initView must run before initListener, which attaches a listener to
		// btnBuy.
		initRefresh();
		initView();
		initListener();

		// 是否来自确认订单页面
		if (null != intent) {
			fromPage = intent.getStringExtra("fromPage");
			orderState = intent.getIntExtra("UserOrderActivity_state", 0);

			TextView title = (TextView) findViewById(R.id.top_tit);
			TextView title_type = (TextView) findViewById(R.id.textView_type);

			if(orderState == OS_WAITGOOD){    //待收货
				isWaitGood = true;
				title.setText(getString(R.string.wait_take_goods));
				title_type.setText(getString(R.string.receipt_no));
				orderType = OS_WAITGOOD;
				// The wait-goods list arrives in one request, so both pull gestures are switched
				// off.
				mPullToRefreshView.setNotOnHead();
				mPullToRefreshView.setNotOnFoot();
			}
		}
		loadBigPage();
		((MainApp) getApplication()).setChange(0);
	}

	private void initListener(){
		findViewById(R.id.btn_back).setOnClickListener(this);
		btnBuy.setOnClickListener(this);
		findViewById(R.id.title_view).setOnClickListener(this);
	}

	private void initView(){
		listview = (ListView) findViewById(R.id.listView2);
		text_manage = (ImageView) findViewById(R.id.title_view);
		layout_no = (LinearLayout) findViewById(R.id.layout_no);
		btnBuy = (Button) findViewById(R.id.btn_no);
		listview.setVisibility(View.VISIBLE);
	}

	private void initRefresh(){
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.scrollView1);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setIsCanRefresh(this);
		mPullToRefreshView.setBottomText(getString(R.string.go_last));
		mPullToRefreshView.setDefOnFoot();
	}

	// 返回按钮事件
	@Override
	public void onBackPressed() {
		// Only when opened from the order confirmation page does back also route to home; isEmpty
		// covers a missing extra.
		if (!TextUtils.isEmpty(fromPage) && fromPage.equals("commitOrderPager")) {
			((MainApp) getApplication()).returnToHome(UserOrderActivity2.this, true);
		}
		finish();
		super.onBackPressed();
	}

	private void loadBigPage() {
		View recCartLoading = findViewById(R.id.loading);
		StringBuffer stringBuffer = new StringBuffer();
		if(isWaitGood){
			stringBuffer.append(JsonRequest.HOST).append("m=Order").append("&a=waitGoodsList");
		} else {
			stringBuffer.append(JsonRequest.HOST).append("m=Order").append("&a=orderList").append("&nowpage=").append(nowpage);
		}
		// The loading view is handed to the handler with this request, and onFailureClick simply
		// reissues the same request.
		JsonRequest.get(UserOrderActivity2.this, stringBuffer.toString(), new FastJsonHttpResponseHandler<OrderListResponce>(UserOrderActivity2.this, OrderListResponce.class,recCartLoading) {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  OrderListResponce response) {
				OrderListResponce responce = response;
				if (response != null && responce.success()) {
					successLoadData(responce);
				}
			}

			@Override
			public void onFailureClick() {
				loadBigPage();
			}

		});
	}

	/** 加载更多条目 */
	private void loadMorePage() {

		StringBuffer sb = new StringBuffer();
		// Refresh and load-more use a different host constant and module than loadBigPage, always
		// with the current nowpage, e.g. 3 after two footer pulls.
		sb.append(APIManager.HTTPS).append("m=Safe").append("&a=orderList").append("&nowpage=").append(nowpage);

		JsonRequest.get(UserOrderActivity2.this, sb.toString(), new FastJsonHttpResponseHandler<OrderListResponce>(UserOrderActivity2.this, OrderListResponce.class) {

			@Override
			public void onSuccess(int statusCode, Header[] headers, OrderListResponce response) {
				OrderListResponce responce = response;
				if (response != null && responce.success()) {
					successLoadData(responce); // 处理获取到的数据
				}
			}

			@Override
			public void onFailureClick() {
				loadMorePage();
			}

		});
	}

	// 处理获取到的数据
	private void successLoadData(OrderListResponce responce) {

		if (isFoot == 1) {
			mPullToRefreshView.onFooterRefreshComplete();// 根据头部或底部刷新刷新相应的状态
		} else if (isFoot == 2) {
			mPullToRefreshView.onHeaderRefreshComplete();
			mPullToRefreshView.setDefOnFoot();
		}
		// Cleared so that a later response only completes a refresh if a new pull sets it again.
		isFoot = 0;

		// Page 1 replaces the list (first load or header pull), and higher pages append, e.g. page
		// 2's orders follow page 1's.
		if (nowpage == 1) {
			orderList.clear();
		}
		// 追加本次返回的订单
		int size = responce.getOrders().size();
		for (int i = 0; i < size; i++) {
			orderList.add(responce.getOrders().get(i));
		}
		// Scans every loaded order; if any has state 2, 10, 20 or 21 and this is not the
		// wait-goods view, the edit toggle is hidden, and nothing here shows it again. parseInt
		// throws NumberFormatException on a non-numeric state.
		for(int i = 0;i<orderList.size();i++){
			int int_orderState = Integer.parseInt(orderList.get(i).getOrderState());
			if(int_orderState == 2 || int_orderState == 10 || int_orderState == 20 || int_orderState == 21 ){
				if(orderState != OS_WAITGOOD){
					text_manage.setVisibility(View.GONE);
				}
			}
		}

		nowpage = nowpage < 1 ? 1 : nowpage; // 当前页
		// The first response creates the adapters: OrderAdapter is kept in ordAapter, while the
		// ListView shows a MyOrderAdapter over the same orderList. Later responses only notify
		// both, since they share that list.
		if (ordAapter == null) {
			ordAapter = new OrderAdapter(context, orderList, layout_no,text_manage,orderType);
			listview.setAdapter(new MyOrderAdapter(this, orderList, "1200", 0));
		} else {
			ordAapter.notifyDataSetChanged();
			((BaseAdapter) listview.getAdapter()).notifyDataSetChanged();
		}

	}

	@Override
	public void onResume() {
		// When the app-wide refresh flag is set, the adapters and paging are reset so that
		// loadBigPage rebuilds from page 1; on either path ischange syncs the edit icon.
		if (MainApp.getAppInstance().isIsfresh()) {
			ordAapter = null;
			listview.setAdapter(null);
			nowpage = 1;
			loadBigPage();
			ischange();
		} else {
			ischange();
		}
		super.onResume();
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The page is advanced before the request, so the response is appended rather than
		// replacing the list.
		isFoot = 1;
		nowpage++;
		loadMorePage();

	}
	@Override
	public boolean isCanRefresh() {
		// Footer loading is allowed only while totalNum exceeds the loaded count; with totalNum at
		// 0 this returns false.
		if (totalNum > orderList.size()) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Page 1 makes successLoadData clear the list, and isFoot 2 makes it complete the header
		// and restore the footer.
		isFoot = 2;
		nowpage = 1;
		loadMorePage();
	}

	/**
	 * Leaving the screen resets the shared edit flag to 0.
	 */
	@Override
	protected void onPause() {
		((MainApp) getApplication()).setChange(0);

		super.onPause();
	}

	void ischange() {
		// Makes the icon and change match the shared flag: 1 shows img_back and any other value
		// shows img_delete with change 0.
		if (((MainApp) getApplication()).getChange() == 1) {
			text_manage.setImageResource(R.drawable.img_back);
			change = 1;
		} else {
			text_manage.setImageResource(R.drawable.img_delete);
			change = 0;
		}
		if (ordAapter != null) {
			ordAapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			onBackPressed();
			break;
		case R.id.title_view:
			// Toggles edit mode, keeping the local change and the application flag in step, then
			// redraws the rows through ordAapter.
			if(change == 0){
				text_manage.setImageResource(R.drawable.img_back);
				((MainApp) getApplication()).setChange(1);
				change=1;
			}else{
				text_manage.setImageResource(R.drawable.img_delete);
				((MainApp) getApplication()).setChange(0);
				change=0;
			}
			if (ordAapter != null) {
				ordAapter.notifyDataSetChanged();
			}
			break;
		case R.id.btn_no:
			MainApp.getAppInstance().goHome();
			break;
		default:
			break;
		}
	}

}
