package com.app.shanjiang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderDealOkActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a pay request: a paid member order reloads the member centre on its return,
 * a paid order shows its result; an unpaid order leads to the order list.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent passes the result to onResp on this activity. No app id is given here.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Read once, so success and failure both follow the member or the order path.
        boolean member = MainApp.getAppInstance().isSourceMemberCenter();
        // Only errCode 0 counts as paid; any other code, cancel included, is treated as a failure.
        if (resp.errCode == 0) {
            if (member) {
                // Only a flag is set here; the member centre reloads when it comes back.
                MainApp.getAppInstance().setMemberPaySuccess(true);
            } else {
                MainApp.getAppInstance().paySuccess = true;
                Intent intent = new Intent(this, OrderDealOkActivity.class);
                // payNo is the static value that Wxpay set when it sent this request.
                intent.putExtra("pay_no", Wxpay.payNo);
                intent.putExtra("pay_method", "wxClient");
                startActivity(intent);
            }
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            if (!member) {
                // the checkout opens the orders awaiting delivery, as after an Alipay failure
                EventPublish.sendEvent(new Event<String>(EventCode.PAY_FAILE));
            }
        }
        // Finishes in every case; this activity only relays the result.
        finish();
    }
}
