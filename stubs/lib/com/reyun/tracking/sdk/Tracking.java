// Stand-in for the Reyun TrackingIO SDK (analytics, not served by any registry): Tracking, records nothing.
package com.reyun.tracking.sdk;

public class Tracking {

    private Tracking() {
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float amount) {
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float amount) {
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }
}
