// Part of the shop server stand-in: the home tab's calls (feed, preference, level, stock news,
// notices, bargains).
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONObject;

class HomeApi {

    static void register(final ShopServer server) {
        // the preference is kept for the signed-in user, else for the device
        server.api("Users", "setSex", r -> {
            String sex = r.get("sex");
            if (!"0".equals(sex) && !"1".equals(sex) && !"2".equals(sex)) {
                return ShopServer.fail("性别参数错误");
            }
            JSONObject user = server.state.find("users", "userId", r.userId());
            if (user != null) {
                user.put("sex", sex);
            } else {
                prefs(server).put(String.valueOf(r.get("uuid")), sex);
            }
            return ShopServer.ok();
        });
    }

    /** The preference of the caller: the user's sex, else the device's choice, else "0". */
    static String sex(ShopServer server, ShopServer.Request r) {
        JSONObject user = server.state.find("users", "userId", r.userId());
        if (user != null) {
            return user.getString("sex");
        }
        String sex = prefs(server).getString(String.valueOf(r.get("uuid")));
        return sex == null ? "0" : sex;
    }

    private static JSONObject prefs(ShopServer server) {
        JSONObject prefs = server.state.object("devicePrefs");
        if (prefs == null) {
            prefs = new JSONObject();
            server.state.root.put("devicePrefs", prefs);
        }
        return prefs;
    }
}
