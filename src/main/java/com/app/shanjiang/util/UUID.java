package com.app.shanjiang.util;

import com.app.shanjiang.main.MainApp;

/**
 * The device id: made once and kept in the app's preferences.
 */
public class UUID {

    public static String getUUID() {
        String id = SharedSetting.getDeviceId(MainApp.getAppInstance());
        // A missing or empty stored id makes a new random one, so clearing app data gives a new
        // device id.
        if (StringUtils.isEmpty(id)) {
            id = java.util.UUID.randomUUID().toString();
            SharedSetting.setDeviceId(MainApp.getAppInstance(), id);
        }
        return id;
    }
}
