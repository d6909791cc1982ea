/*
 * Row model for one chat session that data binding can observe. setSessionTime, setUnReadCount and
 * setLastMessage each fire notifyPropertyChanged for their @Bindable getter. The contact, shop
 * icon and shop name setters fire nothing, so bound views do not refresh on those changes. The
 * session time is stored in milliseconds and read through fromToday as a relative Chinese label.
 */
package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.app.shanjiang.BR;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class SessionListResponce extends BaseObservable implements Serializable {

    /**
     * All five constants are in seconds. A month is fixed at 30 days (2592000) and a year at 360
     * days (31104000), so long spans drift from calendar months and years.
     */
    private static final long ONE_MINUTE = 60;
    private static final long ONE_HOUR = 3600;
    private static final long ONE_DAY = 86400;
    private static final long ONE_MONTH = 2592000;
    private static final long ONE_YEAR = 31104000;

    private String contactId;
    private String shopIcon;
    private String shopName;
    private String lastMessage;
    private int unReadCount;
    private long sessionTime;

    public SessionListResponce(String shopIcon, String shopName, String lastMessage, int unReadCount, long sessionTime, String contactId) {
        this.shopIcon = shopIcon;
        this.contactId = contactId;
        this.shopName = shopName;
        this.lastMessage = lastMessage;
        this.unReadCount = unReadCount;
        this.sessionTime = sessionTime;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    /**
     * Pads a value below 10 with one leading zero, so 7 gives "07" and 12 gives "12".
     */
    private String appendValue(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Takes epoch milliseconds and measures against the current clock, so the same input gives a
     * different label later.
     */
    public static String fromToday(long time) {
        final Calendar ca = Calendar.getInstance();
        // Uses the default time zone and locale. It supplies the clock time or date of the
        // timestamp itself for labels older than a day.
        ca.setTimeInMillis(time);
        // Both values are reduced to whole seconds before subtracting, so elapsed is in seconds.
        final long seconds = time / 1000;
        final long elapsed = ((new Date()).getTime() / 1000) - seconds;
        String str = "";
        // A timestamp in the future gives a negative elapsed and ends up here.
        if (elapsed <= ONE_HOUR) {
            // Minutes are truncated. For example, elapsed = 1500 gives 25, and anything under 60
            // seconds gives 0.
            str = (elapsed / ONE_MINUTE) + "分钟前";
        } else if (elapsed <= ONE_DAY) {
            // Example: elapsed = 7380 gives 2 hours and 3 minutes.
            str = (elapsed / ONE_HOUR) + "小时" + ((elapsed % ONE_HOUR) / ONE_MINUTE) + "分钟前";
        } else if (elapsed <= ONE_DAY * 2) {
            // Hour and minute come without padding, so 09:05 shows as 9点5分.
            str =  "昨天"+ca.get(Calendar.HOUR_OF_DAY)+"点"+ca.get(Calendar.MINUTE)+"分";
        } else if (elapsed <= ONE_DAY * 3) {
            str =  "前天"+ca.get(Calendar.HOUR_OF_DAY)+"点"+ca.get(Calendar.MINUTE)+"分";
        } else if (elapsed <= ONE_MONTH) {
            // For example, elapsed = 432000 gives 5 days, followed by the timestamp's hour and
            // minute.
            str =  (elapsed / ONE_DAY) + "天前"+ca.get(Calendar.HOUR_OF_DAY)+"点"+ca.get(Calendar.MINUTE)+"分";
        } else if (elapsed <= ONE_YEAR) {
            // For example, elapsed = 3456000 gives 1 month, and the remainder of 864000 gives 10
            // days.
            str =  (elapsed / ONE_MONTH) + "个月" + ((elapsed % ONE_MONTH) / ONE_DAY) + "天前"+ca.get(Calendar.HOUR_OF_DAY)+"点"+ca.get(Calendar.MINUTE)+"分";
        } else {
            // Calendar.MONTH counts from 0, hence the +1.
            str =  (elapsed / ONE_YEAR) + "年前"+(ca.get(Calendar.MONTH)+1)+"月"+ca.get(Calendar.DATE)+"日";
        }
        return str;
    }

    @Bindable
    public String getSessionTime() {
        // The label is recomputed on every read, so a bound view only updates when it re-reads
        // this property.
        return fromToday(sessionTime);
    }

    public void setSessionTime(long sessionTime) {
        this.sessionTime = sessionTime;
        // BR.sessionTime is the generated binding id for this property; it must match the getter
        // annotated @Bindable.
        notifyPropertyChanged(BR.sessionTime);
    }

    @Bindable
    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
        // Refreshes only views bound to getUnReadCount.
        notifyPropertyChanged(BR.unReadCount);
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Bindable
    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
        notifyPropertyChanged(BR.lastMessage);
    }
}
