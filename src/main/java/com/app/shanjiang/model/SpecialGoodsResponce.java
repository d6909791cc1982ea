/*
 * Holds the response for a special or brand goods page. The outer class carries page-level values
 * (titles, images, share text, times, paging, coupons and a brand list) and two lists of GoodData
 * items, data and recommends. Everything is set and read through plain accessors. GoodData adds
 * display helpers that read the item's current fields at call time: the two price formatters both
 * go through getTextViewSpannabel to build styled text, and getDiscountPriceFormat picks a
 * resource format string by sale type. Setters must therefore run before any helper is called.
 */
package com.app.shanjiang.model;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;

import java.util.List;

/**
 * Page-level model with only fields and accessors; it has no logic of its own, so any derived
 * display text comes from the nested GoodData items.
 */
public class SpecialGoodsResponce extends BaseBean {

	private static final long serialVersionUID = 1L;

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	/**
	 * maxNum is read and written only through getMaxNum and setMaxNum; nothing in this class
	 * checks or limits it.
	 */
	private int maxNum;
	/**
	 * brandList is public and also has accessors, so callers may read or replace it directly or
	 * through getBrandList and setBrandList; both paths see the same reference.
	 */
	public List<BrandIconBean> brandList;
	public List<BrandIconBean> getBrandList() {
		return brandList;
	}

	public void setBrandList(List<BrandIconBean> brandList) {
		this.brandList = brandList;
	}

	/**
	 * The tagline accessors sit above the tagline field declaration, which Java allows for
	 * instance fields used inside methods.
	 */
	public String getTagline() {
		return tagline;
	}

	public void setTagline(String tagline) {
		this.tagline = tagline;
	}

	private String vis;




	public String getVis() {
		return vis;
	}

	public void setVis(String vis) {
		this.vis = vis;
	}
	private String brandId;
	private boolean follow;

	/**
	 * currentTime, openTime and closeTime are longs here, while GoodData keeps its own open,
	 * close, start and end times as strings, so values from the two levels cannot be compared
	 * without parsing.
	 */
	private long currentTime;

	private String imgUrl;
	private String isVisibleUrl;
	private String title;
	private String topImg;
	/**
	 * nowpage is a string, so any paging arithmetic on it must parse it first; totals is a
	 * separate int with no tie to the size of data.
	 */
	private String nowpage;
	private String shareTitle;
	private String tagline;
	/**
	 * data and recommends both hold GoodData, so the price and discount helpers work the same on
	 * items from either list; either list stays null until set.
	 */
	private List<GoodData> data;
	private List<SpecialCouponBean> coupons;
	private List<GoodData> recommends;
	private int totals;

	private String flashLabel;
	private String salePoint;

	private long openTime;
	private long closeTime;
	/**
	 * saletype at page level is separate from GoodData.saleType; isFlashDiscount reads only the
	 * item field, never this one.
	 */
	private int saletype;

	private String topimgShow;
	private String specialId;
	private String shareContent;

	private int remind;
	private String brandIcon;
	/**
	 * isLike is exposed through isLike and setIsLike, not through a setLike method.
	 */
	private boolean isLike;
	private int likeNum;

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public boolean isFollow() {
		return follow;
	}

	public void setFollow(boolean follow) {
		this.follow = follow;
	}

	public long getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}

	public String getSalePoint() {
		return salePoint;
	}

	public void setSalePoint(String salePoint) {
		this.salePoint = salePoint;
	}

	public String getFlashLabel() {
		return flashLabel;
	}

	public void setFlashLabel(String flashLabel) {
		this.flashLabel = flashLabel;
	}

	public long getOpenTime() {
		return openTime;
	}

	public void setOpenTime(long openTime) {
		this.openTime = openTime;
	}

	public long getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(long closeTime) {
		this.closeTime = closeTime;
	}

	public int getSaletype() {
		return saletype;
	}

	public void setSaletype(int saletype) {
		this.saletype = saletype;
	}

	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIsVisibleUrl() {
		return isVisibleUrl;
	}
	public void setIsVisibleUrl(String isVisibleUrl) {
		this.isVisibleUrl = isVisibleUrl;
	}
	public String getTopImg() {
		return topImg;
	}
	public void setTopImg(String topImg) {
		this.topImg = topImg;
	}
	public String getNowpage() {
		return nowpage;
	}
	public void setNowpage(String nowpage) {
		this.nowpage = nowpage;
	}
	public String getShareTitle() {
		return shareTitle;
	}
	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}
	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this object.
	 */
	public List<GoodData> getData() {
		return data;
	}
	public void setData(List<GoodData> data) {
		this.data = data;
	}
	
	public List<SpecialCouponBean> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<SpecialCouponBean> coupons) {
		this.coupons = coupons;
	}

	public List<GoodData> getRecommends() {
		return recommends;
	}
	public void setRecommends(List<GoodData> recommends) {
		this.recommends = recommends;
	}
	public int getTotals() {
		return totals;
	}
	public void setTotals(int totals) {
		this.totals = totals;
	}
	public String getTopimgShow() {
		return topimgShow;
	}
	public void setTopimgShow(String topimgShow) {
		this.topimgShow = topimgShow;
	}
	public String getSpecialId() {
		return specialId;
	}
	public void setSpecialId(String specialId) {
		this.specialId = specialId;
	}
	public String getShareContent() {
		return shareContent;
	}
	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
	public int getRemind() {
		return remind;
	}
	public void setRemind(int remind) {
		this.remind = remind;
	}
	public String getBrandIcon() {
		return brandIcon;
	}
	public void setBrandIcon(String brandIcon) {
		this.brandIcon = brandIcon;
	}
	public boolean isLike() {
		return isLike;
	}
	public void setIsLike(boolean isLike) {
		this.isLike = isLike;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public int getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(int maxNum) {
		this.maxNum = maxNum;
	}

	/**
	 * One item on the page. Prices, counts and times are kept as strings, which the formatters
	 * below append after a ¥ sign as they are; a null price therefore shows as the text null.
	 */
	public static class GoodData{

		private String discountInfo;
		private String pointColor;
		private String salePoint;
		private String priceLabel;
		private String bottomIcon;
		private String priceColor;
		private String buyPrice;
		private String subtractPrice;
		private String skusize;
		private String jdPrice;
		private String goodsId;
		private int type;
		private String openTime;

		private String breakageTitle;
		private String endTime;
		private String specialId;
		private String stocknum;
		private String breakageText;
		private String startTime;
		private String shopPrice;
		private String name;
		private String gender;
		private String coverurl;
		private String img320url;
		private String surplus;
		private String breakageImg;
		private String buyupnum;
		private String viewnum;
		private String praisenum;
		private String label;
		private String videourl;

		private String closeTime;
		private String crazyPrice;

		private int saleType;
		private String color;
		private String img640url;
		private String brand;
		private String goodsName;
		private String img120url;
		private String activitycontent;

		/**
		 * album holds AlbumData entries for the item; like the other lists, it is stored and
		 * returned by reference.
		 */
		private List<AlbumData> album;
		
		private String discount;
		private String flashPrice;
		private String iconLabel;
	    private String imgUrl;
		public String getPointColor() {
			return pointColor;
		}

		public void setPointColor(String pointColor) {
			this.pointColor = pointColor;
		}

		public String getSalePoint() {
			return salePoint;
		}

		public void setSalePoint(String salePoint) {
			this.salePoint = salePoint;
		}

		public String getPriceLabel() {
			return priceLabel;
		}

		public void setPriceLabel(String priceLabel) {
			this.priceLabel = priceLabel;
		}

		/**
		 * discountInfo has its setter here and its getter near the end of the class.
		 */
		public void setDiscountInfo(String discountInfo){
			this.discountInfo = discountInfo;
		}


		public String getBottomIcon() {
			return bottomIcon;
		}

		public void setBottomIcon(String bottomIcon) {
			this.bottomIcon = bottomIcon;
		}

		public String getPriceColor() {
			return priceColor;
		}

		public void setPriceColor(String priceColor) {
			this.priceColor = priceColor;
		}

		public String getBuyPrice() {
			return buyPrice;
		}

		public void setBuyPrice(String buyPrice) {
			this.buyPrice = buyPrice;
		}

		public String getSubtractPrice() {
			return subtractPrice;
		}

		public void setSubtractPrice(String subtractPrice) {
			this.subtractPrice = subtractPrice;
		}

		public String getSkusize() {
			return skusize;
		}

		public void setSkusize(String skusize) {
			this.skusize = skusize;
		}

		public String getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

		public String getJdPrice() {
			return jdPrice;
		}

		public void setJdPrice(String jdPrice) {
			this.jdPrice = jdPrice;
		}
		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getOpenTime() {
			return openTime;
		}

		public void setOpenTime(String openTime) {
			this.openTime = openTime;
		}

		public String getBreakageTitle() {
			return breakageTitle;
		}

		public void setBreakageTitle(String breakageTitle) {
			this.breakageTitle = breakageTitle;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public String getSpecialId() {
			return specialId;
		}

		public void setSpecialId(String specialId) {
			this.specialId = specialId;
		}

		public String getStocknum() {
			return stocknum;
		}

		public void setStocknum(String stocknum) {
			this.stocknum = stocknum;
		}

		public String getBreakageText() {
			return breakageText;
		}

		public void setBreakageText(String breakageText) {
			this.breakageText = breakageText;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getShopPrice() {
			return shopPrice;
		}

		public void setShopPrice(String shopPrice) {
			this.shopPrice = shopPrice;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getCoverurl() {
			return coverurl;
		}

		public void setCoverurl(String coverurl) {
			this.coverurl = coverurl;
		}

		public String getImg320url() {
			return img320url;
		}

		public void setImg320url(String img320url) {
			this.img320url = img320url;
		}

		public String getSurplus() {
			return surplus;
		}

		public void setSurplus(String surplus) {
			this.surplus = surplus;
		}

		public String getBreakageImg() {
			return breakageImg;
		}

		public void setBreakageImg(String breakageImg) {
			this.breakageImg = breakageImg;
		}

		public String getBuyupnum() {
			return buyupnum;
		}

		public void setBuyupnum(String buyupnum) {
			this.buyupnum = buyupnum;
		}

		public String getViewnum() {
			return viewnum;
		}

		public void setViewnum(String viewnum) {
			this.viewnum = viewnum;
		}

		public String getPraisenum() {
			return praisenum;
		}

		public void setPraisenum(String praisenum) {
			this.praisenum = praisenum;
		}

		public String getLabel() {
			return label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public String getVideourl() {
			return videourl;
		}

		public void setVideourl(String videourl) {
			this.videourl = videourl;
		}

		public String getCloseTime() {
			return closeTime;
		}

		public void setCloseTime(String closeTime) {
			this.closeTime = closeTime;
		}

		/**
		 * getShopPriceFromat formats this crazyPrice value, not shopPrice; shopPrice is what
		 * getMarketPriceFromat shows.
		 */
		public String getCrazyPrice() {
			return crazyPrice;
		}

		public void setCrazyPrice(String crazyPrice) {
			this.crazyPrice = crazyPrice;
		}

		public int getSaleType() {
			return saleType;
		}

		public void setSaleType(int saleType) {
			this.saleType = saleType;
		}

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public String getImg640url() {
			return img640url;
		}

		public void setImg640url(String img640url) {
			this.img640url = img640url;
		}

		public String getBrand() {
			return brand;
		}

		public void setBrand(String brand) {
			this.brand = brand;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getImg120url() {
			return img120url;
		}

		public void setImg120url(String img120url) {
			this.img120url = img120url;
		}

		public String getActivitycontent() {
			return activitycontent;
		}

		public void setActivitycontent(String activitycontent) {
			this.activitycontent = activitycontent;
		}

		public List<AlbumData> getAlbum() {
			return album;
		}

		public void setAlbum(List<AlbumData> album) {
			this.album = album;
		}

		public String getDiscount() {
			return discount;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public String getFlashPrice() {
			return flashPrice;
		}

		public void setFlashPrice(String flashPrice) {
			this.flashPrice = flashPrice;
		}

		public String getIconLabel() {
			return iconLabel;
		}

		public void setIconLabel(String iconLabel) {
			this.iconLabel = iconLabel;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public String getDiscountInfo() {
			return discountInfo;
		}

		/**
		 * Builds the main price as ¥ followed by crazyPrice, with the ¥ sized 12dip and no
		 * strikethrough. For crazyPrice 59 the text is ¥59 and the size span covers only index 0.
		 */
		public CharSequence getShopPriceFromat() {
			return getTextViewSpannabel("¥" +getCrazyPrice(),12,false);
		}


		/**
		 * Builds the comparison price from shopPrice, with the ¥ sized 8dip and the digits after
		 * it struck through. For shopPrice 99 the text is ¥99, the size span covers 0 to 1 and the
		 * strikethrough covers 1 to 3.
		 */
		public CharSequence getMarketPriceFromat() {
			return getTextViewSpannabel("¥" +getShopPrice(),8,true);
		}




		/**
		 * Wraps str in a SpannableStringBuilder, sets an absolute size on everything up to and
		 * including the first ¥, and optionally strikes through the rest. size is in dip because
		 * the second AbsoluteSizeSpan argument is true. Callers should pass text containing ¥;
		 * both callers here put it first, so index is 0.
		 */
		public CharSequence getTextViewSpannabel(String str,int size,boolean isMarLine){
			SpannableStringBuilder builder = new SpannableStringBuilder(str);
			// Only the first ¥ counts; any text placed before it would receive the size span as
			// well.
			int  index =str.indexOf("¥");
			builder.setSpan(new AbsoluteSizeSpan(size, true), 0, index+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// The strikethrough starts just after the ¥, so the currency sign itself is never
			// crossed out.
			if(isMarLine){
				StrikethroughSpan marLine = new StrikethroughSpan();
				// SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans from growing when text is later
				// inserted at their edges.
				builder.setSpan(marLine, index+1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			// The builder is returned as a CharSequence so the spans travel with the text to
			// wherever it is shown.
			return builder;
		}


		// sale type 3 marks a flash discount
		public boolean isFlashDiscount(){
			return getSaleType() == 3;
		}

		/**
		 * Picks the flash format string when saleType is 3 and the plain one otherwise, then fills
		 * it with the discount string through String.format. The format string is loaded through
		 * MainApp's application instance, which must exist when this runs.
		 */
		public String getDiscountPriceFormat() {
			return String.format(MainApp.getAppInstance().getString(isFlashDiscount()?R.string.gs_flash_numzhe:R.string.gs_numzhe),getDiscount());
		}
	}
}
