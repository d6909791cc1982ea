package com.app.shanjiang.main;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Screen helpers shared by the pages: opening the order list, picture sizes.
 */
public class UIHelper {

    /**
     * 聚赞品牌墙的图片：三列，正方形
     */
    public static LinearLayout.LayoutParams getLikeBrandPicHeight() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MainApp.getAppInstance().getScreenWidth() / 3);
    }
}
