package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.shanjiang.util.UITool;

/**
 * Screen helpers shared by the pages: opening the order list, picture sizes.
 */
public class UIHelper {

    /**
     * The width of one of count pictures side by side in the screen width less marginDp.
     */
    public static int getReportWidth(int marginDp, double count) {
        // The width is truncated. With a 1080 px screen, a margin that converts to 90 px and a
        // count of 3, each picture is 330 px. A row can fall short of the width by less than count
        // px.
        return (int) ((MainApp.getAppInstance().getScreenWidth() - UITool.dip2px(marginDp)) / count);
    }

    /**
     * A square picture of that width.
     */
    public static LinearLayout.LayoutParams getReportPicParams(int marginDp, double count) {
        int width = getReportWidth(marginDp, count);
        return new LinearLayout.LayoutParams(width, width);
    }

    /**
     * The user's orders; state UserOrderActivity2.OS_WAITGOOD lists those awaiting delivery.
     */
    public static void toOrderActivity(Context context, int state, String fromPage) {
        Intent intent = new Intent(context, UserOrderActivity2.class);
        intent.putExtra("UserOrderActivity_state", state);
        // A null fromPage is left out, so the extra is absent rather than null.
        if (fromPage != null) {
            intent.putExtra("fromPage", fromPage);
        }
        context.startActivity(intent);
    }

    /**
     * 聚赞品牌墙的图片：三列，正方形
     */
    public static LinearLayout.LayoutParams getLikeBrandPicHeight() {
        // The height is a third of the screen width, so three full-width cells side by side come
        // out square.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MainApp.getAppInstance().getScreenWidth() / 3);
    }
}
