/*
 * Holds one user record returned by the sign-in calls, adding user fields to what BaseBean
 * carries. Each getter and setter just stores or returns its field. The String fields stay null
 * when not set, the int fields start at 0 and the boolean fields at false, so a missing value
 * can't be told from zero or false.
 */
package com.app.shanjiang.model;

/**
 * The signed-in user as the log-in, register and user-type calls return it; data holds the user id
 * on a phone log-in, uid on a register.
 */
public class LoginResponce extends BaseBean {
    /**
     * data, uid and userId are three separate fields, and which one is filled depends on the call,
     * so code reading the id must check the field that call sets.
     */
    private String data;
    private String uid;
    private String userId;
    private String userName;
    private String token;
    private int userType;
    private String headIcon;
    /**
     * sharePrice, myStock and myWealth are kept as text; code doing arithmetic on them must parse
     * them and handle null or a non-number.
     */
    private String sharePrice;
    private String myStock;
    private String myWealth;
    /**
     * level is a String while vipLevel is an int, so the two are read and compared in different
     * ways.
     */
    private String level;
    private int vipLevel;
    private String newStock;
    private String sex;
    /**
     * The is-prefixed getters of these booleans map to the bean properties autoLogin and newUser.
     */
    private boolean autoLogin;
    private boolean newUser;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getSharePrice() {
        return sharePrice;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    public String getMyStock() {
        return myStock;
    }

    public void setMyStock(String myStock) {
        this.myStock = myStock;
    }

    public String getMyWealth() {
        return myWealth;
    }

    public void setMyWealth(String myWealth) {
        this.myWealth = myWealth;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getNewStock() {
        return newStock;
    }

    public void setNewStock(String newStock) {
        this.newStock = newStock;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
