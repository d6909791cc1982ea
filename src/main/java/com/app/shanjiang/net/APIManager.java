/*
 * Builds request URLs for the shop and dating back ends and loads images into views. A static
 * block picks the hosts once from MainApp.INNER_STATE and lets a shop.host system property
 * override the shop hosts. The encrypt method turns a plain shop query string into a single mkfstr
 * parameter: it packs the parameters into JSON, Base64-encodes them, prefixes the MD5 of
 * privateKey, Base64-encodes again and URL-encodes the result, and decryptStr and decrypt undo the
 * two Base64 layers. The parmsAddString method appends the shared device and session parameters.
 * The image helpers wrap Universal Image Loader with shared DisplayImageOptions and small
 * listeners that set bitmaps, tags or backgrounds or report back, alongside a GIF loader with an
 * app-level byte cache and an error dialog whose visibility is tracked in isShow.
 */
package com.app.shanjiang.net;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.tool.ImageUtil;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.MD5;
import com.app.shanjiang.util.StringUtils;
import com.app.shanjiang.util.SystemUtils;
import com.app.shanjiang.util.UUID;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 对所有API调用的管理类。
 */
public abstract class APIManager {
    /**
     * Set to true while showErrorDialog builds its dialog, and set back to false on cancel, on the
     * back key and on the close image, so it reflects only that dialog.
     */
    public static boolean isShow;
    public static final String privateKey = "YOUR_PRIVATE_KEY";
    /**
     * Computed once at class load. encrypt and encodeStr put it between the two Base64 layers, and
     * decryptStr strips exactly preEncrypt.length() characters, so the encoding side and the
     * decoding side must use the same value.
     */
    public static String preEncrypt = MD5.encodeMD5String(privateKey);

    private static final String HOST1 = "http://api.mall.example"; // 电商域名正式
    private static final String HOST2 = "http://test.mall.example"; // 电商域名测试
    /**
     * Assigned only in the static block, so it stays null when INNER_STATE is not 0, 1 or 2 and
     * shop.host is unset.
     */
    public static String HOST; // 当前电商域名
    private final static String YUE_HOST_TEST = "http://api.dating-test.example"; // 约会域名测试
    private final static String YUE_HOST_ONLINE = "http://api.dating.example"; // 约会域名正式
    /**
     * Not touched by the shop.host override; it stays null for INNER_STATE values other than 0, 1
     * and 2.
     */
    public static String YUE_HOST; // 当前约会域名
    private final static String YUE_HOST_TEST_SAFE = "https://secure.api.dating-test.example/api.php?"; // 约会安全连接测试
    private final static String YUE_HOST_ONLINE_SAFE = "https://secure.api.dating.example/api.php?"; // 约会安全连接正式
    public static String YUE_HTTPS; // 当前约会安全连接
    private static final String HTTPS1 = "https://secure.api.mall.example/api.php?"; // 电商安全连接正式
    private static final String HTTPS2 = "https://test.mall.example/api.php?"; // 电商安全连接测试
    public static String HTTPS; // 当前电商安全连接
    private static final String TIMEURL1 = "http://api.mall.example/t"; // 获取服务端时间
    private static final String TIMEURL2 = "http://test.mall.example/t"; // 获取服务端时间
    public static String TIMEURL; // 当前获取服务端时间的链接
    static {
        // 0 和 2 使用正式环境，1 使用测试环境
        if (MainApp.INNER_STATE == 0 || MainApp.INNER_STATE == 2) {
            HOST = HOST1;
            TIMEURL = TIMEURL1;
            HTTPS = HTTPS1;
        } else if (MainApp.INNER_STATE == 1) {
            HOST = HOST2;
            TIMEURL = TIMEURL2;
            HTTPS = HTTPS2;
        }

        // 设置 shop.host 时所有电商请求都发往该地址
        String shopHost = System.getProperty("shop.host");
        if (shopHost != null) {
            HOST = shopHost;
            TIMEURL = shopHost + "/t";
            HTTPS = shopHost + "/api.php?";
        }

        // The dating hosts are chosen in a separate pass after the override, so shop.host never
        // redirects dating requests.
        if (MainApp.INNER_STATE == 0 || MainApp.INNER_STATE == 2) {
            YUE_HOST = YUE_HOST_ONLINE;
            YUE_HTTPS = YUE_HOST_ONLINE_SAFE;
        } else if (MainApp.INNER_STATE == 1) {
            YUE_HOST = YUE_HOST_TEST;
            YUE_HTTPS = YUE_HOST_TEST_SAFE;
        }
    }

    /**
     * Sets no placeholders and no displayer, and caches on disk only. RGB_565 uses 2 bytes per
     * pixel instead of the 4 that ARGB_8888 uses and drops alpha. Here it is used by loadImage,
     * loadLocationPic with a listener, and loadUrlImageBargain.
     */
    private static DisplayImageOptions loadOptions = new DisplayImageOptions.Builder().cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * Same as loadOptions apart from an explicit SimpleBitmapDisplayer; here only loadUrlImage3
     * uses it.
     */
    public static DisplayImageOptions downOptions = new DisplayImageOptions.Builder().cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer()) // 设置图片显示
            .build();
    /**
     * Shows bg_default while loading, for an empty URI and on failure; transparentImage uses it.
     */
    public static DisplayImageOptions transparentOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_default) // 图片加载时显示图片
            .showImageForEmptyUri(R.drawable.bg_default) // 不存在图片时显示图片
            .showImageOnFail(R.drawable.bg_default) // 发生错误时显示图片
            .cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存是否在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer()) // 设置图片显示
            .build();
    /**
     * showImageForEmptyUri(null) sets no image for an empty URI, while ic_default still covers
     * loading and failure. Exif orientation is ignored and corners are rounded with a 20 px
     * radius.
     */
    private static DisplayImageOptions optionsForEmptyUri = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(null) // 不存在图片时显示图片
            .showImageOnFail(R.drawable.ic_default) // 发生错误时显示图片
            .cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存是否在硬盘上
            .considerExifParams(false).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new RoundedBitmapDisplayer(20)) // 设置图片显示
            .build();
    /**
     * The set most methods here use, with ic_default placeholders; the plain loadUrlImage
     * variants, the background loader, skill icons and loadUrlImage2 all pass it.
     */
    public static DisplayImageOptions deafultOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_default) // 图片加载时显示图片
            .showImageForEmptyUri(R.drawable.ic_default) // 不存在图片时显示图片
            .showImageOnFail(R.drawable.ic_default) // 发生错误时显示图片
            .cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存是否在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer()) // 设置图片显示
            .build();
    /**
     * Shows image_customer for loading, empty and failed loads; used by loadheadIconImage.
     */
    public static DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.image_customer) // 图片加载时显示图片
            .showImageForEmptyUri(R.drawable.image_customer) // 不存在图片时显示图片
            .showImageOnFail(R.drawable.image_customer) // 发生错误时显示图片
            .cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存是否在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer()) // 设置图片显示
            .build();
    /**
     * EXACTLY_STRETCHED lets the decoder scale up as well as down to the target size. loadUrlImage
     * picks it only for ScaleType.CENTER_INSIDE; with no displayer set, the library default
     * applies.
     */
    public static DisplayImageOptions stretchedOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_default) // 图片加载时显示图片
            .showImageForEmptyUri(R.drawable.ic_default) // 不存在图片时显示图片
            .showImageOnFail(R.drawable.ic_default) // 发生错误时显示图片
            .cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存是否在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * Like deafultOptions but without an explicit displayer; used for local files in
     * loadLocationPic with a view.
     */
    private static DisplayImageOptions deafultOptions2 = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_default) // 图片加载时显示图片
            .showImageForEmptyUri(R.drawable.ic_default) // 不存在图片时显示图片
            .showImageOnFail(R.drawable.ic_default) // 发生错误时显示图片
            .cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存是否在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * ARGB_8888 keeps full colour depth and alpha, so loadPrimaryColorsImage hands listeners
     * full-precision pixels instead of RGB_565.
     */
    private static DisplayImageOptions primaryColorsOptions = new DisplayImageOptions.Builder().cacheInMemory(false) // 图片缓存是否在内存中
            .cacheOnDisk(true) // 图片缓存在硬盘上
            .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.ARGB_8888)
            .build();

    /**
     * Assumes strurl begins with HOST + "/api.php?" and cuts off that many characters without
     * checking that the prefix really matches. A null or shorter string throws inside the try and
     * returns null.
     */
    public static String encrypt(String strurl) throws JSONException {
        String host = HOST + "/api.php?";
        String result = null;
        String parms = "";
        try {
            parms = strurl.substring(host.length());
        } catch (Exception e) {
            return result;
        }
        JSONObject jsonMkfstr = new JSONObject();
        // Splitting with a limit of 2 keeps any '=' inside a value, so "k=a=b" maps k to "a=b". A
        // parameter with no '=' maps to "", and with a duplicate key the later put replaces the
        // earlier one. Values go into the JSON exactly as they appear, without URL-decoding. For
        // example, "a=1&b" becomes {"a":"1","b":""}.
        for (String param : parms.split("&")) {
            String[] p = param.split("=", 2);
            String value = "";
            if (p.length > 1) {
                value = p[1];
            }
            jsonMkfstr.put(p[0], value);
        }
        String mkfstr = jsonMkfstr.toString();
        // Base64.CRLF wraps the output into lines ending in CRLF, and those line breaks survive
        // into the outer layer until URLEncoder escapes them.
        mkfstr = Base64.encodeToString(mkfstr.getBytes(), Base64.CRLF);
        // The outer Base64 layer covers both the prefix and the inner text; decryptStr depends on
        // this order to strip the prefix after the first decode.
        mkfstr = preEncrypt + mkfstr;
        mkfstr = Base64.encodeToString(mkfstr.getBytes(), Base64.CRLF);
        // The one-argument URLEncoder.encode uses the platform default charset. It escapes '+',
        // '/', '=' and the line breaks so the value can sit in a query string.
        mkfstr = URLEncoder.encode(mkfstr);
        // Only g, os and user_id travel beside mkfstr in the clear. user_id here comes from
        // MainApp, not from UserInfoCache as in parmsAddString.
        result = host + "mkfstr=" + mkfstr + "&g=" + getVersionParam() + "&os=android&user_id="
                + MainApp.getAppInstance().getUser_id();
        return result;
    }

    /**
     * Applies the same three layers as encrypt to any string, with no JSON step or host prefix,
     * and returns text already URL-encoded for a query value.
     */
    public static String encodeStr(String str) {
        str = Base64.encodeToString(str.getBytes(), Base64.CRLF);
        str = preEncrypt + str;
        str = Base64.encodeToString(str.getBytes(), Base64.CRLF);
        str = URLEncoder.encode(str);
        return str;
    }

    /**
     * Reverses encodeStr except for the URL-encoding step, so the input must already be
     * URL-decoded. It decodes the outer layer, drops preEncrypt.length() characters without
     * comparing them, then decodes the inner layer. Because result is reassigned step by step, an
     * exception in a later step leaves the output of the last successful step in result; it stays
     * null only when the first decode fails.
     */
    public static String decryptStr(String strurl) {
        String result = null;
        if (strurl != null) {
            try {
                result = new String(Base64.decode(strurl, Base64.CRLF), "UTF-8");
                result = result.substring(preEncrypt.length());
                result = new String(Base64.decode(result, Base64.CRLF), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns null for null input, for empty decoded text and for text that is not valid JSON;
     * every exception is swallowed.
     */
    public static JSONObject decrypt(String strurl) {
        String result = null;
        JSONObject jsonR = null;
        try {
            result = decryptStr(strurl);
            if (result != null && !"".equals(result)) {
                jsonR = new JSONObject(result);
            }
        } catch (Exception e) {}
        return jsonR;
    }

    // 所有请求的一些公共部分
    public static String parmsAddString(Context mContext, boolean anonymous) {

        // Every pair starts with '&', so the result must follow a URL that already has '?' and at
        // least one parameter. For version "1.2.0" it begins "&g=Api1_2_0&os=android". Setting
        // anonymous leaves out only user_id, and the token is still sent when present. Values are
        // appended without URL-encoding; system_model is the only one passed through
        // StringUtils.replaceSpecialStr first.
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("&g=").append(getVersionParam());

        stringBuffer.append("&os=android");

        if (!anonymous) {
            // Takes the id from UserInfoCache with the caller's context, unlike encrypt, which
            // reads it from MainApp.
            stringBuffer.append("&user_id=").append(UserInfoCache.getInstance().getUserId(mContext));
        }

        String token = UserInfoCache.getInstance().getToken(mContext);

        // TextUtils.isEmpty is true for both null and "", so a missing token or page code leaves
        // the parameter out instead of sending an empty value.
        if (!TextUtils.isEmpty(token)) {
            stringBuffer.append("&token=").append(token);
        }

        if (!TextUtils.isEmpty(MainApp.getAppInstance().getLastPageCode())) {
            stringBuffer.append("&last_page_code=").append(MainApp.getAppInstance().getLastPageCode());
        }

        stringBuffer.append("&uuid=").append(Util.getUUID(mContext));

        stringBuffer.append("&imei=").append(Util.getDeviceId(mContext));

        stringBuffer.append("&channel=").append(Util.getChannel(mContext));

        stringBuffer.append("&scope_code=").append(MainApp.getAppInstance().getScopeCode());

        stringBuffer.append("&res=").append(MainApp.getAppInstance().getResolution(mContext));

        stringBuffer.append("&version=").append(MainApp.getVersion());

        stringBuffer.append("&timestamp=").append(MainApp.getAppInstance().getSTime());

        stringBuffer.append("&system_version=").append(SystemUtils.getSystemVersion());
        stringBuffer.append("&system_model=").append(StringUtils.replaceSpecialStr(SystemUtils.getSystemModel()));

        String did = UUID.getUUID();

        // StringBuffer.append would write the text "null" for a null String, so a null id is
        // turned into an empty value first.
        if (TextUtils.isEmpty(did)) {
            did = "";
        }

        stringBuffer.append("&device_id=").append(did);

        stringBuffer.append("&app_type=").append("1");

        return stringBuffer.toString();
    }

    /**
     * 加载本地图片
     *
     * @param url
     * @param view
     */
    public static void loadLocationPic(String url, ImageView view) {
        ImageLoader.getInstance().displayImage("file://" + url, view, deafultOptions2);
    }

    /**
     * 加载本地图片
     *
     * @param url
     * @param listener
     */
    public static void loadLocationPic(String url, ImageLoadingListener listener) {
        // Decodes into memory without a target view and delivers the bitmap only to the listener;
        // unlike loadImage, it does not check for an empty path.
        ImageLoader.getInstance().loadImage("file://" + url, loadOptions, listener);
    }

    /**
     * 加载图片
     *
     * @param uri
     * @param listener
     */
    public static void loadImage(String uri, ImageLoadingListener listener) {
        // When Util.isEmpty reports the uri as empty, nothing is loaded and the listener is never
        // called.
        if (!Util.isEmpty(uri)) {
            ImageLoader.getInstance().loadImage(uri, loadOptions, listener);
        }
    }

    /**
     * 加载图片作为背景
     *
     * @param mView
     * @param url
     */
    public static void loadBackgroundImage(View mView, String url) {
        if (!Util.isEmpty(url)) {
            // loadImage has no target view, so BackgroundLoadingListener keeps mView itself and
            // sets the bitmap as its background.
            ImageLoader.getInstance().loadImage(url, deafultOptions, new BackgroundLoadingListener(mView));
        }
    }

    public static void loadPrimaryColorsImage(String url, ImageLoadingListener listener) {
        if (!Util.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(url, primaryColorsOptions, listener);
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadUrlImage(String url, ImageView imageView) {
        // The no-argument FadeInLoadingListener has flag set to true, so the view's tag is set to
        // the uri before the fade.
        ImageLoader.getInstance().displayImage(url, imageView, deafultOptions, new FadeInLoadingListener());
    }

    public static void loadUrlImage(String url, ImageView imageView, SimpleImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, deafultOptions, listener);
    }

    public static void loadheadIconImage(boolean flag, String url, ImageView imageView) {
        // flag decides whether the uri is stored in the view's tag; failures show image_customer.
        ImageLoader.getInstance().displayImage(url, imageView, headOptions, new FadeInLoadingListener(flag));
    }

    public static void loadUrlImage(boolean flag, String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, deafultOptions, new FadeInLoadingListener(flag));
    }

    public static void loadUrlImageSkillIcon(String url, ImageView imageView) {
        // The listener resizes the view to half of the bitmap's pixel size, converted through
        // Util.dip2px.
        ImageLoader.getInstance().displayImage(url, imageView, deafultOptions, new SkillIconLoadingListener());
    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadUrlImageBargain(String url, ImageView imageView) {
        // loadOptions has no placeholders, so the view keeps its earlier content until the new
        // bitmap arrives and the uri is stored in its tag.
        ImageLoader.getInstance().displayImage(url, imageView, loadOptions, new TagLoadingListener());
    }

    /**
     * 透明图片
     *
     * @param url
     * @param imageView
     */
    public static void transparentImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, transparentOptions, new FadeInLoadingListener());
    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadUrlImage(String url, ImageView imageView, ImageView.ScaleType scaleType) {
        // Only CENTER_INSIDE selects stretchedOptions, and every other value, including null,
        // falls back to deafultOptions. The scale type is not applied to the view here.
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            ImageLoader.getInstance().displayImage(url, imageView, stretchedOptions, new FadeInLoadingListener());
        } else {
            ImageLoader.getInstance().displayImage(url, imageView, deafultOptions, new FadeInLoadingListener());
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadUrlImage(String url, ImageView imageView, boolean scanIcon) {
        // optionsForEmptyUri sets no image for an empty url, while loading and failure show
        // ic_default.
        ImageLoader.getInstance().displayImage(url, imageView, optionsForEmptyUri, new FadeInLoadingListener());
    }

    /**
     * Looks for the GIF in the app-level byte cache first and downloads it through
     * JsonRequest.httpByteRequest only when the cached bytes are null or empty. In both cases the
     * drawable is built from raw bytes with GifDrawable, not through ImageLoader.
     */
    public static void loadGifImage(final Context context, final String url, final GifImageView imageView) {
        byte[] bytes = ImageUtil.getGifTemp(url);
        // 判断应用层缓存中的gif图片能不能找到
        if (bytes == null || bytes.length <= 0) {
            JsonRequest.httpByteRequest(context, url, new BinaryHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                    try {
                        // Saves the bytes before decoding, so the next call finds them in the
                        // cache even if decoding throws here.
                        ImageUtil.saveGifTemp(context, binaryData, url);
                        GifDrawable gifDrawable = new GifDrawable(binaryData);
                        imageView.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {}
            });
        } else {
            // 如果应用缓存可用就不从服务器中下载
            try {
                // Cached bytes are decoded on the calling thread, and an IOException leaves the
                // view unchanged.
                imageView.setImageDrawable(new GifDrawable(bytes));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadUrlImage2(String url, ImageView imageView) {
        // Like loadUrlImage, but the uri is stored in the view's tag and the bitmap is set with no
        // fade animation.
        ImageLoader.getInstance().displayImage(url, imageView, deafultOptions, new TagLoadingListener());
    }

    public static void loadUrlImage3(String url, ImageView imageView) {
        // Uses downOptions, which has no placeholders, so nothing is shown during loading or after
        // a failure.
        ImageLoader.getInstance().displayImage(url, imageView, downOptions, new TagLoadingListener());
    }

    public static void loadUrlImageNoIcon(String url, ImageView imageView) {
        // Builds options on each call and, unlike the shared sets, caches in memory. No scale type
        // or bitmap config is given, so the library defaults apply, and failures leave the view as
        // it was.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true) // 图片缓存在内存中
                .cacheOnDisk(true) // 图片缓存在硬盘上
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)) // 设置图片显示
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null && view != null) {
                    ((ImageView) view).setImageBitmap(loadedImage);
                }
            }
        });
    }

    public static String getVersionParam() {
        // Replaces the dots of the version name, so "2.3.1" becomes "Api2_3_1".
        return "Api" + MainApp.getVersion().replace('.', '_');
    }

    /**
     * 加载经预处理的图片
     *
     * @param url
     * @param imageView
     * @param processor
     */
    public static void loadUrlImageProcessor(String url, ImageView imageView, BitmapProcessor processor) {
        // Built per call because the processor varies; the processor runs on each decoded bitmap
        // before the rounded displayer shows it.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default) // 图片加载时显示图片
                .showImageForEmptyUri(R.drawable.ic_default) // 不存在图片时显示图片
                .showImageOnFail(R.drawable.ic_default) // 发生错误时显示图片
                .cacheInMemory(false) // 图片缓存是否在内存中
                .cacheOnDisk(true) // 图片缓存是否在硬盘上
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)).preProcessor(processor)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options, new FadeInLoadingListener());
    }

    public static void urlImage2(String url, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false) // 图片缓存是否在内存中
                .cacheOnDisk(true) // 图片缓存在硬盘上
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The no-argument CallbackLoadingListener holds no callbacks, so it only sets the bitmap
        // into the view.
        ImageLoader.getInstance().displayImage(url, imageView, options, new CallbackLoadingListener());
    }

    public static void urlImage3(String url, ImageView imageView, LoadEndCallBack callBack) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false) // 图片缓存是否在内存中
                .cacheOnDisk(true) // 图片缓存在硬盘上
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // callBack.callback runs after the bitmap is set, and callBack.onFail runs when loading
        // fails.
        ImageLoader.getInstance().displayImage(url, imageView, options, new CallbackLoadingListener(callBack));
    }

    public static void urlImage(String url, ImageView imageView, LoadEndCallBackBitmap callBack) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false) // 图片缓存是否在内存中
                .cacheOnDisk(true) // 图片缓存在硬盘上
                .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(20))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // The bitmap goes to callBack and the listener never sets it into the view. Failures reach
        // no callback, because onLoadingFailed only checks the LoadEndCallBack field.
        ImageLoader.getInstance().displayImage(url, imageView, options, new CallbackLoadingListener(callBack));
    }

    /**
     * Any exception, including a bad context or layout, is swallowed, so the call never throws to
     * the caller.
     */
    public static void showErrorDialog(final Context mContext) {
        try {
            final CustomDialog dialog = new CustomDialog(mContext, R.style.dialog);
            LayoutInflater dialogInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = dialogInflater.inflate(R.layout.error_dialog_view, null);
            ImageView imgClose = (ImageView) layout.findViewById(R.id.img_close);
            APIManager.isShow = true;
            dialog.setContentView(layout);

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Sets the width to 76% of the display width, truncated: a 1080 px display gives 820,
            // since 1080 × 0.76 = 820.8. The zero ColorDrawable makes the window background
            // transparent so only the inflated layout shows.
            params.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.760);
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            // Three exits exist, and each one resets isShow: cancel, the back key and the close
            // image. The back key is consumed by the key listener and dismisses the dialog, so it
            // resets the flag itself rather than through onCancel.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    APIManager.isShow = false;
                }
            });

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                    // Acts only on a back-key event with a zero repeat count and returns true so
                    // the event is consumed; every other key returns false and keeps the dialog's
                    // default handling.
                    if (arg1 == KeyEvent.KEYCODE_BACK && arg2.getRepeatCount() == 0) {
                        arg0.dismiss();
                        APIManager.isShow = false;
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    APIManager.isShow = false;
                }
            });

        } catch (java.lang.Exception e) {
        }
    }

    /**
     * Sets the bitmap itself and then runs a 1000 ms fade-in. When flag is true it stores imageUri
     * in the view's tag first, and flag defaults to true.
     */
    private static class FadeInLoadingListener extends SimpleImageLoadingListener {
        boolean flag = true;

        public FadeInLoadingListener() {
            super();
        }

        public FadeInLoadingListener(boolean flag) {
            super();
            this.flag = flag;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null && view != null) {
                if (flag) {
                    view.setTag(imageUri);
                }
                ImageView imageView = ((ImageView) view);
                imageView.setImageBitmap(loadedImage);
                FadeInBitmapDisplayer.animate(imageView, 1000);
            }
        }
    }

    /**
     * After setting the bitmap, it sizes the view to half of the bitmap's width and height using
     * integer division, then passes those values through Util.dip2px. For example, a 121×80 bitmap
     * gives dip2px(60) and dip2px(40).
     */
    private static class SkillIconLoadingListener extends SimpleImageLoadingListener {

        public SkillIconLoadingListener() {
            super();
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null && view != null) {
                ImageView imageView = ((ImageView) view);
                imageView.setImageBitmap(loadedImage);
                imageView.getLayoutParams().height = Util.dip2px(null, loadedImage.getHeight() / 2);
                imageView.getLayoutParams().width = Util.dip2px(null, loadedImage.getWidth() / 2);
                FadeInBitmapDisplayer.animate(imageView, 1000);
            }
        }
    }

    /**
     * Each constructor fills at most one callback field. When callBackBitmap is set, it receives
     * the bitmap and the view is left untouched; otherwise the view gets the bitmap and callBack,
     * if present, is told afterwards.
     */
    private static class CallbackLoadingListener extends SimpleImageLoadingListener {
        LoadEndCallBack callBack;
        LoadEndCallBackBitmap callBackBitmap;

        public CallbackLoadingListener() {
            super();
        }

        public CallbackLoadingListener(LoadEndCallBack callBack) {
            this.callBack = callBack;
        }

        public CallbackLoadingListener(LoadEndCallBackBitmap callBack) {
            this.callBackBitmap = callBack;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null && view != null) {
                if (callBackBitmap == null) {
                    ((ImageView) view).setImageBitmap(loadedImage);
                    if (callBack != null) {
                        callBack.callback();
                    }
                } else {
                    callBackBitmap.callback(loadedImage);
                }
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            // Load failures reach only the LoadEndCallBack; a LoadEndCallBackBitmap gets no
            // failure signal.
            if (callBack != null) {
                callBack.onFail();
            }
        }

    }

    /**
     * Uses the stored mView and ignores the view argument, which ImageLoader.loadImage does not
     * supply.
     */
    private static class BackgroundLoadingListener extends SimpleImageLoadingListener {
        View mView;

        public BackgroundLoadingListener(View mView) {
            super();
            this.mView = mView;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null && mView != null) {
                mView.setBackground(new BitmapDrawable(loadedImage));
            }
        }
    }

    private static class TagLoadingListener extends SimpleImageLoadingListener {

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // Stores the uri in the view's tag and then sets the bitmap directly, with no
            // animation.
            view.setTag(imageUri);
            if (loadedImage != null && view != null) {
                ((ImageView) view).setImageBitmap(loadedImage);
            }
        }
    }

    /**
     * CallbackLoadingListener calls callback after the bitmap is placed in the view and onFail
     * when loading fails.
     */
    public interface LoadEndCallBack {
        public void callback();

        public void onFail();
    }

    /**
     * Receives the loaded bitmap in place of the listener setting it into the view; it has no
     * failure method.
     */
    public interface LoadEndCallBackBitmap {
        public void callback(Bitmap bitmap);
    }

    public interface OnLoadBitmap {
        public void onLoadBitmapOk(Bitmap bitmap);
    }

    public interface OnLoadBytes {
        public void onLoadBytesOk(byte[] bytes);
    }
}
