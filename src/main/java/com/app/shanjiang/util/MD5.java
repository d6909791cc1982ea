/*
 * Returns whatever com.app.shanjiang.tool.MD5.Md5 gives for str.
 */
package com.app.shanjiang.util;

public class MD5 {

    public static String encodeMD5String(String str) {
        return com.app.shanjiang.tool.MD5.Md5(str);
    }
}
