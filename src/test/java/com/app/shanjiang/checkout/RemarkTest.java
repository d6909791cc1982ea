/*
 * Robolectric tests of the order remark screen's invoice form. `open` builds the intent extras,
 * runs the activity through `setup()`, and then calls `TestSupport.idle`. The test then drives the
 * form with clicks and typed text. It reads each outcome from the latest toast, or from the
 * shadow's finishing state, result code and result intent. A second `open` with the submitted
 * personal invoice checks which field the form puts it back into.
 */
package com.app.shanjiang.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.goods.activity.RemarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemarkTest {

    /** As OrderNewActivity.forwardTo starts it. */
    private static RemarkActivity open(String invoice, boolean isInvoice) {
        // The extras carry an empty remark, the invoice text, whether an invoice was already asked
        // for, and `is_des` set true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemarkActivity.class);
        intent.putExtra("remark", "");
        intent.putExtra("invoice", invoice);
        intent.putExtra("is_invoice", isInvoice);
        intent.putExtra("is_des", true);
        // `setup()` runs create, start and resume, so the returned activity already has its views
        // laid out and clickable.
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, intent).setup().get();
        TestSupport.idle();
        return remark;
    }

    @Test
    public void invoiceNeedsTitleOrCompanyNameAndCode() {
        RemarkActivity remark = open("", false);
        // Turning on `need_layout` with no title typed makes submit refuse and toast the
        // `hint_invoice_title` text.
        remark.findViewById(R.id.need_layout).performClick();
        remark.findViewById(R.id.submit_btn).performClick();
        assertEquals(remark.getString(R.string.hint_invoice_title), ShadowToast.getTextOfLatestToast());

        // On the company tab a name alone is still refused, now with the `hint_invoice_code`
        // toast, and the screen stays open.
        remark.findViewById(R.id.company_tv).performClick();
        ((EditText) remark.findViewById(R.id.company_invoice_edit)).setText("某某科技有限公司");
        remark.findViewById(R.id.submit_btn).performClick();
        assertEquals(remark.getString(R.string.hint_invoice_code), ShadowToast.getTextOfLatestToast());
        assertFalse(remark.isFinishing());

        ((EditText) remark.findViewById(R.id.invoice_code_edit)).setText("91110000123456789X");
        // With both name and code filled, submit finishes with RESULT_OK and returns the company
        // name as invoice, `invoice_type` 2 and `is_invoice` true.
        remark.findViewById(R.id.submit_btn).performClick();
        assertTrue(remark.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());
        Intent result = shadowOf(remark).getResultIntent();
        assertEquals("某某科技有限公司", result.getStringExtra("invoice"));
        assertEquals(2, result.getIntExtra("invoice_type", 0));
        assertTrue(result.getBooleanExtra("is_invoice", false));

        // a personal invoice after it comes back in the personal field
        remark = open("某某科技有限公司", true);
        remark.findViewById(R.id.personal_tv).performClick();
        ((EditText) remark.findViewById(R.id.personal_invoice_edit)).setText("张三");
        remark.findViewById(R.id.submit_btn).performClick();
        // Reopening with the name just submitted and `is_invoice` true must restore it into
        // `personal_invoice_edit`, not into the company field.
        remark = open("张三", true);
        assertEquals("张三", ((EditText) remark.findViewById(R.id.personal_invoice_edit)).getText().toString());
    }
}
