/*
 * Binds a two-column product grid: each DataGoods fills a goods_item cell with title, prices,
 * stock hints, discount text, a product image and an optional sale-points banner. initView
 * inflates a fresh cell and rebuildView reuses one, and both fill it through setGmItem and store
 * the bound item as the view tag. rebuildView compares that tag with the new item to decide
 * whether to keep the cell, rebind it in place or inflate a new one. The column width gsw set in
 * the constructor sizes the image and the banner.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.SpannableTextViewUtils;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.orhanobut.logger.Logger;

import java.util.List;

public class GoodAdapter extends ImageLoaderAdapter {
	 private static final String TAG="GoodAdapter";
	protected List<DataGoods> goods;
	protected Context context;
	protected int padding;
	private boolean mall;
	/**
	 * Stock counts from 1 up to one less than this value show the low-stock hint; with 10, counts
	 * 1 to 9 show it and 10 or more hide it.
	 */
	private int STOCK_NUMER = 10;
	public GoodAdapter(Context context, List<DataGoods> data) {
		this.context = context;
		this.goods = data;
		padding = Util.dip2px(this.context, 5);
		int pw = Util.dip2px(this.context, 15);
		// Column width is half the screen minus the side gutter; a 1080-pixel screen with a
		// 45-pixel gutter gives 540 - 45 = 495, and the two heights multiply that width by hh_ww
		// and hh_ww_f.
		gsw = MainApp.getAppInstance().getScreenWidth() / 2 - pw;
		gs_height  = (int) ((MainApp.getAppInstance().getScreenWidth() / 2 - pw)*hh_ww);
		gs_height_f  = (int) ((MainApp.getAppInstance().getScreenWidth() / 2 - pw)*hh_ww_f);
	}

	public GoodAdapter(Context context, List<DataGoods> data, boolean mall) {
		this(context, data);
		this.mall = mall;
	}
	
	/**
	 * True only for a non-null item whose gsSaleType is 3; the result picks the flash discount
	 * wording and, in mall mode, the down_tag marker.
	 */
	private boolean isFlashDiscount(DataGoods g){
		if(g!=null){
			if(g.gsSaleType==3){
				return true;
			}
		}
		return false;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public void refresh() {
		super.notifyDataSetChanged();
	}

	public void loadMore() {
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int id) {
		return goods.get(id);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	/**
	 * Even positions are the left column and odd positions the right, so left and right cells are
	 * recycled separately.
	 */
	@Override
	public int getItemViewType(int position) {
		return position % 2;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	/**
	 * The tag stored by initView or setView records what a recycled view last showed; a view
	 * without a DataGoods tag is inflated anew.
	 */
	@Override
	public View rebuildView(int position, View v, ViewGroup parent) {
		DataGoods good = goods.get(position);
		if (v.getTag() instanceof DataGoods) {
			// Left cells pad left and bottom and right cells pad right and bottom, and only the
			// first row (positions 0 and 1) also pads the top, so neighbouring cells never double
			// the gutter.
			if (position % 2 == 0) {
				if (position == 0) {
					v.setPadding(padding, padding, 0, padding);
				} else {
					v.setPadding(padding, 0, 0, padding);
				}
			} else {
				if (position == 1) {
					v.setPadding(0, padding, padding, padding);
				} else {
					v.setPadding(0, 0, padding, padding);
				}
			}

			DataGoods old = (DataGoods) v.getTag(); // 之前的数据标志
			// The same object is already on screen, so only the tag is refreshed and nothing is
			// rebound.
			if (old == good) {
				v.setTag(good);
			} else {
				if (old.gsSaleType == good.gsSaleType) { // 样式相同
					setView(v, good);
				} else { // 样式变化
					v = initView(position, v, parent);
				}
			}
		} else {
			v = initView(position, v, parent);
		}
		return v;
	}
	void setView(View v, DataGoods good) {
		setGmItem(v, good, false);
		v.setTag(good);
	}

	@Override
	public View initView(int position, View v, ViewGroup parent) {
		DataGoods good = goods.get(position);
		int item = position % 2;
		v = View.inflate(context, R.layout.goods_item, null);
		// Both branches set match-parent layout params, so flashPrice does not change the cell
		// size here.
		if(!Util.isEmpty(good.flashPrice)){
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
		}else{
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
		}
		if (item == 0) {
			if (position == 0) {
				v.setPadding(padding, padding, 0, padding);
			} else {
				v.setPadding(padding, 0, 0, padding);
			}
		} else {
			if (position == 1) {
				v.setPadding(0, padding, padding, padding);
			} else {
				v.setPadding(0, 0, padding, padding);
			}
		}
		setGmItem(v, good, true);
		v.setTag(good);
		return v;
	}

	/**
	 * Sets everything up to and including the first yen sign to textsize dp; for "¥12.5" with size
	 * 12, the span covers index 0 to 1, the sign alone.
	 */
	private void setTextViewSpannabel(TextView text, String value, int textsize){
		SpannableStringBuilder builder = new SpannableStringBuilder(value);
		int index = value.indexOf("¥");
		AbsoluteSizeSpan span = new AbsoluteSizeSpan(textsize, true);
		builder.setSpan(span,0,index+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setText(builder);

	}

	/**
	 * Shrinks the yen sign to 8 dp and strikes through the rest; for "¥99" the sign shrinks and
	 * "99" is struck out, as used for the market price.
	 */
	private void setTextViewSpannabel(TextView text, String value){
		SpannableStringBuilder builder = new SpannableStringBuilder(value);
		int index = value.indexOf("¥");
		AbsoluteSizeSpan span = new AbsoluteSizeSpan(8, true);
		builder.setSpan(span,0,index+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StrikethroughSpan(),index+1,value.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setText(builder);

	}
	/**
	 * Because cells are reused, most optional parts are set visible or hidden on each call so a
	 * cell does not keep the previous item's state.
	 */
	private void setGmItem(View v, DataGoods good, boolean bLoad) {
		if(!Util.isEmpty(good.flashPrice)){
			((TextView) v.findViewById(R.id.flash_label_tv)).setText(good.flashPrice);
			((TextView) v.findViewById(R.id.flash_label_tv)).setVisibility(View.VISIBLE);
		}else{
			((TextView) v.findViewById(R.id.flash_label_tv)).setText(good.flashPrice);
			((TextView) v.findViewById(R.id.flash_label_tv)).setVisibility(View.INVISIBLE);
		}
		((TextView) v.findViewById(R.id.title)).setText(good.gsName);
		// sale_new shows only for stock at or below zero, and the low-stock hint only for positive
		// counts, so the two never show together.
		v.findViewById(R.id.sale_new).setVisibility(good.gsStockNum<=0?View.VISIBLE:View.INVISIBLE);
		TextView stock_number_tv =(TextView) v.findViewById(R.id.gs_stock_number_tv);
		if(good.gsStockNum>0 && good.gsStockNum < STOCK_NUMER){
			stock_number_tv.setVisibility(View.VISIBLE);
			stock_number_tv.setText(String.format(context.getString(R.string.gs_stock_number),good.gsStockNum));
		}else{
			stock_number_tv.setVisibility(View.GONE);
		}
		//设置优惠信息
		setDiscountIndoLayout(v,good);

		setTextViewSpannabel(((TextView) v.findViewById(R.id.shop_price)),  "¥"+Util.floatTrans(good.gsLowPrice),12);
		setTextViewSpannabel(((TextView) v.findViewById(R.id.market_price)),  "¥"+Util.floatTrans(good.gsHighPrice));
		LinearLayout mGoodsImageLayout = (LinearLayout) v.findViewById(R.id.gs_iv_layout);
		PorterShapeImageView imageView = (PorterShapeImageView) v.findViewById(R.id.imageView);
		mGoodsImageLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ImageLoaderAdapter.gsw));
		if(good.gsImgUrl2!=null){
			APIManager.loadUrlImage(good.gsImgUrl2, imageView);
		}
		ImageView goodsLabelImageView = (ImageView) mGoodsImageLayout.findViewById(R.id.goods_label);
		if(!Util.isEmpty(good.iconLabel)){
			goodsLabelImageView.setVisibility(View.VISIBLE);
			APIManager.loadUrlImage3(good.iconLabel, goodsLabelImageView);
		}else{
			goodsLabelImageView.setVisibility(View.GONE);
		}
		// Replaces the plain title set above, marking the first occurrence of key in red through
		// an HTML font tag; for "Red Shoes" with key "Shoes", start is 4 and length 5, so "Shoes"
		// is wrapped.
		if(good.key!=null && good.gsName.contains(good.key)){
			int start = good.gsName.indexOf(good.key);
			int len = good.key.length();
			String name = good.gsName.substring(0,start) +
					"<font color=#FF0000>" + good.gsName.substring(start,start+len) + "</font>" +
					good.gsName.substring(start+len,good.gsName.length());
			Spanned spannedName = Html.fromHtml(name);
			((TextView) v.findViewById(R.id.title)).setText(spannedName);
		}
		TextView impressionstext = ((TextView) v.findViewById(R.id.textView5));
		// subtractPrice takes precedence over gsDiscount; with neither, the view keeps its space
		// but is invisible.
		if(good.subtractPrice != null && good.subtractPrice.length() > 0){
			impressionstext.setVisibility(View.VISIBLE);
			impressionstext.setText(context.getString(R.string.gs_again_discount)+good.subtractPrice);
		}else if (!TextUtils.isEmpty(good.gsDiscount)) {
			impressionstext.setVisibility(View.VISIBLE);
			if(isFlashDiscount(good)){
				impressionstext.setText(String.format(context.getString(R.string.gs_flash_numzhe), good.gsDiscount));
			}else{
				impressionstext.setText(String.format(context.getString(R.string.gs_numzhe), good.gsDiscount));
			}
		} else {
			impressionstext.setVisibility(View.INVISIBLE);
		}
		if(mall){
			v.findViewById(R.id.down_tag).setVisibility(isFlashDiscount(good) ? View.VISIBLE
					: View.GONE);
		}
	}

	/**
	 * A non-empty salePoints shows the image banner and hides the plain discount line; otherwise
	 * the banner is hidden and discountInfo, if present, shows as text.
	 */
	private void setDiscountIndoLayout(View v, DataGoods good) {
		TextView mDiscountInfoTv = (TextView) v.findViewById(R.id.discount_info_tv);
		final RelativeLayout mDiscountInfoRela = (RelativeLayout) v.findViewById(R.id.discount_info_rela);
		if (!TextUtils.isEmpty(good.salePoints)) {
			mDiscountInfoRela.setVisibility(View.VISIBLE);
			mDiscountInfoTv.setVisibility(View.GONE);
			final LinearLayout mRealityLayout = (LinearLayout) v.findViewById(R.id.reality_layout);
			final TextView mDiscountContent = (TextView) v.findViewById(R.id.discount_content);
			final ImageView mDiscountBottom = (ImageView) v.findViewById(R.id.bottom_icon);
			final TextView mRealityPriceLabel = (TextView) v.findViewById(R.id.reality_label);
			final TextView mRealityPrice = (TextView) v.findViewById(R.id.reality_money);
			mDiscountContent.setText(SpannableTextViewUtils.getPriceBoldStyle(good.salePoints, 13));
			mRealityPrice.setText(SpannableTextViewUtils.getPriceBoldStyle("¥" + good.buyPrice, 17));
			mRealityPriceLabel.setText(good.priceLabel);
			// Color.parseColor throws on a malformed string, and one catch covers both colours, so
			// a bad priceColor also skips pointColor and the texts keep their layout colours.
			try {
				if (!TextUtils.isEmpty(good.priceColor)) {
					mRealityPrice.setTextColor(android.graphics.Color.parseColor(good.priceColor));
					mRealityPriceLabel.setTextColor(android.graphics.Color.parseColor(good.priceColor));
				}
				if (!TextUtils.isEmpty(good.pointColor)) {
					mDiscountContent.setTextColor(android.graphics.Color.parseColor(good.pointColor));
				}
			} catch (Exception e) {
				Logger.e("parseColor error");
			}

			// The banner's geometry depends on the bitmap size, so all sizes are set in the load
			// callback on the views captured above.
			APIManager.loadUrlImage(good.bottomIcon, mDiscountBottom, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					super.onLoadingComplete(imageUri, view, loadedImage);
					if (loadedImage != null && view != null) {
						ImageView imageView = (ImageView) view;
						imageView.setImageBitmap(loadedImage);
						float imageW = loadedImage.getWidth();
						float imageH = loadedImage.getHeight();
						// The height keeps the image's aspect ratio at column width; a 750 x 100
						// image at gsw 495 gives 100 / 750 * 495 = 66 pixels, which is applied to
						// both the icon and the banner container.
						float viewHeight = imageH / imageW * gsw;
						imageView.getLayoutParams().height = (int) viewHeight;
						mDiscountInfoRela.getLayoutParams().height = (int) viewHeight;
						int bottomH = Util.getYScale(imageH, viewHeight, 8);
						((RelativeLayout.LayoutParams) mDiscountContent.getLayoutParams()).setMargins(Util.dip2px(context, 10),0,0,bottomH);
						RelativeLayout.LayoutParams realityParam = (RelativeLayout.LayoutParams) mRealityLayout.getLayoutParams();
						realityParam.width = Util.getXScale(imageW, gsw, 110);
						realityParam.setMargins(0, 0, 0, Util.getYScale(imageH, viewHeight, 4));
					}
				}
			});
		} else {
			mDiscountInfoRela.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(good.discountInfo)) {
				mDiscountInfoTv.setText(good.discountInfo);
				mDiscountInfoTv.setVisibility(View.VISIBLE);
			} else {
				mDiscountInfoTv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 商品详情价格左边间距
	 */
	public int getRealityPriceRightPadding(String buyPrice) {
		// Each digit short of four adds half of 17 pixels: 2 digits give 17 * (4 - 2) / 2 = 17, 3
		// digits give 8 by integer division, and 4 or more digits give 0.
		int numCount = SpannableTextViewUtils.getNumberCount(buyPrice);
		int width = 0;
		final int firstNum = 4;
		final int numVal = 17;
		if (numCount > 4) {
			return width;
		} else {
			width = numVal * (firstNum - numCount) / 2;
		}
		return width;
	}

	@Override
	public List dataProvider() {
		return goods;
	}

	public Context getContext() {
		return context;
	}
}
