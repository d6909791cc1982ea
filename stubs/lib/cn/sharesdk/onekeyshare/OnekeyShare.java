// Stand-in for ShareSDK's OnekeyShare (share, not served by any registry): shares straight through
// the platform named by setPlatform (no chooser is shown) and reports to the callback, which may
// be set after show().
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String site;
    private String siteUrl;
    private String platform;
    private boolean silent;
    private boolean ssoDisabled;
    private volatile PlatformActionListener callback;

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

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        if (target == null) {
            return;
        }
        target.SSOSetting(ssoDisabled);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(siteUrl != null ? siteUrl : titleUrl);
        target.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                PlatformActionListener l = callback;
                if (l != null) {
                    l.onComplete(p, action, result);
                }
            }

            @Override
            public void onError(Platform p, int action, Throwable throwable) {
                PlatformActionListener l = callback;
                if (l != null) {
                    l.onError(p, action, throwable);
                }
            }

            @Override
            public void onCancel(Platform p, int action) {
                PlatformActionListener l = callback;
                if (l != null) {
                    l.onCancel(p, action);
                }
            }
        });
        target.share(params);
    }
}
