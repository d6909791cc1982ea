/*
 * Tests two payment entry points that work outside the member centre, the renewal reminder dialog
 * and the quick pay dialog, both shown on a bare FragmentActivity host. The reminder test checks
 * that tapping a plan's button posts a MemberTypeEvent carrying that plan, which the Receiver
 * subscriber catches. The pay dialog test signs user 1001 in through MemberCenterTest.signIn and
 * pays against the shared test server. tearDown clears the PayTask stub.
 */
package com.app.shanjiang.member;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.event.MemberTypeEvent;
import com.app.shanjiang.model.ReNewListBean;
import com.app.shanjiang.model.RenewwalsBean;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.ui.MemberPayDialog;
import com.app.shanjiang.ui.RenewalsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MemberPaySheetTest {
    private ShopServer server;
    private FragmentActivity host;

    @Before
    public void setUp() {
        server = TestSupport.server();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        PayTask.setResultForTest(null);
    }

    /**
     * Keeps the last MemberTypeEvent it received; event stays null if nothing was posted.
     */
    public static class Receiver {
        MemberTypeEvent event;

        @Subscribe
        public void onEvent(MemberTypeEvent event) {
            this.event = event;
        }
    }

    @Test
    public void renewalReminderPostsPlan() {
        ReNewListBean plan = new ReNewListBean();
        plan.setMemberType("3");
        plan.setYearType("1");
        plan.setBtnText("续费SVIP");
        plan.setExplain("续费SVIP超级会员1年");
        plan.setPrice("\u00A5168");
        RenewwalsBean bean = new RenewwalsBean();
        bean.setRenewContent("您的超级会员将于3天后到期");
        bean.setCenterContent("开通超级会员，全场8.8折");
        bean.setRenewList(Collections.singletonList(plan));
        // The second argument, 1, comes back as the posted event's type field.
        RenewalsFragment.getInstance(bean, 1).show(host.getSupportFragmentManager(), "renewals");
        // Runs pending main-looper work so the fragment transaction commits and the dialog's view
        // exists.
        TestSupport.idle();
        RenewalsFragment dialog = (RenewalsFragment) host.getSupportFragmentManager().findFragmentByTag("renewals");
        assertEquals("您的超级会员将于3天后到期", ((TextView) dialog.getView().findViewById(R.id.tv_explain)).getText().toString());
        TextView button = (TextView) dialog.getView().findViewById(R.id.btn_svip);
        assertEquals("续费SVIP", button.getText().toString());
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        // EventBus delivers to a plain @Subscribe method on the posting thread during the click,
        // so unregistering right after still leaves the event recorded.
        button.performClick();
        EventBus.getDefault().unregister(receiver);
        assertEquals("3", receiver.event.memberType);
        assertEquals("\u00A5168", receiver.event.price);
        assertEquals(1, receiver.event.type);
    }

    @Test
    public void quickPaySheetPaysByAlipay() {
        MemberCenterTest.signIn("1001", "13800138000");
        // Arguments are memberType 3, yearType 1, and the label and price the dialog shows.
        MemberPayDialog dialog = new MemberPayDialog(host, "3", "1", "开通SVIP超级会员1年", "\u00A5168");
        dialog.show();
        TestSupport.idle();
        ImageView wx = (ImageView) dialog.findViewById(R.id.pay_check_btn1);
        // WeChat's check mark starts out selected.
        assertEquals(R.drawable.comment_selecte, shadowOf(wx.getDrawable()).getCreatedFromResId());
        // WeChat, chosen first, is not installed
        dialog.findViewById(R.id.buy_btn).performClick();
        waitUntil(() -> host.getString(R.string.wx_not_install_hint).equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is shown again before the second attempt switches to Alipay.
        dialog.show();
        // Tapping the Alipay row unchecks WeChat.
        dialog.findViewById(R.id.rel_zfb).performClick();
        assertEquals(R.drawable.comment_noselecte, shadowOf(wx.getDrawable()).getCreatedFromResId());
        PayTask.setResultForTest("9000");
        dialog.findViewById(R.id.buy_btn).performClick();
        waitUntil(() -> server.state.find("users", "userId", "1001").getIntValue("memberType") == 3);
        // Across the two attempts, one order was created with activity_type 1, and the server
        // received one wxpay request and one alipay request. The dialog is closed after the
        // payment.
        assertEquals("1", server.received("Safe", "createUserOrder").get(0).get("activity_type"));
        assertEquals(1, server.received("VipUser", "wxpay").size());
        assertEquals(1, server.received("VipUser", "alipay").size());
        assertFalse(dialog.isShowing());
    }
}
