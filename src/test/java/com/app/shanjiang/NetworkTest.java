/*
 * Robolectric tests of the app's HTTP layer against the ShopServer that TestSupport resets for
 * each test. They cover start data reaching MainApp, a refused call's message reaching the
 * handler, an unreachable port showing the timeout state in the loading view, an event-log upload,
 * and the round trip of the mkfstr query encryption. Answers arrive through the main looper, so
 * each test waits with waitUntil instead of asserting straight after the call.
 */
package com.app.shanjiang;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.ui.CustomClipLoading;
import com.app.shanjiang.util.StatisticsUtils;

import org.apache.http.Header;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.URLDecoder;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void startDataArrivesInMainApp() {
        MainApp app = MainApp.getAppInstance();
        app.loadStartData();
        waitUntil(() -> app.getStartData() != null);
        // Compares with the server's own stored start record, so the test does not depend on a
        // fixed phone value.
        assertEquals(server.state.object("start").getString("customerPhone"), app.getStartData().getCustomerPhone());
        // the request carried the common parameters
        assertEquals("android", server.received("Other", "start").get(0).get("os"));
    }

    @Test
    public void refusedCallHandsOnItsMessage() {
        final BaseResponce[] answer = new BaseResponce[1];
        // m=Nothing&a=here is a call the server does not know. The test still expects onSuccess,
        // with success() false and the server's message.
        JsonRequest.get(RuntimeEnvironment.getApplication(), JsonRequest.HOST + "m=Nothing&a=here",
                new FastJsonHttpResponseHandler<BaseResponce>(RuntimeEnvironment.getApplication(), BaseResponce.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, BaseResponce response) {
                        answer[0] = response;
                    }
                });
        waitUntil(() -> answer[0] != null);
        assertFalse(answer[0].success());
        assertEquals("unknown call Nothing/here", answer[0].getMessage());
    }

    @Test
    public void silentServerShowsTimeoutAndTapRetries() throws Exception {
        // Port 0 lets the system pick a free port. Closing the socket before the request leaves
        // nothing listening there, so the request cannot connect.
        ServerSocket socket = new ServerSocket(0);
        final String deadUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/api.php?m=Other&a=start";
        socket.close();
        // The loading view is handed to the handler. The test expects failure to show the timeout
        // text and hide the progress image, and a tap on the view to call onFailureClick once.
        final CustomClipLoading loading = new CustomClipLoading(RuntimeEnvironment.getApplication());
        final int[] tries = new int[1];
        JsonRequest.get(RuntimeEnvironment.getApplication(), deadUrl,
                new FastJsonHttpResponseHandler<BaseResponce>(RuntimeEnvironment.getApplication(), BaseResponce.class, loading) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, BaseResponce response) {
                    }

                    @Override
                    public void onFailureClick() {
                        tries[0]++;
                    }
                });
        final View timeout = loading.findViewById(R.id.text_Timeout);
        waitUntil(() -> timeout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.findViewById(R.id.iv_progress).getVisibility());
        loading.performClick();
        assertEquals(1, tries[0]);
    }

    @Test
    public void eventArrivesWithItsCode() {
        // Checks the home top-menu code first, so the upload below is known to send that exact
        // string.
        String code = StatisticsUtils.getHomeEvent().getTopMenu();
        assertEquals("home_top_menu", code);
        StatisticsUtils.getInstance().uploadEventLog(code);
        // The upload is asynchronous, so the test waits until the server has logged an
        // event/action request.
        waitUntil(() -> !server.received("event", "action").isEmpty());
        assertEquals(code, server.received("event", "action").get(0).get("event_code"));
    }

    @Test
    public void encryptedQueryRoundTrips() throws Exception {
        String url = APIManager.encrypt(APIManager.HOST + "/api.php?m=Goods&a=home&nowpage=2");
        // Takes the text between mkfstr= and &g=; the + 7 skips the seven characters of mkfstr=
        // itself.
        String mkfstr = url.substring(url.indexOf("mkfstr=") + 7, url.indexOf("&g="));
        // The value is URL-encoded in the query, so it is decoded before decryptStr turns it back
        // into a JSON object of the plain parameters. nowpage comes back as the string "2".
        JSONObject query = new JSONObject(APIManager.decryptStr(URLDecoder.decode(mkfstr, "UTF-8")));
        assertEquals("Goods", query.getString("m"));
        assertEquals("2", query.getString("nowpage"));
        assertTrue(url.startsWith(APIManager.HOST + "/api.php?mkfstr="));
    }
}
