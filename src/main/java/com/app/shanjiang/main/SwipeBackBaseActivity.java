/*
 * Base activity for swipe-back screens. It registers itself in MainApp.allActivitys from onCreate
 * to onDestroy and enables left-edge swipe. It also listens for clicks on whichever of four header
 * views the layout has and reports analytics in onResume and onPause. Subclasses that set nesting
 * skip page-level start/end tracking and use-time submission, while the session calls and
 * last-page-code update always run.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.StringUtils;
import com.app.shanjiang.util.UseTimeUtils;
import com.umeng.analytics.MobclickAgent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class SwipeBackBaseActivity extends SwipeBackActivity implements View.OnClickListener
{
	private String mCurrentPageCode;
	/**
	 * Static, so all instances share one Handler, created at the first getHandler call on the main
	 * looper.
	 */
	private static Handler handler;
	public boolean nesting = false;
	
	public void setNestingFragment(boolean enable){
		 nesting = enable;
	}
	
	protected final Handler getHandler()
	{
		if (handler == null)
			handler = new Handler(getMainLooper());
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Paired with the removal in onDestroy.
		MainApp.getAppInstance().allActivitys.add(this);
		SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
		mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
	}

	@Override
	public void setContentView(int layout)
	{
		super.setContentView(layout);
		// Only this overload attaches the header listeners, after the layout is inflated; the
		// other setContentView overloads do not.
		initHeadListener();
	}

	/**
	 * 初始化头部监听
	 */
	private void initHeadListener()
	{
		// Each view is optional; of the four, only btn_back does something in onClick, unless a
		// subclass overrides it.
		View actionBtn = findViewById(R.id.text_action);
		if (actionBtn != null)
			actionBtn.setOnClickListener(this);
		actionBtn = findViewById(R.id.btn_action);
		if (actionBtn != null)
			actionBtn.setOnClickListener(this);

		View backBtn = findViewById(R.id.text_back);
		if (backBtn != null)
			backBtn.setOnClickListener(this);
		backBtn = findViewById(R.id.btn_back);
		if (backBtn != null)
			backBtn.setOnClickListener(this);
	}
	
	public View titleBarLayout;
	public View getTitleBarLayout() {
		return titleBarLayout;
	}
	public void setTitleBarLayout(View view) {
		this.titleBarLayout = view;
	}

	/**
	 * 标题栏设置
	 * 
	 * @param title
	 *            标题
	 */
	protected void setHeadTitle(String title)
	{
		setHeadTitle(title, null);
	}

	/**
	 * 标题栏设置
	 * 
	 * @param title
	 *            标题
	 * @param actionName
	 *            按钮文字
	 */
	protected void setHeadTitle(String title, String actionName)
	{
		// Does nothing until setTitleBarLayout is called; the layout must then contain
		// R.id.title_tv.
		View headLayout = getTitleBarLayout();
		if (headLayout != null)
		{
			TextView tv = (TextView) headLayout.findViewById(R.id.title_tv);
			tv.setText(title);
			// The action text is shown only for a non-empty actionName and is never hidden again
			// here.
			if (!Util.isEmpty(actionName))
			{
				tv = (TextView) headLayout.findViewById(R.id.text_action);
				tv.setText(actionName);
				tv.setOnClickListener(this);
				tv.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Must match the check in onPause so page start and end calls stay paired.
		if(!nesting){
		UseTimeUtils.newInstance(this).submitUserTime();
		MobclickAgent.onPageStart(getClass().getSimpleName());
		}
		MobclickAgent.onResume(this);
		if (!StringUtils.isEmpty(this.mCurrentPageCode)) {
			MainApp.getAppInstance().setLastPageCode(mCurrentPageCode);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(!nesting){
		MobclickAgent.onPageEnd(getClass().getSimpleName());
		}
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancels network requests tied to this activity before it leaves the activity list.
		JsonRequest.cancelRequest(this);
		MainApp.getAppInstance().allActivitys.remove(this);
	}

	protected void showToast(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Recorded at once and again on each resume, as long as it is non-empty.
	 */
	public void setCurrentPageCode(String currentPageCode) {
		this.mCurrentPageCode = currentPageCode;
		MainApp.getAppInstance().setLastPageCode(mCurrentPageCode);
	}
}
