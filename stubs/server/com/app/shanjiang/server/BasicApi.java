// Part of the shop server stand-in: the start data, the pay types and the statistics calls.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONObject;

class BasicApi {

    static void register(final ShopServer server) {
        server.api("Other", "start", r -> {
            JSONObject json = ShopServer.ok();
            json.putAll(server.state.object("start"));
            return json;
        });
        server.api("Order", "payType", r -> {
            JSONObject json = ShopServer.ok();
            json.put("proxy", server.state.object("payment").getString("proxy"));
            json.put("data", server.state.object("payment").getJSONArray("types"));
            return json;
        });
        // event codes and statistics are only recorded (ShopServer.received)
        server.api("event", "action", r -> ShopServer.ok());
        server.api("statistics", "mall", r -> ShopServer.ok());
        server.api("statistics", "mallBanner", r -> ShopServer.ok());
    }
}
