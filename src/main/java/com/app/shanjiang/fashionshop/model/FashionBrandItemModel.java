/*
 * Data-binding model for one brand tile, also used as a footer entry through isFootersModel. Only
 * the delete-button flag is @Bindable and notifies on change. The other setters do not notify, so
 * changes to them after binding are not pushed to the view.
 */
package com.app.shanjiang.fashionshop.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.app.shanjiang.BR;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.util.UITool;

public class FashionBrandItemModel extends BaseObservable {
    private String brandIcon;
    private boolean isBrandList;
    private boolean isLastOne;
    private boolean isFootersModel;
    private String brandId;
    private String brandName;
    private String saleNum;
    private String imgUrl;
    private String number;
    private String style;
    private boolean isShowDeleteBt;

    public FashionBrandItemModel() {

    }

    public FashionBrandItemModel(boolean showFooter) {
        // true marks the item as a footer entry, and all other fields stay at their defaults.
        isFootersModel = showFooter;
    }

    @Bindable
    public boolean isShowDeleteBt() {
        return isShowDeleteBt;
    }

    public void setShowDeleteBt(boolean showDeleteBt) {
        isShowDeleteBt = showDeleteBt;
        notifyPropertyChanged(BR.showDeleteBt);
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public boolean isBrandList() {
        return isBrandList;
    }

    public void setBrandList(boolean brandList) {
        isBrandList = brandList;
    }

    public boolean isFootersModel() {
        return isFootersModel;
    }

    public void setFootersModel(boolean footersModel) {
        isFootersModel = footersModel;
    }

    public String getBrandIcon() {
        return brandIcon;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public int getBrandWith() {
        // Uses integer math throughout. Take a 1080-pixel screen where dip2px(15) gives 45 and
        // dip2px(43) gives 129. A brand-list tile is (1080 - 45) / 2 = 517. Otherwise the tile is
        // (1080 - 129) / 7 = 135, times 2 = 270, because the division truncates before the
        // multiply.
        return isBrandList ?  (MainApp.getAppInstance().getScreenWidth() - UITool.dip2px(15)) / 2 : (MainApp.getAppInstance().getScreenWidth() - UITool.dip2px(43)) / 7 * 2;
    }

    public int getBrandHeight() {
        // Both branches return getBrandWith(), so tiles are square in either layout.
        return isBrandList ?  getBrandWith() : getBrandWith();
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
