// Stand-in for ShareSDK (share and social sign-in, not served by any registry): PlatformDb, the
// signed-in account of one platform.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;
    private String userId;
    private String userName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void setUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public void removeAccount() {
        userId = null;
        userName = null;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPlatformNname() {
        return platformName;
    }
}
