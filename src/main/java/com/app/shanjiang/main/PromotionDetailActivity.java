/*
 * Shows a promotion web page whose address comes from the intent, and adapts the toolbar around
 * it. The page address and the share data are read from the intent in onCreate. The CustomWebView
 * reports page titles and close-button state back through the two listener interfaces. The back
 * button walks the web history before closing the screen. Camera or gallery results are read from
 * MainApp state and handed to the page's pending upload callback.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomWebView;
import com.app.shanjiang.util.WebViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.orhanobut.logger.Logger;

import java.io.File;

public class PromotionDetailActivity extends SwipeBackBaseActivity implements CustomWebView.HideCloseListener,CustomWebView.TitleOnListener {
	String content;
	String title;
	Dialog shareDialog;
	String share_content;
	String activeUrl;
	private DataGoods mDataGs;
	private DataSpeciallist mDataSp;
	private CustomWebView webview;
	private ImageView ivClose, goHome;
	private ShareDialog.ShareSource mShareSource;
	@SuppressLint("HandlerLeak")
	Handler shareHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 200:
				if (mDataSp != null) {
					((TextView) findViewById(R.id.tv_title)).setText(mDataSp.spTitle);
				}
				break;
			}
		};
	};
	Context context;
	String strTitle;
	String goods_id;//商品id
	int item_type;//商品类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_promotion_view);
		context = this;
		ivClose = (ImageView) findViewById(R.id.btn_close);
		goHome = (ImageView) findViewById(R.id.btn_go_home);
		goHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转到主页
				MainApp.getAppInstance().goHome();
			}
		});
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (webview.canGoBack()){
					webview.goBack();
				}else{
					MainApp.getAppInstance().closeInput(PromotionDetailActivity.this);
					finish();
				}
			}
		});
		ivClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				MainApp.getAppInstance().closeInput(PromotionDetailActivity.this);
				finish();
			}
		});
		webview = (CustomWebView) findViewById(R.id.gs_webview);
		webview.setOnWebtitle(this);
		webview.setHideClose(this);
		MainApp.getAppInstance().setWebViewSetting(webview, true);
		// An extra equal to 1 makes the button open a share dialog; any other value, including a
		// missing extra, keeps the same button but turns it into a page reload.
		if (getIntent().getIntExtra("WebviewActivity_isShare", 0) == 1) {
			findViewById(R.id.btn_share).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					/**
					 * 打开分享对话框
					 */
					new ShareDialog(context, false, 0, null, mDataGs, mDataSp,
							0, null);
				}
			});
		} else {
			findViewById(R.id.btn_share).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_share).setBackgroundResource(R.drawable.refresh);
			findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					webview.reload();
				}
			});
		}
		// The extras are read after the listeners are set; this works because the share listener
		// only reads mDataGs and mDataSp when it is clicked.
		strTitle = getIntent().getStringExtra("PromotionDetailActivity_title");
		activeUrl = getIntent().getStringExtra("PromotionDetailActivity_activeUrl");
		mShareSource = (ShareDialog.ShareSource) getIntent().getSerializableExtra("share_source");
		mDataSp = (DataSpeciallist) getIntent().getSerializableExtra("dataSp");
		mDataGs = (DataGoods) getIntent().getSerializableExtra("dataGs");
		updateView("",activeUrl);
		// Schedules 39 keyboard-hiding runnables at 10, 20, … 390 ms, so the soft input is hidden
		// repeatedly while the page loads and may take focus.
		for (int i = 1; i < 40; i++) {
			webview.postDelayed(new Runnable() {

				@Override
				public void run() {
					MainApp.getAppInstance().closeInput(PromotionDetailActivity.this);
				}
			}, i * 10);
		}

	}

	/**
	 * Adds the shared query parameters unless WebViewUtils treats the URL as a static page, then
	 * loads it and posts the title message. When imgUrl is non-null, the image is loaded and
	 * imageView1 is resized to the screen width.
	 */
	void updateView(String imgUrl, String url) {
		//检查url中是否需要拼接公用参数
		if (!WebViewUtils.isStaticWebPage(url)){
			url = WebViewUtils.addCommonParameters(url);
		}
		Logger.e("webUrl==" + url);
		webview.loadUrl(url);
		shareHandler.sendEmptyMessage(200);
		if (imgUrl != null) {
			ImageLoader.getInstance().loadImage(imgUrl, new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri, View view) {

				}

				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {

				}

				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					ImageView iv1 = (ImageView) findViewById(R.id.imageView1);

					if (loadedImage != null) {
						float h = loadedImage.getHeight();
						float w = loadedImage.getWidth();
						// The bitmap is scaled to the screen width while keeping its aspect ratio;
						// for example, a 1080 px screen and a 540×300 bitmap give a scale of 2 and
						// a height of 600.
						float scale = MainApp.getAppInstance().getScreenWidth()
								/ w;
						h = h * scale;
						iv1.getLayoutParams().height = (int) h;
						iv1.setImageBitmap(loadedImage);
					}
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {

				}
			});
		}
	}

	private ValueCallback<Uri> mUploadMessage;

	/**
	 * These request codes are compared against requestCode in onActivityResult to tell a camera
	 * capture from a gallery pick.
	 */
	private static final int FILECHOOSER_RESULTCODE = 1;
	private static final int REQ_CAMERA = 2;
	private static final int REQ_CHOOSE = 3;

	Uri cameraUri;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request code REQ_LOGIN with RESULT_OK marks the web view as logged in. File chooser handling
		// below still runs for the same result.
		if (requestCode == CustomWebView.REQ_LOGIN && resultCode == RESULT_OK
				&& webview != null) {
			webview.setLoginStatus(true);
		}
		// The pending callback, camera URI and image path are held by MainApp, so they are read
		// back here before being used.
		try {
			mUploadMessage = MainApp.getAppInstance().getmUploadMessage();
			cameraUri = MainApp.getAppInstance().getCameraUri();
			imagePaths = MainApp.getAppInstance().getImagePath();
			if (resultCode == RESULT_OK) {
				Uri result = null;
				// With no pending upload callback there is nothing to answer; returning here also
				// skips the super call below.
				if (mUploadMessage == null)
					return;
				// A camera result registers the captured file in the gallery and returns the
				// stored camera URI. A gallery result converts the picked URI. A cancelled result
				// sends null so the page's chooser can complete.
				if (requestCode == REQ_CAMERA) {
					afterOpenCamera(imagePaths);
					result = cameraUri;
				} else if (requestCode == REQ_CHOOSE) {
					result = afterChosePic(intent);
					System.gc();
				}
				mUploadMessage.onReceiveValue(result);
				mUploadMessage = null;
			} else {
				mUploadMessage.onReceiveValue(null);
				mUploadMessage = null;

			}
		} catch (Exception e) {

		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	String compressPath = "";

	private void afterOpenCamera(String path) {
		if (TextUtils.isEmpty(path))
			return;
		File f = new File(path);
		addImageGallery(f);
	}

	/**
	 * Inserts a media row for the file path with a JPEG MIME type, so the captured photo shows up
	 * in the gallery.
	 */
	private void addImageGallery(File file) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Resolves the picked URI to a file path. Only paths ending in .png, .PNG, .jpg or .JPG are
	 * converted to a media content URI; other files show a toast and give null. If the query
	 * throws, the cursor stays null and null is returned.
	 */
	private Uri afterChosePic(Intent data) {
		String path = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = null;
		try {
			cursor = managedQuery(data.getData(), proj, null, null, null);
		} catch (Exception e) {

		}
		if (cursor == null)
			return null;

		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		path = cursor.getString(column_index);
		if (path != null
				&& (path.endsWith(".png") || path.endsWith(".PNG")
						|| path.endsWith(".jpg") || path.endsWith(".JPG"))) {
			return getImageContentUri(context, new File(path));
		} else {
			Toast.makeText(this, getString(R.string.pic_from_support),
					Toast.LENGTH_SHORT).show();
			return null;
		}
	}

	public static Uri getImageContentUri(Context context, File imageFile) {
		String filePath = imageFile.getAbsolutePath();
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=? ",
				new String[] { filePath }, null);

		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor
					.getColumnIndex(MediaStore.MediaColumns._ID));
			Uri baseUri = Uri.parse("content://media/external/images/media");
			return Uri.withAppendedPath(baseUri, "" + id);
		} else {
			if (imageFile.exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, filePath);
				return context.getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			} else {
				return null;
			}
		}
	}

	// 为资源H5准备的回退操作
	@Override
	public void onBackPressed() {
		// Web history is used first, so the system back key pages back inside the site before the
		// swipe-back finish animation runs.
		if (webview != null && webview.canGoBack()) {
			webview.goBack();
		} else {
			scrollToFinishActivity();
		}
	}

	String imagePaths;

	@Override
	public void setWebViewTitle(String title) {
		if (mDataSp == null) {
			((TextView) findViewById(R.id.tv_title)).setText(title);
		} else {
			if (Util.isEmpty(strTitle))
				((TextView) findViewById(R.id.tv_title)).setText(title);
			else
				((TextView) findViewById(R.id.tv_title)).setText(strTitle);
		}
	}

	void closeInput() {
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		View currentFocusView = getCurrentFocus();
		if (imm != null && currentFocusView != null && currentFocusView.getWindowToken() != null) {
			imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void setHideClose(boolean isHide) {
		if (isHide){
			ivClose.setVisibility(View.VISIBLE);
			goHome.setVisibility(View.GONE);
			getSwipeBackLayout().setEnableGesture(false);
		}else{
			ivClose.setVisibility(View.GONE);
			goHome.setVisibility(View.VISIBLE);
			getSwipeBackLayout().setEnableGesture(true);
		}
	}

	public ShareDialog.ShareSource getShareSource() {
		return mShareSource;
	}


}
