/*
 * Posts each Event to the default EventBus's subscribers.
 */
package com.app.shanjiang.event;

import org.greenrobot.eventbus.EventBus;

public class EventPublish {

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
