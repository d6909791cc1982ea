// Part of the shop server stand-in: membership (the member centre, its plans, member orders and
// their payment), and the payment services' notice that a member order was paid.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.MessageFormat;
import java.time.LocalDate;

class MemberApi {

    static void register(final ShopServer server) {
        server.api("VipUser", "memberCenter", r -> {
            JSONObject plans = server.state.object("memberPlans");
            JSONObject user = server.state.find("users", "userId", r.userId());
            int memberType = user == null ? 1 : user.getIntValue("memberType");
            JSONObject info = new JSONObject(true);
            info.put("userName", user == null ? "" : user.getString("userName"));
            info.put("nonMemberExplain", plans.getString("nonMemberExplain"));
            info.put("memberType", memberType);
            info.put("validityTime", user == null || memberType == 1 ? "" : "有效期至" + user.getString("validityTime"));
            JSONObject own = plan(plans, memberType);
            if (own != null) {
                info.put("memberExplain", own.getString("memberExplain"));
                info.put("discount", own.getString("discount"));
            }
            JSONArray types = new JSONArray();
            for (Object o : plans.getJSONArray("types")) {
                JSONObject type = (JSONObject) o;
                JSONObject item = new JSONObject(true);
                item.put("memberType", type.get("memberType"));
                item.put("memberName", type.get("memberName"));
                item.put("memberExplain", new MessageFormat(type.getString("memberExplain")).format(new Object[]{type.getString("discount")}));
                JSONArray years = new JSONArray();
                for (Object y : type.getJSONArray("years")) {
                    JSONObject year = ((JSONObject) y).clone();
                    year.put("price", "\u00A5" + year.getString("price"));
                    year.put("originalPrice", "\u00A5" + year.getString("originalPrice"));
                    years.add(year);
                }
                item.put("yearTypeList", years);
                types.add(item);
            }
            JSONObject json = ShopServer.ok();
            json.put("stipulation", plans.getString("stipulation"));
            json.put("memberProtocol", server.host() + "/member_protocol.html");
            json.put("memberInfo", info);
            json.put("memberTypeList", types);
            return json;
        });
        server.api("VipUser", "memberPay", r -> {
            JSONObject type = plan(server.state.object("memberPlans"), r.getInt("member_type", 0));
            JSONObject year = year(type, r.get("year_type"));
            if (year == null) {
                return ShopServer.fail("没有这个会员套餐");
            }
            JSONObject user = server.state.find("users", "userId", r.userId());
            boolean renew = user != null && user.getIntValue("memberType") == type.getIntValue("memberType");
            JSONObject detail = new JSONObject(true);
            detail.put("price", "\u00A5" + year.getString("price"));
            detail.put("message", (renew ? "续费" : "开通") + "<font color='#e4393c'>" + type.getString("memberName")
                    + year.getString("yearName") + "</font>，需支付\u00A5" + year.getString("price"));
            JSONObject json = ShopServer.ok();
            json.put("memberInfo", detail);
            return json;
        });
        server.api("Safe", "createUserOrder", r -> {
            JSONObject user = server.state.find("users", "userId", r.userId());
            if (user == null) {
                return ShopServer.fail("请先登录");
            }
            JSONObject type = plan(server.state.object("memberPlans"), r.getInt("member_type", 0));
            JSONObject year = year(type, r.get("year_type"));
            if (year == null) {
                return ShopServer.fail("没有这个会员套餐");
            }
            if (user.getIntValue("memberType") == 3 && type.getIntValue("memberType") == 2) {
                return ShopServer.fail("您已是超级会员，无需购买VIP会员");
            }
            JSONArray orders = server.state.array("memberOrders");
            JSONObject order = new JSONObject(true);
            order.put("orderNo", "M" + (10001 + orders.size()));
            order.put("userId", r.userId());
            order.put("memberType", type.getIntValue("memberType"));
            order.put("yearType", year.getString("yearType"));
            order.put("subject", type.getString("memberName") + year.getString("yearName"));
            order.put("price", year.getString("price"));
            order.put("activityType", r.get("activity_type"));
            order.put("paid", false);
            orders.add(order);
            JSONObject json = ShopServer.ok();
            json.put("orderNo", order.getString("orderNo"));
            return json;
        });
        server.api("VipUser", "alipay", r -> {
            JSONObject order = unpaidOrder(server, r);
            if (order == null) {
                return ShopServer.fail("订单不存在或已支付");
            }
            JSONObject json = ShopServer.ok();
            // This order string has no partner, seller_id, sign or sign_type fields. The order
            // string that Alipay's mobile SDK takes carries and checks them.
            json.put("orderInfo", "out_trade_no=\"" + order.getString("orderNo") + "\"&subject=\"" + order.getString("subject")
                    + "\"&total_fee=\"" + order.getString("price") + "\"&notify_url=\"" + server.host() + "/pay/notify\"");
            return json;
        });
        server.api("VipUser", "wxpay", r -> {
            JSONObject order = unpaidOrder(server, r);
            if (order == null) {
                return ShopServer.fail("订单不存在或已支付");
            }
            return ShopServer.wxPay(order.getString("orderNo"), order.getString("price"));
        });
        // what the payment services call once an order is paid
        server.page("/pay/notify", r -> {
            JSONObject order = server.state.find("memberOrders", "orderNo", r.get("out_trade_no"));
            if (order == null || !"TRADE_SUCCESS".equals(r.get("trade_status"))) {
                return "fail";
            }
            if (!order.getBooleanValue("paid")) {
                order.put("paid", true);
                JSONObject user = server.state.find("users", "userId", order.getString("userId"));
                LocalDate from = LocalDate.now();
                if (user.getIntValue("memberType") == order.getIntValue("memberType") && !user.getString("validityTime").isEmpty()
                        && LocalDate.parse(user.getString("validityTime")).isAfter(from)) {
                    from = LocalDate.parse(user.getString("validityTime"));
                }
                user.put("memberType", order.getIntValue("memberType"));
                user.put("validityTime", from.plusYears(Long.parseLong(order.getString("yearType"))).toString());
            }
            return "success";
        });
        server.page("/member_protocol.html", r -> WebApi.html(server.state.object("webPages").getString("memberProtocol"), ""));
    }

    private static JSONObject plan(JSONObject plans, int memberType) {
        for (Object o : plans.getJSONArray("types")) {
            if (((JSONObject) o).getIntValue("memberType") == memberType) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject year(JSONObject type, String yearType) {
        if (type != null) {
            for (Object o : type.getJSONArray("years")) {
                if (((JSONObject) o).getString("yearType").equals(yearType)) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    private static JSONObject unpaidOrder(ShopServer server, ShopServer.Request r) {
        JSONObject order = server.state.find("memberOrders", "orderNo", r.get("order_no"));
        return order == null || order.getBooleanValue("paid") || !order.getString("userId").equals(r.userId()) ? null : order;
    }
}
