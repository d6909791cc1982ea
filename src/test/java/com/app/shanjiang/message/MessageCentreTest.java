/*
 * Exercises the message centre screens against the shared test server: the type list with unread
 * counts, system and trade messages, marking everything read, customer-service sessions from
 * POPManager, and counts that differ per user. setUp deletes any stored service sessions so a
 * consult from one test does not show in another. openCentre signs a user in and waits for the
 * three type rows. rows and texts flatten the visible TextViews of a row into strings for the
 * asserts, and badgeCount calls the count endpoint directly.
 */
package com.app.shanjiang.message;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.ConsultSourceBean;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.user.activity.MessageCenterActivity;
import com.app.shanjiang.user.activity.MessageListActivity;
import com.app.shanjiang.user.activity.TradeMessageActivity;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.model.MessageResponce;
import com.app.shanjiang.user.model.MessageTypeResponce;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import org.apache.http.Header;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // POPManager keeps sessions outside any one activity, so they are cleared before each
        // test.
        for (Session session : POPManager.getSessionList()) {
            POPManager.deleteSession(session.getContactId(), true);
        }
    }

    @Test
    public void messageCentre() {
        MessageCenterActivity centre = openCentre("1001");
        RecyclerView types = centre.findViewById(R.id.message_type_recylerview);
        // The first and third rows each show 2 unread and the middle row shows none.
        assertEquals("[系统通知 2, 优惠活动, 交易消息 2]", rows(types));

        // Row 0 opens the message list. next builds that screen from the intent the centre
        // started.
        types.getChildAt(0).performClick();
        MessageListActivity list = next(centre, MessageListActivity.class);
        final ListView messages = list.findViewById(R.id.message_list);
        waitUntil(() -> messages.getAdapter() != null);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("系统通知", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());

        types.getChildAt(2).performClick();
        TradeMessageActivity trade = next(centre, TradeMessageActivity.class);
        final RecyclerView logistics = trade.findViewById(R.id.logistics_recyler);
        final RecyclerView compensations = trade.findViewById(R.id.compensate_recyler);
        // Both trade lists load asynchronously; one logistics row and one compensation row are
        // expected.
        waitUntil(() -> logistics.getChildCount() == 1 && compensations.getChildCount() == 1);
        assertEquals("[2024-11-02 15:20, 已发货, 顺丰速运, 羊毛围巾, SF1234567890]", texts(logistics.getChildAt(0)).toString());
    }

    @Test
    public void readAll() {
        MessageCenterActivity centre = openCentre("1001");
        final RecyclerView types = centre.findViewById(R.id.message_type_recylerview);
        // text_action clears the count from every row, sends one readedNews request, and leaves
        // the badge total at 0.
        centre.findViewById(R.id.text_action).performClick();
        waitUntil(() -> rows(types).equals("[系统通知, 优惠活动, 交易消息]"));
        assertEquals(1, server.received("Message", "readedNews").size());
        // what the home badge reads
        assertEquals(0, badgeCount());
    }

    @Test
    public void customerServiceSessions() {
        // Starting a consult before the centre opens creates a service session. Its row reads
        // unread 1, the shop name, the time and the greeting.
        MainApp.consultService(MainApp.getAppInstance(), "", "闪购", null, new ConsultSourceBean());
        MessageCenterActivity centre = openCentre("1001");
        final RecyclerView sessions = centre.findViewById(R.id.session_list_recylerview);
        waitUntil(() -> sessions.getChildCount() == 1);
        List<String> row = texts(sessions.getChildAt(0));
        assertEquals("[1, 闪购, 0分钟前, 您好，请问有什么可以帮您？]", row.toString());

        // Tapping the session leaves one session whose unread count reads 2.
        sessions.getChildAt(0).performClick();
        assertEquals(1, POPManager.getSessionList().size());
        assertEquals(2, POPManager.getSessionList().get(0).getUnreadCount());
    }

    @Test
    public void unreadCountsArePerUser() {
        // User 1002 gets different counts from 1001: only the middle row has 1 unread.
        RecyclerView types = openCentre("1002").findViewById(R.id.message_type_recylerview);
        assertEquals("[系统通知, 优惠活动 1, 交易消息]", rows(types));
    }

    private MessageCenterActivity openCentre(String userId) {
        // Unlike MemberCenterTest.signIn, this sets the cache and the app user id but leaves
        // MainApp.isLogin and the user name untouched.
        LoginResponce login = new LoginResponce();
        login.setUserId(userId);
        login.setToken("t" + userId);
        UserInfoCache.getInstance().setUserInfo(MainApp.getAppInstance(), UserInfoCache.getInstance().createUserInfo(login));
        MainApp.getAppInstance().setUser_id(userId);
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(MainApp.getAppInstance(), MessageCenterActivity.class)).setup().get();
        final RecyclerView types = centre.findViewById(R.id.message_type_recylerview);
        // Returns once all three type rows are laid out.
        waitUntil(() -> types.getChildCount() == 3);
        return centre;
    }

    /** Starts the screen that from asked for, which must be a type. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the click started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Each row's name, with its unread number when shown. */
    private static String rows(RecyclerView types) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < types.getChildCount(); i++) {
            List<String> texts = texts(types.getChildAt(i));
            // A row with one text is a bare name. With two, the first is the count and the second
            // the name, so ["2", "A"] becomes "A 2".
            rows.add(texts.size() == 1 ? texts.get(0) : texts.get(1) + " " + texts.get(0));
        }
        return rows.toString();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view and everything under it is skipped, so a hidden count drops out of the
        // row.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited depth first, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The sum of the unread numbers that the home badge's call gives the signed-in user. */
    private static int badgeCount() {
        final MessageResponce[] answer = new MessageResponce[1];
        // Sends the count request for the signed-in user and keeps the parsed reply from onSuccess
        // in the one-element array.
        JsonRequest.get(MainApp.getAppInstance(), JsonRequest.HOST + "m=Message&a=SystemMsgCount",
                new FastJsonHttpResponseHandler<MessageResponce>(MainApp.getAppInstance(), MessageResponce.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, MessageResponce responce) {
                        answer[0] = responce;
                    }
                });
        waitUntil(() -> answer[0] != null);
        int count = 0;
        // Adds getNumber over every news type; an empty list gives 0.
        for (MessageTypeResponce type : answer[0].getNews()) {
            count += type.getNumber();
        }
        return count;
    }
}
