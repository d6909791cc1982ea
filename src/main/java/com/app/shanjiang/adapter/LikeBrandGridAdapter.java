/*
 * Shows a grid of brands, each with an icon, a like-progress bar and a like label, and handles two
 * taps per cell. Tapping the icon opens SpecialGoodsActivity for the brand's special page or brand
 * page. Tapping the label sends an add-like request and, on success, updates the BrandData in
 * place and refreshes the grid. Listeners are rebuilt on every getView call, so each one captures
 * the item as it was when the cell was bound.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.BrandData;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.JuZanAlert;
import com.app.shanjiang.util.SharedSetting;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import org.apache.http.Header;

/**
 * 品牌聚赞
 * 
 */
public class LikeBrandGridAdapter extends BaseAdapter{
private Context mContext;
private List<BrandData> brandList;
private FragmentManager fm;
/**
 * When true, cells start from the already-liked state and tapping the like label does nothing.
 */
private boolean isFromMyLikeBrandActivity = false;


public LikeBrandGridAdapter(Context ct, List<BrandData> bdatas, FragmentManager fm, boolean isFromMyLikeBrandActivity) {
 this.mContext = ct;
 this.brandList = bdatas;
 this.fm = fm;
 this.isFromMyLikeBrandActivity = isFromMyLikeBrandActivity;
}

/**
 * Replaces the list without notifying; callers must call notifyDataSetChanged afterwards for the
 * grid to redraw.
 */
public void setData(List<BrandData> bdatas) {
	this.brandList = bdatas;
}

@Override
public int getCount() {
 return brandList == null ? 0 : brandList.size();
}

@Override
public BrandData getItem(int pos) {
 return brandList.get(pos);
}

@Override
public long getItemId(int item) {
 return item;
}

@Override
public View getView(final int pos, View convertView, ViewGroup parent) {
	
	ViewHolder holder;

 if (convertView == null) {
  convertView = LayoutInflater.from(mContext).inflate(R.layout.like_brand_item, null);
  holder = new ViewHolder();
  holder.brandImage = (ImageView) convertView.findViewById(R.id.img_iv);
  holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb);
  holder.likeText = (TextView) convertView.findViewById(R.id.like_tv);

  convertView.setTag(holder);
 } else {
  holder = (ViewHolder) convertView.getTag();
 }

 final BrandData bdata = getItem(pos);

 holder.brandImage.setLayoutParams(UIHelper.getLikeBrandPicHeight());
 // The tag holds the last image URL recorded for this view, so a tag that matches the icon URL
 // skips the reload.
 if ((holder.brandImage.getTag() == null)
		  || !holder.brandImage.getTag().toString().equals(bdata.getBrandIcon())) {
	 APIManager.loadUrlImage(bdata.getBrandIcon(), holder.brandImage, ImageView.ScaleType.CENTER_INSIDE);
	}

holder.brandImage.setOnClickListener(new BrandClickListener(pos));

 // Sets the base state: an unliked brand gets the invite text and the partial bar, and any other
 // brand gets the already-liked text and the full bar. The checks below can override either.
 if (!bdata.isLike() && !isFromMyLikeBrandActivity) {
  holder.likeText.setText(mContext.getResources().getString(R.string.dianzan_shandian));
  holder.likeText.setTextColor(android.graphics.Color.parseColor("#191919"));
  holder.progressBar.setVisibility(View.VISIBLE);
  
  holder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(
    R.drawable.like_brand_pb_horizontal));
 } else {
  holder.likeText.setText(mContext.getResources().getString(R.string.dianzan_already));
  holder.likeText.setTextColor(android.graphics.Color.parseColor("#191919"));
  holder.progressBar.setVisibility(View.VISIBLE);
  holder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(
	R.drawable.like_brand_pb_horizontal_full));
 }

 // The overrides are checked in order: getIsDown shows the flashing text in red and hides the bar
 // while keeping its space; otherwise a count at or above max, such as 100 of 100, shows the
 // complete text and removes the bar.
 if (bdata.getIsDown()) {
  Drawable drawable = mContext.getResources().getDrawable(R.drawable.down);
  drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
  holder.likeText.setText(mContext.getResources().getString(R.string.dianzan_flashing));
  holder.likeText.setTextColor(mContext.getResources().getColor(R.color.red_bg));
  holder.progressBar.setVisibility(View.INVISIBLE);
  holder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.like_brand_pb_horizontal));
 } else if (bdata.getLikeNum() >= bdata.getMax()) {
  Drawable drawable = mContext.getResources().getDrawable(R.drawable.collection_full);
  drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
  holder.likeText.setText(mContext.getResources().getString(R.string.dianzan_complete));
  holder.likeText.setTextColor(mContext.getResources().getColor(R.color.red_bg));
  holder.progressBar.setVisibility(View.GONE);
  holder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(
	R.drawable.like_brand_pb_horizontal));
 }

 holder.likeText.setOnClickListener(new LikeClickListener(pos));
 // Max is set before progress because ProgressBar clamps progress to the current max.
 holder.progressBar.setMax(bdata.getMax());
 holder.progressBar.setProgress(bdata.getLikeNum());
 
 return convertView;
}

static class ViewHolder {
 ImageView brandImage;
 ProgressBar progressBar;
 TextView likeText;
}

/**
 * Captures the item at bind time; action is "add" only for an unliked brand, and onClick sends a
 * request only in that case.
 */
private class LikeClickListener implements View.OnClickListener {
 BrandData brand;
 String action;

 public LikeClickListener(int pos) {
  brand = getItem(pos);
  if (!brand.isLike()) {
   action = "add";
  }
 }

 @Override
 public void onClick(View v) {
  if (!isFromMyLikeBrandActivity) {
	  // A user who is not logged in is sent to LoginActivity with type 1 instead of liking.
	  if (!Util.getLoginStatus(mContext)) {
		  Intent intent = new Intent(mContext, LoginActivity.class);
		  intent.putExtra("type", 1);
		  mContext.startActivity(intent);
	  } else {
		  if (brand.isLike()) {
			  Toast.makeText(mContext, R.string.brand_like_hint, Toast.LENGTH_SHORT).show();
		  } else {
			  // The flag is stored before the dialog appears, so while it stays set, later likes
			  // skip the reminder.
			  if (!SharedSetting.isShowBrand(mContext)) {
				  SharedSetting.setShowBrand(mContext, true);
				  LikeBrandGridAdapter.this.showNoticeDialog();
			  }
			  StringBuffer brandreq = new StringBuffer();
			  // Builds a GET URL of the form HOST + "m=brand&a=add&brand_id=42".
			  brandreq.append(JsonRequest.HOST).append("m=brand&a=").append(action).append("&brand_id=").append(brand.getBrandId());
            String url = brandreq.toString();
			  JsonRequest.get(mContext, url, new FastJsonHttpResponseHandler<BaseBean>(mContext,
			                BaseBean.class) {
			            @Override
			            public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
			              handleResponse(statusCode, headers, response);
			            }

			            public void handleResponse(int statusCode, Header[] headers,
			                BaseBean data) {
			              if (data != null) {
			                if (data.success()) {
			                 // A successful add marks the brand liked and raises its count by one,
			                 // for example from 57 to 58; notifyDataSetChanged then rebinds every
			                 // cell with fresh listeners.
			                 if ("add".equals(action)) {
			                	 brand.setIsLike(true);
			                	 brand.setLikeNum(brand.getLikeNum() + 1);
			                 }
			                 LikeBrandGridAdapter.this.notifyDataSetChanged();
			                }
			                // The server message is shown for both success and failure; a null
			                // body shows nothing.
			                Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
			              } 
			            }
			          });
		  }
	  }
  }
 }

}

/**
 * 开启消息提醒的弹出框
 */
private void showNoticeDialog() {
 final JuZanAlert likeBrandAlert = JuZanAlert.newInstance(2);
 likeBrandAlert.setHintContent("品牌开售绝不错过");
 likeBrandAlert.setButtonName("打开消息提醒");
 likeBrandAlert.show(fm, "likeBrand");
}

private class BrandClickListener implements View.OnClickListener {
	 String brandId;
	 String brandName;
	 String specialId;
	 boolean isDown;
	 public BrandClickListener(int position) {
		BrandData item = getItem(position);
		brandId = item.getBrandId();
		brandName = item.getBrandName();
		specialId = item.getSpecialId();
		isDown = item.getIsDown();
	}
	 @Override
	 public void onClick(View v) {
		 Intent intent;
		 // A non-empty specialId takes precedence and opens the special page by that id; otherwise
		 // the brand page opens with the brand id, name, down flag and source marker.
		 if(!Util.isEmpty(specialId)){//有专场id时跳转专场
			 intent = new Intent(mContext, SpecialGoodsActivity.class);
			 intent.putExtra("SpecialGoodsActivity_isBrand", false);
			 intent.putExtra("SpecialGoodsActivity_gsId", specialId);
		 }else{//品牌的数据
			 intent = new Intent(mContext,
						SpecialGoodsActivity.class);
				intent.putExtra("fromType", "聚赞"); // 品牌是聚赞页面跳转的
				intent.putExtra("SpecialGoodsActivity_isBrand", true);
				intent.putExtra("isDown", isDown);
				intent.putExtra("SpecialGoodsActivity_gsId", brandId); // 品牌id
				intent.putExtra("SpecialGoodsActivity_title", brandName);
		 }
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			mContext.startActivity(intent);
	 }

	}

/**
 * Stores the URL in the view's tag when loading ends, on success or failure; this is the value the
 * tag check in getView compares with the icon URL.
 */
public ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
	@Override
	public void onLoadingStarted(String imageUri, View imageView) {
		
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View imageView, FailReason failReason) {
		imageView.setTag(imageUri);
		System.gc();
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View imageView, Bitmap loadedImage) {
		imageView.setTag(imageUri);
	}
	
	@Override
	public void onLoadingCancelled(String imageUri, View imageView) {
	}

};
}
