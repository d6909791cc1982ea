/*
 * Stores the signed-in user's profile in one private SharedPreferences file and reads it back,
 * through a single shared instance from getInstance. Each getter and setter opens the file and
 * touches one key, and the setters commit synchronously. Only the token passes through AES encrypt
 * or decrypt, with the key field as the key. getUserInfo gives a UserInfoBean that reads the
 * stored values live, and createUserInfo wraps a login response in the same interface. setUserInfo
 * writes such a bean into the file in one commit, and clearCache blanks the login fields.
 */
package com.app.shanjiang.user.common;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.user.model.UserInfoBean;
import com.app.shanjiang.util.AESCrypt;
import com.orhanobut.logger.Logger;

import java.security.GeneralSecurityException;

public class UserInfoCache {

    /**
     * The same key name that setUserInfo, clearCache and the vipLevel accessors write as a
     * literal.
     */
    public static final String SHAREDPRE_KEY_VIPLEVEL = "vipLevel";
    /**
     * Key material for the token cipher; it is turned into a String with String.valueOf before
     * each encrypt or decrypt call.
     */
    public char[] key = {'c', 'h', 'a', 'n', 'g', 'e', '_', 'm', 'e'};
    /**
     * Name of the preferences file that every accessor opens in MODE_PRIVATE.
     */
    public static final String USER = "com.yinghuan.aiyou.main.user";
    /**
     * Holder class: the instance is created when getInstance first touches SingletonHolder, and
     * the JVM runs that class initialisation once.
     */
    static class SingletonHolder {
        static final UserInfoCache instance = new UserInfoCache();
    }

    public static UserInfoCache getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 是否已经登录
     * @param context
     * @return
     */
    public boolean isLogin(Context context) {
        UserInfoBean userInfoBean = getUserInfo(context);
        // Login depends only on a non-empty stored user id; the getter's empty-string default
        // means logged out, and so does the null that clearCache writes.
        return userInfoBean!=null&&userInfoBean.getUserId()!=null&&!"".equals(userInfoBean.getUserId());
    }

    /**
     * Returns a view, not a snapshot: each getter reads the preferences again, so later writes
     * show up in the same object; getNickName returns null here.
     */
    public UserInfoBean getUserInfo(final Context context) {
        return new UserInfoBean() {
            @Override
            public String getUserId() {
                return getInstance().getUserId(context);
            }

            @Override
            public String getToken() {
                return getInstance().getToken(context);
            }

            @Override
            public String getUserName() {
                return getInstance().getUserName(context);
            }

            @Override
            public String getNickName() {
                return null;
            }

            @Override
            public UserTypeEnum getUserType() {
                return getInstance().getUserType(context);
            }

            @Override
            public boolean autoLogin() {
                return getInstance().autoLogin(context);
            }

            @Override
            public String getAvatar() {
                return getInstance().getAvater(context);
            }

            @Override
            public String getSharePrice() {
                return getInstance().getSharePrice(context);
            }

            @Override
            public String getMyStock() {
                return getInstance().getMyStock(context);
            }

            @Override
            public String getMyWealth() {
                return getInstance().getMyWealth(context);
            }

            @Override
            public String getLevel() {
                // The level key is built from the user id stored at the moment of the call.
                return getInstance().getLevel(context, getInstance().getUserId(context));
            }

            @Override
            public int getVipLevel() {
                return getInstance().getVipLevel(context);

            }
        };
    }

    /**
     * Wraps the response without copying its values; getNickName returns the user name, and the
     * user type goes through UserTypeEnum.genderOfValue.
     */
    public UserInfoBean createUserInfo(final LoginResponce responce) {
        return new UserInfoBean() {
            @Override
            public String getUserId() {
                return responce.getUserId();
            }

            @Override
            public String getToken() {
                return responce.getToken();
            }

            @Override
            public String getUserName() {
                return responce.getUserName();
            }

            @Override
            public String getNickName() {
                return responce.getUserName();
            }

            @Override
            public UserTypeEnum getUserType() {
                return UserTypeEnum.genderOfValue(responce.getUserType());
            }

            @Override
            public boolean autoLogin() {
                return responce.isAutoLogin();
            }

            @Override
            public String getAvatar() {
                return responce.getHeadIcon();
            }

            @Override
            public String getSharePrice() {
                return responce.getSharePrice();
            }

            @Override
            public String getMyStock() {
                return responce.getMyStock();
            }

            @Override
            public String getMyWealth() {
                return responce.getMyWealth();
            }

            @Override
            public String getLevel() {
                return responce.getLevel();
            }

            @Override
            public int getVipLevel() {
                return responce.getVipLevel();
            }
        };
    }
    public void setUserInfo(Context context,final UserInfoBean userInfoBean) {
        try {
            // If the user id is null, "level_".concat throws a NullPointerException before commit,
            // so nothing is written and only the log line records it.
            String mkf_user_id = userInfoBean.getUserId();
            context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().
                    putString("mkf_user_id", mkf_user_id).
                    putString("user_name", userInfoBean.getUserName()).
                    putString("token", encrypt(String.valueOf(key), userInfoBean.getToken())).
                    putInt("userType", userInfoBean.getUserType().getValue()).
                    putString("avater", userInfoBean.getAvatar()).
                    putString("sharePrice", userInfoBean.getSharePrice()).
                    putString("myStock", userInfoBean.getMyStock()).
                    putString("myWealth", userInfoBean.getMyWealth()).
                    putString("nick_name", userInfoBean.getUserName()).
                    putString("level_".concat(mkf_user_id), userInfoBean.getLevel()).
                    putBoolean("isLoginUpdate", userInfoBean.autoLogin()).
                    putInt("vipLevel",userInfoBean.getVipLevel()).
                    commit();
        } catch (Exception e) {
            Logger.e("setUserInfo error" + e.getMessage());
        }
    }

    /**
     * Blanks the login fields; putString with null removes the key, so later reads see the
     * getters' defaults. Per-user level_ entries and sex are left as they are.
     */
    public void clearCache(Context context) {
        try {
            context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().
            putString("mkf_user_id", null).
                    putString("token", null).
                    putBoolean("isLoginUpdate", false).
                    putString("avater", null).
                    putString("user_name", null).
                    putString("nick_name", null).
                    putString("sharePrice", null).
                    putString("myStock", null).
                    putString("myWealth", null).
                    putInt("userType",-1).
                    putInt("vipLevel",0).
                    commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getUserId(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("mkf_user_id", "");
    }

    public void setUserId(Context context, String userId) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("mkf_user_id", userId).commit();
    }

    public String getUserName(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("user_name", "");
    }

    public void setUseName(Context context, String userName) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("user_name", userName).commit();
    }

    /**
     * Reads nick_name, which setUserInfo fills from the user name.
     */
    public String getNikeName(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("nick_name", "");
    }

    public void setNikeName(Context context, String nickName) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("nick_name", nickName).commit();
    }

    /**
     * Reads the isLoginUpdate flag that setUserInfo fills from autoLogin(); false when absent or
     * after clearCache.
     */
    public boolean autoLogin(Context context) {
        return  context.getSharedPreferences(USER, Context.MODE_PRIVATE).getBoolean("isLoginUpdate", false);
    }

    public String getToken(Context context) {
        // A missing or empty stored token skips decryption and yields an empty string, as does a
        // decryption failure.
        String token = context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("token", "");
        return decrypt(String.valueOf(key), token);
    }

    public void setToken(Context context, String token) {
        // The encrypted value is what gets stored; if encryption fails, an empty string replaces
        // the old token.
        String encrypt = encrypt(String.valueOf(key), token);
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("token", encrypt).commit();
    }

    public void setAutoLogin(Context context, boolean isLoginUpdate) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putBoolean("isLoginUpdate", isLoginUpdate).commit();
    }

    public String getAvater(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("avater", "");
    }

    public void setAvater(Context context ,String avater) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("avater", avater).commit();
    }

    /**
     * Static and keyed per user: a level for user id 42 goes under level_42; a null user id makes
     * concat throw.
     */
    public static void setLevel(Context context, String userId, String level) {
        String level_key = "level_".concat(userId);
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString(level_key, level).commit();
    }

    public static String getLevel(Context context, String userId) {
        String level_key = "level_".concat(userId);
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString(level_key, "");
    }

    public String getSex(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("sex", "");
    }

    public void setSex(Context context,String sex) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("sex", sex).commit();
    }

    public UserTypeEnum getUserType(Context context) {
        // A missing key reads as 0 before the conversion through UserTypeEnum.genderOfValue.
        int userType = context.getSharedPreferences(USER, Context.MODE_PRIVATE).getInt("userType", 0);
        return UserTypeEnum.genderOfValue(userType);
    }

    public void setUserType(Context context,int userType) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putInt("userType", userType).commit();
    }

    /**
     * Zero when no level has been stored, the same value clearCache writes.
     */
    public int getVipLevel(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getInt("vipLevel", 0);
    }

    public void setVipLevel(Context context,int vipLevel) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putInt("vipLevel", vipLevel).commit();
    }

    public String getSharePrice(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("sharePrice", "");
    }

    public void setSharePrice(Context context,String sharePrice) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("sharePrice", sharePrice).commit();
    }

    public String getMyStock(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("myStock", "");
    }

    public void setMyStock(Context context,String myStock) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("myStock", myStock).commit();
    }

    public String getMyWealth(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("myWealth", "");
    }

    public void setMyWealth(Context context,String myWealth) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString("myWealth", myWealth).commit();
    }

    /**
     * 解密
     *
     * @param key 用于解密的 key
     * @param str 待解密的字符串
     * @return 解密后的字符串，str 为空或解密失败时返回空字符串
     */
    private static String decrypt(String key, String str) {
        String source = "";
        if (TextUtils.isEmpty(str)) {
            return source;
        }
        try {
            source = AESCrypt.decrypt(String.valueOf(key), str);
        } catch (GeneralSecurityException e) {
            // Only GeneralSecurityException is caught here; any unchecked exception from AESCrypt
            // reaches the caller.
            Logger.e("解密　SYUserInfoCache AESCrypt.decrypt ERROR ", e);
        }
        return source;
    }

    /**
     * 加密
     *
     * @param key 用于加密的 key
     * @param str 待加密的字符串
     * @return 加密成功则为加密后的值，失败时返回空字符串
     */
    private static String encrypt(String key, String str) {
        String target = "";
        try {
            // An unchecked exception from AESCrypt is not caught here: setUserInfo's catch of
            // Exception would absorb it, but setToken would not.
            target = AESCrypt.encrypt(String.valueOf(key), str);
        } catch (GeneralSecurityException e) {
            Logger.e("加密　SYUserInfoCache AESCrypt.encrypt ERROR ", e);
        }
        return target;
    }
}
