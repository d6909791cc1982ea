// Stand-in for the Qiyu (Unicorn) customer-service SDK (not served by any registry): UnicornMessage,
// one chat message.
package com.qiyukf.unicorn.api.msg;

public class UnicornMessage {
    private final String content;
    private final long time;

    public UnicornMessage(String content, long time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
