/*
 * Describes one promotion through public fields and a list of coupon options. By default group is
 * -1, isSele is true and optionName is preset.
 */
package com.app.shanjiang.model;

import java.util.List;

public class DataPromotion{
    public String activityId; //活动ID
    public String label;
    public String title;
    public String icon;
    public String typeName;
    public String url;
    public String enable;

    public String type;
        public int group = -1;
        public boolean isSele = true;

        public String optionName = "选择优惠券";
        public List<Option> options;


    //更新已选优惠券
    public void update(DataPromotion dp){
        this.label = dp.label;
        this.title = dp.title;
        this.icon = dp.icon;
        this.typeName = dp.typeName;
        this.url = dp.url;
        this.enable = dp.enable;
        this.options = null;

        optionName = dp.optionName;
        this.options = dp.options;
    }



    public class Option{
        public boolean isSele = false;
        public String couponId;
        public String name;
    }
}
