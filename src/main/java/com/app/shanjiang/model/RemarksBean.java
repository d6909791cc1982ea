package com.app.shanjiang.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * The order remark and invoice form: invoice says whether one is wanted, for a person
 * (invoicePersonal) or a company (invoiceCompany with its tax code invoiceCode).
 */
public class RemarksBean {
    /**
     * These holders are final, and views bind to these exact instances. Change what they hold with
     * set(), which notifies the bound views.
     */
    private final ObservableField<String> remarks = new ObservableField<>();
    /**
     * Starts false, and the text fields start null, so an untouched form asks for no invoice.
     */
    private final ObservableBoolean invoice = new ObservableBoolean();
    private final ObservableField<String> invoicePersonal = new ObservableField<>();
    /**
     * invoicePersonal and invoiceCompany with invoiceCode are separate fields. Nothing here clears
     * one set when the other is filled.
     */
    private final ObservableField<String> invoiceCompany = new ObservableField<>();
    private final ObservableField<String> invoiceCode = new ObservableField<>();

    public ObservableField<String> getRemarks() {
        return remarks;
    }

    public ObservableBoolean getInvoice() {
        return invoice;
    }

    public ObservableField<String> getInvoicePersonal() {
        return invoicePersonal;
    }

    public ObservableField<String> getInvoiceCompany() {
        return invoiceCompany;
    }

    public ObservableField<String> getInvoiceCode() {
        return invoiceCode;
    }
}
