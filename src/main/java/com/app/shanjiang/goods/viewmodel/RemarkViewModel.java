/*
 * View model for the order remark and invoice screen. The constructor fills a RemarksBean from the
 * intent extras and, when an invoice is requested, from the saved invoice code and type; it then
 * sets the initial focus. The activity calls setInvoice and changedInvoiceType on clicks, which
 * toggle the invoice flag or swap the personal and company views. verificationData checks the
 * fields for the selected type, and submitInfo packs them into a result intent and saves them to
 * shared preferences. The type field is shared state: it picks which title is validated, returned
 * and saved.
 */
package com.app.shanjiang.goods.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.RemarkViewBinding;
import com.app.shanjiang.model.RemarksBean;
import com.app.shanjiang.util.SharedSetting;

public class RemarkViewModel{

    /**
     * Invoice type codes; the same values are written to the result intent and to preferences.
     */
    public static int PERSONAL_TYPE = 1;
    public static int COMPANY_TYPE = 2;

    private RemarksBean remarksBean;
    private RemarkViewBinding binding;
    private Context context;

    /**
     * The currently selected invoice type; it stays personal unless the constructor applies a
     * saved type or the user picks another.
     */
    private int type = PERSONAL_TYPE;

    public RemarkViewModel(final RemarkViewBinding binding, Intent intent){
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        remarksBean = new RemarksBean();
        // Missing extras give a null string or false, so a fresh screen starts with no remark and
        // no invoice.
        String remark = intent.getStringExtra("remark");
        boolean isInvoice = intent.getBooleanExtra("is_invoice", false);
        String invoice = intent.getStringExtra("invoice");
        remarksBean.getRemarks().set(remark);
        if(isInvoice){
            String invoiceCode = SharedSetting.getInvoiceCode(context);
            int invoiceType = SharedSetting.getInvoiceType(context);
            // The saved invoice type tells whether the last invoice went to a company, so the passed
            // title fills the matching field.
            if(!TextUtils.isEmpty(invoiceCode)){
                remarksBean.getInvoiceCode().set(invoiceCode);
            }
            if(invoiceType == COMPANY_TYPE){
                remarksBean.getInvoiceCompany().set(invoice);
            }else {
                remarksBean.getInvoicePersonal().set(invoice);
            }
            // Applying the saved type also updates the type field, so submit reads the same title
            // slot that was just filled; a saved value other than 1 or 2 changes type but no view.
            changedInvoiceType(invoiceType);
        }
        // Set for both branches, so the invoice flag always mirrors the extra.
        remarksBean.getInvoice().set(isInvoice);
        boolean isDesc = intent.getBooleanExtra("is_des", false);
        // With is_des set, focus goes to the note field and the invoice title field becomes
        // focusable only once touched; otherwise the title field gets focus at once.
        if(isDesc){
            binding.personalInvoiceEdit.setFocusable(false);
            binding.personalInvoiceEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    binding.personalInvoiceEdit.setFocusableInTouchMode(true);
                    binding.personalInvoiceEdit.setFocusable(true);
                    binding.personalInvoiceEdit.requestFocus();
                    // Returning true consumes the touch, so the field receives focus but not the
                    // touch event itself.
                    return true;
                }
            });
            binding.noteEditText.setFocusable(true);
            binding.noteEditText.requestFocus();
        }else {
            binding.personalInvoiceEdit.setFocusable(true);
            binding.personalInvoiceEdit.requestFocus();
        }
    }

    public RemarksBean getRemarksBean() {
        return remarksBean;
    }

    public void setInvoice(boolean isInvoice){
        // Goes through the binding's view model, which is this instance once the activity has set
        // it.
        binding.getViewModel().getRemarksBean().getInvoice().set(isInvoice);
    }

    /**
     * Only types 1 and 2 restyle views: the chosen tab gets the highlighted background and red
     * text, and only its input is shown.
     */
    public void changedInvoiceType(int type){
        this.type = type;
        if(type == PERSONAL_TYPE){
            // Context.getDrawable needs API level 21 and Context.getColor needs API level 23.
            binding.personalTv.setBackground(context.getDrawable(R.drawable.shape_invoice_persional_bg));
            binding.companyTv.setBackground(context.getDrawable(R.drawable.order_item_bg_notsele));
            binding.personalTv.setTextColor(context.getColor(R.color.red_bg));
            binding.companyTv.setTextColor(context.getColor(R.color.text_brown));
            binding.personalInvoiceEdit.setVisibility(View.VISIBLE);
            binding.companyInvoiceLayout.setVisibility(View.GONE);
        }
        if(type == COMPANY_TYPE){
            binding.personalTv.setBackground(context.getDrawable(R.drawable.order_item_bg_notsele));
            binding.companyTv.setBackground(context.getDrawable(R.drawable.shape_invoice_persional_bg));
            binding.personalTv.setTextColor(context.getColor(R.color.text_brown));
            binding.companyTv.setTextColor(context.getColor(R.color.red_bg));
            binding.personalInvoiceEdit.setVisibility(View.GONE);
            binding.companyInvoiceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same keys the constructor reads, plus invoice_type; only the title for the current
     * type is sent and the other is dropped.
     */
    public Intent submitInfo() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("remark", remarksBean.getRemarks().get());
        bundle.putString("invoice", type == PERSONAL_TYPE ? remarksBean.getInvoicePersonal().get() : remarksBean.getInvoiceCompany().get());
        bundle.putBoolean("is_invoice", remarksBean.getInvoice().get());
        bundle.putInt("invoice_type", type);
        intent.putExtras(bundle);
        // Saving here means the next opening of the screen restores this code and type.
        saveInvoiceState();
        return intent;
    }

    /**
     * Input made only of spaces, such as "  ", counts as empty.
     */
    private boolean isTextEmpty(String text){
        return text == null || TextUtils.isEmpty(text.trim());
    }

    /**
     * With no invoice requested the data passes at once. A personal invoice needs a title; a
     * company invoice needs a name and a code. Checking stops at the first blank field with one
     * toast, so a company with a name but a blank code shows the code hint and returns false.
     */
    public boolean verificationData(){
        if(!remarksBean.getInvoice().get()){
            return true;
        }
       if(type == PERSONAL_TYPE){
            if(isTextEmpty(remarksBean.getInvoicePersonal().get())){
                Toast.makeText(context, context.getString(R.string.hint_invoice_title), Toast.LENGTH_SHORT).show();
                return false;
            }
        }else if(type == COMPANY_TYPE){
            if(isTextEmpty(remarksBean.getInvoiceCompany().get())){
                Toast.makeText(context, context.getString(R.string.hint_company_name), Toast.LENGTH_SHORT).show();
                return false;
            }
            if(isTextEmpty(remarksBean.getInvoiceCode().get())){
                Toast.makeText(context, context.getString(R.string.hint_invoice_code), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void saveInvoiceState() {
        int accessMode = Context.MODE_PRIVATE;
        // MODE_MULTI_PROCESS is added only on API levels above 10.
        if (Build.VERSION.SDK_INT > 10) {
            accessMode = Context.MODE_PRIVATE |Context. MODE_MULTI_PROCESS;
        }
        SharedPreferences settings = context.getSharedPreferences("com.yinghuan.aiyou.main.user",
                accessMode);
        SharedPreferences.Editor editor = settings.edit();
        // The flag is stored as 1 or 0 rather than as a boolean.
        editor.putInt("invoice", remarksBean.getInvoice().get()?1:0);
        editor.putInt("invoice_type",type);
        editor.putString("str_invoice",type == PERSONAL_TYPE ? remarksBean.getInvoicePersonal().get() : remarksBean.getInvoiceCompany().get());
        // The code is saved even for a personal invoice, and the constructor restores it into the
        // code field.
        editor.putString("invoice_code",remarksBean.getInvoiceCode().get());
        editor.putString("str_remark", remarksBean.getRemarks().get());
        // commit writes synchronously, so the values are stored before the result intent goes back
        // to the activity.
        editor.commit();
    }
}
