/*
 * Stores and reads single SharedPreferences values in a named private file, choosing the typed put
 * or get from the runtime class of the value or default.
 */
package com.app.shanjiang.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes a preference whose type is taken from the value (String, Integer, Boolean,
 * Float or Long).
 */
public class SpUtil {

    /**
     * Any value that is not one of the four boxed types, such as a Double, is stored as its
     * toString text.
     */
    public static void setParam(Context context, String key, Object object, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // commit writes synchronously and returns only when the write is done, so a getParam right
        // after sees the value.
        editor.commit();
    }

    /**
     * The default's class picks the getter, so the default must share the stored value's type, and
     * callers cast the returned Object; a null default reads a String.
     */
    public static Object getParam(Context context, String key, Object defaultObject, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
