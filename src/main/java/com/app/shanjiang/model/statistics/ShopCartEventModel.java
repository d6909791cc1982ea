/*
 * Holds a set of String values, one per shopping-cart action, coupon step and payment choice, plus
 * a nested ShareEventModel and a page-view value. It has no logic. Every field starts as null,
 * each setter replaces its field with whatever it is given (null included), and each getter
 * returns the field as stored. Callers fill it through the setters and read it back through the
 * matching getters, and nothing checks that a value was ever set.
 */
package com.app.shanjiang.model.statistics;

public class ShopCartEventModel {

	private String deleteGoods;//删除商品
	private String chooseGoods;//选择商品
	private String chooseGoodsCancel;//取消选择商品
	private String addGoods;//点击 +（加号）
	private String subGoods;//点击-（减号）
	private String submintOrder;//点击提交订单
	
	/**
	 * Coupon values come in pairs such as getCoupon and getCouponClose, so the open and close
	 * cases are held apart. The three OnClick fields sit alongside them for the button taps.
	 */
	private String discountChooseOnClick;//点击选择优惠券
	private String useCouponOnClick;//点击使用优惠券
	private String getCouponOnClick;//点击领取优惠券
	private String getCoupon;//领取优惠券
	private String getCouponClose;//领取优惠券关闭
	private String useCoupon;//使用优惠券
	private String useCouponClose;//使用优惠券关闭
	private String discountChoose;//选择商品优惠券
	private String discountChooseClose;//选择商品优惠券关闭
	
	/**
	 * The two payment values are independent fields, and nothing here keeps only one of them set.
	 */
	private String aliPay;//支付宝
	private String WXPay;//支付微信
	
	/**
	 * Held by reference: the setter stores the object it is given, so later changes made to that
	 * object through another reference show here too.
	 */
	private ShareEventModel shareEvent;
	
	private String lookPage;//查看页面

	public String getLookPage() {
		return lookPage;
	}

	public void setLookPage(String lookPage) {
		this.lookPage = lookPage;
	}

	public String getDeleteGoods() {
		return deleteGoods;
	}

	public void setDeleteGoods(String deleteGoods) {
		this.deleteGoods = deleteGoods;
	}

	public String getChooseGoods() {
		return chooseGoods;
	}

	public void setChooseGoods(String chooseGoods) {
		this.chooseGoods = chooseGoods;
	}

	public String getChooseGoodsCancel() {
		return chooseGoodsCancel;
	}

	public void setChooseGoodsCancel(String chooseGoodsCancel) {
		this.chooseGoodsCancel = chooseGoodsCancel;
	}

	public String getAddGoods() {
		return addGoods;
	}

	public void setAddGoods(String addGoods) {
		this.addGoods = addGoods;
	}

	public String getSubGoods() {
		return subGoods;
	}

	public void setSubGoods(String subGoods) {
		this.subGoods = subGoods;
	}

	/**
	 * Accessor names follow the field spelling submintOrder, so callers must use that spelling.
	 */
	public String getSubmintOrder() {
		return submintOrder;
	}

	public void setSubmintOrder(String submintOrder) {
		this.submintOrder = submintOrder;
	}

	public String getDiscountChooseOnClick() {
		return discountChooseOnClick;
	}

	public void setDiscountChooseOnClick(String discountChooseOnClick) {
		this.discountChooseOnClick = discountChooseOnClick;
	}

	public String getUseCouponOnClick() {
		return useCouponOnClick;
	}

	public void setUseCouponOnClick(String useCouponOnClick) {
		this.useCouponOnClick = useCouponOnClick;
	}

	public String getGetCouponOnClick() {
		return getCouponOnClick;
	}

	public void setGetCouponOnClick(String getCouponOnClick) {
		this.getCouponOnClick = getCouponOnClick;
	}

	public String getGetCoupon() {
		return getCoupon;
	}

	public void setGetCoupon(String getCoupon) {
		this.getCoupon = getCoupon;
	}

	public String getGetCouponClose() {
		return getCouponClose;
	}

	public void setGetCouponClose(String getCouponClose) {
		this.getCouponClose = getCouponClose;
	}

	public String getUseCoupon() {
		return useCoupon;
	}

	public void setUseCoupon(String useCoupon) {
		this.useCoupon = useCoupon;
	}

	public String getUseCouponClose() {
		return useCouponClose;
	}

	public void setUseCouponClose(String useCouponClose) {
		this.useCouponClose = useCouponClose;
	}

	public String getDiscountChoose() {
		return discountChoose;
	}

	public void setDiscountChoose(String discountChoose) {
		this.discountChoose = discountChoose;
	}

	public String getDiscountChooseClose() {
		return discountChooseClose;
	}

	public void setDiscountChooseClose(String discountChooseClose) {
		this.discountChooseClose = discountChooseClose;
	}

	public String getAliPay() {
		return aliPay;
	}

	public void setAliPay(String aliPay) {
		this.aliPay = aliPay;
	}

	public String getWXPay() {
		return WXPay;
	}

	/**
	 * The field name starts with a capital, so the accessor pair is getWXPay and setWXPay. The
	 * setter needs no this prefix, because its parameter wXPay differs in case.
	 */
	public void setWXPay(String wXPay) {
		WXPay = wXPay;
	}

	public ShareEventModel getShareEvent() {
		return shareEvent;
	}

	public void setShareEvent(ShareEventModel shareEvent) {
		this.shareEvent = shareEvent;
	}
	
	
}
