/*
 * Carries a cart summary: item count, price totals, a coupon amount, product groups, unpaid-order
 * figures, an invoice flag, share data, member info and promotions. Each field is stored and
 * returned unchanged through its getter and setter, with no checks. Only getCutPrice derives a
 * value, turning the coupon string into a float that is zero when StringUtils.isEmpty reports the
 * string empty.
 */
package com.app.shanjiang.model;

import com.app.shanjiang.util.StringUtils;

import java.util.List;

public class CartItemResponce extends BaseBean{

    private int isSale;

    private int num;  // 总数量
    private double goodsPrice; // 商品金额
    private double flashPrice;    //闪购优惠
    /**
     * Kept as a String rather than a number, so getCutPrice has to parse it before any arithmetic.
     */
    private String couponPrice;  //（指定）优惠券
    private double totalPrice; // 实付款总额

    private List<CartSpecilal> specials;  //商品

    //for payment
    private int nopayCount;
    private int nopayGoodsNum;
    private String payTime;

    private boolean invoice;
    private String[] shareData;


    private CartMemberInfo memberInfo;// 会员信息

    private List<DataPromotion> activitys;//优惠活动

    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getFlashPrice() {
        return flashPrice;
    }

    public void setFlashPrice(double flashPrice) {
        this.flashPrice = flashPrice;
    }

    /**
     * Returns 0 when StringUtils.isEmpty says the coupon string is empty, and otherwise
     * Float.parseFloat of it, so "12.5" gives 12.5f. A non-numeric string makes parseFloat throw
     * NumberFormatException. It reads through getCouponPrice rather than the field, so a subclass
     * overriding that getter changes this result.
     */
    public float getCutPrice() {
        return StringUtils.isEmpty(getCouponPrice())?0:Float.parseFloat(getCouponPrice());
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getNopayCount() {
        return nopayCount;
    }

    public void setNopayCount(int nopayCount) {
        this.nopayCount = nopayCount;
    }

    public int getNopayGoodsNum() {
        return nopayGoodsNum;
    }

    public void setNopayGoodsNum(int nopayGoodsNum) {
        this.nopayGoodsNum = nopayGoodsNum;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object
     * too.
     */
    public String[] getShareData() {
        return shareData;
    }

    public void setShareData(String[] shareData) {
        this.shareData = shareData;
    }

    public CartMemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(CartMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public List<DataPromotion> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<DataPromotion> activitys) {
        this.activitys = activitys;
    }

    public List<CartSpecilal> getSpecials() {
        return specials;
    }

    public void setSpecials(List<CartSpecilal> specials) {
        this.specials = specials;
    }
}
