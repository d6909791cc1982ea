// Part of the shop server stand-in: its state in memory, a fresh copy of shop-seed.json.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class ShopState {
    public final JSONObject root;

    private ShopState(JSONObject root) {
        this.root = root;
    }

    static ShopState seeded() {
        InputStream in = ShopState.class.getResourceAsStream("/shop-seed.json");
        String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new ShopState(JSON.parseObject(text, Feature.OrderedField));
    }

    public JSONObject object(String name) {
        return root.getJSONObject(name);
    }

    public JSONArray array(String name) {
        JSONArray array = root.getJSONArray(name);
        if (array == null) {
            array = new JSONArray();
            root.put(name, array);
        }
        return array;
    }

    /** The first element of the named array whose key has the value, or null. */
    public JSONObject find(String arrayName, String key, Object value) {
        for (Object o : array(arrayName)) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(value).equals(item.getString(key))) {
                return item;
            }
        }
        return null;
    }
}
