/*
 * Builds a goods list screen that hosts one SpecialGoodsFragment and wires the title bar's back,
 * share and follow buttons to it. onCreate reads the intent extras and picks one of three fragment
 * constructors by the "fromType" extra: classify, search, or anything else. It then hands the
 * fragment its callbacks and both header buttons, and swaps it into R.id.fragment at once. The
 * share button reads mDataSp and mDataGs, which come from the intent or, when both are absent,
 * from the fragment's share callback; a share object held by MainApp takes precedence whenever it
 * is set. onPostCreate runs after onCreate and starts the fragment's bag animation when the app's
 * order list is not empty.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataShare;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.util.UMLouDou;

public class SpecialGoodsActivity extends SwipeBackBaseActivity {
	/**
	 * Share data for the list: taken from the intent, built from a DataShare in the fragment's
	 * callback, or replaced by the MainApp share object when the share button is tapped.
	 */
	private DataSpeciallist mDataSp;
	private DataGoods mDataGs;
	SpecialGoodsFragment sgFragment;
	
	Context context;
	private String url;
	private String topImgUrl;
	private String gsId;
     /**
      * Passed on only in the classify branch.
      */
     private String templateId;
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
    	super.onPostCreate(savedInstanceState);
    	// The order count is read once here; a change to the order list during the 300 ms delay is
    	// not seen by the animation.
    	final int count = MainApp.getAppInstance().getOrderList().size();
    	if(count>0){
    	// sgFragment was assigned in onCreate, which the framework runs before onPostCreate, so
    	// the delayed runnable finds it set.
    	MainApp.getAppInstance().mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				sgFragment.startBagAnim(count);
			}
		},300);
    	}
    }
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
    	// A window feature must be requested before any content is added, so this call comes
    	// before super.onCreate and setContentView.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		UMLouDou.specialPageShow(getApplicationContext(),
				getIntent().getStringExtra("fromType"));
		setContentView(R.layout.gs_special_view);
		// With nesting on, the base class skips its page-level start/end tracking and use-time
		// submission in onResume and onPause.
		super.setNestingFragment(true);
		
		context = this;
		// For example, an adSource extra of "abc" makes the request URL HOST +
		// "m=Goods&a=goodsList&ad_source=abc"; an empty or missing extra leaves the base URL.
		url = JsonRequest.HOST+"m=Goods&a=goodsList";

		String aource = getIntent().getStringExtra("adSource");
		if(!TextUtils.isEmpty(aource)){
			url = url+"&ad_source="+aource;
		}

		boolean isBrand = getIntent().getBooleanExtra("SpecialGoodsActivity_isBrand", false);
		boolean isMall = getIntent().getBooleanExtra("isMall", false);
		JumpPageData.FromType fromType= (JumpPageData.FromType) getIntent().getSerializableExtra("from_type");
		boolean isDown = getIntent().getBooleanExtra("isDown", false);		
		String mallsex = getIntent().getStringExtra("mallSex");
		
		gsId = getIntent().getStringExtra("SpecialGoodsActivity_gsId");
		templateId= getIntent().getStringExtra("templateId");
		String title = getIntent().getStringExtra("SpecialGoodsActivity_title");
		// On brand pages the image URL and both share objects are never read, so mDataSp and
		// mDataGs stay null; the share callback below is not installed for brand pages either.
		if(!isBrand){
		 topImgUrl = getIntent().getStringExtra("SpecialGoodsActivity_imgurl");
		 mDataSp = (DataSpeciallist) getIntent().getSerializableExtra("dataSp");
		 mDataGs = (DataGoods) getIntent().getSerializableExtra("dataGs");
		}
		
		TextView tv = (TextView)findViewById(R.id.btn_title);
		tv.setText(title);
		// Replaces the listener the base class set on btn_back in setContentView; both end in
		// finish().
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
				finish();
			}
		});
		
		ImageView btn_share = (ImageView) findViewById(R.id.btn_share);
		ImageView btn_like = (ImageView) findViewById(R.id.btn_like_brand);
		 // Brand pages hide both buttons and give them no listeners. Otherwise the listeners are
		 // attached but the buttons start invisible, and only the TitleActionBarCall in the last
		 // branch can show them.
		 if(isBrand){
			 btn_share.setVisibility(View.INVISIBLE);
			 btn_like.setVisibility(View.INVISIBLE);
		 }else{
		 btn_share.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					
					// A MainApp share object, when present, overrides whatever mDataSp held, and
					// the field keeps it for later taps.
					if(MainApp.getAppInstance().getDsShare()!=null){
						mDataSp = MainApp.getAppInstance().getDsShare();
					}
					new ShareDialog(context, false, 0, null, mDataGs, mDataSp, 0, null, ShareDialog.ShareSource.SPEC_GOODS_LIST);
				}
			});	
		 btn_like.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					if(sgFragment != null){
						sgFragment.startSpecialFllow();
					}
				}
			});
		 btn_share.setVisibility(View.INVISIBLE);
		 btn_like.setVisibility(View.INVISIBLE);
		 }
		 // Classify and search hide both buttons for good, because only the final branch registers
		 // the callback that makes them visible again.
		 if(getIntent().getStringExtra("fromType").equals("classify")){
			     // The title callback is passed only when no title extra was given, so the
			     // fragment can fill the title itself; otherwise null goes in and the intent title
			     // stays.
			     sgFragment = new SpecialGoodsFragment(url, isMall, getIntent().getStringExtra("SpecialGoodsActivityCatId"),mallsex, TextUtils.isEmpty(title) ? new SpecialGoodsFragment.UpdateParentTitle() {
							
							@Override
							public void setParentTitleImg(String imgs) {
								((TextView)findViewById(R.id.btn_title)).setText(imgs);
							}

						} : null);
			     sgFragment.setTemplateId(templateId);
			     btn_share.setVisibility(View.INVISIBLE);
				 btn_like.setVisibility(View.INVISIBLE);
		 }else if(getIntent().getStringExtra("fromType").equals("search")){
			     // The "word" extra is passed as both of the first two arguments.
			     sgFragment = new SpecialGoodsFragment(getIntent().getStringExtra("word"),getIntent().getStringExtra("word"), TextUtils.isEmpty(title) ? new SpecialGoodsFragment.UpdateParentTitle() {
							
							@Override
							public void setParentTitleImg(String imgs) {
								((TextView)findViewById(R.id.btn_title)).setText(imgs);
							}

						} : null);
			     btn_share.setVisibility(View.INVISIBLE);
				 btn_like.setVisibility(View.INVISIBLE);
		 }else{
		 sgFragment = new SpecialGoodsFragment(url, topImgUrl, gsId, isBrand, false, isDown, TextUtils.isEmpty(title) ? new SpecialGoodsFragment.UpdateParentTitle() {
			
			@Override
			public void setParentTitleImg(String imgs) {
				((TextView)findViewById(R.id.btn_title)).setText(imgs);
			}

		} : null,fromType);
		 // The buttons show only for show == true and isdown == false; for example execute(true,
		 // true) or execute(false, false) hides them.
		 sgFragment.setScollTitleActionBar(new SpecialGoodsFragment.TitleActionBarCall() {
			
			@Override
			public void execute(boolean show, boolean isdown) {
				if(show&&!isdown){
					findViewById(R.id.btn_share).setVisibility(View.VISIBLE);
					findViewById(R.id.btn_like_brand).setVisibility(View.VISIBLE);
				}else{
					findViewById(R.id.btn_share).setVisibility(View.INVISIBLE);
					findViewById(R.id.btn_like_brand).setVisibility(View.INVISIBLE);
				}
			}
		});
		 }
		 
		 // Installed only for non-brand pages whose intent carried neither data object; the
		 // callback copies the DataShare's image, content, title and id into a new DataSpeciallist
		 // that the share button later uses.
		 if(!isBrand&&mDataGs==null&&mDataSp==null){
			 sgFragment.setShareDataCall(new ShareDataCall(){
                     @Override
                     public void shareCallBack(DataShare ds) {
                    	 mDataSp = new DataSpeciallist();
                         mDataSp.imgUrl = ds.shImgUrl;
                         mDataSp.share_content = ds.share_content;
                         mDataSp.share_title = ds.share_title;
                         mDataSp.spId = ds.shId;
                     }
                 });
		 }
	
		 // The fragment gets both button references in every branch, including when they are
		 // hidden.
		 sgFragment.setBtnLike(btn_like);
		 sgFragment.setBtnShare(btn_share);
		    
		// A fragment the system restores after a re-creation has none of the callbacks above, so
		// the new one replaces it at once, before the restored one builds its view.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment, sgFragment).commitNow();
	}
    
    /**
     * Lets the fragment hand its loaded DataShare back to the activity.
     */
    public interface ShareDataCall{
    	 void shareCallBack(DataShare ds);
    }
}
