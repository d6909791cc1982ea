/*
 * Tests the feedback screen for a signed-in user against the test server. A valid text is sent,
 * counted, and answered with a toast before the screen closes. Texts shorter than two characters
 * are refused on the device without any request. A blank two-character text gets past the local
 * check and is refused by the server's own message.
 */
package com.app.shanjiang.web;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.main.FeedbackActivity;
import com.app.shanjiang.member.MemberCenterTest;
import com.app.shanjiang.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private ShopServer server;
    private FeedbackActivity page;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // The signed-in id is what the feedback request is expected to carry as user_id.
        MemberCenterTest.signIn("1001", "13800138000");
        page = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
    }

    private void submit(String text) {
        ((EditText) page.findViewById(R.id.edt_text)).setText(text);
        page.findViewById(R.id.button_submit).performClick();
    }

    @Test
    public void feedbackIsSentAndAnswered() {
        submit("发货很快，包装很好");
        // The counter shows the text's length: the submitted text has nine characters, counting
        // the comma.
        assertEquals("9", ((TextView) page.findViewById(R.id.text_num)).getText().toString());
        waitUntil(() -> page.isFinishing());
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        // The server stores each feedback entry in its state, so the saved content can be checked
        // there as well as in the request.
        assertEquals("发货很快，包装很好", server.state.array("feedback").getJSONObject(0).getString("content"));
        assertEquals("1001", server.received("Other", "feedback").get(0).get("user_id"));
    }

    @Test
    public void feedbackShorterThanTwoIsRefusedBeforeSending() {
        // An empty text and a one-character text get different local messages.
        submit("");
        assertEquals("请填写反馈信息", ShadowToast.getTextOfLatestToast());
        submit("好");
        assertEquals("输入字数不低于2位", ShadowToast.getTextOfLatestToast());
        // Runs pending tasks, so an empty request log proves that nothing was sent, not just that
        // it has not been sent yet.
        TestSupport.idle();
        assertTrue(server.received("Other", "feedback").isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void blankFeedbackIsRefusedByServer() {
        // Two spaces have length 2 and pass the local minimum, so the refusal comes back from the
        // server.
        submit("  ");
        waitUntil(() -> "反馈内容不能少于2个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
    }
}
