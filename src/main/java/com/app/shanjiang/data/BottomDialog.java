/*
 * Shows a promotion's options in a dialog at the bottom of the screen, one tappable text view
 * each, with the promotion's optionName as the title. Taps change isSele on the option objects
 * themselves. For type "4", a tap first clears every option, so at most one stays chosen. Any
 * dismissal, the close button included, copies the chosen coupon ids into CartController's shared
 * list and then calls closeDialog.
 */
package com.app.shanjiang.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.controller.CartController;
import com.app.shanjiang.model.DataPromotion;

/**
 * A dialog from the bottom for a choose-a-discount promotion: its options, one chosen (type 4)
 * or any (type 5); closing it hands the choice back.
 */
public class BottomDialog {

    public interface BottomDialogCallBack {
        void onResult(int shareFlag);

        void closeDialog();
    }

    private Context context;
    private BottomDialogCallBack callBack;

    public BottomDialog(Context context, BottomDialogCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void showDiscountDialog(final DataPromotion dataPromotion) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.bottom_discount_dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(dataPromotion.optionName);
        final LinearLayout optionLayout = (LinearLayout) dialog.findViewById(R.id.layout_options);
        if (dataPromotion.options != null) {
            for (final DataPromotion.Option option : dataPromotion.options) {
                TextView optionTv = (TextView) View.inflate(context, R.layout.bottom_discount_option, null);
                optionTv.setText(option.name);
                optionTv.setSelected(option.isSele);
                optionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read before the type 4 loop clears it. Tapping the chosen option gives
                        // false, so it ends unchosen and none is selected; tapping another option
                        // gives true, which is applied after the reset.
                        boolean sele = !option.isSele;
                        if ("4".equals(dataPromotion.type)) {
                            // Assumes child i is the view made for options.get(i), which holds
                            // because the views are added in list order.
                            for (int i = 0; i < optionLayout.getChildCount(); i++) {
                                optionLayout.getChildAt(i).setSelected(false);
                                dataPromotion.options.get(i).isSele = false;
                            }
                        }
                        option.isSele = sele;
                        v.setSelected(sele);
                    }
                });
                optionLayout.addView(optionTv);
            }
        }
        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Replaces the shared list with this promotion's chosen options; the next bag
                // request that is not the first appends them as checked activities.
                CartController.setSelectedCoupons(dataPromotion);
                callBack.closeDialog();
            }
        });
        dialog.show();
    }
}
