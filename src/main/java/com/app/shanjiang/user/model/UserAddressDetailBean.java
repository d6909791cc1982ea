/*
 * Backs the address form through data binding. Every property has a @Bindable getter and a setter
 * that fires the matching BR field. Values set in code, such as the region or delivery time chosen
 * from a list, therefore reach the bound views at once. All fields start null until set.
 */
package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.app.shanjiang.BR;

/**
 * The address form: consignee, mobile, the region's full name, the street address and the best
 * delivery time.
 */
public class UserAddressDetailBean extends BaseObservable {
    private String consignee;
    private String mobile;
    private String fullAreaName;
    private String address;
    private String bestTime;

    @Bindable
    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
        notifyPropertyChanged(BR.consignee);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        // A space-separated "province city district" string; UserAddressDetailViewModel splits it
        // on spaces when saving.
        this.fullAreaName = fullAreaName;
        notifyPropertyChanged(BR.fullAreaName);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getBestTime() {
        return bestTime;
    }

    public void setBestTime(String bestTime) {
        this.bestTime = bestTime;
        notifyPropertyChanged(BR.bestTime);
    }
}
