/*
 * Turns server data into the app's plain objects: a special's goods into a DataGoods, the cart's
 * specials into SpecialDataNorms arrays, and named sections of a page's JSON into beans through
 * fastjson. Prices and counts arrive as strings and go through toFloat, which gives 0 for anything
 * that does not parse. The JSON helpers read a key from an org.json object, write that value back
 * to text and hand it to fastjson. They return null when the key is absent, JSON null, the wrong
 * kind, or fails to map.
 */
package com.app.shanjiang.data;

import com.app.shanjiang.model.CartItemResponce;
import com.app.shanjiang.model.CartSpecilal;
import com.app.shanjiang.model.GoodsData;
import com.alibaba.fastjson.JSON;
import com.app.shanjiang.model.HomeMemberBean;
import com.app.shanjiang.model.HomeResponce;
import com.app.shanjiang.model.HomeStyleBean;
import com.app.shanjiang.model.SpecialGoodsResponce;

import java.util.List;

import org.json.JSONObject;

/**
 * Turns the server's lists into the app's list objects: the sections of a page's JSON into the
 * beans the screens show (a section that is missing or does not parse gives null).
 */
public class ParseJsonData {

    /**
     * A goods of a special's list as the goods lists and the goods page take it.
     */
    public static DataGoods parseSpecialDataGoodsItem(SpecialGoodsResponce.GoodData goodData) {
        DataGoods goods = new DataGoods();
        goods.gsId = goodData.getGoodsId();
        goods.gsName = goodData.getName();
        goods.gsImgUrl2 = goodData.getImgUrl();
        // A price that is missing or not numeric becomes 0 rather than failing the whole goods.
        goods.gsLowPrice = toFloat(goodData.getCrazyPrice());
        goods.gsHighPrice = toFloat(goodData.getShopPrice());
        // Stock goes through the float parse and is then cut toward zero, so "12.9" gives 12 and
        // an unparsable value gives 0.
        goods.gsStockNum = (int) toFloat(goodData.getStocknum());
        goods.gsSaleType = goodData.getSaleType();
        goods.gsDiscount = goodData.getDiscount();
        goods.flashPrice = goodData.getFlashPrice();
        goods.iconLabel = goodData.getIconLabel();
        goods.subtractPrice = goodData.getSubtractPrice();
        goods.discountInfo = goodData.getDiscountInfo();
        goods.salePoints = goodData.getSalePoint();
        goods.buyPrice = goodData.getBuyPrice();
        goods.priceLabel = goodData.getPriceLabel();
        goods.priceColor = goodData.getPriceColor();
        goods.pointColor = goodData.getPointColor();
        goods.bottomIcon = goodData.getBottomIcon();
        return goods;
    }

    /**
     * The bag's lines by special, each goods line with the one spec it was put in with.
     */
    public static SpecialDataNorms[] parseDataOrderSpecials(CartItemResponce data) {
        // No specials list means no array at all, so callers must handle null rather than an empty
        // array.
        List<CartSpecilal> specials = data.getSpecials();
        if (specials == null) {
            return null;
        }
        SpecialDataNorms[] dgns = new SpecialDataNorms[specials.size()];
        for (int i = 0; i < dgns.length; i++) {
            CartSpecilal special = specials.get(i);
            SpecialDataNorms dgn = new SpecialDataNorms();
            dgn.specialId = special.getSpecialId();
            dgn.events = special.getEvents();
            List<GoodsData> goods = special.getGoods();
            dgn.goodsNorms = new DataGoodsNorms[goods.size()];
            for (int j = 0; j < goods.size(); j++) {
                GoodsData g = goods.get(j);
                DataGoodsNorms norm = new DataGoodsNorms();
                norm.goods_id = g.getGoodsId();
                norm.goods_name = g.getGoodsName();
                norm.specId = g.getSpecId();
                norm.stock_num = g.getStocknum();
                norm.buyup_num = g.getBuyupnum();
                norm.buydown_num = g.getBuydownnum();
                norm.collocation = g.isCollocation();
                norm.memberPriceHint = g.getMemberPriceHint();
                norm.discountInfo = g.getDiscountInfo();
                // Each goods gets one-element arrays built from its own spec, so
                // getPrice(norm.specId) finds index 0. Any other spec id finds nothing and yields
                // price 0 or a null size and color.
                norm.specIds = new int[]{g.getSpecId()};
                norm.prices = new float[]{toFloat(g.getCrazyPrice())};
                norm.sizes = new String[]{g.getSkusize()};
                norm.colors = new String[]{g.getColor()};
                dgn.goodsNorms[j] = norm;
            }
            dgns[i] = dgn;
        }
        return dgns;
    }

    private static float toFloat(String value) {
        try {
            // Float.parseFloat throws on null as well as on bad text; both are caught, so null or
            // "abc" gives 0.
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }


    public static DataHomeType[] parseDataHomeTypes(JSONObject json) {
        List<DataHomeType> types = parseList(json, "types", DataHomeType.class);
        // Unlike the specials, missing or bad types give an empty array, never null.
        return types == null ? new DataHomeType[0] : types.toArray(new DataHomeType[types.size()]);
    }

    public static List<HomeResponce.Templates> parseDataTemplates(JSONObject json) {
        return parseList(json, "templates", HomeResponce.Templates.class);
    }

    public static List<HomeResponce.BrandBean> parseDataBrands(JSONObject json) {
        return parseList(json, "brands", HomeResponce.BrandBean.class);
    }

    public static HomeResponce.SalesTitleBean parseDataSalesTitle(JSONObject json) {
        return parseObject(json, "salesTitle", HomeResponce.SalesTitleBean.class);
    }

    public static HomeStyleBean parseDataHomeStyle(JSONObject json) {
        return parseObject(json, "homeStyle", HomeStyleBean.class);
    }

    public static HomeMemberBean parseDataMemberBean(JSONObject json) {
        return parseObject(json, "member", HomeMemberBean.class);
    }

    public static DataSpeciallist[] parseDataSpeciallist(JSONObject json) {
        List<DataSpeciallist> specials = parseList(json, "specials", DataSpeciallist.class);
        // Returns null when the section is absent or does not parse, while a present but empty
        // list gives an empty array.
        return specials == null ? null : specials.toArray(new DataSpeciallist[specials.size()]);
    }

    private static <T> List<T> parseList(JSONObject json, String key, Class<T> clazz) {
        try {
            // isNull is true both for a missing key and for an explicit JSON null.
            if (json.isNull(key)) {
                return null;
            }
            // getJSONArray throws if the value is not an array; that and any fastjson mapping
            // error fall into the catch and give null.
            return JSON.parseArray(json.getJSONArray(key).toString(), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    private static <T> T parseObject(JSONObject json, String key, Class<T> clazz) {
        try {
            if (json.isNull(key)) {
                return null;
            }
            // Same path for a single object: getJSONObject throws on a non-object value, which
            // yields null.
            return JSON.parseObject(json.getJSONObject(key).toString(), clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
