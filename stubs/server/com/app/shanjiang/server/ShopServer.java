// Stand-in for the shop's API server (api.php), which can't be had: a small HTTP server on
// 127.0.0.1 that routes on m/a, ignores sign, and answers from an in-memory state seeded from
// shop-seed.json. Each area of the app registers its calls in its own *Api class.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopServer {
    /** The property that points the app's APIManager at a server. */
    public static final String HOST_PROPERTY = "shop.host";

    public interface Api {
        /** Returns the JSON answer, or a String for a page. */
        Object handle(Request request);
    }

    private static ShopServer running;

    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<String, Api>();
    private final Map<String, Api> pages = new HashMap<String, Api>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());
    public ShopState state;

    private ShopServer() throws IOException {
        state = ShopState.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        BasicApi.register(this);
        HomeApi.register(this);
        TrendApi.register(this);
        MallApi.register(this);
        CheckoutApi.register(this);
        MessageApi.register(this);
        GoodsApi.register(this);
        WebApi.register(this);
        MemberApi.register(this);
        AccountApi.register(this);
        // WeChat's pay server reports a paid prepay id ("wx" + pay number) here; the paid order's
        // own notify page, an order's or a member order's, marks it paid
        page("/pay/wx_notify", r -> {
            String payNo = r.get("prepay_id").substring(2);
            Request paid = new Request(r.method, r.path);
            paid.params.put("out_trade_no", payNo);
            paid.params.put("trade_status", "SUCCESS".equals(r.get("result_code")) ? "TRADE_SUCCESS" : "");
            return pages.get(state.find("orders", "payNo", payNo) != null ? "/pay/order_notify" : "/pay/notify").handle(paid);
        });
    }

    /**
     * The one server of this JVM, started on a free port on first use; the app's host setting
     * points at it.
     */
    public static synchronized ShopServer start() {
        if (running == null) {
            try {
                running = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(HOST_PROPERTY, running.host());
        }
        return running;
    }

    public String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Forgets what was received and goes back to the seed state. */
    public void reset() {
        received.clear();
        state = ShopState.seeded();
    }

    public void api(String module, String action, Api api) {
        apis.put(module + "/" + action, api);
    }

    public void page(String path, Api api) {
        pages.put(path, api);
    }

    /** The requests received so far for m/a, oldest first. */
    public List<Request> received(String module, String action) {
        List<Request> list = new ArrayList<Request>();
        synchronized (received) {
            for (Request r : received) {
                if (module.equals(r.get("m")) && action.equals(r.get("a"))) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    public static JSONObject ok() {
        JSONObject json = new JSONObject(true);
        json.put("result", 1);
        json.put("message", "ok");
        return json;
    }

    public static JSONObject fail(String message) {
        JSONObject json = new JSONObject(true);
        json.put("result", 0);
        json.put("message", message);
        return json;
    }

    /** What the WeChat SDK needs to pay the order with this pay number and amount. */
    public static JSONObject wxPay(String payNo, String amount) {
        JSONObject json = ok();
        json.put("appId", "wx_shanjiang");
        json.put("partnerId", "1900000109");
        json.put("prepayId", "wx" + payNo);
        json.put("nonceStr", Integer.toHexString(payNo.hashCode()));
        json.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        json.put("packageValue", "Sign=WXPay");
        // The sign and nonceStr are plain hex hash codes in this stub, and appId and partnerId are
        // fixed. WeChat Pay instead expects a keyed signature over the sorted fields.
        json.put("sign", Integer.toHexString(("wx" + payNo + amount).hashCode()));
        json.put("payno", payNo);
        return json;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), request.params);
        }
        received.add(request);
        Object answer;
        String type = "application/json; charset=utf-8";
        Api page = pages.get(request.path);
        if (page != null) {
            answer = page.handle(request);
            type = "text/html; charset=utf-8";
        } else {
            Api api = apis.get(request.get("m") + "/" + request.get("a"));
            try {
                answer = api == null ? fail("unknown call " + request.get("m") + "/" + request.get("a")) : api.handle(request);
            } catch (RuntimeException e) {
                answer = fail(String.valueOf(e.getMessage()));
            }
        }
        byte[] body = (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One call as it arrived: the method, the path and the query and form parameters. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<String, String>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (Exception e) {
                return fallback;
            }
        }

        /** The signed-in user that the call names, or "" when none. */
        public String userId() {
            String id = params.get("user_id");
            return id == null || "null".equals(id) ? "" : id;
        }
    }
}
