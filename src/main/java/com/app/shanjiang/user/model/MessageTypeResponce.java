package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.app.shanjiang.BR;

import java.io.Serializable;

/**
 * A system message type: type 0 opens the message list at url, type 1 the trade messages;
 * number is its unread count and notifies data binding when set.
 */
public class MessageTypeResponce extends BaseObservable implements Serializable {
    private int type;
    private String name;
    private String icon;
    private String url;
    private int number;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Bindable
    public int getNumber() {
        return number;
    }

    /**
     * Only number notifies data binding, so a bound unread count refreshes when it is set; a
     * change made later to name, icon or url does not reach views already bound.
     */
    public void setNumber(int number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }
}
