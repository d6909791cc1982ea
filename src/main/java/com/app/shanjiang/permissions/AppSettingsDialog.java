/*
 * Builds its AlertDialog once, in the private constructor, from the values gathered by Builder;
 * build() is the only way to create one, and show() only displays that prebuilt dialog.
 */
package com.app.shanjiang.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Explains why the app needs its permissions; the button either runs the given action or opens
 * the app's system settings, whose result comes back to the activity with the request code.
 */
public class AppSettingsDialog {
    private final AlertDialog dialog;

    private AppSettingsDialog(final Builder builder) {
        DialogInterface.OnClickListener positive = builder.positiveListener;
        // A listener passed to setPositiveButton(text, listener) replaces the settings launch
        // entirely, and the request code is then not used by this class.
        if (positive == null) {
            positive = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The package Uri names this app, so the settings screen opens on this app's
                    // own page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", builder.activity.getPackageName(), null));
                    builder.activity.startActivityForResult(intent, builder.requestCode);
                }
            };
        }
        // Not cancelable, so back or a touch outside can't dismiss it; the single positive button
        // is the only way out.
        dialog = new AlertDialog.Builder(builder.activity)
                .setMessage(builder.rationale)
                .setCancelable(false)
                .setPositiveButton(builder.positiveText, positive)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private final String rationale;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * requestCode starts at 0 unless setRequestCode is called.
         */
        private int requestCode;

        public Builder(Activity activity, String rationale) {
            this.activity = activity;
            this.rationale = rationale;
            // The button text defaults to the platform OK string until a setPositiveButton call
            // replaces it.
            this.positiveText = activity.getString(android.R.string.ok);
        }

        public Builder setPositiveButton(String text) {
            positiveText = text;
            return this;
        }

        /**
         * Passing null as the listener here restores the default settings launch.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
