/*
 * Sends statistics to the server as GET requests and serves the event-code table used to label
 * those events. Requests are fire-and-forget: the response handlers have empty success and failure
 * bodies, so results are not checked. initEventCode parses a bundled asset JSON once into a static
 * EventCodeModel. Until it has run successfully, every section getter returns a new, empty model
 * instead. The shared instance comes from getInstance, built with the application context. The
 * constructor stores its context in the static mContext, which every instance's requests use.
 */
package com.app.shanjiang.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.statistics.BrandGoodsListEventModel;
import com.app.shanjiang.model.statistics.ClassifyEventModel;
import com.app.shanjiang.model.statistics.ComplainEvent;
import com.app.shanjiang.model.statistics.EventCodeModel;
import com.app.shanjiang.model.statistics.GoodsDetailEvent;
import com.app.shanjiang.model.statistics.HomeEventModel;
import com.app.shanjiang.model.statistics.LoginAndRigsterEventModel;
import com.app.shanjiang.model.statistics.MallEventModel;
import com.app.shanjiang.model.statistics.MyAddressEventModel;
import com.app.shanjiang.model.statistics.MyOrderEvent;
import com.app.shanjiang.model.statistics.OrderDetailEventModel;
import com.app.shanjiang.model.statistics.PayResultEventModel;
import com.app.shanjiang.model.statistics.RequestFriendEventModel;
import com.app.shanjiang.model.statistics.SearchEventModel;
import com.app.shanjiang.model.statistics.SetEventModel;
import com.app.shanjiang.model.statistics.ShopCartEventModel;
import com.app.shanjiang.model.statistics.ShowOrderEvent;
import com.app.shanjiang.model.statistics.SpecialEventModel;
import com.app.shanjiang.model.statistics.TrendEventModel;
import com.app.shanjiang.model.statistics.WaitPayEvent;
import com.app.shanjiang.net.JsonRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 统计工具类
 *
 */
public class StatisticsUtils {

    /**
     * Holds the instance created lazily by getInstance; it is public and static, so other code can
     * also replace it.
     */
    public static StatisticsUtils mUtilsInstance;

    /**
     * Parsed event-code table, filled by initEventCode and read by every section getter. It stays
     * null until parsing yields a model.
     */
    private static EventCodeModel mEventCodeModel;

    public  static Context mContext;


    /**构造函数*/
    public StatisticsUtils(Context context){

        // Writing a static field means that constructing any new instance switches the context
        // used by all existing instances.
        mContext = context;
    }

    public static StatisticsUtils newInstance(Context context){

        return new StatisticsUtils(context);
    }

    public void mallEntranceLog(){
        StringBuffer stringBuffer = new StringBuffer();
        // The action is fixed in the query, and no parameters are added beyond the host and route.
        stringBuffer.append(JsonRequest.HOST).append("m=statistics&a=mall");

        JsonRequest.get(mContext, stringBuffer.toString(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }


    public void mallBrannerLog(String brannerId){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(JsonRequest.HOST).append("m=statistics&a=mallBanner");
        // The banner id is appended after the "&brannrId=" parameter name. For id "7", the URL
        // ends in "m=statistics&a=mallBanner&brannrId=7".
        stringBuffer.append("&brannrId=").append(brannerId);

        JsonRequest.get(mContext, stringBuffer.toString(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }



    public static StatisticsUtils  getInstance() {
        if (mUtilsInstance==null){
            // Created on first use with the application instance, so mContext is an
            // application-wide context rather than an Activity. Later calls return the same
            // object.
            mUtilsInstance=  newInstance(MainApp.getAppInstance());
        }
        return mUtilsInstance;
    }

    public void  uploadEventLog(String eventLog){
        // Empty event codes are dropped without a request. A code "c1" is sent as EVENT_LOG_HOST +
        // "m=event&a=action&event_code=c1".
        if (!StringUtils.isEmpty(eventLog)){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(JsonRequest.EVENT_LOG_HOST).append("m=event&a=action");
            stringBuffer.append("&event_code="+eventLog);
            JsonRequest.get(mContext, stringBuffer.toString(), new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {

                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                }
            });
        }
    }


    public static EventCodeModel initEventCode(){
        if (mEventCodeModel==null){
            // The asset is read and parsed only while the cached model is null. Once a model is
            // stored, later calls return it without touching the asset again.
            String eventJson =  StringUtils.getAssetsJson(MainApp.getAppInstance(),"statistics/event_code.json");
            mEventCodeModel  = JSON.parseObject(eventJson,EventCodeModel.class);
        }
        return mEventCodeModel;
    }

    public static LoginAndRigsterEventModel getLoginAndRigsterEvent(){
        // Each section getter from here down follows the same pattern: when the table is loaded it
        // returns that section of the parsed model, otherwise a fresh default object. Callers
        // therefore get a new object on each call before initEventCode has run.
        return mEventCodeModel!=null?mEventCodeModel.getLogAndRegister():new LoginAndRigsterEventModel();
    }

    public static HomeEventModel getHomeEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getHome():new HomeEventModel();
    }

    public static RequestFriendEventModel getRequestFriendEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getRequestFriend():new RequestFriendEventModel();
    }

    public static ClassifyEventModel getClassIfyEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getClassify():new ClassifyEventModel();
    }

    public static SpecialEventModel getSpecialEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getSpecial():new SpecialEventModel();
    }

    public static MallEventModel getMallEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getMall():new MallEventModel();
    }

    public static TrendEventModel getTrendEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getTrend():new TrendEventModel();
    }

    public static BrandGoodsListEventModel getBrandGoodsListEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getBrandGoodsList():new BrandGoodsListEventModel();
    }

    public static SearchEventModel getSearchEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getSearch():new SearchEventModel();
    }

    /**
     * Same fallback as the other getters; without initEventCode, edits made to the returned object
     * are not kept between calls.
     */
    public static GoodsDetailEvent getGoodsDetailEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getGoodsDetail():new GoodsDetailEvent();
    }

    public static ShowOrderEvent getShowOrderEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getShowOrder():new ShowOrderEvent();
    }

    public static ShopCartEventModel getShopCartEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getShopCart():new ShopCartEventModel();
    }

    public static MyOrderEvent getMyOrderEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getMyOrder():new MyOrderEvent();
    }

    public static WaitPayEvent getWaitPayEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getWaitPay():new WaitPayEvent();
    }

    public static OrderDetailEventModel getOrderDetailEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getOrderDetail():new OrderDetailEventModel();
    }

    public static ComplainEvent getComplainEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getComplain():new ComplainEvent();
    }

    public static MyAddressEventModel getMyAddressEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getMyAddress():new MyAddressEventModel();
    }

    public static SetEventModel getSetEvent(){
        return mEventCodeModel!=null?mEventCodeModel.getSet():new SetEventModel();
    }

    public static PayResultEventModel getPayResultEvent(){
        // Last of the section getters; it returns the pay-result part of the cached model, or a
        // new empty PayResultEventModel when nothing has been parsed.
        return mEventCodeModel!=null?mEventCodeModel.getPayResult():new PayResultEventModel();
    }


}
