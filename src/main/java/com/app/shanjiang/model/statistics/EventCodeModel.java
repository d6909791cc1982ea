/*
 * Acts as the root of a tree of value holders: each of its nineteen fields points to one screen's
 * model, and the screen models whose code appears alongside it hold strings or further nested
 * holders such as the share, filter or pay-way models. A value is read by walking down from here,
 * for example getGoodsDetail().getShareEvent().getWechat(). No field is initialised, so every link
 * starts null and each step of such a chain needs a null check or an earlier setter call. Nothing
 * here validates what it is given.
 */
package com.app.shanjiang.model.statistics;

/**
 * 事件编码EventCode
 */
public class EventCodeModel {
    private HomeEventModel home;
    private ClassifyEventModel classify;
    private MallEventModel mall;
    private SpecialEventModel special;
    private TrendEventModel trend;
    /**
     * The field name logAndRegister differs from its type name; getLogAndRegister and
     * setLogAndRegister follow the field, not the type.
     */
    private LoginAndRigsterEventModel logAndRegister;
    private RequestFriendEventModel requestFriend;
    private ShopCartEventModel shopCart;
    /**
     * myOrder, waitPay, showOrder, complain and goodsDetail use types ending in Event rather than
     * EventModel; this class holds and returns them exactly like the others.
     */
    private MyOrderEvent myOrder;
    private WaitPayEvent waitPay;
    private ShowOrderEvent showOrder;
    private ComplainEvent complain;
    private PayResultEventModel payResult;
    private GoodsDetailEvent goodsDetail;
    private BrandGoodsListEventModel brandGoodsList;
    private SearchEventModel search;
    /**
     * Named set, so its setter reads setSet; renaming the field means renaming both accessors to
     * keep the pair matching.
     */
    private SetEventModel set;
    private OrderDetailEventModel orderDetail;
    private MyAddressEventModel myAddress;

    public TrendEventModel getTrend() {
        return trend;
    }

    public void setTrend(TrendEventModel trend) {
        this.trend = trend;
    }

    public ComplainEvent getComplain() {
        return complain;
    }

    public void setComplain(ComplainEvent complain) {
        this.complain = complain;
    }

    public MyOrderEvent getMyOrder() {
        return myOrder;
    }

    public void setMyOrder(MyOrderEvent myOrder) {
        this.myOrder = myOrder;
    }

    public WaitPayEvent getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(WaitPayEvent waitPay) {
        this.waitPay = waitPay;
    }

    public ShowOrderEvent getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(ShowOrderEvent showOrder) {
        this.showOrder = showOrder;
    }

    public PayResultEventModel getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResultEventModel payResult) {
        this.payResult = payResult;
    }

    public SetEventModel getSet() {
        return set;
    }

    public void setSet(SetEventModel set) {
        this.set = set;
    }

    public MyAddressEventModel getMyAddress() {
        return myAddress;
    }

    public void setMyAddress(MyAddressEventModel myAddress) {
        this.myAddress = myAddress;
    }

    public OrderDetailEventModel getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailEventModel orderDetail) {
        this.orderDetail = orderDetail;
    }

    public BrandGoodsListEventModel getBrandGoodsList() {
        return brandGoodsList;
    }

    public void setBrandGoodsList(BrandGoodsListEventModel brandGoodsList) {
        this.brandGoodsList = brandGoodsList;
    }

    public SearchEventModel getSearch() {
        return search;
    }

    public void setSearch(SearchEventModel search) {
        this.search = search;
    }

    public ShopCartEventModel getShopCart() {
        return shopCart;
    }

    public void setShopCart(ShopCartEventModel shopCart) {
        this.shopCart = shopCart;
    }

    public GoodsDetailEvent getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetailEvent goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public MallEventModel getMall() {
        return mall;
    }

    public void setMall(MallEventModel mall) {
        this.mall = mall;
    }

    public LoginAndRigsterEventModel getLogAndRegister() {
        return logAndRegister;
    }

    public void setLogAndRegister(LoginAndRigsterEventModel logAndRegister) {
        this.logAndRegister = logAndRegister;
    }

    public HomeEventModel getHome() {
        return home;
    }

    public void setHome(HomeEventModel home) {
        this.home = home;
    }

    public RequestFriendEventModel getRequestFriend() {
        return requestFriend;
    }

    public void setRequestFriend(RequestFriendEventModel requestFriend) {
        this.requestFriend = requestFriend;
    }

    public ClassifyEventModel getClassify() {
        return classify;
    }

    public void setClassify(ClassifyEventModel classify) {
        this.classify = classify;
    }

    public SpecialEventModel getSpecial() {
        return special;
    }

    public void setSpecial(SpecialEventModel special) {
        this.special = special;
    }
}
