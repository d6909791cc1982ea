// Part of the shop server stand-in: the mall tab, its categories, category goods (sort, filter,
// in stock only), search (keywords, history, results), top sales and the brand wall.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class MallApi {
    private static final int PAGE_SIZE = 10;

    static void register(final ShopServer server) {
        server.api("Mall", "home", r -> home(server.state, r.get("sex")));
        server.api("Mall", "mallCatType", r -> {
            JSONArray catTypes = new JSONArray();
            for (Object o : server.state.array("categories")) {
                catTypes.add(catType((JSONObject) o));
            }
            JSONObject json = ShopServer.ok();
            json.put("catTypes", catTypes);
            return json;
        });
        server.api("Mall", "mallClassify", r -> classify(server.state, r.getInt("catId", 0), r.get("sex")));
        server.api("Mall", "classifyAttr", r -> attributes(server.state, goodsOf(server.state, r.getInt("cat_id", 0), null)));
        server.api("Mall", "classifyGoods", r -> goodsPage(server.state, r, goodsOf(server.state, r.getInt("cat_id", 0), null)));
        server.api("Mall", "saleTop", r -> {
            List<JSONObject> goods = goodsOf(server.state, r.getInt("cat_id", 0), r.get("sex"));
            goods.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("saleNum")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject g : goods) {
                list.add(goodsInfo(g));
            }
            JSONObject json = ShopServer.ok();
            json.put("goodsList", list);
            json.put("nextPage", 0);
            return json;
        });
        server.api("Search", "history", r -> keywords(history(server.state, r.userId())));
        server.api("Search", "clearHistory", r -> {
            history(server.state, r.userId()).clear();
            return ShopServer.ok();
        });
        server.api("Search", "keywords", r -> keywords(suggestions(server.state, r.get("keyword"))));
        server.api("Search", "attr", r -> attributes(server.state, search(server.state, r.get("keyword"))));
        server.api("Search", "goods", r -> {
            String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
            if (keyword.isEmpty()) {
                return ShopServer.fail("请输入搜索关键字");
            }
            JSONArray history = history(server.state, r.userId());
            history.remove(keyword);
            history.add(0, keyword);
            while (history.size() > 10) {
                history.remove(history.size() - 1);
            }
            return goodsPage(server.state, r, search(server.state, keyword));
        });
        server.api("brand", "list", r -> {
            boolean likeBrand = !"0".equals(r.get("like_brand"));
            JSONArray likes = likes(server.state, r.userId());
            JSONArray brands = new JSONArray();
            for (Object o : server.state.array("brands")) {
                JSONObject b = (JSONObject) o;
                JSONObject wall = server.state.find("mallBrandWall", "brandId", b.getString("brandId"));
                if (wall == null || wall.getBooleanValue("isDown") == likeBrand) {
                    continue;
                }
                JSONObject item = new JSONObject(true);
                item.put("brandId", b.getString("brandId"));
                item.put("brandName", b.getString("brandName"));
                item.put("brandIcon", "");
                item.put("specialId", "");
                item.put("isDown", wall.getBooleanValue("isDown"));
                item.put("isLike", likes.contains(b.getString("brandId")));
                item.put("likeNum", b.getIntValue("likeNum"));
                item.put("max", wall.getIntValue("max"));
                brands.add(item);
            }
            JSONObject json = ShopServer.ok();
            json.put("brands", brands);
            return json;
        });
        server.api("brand", "add", r -> {
            if (r.userId().isEmpty()) {
                return ShopServer.fail("请先登录");
            }
            JSONObject brand = server.state.find("brands", "brandId", r.get("brand_id"));
            if (brand == null) {
                return ShopServer.fail("品牌不存在");
            }
            JSONArray likes = likes(server.state, r.userId());
            if (likes.contains(brand.getString("brandId"))) {
                return ShopServer.fail("您已经赞过该品牌");
            }
            likes.add(brand.getString("brandId"));
            brand.put("likeNum", brand.getIntValue("likeNum") + 1);
            JSONObject json = ShopServer.ok();
            json.put("message", "点赞成功");
            return json;
        });
    }

    private static JSONObject home(ShopState state, String sex) {
        List<JSONObject> goods = goodsOf(state, 0, sex);
        Set<String> brandIds = new LinkedHashSet<String>();
        for (JSONObject g : goods) {
            brandIds.add(g.getString("brandId"));
        }
        JSONArray likeBrands = new JSONArray();
        JSONArray downBrands = new JSONArray();
        for (String brandId : brandIds) {
            JSONObject b = brandItem(state, brandId);
            if (b != null) {
                (b.getBooleanValue("isDown") ? downBrands : likeBrands).add(b);
            }
        }
        JSONObject more = new JSONObject(true);
        more.put("brandName", "更多");
        more.put("isMore", true);
        likeBrands.add(more);

        JSONObject json = new JSONObject(true);
        json.put("bannerRatio", "750:280");
        JSONArray banners = new JSONArray();
        for (Object o : state.array("mallBanners")) {
            if (ofSex(((JSONObject) o).getString("sex"), sex)) {
                banners.add(o);
            }
        }
        json.put("banners", banners);
        json.put("brands", section("品牌聚赞", likeBrands));
        JSONArray templates = new JSONArray();
        for (Object o : state.array("mallTemplates")) {
            if (ofSex(((JSONObject) o).getString("sex"), sex)) {
                templates.add(o);
            }
        }
        json.put("templates", templates);
        json.put("downBrands", section("品牌特卖", downBrands));
        goods.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("saleNum")).reversed());
        JSONArray items = new JSONArray();
        for (JSONObject g : goods) {
            JSONObject item = goodsInfo(g);
            item.put("saleNum", "已售" + g.getIntValue("saleNum") + "件");
            item.put("discount", "");
            items.add(item);
        }
        json.put("goods", section("热卖单品", items));
        return json;
    }

    private static JSONObject classify(ShopState state, int catId, String sex) {
        JSONObject json = ShopServer.ok();
        JSONObject cat = state.find("categories", "catId", catId);
        if (cat == null) {
            return ShopServer.fail("分类不存在");
        }
        JSONArray subCats = new JSONArray();
        for (Object o : state.array("mallCategories")) {
            JSONObject sub = (JSONObject) o;
            if (sub.getIntValue("parentId") == catId) {
                subCats.add(catType(sub));
            }
        }
        JSONObject hotCats = section("热门" + cat.getString("catName"), subCats);
        hotCats.put("top", true);
        JSONArray hotCatTypes = new JSONArray();
        hotCatTypes.add(hotCats);
        json.put("hotCatTypes", hotCatTypes);
        Set<String> brandIds = new LinkedHashSet<String>();
        for (JSONObject g : goodsOf(state, catId, sex)) {
            brandIds.add(g.getString("brandId"));
        }
        JSONArray brands = new JSONArray();
        for (String brandId : brandIds) {
            JSONObject b = brandItem(state, brandId);
            if (b != null) {
                brands.add(b);
            }
        }
        json.put("hotBrands", section("热门品牌", brands));
        return json;
    }

    /** Filter groups of a goods list: its brands (type 1) and price ranges (type 2). */
    private static JSONObject attributes(ShopState state, List<JSONObject> goods) {
        JSONArray brandAttr = new JSONArray();
        brandAttr.add(attr("", "全部"));
        Set<String> brandIds = new LinkedHashSet<String>();
        for (JSONObject g : goods) {
            brandIds.add(g.getString("brandId"));
        }
        for (String brandId : brandIds) {
            brandAttr.add(attr(brandId, state.find("brands", "brandId", brandId).getString("brandName")));
        }
        JSONArray priceAttr = new JSONArray();
        priceAttr.add(attr("", "全部"));
        priceAttr.add(attr("0-200", "200元以下"));
        priceAttr.add(attr("200-500", "200-500元"));
        priceAttr.add(attr("500-", "500元以上"));
        JSONArray attributes = new JSONArray();
        attributes.add(attrType("品牌", "1", brandAttr));
        attributes.add(attrType("价格", "2", priceAttr));
        JSONObject json = ShopServer.ok();
        json.put("attributes", attributes);
        return json;
    }

    /**
     * One page of goods narrowed by show_stock=1 and by attr ("type:id,id;type:id", type 1 brand
     * ids, type 2 price ranges "min-max"), ordered by sort_type (0 as listed, 1 sales, 2 price up,
     * 3 price down).
     */
    private static JSONObject goodsPage(ShopState state, ShopServer.Request r, List<JSONObject> goods) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject g : goods) {
            if ("1".equals(r.get("show_stock")) && stock(g) <= 0) {
                continue;
            }
            if (matches(g, r.get("attr"))) {
                list.add(g);
            }
        }
        switch (r.getInt("sort_type", 0)) {
            case 1:
                list.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("saleNum")).reversed());
                break;
            case 2:
                list.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("crazyPrice")));
                break;
            case 3:
                list.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("crazyPrice")).reversed());
                break;
            default:
                break;
        }
        int page = Math.max(1, r.getInt("nowpage", 1));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            items.add(goodsInfo(list.get(i)));
        }
        JSONObject json = ShopServer.ok();
        json.put("goodsList", items);
        json.put("nextPage", list.size() > page * PAGE_SIZE ? page + 1 : 0);
        return json;
    }

    private static boolean matches(JSONObject g, String attr) {
        if (attr == null || attr.isEmpty()) {
            return true;
        }
        for (String group : attr.split(";")) {
            String[] parts = group.split(":");
            if (parts.length < 2) {
                continue;
            }
            boolean any = false;
            for (String id : parts[1].split(",")) {
                if ("1".equals(parts[0])) {
                    any |= id.equals(g.getString("brandId"));
                } else if ("2".equals(parts[0])) {
                    String[] range = id.split("-", -1);
                    double price = g.getDoubleValue("crazyPrice");
                    any |= price >= Double.parseDouble(range[0]) && (range[1].isEmpty() || price < Double.parseDouble(range[1]));
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** The goods of a top or sub category (0: all), of the sex's categories when sex is given. */
    private static List<JSONObject> goodsOf(ShopState state, int catId, String sex) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONObject sub = state.find("mallCategories", "catId", catId);
        for (Object o : state.array("goods")) {
            JSONObject g = (JSONObject) o;
            JSONObject cat = state.find("categories", "catId", g.getIntValue("catId"));
            if (sex != null && (cat == null || !ofSex(cat.getString("sex"), sex))) {
                continue;
            }
            if (catId == 0 || g.getIntValue("catId") == catId
                    || (sub != null && sub.getJSONArray("goods").contains(g.getString("goodsId")))) {
                list.add(g);
            }
        }
        return list;
    }

    /** The goods whose name, brand name or category name contains the keyword. */
    private static List<JSONObject> search(ShopState state, String keyword) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        String word = keyword == null ? "" : keyword.trim();
        for (Object o : state.array("goods")) {
            JSONObject g = (JSONObject) o;
            JSONObject brand = state.find("brands", "brandId", g.getString("brandId"));
            JSONObject cat = state.find("categories", "catId", g.getIntValue("catId"));
            if (!word.isEmpty() && (g.getString("goodsName").contains(word) || (brand != null && brand.getString("brandName").contains(word))
                    || (cat != null && cat.getString("catName").contains(word)))) {
                found.add(g);
            }
        }
        return found;
    }

    /** "0" (all) matches every sex, and every sex matches an empty, "null" or "0" choice. */
    private static boolean ofSex(String itemSex, String sex) {
        return sex == null || sex.isEmpty() || "null".equals(sex) || "0".equals(sex) || "0".equals(itemSex) || sex.equals(itemSex);
    }

    private static List<String> suggestions(ShopState state, String keyword) {
        Set<String> names = new LinkedHashSet<String>();
        if (keyword != null && !keyword.trim().isEmpty()) {
            String[][] sources = {{"brands", "brandName"}, {"categories", "catName"}, {"mallCategories", "catName"}, {"goods", "goodsName"}};
            for (String[] source : sources) {
                for (Object o : state.array(source[0])) {
                    String name = ((JSONObject) o).getString(source[1]);
                    if (name.contains(keyword.trim()) && names.size() < 10) {
                        names.add(name);
                    }
                }
            }
        }
        return new ArrayList<String>(names);
    }

    private static JSONObject keywords(List<?> keywords) {
        JSONObject json = ShopServer.ok();
        json.put("keywords", new JSONArray(new ArrayList<Object>(keywords)));
        return json;
    }

    private static JSONArray history(ShopState state, String userId) {
        return perUser(state, "searchHistory", userId);
    }

    private static JSONArray likes(ShopState state, String userId) {
        return perUser(state, "brandLikes", userId);
    }

    private static JSONArray perUser(ShopState state, String name, String userId) {
        JSONObject byUser = state.object(name);
        if (byUser == null) {
            byUser = new JSONObject(true);
            state.root.put(name, byUser);
        }
        JSONArray list = byUser.getJSONArray(userId);
        if (list == null) {
            list = new JSONArray();
            byUser.put(userId, list);
        }
        return list;
    }

    private static JSONObject brandItem(ShopState state, String brandId) {
        JSONObject b = state.find("brands", "brandId", brandId);
        JSONObject wall = state.find("mallBrandWall", "brandId", brandId);
        if (b == null || wall == null) {
            return null;
        }
        JSONObject item = new JSONObject(true);
        item.put("brandId", brandId);
        item.put("brandName", b.getString("brandName"));
        item.put("imgUrl", "");
        item.put("isDown", wall.getBooleanValue("isDown"));
        item.put("cutPrice", wall.getString("cutPrice"));
        item.put("saleTime", 0);
        item.put("likeNum", b.getIntValue("likeNum"));
        item.put("max", wall.getIntValue("max"));
        item.put("isMore", false);
        return item;
    }

    private static JSONObject goodsInfo(JSONObject g) {
        JSONObject item = new JSONObject(true);
        item.put("goodsId", g.getString("goodsId"));
        item.put("goodsName", g.getString("goodsName"));
        item.put("imgUrl", "");
        item.put("crazyPrice", g.getString("crazyPrice"));
        item.put("shopPrice", g.getString("shopPrice"));
        item.put("flashPrice", "");
        item.put("label", "");
        item.put("stocknum", stock(g));
        return item;
    }

    private static int stock(JSONObject g) {
        int stock = 0;
        for (Object o : g.getJSONArray("specs")) {
            stock += ((JSONObject) o).getIntValue("stock");
        }
        return stock;
    }

    private static JSONObject catType(JSONObject cat) {
        JSONObject item = new JSONObject(true);
        item.put("catId", cat.getIntValue("catId"));
        item.put("catName", cat.getString("catName"));
        item.put("imgUrl", "");
        return item;
    }

    private static JSONObject section(String title, JSONArray items) {
        JSONObject section = new JSONObject(true);
        section.put("title", title);
        section.put("icon", "");
        section.put("items", items);
        return section;
    }

    static JSONObject attr(String typeId, String typeName) {
        JSONObject attr = new JSONObject(true);
        attr.put("typeId", typeId);
        attr.put("typeName", typeName);
        attr.put("typePressName", typeName);
        return attr;
    }

    static JSONObject attrType(String name, String type, JSONArray attr) {
        JSONObject json = new JSONObject(true);
        json.put("name", name);
        json.put("type", type);
        json.put("isMultiple", true);
        json.put("attr", attr);
        return json;
    }
}
