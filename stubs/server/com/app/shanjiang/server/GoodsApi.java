// Part of the shop server stand-in: the goods lists of specials, brands and search words, the
// follows of brands, and the user's favourite goods, followed brands and look history.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

class GoodsApi {
    /** Small pages, so that the seed's specials and brands span more than one. */
    static final int PAGE_SIZE = 2;

    static void register(final ShopServer server) {
        server.api("Goods", "goodsList", r -> goodsList(server, r));
        server.api("Goods", "follow", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            if (server.state.find("brands", "brandId", r.get("brand_id")) == null) {
                return ShopServer.fail("品牌不存在");
            }
            JSONArray follows = userList(server.state, "followBrands", r.userId());
            follows.remove(r.get("brand_id"));
            if ("1".equals(r.get("flag"))) {
                follows.add(r.get("brand_id"));
            }
            JSONObject json = ShopServer.ok();
            json.put("message", "1".equals(r.get("flag")) ? "关注成功" : "已取消关注");
            return json;
        });
        server.api("brand", "cancel", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            userList(server.state, "followBrands", r.userId()).remove(r.get("brand_id"));
            return ShopServer.ok();
        });
        server.api("Favorites", "favBrands", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            return favBrands(server, userList(server.state, "followBrands", r.userId()));
        });
        server.api("Favorites", "favlist", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            JSONArray data = new JSONArray();
            for (Object o : userList(server.state, "favGoods", r.userId())) {
                JSONObject fav = (JSONObject) o;
                JSONObject goods = server.state.find("goods", "goodsId", fav.getString("goodsId"));
                JSONObject spec = goods.getJSONArray("specs").getJSONObject(0);
                boolean onSale = server.state.find("specials", "specialId", goods.getString("specialId")) != null;
                JSONObject item = new JSONObject(true);
                item.put("saleTime", date(fav.getLongValue("addTime")));
                item.put("collectId", fav.getString("collectId"));
                item.put("goodsId", goods.getString("goodsId"));
                item.put("name", goods.getString("goodsName"));
                item.put("crazyPrice", goods.getString("crazyPrice"));
                item.put("status", onSale ? "1" : "0");
                item.put("statusText", onSale ? "在售" : "已下架");
                item.put("color", spec.getString("color"));
                item.put("skuSize", spec.getString("size"));
                item.put("imgUrl", goodsImage(server, goods));
                data.add(item);
            }
            JSONObject json = ShopServer.ok();
            json.put("data", data);
            return json;
        });
        server.api("Favorites", "del", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            Iterator<Object> it = userList(server.state, "favGoods", r.userId()).iterator();
            while (it.hasNext()) {
                if (((JSONObject) it.next()).getString("goodsId").equals(r.get("goods_id"))) {
                    it.remove();
                    return ShopServer.ok();
                }
            }
            return ShopServer.fail("该商品不在喜欢列表中");
        });
        server.api("Goods", "historyTrail", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            JSONArray goods = new JSONArray();
            for (Object id : userList(server.state, "history", r.userId())) {
                JSONObject g = server.state.find("goods", "goodsId", id);
                JSONObject item = new JSONObject(true);
                item.put("goodsId", g.getString("goodsId"));
                item.put("goodsName", g.getString("goodsName"));
                item.put("crazyPrice", g.getString("crazyPrice"));
                item.put("imgUrl", goodsImage(server, g));
                goods.add(item);
            }
            JSONObject json = ShopServer.ok();
            json.put("goods", goods);
            return json;
        });
        server.api("Goods", "clearHistory", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            userList(server.state, "history", r.userId()).clear();
            return ShopServer.ok();
        });
    }

    private static JSONObject goodsList(ShopServer server, ShopServer.Request r) {
        String specialId = r.get("special_id");
        String brandId = r.get("brand_id");
        String word = r.get("word");
        JSONObject special = null;
        if (specialId != null) {
            special = server.state.find("specials", "specialId", specialId);
            if (special == null) {
                return ShopServer.fail("专场不存在");
            }
            brandId = special.getString("brandId");
        }
        JSONObject brand = brandId == null ? null : server.state.find("brands", "brandId", brandId);
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Object o : server.state.array("goods")) {
            JSONObject g = (JSONObject) o;
            boolean match = special != null ? specialId.equals(g.getString("specialId"))
                    : brand != null ? brandId.equals(g.getString("brandId"))
                    : word != null ? g.getString("goodsName").contains(word)
                    : g.getString("catId").equals(r.get("cat_id"));
            if (match) {
                list.add(g);
            }
        }
        int nowpage = r.getInt("nowpage", 1);
        JSONObject json = ShopServer.ok();
        if (special != null) {
            long now = System.currentTimeMillis() / 1000;
            String image = server.host() + "/images/special/" + specialId + ".jpg";
            json.put("title", special.getString("title"));
            json.put("specialId", specialId);
            json.put("topImg", image);
            json.put("imgUrl", image);
            json.put("shareTitle", special.getString("title"));
            json.put("shareContent", special.getString("title") + "，限时特卖中");
            json.put("currentTime", now);
            json.put("openTime", now - special.getLongValue("openedAgo"));
            json.put("closeTime", now + special.getLongValue("closesIn"));
            JSONObject brandIcon = new JSONObject();
            brandIcon.put("brandIcon", server.host() + "/images/brand/" + brandId + ".png");
            JSONArray brandList = new JSONArray();
            brandList.add(brandIcon);
            json.put("brandList", brandList);
        } else if (brand != null) {
            json.put("title", brand.getString("brandName"));
        } else {
            json.put("title", word);
        }
        if (brand != null) {
            json.put("brandId", brandId);
            json.put("likeNum", brand.getIntValue("likeNum"));
            json.put("follow", !r.userId().isEmpty() && userList(server.state, "followBrands", r.userId()).contains(brandId));
        }
        json.put("totals", list.size());
        json.put("nowpage", String.valueOf(nowpage));
        JSONArray data = new JSONArray();
        for (int i = (nowpage - 1) * PAGE_SIZE; i < Math.min(list.size(), nowpage * PAGE_SIZE); i++) {
            data.add(goodsItem(server, list.get(i)));
        }
        json.put("data", data);
        JSONArray recommends = new JSONArray();
        if (list.isEmpty()) {
            List<Object> all = new ArrayList<Object>(server.state.array("goods"));
            all.sort((a, b) -> ((JSONObject) b).getIntValue("saleNum") - ((JSONObject) a).getIntValue("saleNum"));
            for (Object o : all.subList(0, Math.min(4, all.size()))) {
                recommends.add(goodsItem(server, (JSONObject) o));
            }
        }
        json.put("recommends", recommends);
        return json;
    }

    private static JSONObject goodsItem(ShopServer server, JSONObject g) {
        int stock = 0;
        for (Object spec : g.getJSONArray("specs")) {
            stock += ((JSONObject) spec).getIntValue("stock");
        }
        JSONObject item = new JSONObject(true);
        item.put("goodsId", g.getString("goodsId"));
        item.put("name", g.getString("goodsName"));
        item.put("crazyPrice", g.getString("crazyPrice"));
        item.put("shopPrice", g.getString("shopPrice"));
        item.put("discount", String.format("%.1f", g.getDoubleValue("crazyPrice") * 10 / g.getDoubleValue("shopPrice")));
        item.put("stocknum", String.valueOf(stock));
        item.put("imgUrl", goodsImage(server, g));
        return item;
    }

    /** The followed brands, and the specials of those brands on sale now and coming. */
    private static JSONObject favBrands(ShopServer server, JSONArray follows) {
        JSONArray brands = new JSONArray();
        JSONArray onSale = new JSONArray();
        JSONArray coming = new JSONArray();
        long now = System.currentTimeMillis() / 1000;
        for (Object id : follows) {
            JSONObject brand = server.state.find("brands", "brandId", id);
            boolean down = true;
            for (Object o : server.state.array("specials")) {
                JSONObject special = (JSONObject) o;
                if (!id.equals(special.getString("brandId"))) {
                    continue;
                }
                JSONObject item = new JSONObject(true);
                item.put("specialId", special.getString("specialId"));
                item.put("brandId", id);
                item.put("imgUrl", server.host() + "/images/special/" + special.getString("specialId") + ".jpg");
                item.put("saleTime", date(now - special.getLongValue("openedAgo")));
                item.put("wh", special.getString("wh"));
                item.put("title", special.getString("title"));
                if (special.getLongValue("openedAgo") > 0) {
                    down = false;
                    onSale.add(item);
                } else {
                    coming.add(item);
                }
            }
            JSONObject item = new JSONObject(true);
            item.put("brandId", id);
            item.put("brandName", brand.getString("brandName"));
            item.put("imgUrl", server.host() + "/images/brand/" + id + ".png");
            item.put("isDown", down);
            brands.add(item);
        }
        JSONObject json = ShopServer.ok();
        json.put("brands", brands);
        json.put("saleSpecial", group("正在特卖", onSale));
        JSONArray preheat = new JSONArray();
        preheat.add(group("即将开售", coming));
        json.put("preheatSpecial", preheat);
        return json;
    }

    private static JSONObject group(String title, JSONArray specials) {
        JSONObject group = new JSONObject(true);
        group.put("title", title);
        group.put("specials", specials);
        return group;
    }

    private static String goodsImage(ShopServer server, JSONObject goods) {
        return server.host() + "/images/goods/" + goods.getString("goodsId") + ".jpg";
    }

    private static String date(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(seconds * 1000));
    }

    /** The user's list under a per-user key of the state ({userId: [...]}). */
    static JSONArray userList(ShopState state, String key, String userId) {
        JSONObject perUser = state.root.getJSONObject(key);
        if (perUser == null) {
            perUser = new JSONObject(true);
            state.root.put(key, perUser);
        }
        JSONArray list = perUser.getJSONArray(userId);
        if (list == null) {
            list = new JSONArray();
            perUser.put(userId, list);
        }
        return list;
    }
}
