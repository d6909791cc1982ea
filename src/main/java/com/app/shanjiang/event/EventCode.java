/*
 * Integer codes for app events, numbered one apart from 65537, which are wrapped in Event objects
 * and posted through EventPublish, as FashionBrandListActivity does with CHANGE_FRAGMENT.
 */
package com.app.shanjiang.event;

public class EventCode {
    //点击全部已读
    public static final int  ONE_KEY_READ = 65537;

    public static final int CONLLO_GOODS = 65538;
    //查看未读消息
    public static final int READ_MESSAGE = 65539;
    //支付失败
    public static final int PAY_FAILE = 65540;
    //点赞了品牌店铺
    public static final int LIKE_BRAND = 65541;
    //改变MainActivity 页面
    public static final int CHANGE_FRAGMENT = 65542;
    //刷新喜欢的品牌数据
    public static final int REFRESH_FAV_DATA = 65543;
    //刷新用户会员信息
    public static final int  PAY_MEMBER = 65544;
}
