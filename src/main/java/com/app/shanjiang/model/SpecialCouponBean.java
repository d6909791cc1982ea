package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A coupon offered on a special.
 */
public class SpecialCouponBean implements Serializable {
}
