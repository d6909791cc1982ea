package com.app.shanjiang.controller;

import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.data.SpecialDataNorms;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.DataPromotion;
import com.app.shanjiang.net.JsonRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The checkout's requests and helpers: the bag request, the pay-for-another button, the order of
 * the promotions and the coupons chosen in the discount dialog.
 */
public class CartController {

    /**
     * Shared by every checkout and kept until the discount dialog next closes. Every non-first bag
     * request sends these coupons.
     */
    private static List<String> selectedCoupons = new ArrayList<String>();

    /**
     * The bag request for every line of the cart (chosen or not), the promotions with their
     * checks, and the coupon.
     */
    public static String getRequestBagUrl(boolean isFirst, boolean bargain, boolean collocation, List<DataPromotion> dops,
                                          SpecialDataNorms[] dgns, String couponCode, String isDiscontHand) {
        // The four lists run in step, one entry per cart line, and each entry ends with a comma.
        // Two lines give goods_id=a,b, and num=1,2, for example.
        StringBuilder goodsIds = new StringBuilder();
        StringBuilder nums = new StringBuilder();
        StringBuilder specIds = new StringBuilder();
        StringBuilder selects = new StringBuilder();
        // Lines that are not chosen are sent too; select marks them 0.
        for (OrderItem item : MainApp.getAppInstance().getOrderGoodsList(bargain)) {
            goodsIds.append(item.gsId).append(',');
            nums.append(item.num).append(',');
            specIds.append(item.specId).append(',');
            selects.append(item.isSele ? 1 : 0).append(',');
        }
        StringBuilder activityIds = new StringBuilder();
        StringBuilder checks = new StringBuilder();
        // The first load takes the promotions the server picks.
        if (!isFirst && dops != null) {
            for (DataPromotion dp : dops) {
                activityIds.append(dp.activityId).append(',');
                checks.append(dp.isSele ? 1 : 0).append(',');
            }
            getSelectedCoupons(activityIds, checks);
        }
        StringBuilder url = new StringBuilder(JsonRequest.HOST);
        url.append("m=Cart&a=bag");
        url.append("&goods_id=").append(goodsIds);
        url.append("&num=").append(nums);
        url.append("&spec_id=").append(specIds);
        url.append("&select=").append(selects);
        url.append("&activity_id=").append(activityIds);
        url.append("&check=").append(checks);
        url.append("&user_cntl=").append(isDiscontHand);
        url.append("&collocation=").append(collocation ? 1 : 0);
        // A null or empty code leaves coupon_code out of the URL.
        if (couponCode != null && couponCode.length() > 0) {
            url.append("&coupon_code=").append(couponCode);
        }
        return url.toString();
    }

    /**
     * "1" offers paying for another.
     */
    public static void showShare(String proxy, TextView tvOtherPay) {
        // Any other value, null included, hides the button.
        tvOtherPay.setVisibility("1".equals(proxy) ? View.VISIBLE : View.GONE);
    }

    /**
     * Promotions by group, the coupon last.
     */
    public static void comparatorPromotions(List<DataPromotion> dops) {
        // Sorts the list in place. Collections.sort is stable, so promotions in the same group
        // keep their order.
        Collections.sort(dops, new Comparator<DataPromotion>() {
            @Override
            public int compare(DataPromotion a, DataPromotion b) {
                int ca = "coupon".equals(a.activityId) ? 1 : 0;
                int cb = "coupon".equals(b.activityId) ? 1 : 0;
                // The coupon test comes first, so a coupon goes last whatever its group.
                return ca != cb ? ca - cb : a.group - b.group;
            }
        });
    }

    /**
     * The options chosen in the discount dialog, each as a checked activity.
     */
    public static void getSelectedCoupons(StringBuilder activityIds, StringBuilder checks) {
        for (String couponId : selectedCoupons) {
            activityIds.append(couponId).append(',');
            checks.append(1).append(',');
        }
    }

    /**
     * Replaces the stored coupons with the options marked chosen. No options, or none chosen,
     * leaves the list empty. dp must not be null.
     */
    public static void setSelectedCoupons(DataPromotion dp) {
        selectedCoupons.clear();
        if (dp.options != null) {
            for (DataPromotion.Option option : dp.options) {
                if (option.isSele) {
                    selectedCoupons.add(option.couponId);
                }
            }
        }
    }
}
