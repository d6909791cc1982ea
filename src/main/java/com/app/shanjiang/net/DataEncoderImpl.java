/*
 * Implements DataEncoder without adding members, since that interface declares none.
 */
package com.app.shanjiang.net;

public class DataEncoderImpl implements DataEncoder {
}
