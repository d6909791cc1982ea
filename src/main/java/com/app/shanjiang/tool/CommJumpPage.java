package com.app.shanjiang.tool;

import android.content.Context;

import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.model.SchemeBean;

/**
 * Opens the page that a template, banner or scheme link names.
 */
public class CommJumpPage {

    public static void startFromWebActivity(Context context, SchemeBean scheme) {
    }

    public static void JumpTo(Context context, JumpPageData data, DataSpeciallist ds) {
    }
}
