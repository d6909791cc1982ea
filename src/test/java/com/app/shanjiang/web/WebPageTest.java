/*
 * Tests the app's web screens under Robolectric, where the WebView shadow loads nothing. The tests
 * therefore read the url the page asked for, fetch it from the test server themselves, and call
 * the page's chrome client, web view client and JavaScript bridge by hand. The promotion page is
 * opened the way its callers open it. Its covered behaviour is: common parameters added to the
 * url, title and buttons, login and coupon results passed back through the bridge, and a gallery
 * picture chosen for a file input, served by a fake media provider. The last test covers
 * WebviewActivity's title fallback and its back button.
 */
package com.app.shanjiang.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.member.MemberCenterTest;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.ui.CustomWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private ShopServer server;
    private Activity home;

    @Before
    public void setUp() {
        server = TestSupport.server();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The page as its callers open it: only the url extra. */
    static PromotionDetailActivity openPromotion(Activity from, String url) {
        Intent intent = new Intent(from, PromotionDetailActivity.class);
        intent.putExtra("PromotionDetailActivity_activeUrl", url);
        return Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
    }

    /**
     * The \A delimiter matches only at the start of input, so one next() call returns the whole
     * stream. An empty body would make next() throw.
     */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static String find(String regex, String text) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // Fails the test when nothing matches, so group(1) is only read after a match. The regex
        // must have one capturing group.
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    @Test
    public void promotionPageOpensWithCommonParameters() throws Exception {
        MemberCenterTest.signIn("1001", "13800138000");
        PromotionDetailActivity page = openPromotion(home, server.host() + "/promotion.php?id=1");
        CustomWebView web = (CustomWebView) page.findViewById(R.id.gs_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page appends its common parameters after the given query, starting with g and
        // including the signed-in user id.
        assertTrue(url.startsWith(server.host() + "/promotion.php?id=1&g="));
        assertTrue(url.contains("&user_id=1001&"));
        String html = fetch(url);
        assertTrue(html.contains("用户1001"));
        // The title is taken from the fetched html and passed to the chrome client, as a real
        // WebView would do.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, find("<title>(.*)</title>", html));
        assertEquals("冬季暖心特卖会", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // After the page has finished loading, the home button shows and the close button stays
        // hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_go_home).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btn_close).getVisibility());
        // without WebviewActivity_isShare the top-right button reloads
        View button = page.findViewById(R.id.btn_share);
        assertEquals(R.drawable.refresh, shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // a static page, the register agreement, opens as it is
        String agreement = home.getString(R.string.agree_url);
        // The agreement url is loaded exactly as given, with none of the parameters added to the
        // promotion url.
        assertEquals(agreement, shadowOf((CustomWebView) openPromotion(home, agreement).findViewById(R.id.gs_webview)).getLastLoadedUrl());
    }

    @Test
    public void pageLoginTellsPageItIsSignedIn() {
        PromotionDetailActivity page = openPromotion(home, server.host() + "/promotion.php?id=2");
        CustomWebView web = (CustomWebView) page.findViewById(R.id.gs_webview);
        ((CustomWebView.JsInterface) shadowOf(web).getJavascriptInterface("webAction")).login();
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        MemberCenterTest.signIn("1002", "13900139000");
        // A sign-in is done before the login result arrives; the page then reports the new id to
        // its script with a javascript: url.
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        assertEquals("javascript:setLoginStatus(true,'1002')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void couponPickerReturnsCouponCode() throws Exception {
        PromotionDetailActivity page = openPromotion(home, server.host() + "/coupon.php");
        CustomWebView web = (CustomWebView) page.findViewById(R.id.gs_webview);
        // The coupon code is read from the selectCoupon call in the served page, so the test does
        // not hard-code the server's code.
        String code = find("selectCoupon\\('(\\w+)'\\)", fetch(shadowOf(web).getLastLoadedUrl()));
        ((CustomWebView.JsInterface) shadowOf(web).getJavascriptInterface("webAction")).selectCoupon(code);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("C50", shadowOf(page).getResultIntent().getStringExtra("couponCode"));
        assertTrue(page.isFinishing());
    }

    /** The media store as the gallery answers: one picture at PATH. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so that upload can set it before Robolectric creates the provider. It keeps its
         * last value between tests.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
            cursor.addRow(new Object[]{path, 7});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A picture chosen from the gallery for the page's file input; what the page receives. */
    private Uri[] upload(String path) {
        // Must be set before the page reads the picture back from the provider.
        MediaProvider.path = path;
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        PromotionDetailActivity page = openPromotion(home, server.host() + "/promotion.php?id=1");
        CustomWebView web = (CustomWebView) page.findViewById(R.id.gs_webview);
        // An array holder lets the callback lambda store its value. The starting empty array tells
        // "never called" apart from a null result.
        final Uri[][] received = {new Uri[0]};
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> received[0] = value, null);
        // Item 1 of the chooser dialog is the gallery, which the next started intent confirms as
        // an ACTION_PICK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CustomWebView.REQ_CHOOSE, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The returned uri ends in 7, the _ID of the provider's only row.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        return received[0];
    }

    @Test
    public void fileUploadSendsChosenPicture() {
        Uri[] received = upload("/sdcard/DCIM/photo.jpg");
        assertEquals("content://media/external/images/media/7", received[0].toString());
    }

    @Test
    public void fileUploadAcceptsPngAndJpgOnly() {
        assertEquals(1, upload("/sdcard/DCIM/shot.PNG").length);
        // A gif path makes the page pass null to the callback and show pic_from_support. A .PNG
        // path is accepted, so the extension check ignores case.
        assertNull(upload("/sdcard/DCIM/anim.gif"));
        assertEquals(home.getString(R.string.pic_from_support), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageShowsWithBackAndClose() {
        String url = server.host() + "/promotion.php?id=1";
        WebviewActivity.start(home, url, "活动");
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        CustomWebView web = (CustomWebView) page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        TextView title = (TextView) page.findViewById(R.id.title_tv);
        // An empty title from the page keeps the title given to start.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "");
        assertEquals("活动", title.getText().toString());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "冬季暖心特卖会");
        assertEquals("冬季暖心特卖会", title.getText().toString());
        // back walks the page's history first, then closes the screen
        shadowOf(web).setCanGoBack(true);
        page.findViewById(R.id.btn_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
