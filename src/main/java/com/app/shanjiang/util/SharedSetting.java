/*
 * Reads and writes single settings as key-value pairs in three SharedPreferences files: one whose
 * name ends in main.user holds user, coin, notice, invoice and location data, one ending in
 * main.config holds the special-goods size, and a shorter base file holds the device id, notice
 * flag, timestamp and start and end times. Each storage method names its file on every call, and
 * no value is kept in a field. Some accessors use getString or getInt with an inline default and
 * commit; the rest hand key, default or value, and file name to SpUtil and cast what comes back. A
 * few keys are shared across methods: setUser_id writes mkf_user_id through SpUtil, and
 * getNowDayAndUserid reads it directly.
 */
package com.app.shanjiang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.shanjiang.tool.SpUtil;
import com.app.shanjiang.tool.Util;

/**
 * 类描述：用户设置相关操作
 */
public class SharedSetting {
    /**
     * 获取最后一次签到日期
     */
    public static String getNowDay(Context context,String userId) {
        // Reads the same user file that setNowDay writes. The key is "day_" plus userId, so each
        // user has a separate entry: userId "42" gives "day_42", and a null userId gives
        // "day_null" by string concatenation. Returns "" when nothing was stored for that user.
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_APPEND);
        return pre.getString("day_"+userId, "");
    }

    /**
     * 设置最后一次签到日期
     */
    public static void setNowDay(Context context, String day, String userId) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        // Every direct setter in this class follows the same pattern.
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putString("day_" + userId, day).commit();
    }

    /**
     * 获取当前日期与用户id
     */
    public static String getNowDayAndUserid(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user",  Context.MODE_PRIVATE);
        // Joins the formatted day and the stored user id with a slash. A day "D" and id "42" give
        // "D/42", and an empty id still gives "D/". getString throws ClassCastException if
        // mkf_user_id holds a non-String, so setUser_id must be given a String.
        return Util.getFormatDay() +"/" +pre.getString("mkf_user_id", "");
    }

    /**
     * 获取赠送爱购币情况
     */
    public static int getCoinStatus(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user",  Context.MODE_PRIVATE);
        // Returns 0 when the flag was never set. setCoinStatus stores any int unchecked, so
        // callers decide what the values mean.
        return pre.getInt("isGetCoin", 0);
    }

    /**
     * 设置赠送爱购币情况
     */
    public static void setCoinStatus(Context context, int isGetCoin) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putInt("isGetCoin", isGetCoin).commit();
    }


    public static String getShowAnim(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        // Returns "" when absent, so callers cannot tell an unset value from an explicitly stored
        // empty string.
        return pre.getString("showAnim", "");
    }

    public static void setShowAnim(Context context, String coinNum) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putString("showAnim", coinNum).commit();
    }

    public static String getDeviceId(Context context) {
        // Kept in the base file rather than the user file, so writes and edits to user keys never
        // touch this entry.
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou", Context.MODE_PRIVATE);
        return pre.getString(DEVICE_ID, "");
    }

    public static void setDeviceId(Context context, String coinNum) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou", Context.MODE_PRIVATE).edit();
        editor.putString(DEVICE_ID, coinNum).commit();
    }

    /**
     * Key shared by getDeviceId and setDeviceId. Declaring it after them is fine, because static
     * fields are resolved at class initialisation, before any method runs.
     */
    private static final String DEVICE_ID = "device_id";

    public static String getCoinNum(Context context) {
        // Returned as the stored string; no numeric parsing happens here, and "" means nothing was
        // stored.
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        return pre.getString("coinNum", "");
    }

    public static void setCoinNum(Context context, String coinNum) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putString("coinNum", coinNum).commit();
    }

    public static void setLevel(Context context, String levelId,String level) {
        // Each level id gets its own key, for example levelId "3" is stored under "level_3".
        // getLevel builds the same name to read it back.
        String name = "level_"+ levelId;
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putString(name,level).commit();
    }

    public static String getLevel(Context context,String levelId) {
        String name = "level_"+ levelId;
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        return pre.getString(name, "");
    }

    public static void setNoticeCode(Context context, String coinNum) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putString("noticeCode", coinNum).commit();
    }

    public static String getNoticeCode(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        return pre.getString("noticeCode", "");
    }

    public static void setSexCode(Context context, String sexCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putString("sexCode", sexCode).commit();
    }

    public static String getSexCode(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        return pre.getString("sexCode", "");
    }

    public static boolean isInfoSubmit(Context context) {
        // The Object from SpUtil is cast to boolean, which unboxes a Boolean. The stored value and
        // the false default must therefore be Booleans.
        return (boolean) SpUtil.getParam(context, "u_info", false, "com.yinghuan.aiyou.main.user");
    }

    public static void setUserInfoSubmit(Context context, boolean value) {
        SpUtil.setParam(context, "u_info", value, "com.yinghuan.aiyou.main.user");
    }

    public static boolean isShowAlertStock(Context context) {
        return (boolean) SpUtil.getParam(context, "alert_stock", false, "com.yinghuan.aiyou.main.user");
    }

    public static void setShowAlertStock(Context context, boolean value) {
        SpUtil.setParam(context, "alert_stock", value, "com.yinghuan.aiyou.main.user");
    }

    public static Integer getShowNotice(Context context) {
        // Unlike the boolean flags, the default here is 1, so an unset notice setting reads as 1
        // rather than 0.
        return (Integer) SpUtil.getParam(context, "notice", 1, "com.yinghuan.aiyou.main.user");
    }

    public static void setShowNotice(Context context, int value) {
        SpUtil.setParam(context, "notice", value, "com.yinghuan.aiyou.main.user");
    }

    public static void setShowBrand(Context context, boolean value) {
        SpUtil.setParam(context, "like_brand", value, "com.yinghuan.aiyou.main.user");
    }
    public static boolean isShowBrand(Context context) {
        return (boolean) SpUtil.getParam(context, "like_brand", false, "com.yinghuan.aiyou.main.user");
    }

    public static String getUser_id(Context context, Object defaultValue) {
        // defaultValue is also the value type SpUtil reads. The String cast requires it, and any
        // stored value, to be a String.
        return (String) SpUtil.getParam(context, "mkf_user_id", defaultValue, "com.yinghuan.aiyou.main.user");
    }

    public static void setUser_id(Context context, Object value) {
        // getNowDayAndUserid reads this key with getString, so a non-String value here would make
        // that read fail.
        SpUtil.setParam(context, "mkf_user_id", value, "com.yinghuan.aiyou.main.user");
    }

    public static String getUser_name(Context context, Object defaultValue) {
        return (String) SpUtil.getParam(context, "user_name", defaultValue, "com.yinghuan.aiyou.main.user");
    }

    public static void setUser_name(Context context, Object value) {
        SpUtil.setParam(context, "user_name", value, "com.yinghuan.aiyou.main.user");
    }
    public static String getNick_name(Context context, Object defaultValue) {
        return (String) SpUtil.getParam(context, "nick_name", defaultValue, "com.yinghuan.aiyou.main.user");
    }
    public static void setNick_name(Context context, Object value) {
        SpUtil.setParam(context, "nick_name", value, "com.yinghuan.aiyou.main.user");
    }
    
     public static void setUserChatIcon(Context context,Object value){
    	 SpUtil.setParam(context, "mkf_user_icon", value, "com.yinghuan.aiyou.main.user");
     }
     
     public static String getUserChatIcon(Context context){
    	 return (String) SpUtil.getParam(context, "mkf_user_icon", "", "com.yinghuan.aiyou.main.user");
    	
     }

    public static boolean isLogin(Context context, Object defaultValue) {
        // Same as getUser_id, but defaultValue and the stored value must be Boolean for the cast
        // to succeed.
        return (boolean) SpUtil.getParam(context, "isLoginUpdate", defaultValue, "com.yinghuan.aiyou.main.user");
    }

    public static void setLogin(Context context, Object value) {
        SpUtil.setParam(context, "isLoginUpdate", value, "com.yinghuan.aiyou.main.user");
    }

    /**
     * 包含特殊商品的宽高
     */
    public static float[] getSpecialWH(Context context){
        // Unlike the other keys, this one lives in the config file. It is read back as a String in
        // "width:height" form.
        String sp = (String) SpUtil.getParam(context, "special_wh", "", "com.yinghuan.aiyou.main.config");
        // A null or empty value skips parsing and falls through to the built-in size.
        if (sp!=null&&!"".equals(sp)){
            // The value must contain a colon: "750:420" becomes {750f, 420f}, and any parts after
            // the second are ignored. Without a colon, split[1] is out of range and throws
            // ArrayIndexOutOfBoundsException. A non-numeric part throws NumberFormatException.
            String[] split = sp.split(":");
            return new float[]{Float.parseFloat(split[0]), Float.parseFloat(split[1])};
        }
        // Size used when nothing was stored: width 844, height 514.
        return new float[]{844,514};
    }


    /**
     * 包含特殊商品的宽高
     */
    public static void setSpecialWH(Context context,Object wh){
        // getSpecialWH casts the stored value to String and splits it on ':', so wh needs to be a
        // String such as "750:420".
        SpUtil.setParam(context, "special_wh", wh, "com.yinghuan.aiyou.main.config");
    }

    /**
     * 获取商品的宽高
     */
    public static float[] getGoodsWH(Context context){
        // Returns a fixed width and height of 434 and 302 without reading any preferences.
        return new float[]{434, 302};
     }

    public static String getSharePrice(Context context) {
        return (String) SpUtil.getParam(context, "sharePrice", "", "com.yinghuan.aiyou.main.user");
    }

    public static void setSharePrice(Context context, Object money) {
        SpUtil.setParam(context, "sharePrice", money, "com.yinghuan.aiyou.main.user");
    }

    public static String getMyStock(Context context) {
        return (String) SpUtil.getParam(context, "myStock", "", "com.yinghuan.aiyou.main.user");
    }

    public static void setMyStock(Context context, Object value) {
        SpUtil.setParam(context, "myStock", value, "com.yinghuan.aiyou.main.user");
    }

    public static String getNewStock(Context context) {
        return (String) SpUtil.getParam(context, "newStock", "", "com.yinghuan.aiyou.main.user");
    }

    public static void setNewStock(Context context, Object value) {
        SpUtil.setParam(context, "newStock", value, "com.yinghuan.aiyou.main.user");
    }

    public static String getMyWealth(Context context) {
        return (String) SpUtil.getParam(context, "myWealth", "", "com.yinghuan.aiyou.main.user");
    }

    /**
     * 设置定位城市id
     */
    public static void setLocationCity(Context context, Object value) {
        // A null city id is stored as "", the same value getLocationCity returns by default, so
        // SpUtil is never given null for this key.
        if(value==null){
              value = "";
        }
        SpUtil.setParam(context, "cityId", value, "com.yinghuan.aiyou.main.user");
    }
    /**
     * 获取定位城市id
     */
    public static String getLocationCity(Context context) {
        return (String) SpUtil.getParam(context, "cityId", "", "com.yinghuan.aiyou.main.user");
    }
    /**
     * 设置定位城市名字
     */
    public static void setLocationCityName(Context context, Object value) {
        SpUtil.setParam(context, "cityName", value, "com.yinghuan.aiyou.main.user");
    }

    /**
     * 获取定位城市名字
     */
    public static String getLocationCityName(Context context) {
        return (String) SpUtil.getParam(context, "cityName", "", "com.yinghuan.aiyou.main.user");
    }

    public static void setMyWealth(Context context, Object value) {
        SpUtil.setParam(context, "myWealth", value, "com.yinghuan.aiyou.main.user");
    }
    
    public static void setTopNoticeCode(Context context,String code){
    	 SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
         editor.putString("topNoticeCode", code).commit();
    }
    
    public static String getTopNoticeCode(Context context){
    	  SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
          return pre.getString("topNoticeCode","");
    } 
    
    public static boolean isNoticeShow(Context context, Object defaultValue) {
        // This flag lives in the base file, not the user file; the cast requires both the default
        // and the stored value to be Boolean.
        return (boolean) SpUtil.getParam(context, "isNoticeShow", defaultValue, "com.yinghuan.aiyou");
    }

    public static void setNoticeShow(Context context, Object value) {
        SpUtil.setParam(context, "isNoticeShow", value, "com.yinghuan.aiyou");
    }

    public static String getTimestamp(Context context, Object defaultValue) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou", Context.MODE_PRIVATE);
        // Read directly from the base file; "" when absent.
        return pre.getString("timestamp", "");
    }
    public static void setTimestamp(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou", Context.MODE_PRIVATE).edit();
        editor.putString("timestamp", value).commit();
    }
    
    
    //发票
    public static boolean isInvoice(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        // Only a stored 1 counts as true. The default 0 and any other int read as false.
        return pre.getInt("invoice", 0)==1?true: false;
    }

    public static void setIsInvoice(Context context, int invoice) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putInt("invoice", invoice).commit();
    }

    public static String getRemark(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        return pre.getString("str_remark", "");
    }

    public static String getInvoice(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        return pre.getString("str_invoice", "");
    }

    public static String getInvoiceCode(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        return pre.getString("invoice_code", "");
    }

    public static int getInvoiceType(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        // Defaults to 1, the same value clearRemark writes back, so a cleared entry and an unset
        // entry read the same.
        return pre.getInt("invoice_type", 1);
    }

    public static void clearRemark(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        // Resets all five invoice and remark keys in one editor and one commit, so they are
        // written together. Each reset value matches its getter's default.
        editor.putInt("invoice", 0).putString("str_invoice","").putInt("invoice_type",1)
                .putString("str_remark","").putString("invoice_code","").commit();
    }

    public static long getStartTime(Context context) {
        // The default is a Long of 1, and the cast unboxes a Long, so a stored value of any other
        // type fails the cast.
        return (long) SpUtil.getParam(context, "startTime", new Long(1), "com.yinghuan.aiyou");
    }

    public static void setStartTime(Context context, long startTime) {
        // The primitive long is autoboxed to Long before being handed to SpUtil, matching the Long
        // that getStartTime expects.
        SpUtil.setParam(context, "startTime", startTime, "com.yinghuan.aiyou");
    }
    public static long getEndTime(Context context) {
        return (long) SpUtil.getParam(context, "endTime", new Long(1), "com.yinghuan.aiyou");
    }

    public static void setEndTime(Context context, Long time) {
        SpUtil.setParam(context, "endTime", time, "com.yinghuan.aiyou");
    }
    
    public static String getUserPhone(Context context,Object defaultValue){
    	 return (String) SpUtil.getParam(context, "u_phone", defaultValue, "com.yinghuan.aiyou.main.user");
    }
    
    public static void setUserPhone(Context context,Object value){
    	 SpUtil.setParam(context, "u_phone", value, "com.yinghuan.aiyou.main.user");
    }

    public static boolean spered(Context context) {
        SharedPreferences pre = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE);
        // Same rule as isInvoice: only a stored 1 returns true, anything else including the
        // default 0 returns false.
        return pre.getInt("spered", 0)==1?true: false;
    }

    public static void setSpered(Context context, int spered) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.yinghuan.aiyou.main.user", Context.MODE_PRIVATE).edit();
        editor.putInt("spered", spered).commit();
    }

}
