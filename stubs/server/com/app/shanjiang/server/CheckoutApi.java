// Part of the shop server stand-in: the goods page, the bag and checkout, addresses, orders and
// payment.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class CheckoutApi {
    static final int BUY_DOWN_NUM = 1;
    static final int BUY_UP_NUM = 5;
    static final int PAY_SECONDS = 1800;
    static final int PAGE_SIZE = 3;
    static final String[] STATE_NAMES = {"已取消", "待付款", "待发货", "待收货", "已完成"};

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
            JSONArray collocation = new JSONArray();
            for (Object o : collocations(server.state, goods.getString("goodsId"))) {
                JSONObject c = (JSONObject) o;
                JSONObject other = server.state.find("goods", "goodsId", c.getString("goodsId"));
                JSONObject item = new JSONObject(true);
                item.put("goodsId", c.getString("goodsId"));
                item.put("specId", c.getIntValue("specId"));
                item.put("crazyPrice", other.getString("crazyPrice"));
                item.put("markupPrice", c.getString("markupPrice"));
                item.put("imgUrl", server.host() + "/images/goods/" + c.getString("goodsId") + ".jpg");
                item.put("buy", spec(other, c.getIntValue("specId")).getIntValue("stock") > 0);
                collocation.add(item);
            }
            json.put("collocation", collocation);
            return json;
        });
        server.api("Cart", "bag", r -> {
            JSONObject json = ShopServer.ok();
            json.putAll(bag(server, r, true));
            json.remove("lines");
            return json;
        });
        server.api("Cart", "goodsPrice", r -> {
            JSONObject json = ShopServer.ok();
            json.putAll(bag(server, r, false));
            json.remove("specials");
            json.remove("lines");
            return json;
        });
        server.api("Order", "add", r -> {
            String userId = hashUser(server.state, r);
            JSONObject address = server.state.find("addresses", "addressId", r.get("address_id"));
            if (address == null || !userId.equals(address.getString("userId"))) {
                return ShopServer.fail("请选择收货地址");
            }
            JSONObject bag = bag(server, r, false);
            JSONArray lines = bag.getJSONArray("lines");
            if (lines.isEmpty()) {
                return ShopServer.fail("请选择要购买的商品");
            }
            JSONArray goods = new JSONArray();
            for (Object o : lines) {
                JSONObject line = (JSONObject) o;
                JSONObject spec = line.getJSONObject("spec");
                if (spec.getIntValue("stock") < line.getIntValue("goodsNum")) {
                    return ShopServer.fail(line.getString("goodsName") + "库存不足");
                }
                spec.put("stock", spec.getIntValue("stock") - line.getIntValue("goodsNum"));
                line.remove("spec");
                goods.add(line);
            }
            JSONArray orders = server.state.array("orders");
            JSONObject order = new JSONObject(true);
            order.put("orderNo", "S" + (20001 + orders.size()));
            order.put("userId", userId);
            order.put("orderState", "1");
            order.put("addTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            order.put("orderAmount", money(bag.getDoubleValue("totalPrice")));
            order.put("paymentId", r.get("payment_id"));
            order.put("proxyType", r.get("proxy_type"));
            order.put("payDeadline", System.currentTimeMillis() / 1000 + PAY_SECONDS);
            order.put("consignee", address.getString("consignee"));
            order.put("mobile", address.getString("mobile"));
            order.put("address", address.getString("provinceText") + address.getString("cityText")
                    + address.getString("districtText") + address.getString("address"));
            order.put("remark", r.get("remark"));
            order.put("invoiceTitle", "1".equals(r.get("is_invoice")) ? r.get("invoice_title") : "");
            order.put("invoiceCode", "1".equals(r.get("is_invoice")) ? r.get("invoice_code") : "");
            order.put("goods", goods);
            orders.add(0, order);
            JSONObject data = new JSONObject(true);
            data.put("orderNo", order.getString("orderNo"));
            data.put("orderName", goods.getJSONObject(0).getString("goodsName") + (goods.size() > 1 ? "等" + goods.size() + "件商品" : ""));
            data.put("orderAmount", order.getString("orderAmount"));
            // the friend pays on the order's web pay page
            data.put("proxyPayUrl", r.get("proxy_type") == null ? "" : server.host() + "/wap/pay.php?order_no=" + order.getString("orderNo") + "&user_id=" + userId);
            data.put("payTime", String.valueOf(PAY_SECONDS));
            JSONObject json = ShopServer.ok();
            json.put("data", data);
            return json;
        });
        server.api("Order", "alipay", r -> {
            JSONObject order = unpaidOrder(server.state, r);
            if (order == null) {
                return ShopServer.fail("订单不存在或已支付");
            }
            JSONObject json = ShopServer.ok();
            json.put("orderInfo", "out_trade_no=\"" + order.getString("payNo") + "\"&subject=\"" + order.getString("orderNo")
                    + "\"&total_fee=\"" + order.getString("orderAmount") + "\"&notify_url=\"" + server.host() + "/pay/order_notify\"");
            json.put("payno", order.getString("payNo"));
            return json;
        });
        server.api("Order", "wxpay", r -> {
            JSONObject order = unpaidOrder(server.state, r);
            if (order == null) {
                return ShopServer.fail("订单不存在或已支付");
            }
            return ShopServer.wxPay(order.getString("payNo"), order.getString("orderAmount"));
        });
        // what the payment services call once an order is paid
        server.page("/pay/order_notify", r -> {
            JSONObject order = server.state.find("orders", "payNo", r.get("out_trade_no"));
            if (order == null || !"TRADE_SUCCESS".equals(r.get("trade_status"))) {
                return "fail";
            }
            markPaid(order);
            return "success";
        });
        server.page("/wap/pay.php", r -> {
            JSONObject order = server.state.find("orders", "orderNo", r.get("order_no"));
            if (order == null || !order.getString("userId").equals(r.userId())) {
                return WebApi.html("订单不存在", "");
            }
            String query = "?order_no=" + order.getString("orderNo") + "&amp;user_id=" + r.userId();
            return WebApi.html("订单" + order.getString("orderNo"), "<p>应付金额\u00a5" + order.getString("orderAmount") + "</p>"
                    + "<p><a id=\"pay\" href=\"/wap/pay_done.php" + query + "\">确认支付</a></p>"
                    + "<p><a id=\"cancel\" href=\"/wap/pay_cancel.php" + query + "\">取消</a></p>");
        });
        server.page("/wap/pay_done.php", r -> {
            JSONObject order = unpaidOrder(server.state, r);
            if (order == null) {
                return redirect("aiyou://payFalure?params=" + encode("{\"desc\":\"订单不存在或已支付\"}"));
            }
            markPaid(order);
            return redirect("aiyou://paySuccess?params=" + encode("{\"payno\":\"" + order.getString("payNo") + "\"}"));
        });
        server.page("/wap/pay_cancel.php", r -> redirect("aiyou://payFalure?params=" + encode("{\"desc\":\"支付已取消\"}")));
        server.api("Order", "payResult", r -> {
            JSONObject order = server.state.find("orders", "payNo", r.get("pay_no"));
            if (order == null || "1".equals(order.getString("orderState")) || "0".equals(order.getString("orderState"))) {
                return ShopServer.fail("订单未支付");
            }
            JSONObject user = server.state.find("users", "userId", order.getString("userId"));
            JSONObject payCoupon = server.state.object("payCoupon");
            JSONObject data = new JSONObject(true);
            data.put("orderNo", order.getString("orderNo"));
            int num = 0;
            JSONArray goods = new JSONArray();
            for (Object o : order.getJSONArray("goods")) {
                JSONObject line = (JSONObject) o;
                num += line.getIntValue("goodsNum");
                JSONObject item = new JSONObject(true);
                item.put("goodId", line.getString("goodsId"));
                item.put("name", line.getString("goodsName"));
                item.put("price", line.getString("crazyPrice"));
                JSONObject album = new JSONObject();
                album.put("img120url", server.host() + "/images/goods/" + line.getString("goodsId") + ".jpg");
                item.put("album", album);
                item.put("shareUrl", server.host() + "/goods.php?id=" + line.getString("goodsId"));
                goods.add(item);
            }
            data.put("num", num);
            data.put("consignee", order.getString("consignee"));
            data.put("goodsPrice", order.getString("orderAmount"));
            data.put("flashStock", "0");
            data.put("myWealth", user == null ? "" : user.getString("myWealth"));
            data.put("goods", goods);
            data.put("receiveCoupon", !server.state.array("receivedCoupons").contains(order.getString("userId") + ":" + payCoupon.getString("couponId")));
            data.put("couponImage", server.host() + "/images/coupon/" + payCoupon.getString("couponId") + ".png");
            data.put("couponId", payCoupon.getString("couponId"));
            JSONObject json = ShopServer.ok();
            json.put("data", data);
            return json;
        });
        server.api("Goods", "receiveCoupon", r -> {
            JSONObject payCoupon = server.state.object("payCoupon");
            if (!payCoupon.getString("couponId").equals(r.get("coupon_id"))) {
                return ShopServer.fail("优惠券不存在");
            }
            String key = r.userId() + ":" + payCoupon.getString("couponId");
            JSONArray received = server.state.array("receivedCoupons");
            if (received.contains(key)) {
                return ShopServer.fail("您已领取过该优惠券");
            }
            received.add(key);
            JSONObject json = ShopServer.ok();
            json.put("message", "领取成功，" + payCoupon.getString("name") + "已放入您的账户");
            return json;
        });
        server.api("Order", "orderList", r -> orderPage(server.state, r));
        server.api("Safe", "orderList", r -> orderPage(server.state, r));
        server.api("Order", "waitGoodsList", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject order : userOrders(server.state, r.userId())) {
                int state = order.getIntValue("orderState");
                if (state >= 1 && state <= 3) {
                    list.add(order);
                }
            }
            JSONObject json = ShopServer.ok();
            json.put("orders", list);
            return json;
        });
        server.api("Order", "orderDetail", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject order : userOrders(server.state, r.userId())) {
                if (order.getString("orderNo").equals(r.get("order_no"))) {
                    list.add(order);
                }
            }
            if (list.isEmpty()) {
                return ShopServer.fail("订单不存在");
            }
            JSONObject json = ShopServer.ok();
            json.put("orders", list);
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

    /**
     * The lines the request sends (goods_id, num, spec_id, and select when unchosen lines come
     * too) priced from the seed, grouped by special, with the promotions and coupon that apply to
     * the chosen ones and the user's unpaid orders. Bundle lines (collocation=1) take the bundle
     * price of the goods they come with.
     */
    static JSONObject bag(ShopServer server, ShopServer.Request r, boolean withSpecials) {
        ShopState state = server.state;
        String[] goodsIds = list(r.get("goods_id"));
        String[] nums = list(r.get("num"));
        String[] specIds = list(r.get("spec_id"));
        String[] selects = list(r.get("select"));
        boolean collocation = "1".equals(r.get("collocation"));
        JSONArray lines = new JSONArray();
        JSONObject specials = new JSONObject(true);
        JSONObject specialSums = new JSONObject();
        int num = 0;
        double goodsPrice = 0;
        for (int i = 0; i < goodsIds.length; i++) {
            JSONObject goods = state.find("goods", "goodsId", goodsIds[i]);
            JSONObject spec = goods == null ? null : spec(goods, Integer.parseInt(specIds[i]));
            if (goods == null) {
                continue;
            }
            String price = goods.getString("crazyPrice");
            if (collocation) {
                for (String other : goodsIds) {
                    for (Object o : collocations(state, other)) {
                        if (((JSONObject) o).getString("goodsId").equals(goodsIds[i])) {
                            price = ((JSONObject) o).getString("markupPrice");
                        }
                    }
                }
            }
            int count = Integer.parseInt(nums[i]);
            JSONObject line = new JSONObject(true);
            line.put("goodsId", goods.getString("goodsId"));
            line.put("goodsName", goods.getString("goodsName"));
            line.put("specId", Integer.parseInt(specIds[i]));
            line.put("color", spec == null ? "" : spec.getString("color"));
            line.put("skusize", spec == null ? "" : spec.getString("size"));
            line.put("crazyPrice", price);
            line.put("shopPrice", goods.getString("shopPrice"));
            line.put("stocknum", spec == null ? 0 : spec.getIntValue("stock"));
            line.put("buyupnum", BUY_UP_NUM);
            line.put("buydownnum", BUY_DOWN_NUM);
            line.put("collocation", collocation);
            line.put("isSale", 1);
            line.put("goodsNum", count);
            line.put("img120url", server.host() + "/images/goods/" + goods.getString("goodsId") + ".jpg");
            String specialId = goods.getString("specialId").isEmpty() ? "0" : goods.getString("specialId");
            if (!specials.containsKey(specialId)) {
                JSONObject special = new JSONObject(true);
                special.put("specialId", specialId);
                special.put("events", "");
                special.put("goods", new JSONArray());
                specials.put(specialId, special);
            }
            specials.getJSONObject(specialId).getJSONArray("goods").add(line);
            if (selects.length > i && "0".equals(selects[i])) {
                continue;
            }
            num += count;
            goodsPrice += Double.parseDouble(price) * count;
            specialSums.put(specialId, specialSums.getDoubleValue(specialId) + Double.parseDouble(price) * count);
            JSONObject ordered = line.clone();
            ordered.put("spec", spec);
            lines.add(ordered);
        }
        // The checks count only when the user changed the discounts himself (user_cntl=1);
        // otherwise every promotion that applies is taken.
        boolean userControl = "1".equals(r.get("user_cntl"));
        String[] activityIds = userControl ? list(r.get("activity_id")) : new String[0];
        String[] checks = list(r.get("check"));
        JSONArray activitys = new JSONArray();
        double flashPrice = 0;
        for (Object o : state.array("promotions")) {
            JSONObject promotion = (JSONObject) o;
            JSONObject special = specials.getJSONObject(promotion.getString("specialId"));
            if (special == null) {
                continue;
            }
            special.put("events", promotion.getString("typeName") + "：" + promotion.getString("label"));
            boolean applies = specialSums.getDoubleValue(promotion.getString("specialId")) >= promotion.getDoubleValue("threshold");
            boolean enable = applies && checked(activityIds, checks, promotion.getString("activityId"));
            if (enable) {
                flashPrice += promotion.getDoubleValue("cut");
            }
            JSONObject activity = new JSONObject(true);
            activity.put("activityId", promotion.getString("activityId"));
            activity.put("label", promotion.getString("label"));
            activity.put("title", promotion.getString("title"));
            activity.put("typeName", promotion.getString("typeName"));
            activity.put("type", "0");
            activity.put("group", 1);
            activity.put("enable", enable ? "1" : "0");
            activitys.add(activity);
        }
        double couponPrice = 0;
        if (!lines.isEmpty()) {
            JSONObject coupon = state.find("couponRules", "couponCode", r.get("coupon_code"));
            boolean enable = coupon != null && goodsPrice - flashPrice >= coupon.getDoubleValue("minAmount")
                    && checked(activityIds, checks, "coupon");
            if (enable) {
                couponPrice = coupon.getDoubleValue("amount");
            }
            JSONObject activity = new JSONObject(true);
            activity.put("activityId", "coupon");
            activity.put("label", "优惠券");
            activity.put("title", enable ? "已使用" + coupon.getString("name") : "选择优惠券");
            activity.put("typeName", "优惠券");
            activity.put("type", "3");
            activity.put("group", 2);
            activity.put("url", server.host() + "/coupon.php");
            activity.put("enable", enable ? "1" : "0");
            activitys.add(activity);
        }
        JSONObject json = new JSONObject(true);
        json.put("isSale", 1);
        json.put("num", num);
        json.put("goodsPrice", goodsPrice);
        json.put("flashPrice", flashPrice);
        json.put("couponPrice", couponPrice == 0 ? "" : money(couponPrice));
        json.put("totalPrice", Math.max(0, goodsPrice - flashPrice - couponPrice));
        if (withSpecials) {
            json.put("specials", new JSONArray(new ArrayList<Object>(specials.values())));
        }
        json.put("activitys", activitys);
        int nopayCount = 0;
        int nopayGoodsNum = 0;
        long payTime = 0;
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject order : userOrders(state, r.userId())) {
            if ("1".equals(order.getString("orderState")) && order.getLongValue("payDeadline") > now) {
                nopayCount++;
                for (Object o : order.getJSONArray("goods")) {
                    nopayGoodsNum += ((JSONObject) o).getIntValue("goodsNum");
                }
                payTime = Math.max(payTime, order.getLongValue("payDeadline") - now);
            }
        }
        json.put("nopayCount", nopayCount);
        json.put("nopayGoodsNum", nopayGoodsNum);
        json.put("payTime", String.valueOf(payTime));
        json.put("lines", lines);
        return json;
    }

    /** A promotion counts as checked unless the user unchecked it. */
    static boolean checked(String[] activityIds, String[] checks, String activityId) {
        for (int i = 0; i < activityIds.length && i < checks.length; i++) {
            if (activityIds[i].equals(activityId)) {
                return "1".equals(checks[i]);
            }
        }
        return true;
    }

    static String[] list(String value) {
        return value == null || value.isEmpty() ? new String[0] : value.split(",");
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static JSONObject spec(JSONObject goods, int specId) {
        for (Object o : goods.getJSONArray("specs")) {
            if (((JSONObject) o).getIntValue("specId") == specId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static JSONArray collocations(ShopState state, String goodsId) {
        JSONArray list = state.object("collocations").getJSONArray(goodsId);
        return list == null ? new JSONArray() : list;
    }

    static List<JSONObject> userOrders(ShopState state, String userId) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Object o : state.array("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("userId").equals(userId)) {
                order.put("stateName", STATE_NAMES[order.getIntValue("orderState")]);
                list.add(order);
            }
        }
        return list;
    }

    static JSONObject orderPage(ShopState state, ShopServer.Request r) {
        List<JSONObject> orders = userOrders(state, r.userId());
        int page = Math.max(1, r.getInt("nowpage", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < orders.size() && i < page * PAGE_SIZE; i++) {
            list.add(orders.get(i));
        }
        JSONObject json = ShopServer.ok();
        json.put("orders", list);
        return json;
    }

    /** The user's unpaid order the request names, with the pay number its payment goes by. */
    static JSONObject unpaidOrder(ShopState state, ShopServer.Request r) {
        JSONObject order = state.find("orders", "orderNo", r.get("order_no"));
        if (order == null || !order.getString("userId").equals(r.userId()) || !"1".equals(order.getString("orderState"))) {
            return null;
        }
        if (order.getString("payNo") == null) {
            order.put("payNo", "P" + order.getString("orderNo").substring(1));
        }
        return order;
    }

    static void markPaid(JSONObject order) {
        if ("1".equals(order.getString("orderState"))) {
            order.put("orderState", "2");
        }
    }

    static String redirect(String url) {
        return "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head><body></body></html>";
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The order form names its user by user_hash, md5(md5(user id) + salt). */
    static String hashUser(ShopState state, ShopServer.Request r) {
        for (Object o : state.array("users")) {
            String userId = ((JSONObject) o).getString("userId");
            if (md5(md5(userId) + "YOUR_USER_HASH_SALT").equals(r.get("user_hash"))) {
                return userId;
            }
        }
        return r.userId();
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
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
