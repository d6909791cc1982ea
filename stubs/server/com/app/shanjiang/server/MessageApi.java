// Part of the shop server stand-in: the message centre. Message types with each user's unread
// numbers, read all, and the messages of a type, the logistics and the compensation messages of
// the user (listing them marks them read).
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class MessageApi {
    /** Type 1 rows are the trade messages: the logistics and compensation messages. */
    private static final String[] TRADE = {"logistics", "compensations"};

    static void register(final ShopServer server) {
        server.api("Message", "SystemMsgCount", r -> {
            JSONArray news = new JSONArray();
            for (Object o : server.state.array("messageTypes")) {
                JSONObject type = (JSONObject) o;
                JSONObject item = new JSONObject(true);
                item.put("type", type.getIntValue("type"));
                item.put("name", type.getString("name"));
                item.put("icon", type.getString("icon"));
                int number = 0;
                if (type.getIntValue("type") == 0) {
                    item.put("url", server.host() + "/api.php?m=Message&a=newsList&type_id=" + type.getString("typeId"));
                    number = unread(server.state.array("messages"), r.userId(), type.getString("typeId"));
                } else {
                    item.put("url", "");
                    for (String name : TRADE) {
                        number += unread(server.state.array(name), r.userId(), null);
                    }
                }
                item.put("number", number);
                news.add(item);
            }
            JSONObject json = ShopServer.ok();
            json.put("news", news);
            return json;
        });
        server.api("Message", "readedNews", r -> {
            for (String name : new String[]{"messages", TRADE[0], TRADE[1]}) {
                list(server.state.array(name), r.userId(), null);
            }
            return ShopServer.ok();
        });
        server.api("Message", "newsList", r -> data(list(server.state.array("messages"), r.userId(), r.get("type_id"))));
        server.api("Message", "logistics", r -> data(list(server.state.array(TRADE[0]), r.userId(), null)));
        server.api("Message", "compensate", r -> data(list(server.state.array(TRADE[1]), r.userId(), null)));
    }

    private static int unread(JSONArray messages, String userId, String typeId) {
        int count = 0;
        for (Object o : messages) {
            JSONObject m = (JSONObject) o;
            if (mine(m, userId, typeId) && !m.getBooleanValue("read")) {
                count++;
            }
        }
        return count;
    }

    /** The user's messages (of the type, when given) as they were, which are now read. */
    private static JSONArray list(JSONArray messages, String userId, String typeId) {
        JSONArray list = new JSONArray();
        for (Object o : messages) {
            JSONObject m = (JSONObject) o;
            if (mine(m, userId, typeId)) {
                list.add(m.clone());
                m.put("read", true);
            }
        }
        return list;
    }

    private static boolean mine(JSONObject m, String userId, String typeId) {
        return userId.equals(m.getString("userId")) && (typeId == null || typeId.equals(m.getString("typeId")));
    }

    private static JSONObject data(JSONArray list) {
        JSONObject json = ShopServer.ok();
        json.put("data", list);
        return json;
    }
}
