package com.app.shanjiang.user.model;

import com.app.shanjiang.user.common.UserTypeEnum;

import java.io.Serializable;

/**
 * Read-only view of the logged-in user that must be serializable. It covers ids and token, display
 * names and avatar, level and account figures kept as strings, the auto-login flag, user type, and
 * VIP level.
 */
public interface UserInfoBean extends Serializable {

    String getUserId();

    String getToken();

    String getAvatar();

    String getUserName();

    String getNickName();

    String getLevel();

    String getMyStock();

    String getMyWealth();

    String getSharePrice();

    boolean autoLogin();

    UserTypeEnum getUserType();

    int getVipLevel();
}
