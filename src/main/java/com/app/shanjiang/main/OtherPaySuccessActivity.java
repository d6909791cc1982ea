/*
 * Shows the result of handing an order to someone else to pay. The order number, amount, pay link
 * and end time all come from intent extras. The app's refreshLimitedPayTime counts the end time
 * down on its view, and the callback swaps in the "ended" text. Both the home button and back lead
 * home when the page was opened from the order commit page.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * The order sent to another to pay: its number, amount, pay link and the time left to pay it.
 */
public class OtherPaySuccessActivity extends SwipeBackBaseActivity {

    /**
     * Read by onBackPressed to decide between going home and a normal back.
     */
    private String fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_pay_success_view);
        fromPage = getIntent().getStringExtra("fromPage");
        ((TextView) findViewById(R.id.txt_order_no)).setText(String.format(getString(R.string.result_order_no), getIntent().getStringExtra("order_no")));
        ((TextView) findViewById(R.id.txt_pay_amount)).setText(String.format(getString(R.string.other_pay_amount), getIntent().getStringExtra("payamount")));
        ((TextView) findViewById(R.id.txt_pay_url)).setText(getIntent().getStringExtra("proxyPayUrl"));
        final TextView endTimeTv = (TextView) findViewById(R.id.txt_end_time);
        // A missing endTime extra is passed as 0.
        MainApp.getAppInstance().refreshLimitedPayTime(getIntent().getIntExtra("endTime", 0), endTimeTv, new MainApp.RefreshViewTimeCallBack() {
            @Override
            public void callback() {
                // Runs when the countdown callback fires and replaces the remaining time with the
                // fixed end text.
                endTimeTv.setText(R.string.other_pay_end);
            }
        });
        // Only the go-home button is registered here; any other view routed to onClick falls
        // through to onBackPressed.
        findViewById(R.id.btn_go_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_go_home) {
            MainApp.getAppInstance().returnToHome(this, true);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from the checkout, which is closed by now, back leads home.
        if ("commitOrderPager".equals(fromPage)) {
            // The same call as the home button, so back from this entry point never returns to the
            // screen that opened it.
            MainApp.getAppInstance().returnToHome(this, true);
        } else {
            super.onBackPressed();
        }
    }
}
