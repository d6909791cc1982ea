// Part of the shop server stand-in: the home tab's calls (feed, preference, level, stock news,
// notice, bargains).
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class HomeApi {

    static void register(final ShopServer server) {
        // the feed for the caller's preference and member type
        server.api("Goods", "home", r -> {
            JSONObject home = server.state.object("home");
            String sex = sex(server, r);
            JSONObject json = ShopServer.ok();
            json.put("sex", sex);
            json.put("hintMsg", home.getString("hintMsg"));
            json.put("hintCode", home.getString("hintCode"));
            json.put("pageCode", "home");
            json.put("style", 1);
            JSONArray types = new JSONArray();
            for (Object o : server.state.array("categories")) {
                JSONObject cat = (JSONObject) o;
                if (forSex(cat.getString("sex"), sex)) {
                    types.add(type(0, cat.getString("catId"), cat.getString("catName")));
                }
            }
            for (Object o : home.getJSONArray("types")) {
                JSONObject t = (JSONObject) o;
                String catId = t.getString("catId");
                types.add(type(t.getIntValue("type"), catId.startsWith("/") ? server.host() + catId : catId, t.getString("catName")));
            }
            json.put("types", types);
            JSONArray templates = new JSONArray();
            for (Object o : home.getJSONArray("templates")) {
                if (forSex(((JSONObject) o).getString("sex"), sex)) {
                    templates.add(o);
                }
            }
            json.put("templates", templates);
            JSONArray brands = new JSONArray();
            for (Object o : server.state.array("brands")) {
                JSONObject brand = (JSONObject) o;
                JSONObject b = new JSONObject(true);
                b.put("brandId", brand.getString("brandId"));
                b.put("brandName", brand.getString("brandName"));
                b.put("imgUrl", brand.getString("imgUrl"));
                brands.add(b);
            }
            json.put("brands", brands);
            json.put("salesTitle", home.getJSONObject("salesTitle"));
            json.put("member", member(server, r));
            JSONArray specials = specials(server, sex);
            json.put("specials", specials);
            json.put("totals", specials.size());
            return json;
        });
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
        server.api("Safe", "getLevel", r -> {
            JSONObject user = server.state.find("users", "userId", r.userId());
            if (user == null) {
                return ShopServer.fail("请先登录");
            }
            JSONObject json = ShopServer.ok();
            json.put("level", user.getString("level"));
            return json;
        });
        // the stock news: who holds stock now
        server.api("Stock", "userStockInfo", r -> {
            JSONArray data = new JSONArray();
            for (Object o : server.state.array("users")) {
                JSONObject user = (JSONObject) o;
                int stock = user.getIntValue("myStock");
                if (stock > 0) {
                    String name = user.getString("userName");
                    JSONObject item = new JSONObject();
                    item.put("msg", "用户" + name.substring(0, 3) + "****" + name.substring(name.length() - 4) + "获得了" + stock + "股");
                    data.add(item);
                }
            }
            JSONObject json = ShopServer.ok();
            json.put("data", data);
            return json;
        });
        server.api("Other", "notice", r -> {
            JSONObject json = ShopServer.ok();
            json.putAll(server.state.object("notice"));
            return json;
        });
        // status from each bargain's times: "0" running, "1" reached (may be paid), "2" ended
        // (may still be paid at the full price); past the pay time it is gone
        server.api("Goods", "bargainList", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            JSONArray goods = new JSONArray();
            for (Object o : server.state.array("bargains")) {
                JSONObject b = (JSONObject) o;
                if (!r.userId().equals(b.getString("userId"))) {
                    continue;
                }
                int ago = b.getIntValue("startedAgo");
                int duration = b.getIntValue("duration");
                long payLeft = duration + b.getIntValue("payDuration") - ago;
                String status;
                if (b.getIntValue("helpers") >= b.getIntValue("need")) {
                    status = "1";
                } else if (ago < duration) {
                    status = "0";
                } else {
                    status = "2";
                }
                if (payLeft <= 0) {
                    continue;
                }
                JSONObject g = server.state.find("goods", "goodsId", b.getString("goodsId"));
                JSONObject item = new JSONObject(true);
                item.put("goodsId", b.getString("goodsId"));
                item.put("goodsName", g.getString("goodsName"));
                item.put("bargainInfo", "已有" + b.getIntValue("helpers") + "人闪电，共需" + b.getIntValue("need") + "人");
                item.put("bargainTime", "0".equals(status) ? duration - ago : 0);
                item.put("bargainPayTime", payLeft);
                item.put("price", b.getString("price"));
                item.put("status", status);
                item.put("bargainUrl", server.host() + "/bargain.php?id=" + b.getString("id"));
                goods.add(item);
            }
            JSONObject json = ShopServer.ok();
            json.put("goods", goods);
            return json;
        });
    }

    /** The preference of the caller: the user's sex, else the device's choice, else none (""). */
    static String sex(ShopServer server, ShopServer.Request r) {
        JSONObject user = server.state.find("users", "userId", r.userId());
        if (user != null) {
            return user.getString("sex");
        }
        String sex = prefs(server).getString(String.valueOf(r.get("uuid")));
        return sex == null ? "" : sex;
    }

    /** Shown to everyone ("0"), or to the preference it names; all of it for "0" or none. */
    private static boolean forSex(String itemSex, String sex) {
        return "0".equals(sex) || sex.isEmpty() || "0".equals(itemSex) || sex.equals(itemSex);
    }

    private static JSONObject type(int type, String catId, String catName) {
        JSONObject json = new JSONObject(true);
        json.put("type", type);
        json.put("catId", catId);
        json.put("catName", catName);
        return json;
    }

    /** The member strip: the signed-in member's type, validity and labels; else a non-member. */
    private static JSONObject member(ShopServer server, ShopServer.Request r) {
        JSONObject user = server.state.find("users", "userId", r.userId());
        JSONObject member = new JSONObject(true);
        int type = user == null ? 1 : user.getIntValue("memberType");
        member.put("memberType", type);
        if (type > 1) {
            member.put("validityTime", user.getString("validityTime") + "到期");
            member.put("labelList", server.state.object("home").getJSONArray("memberLabels"));
        }
        return member;
    }

    /** The open specials with goods for the preference, each with its goods strip. */
    private static JSONArray specials(ShopServer server, String sex) {
        JSONArray specials = new JSONArray();
        for (Object o : server.state.array("specials")) {
            JSONObject special = (JSONObject) o;
            JSONArray goods = new JSONArray();
            boolean forSex = false;
            float lowest = 10;
            for (Object g : server.state.array("goods")) {
                JSONObject item = (JSONObject) g;
                if (special.getString("specialId").equals(item.getString("specialId"))) {
                    JSONObject cat = server.state.find("categories", "catId", item.getString("catId"));
                    forSex |= cat != null && forSex(cat.getString("sex"), sex);
                    lowest = Math.min(lowest, 10 * item.getFloatValue("crazyPrice") / item.getFloatValue("shopPrice"));
                    JSONObject tile = new JSONObject(true);
                    tile.put("goodsId", item.getString("goodsId"));
                    tile.put("img640url", item.getString("imgUrl"));
                    tile.put("type", 3);
                    goods.add(tile);
                }
            }
            if (!forSex) {
                continue;
            }
            JSONObject ds = new JSONObject(true);
            ds.put("spId", special.getString("specialId"));
            ds.put("linkId", special.getString("specialId"));
            ds.put("type", 2);
            ds.put("title", special.getString("title"));
            ds.put("imgUrl", special.getString("imgUrl"));
            ds.put("wh", special.getString("wh"));
            ds.put("viewType", "1");
            ds.put("flashDown", String.format("%.1f折起", lowest));
            ds.put("saleTime", "剩" + Math.max(1, special.getIntValue("closesIn") / 86400) + "天");
            ds.put("share_title", special.getString("title"));
            ds.put("goods", goods);
            specials.add(ds);
        }
        return specials;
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
