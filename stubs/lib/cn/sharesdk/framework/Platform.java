// Stand-in for ShareSDK (share and social sign-in, not served by any registry): Platform.
// Sign-in answers "not signed in" unless a test gave the platform a user; shares are recorded and
// reported complete unless a test marked the platform's client as missing. Results are posted to
// the main looper.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private static final Map<String, String[]> users = new HashMap<>();
    private static final Set<String> validClients = new HashSet<>();
    private static final Set<String> missingClients = new HashSet<>();
    private static final List<ShareParams> shared = new ArrayList<>();

    private PlatformActionListener listener;
    private PlatformDb db;
    private boolean ssoDisabled;

    public abstract String getName();

    public synchronized PlatformDb getDb() {
        if (db == null) {
            db = new PlatformDb(getName());
        }
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    /** True only when a test said this platform's client app is installed. */
    public boolean isClientValid() {
        synchronized (Platform.class) {
            return validClients.contains(getName());
        }
    }

    public void showUser(String account) {
        final String[] user;
        synchronized (Platform.class) {
            user = users.get(getName());
        }
        if (user != null) {
            getDb().setUser(user[0], user[1]);
        }
        post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l == null) {
                    return;
                }
                if (user == null) {
                    l.onError(Platform.this, ACTION_USER_INFOR, new Throwable("not signed in"));
                } else {
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("id", user[0]);
                    result.put("nickname", user[1]);
                    l.onComplete(Platform.this, ACTION_USER_INFOR, result);
                }
            }
        });
    }

    public void share(ShareParams params) {
        final boolean missing;
        synchronized (Platform.class) {
            missing = missingClients.contains(getName());
            if (!missing) {
                params.platformName = getName();
                shared.add(params);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l == null) {
                    return;
                }
                if (missing) {
                    l.onError(Platform.this, ACTION_SHARE, clientMissing(getName()));
                } else {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    private static Throwable clientMissing(String name) {
        if (name.startsWith("Wechat")) {
            return new WechatClientNotExistException();
        } else if (name.equals("QQ") || name.equals("QZone")) {
            return new QQClientNotExistException();
        }
        return new Throwable(name + " client is not installed");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Test hook: signs the platform in as this user (userId null signs it out). */
    public static synchronized void setUserForTest(String platformName, String userId, String userName) {
        if (userId == null) {
            users.remove(platformName);
        } else {
            users.put(platformName, new String[]{userId, userName});
        }
    }

    /** Test hook: whether isClientValid() answers true for the platform. */
    public static synchronized void setClientValidForTest(String platformName, boolean valid) {
        if (valid) {
            validClients.add(platformName);
        } else {
            validClients.remove(platformName);
        }
    }

    /** Test hook: when missing, shares to the platform fail with its client-not-installed error. */
    public static synchronized void setClientMissingForTest(String platformName, boolean missing) {
        if (missing) {
            missingClients.add(platformName);
        } else {
            missingClients.remove(platformName);
        }
    }

    /** Test hook: the shares made so far, oldest first. */
    public static synchronized List<ShareParams> getSharedForTest() {
        return new ArrayList<>(shared);
    }

    /** Test hook: forgets users, client settings and recorded shares. */
    public static synchronized void resetForTest() {
        users.clear();
        validClients.clear();
        missingClients.clear();
        shared.clear();
    }

    public static class ShareParams {
        String platformName;
        private int shareType;
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /** The NAME of the platform it was shared to. */
        public String getPlatformName() {
            return platformName;
        }

        public int getShareType() {
            return shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public String getText() {
            return text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    @SuppressWarnings("serial")
    private static class WechatClientNotExistException extends Exception {
        WechatClientNotExistException() {
            super("WeChat client is not installed");
        }
    }

    @SuppressWarnings("serial")
    private static class QQClientNotExistException extends Exception {
        QQClientNotExistException() {
            super("QQ client is not installed");
        }
    }
}
