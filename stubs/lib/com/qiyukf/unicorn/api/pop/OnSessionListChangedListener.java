// Stand-in for the Qiyu (Unicorn) customer-service SDK (not served by any registry): listener for
// changes of the chat session list.
package com.qiyukf.unicorn.api.pop;

import java.util.List;

public interface OnSessionListChangedListener {
    void onSessionUpdate(List<Session> sessions);

    void onSessionDelete(String contactId);
}
