// Part of the shop server stand-in: log-in, SMS codes, register, social log-in, password reset,
// the user type and the orders waiting to be shown (bask_order).
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

class AccountApi {

    private static final Random random = new Random();

    static void register(final ShopServer server) {
        server.api("Safe", "login", r -> {
            JSONObject user = server.state.find("users", "userName", r.get("user_name"));
            if (user == null) {
                return ShopServer.fail("该手机号未注册");
            }
            if (!user.getString("password").equals(r.get("password"))) {
                return ShopServer.fail("密码错误");
            }
            JSONObject json = signedIn(user);
            json.put("data", user.getString("userId"));
            return json;
        });
        server.api("Safe", "msg", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes(server).put(r.get("mobile"), code);
            JSONObject json = ShopServer.ok();
            json.put("message", "验证码已发送");
            return json;
        });
        server.api("Users", "reg", r -> {
            String phone = r.get("user_name");
            if (server.state.find("users", "userName", phone) != null) {
                return ShopServer.fail("该手机号已注册");
            }
            if (!takeCode(server, phone, r.get("code"))) {
                return ShopServer.fail("验证码错误");
            }
            JSONObject user = newUser(server, phone);
            user.put("password", r.get("password"));
            JSONObject json = signedIn(user);
            json.put("uid", user.getString("userId"));
            return json;
        });
        server.api("Users", "otherlogin", r -> {
            String account = r.get("account");
            String platform = r.get("other_login");
            JSONObject user = null;
            for (Object o : server.state.array("users")) {
                JSONObject u = (JSONObject) o;
                if (account.equals(u.getString("account")) && platform.equals(u.getString("otherLogin"))) {
                    user = u;
                }
            }
            boolean created = user == null;
            if (created) {
                user = newUser(server, r.get("user_name"));
                user.put("account", account);
                user.put("otherLogin", platform);
            }
            JSONObject data = signedIn(user);
            data.remove("result");
            data.remove("message");
            data.put("isNewUser", created);
            JSONObject json = ShopServer.ok();
            json.put("data", data);
            return json;
        });
        server.api("Safe", "resetPwd", r -> {
            JSONObject user = server.state.find("users", "userName", r.get("mobile"));
            if (user == null) {
                return ShopServer.fail("该手机号未注册");
            }
            if (!takeCode(server, r.get("mobile"), r.get("code"))) {
                return ShopServer.fail("验证码错误");
            }
            user.put("password", r.get("password"));
            JSONObject json = ShopServer.ok();
            json.put("message", "密码已重置");
            return json;
        });
        server.api("User", "getUserType", r -> {
            JSONObject user = server.state.find("users", "userId", r.userId());
            if (user == null) {
                return ShopServer.fail("请先登录");
            }
            JSONObject json = ShopServer.ok();
            json.put("userType", user.getIntValue("userType"));
            json.put("vipLevel", user.getIntValue("vipLevel"));
            return json;
        });
        // totals: the goods of the user's orders; availableCount: those not shown yet
        server.api("bask_order", "goods", r -> {
            int totals = 0;
            JSONArray waiting = new JSONArray();
            for (Object o : server.state.array("baskOrders")) {
                JSONObject item = (JSONObject) o;
                if (r.userId().equals(item.getString("userId"))) {
                    totals++;
                    if (!item.getBooleanValue("basked")) {
                        waiting.add(item);
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("totals", totals);
            data.put("availableCount", waiting.size());
            int index = r.getInt("index", 0);
            if (index < waiting.size()) {
                data.put("goods", waiting.get(index));
            }
            JSONObject json = ShopServer.ok();
            json.put("data", data);
            return json;
        });
    }

    /** The answer of a log-in: the user's fields and a fresh token. */
    private static JSONObject signedIn(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        JSONObject json = ShopServer.ok();
        json.put("message", "登录成功");
        for (String key : new String[]{"userId", "userName", "userType", "headIcon", "sharePrice", "myStock",
                "myWealth", "level", "vipLevel", "newStock", "sex", "token"}) {
            json.put(key, user.get(key));
        }
        return json;
    }

    private static JSONObject newUser(ShopServer server, String userName) {
        int id = 1000;
        for (Object o : server.state.array("users")) {
            id = Math.max(id, ((JSONObject) o).getIntValue("userId"));
        }
        JSONObject user = new JSONObject(true);
        user.put("userId", String.valueOf(id + 1));
        user.put("userName", userName);
        user.put("userType", 0);
        user.put("memberType", 1);
        user.put("validityTime", "");
        user.put("vipLevel", 0);
        user.put("level", "1");
        user.put("sex", "");
        user.put("headIcon", "");
        user.put("sharePrice", "0");
        user.put("myStock", "0");
        user.put("myWealth", "0");
        user.put("newStock", "");
        server.state.array("users").add(user);
        return user;
    }

    private static JSONObject codes(ShopServer server) {
        JSONObject codes = server.state.object("smsCodes");
        if (codes == null) {
            codes = new JSONObject();
            server.state.root.put("smsCodes", codes);
        }
        return codes;
    }

    /** True when the code is the one issued for the phone; a matching code is used up. */
    private static boolean takeCode(ShopServer server, String phone, String code) {
        if (code == null || !code.equals(codes(server).getString(phone))) {
            return false;
        }
        codes(server).remove(phone);
        return true;
    }
}
