// Stand-in for the Qiyu (Unicorn) customer-service SDK (not served by any registry): YSFUserInfo,
// the identity of the signed-in customer.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
