// Part of the shop server stand-in: the trend shop (Trend/*): its home, the brands of a style,
// the user's followed brands, and a brand's scenes, filter attributes and goods.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class TrendApi {
    static final int PAGE_SIZE = 10;

    static void register(final ShopServer server) {
        server.api("Trend", "TrendHome", r -> {
            JSONObject trend = trend(server);
            JSONObject json = ShopServer.ok();
            json.put("bannerRatio", trend.getString("bannerRatio"));
            json.put("banners", trend.getJSONArray("banners"));
            json.put("templates", trend.getJSONArray("templates"));
            JSONArray styles = new JSONArray();
            for (Object o : server.state.array("brandStyles")) {
                JSONObject style = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("title", style.getString("title"));
                row.put("icon", "");
                row.put("brandStyleId", style.getString("brandStyleId"));
                JSONArray items = new JSONArray();
                for (JSONObject brand : brands(server, style.getString("brandStyleId"))) {
                    items.add(brandItem(server, brand));
                }
                row.put("items", items);
                styles.add(row);
            }
            json.put("trendBrands", styles);
            JSONObject goodsList = new JSONObject(true);
            goodsList.put("title", trend.getString("goodsTitle"));
            goodsList.put("icon", "");
            JSONArray goods = new JSONArray();
            for (Object id : trend.getJSONArray("hotGoods")) {
                goods.add(goodsItem(server.state.find("goods", "goodsId", id), null));
            }
            goodsList.put("items", goods);
            json.put("goodsList", goodsList);
            return json;
        });
        server.api("Trend", "TrendBrandItems", r -> {
            List<JSONObject> brands = brands(server, r.get("brand_style_id"));
            final String key = new String[]{null, "weekSaleNum", "saleNum", "likeNum"}[Math.max(0, Math.min(3, r.getInt("sort_type", 0)))];
            if (key != null) {
                brands.sort(Comparator.comparingInt((JSONObject b) -> b.getIntValue(key)).reversed());
            }
            JSONArray items = new JSONArray();
            for (JSONObject brand : brands) {
                items.add(brandItem(server, brand));
            }
            return page(items, r.getInt("nowpage", 1), "items");
        });
        server.api("Trend", "TrendBrand", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            JSONArray items = new JSONArray();
            for (Object id : follows(server, r.userId())) {
                items.add(brandItem(server, brand(server, (String) id)));
            }
            return page(items, r.getInt("nowpage", 1), "items");
        });
        server.api("Trend", "brandAdd", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            if (brand(server, r.get("brand_id")) == null) {
                return ShopServer.fail("品牌不存在");
            }
            JSONArray follows = follows(server, r.userId());
            if (!follows.contains(r.get("brand_id"))) {
                follows.add(0, r.get("brand_id"));
            }
            return ShopServer.ok();
        });
        server.api("Trend", "brandCancel", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            if (!follows(server, r.userId()).remove(r.get("brand_id"))) {
                return ShopServer.fail("未关注该品牌");
            }
            return ShopServer.ok();
        });
        server.api("Trend", "scene", r -> {
            JSONArray scenes = new JSONArray();
            for (Object o : trend(server).getJSONArray("scenes")) {
                JSONObject scene = (JSONObject) o;
                for (Object id : scene.getJSONArray("goods")) {
                    JSONObject goods = server.state.find("goods", "goodsId", id);
                    if (goods != null && goods.getString("brandId").equals(r.get("brand_id"))) {
                        JSONObject item = new JSONObject(true);
                        item.put("sceneId", scene.getString("sceneId"));
                        item.put("sceneName", scene.getString("sceneName"));
                        scenes.add(item);
                        break;
                    }
                }
            }
            JSONObject json = ShopServer.ok();
            json.put("sceneList", scenes);
            return json;
        });
        server.api("Trend", "TrendTypeSelection", r -> {
            JSONArray attributes = new JSONArray();
            attributes.add(attribute(server, r.get("brand_id"), "颜色", "1", "color"));
            attributes.add(attribute(server, r.get("brand_id"), "尺码", "2", "size"));
            JSONObject json = ShopServer.ok();
            json.put("attributes", attributes);
            return json;
        });
        server.api("Trend", "TrendGoodsList", r -> {
            JSONObject brand = brand(server, r.get("brand_id"));
            if (brand == null) {
                return ShopServer.fail("品牌不存在");
            }
            JSONObject scene = null;
            for (Object o : trend(server).getJSONArray("scenes")) {
                if (((JSONObject) o).getString("sceneId").equals(r.get("scene_id"))) {
                    scene = (JSONObject) o;
                }
            }
            String[] types = split(r.get("attr_type"));
            String[] values = split(r.get("attr_type_id"));
            double min = price(r.get("minimum_price"), 0);
            double max = price(r.get("highest_price"), Double.MAX_VALUE);
            boolean showStock = "1".equals(r.get("show_stock"));
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (Object o : server.state.array("goods")) {
                JSONObject goods = (JSONObject) o;
                double crazyPrice = Double.parseDouble(goods.getString("crazyPrice"));
                if (!goods.getString("brandId").equals(brand.getString("brandId"))
                        || scene != null && !scene.getJSONArray("goods").contains(goods.getString("goodsId"))
                        || crazyPrice < min || crazyPrice > max) {
                    continue;
                }
                List<JSONObject> specs = matchingSpecs(goods, types, values);
                int stock = 0;
                for (JSONObject spec : specs) {
                    stock += spec.getIntValue("stock");
                }
                if (specs.isEmpty() || showStock && stock <= 0) {
                    continue;
                }
                found.add(goods);
            }
            int sort = r.getInt("sort_type", 0);
            if (sort == 1) {
                found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("saleNum")).reversed());
            } else if (sort == 2 || sort == 3) {
                Comparator<JSONObject> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(g.getString("crazyPrice")));
                found.sort(sort == 2 ? byPrice : byPrice.reversed());
            }
            JSONArray items = new JSONArray();
            for (JSONObject goods : found) {
                items.add(goodsItem(goods, matchingSpecs(goods, types, values)));
            }
            JSONObject json = page(items, r.getInt("nowpage", 1), "goodsList");
            json.put("follow", !r.userId().isEmpty() && follows(server, r.userId()).contains(brand.getString("brandId")));
            json.put("heardImageUrl", "");
            json.put("title", brand.getString("brandName"));
            return json;
        });
    }

    private static JSONObject trend(ShopServer server) {
        return server.state.object("trend");
    }

    /** The shared brands and the trend shop's own, of one style (all when styleId is null). */
    private static List<JSONObject> brands(ShopServer server, String styleId) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        List<Object> all = new ArrayList<Object>(server.state.array("brands"));
        all.addAll(trend(server).getJSONArray("extraBrands"));
        for (Object o : all) {
            JSONObject brand = (JSONObject) o;
            if (styleId == null || styleId.equals(brand.getString("brandStyleId"))) {
                list.add(brand);
            }
        }
        return list;
    }

    private static JSONObject brand(ShopServer server, String brandId) {
        for (JSONObject brand : brands(server, null)) {
            if (brand.getString("brandId").equals(brandId)) {
                return brand;
            }
        }
        return null;
    }

    private static JSONArray follows(ShopServer server, String userId) {
        JSONObject follows = trend(server).getJSONObject("follows");
        JSONArray list = follows.getJSONArray(userId);
        if (list == null) {
            list = new JSONArray();
            follows.put(userId, list);
        }
        return list;
    }

    private static JSONObject brandItem(ShopServer server, JSONObject brand) {
        int number = 0;
        for (Object o : server.state.array("goods")) {
            if (brand.getString("brandId").equals(((JSONObject) o).getString("brandId"))) {
                number++;
            }
        }
        JSONObject style = server.state.find("brandStyles", "brandStyleId", brand.getString("brandStyleId"));
        JSONObject item = new JSONObject(true);
        item.put("brandId", brand.getString("brandId"));
        item.put("brandName", brand.getString("brandName"));
        item.put("brandIcon", "");
        item.put("imgUrl", "");
        item.put("saleNum", "月销" + brand.getIntValue("saleNum"));
        item.put("style", style == null ? "" : style.getString("title"));
        item.put("number", number + "件商品");
        return item;
    }

    /** A goods cell; its stock is that of the given specs (all specs when null). */
    private static JSONObject goodsItem(JSONObject goods, List<JSONObject> specs) {
        int stock = 0;
        for (Object o : specs == null ? goods.getJSONArray("specs") : specs) {
            stock += ((JSONObject) o).getIntValue("stock");
        }
        JSONObject item = new JSONObject(true);
        item.put("goodsId", goods.getString("goodsId"));
        item.put("goodsName", goods.getString("goodsName"));
        item.put("imgUrl", "");
        item.put("crazyPrice", goods.getString("crazyPrice"));
        item.put("shopPrice", goods.getString("shopPrice"));
        item.put("flashPrice", "");
        item.put("label", "");
        item.put("saleNum", "已售" + goods.getIntValue("saleNum") + "件");
        item.put("stocknum", stock);
        return item;
    }

    /**
     * A filter group of the brand's goods specs; the first value (empty id) stands for all.
     */
    private static JSONObject attribute(ShopServer server, String brandId, String name, String type, String field) {
        JSONArray attr = new JSONArray();
        attr.add(MallApi.attr("", "全部"));
        List<String> seen = new ArrayList<String>();
        for (Object o : server.state.array("goods")) {
            JSONObject goods = (JSONObject) o;
            if (!goods.getString("brandId").equals(brandId)) {
                continue;
            }
            for (Object s : goods.getJSONArray("specs")) {
                String value = ((JSONObject) s).getString(field);
                if (!seen.contains(value)) {
                    seen.add(value);
                    attr.add(MallApi.attr(value, value));
                }
            }
        }
        return MallApi.attrType(name, type, attr);
    }

    /**
     * The specs that pass the attribute filter: types and values are parallel lists; a spec must
     * have one of the chosen values of each chosen type (1 colour, 2 size).
     */
    private static List<JSONObject> matchingSpecs(JSONObject goods, String[] types, String[] values) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Object o : goods.getJSONArray("specs")) {
            JSONObject spec = (JSONObject) o;
            boolean colorChosen = false, colorOk = false, sizeChosen = false, sizeOk = false;
            for (int i = 0; i < types.length && i < values.length; i++) {
                if ("1".equals(types[i])) {
                    colorChosen = true;
                    colorOk |= values[i].equals(spec.getString("color"));
                } else if ("2".equals(types[i])) {
                    sizeChosen = true;
                    sizeOk |= values[i].equals(spec.getString("size"));
                }
            }
            if ((!colorChosen || colorOk) && (!sizeChosen || sizeOk)) {
                list.add(spec);
            }
        }
        return list;
    }

    private static String[] split(String value) {
        return value == null || value.isEmpty() || "null".equals(value) ? new String[0] : value.split(",");
    }

    private static double price(String value, double fallback) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    /** One page of the list; nextPage is 0 on the last page. */
    private static JSONObject page(JSONArray all, int nowPage, String key) {
        int from = Math.max(0, (nowPage - 1) * PAGE_SIZE);
        JSONObject json = ShopServer.ok();
        json.put("nextPage", from + PAGE_SIZE < all.size() ? nowPage + 1 : 0);
        json.put(key, new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()))));
        return json;
    }
}
