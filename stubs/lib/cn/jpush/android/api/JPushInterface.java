// Stand-in for the JPush push SDK (not served by any registry): JPushInterface. Nothing is sent;
// the last alias and tags are only remembered, and a callback is told 0 (success) on the main looper.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static volatile String alias;
    private static volatile Set<String> tags;

    private JPushInterface() {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        reply(callback, alias, null);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.tags = copy(tags);
        reply(callback, null, JPushInterface.tags);
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = copy(tags);
        reply(callback, alias, JPushInterface.tags);
    }

    /** Test hook: the alias last set, or null. */
    public static String getAliasForTest() {
        return alias;
    }

    /** Test hook: the tags last set, or null. */
    public static Set<String> getTagsForTest() {
        return tags;
    }

    private static Set<String> copy(Set<String> tags) {
        return tags == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    private static void reply(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
