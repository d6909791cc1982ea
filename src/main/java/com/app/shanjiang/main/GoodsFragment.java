/*
 * Builds and runs the home goods screen: a header with member status, bargain list, brand grid,
 * sales banner and stock ticker, a category tab strip, and a scrollable goods list with a position
 * index. initHomeData fetches the home JSON into homeJson. The first load calls initUpdateData,
 * which creates the list adapter and then updateHomePage. Pull-to-refresh, a member payment event
 * and a member result fetch the JSON again and rerun updateHomePage on the existing views.
 * updateHomePage parses icons, style, member data, categories, templates and brands, then hands
 * them to the view builders. The inflated view and homeJson outlive view recreation unless a login
 * or preference change clears them, and the scroll callbacks share visibleItem and isScrollStop
 * with delayHandler.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventBusUtils;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.mall.activity.ClassifyGoodsItemsActivity;
import com.app.shanjiang.model.HomeResponce;
import com.app.shanjiang.model.MemberLabelListBean;
import com.app.shanjiang.model.NoticeResponce;
import com.app.shanjiang.model.StockInfoResponce;
import com.app.shanjiang.model.UserLevelBean;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.ImageUtil;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.NoticeDialog;
import com.app.shanjiang.ui.UserDialogFragment;
import com.app.shanjiang.user.activity.MemberCenterActivity;
import com.app.shanjiang.user.activity.MessageCenterActivity;
import com.app.shanjiang.user.common.MemberTypeEnum;
import com.app.shanjiang.user.model.MessageResponce;
import com.app.shanjiang.user.model.MessageTypeResponce;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StatisticsUtils;
import com.app.shanjiang.view.HomeTemplatesView;
import com.app.shanjiang.view.NoAlphaItemAnimator;
import com.app.shanjiang.view.NoticeView;
import com.app.shanjiang.view.PullToRefreshView;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Extends SpecialListFragment, from which the list (gridView), pull-to-refresh view, index
 * widgets, style, memberBean and several header fields are inherited; the extra constructor taking
 * an Activity is why the lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class GoodsFragment extends SpecialListFragment {
	
	public static final int BARGAIN_PAY = 200;
	private static final String TAG = "GoodsFragment";
	/**
	 * Message code for delayHandler, sent 800 ms after the list stops scrolling.
	 */
	private static final int WAIT_SHOW=100;
	/**
	 * Natural height in pixels of one bargain_item row, measured once in initView;
	 * updateBargainView multiplies it by the number of bargains.
	 */
	private int bargainItemHeight;
	private LinearLayout brandsLayout;
	private LinearLayout typesLayout;
	HashMap<String, Integer> defaultImgId = new HashMap<>();
	/**
	 * True while the list is idle; with visibleItem it decides whether gvIndexTop appears when the
	 * delayed WAIT_SHOW message arrives.
	 */
	private boolean isScrollStop = true;
	
	/**
	 * Root of the list header inflated in addHeadView; changeShowTab uses its height as the point
	 * where the tab strip appears.
	 */
	View mHeader;
	/**
	 * getActivity() returns null before the fragment is attached, so mActivity stays null here;
	 * onCreateView and addHeadView fill it in later.
	 */
	public GoodsFragment(){
		this.mActivity=getActivity();
		initImgData();	
	}
	
	/**
	 * Both constructors set the layout id and the request path through initImgData.
	 */
	public GoodsFragment(Activity act){
		this.mActivity=act;
		initImgData();	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lasts until onDestroy unregisters, so refreshHomeData can receive events
		// even while the view is gone.
		EventBusUtils.register(this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A login or a changed preference setting drops the cached view, JSON and adapter so the
		// page is rebuilt and fetched again. Only isLogin is reset here; the preference flag stays
		// set until updateHomePage has used it to pick the locally stored sex code.
		if(MainApp.getAppInstance().isLogin ||  MainApp.getAppInstance().isPreferenceSetting()){
			view=null;
			homeJson=null;
			MainApp.getAppInstance().isLogin=false;
			mAdapter=null;
		}

		// A view kept from an earlier creation is returned unchanged, with no new request.
		if (view != null) {
		} else {
			if(mActivity==null) this.mActivity=(Activity)inflater.getContext();
			view = inflater.inflate(R.layout.goods_list, container, false);
			// The order matters: initListner needs the index widgets from initGvIndex, and
			// setStatusTitleBarHeight needs tabScrollView from initView.
			initView();
			initGvIndex();
			initListner();
			setStatusTitleBarHeight();
			// Without cached JSON the page is fetched; with it, the page is rebuilt from homeJson
			// without a request.
			if(homeJson==null) initHomeData(false);
			else {
				initUpdateData();
			}

		}
		return view;
	}

	/**
	 * From API 19 the title bar grows by the status bar height, and the content and tab strip are
	 * pushed down by the same amount. For example, a 48 px title and a 24 px status bar give a 72
	 * px bar with 72 px top margins.
	 */
	private void setStatusTitleBarHeight() {
		if (Build.VERSION.SDK_INT >= 19) {
			RelativeLayout rlt = (RelativeLayout) view.findViewById(R.id.rlt);
			int titleBarHeight = (int) (getResources().getDimension(R.dimen.top_title_height) + super.getStatusBarHeight());
			rlt.getLayoutParams().height = titleBarHeight;

			LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.home_content_layout);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
			layoutParams.setMargins(0, titleBarHeight, 0, 0);

			layoutParams = (RelativeLayout.LayoutParams) tabScrollView.getLayoutParams();
			layoutParams.setMargins(0, titleBarHeight, 0, 0);
		}
	}

	private void initView() {
		tvTopNotice = (TextView) view.findViewById(R.id.tv_top_notice);
		tabLayuout = (LinearLayout) view.findViewById(R.id.tabLayout);
		tabScrollView = (HorizontalScrollView) view.findViewById(R.id.tabScrollView);
		ivFav = (ImageView) view.findViewById(R.id.iv_fav);
		ivSex = (ImageView) view.findViewById(R.id.iv_sex);
		messageBtn = view.findViewById(R.id.message);
		ivMessage = (ImageView) view.findViewById(R.id.message_icon);
		View dummy = View.inflate(mActivity, R.layout.bargain_item, null);
		// Measuring with 0 for both specs means UNSPECIFIED, so the row reports the height its
		// layout wants before it is attached anywhere.
		dummy.measure(0, 0);
		bargainItemHeight = dummy.getMeasuredHeight();
	}

	private LinearLayout tabLayuout;
	private HorizontalScrollView tabScrollView;
	/**
	 * Resets the scroll container scrollView1 to its top.
	 */
	public void scrollTo() {
		view.findViewById(R.id.scrollView1).scrollTo(0, 0);
	}

	public static final int REL_LIKE = 104;
	public static final int REL_MESSAGE = 105;
	/**
	 * Static, so every instance shares it; onResume refreshes it from the stored login status and
	 * the click handlers and changeShowMove read it.
	 */
	public static boolean islogin = false;
	private ImageView ivFav, ivSex, ivMessage;
	private View messageBtn;
	/**
	 * The favourite and message buttons need a login: without one, LoginActivity starts for a
	 * result under REL_LIKE or REL_MESSAGE, and onActivityResult opens the requested screen once
	 * the login succeeds.
	 */
	private void initListner() {
		ivFav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!islogin) {
					Intent logintent = new Intent(getActivity(), LoginActivity.class);
					logintent.putExtra("type", 1);
					startActivityForResult(logintent, REL_LIKE);

				}else {
					Intent intent = new Intent(getActivity(), FavorActivity.class);
					intent.putExtra("favor_type",FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
					getActivity().startActivity(intent);
				}
			}
		});
		messageBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!islogin) {
					Intent logintent = new Intent(getActivity(), LoginActivity.class);
					logintent.putExtra("type", 1);
					startActivityForResult(logintent, REL_MESSAGE);

				}else {
					Intent intent =new Intent(getActivity(), MessageCenterActivity.class);
					startActivity(intent);
				}
			}
		});

		ivSex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MainActivity) getActivity()).loadUserPreference();
				StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getHomeEvent().getPreferenceSet());
			}
		});
		// Jumps back to the top of the list and switches the index widgets from the back-to-top
		// button to the position counter.
		gvIndexAll.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				gvIndexRelay.setBackgroundResource(R.drawable.list_numb_press);
				gvIndexRelay.post(new Runnable(){
					public void run() {
						DataSpeciallist viewDetailData = (DataSpeciallist) imagerLoaderAdapter.getItem(0);
						// When the first adapter item has viewType "1" the list jumps to position
						// 0.
						if("1".equals(viewDetailData.viewType)){
							gridView.setSelection(0);
						}else{
							gridView.setSelection(gridView.getAdapter().getViewTypeCount()-10);
						} 
					}});
				// The runnable sleeps 300 ms on the app handler's thread before restoring the
				// index line and counters and hiding the top button, so the jump above gets to run
				// first.
				MainApp.getAppInstance().mHandler.post(new Runnable() {
					public void run() {
						try {
							Thread.sleep(300);
							gvIndexRelay.setBackgroundResource(R.drawable.list_numb_press);
							view.findViewById(R.id.gs_gridview_index_line).setVisibility(View.VISIBLE);
							gvIndexTv.setVisibility(View.VISIBLE);
							gvtotalTv.setVisibility(View.VISIBLE);
							gvIndexTop.setVisibility(View.GONE);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				});
				StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getHomeEvent().getBackToHomeTop());
			}
		});
	}

	/**
	 * Delivered on the main thread, so the request handler is created there and its callbacks may
	 * touch views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshHomeData(Event event) {
		// Only PAY_MEMBER is handled; it refetches the home data as a refresh, so the existing
		// views are updated in place.
		switch (event.getEventCode()) {
			case EventCode.PAY_MEMBER:
				initHomeData(true);
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result continues. After a login launched by the favourite or message
		// buttons, the screen the user asked for is opened. Request MEMBER reloads the home data.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REL_LIKE:
					Intent intent = new Intent(getActivity(), FavorActivity.class);
					intent.putExtra("favor_type",FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
					startActivity(intent);
					break;
				case REL_MESSAGE:
					intent = new Intent(getActivity(), MessageCenterActivity.class);
					startActivity(intent);
					break;
				case MEMBER:
					initHomeData(true);
					break;
				default:
					break;
			}
		}
		// The superclass is called in every case, failed results included.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * layoutId and url are inherited fields; url is only the query part, which initHomeData
	 * appends to JsonRequest.HOST.
	 */
	private void initImgData() {
		this.layoutId=R.layout.goods_list;
		this.url="m=Goods&a=home";
	}

	/**
	 * Categories parsed from homeJson; updateFootView builds one tab for each entry after a
	 * leading home tab.
	 */
	DataHomeType[] mTypes;
	List<HomeResponce.Templates> templates;
	/**
	 * Last home response; kept across view recreation so onCreateView can rebuild the page without
	 * a request.
	 */
	JSONObject homeJson;
	/**
	 * With refresh true the JSON replaces homeJson and updateHomePage reruns on the existing
	 * adapter. With false it is the first load: the loading view is hidden, the list shown, the
	 * adapter built, and the notice request made while the app-wide showNotice flag is set.
	 */
	private void initHomeData(final boolean refresh){
		StringBuilder url = new StringBuilder(JsonRequest.HOST).append(this.url);
		JsonRequest.get(mActivity,url.toString(), new JsonHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// Only a failure with no status, headers or body shows the error dialog; every
				// other failure is ignored.
				if(statusCode == 0 && headers == null && responseString == null){
					APIManager.showErrorDialog(mActivity);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				if (refresh) {
					homeJson = json;
					updateHomePage(false);
				} else {
					homeJson=json;
					view.findViewById(R.id.loading).setVisibility(View.GONE); 
					view.findViewById(R.id.pullFrame).setVisibility(View.VISIBLE);
					initUpdateData();
					if(MainApp.getAppInstance().showNotice) loadNotice();
				}
			}
		});
	}

	/**
	 * Does nothing unless MainApp.INNER_STATE is non-zero. A long press on the title then switches
	 * the stored InnerOrOuter value between 1 and 2 (1 when unset), logs out after 3 s, schedules
	 * StartupActivity through AlarmManager for 1 s later and ends the process.
	 */
	private void initInnerState() {
		if (MainApp.INNER_STATE == 0)
			return;
		Activity activity = getActivity();
		final SharedPreferences prefs = activity.getSharedPreferences("mainappmkf", Activity.MODE_PRIVATE);
		// Read once when the listener is attached, so further long presses before the restart
		// write the same new value again.
		final int innerOrOuter = prefs.getInt("InnerOrOuter", 1);
		view.findViewById(R.id.iv_title).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				int type = 0;
				if (innerOrOuter == 1) {
					type = 2;
				} else {
					type = 1;
				}
				SharedPreferences.Editor edit = prefs.edit();
				edit.putInt("InnerOrOuter", type);
				edit.commit();
				Toast.makeText(getActivity(), "服务器切换成功，请等待App自动重启！", Toast.LENGTH_LONG).show();
				new Thread(new Runnable() {
					@Override
					public void run() {
						SystemClock.sleep(3000);
						Util.loginout(getActivity().getApplicationContext());
						Intent intent = new Intent(getActivity().getApplicationContext(), StartupActivity.class);
						PendingIntent restartIntent = PendingIntent.getActivity(getActivity().getApplicationContext(), 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
						AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
						mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					}
				}).start();
				// Returning false leaves the long click unconsumed.
				return false;
			}
		});
	}

	/**
	 * Each call creates a fresh adapter before the inherited init() runs, replacing any earlier
	 * one; the list footer is then disabled and the page filled from homeJson.
	 */
	public void initUpdateData() {
		initInnerState();

		imagerLoaderAdapter = new SpecialTopicImageAdapter();
		super.init();
		mPullToRefreshView.setNotOnFoot();
		updateHomePage(false);
	}

	/**
	 * local chooses where the sex icon comes from: true uses the locally stored sex code and
	 * built-in icons, false uses the server's code and icons. A pending preference change forces
	 * true once, and the flag is then cleared.
	 */
	public void updateHomePage(boolean local) {
		if (homeJson != null) {
			if (MainApp.getAppInstance().isPreferenceSetting()) {
				local = true;
			}
			// Null only when reading one of the icon fields threw; the icons then stay as they
			// are.
			IconBean loadIconBean = loadIconBean(homeJson);
			if (loadIconBean != null) {
				updateSexView(loadIconBean, local);
				if (!Util.isEmpty(loadIconBean.likeIcon)) {
					APIManager.loadUrlImage3(loadIconBean.likeIcon, ivFav);
				}
				if (!Util.isEmpty(loadIconBean.msgIcon)) {
					APIManager.loadUrlImage3(loadIconBean.msgIcon, ivMessage);
				}
			}
			MainApp.getAppInstance().setPreferenceSetting(false);
			mTypes = ParseJsonData.parseDataHomeTypes(homeJson);
			templates = ParseJsonData.parseDataTemplates(homeJson);
			List<HomeResponce.BrandBean> parseDataBrands = ParseJsonData.parseDataBrands(homeJson);
			HomeResponce.SalesTitleBean parseDataSalesTitle = ParseJsonData.parseDataSalesTitle(homeJson);
			// style and memberBean must be parsed before updateMemberView and updateViewStyle, and
			// mTypes before updateFootView, which read them.
			style = ParseJsonData.parseDataHomeStyle(homeJson);
			memberBean = ParseJsonData.parseDataMemberBean(homeJson);
			updateMemberView();
			updateViewStyle();
			MainApp.getAppInstance().setDataClassify(mTypes);
			handlerLoader(homeJson,null);
			// The instance is not kept; the constructor receives typesLayout and the parsed
			// templates.
			HomeTemplatesView homeTemplatesView = new HomeTemplatesView(mActivity,typesLayout,templates);
			addBrandsLayoutView(parseDataBrands, parseDataSalesTitle);
			updateFootView();
			loadTopNotice(homeJson);
			try {
				// pageCode is optional; when present it is passed to setCurrentPageCode.
				if(!homeJson.isNull("pageCode")) {
					setCurrentPageCode(homeJson.getString("pageCode"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * memberLayout is shown only for VIP or SVIP member types, and nonMemberLayout in every other
	 * case, a null memberBean included. The icon comes from the server URL when given, otherwise
	 * from the built-in VIP or SVIP drawable; other types leave the built-in icon unchanged.
	 */
	private void updateMemberView() {
		if(this.memberBean != null) {
			ImageView memberIcon;
			if(TextUtils.isEmpty(this.memberBean.getMemberIcon())) {
				memberIcon = (ImageView)memberLayout.findViewById(R.id.member_icon);
				if(MemberTypeEnum.VIP.getValue().intValue() == this.memberBean.getMemberType()) {
					memberIcon.setImageResource(R.drawable.home_vip);
				} else if(MemberTypeEnum.SVIP.getValue().intValue()==this.memberBean.getMemberType()){
					memberIcon.setImageResource(R.drawable.home_svip);
				}
				memberIcon.setOnClickListener(new MemberCenterClickListener());
			} else {
				memberIcon = (ImageView)memberLayout.findViewById(R.id.member_icon);
				if(memberIcon!=null) {
					APIManager.loadUrlImage3(this.memberBean.getMemberIcon(), memberIcon);
				}
				memberIcon.setOnClickListener(new MemberCenterClickListener());
			}

			TextView validityTimeTv = (TextView)memberLayout.findViewById(R.id.validity_time_tv);
			if(validityTimeTv !=null) {
				View memberRenewLayout = memberLayout.findViewById(R.id.member_renew_layout);
				// The renew area is shown, and clickable, only when a validity time is present.
				if(!TextUtils.isEmpty(this.memberBean.getValidityTime())) {
					memberRenewLayout.setVisibility(View.VISIBLE);
					memberRenewLayout.setOnClickListener(new MemberCenterClickListener());
				} else {
					memberRenewLayout.setVisibility(View.GONE);
				}
				validityTimeTv.setText(this.memberBean.getValidityTime());
				// A malformed font color is logged and the default text color is kept.
				if(!TextUtils.isEmpty(this.memberBean.getTextFontColor())) {
					try {
						validityTimeTv.setTextColor(Color.parseColor(this.memberBean.getTextFontColor()));
					} catch (Exception e) {
						Logger.e("validityTimeTv parseColor Text Error ");
					}
				}
			}
			setMemberLablesView();

			if(MemberTypeEnum.VIP.getValue().intValue() == this.memberBean.getMemberType() ||
					MemberTypeEnum.SVIP.getValue().intValue() == this.memberBean.getMemberType()) {
				nonMemberLayout.setVisibility(View.GONE);
				memberLayout.setVisibility(View.VISIBLE);
			} else {
				nonMemberLayout.setVisibility(View.VISIBLE);
				memberLayout.setVisibility(View.GONE);
			}
		} else {
			nonMemberLayout.setVisibility(View.VISIBLE);
			memberLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Rebuilds the label row from memberBean; weight 1 gives each label an equal share of the row
	 * width. A label without an icon takes the built-in icon at its own index. There are three
	 * built-in icons, so a later label without an icon throws, and the catch logs it and keeps the
	 * labels added so far. A malformed font color ends the loop in the same way.
	 */
	private void setMemberLablesView() {
		try {
			int[] defaultIconRes = {R.drawable.member_label_discount,R.drawable.member_label_cachet,R.drawable.member_label_chat};
			List<MemberLabelListBean> labelList = this.memberBean.getLabelList();
			if(labelList != null && !labelList.isEmpty()) {
				LinearLayout memberLabelsLayout = (LinearLayout)memberLayout.findViewById(R.id.member_labels_layout);
				memberLabelsLayout.removeAllViews();
				int i=0;
				for (MemberLabelListBean memberLabelBean : labelList) {
					View labelView = View.inflate(mActivity, R.layout.item_home_member_label, null);
					labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,1));
					TextView labelTv = (TextView) labelView.findViewById(R.id.label_tv);
					ImageView labelIconIv = (ImageView)labelView.findViewById(R.id.label_icon_iv);
					if(!TextUtils.isEmpty(memberLabelBean.getIcon())) {
						APIManager.loadUrlImage3(memberLabelBean.getIcon(), labelIconIv);
					} else {
						labelIconIv.setImageDrawable(getResources().getDrawable(defaultIconRes[i]));
					}
					if(!TextUtils.isEmpty(this.memberBean.getTextFontColor())) {
						labelTv.setTextColor(Color.parseColor(this.memberBean.getTextFontColor()));
					}
					labelTv.setText(memberLabelBean.getLabelName());
					memberLabelsLayout.addView(labelView);
					i++;
				}
			}
		} catch (Exception e) {
			Logger.e("setMemberLablesView error"+e.getMessage());
		}
	}

	/**
	 * Clears brandsLayout and rebuilds it: a title, rows of four brand cells, a grey separator,
	 * then the sales banner. Each cell is screenWidth / 4 wide and each row 0.7222222 times that
	 * tall; for a width of 1080 that is 270 px cells in 194 px rows.
	 */
	private void addBrandsLayoutView(final List<HomeResponce.BrandBean> parseDataBrands,final HomeResponce.SalesTitleBean parseDataSalesTitle) {
		brandsLayout.removeAllViews();
		int screenWidth = MainApp.getAppInstance().getScreenWidth();
		if(parseDataBrands != null && !parseDataBrands.isEmpty()) {
			View createBarndsTitleView = createBarndsTitleView(getString(R.string.mall_brands_recommed));
			brandsLayout.addView(createBarndsTitleView);
			// Number of rows; because the list is non-empty it is at least 1, so a new row starts
			// at indexes 0, 4, 8 and so on. For example, six brands give two rows, the second
			// holding two cells.
			double lines = Math.ceil((parseDataBrands.size()/4.0));
			LinearLayout linearLayout = null;
			int viewWidth = Util.dip2px(getActivity(), 60);
			int viewHeight = Util.dip2px(getActivity(), 40);
			int layoutwidth = screenWidth / 4;
			int layoutheight = (int)(0.7222222f * layoutwidth);
			for (int i = 0; i < parseDataBrands.size(); i++) {
				HomeResponce.BrandBean brandBean = parseDataBrands.get(i);
				if(i % 4 == 0 && lines>=1) {
					linearLayout=  (LinearLayout)View.inflate(mActivity,R.layout.home_type_item, null);
					linearLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,layoutheight));
					brandsLayout.addView(linearLayout);
				}

				LinearLayout itemView = new LinearLayout(getActivity());
				LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(layoutwidth,
						LinearLayout.LayoutParams.MATCH_PARENT);
				itemView.setLayoutParams(itemLayoutParams);
				itemView.setBackgroundResource(R.drawable.mall_brand_item_bg);
				itemView.setOrientation(LinearLayout.VERTICAL);
				itemView.setGravity(Gravity.CENTER);

				ImageView imageView = new ImageView(mActivity);
				imageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_default));
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewWidth,viewHeight);
				params.gravity = Gravity.CENTER;
				imageView.setLayoutParams(params);
				if(!TextUtils.isEmpty(brandBean.getImgUrl())) {
					APIManager.loadUrlImageNoIcon(brandBean.getImgUrl(),imageView);
				}
				// The brand is stored as the tag so BrandClickListener can read its id and name.
				imageView.setTag(brandBean);
				imageView.setOnClickListener(new BrandClickListener());
				itemView.addView(imageView);
				linearLayout.addView(itemView);
			}
			View line = new View(getActivity());
			// The separator is a quarter of the 40 dp image height, 10 dp.
			line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,viewHeight /4));
			line.setBackgroundColor(Color.parseColor("#efeff4"));
			brandsLayout.addView(line);
		}

		// The banner height follows the "width:height" value from getWh(): height = screenWidth ×
		// h / w. For example, "750:200" on a 1080 px screen gives 288 px. A value without a colon
		// or with non-numeric parts throws, and the banner is logged and left out.
		if(parseDataSalesTitle != null) {
			ImageView salesImageView = new ImageView(getContext());
			salesImageView.setImageResource(R.drawable.ic_default);
			try {
				int parseWidth = Integer.parseInt(parseDataSalesTitle.getWh().split(":")[0]);
				int parseHeight = Integer.parseInt(parseDataSalesTitle.getWh().split(":")[1]);
				float ratio = parseHeight / (float)parseWidth;
				int salesImageHeight = (int)(ratio * screenWidth);
				salesImageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,salesImageHeight));
				APIManager.loadUrlImageNoIcon(parseDataSalesTitle.getSaleImage(),salesImageView);
				brandsLayout.addView(salesImageView);
			} catch (Exception e) {
				Logger.e("addBrandsLayoutView salesTitle parseInt error ",e);
			}
		}
	}

	private View  createBarndsTitleView(String title) {
		View view = View.inflate(mActivity,R.layout.home_brand_type_title, null);
		TextView titleTv = (TextView)view.findViewById(R.id.tv_title);
		titleTv.setText(title);
		// An empty title hides its text view and keeps the rest of the title layout.
		titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		return view;
	}

	/**
	 * With a server style, the backgrounds, loading images, title image, arrow, text colors,
	 * wealth background and register icon come from it. Without one, built-in resources are used.
	 * Color.parseColor throws on a malformed color string, and nothing here catches it.
	 */
	private void updateViewStyle() {
		if(style!=null){
			int bgColor=Color.parseColor(style.getBgColor());
			this.tabScrollView.setBackgroundColor(bgColor);
			mPullToRefreshView.setRefreshHeadBackground(bgColor);
			view.findViewById(R.id.scrollView1).setBackgroundColor(bgColor);
			setTopLoading();
			view.findViewById(R.id.rlt).setBackgroundColor(bgColor);
			ImageView title=(ImageView)view.findViewById(R.id.iv_title);
			if(title!=null){
				APIManager.loadUrlImage3(style.getHomeTitle(), title);
			}
			APIManager.loadUrlImage3(style.getArrowIcon(), arrowIv);
			memberHint.setTextColor(Color.parseColor(style.getMainFontColor()));
			newsView.setTextColor(Color.parseColor(style.getStockFontColor()));
			// The wealth background is replaced only when its bitmap finishes loading, so mHeader
			// must exist by then.
			APIManager.loadPrimaryColorsImage(style.getWealthBg(), new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					mHeader.findViewById(R.id.top_stock).setBackground(new BitmapDrawable(loadedImage));
				}

			});
			ImageView registerBtn = (ImageView)mHeader.findViewById(R.id.register_btn);
			if(registerBtn != null) {
				APIManager.loadUrlImage3(style.getGetStockIcon(), registerBtn);
			}
		}else{
			view.findViewById(R.id.rlt).setBackgroundResource(R.drawable.home_title_bg); 
			ImageView title=(ImageView)view.findViewById(R.id.iv_title);
			if(title!=null) title.setImageResource(R.drawable.home_title);
			this.tabScrollView.setBackgroundResource(R.drawable.cat_type_bar_bg);
			view.findViewById(R.id.scrollView1).setBackgroundResource(R.drawable.home_title_bg);
			mPullToRefreshView.setRefreshHeadBackgroundResource(R.drawable.cat_type_bar_bg);
			mPullToRefreshView.getLoadingBg().setImageResource(R.drawable.head_loading_pic);
			mPullToRefreshView.getCircleLoading().setImageResource(R.drawable.head_loading_circle);
			newsView.setTextColor(Color.parseColor("#666666"));
			mHeader.findViewById(R.id.top_stock).setBackgroundResource(R.drawable.wealth_bg);
			((ImageView)mHeader.findViewById(R.id.register_btn)).setImageResource(R.drawable.home_member_open);
			memberHint.setTextColor(getResources().getColor(R.color.member_discount_color));
			arrowIv.setImageDrawable(getResources().getDrawable(R.drawable.gs_member_arrow));
		}

	}
	/**
	 * Loads the pull-to-refresh background and spinner images from the style; each replaces the
	 * view's image when its download completes.
	 */
	private void setTopLoading() {
		APIManager.loadPrimaryColorsImage(style.getLoadingBg(), new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				mPullToRefreshView.getLoadingBg().setImageBitmap(loadedImage);
			}
		});
		APIManager.loadPrimaryColorsImage(style.getLoading(), new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				mPullToRefreshView.getCircleLoading().setImageBitmap(loadedImage);
			}
		});
	}

	/**
	 * Uses the GIF bytes cached by ImageUtil when there are any; otherwise it downloads them,
	 * caches them and then sets them. A failed download leaves the current image.
	 */
	private void loadGifImage() {
		byte[] data = ImageUtil.getGifTemp(style.getLoadingGif());
		if (data != null && data.length > 0) {
			try {
				GifDrawable gifFromStream = new GifDrawable(data);
				mPullToRefreshView.getGifImage().setImageDrawable(gifFromStream);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			JsonRequest.httpByteRequest(getActivity(), style.getLoadingGif(), new BinaryHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
					try {
						ImageUtil.saveGifTemp(getActivity(), bytes, style.getLoadingGif());
						GifDrawable gifFromStream = new GifDrawable(bytes);
						mPullToRefreshView.getGifImage().setImageDrawable(gifFromStream);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				}
			});
		}
	}

	/**
	 * With local set, the stored sex code picks a built-in icon, and an empty code leaves the icon
	 * unchanged. Otherwise a non-empty server code is saved if it differs from the stored one and
	 * picks the server icons; an empty server code changes nothing.
	 */
	public void updateSexView(IconBean bean, boolean local) {
		String sexCode = bean.getSex();
		if(local){
			sexCode = SharedSetting.getSexCode(getActivity());
			if(!Util.isEmpty(sexCode)) setSexImageView(null, sexCode);
		} else {
			if(!Util.isEmpty(sexCode)){
				String code=SharedSetting.getSexCode(getActivity());
				if(!sexCode.equals(code)) SharedSetting.setSexCode(getActivity(), sexCode);
				setSexImageView(bean, sexCode);
			}
		}
	}

	/**
	 * A null bean means built-in icons only. MAN or an empty code shows the category icon (the
	 * server's catTypeIcon when given). Any other code shows the server's sexIcon, or the built-in
	 * woman icon for WOMAN and the "all" icon for anything else.
	 */
	private void setSexImageView(IconBean bean, String sexCode) {
		if (bean != null) {
			if (UserDialogFragment.Sex.MAN.getId().equals(sexCode) || TextUtils.isEmpty(sexCode)) {
				if(!Util.isEmpty(bean.getCatTypeIcon())){
					APIManager.loadUrlImage3(bean.getCatTypeIcon(), ivSex);
				}else{
					ivSex.setImageResource(R.drawable.home_cat_icon);
				}
			} else {
				if(!Util.isEmpty(bean.getSexIcon())){
					APIManager.loadUrlImage3(bean.getSexIcon(), ivSex);
				}else{
					if(UserDialogFragment.Sex.WOMAN.getId().equals(sexCode)){
						ivSex.setImageResource(R.drawable.home_woman);
					}else{
						ivSex.setImageResource(R.drawable.home_all);
					}
				}
			}
		} else {
			if (UserDialogFragment.Sex.MAN.getId().equals(sexCode) || TextUtils.isEmpty(sexCode)) {
				ivSex.setImageResource(R.drawable.home_cat_icon);
			} else {
				if(UserDialogFragment.Sex.WOMAN.getId().equals(sexCode)){
					ivSex.setImageResource(R.drawable.home_woman);
				}else{
					ivSex.setImageResource(R.drawable.home_all);
				}
			}
		}
	}

	/**
	 * type 1 opens PromotionDetailActivity with catId passed as the page url, type 2 opens
	 * SpecialGoodsActivity as single-top, and any other type opens ClassifyGoodsItemsActivity. The
	 * last page code is recorded before the screen starts.
	 */
	private void goClassifyAct(DataHomeType type){
		Intent intent = null;
		if(type.type==1){
			intent = new Intent(mActivity, PromotionDetailActivity.class);
			intent.putExtra("PromotionDetailActivity_activeUrl", type.catId);
		}else if(type.type==2){
			intent = new Intent(mActivity, SpecialGoodsActivity.class);
			intent.putExtra("SpecialGoodsActivity_gsId", type.catId);
			intent.putExtra("fromType","首页");
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}else{
			intent = new Intent(mActivity, ClassifyGoodsItemsActivity.class);
			intent.putExtra("cat_id", type.catId);
			intent.putExtra("title", type.catName);
		}
		MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getHomeEvent().getTopMenu());
		mActivity.startActivity(intent);
	}

	private boolean isShowTop;
	/**
	 * The home tab has no tag, so tapping it only updates underlines. The tapped tab shows its
	 * underline unless its type is 1, and every other tab hides its own.
	 */
	View.OnClickListener footClik=new View.OnClickListener() {
		public void onClick(View v) {
			DataHomeType type=(DataHomeType)v.getTag();
			if(type!=null) goClassifyAct(type);
			int count = tabLayuout.getChildCount();
			for(int i=0;i<count;i++){
				View child=tabLayuout.getChildAt(i);
				View left=child.findViewById(R.id.foot_leftLine);
				TextView txt=(TextView)child.findViewById(R.id.foot_txt);
				ImageView img=(ImageView)child.findViewById(R.id.foot_img);
				if(child==v){
					if(type!=null&&type.type!=1) left.setVisibility(View.VISIBLE);
				}else{
					left.setVisibility(View.INVISIBLE);
				}
			}
		}
	};

	
	/**
	 * Clears any running animation, sets the final visibility at once, then plays the enter or
	 * exit animation over it.
	 */
	void showTabLayout(boolean isShow){
		tabScrollView.clearAnimation();
		tabScrollView.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
		Context context=mActivity;
		int resId=isShow?R.anim.tip_good_start:R.anim.tip_good_close;
		Animation anim=AnimationUtils.loadAnimation(context, resId);
		tabScrollView.setAnimation(anim);
		anim.start();
	}
	
	@SuppressLint("NewApi")
	void updateFootView() {
		tabLayuout.removeAllViews();
		int height = com.app.shanjiang.tool.Util.dip2px(mActivity, 28);
		android.widget.LinearLayout.LayoutParams params;
		if(mTypes.length > 4) {
			params = new LinearLayout.LayoutParams(MainApp.getAppInstance().getScreenWidth() / 6, height);
		} else {
			params = new LinearLayout.LayoutParams(MainApp.getAppInstance().getScreenWidth() / (mTypes.length + 1),
				height, 1);
		}

		params.gravity=Gravity.CENTER_VERTICAL;
		for (int i = 0; i <= mTypes.length; i++) {
			View view = View.inflate(mActivity, R.layout.foot_item, null);
			tabLayuout.addView(view, params);
			TextView txt = (TextView) view.findViewById(R.id.foot_txt);
			GifImageView img = (GifImageView) view.findViewById(R.id.foot_img);
			if(i>0){
				DataHomeType type=mTypes[i-1];
				// With both icon and pressIcon, an http GIF becomes an animated image and any
				// other http icon a pressed-state drawable beside the text; a non-http icon
				// changes nothing. With icon alone, the image view is used. With no icon the text
				// is shown, with the category name only for type 0.
				if(!TextUtils.isEmpty(type.icon))
				{
					if (!TextUtils.isEmpty(type.pressIcon)) {
						if(type.icon.startsWith("http")){
							String iconUrl = type.icon.toLowerCase();
							if (iconUrl.endsWith("gif")) {
								txt.setVisibility(View.GONE);
								img.setVisibility(View.VISIBLE);
								APIManager.loadGifImage(getContext(),type.icon,img);
							} else {
								txt.setVisibility(View.VISIBLE);
								img.setVisibility(View.GONE);
								setTextDrawableStateList(txt,type);
							}
						}
					} else {
						txt.setVisibility(View.GONE);
						img.setVisibility(View.VISIBLE);
						if(type.icon.startsWith("http")){
							String iconUrl = type.icon.toLowerCase();
							if (iconUrl.endsWith("gif")) {
								APIManager.loadGifImage(getContext(),type.icon,img);
							} else {
								APIManager.loadUrlImage2(type.icon, img);
							}
						}
					}
				}else{
					if(type.type==0){
						txt.setText(type.catName);
					}
					if(style!=null) {
						txt.setTextColor(Color.parseColor(style.getMainFontColor()));
					} else {
						txt.setTextColor(mActivity.getResources().getColor(R.color.white));
					}
				}
				view.setTag(type);
			}else{
				// Tab 0 is the home tab, underlined by default and coloured with the style's main
				// font color or white.
				txt.setText("首页");
				View left=view.findViewById(R.id.foot_leftLine);
				left.setVisibility(View.VISIBLE);
				if(style!=null){
					int color=Color.parseColor(style.getMainFontColor());
					left.setBackgroundColor(color);
					txt.setTextColor(color);
				}else{
					left.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
					txt.setTextColor(mActivity.getResources().getColor(R.color.white));
				}
			}
			view.setOnClickListener(footClik);
		}
	}

	/**
	 * Downloads both icons off the main thread and sets them as the text's left drawable when
	 * done. The pressed state is added first because a StateListDrawable uses the first entry
	 * whose states match, and the empty state set matches everything. A failed download leaves
	 * that state's drawable null.
	 */
	private void setTextDrawableStateList(final TextView txt,final DataHomeType type) {
		new AsyncTask<Void, Void, Drawable>() {

			@Override
			protected Drawable doInBackground(Void... params) {
				StateListDrawable stateListDrawable = new StateListDrawable();
				Drawable pressDrawable = loadImageFromNetwork(type.pressIcon);
				Drawable drawable = loadImageFromNetwork(type.icon);
				stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
				stateListDrawable.addState(new int[]{}, drawable);
				return stateListDrawable;
			}

			@Override
			protected void onPostExecute(Drawable drawable) {
				super.onPostExecute(drawable);
				txt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			}
		}.execute();
	}

	/**
	 * Blocking download meant for a background thread; returns null on an IO error. "image.jpg" is
	 * only the source name given to the decoder.
	 */
	private Drawable loadImageFromNetwork(String imageUrl) {
		Drawable drawable = null;
		try {
			drawable = Drawable.createFromStream(
					new URL(imageUrl).openStream(), "image.jpg");
		} catch (IOException e) {
			Logger.d("loadImageFromNetwork on error", e.getMessage());
		}

		return drawable;
	}

	@SuppressLint("NewApi")
	@Override
	public void addHeadView() {
		if(mActivity == null) mActivity = getActivity();
		mHeader = View.inflate(mActivity,R.layout.top_stock, null);
		typesLayout= (LinearLayout) mHeader.findViewById(R.id.top_types);
		barLayout = (LinearLayout) mHeader.findViewById(R.id.bar_layout);
		bargainListView = (RecyclerView)mHeader.findViewById(R.id.bargain_list);
		brandsLayout = (LinearLayout)mHeader.findViewById(R.id.brands_layout);
		// Vertical scrolling is disabled so the outer list does all the scrolling; the bargain
		// list's height is set instead by updateBargainView.
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false){
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		bargainListView.setHasFixedSize(true);
		bargainListView.setLayoutManager(mLayoutManager);
		bargainListView.setItemAnimator(new NoAlphaItemAnimator());
		initHeadView(mHeader);
		gridView.addHeaderView(mHeader);
		loadBargainListData();
		newsView.setNotify(new NoticeNotify());
		loadNewsStockInfo(true);
		// The start data loads one second after the header is built. The host activity must be a
		// MainActivity.
		new android.os.Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				((MainActivity) getActivity()).loadStartData();
			}
		}, 1000);
		getLevel();
	}
	/**
	 * Sets the wealth area to 0.40555555 times the screen width, for example 437 px on a 1080 px
	 * screen.
	 */
	private void setWealthHeadHeight() {
		LinearLayout topStockLayout = (LinearLayout)mHeader.findViewById(R.id.top_stock);
		int screenWidth = MainApp.getAppInstance().getScreenWidth();
		int stockHeight = (int)(0.40555555f * screenWidth);
		topStockLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,stockHeight));
	}
	/**
	 * Only for a logged-in user; a successful reply passes the level to showLevelDailog.
	 */
	private void getLevel() {
		boolean loginStatus = Util.getLoginStatus(mActivity);
		if (loginStatus) {
			StringBuffer sb = new StringBuffer();
			sb.append(APIManager.HTTPS).append("m=Safe").append("&a=getLevel");
			JsonRequest.get(mActivity, sb.toString(), new FastJsonHttpResponseHandler<UserLevelBean>(mActivity, UserLevelBean.class) {
				@Override
				public void onSuccess(int statusCode, Header[] headers, UserLevelBean t) {
					handleLevel(statusCode, headers, t);
				}

				public void handleLevel(int statusCode, Header[] headers, UserLevelBean t) {
					if(t != null) {
						if(t != null && t.success()) {
							showLevelDailog(t.getLevel());
						}
					}
				}
			});
		}
	}

	/**
	 * Stores a non-null, non-empty level for the current user id; both branches store it the same
	 * way, and an empty or null level keeps the stored one.
	 */
	private void showLevelDailog(String level) {
		String userId = MainApp.getAppInstance().getUser_id();
		String localLevel = SharedSetting.getLevel(getActivity(), userId);
		if (localLevel != null && !"".equals(localLevel) && level != null && !"".equals(level)) {
			SharedSetting.setLevel(getActivity(), userId, level);
		}else if(level != null && !"".equals(level)) {
			SharedSetting.setLevel(getActivity(), userId, level);
		}
	}

	/**
	 * isFrist true hands the list straight to the ticker. false only updates newNoticeData, which
	 * the ticker picks up through NoticeNotify.notifyDataSetChanged.
	 */
	private void loadNewsStockInfo(final boolean isFrist) {
		StringBuffer sb = new StringBuffer();
		sb.append(JsonRequest.HOST).append("m=Stock").append("&a=userStockInfo");
		JsonRequest.get(mActivity, sb.toString(), new FastJsonHttpResponseHandler<StockInfoResponce>(mActivity,StockInfoResponce.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, StockInfoResponce t) {
				handleStockInfo(statusCode, headers, t);
			}
			public void handleStockInfo(int statusCode, Header[] headers, StockInfoResponce t) {
				if(t != null) {
					if(t.success()) {
						newNoticeData = t.getData();
						if(t!=null && isFrist) {
							if(newNoticeData!=null) newsView.setNoticeList(newNoticeData);
						}
					}
				}
			}
		});
	}

	/**
	 * Connects the ticker to this fragment: extractData requests fresh stock info, and
	 * notifyDataSetChanged pushes the latest non-empty list.
	 */
	private class NoticeNotify implements NoticeView.Notify {

		@Override
		public void notifyDataSetChanged() {
			if(newNoticeData !=null && !newNoticeData.isEmpty()) {
				newsView.setUpdateList(newNoticeData);
			}
		}

		@Override
		public void extractData() {
			loadNewsStockInfo(false);
		}
	}

	/**
	 * Last visible position minus one, set by changeShowMove; above 8 the index widgets are used.
	 */
	private int visibleItem;
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		gvIndexTop.setVisibility(View.INVISIBLE);
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			if (visibleItem > 8) {
				gvIndexRelay.setVisibility(View.VISIBLE);
				isScrollStop = false;
			}
			gvIndexTop.setVisibility(View.INVISIBLE);
		} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (visibleItem > 8) {
				isScrollStop = true;
			}
			new Thread() {
				public void run() {
					try {
						Thread.sleep(800);
						delayHandler.sendEmptyMessage(WAIT_SHOW);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}.start();
		}
		changeShowTab(view);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// headOrFoot is inherited; 1 marks the reload as coming from the header.
		headOrFoot=1;
		initHomeData(true);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		changeShowTab(view);
		// The counter uses the last visible position minus one and the total item count.
		changeShowMove(gridView.getLastVisiblePosition() - 1, totalItemCount);
	}

	@SuppressLint("HandlerLeak")
	Handler delayHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case WAIT_SHOW:
				gvIndexRelay.setVisibility(View.INVISIBLE);
				if (visibleItem > 8 && isScrollStop == true) {
					gvIndexTop.setVisibility(View.VISIBLE);
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * top is how far the first visible child has scrolled out; a LinearLayout child adds the
	 * header height. The strip shows once top exceeds the header height minus 22 dp and hides
	 * below that, and is animated only when its visibility actually changes.
	 */
	void changeShowTab(AbsListView view){
		View sv=view.getChildAt(0);
		if(sv!=null&&mHeader!=null){
			int top = -sv.getTop();
			if(sv instanceof android.widget.LinearLayout){
				top+=mHeader.getHeight();
			}
			int offset = Util.dip2px(null, 22);
			if(top>mHeader.getHeight()-offset){
				if(tabScrollView.getVisibility()==View.INVISIBLE) showTabLayout(true);
			}else{
				if(tabScrollView.getVisibility()==View.VISIBLE) showTabLayout(false);
			}
		}
	}
	
	/**
	 * Shows the counter past item 8 and hides it otherwise; only without a login does hiding also
	 * remove gvIndexTop. The current value is first / 2 capped at (last - 4) / 2, and the total is
	 * (last - 4) / 2. For example, 24 items and first 10 show 5 of 10; first 22 shows 10 of 10.
	 */
	void changeShowMove(int first,int last){
		visibleItem=first;
		if(!islogin){
			if (first > 8) {
				gvIndexRelay.setVisibility(View.VISIBLE);
				isShowTop=true;
			}else{
				gvIndexRelay.setVisibility(View.GONE);
				gvIndexTop.setVisibility(View.GONE);
				isShowTop=false;
			}
		}else{
			if (first > 8) {
				gvIndexRelay.setVisibility(View.VISIBLE);
				isShowTop=true;
			}else{
				gvIndexRelay.setVisibility(View.GONE);
				isShowTop=false;
			}
		}
		if (first >= last - 4) {
			gvIndexTv.setText((last-4)/2+"");
		} else {
			gvIndexTv.setText(first/2+"");
		}
		gvtotalTv.setText((last-4)/2+"");
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onResume() {
		islogin = Util.getLoginStatus(mActivity);
		super.setMyWealthLayout(islogin);
		view.findViewById(R.id.message).setVisibility(islogin ? View.VISIBLE : View.GONE);
		if(islogin){
			startTimer();
			isNoReadMessage();
		}else{
			stopTimer();
		}
		showNewUserGetStockInfo();
		if(tabLayuout!=null){
			int count=tabLayuout.getChildCount();
			for(int i=0;i<count;i++){
				View child=tabLayuout.getChildAt(i);
				View left=child.findViewById(R.id.foot_leftLine);
				TextView txt=(TextView)child.findViewById(R.id.foot_txt);
				ImageView img=(ImageView)child.findViewById(R.id.foot_img);
				if(i==0){
					left.setVisibility(View.VISIBLE);
					if(style!=null){
						int color=Color.parseColor(style.getMainFontColor());
						left.setBackgroundColor(color);
						txt.setTextColor(color);
					}else{
						// Without a style the home tab uses text_brown here, while updateFootView
						// first draws it white.
						left.setBackgroundColor(mActivity.getResources().getColor(R.color.text_brown));
						txt.setTextColor(mActivity.getResources().getColor(R.color.text_brown));
					}
				}else{
					left.setVisibility(View.INVISIBLE);
				}
			}
		}
		tabScrollView.scrollTo(0, 0);
		TextView tv = this.tvTopNotice;
		this.tvTopNotice.setVisibility(View.GONE);
		super.onResume();
		if(newsView!=null) newsView.start();
	}

	/**
	 * Optional icon URLs and sex code read from the home JSON; a field stays null when its key is
	 * missing or null.
	 */
	private class IconBean implements Serializable {
		private String likeIcon;
		private String sexIcon;
		private String msgIcon;
		private String catTypeIcon;
		private String sex;

		public String getLikeIcon() {
			return likeIcon;
		}

		public void setLikeIcon(String likeIcon) {
			this.likeIcon = likeIcon;
		}

		public String getSexIcon() {
			return sexIcon;
		}

		public void setSexIcon(String sexIcon) {
			this.sexIcon = sexIcon;
		}

		public String getMsgIcon() {
			return msgIcon;
		}

		public void setMsgIcon(String msgIcon) {
			this.msgIcon = msgIcon;
		}

		public String getCatTypeIcon() {
			return catTypeIcon;
		}

		public void setCatTypeIcon(String catTypeIcon) {
			this.catTypeIcon = catTypeIcon;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

	}

	/**
	 * Sums the unread counts over all message types from the server. The red dot shows when that
	 * sum is above zero or any chat session has unread messages.
	 */
	private void isNoReadMessage() {
		StringBuffer sb = new StringBuffer();
		sb.append(JsonRequest.HOST).append("m=Message").append("&a=SystemMsgCount");
		JsonRequest.get(MainApp.getAppInstance(),sb.toString(),new FastJsonHttpResponseHandler<MessageResponce>(getContext(),MessageResponce.class) {

			@Override
			public void onSuccess(int statusCode, Header[] headers, MessageResponce t) {
				handleMessageCount(statusCode, headers, t);
			}

			public void handleMessageCount(int statusCode, Header[] headers, MessageResponce t) {
				int messageCount = 0;
				List<MessageTypeResponce> newsMap = t.getNews();
				if(newsMap != null && !newsMap.isEmpty()) {
					for (MessageTypeResponce messageTypeResponce : newsMap) {
						messageCount += messageTypeResponce.getNumber();
					}
				}
				view.findViewById(R.id.no_read_iv).setVisibility((messageCount > 0 || !isUnreadEmpty()) ? View.VISIBLE : View.GONE);
			}
		});
	}

	/**
	 * True when there are no chat sessions or none has an unread message.
	 */
	private boolean isUnreadEmpty() {
		List<Session> sessionList = POPManager.getSessionList();
		if(sessionList != null && !sessionList.isEmpty()) {
			for (Session session : sessionList) {
				if(session.getUnreadCount() > 0) {
					return false;
				}
			}
			return true;
		} else {
			return true;
		}

	}

	/**
	 * One-shot message: shown as a toast, then cleared so it appears only once.
	 */
	private void showNewUserGetStockInfo() {
		String newStock = SharedSetting.getNewStock(getActivity());
		if(newStock != null &&  !"".equals(newStock)) {
			Toast.makeText(mActivity,newStock,Toast.LENGTH_SHORT).show();
			SharedSetting.setNewStock(getActivity(),"");
		}
	}

	@Override
	public void onPause() {
		// The ticker pauses and the timer stops; onResume restarts the timer only for a logged-in
		// user.
		super.onPause();
		if(newsView!=null) newsView.pause();
		super.stopTimer();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		super.stopTimer();
		// Matches the registration in onCreate.
		EventBusUtils.unregister(this);
	}

	/**
	 * Slides the notice in; 800 ms after that animation ends, the exit animation plays and the
	 * view is then hidden.
	 */
	void showTopNoticeAnim(String data){
		tvTopNotice.setText(data);
		tvTopNotice.setVisibility(View.VISIBLE);
		Context context=mActivity;
		int resId=R.anim.home_notice_start;
		Animation anim=AnimationUtils.loadAnimation(context, resId);
		tvTopNotice.setAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				MainApp.getAppInstance().mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						int resId = R.anim.home_notice_close;
						Animation anim = AnimationUtils.loadAnimation(mActivity, resId);
						tvTopNotice.clearAnimation();
						tvTopNotice.setAnimation(anim);
						anim.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {

							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {
								tvTopNotice.setVisibility(View.GONE);
							}
						});
						anim.start();
					}
				}, 800);
			}
		});
		anim.start();
	}
	
	/**
	 * A key that is missing or null leaves its field unset; an exception while reading nulls the
	 * whole bean.
	 */
	private IconBean loadIconBean(JSONObject json) {
		IconBean bean = new IconBean();
		try {
			if (!json.isNull("sex")) {
				bean.setSex(json.getString("sex"));
			}
			if (!json.isNull("likeIcon")) {
				bean.setLikeIcon(json.getString("likeIcon"));
			}
			if (!json.isNull("sexIcon")) {
				bean.setSexIcon(json.getString("sexIcon"));
			}
			if (!json.isNull("msgIcon")) {
				bean.setMsgIcon(json.getString("msgIcon"));
			}
			if (!json.isNull("catTypeIcon")) {
				bean.setCatTypeIcon(json.getString("catTypeIcon"));
			}
		} catch (Exception e) {
			bean = null;
		}
		return bean;
	}

	/**
	 * The hint is shown only when hintCode is non-empty and differs from the stored code. The code
	 * is stored whenever present, so each hint appears once per code. Any exception is ignored.
	 */
	private void loadTopNotice(JSONObject json){
		try {
			String msg=null;
			if (!json.isNull("hintMsg")) {
				msg=json.getString("hintMsg");
			}
			if (!json.isNull("hintCode")) {
				String code=json.getString("hintCode");
				if(!TextUtils.isEmpty(code)){
					String stroeCode=SharedSetting.getTopNoticeCode(getActivity());
					if(!code.equals(stroeCode)) showTopNoticeAnim(msg);
				}
				SharedSetting.setTopNoticeCode(getActivity(), code); 
			}
		} catch (Exception e) { 
		}
	}
	
	/**
	 * Result "1" clears the app-wide showNotice flag, so later first loads in the same process
	 * skip this request. A text notice takes precedence over a picture. again "0" shows the notice
	 * once per notice code, any other value every time; text and picture share one stored code.
	 */
	private void loadNotice() {
		StringBuilder builder=new StringBuilder();
		builder.append(JsonRequest.HOST);
		builder.append("m=Other");
		builder.append("&a=notice");
		String user_id = ((MainApp) getActivity().getApplication()).getUser_id();
		builder.append("&user_id=").append(user_id);
		String url=builder.toString();
		JsonRequest.get(getActivity(), url, new FastJsonHttpResponseHandler<NoticeResponce>(getActivity(),NoticeResponce.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, NoticeResponce t) {
				handleNotice(statusCode, headers, t);
			}

			public void handleNotice(int s, Header[] h, NoticeResponce t) {
				if(t!=null){
					if(t.getResult().equals("1")){
						MainApp.getAppInstance().showNotice=false;
						if(t.getWords()!=null){
							if(t.getWords().getAgain().equals("0")){
								if(!t.getWords().getNoticeCode().equals(SharedSetting.getNoticeCode(getActivity()))){
									new NoticeDialog(getActivity(), R.style.Dialog_Notice, t,null).show();
								}
								SharedSetting.setNoticeCode(getActivity(), t.getWords().getNoticeCode());
							} else {
								new NoticeDialog(getActivity(), R.style.Dialog_Notice, t,null).show();
							}
						}else if (t.getPicture() != null) {
							if(t.getPicture().getAgain().equals("0")){
								if(!t.getPicture().getNoticeCode().equals(SharedSetting.getNoticeCode(getActivity()))){
									showPicNotice(t);
								}
								SharedSetting.setNoticeCode(getActivity(), t.getPicture().getNoticeCode());
							}else{
								showPicNotice(t);
							}
						}										
					}
				}
			}
		});
	}
	/**
	 * The dialog appears only after the image has loaded; failure or cancellation shows nothing.
	 */
	private void showPicNotice(final NoticeResponce t) {
		ImageLoader.getInstance().loadImage(t.getPicture().getImgUrl(), new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {}
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				new NoticeDialog(getActivity(), R.style.Dialog_Notice, t,loadedImage).show();
			}
			@Override
			public void onLoadingCancelled(String imageUri, View view) {}
		});
	}

	@Override
	public boolean updateBargainView() {
		if(barLayout == null) {
			return false;
		} else {
			if (bargainList == null || bargainList.isEmpty()) {
				barLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			} else {
				int height = Util.dip2px(mActivity, 11) +  bargainItemHeight * bargainList.size();
				barLayout.getLayoutParams().height = height;
			}
		}
		return true;
	}

	/**
	 * Opens the brand's goods page as single-top from the brand stored in the tag; a view without
	 * a tag only records the page code.
	 */
	private class BrandClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MainApp app=MainApp.getAppInstance();
			app.setLastPageCode(StatisticsUtils.getHomeEvent().getBrandRecommon());
			HomeResponce.BrandBean brandBean = (HomeResponce.BrandBean)v.getTag();
			if(brandBean != null) {
				Intent intent = new Intent(getActivity(), SpecialGoodsActivity.class);
				intent.putExtra("fromType","首页");
				intent.putExtra("SpecialGoodsActivity_isBrand", true);
				intent.putExtra("isDown",true);
				intent.putExtra("SpecialGoodsActivity_gsId", brandBean.getBrandId());
				intent.putExtra("SpecialGoodsActivity_title", brandBean.getBrandName());
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				getActivity().startActivity(intent);
			}
		}
	}

	private TextView tvTopNotice;

	private class MemberCenterClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MemberCenterActivity.start(getActivity());
		}
	}
}
