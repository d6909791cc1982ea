/*
 * Receives a payment outcome as a flag: true on success, false on failure.
 */
package com.app.shanjiang.user.member;

public interface PaymentCallback {

    void execute(boolean flag);
}
