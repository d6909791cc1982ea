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
