package com.app.shanjiang.model;

import java.util.List;

/**
 * The promotions that apply to the chosen cart lines.
 */
public class GoodsPriceResponce extends BaseBean {
    /**
     * Stays null until set, so readers must handle null as well as an empty list.
     */
    private List<DataPromotion> activitys;

    public List<DataPromotion> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<DataPromotion> activitys) {
        this.activitys = activitys;
    }
}
