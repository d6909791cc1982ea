package com.app.shanjiang.data;

import com.alibaba.fastjson.JSON;
import com.app.shanjiang.model.HomeMemberBean;
import com.app.shanjiang.model.HomeResponce;
import com.app.shanjiang.model.HomeStyleBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Reads the sections of a page's JSON into the beans the screens show. A section that is missing
 * or does not parse gives null.
 */
public class ParseJsonData {

    public static DataHomeType[] parseDataHomeTypes(JSONObject json) {
        List<DataHomeType> types = parseList(json, "types", DataHomeType.class);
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
        return specials == null ? null : specials.toArray(new DataSpeciallist[specials.size()]);
    }

    private static <T> List<T> parseList(JSONObject json, String key, Class<T> clazz) {
        try {
            if (json.isNull(key)) {
                return null;
            }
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
            return JSON.parseObject(json.getJSONObject(key).toString(), clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
