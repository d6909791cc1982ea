/*
 * Builds the app's progress dialog from its style and layout, and sets the message line in that
 * layout.
 */
package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * The app's dialog; createDialog gives the progress dialog with a message line.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomDialog createDialog(Context context) {
        CustomDialog dialog = new CustomDialog(context, R.style.dialog);
        dialog.setContentView(R.layout.custom_progress_dialog);
        return dialog;
    }

    /**
     * Works only on dialogs from createDialog, whose layout has progress_message; on others the
     * lookup finds no view.
     */
    public void setMessage(String message) {
        ((TextView) findViewById(R.id.progress_message)).setText(message);
    }
}
