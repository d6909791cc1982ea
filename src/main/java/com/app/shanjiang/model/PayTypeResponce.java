/*
 * Lists the pay methods offered, each a PayData with an int id and a name, alongside a proxy flag
 * kept as text.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * The pay methods offered; proxy "1" allows paying for another.
 */
public class PayTypeResponce extends BaseBean {
    /**
     * proxy is a String, so the "1" check must compare text; it is null when not sent.
     */
    private String proxy;
    private List<PayData> data;

    public String getProxy() {
        return proxy;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public List<PayData> getData() {
        return data;
    }

    public void setData(List<PayData> data) {
        this.data = data;
    }

    /**
     * payId 1 is Alipay app, 2 Alipay web and 3 WeChat.
     */
    public static class PayData implements Serializable {
        /**
         * An int that starts at 0 when not set, which matches none of the ids 1 to 3.
         */
        private int payId;
        private String payName;

        public int getPayId() {
            return payId;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }
    }
}
