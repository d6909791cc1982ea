// Part of the shop server stand-in: feedback, shares, bargains, and the web pages the app opens
// (promotions, the coupon picker, the register agreement, bargain pages).
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Registers the server's feedback, share and bargain API handlers and its HTML pages, all reading
 * or appending to the server's shared state and its "webPages" object. Feedback and share check
 * their input and append a record. Bargain finds the goods and spec, checks stock, and stores a
 * record priced at crazyPrice times num less the configured cut. It returns a URL that
 * /bargain.php resolves by the record's id. The html helper wraps each page with a setLoginStatus
 * script that fills the user element.
 */
class WebApi {

    static void register(final ShopServer server) {
        server.api("Other", "feedback", r -> {
            String content = r.get("msg_content") == null ? "" : r.get("msg_content").trim();
            if (content.length() < 2) {
                return ShopServer.fail("反馈内容不能少于2个字");
            }
            JSONObject feedback = new JSONObject(true);
            feedback.put("userId", r.userId());
            feedback.put("content", content);
            feedback.put("version", r.get("version"));
            server.state.array("feedback").add(feedback);
            JSONObject json = ShopServer.ok();
            json.put("message", "感谢您的反馈，我们会尽快处理");
            return json;
        });
        server.api("Other", "share", r -> {
            int type = r.getInt("type", 0);
            if (type < 1 || type > 6) {
                return ShopServer.fail("未知的分享平台");
            }
            JSONObject share = new JSONObject(true);
            share.put("userId", r.userId());
            share.put("goodsId", r.get("goods_id"));
            share.put("type", type);
            share.put("itemType", r.get("item_type"));
            server.state.array("shares").add(share);
            JSONObject json = ShopServer.ok();
            json.put("message", "分享成功");
            return json;
        });
        server.api("Goods", "bargain", r -> {
            JSONObject goods = server.state.find("goods", "goodsId", r.get("goods_id"));
            JSONObject spec = null;
            for (Object o : goods == null ? new JSONArray() : goods.getJSONArray("specs")) {
                if (((JSONObject) o).getString("specId").equals(r.get("spec_id"))) {
                    spec = (JSONObject) o;
                }
            }
            int num = r.getInt("num", 0);
            if (spec == null || num < 1) {
                return ShopServer.fail("该商品暂不能砍价");
            }
            if (spec.getIntValue("stock") < num) {
                return ShopServer.fail("库存不足");
            }
            double cut = server.state.object("webPages").getDoubleValue("bargainCut");
            JSONArray bargains = server.state.array("bargains");
            JSONObject bargain = new JSONObject(true);
            bargain.put("id", String.valueOf(bargains.size() + 1));
            bargain.put("userId", r.userId());
            bargain.put("goodsId", goods.getString("goodsId"));
            bargain.put("specId", spec.getString("specId"));
            bargain.put("num", num);
            bargain.put("helpers", 1);
            bargain.put("need", 10);
            bargain.put("startedAgo", 0);
            bargain.put("duration", 3600);
            bargain.put("payDuration", 1800);
            bargain.put("price", String.format("%.2f", goods.getDoubleValue("crazyPrice") * num * (1 - cut)));
            bargains.add(bargain);
            JSONObject json = ShopServer.ok();
            json.put("bargainUrl", server.host() + "/bargain.php?id=" + bargain.getString("id"));
            json.put("cBargainText", "已有{0}人帮砍，当前价\u00A5{1}");
            json.put("cBargainNum", bargain.getString("helpers"));
            json.put("cBargainPrice", bargain.getString("price"));
            return json;
        });
        server.page("/promotion.php", r -> {
            JSONObject promotion = null;
            for (Object o : server.state.object("webPages").getJSONArray("promotions")) {
                if (((JSONObject) o).getString("id").equals(r.get("id"))) {
                    promotion = (JSONObject) o;
                }
            }
            return promotion == null ? html("活动已结束", "") : html(promotion.getString("title"), "<p>" + promotion.getString("body") + "</p>"
                    + "<p id=\"user\">" + (r.userId().isEmpty() ? "<a href=\"javascript:webAction.login()\">登录参加</a>" : "用户" + r.userId()) + "</p>");
        });
        server.page("/coupon.php", r -> {
            StringBuilder body = new StringBuilder();
            for (Object o : server.state.object("webPages").getJSONArray("coupons")) {
                JSONObject coupon = (JSONObject) o;
                body.append("<p><a href=\"javascript:webAction.selectCoupon('").append(coupon.getString("couponCode")).append("')\">")
                        .append(coupon.getString("name")).append("</a></p>");
            }
            return html("选择优惠券", body.toString());
        });
        server.page("/agreement.html", r -> html(server.state.object("webPages").getString("agreement"), ""));
        server.page("/bargain.php", r -> {
            JSONObject bargain = server.state.find("bargains", "id", r.get("id"));
            if (bargain == null) {
                return html("砍价已结束", "");
            }
            JSONObject goods = server.state.find("goods", "goodsId", bargain.getString("goodsId"));
            return html("帮我砍一刀", "<p>" + goods.getString("goodsName") + " 当前价\u00A5" + bargain.getString("price") + "</p>");
        });
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<script>function setLoginStatus(login, userId) { var e = document.getElementById('user');"
                + " if (e && login) e.innerHTML = '用户' + userId; }</script></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
