// Part of the shop server stand-in: the goods page, the bag and checkout, addresses, orders and
// payment.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class CheckoutApi {
    static final int BUY_DOWN_NUM = 1;
    static final int BUY_UP_NUM = 5;

    static void register(final ShopServer server) {
        server.api("Goods", "goodsDetail", r -> {
            JSONObject goods = server.state.find("goods", "goodsId", r.get("goods_id"));
            if (goods == null) {
                return ShopServer.fail("商品不存在");
            }
            addHistory(server.state, r.userId(), goods.getString("goodsId"));
            JSONObject json = ShopServer.ok();
            json.put("goodsId", goods.getString("goodsId"));
            json.put("goodsName", goods.getString("goodsName"));
            json.put("shopPrice", goods.getString("shopPrice"));
            json.put("crazyPrice", goods.getString("crazyPrice"));
            json.put("imgUrl", server.host() + "/images/goods/" + goods.getString("goodsId") + ".jpg");
            json.put("buyupnum", BUY_UP_NUM);
            json.put("buydownnum", BUY_DOWN_NUM);
            json.put("specs", goods.getJSONArray("specs"));
            return json;
        });
        server.api("Safe", "addrlist", r -> addressList(server.state, r.userId()));
        server.api("Safe", "saveAddress", r -> {
            String mobile = r.get("mobile") == null ? "" : r.get("mobile");
            if (empty(r.get("consignee")) || !mobile.matches("1\\d{10}") || empty(r.get("province")) || empty(r.get("address"))) {
                return ShopServer.fail("请填写完整的收货地址");
            }
            String userId = r.userId();
            JSONArray addresses = server.state.array("addresses");
            int id = 800;
            boolean first = true;
            for (Object o : addresses) {
                JSONObject a = (JSONObject) o;
                id = Math.max(id, a.getIntValue("addressId"));
                first &= !userId.equals(a.getString("userId"));
            }
            boolean isDefault = first || "1".equals(r.get("is_default"));
            if (isDefault) {
                for (Object o : addresses) {
                    JSONObject a = (JSONObject) o;
                    if (userId.equals(a.getString("userId"))) {
                        a.put("defaultAddress", "0");
                    }
                }
            }
            JSONObject address = new JSONObject(true);
            address.put("addressId", String.valueOf(id + 1));
            address.put("userId", userId);
            address.put("defaultAddress", isDefault ? "1" : "0");
            address.put("consignee", r.get("consignee"));
            address.put("provinceText", r.get("province"));
            address.put("cityText", r.get("city"));
            address.put("districtText", r.get("district"));
            address.put("address", r.get("address"));
            address.put("mobile", mobile);
            address.put("bestTime", r.get("best_time"));
            addresses.add(0, address);
            return addressList(server.state, userId);
        });
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The user's addresses, newest first. */
    static JSONObject addressList(ShopState state, String userId) {
        JSONArray list = new JSONArray();
        for (Object o : state.array("addresses")) {
            if (userId.equals(((JSONObject) o).getString("userId"))) {
                list.add(o);
            }
        }
        JSONObject json = ShopServer.ok();
        json.put("totals", String.valueOf(list.size()));
        json.put("data", list);
        return json;
    }

    /** The user's look history: goods ids, newest first. */
    static void addHistory(ShopState state, String userId, String goodsId) {
        if (userId.isEmpty()) {
            return;
        }
        JSONObject history = state.root.getJSONObject("history");
        if (history == null) {
            history = new JSONObject(true);
            state.root.put("history", history);
        }
        JSONArray list = history.getJSONArray(userId);
        if (list == null) {
            list = new JSONArray();
            history.put(userId, list);
        }
        list.remove(goodsId);
        list.add(0, goodsId);
    }
}
