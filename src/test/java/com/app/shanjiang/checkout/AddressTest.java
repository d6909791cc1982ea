/*
 * Checks that the address form in UserAddressDetailActivity refuses a seven-digit mobile. It must
 * show the mobile error toast, stay open and send no saveAddress request to the test server. setUp
 * signs in seed user 1002 through CheckoutSupport before each test.
 */
package com.app.shanjiang.checkout;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.user.activity.UserAddressDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        CheckoutSupport.signIn("1002");
    }

    @Test
    public void addressFormRefusesAWrongMobile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAddressDetailActivity.class);
        intent.putExtra("add_address", true);
        intent.putExtra("set_default", true);
        final UserAddressDetailActivity page = Robolectric.buildActivity(UserAddressDetailActivity.class, intent).setup().get();
        TestSupport.idle();
        ((EditText) page.findViewById(R.id.name_edit_text)).setText("王五");
        ((EditText) page.findViewById(R.id.mobile_edit_text)).setText("1380013");
        // The name is filled and only the mobile is short, so the mobile check is the one that
        // stops this save.
        page.findViewById(R.id.save_address).performClick();
        assertEquals(page.getString(R.string.address_mobile_error), ShadowToast.getTextOfLatestToast());
        // The form stays open; a refused save must not finish the screen.
        assertFalse(page.isFinishing());
        // A count of 0 shows the check runs before any request is made, not on a server reply.
        assertEquals(0, server.received("Safe", "saveAddress").size());
    }
}
