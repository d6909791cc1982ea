package com.app.shanjiang.pay;

/**
 * Keys of the shop API; the values are placeholders to be replaced in a release build.
 */
public class Keys {
    /**
     * These are compile-time constants, so every class reading them holds its own copy of the
     * value.
     */
    public static final String MKF_CA_CODE = "YOUR_CA_CODE";
    public static final String MKF_SECRET_CODE = "YOUR_SECRET_CODE";
}
