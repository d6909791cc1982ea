/*
 * Turns a JumpPageData into an Intent for the page its type code names and starts that page.
 * JumpTo and startYueActivity take data from templates and banners, while startFromWebActivity
 * builds it from a scheme link. All three go through getIntent, which picks the Activity and its
 * extras. The special, brand and mall-category pages start from the shared base Intent of
 * specialIntent and then add their own extras. A null JumpPageData or a type code with no case
 * yields no Intent, and then nothing is started.
 */
package com.app.shanjiang.tool;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.mall.activity.ClassifyGoodsItemsActivity;
import com.app.shanjiang.mall.activity.MallClassifyActivity;
import com.app.shanjiang.model.SchemeBean;

import java.util.Arrays;

/**
 * Opens the page that a template, banner or scheme link names. The type codes: 1 a web page
 * (linkId is its URL), 2 a special, 3 goods, 4 a brand, 5 a category, 6 a category of the mall
 * templates (templateId, sex), 8 the mall's categories.
 */
public class CommJumpPage {
    /**
     * These codes are the cases of getIntent's switch; any other code reaches its default case and
     * opens nothing.
     */
    public static final int TYPE_WEB = 1;
    public static final int TYPE_SPECIAL = 2;
    public static final int TYPE_GOODS = 3;
    public static final int TYPE_BRAND = 4;
    public static final int TYPE_CATEGORY = 5;
    public static final int TYPE_MALL_CATEGORY = 6;
    public static final int TYPE_MALL_CLASSIFY = 8;

    /**
     * The scheme link's host names the page: shanjiang://special?id=12 opens special 12,
     * shanjiang://web?url=... a web page.
     */
    private static final String[] SCHEME_HOSTS = {"", "web", "special", "goods", "brand", "category"};

    /**
     * ds is the special the page was opened from, for sharing; null elsewhere.
     */
    public static void JumpTo(Context context, JumpPageData data, DataSpeciallist ds) {
        // getIntent returns null for null data or an unknown type, so the event code is read and
        // recorded only when a page is really started, and it is stored before startActivity is
        // called.
        Intent intent = getIntent(context, data, ds);
        if (intent != null) {
            if (!TextUtils.isEmpty(data.getEventCode())) {
                MainApp.getAppInstance().setLastPageCode(data.getEventCode());
            }
            context.startActivity(intent);
        }
    }

    /**
     * The pages of the 闪阅 templates are web pages: the link is opened as one.
     */
    public static void startYueActivity(Context context, JumpPageData data) {
        if (data != null) {
            // Forcing TYPE_WEB sends the link id to PromotionDetailActivity as its URL whatever
            // type the template carried; null data is passed on and getIntent then returns null.
            data.setType(TYPE_WEB);
        }
        JumpTo(context, data, null);
    }

    public static void startFromWebActivity(Context context, SchemeBean scheme) {
        JumpPageData data = new JumpPageData();
        // A host's position in SCHEME_HOSTS is its type code: host "goods" sits at 3 and opens
        // TYPE_GOODS. A host not in the list gives -1, which getIntent's default case turns into
        // no Intent.
        data.setType(Arrays.asList(SCHEME_HOSTS).indexOf(scheme.getHost()));
        data.setLinkId(TextUtils.isEmpty(scheme.getUrl()) ? scheme.getId() : scheme.getUrl());
        // Scheme links are labelled as opened from the home page, so specialIntent gives them its
        // home label.
        data.setFromType(JumpPageData.FromType.HOME);
        Intent intent = getIntent(context, data, null);
        if (intent != null) {
            // Only scheme-link launches carry the adSource extra; JumpTo never sets it.
            intent.putExtra("adSource", scheme.getAdSource());
            context.startActivity(intent);
        }
    }

    private static Intent getIntent(Context context, JumpPageData data, DataSpeciallist ds) {
        if (data == null) {
            return null;
        }
        Intent intent = null;
        switch (data.getType()) {
            case TYPE_WEB:
                intent = new Intent(context, PromotionDetailActivity.class);
                intent.putExtra("PromotionDetailActivity_activeUrl", data.getLinkId());
                intent.putExtra("PromotionDetailActivity_title", data.getName());
                intent.putExtra("WebviewActivity_isShare", data.getIsShare());
                // ds is null when called from startYueActivity or startFromWebActivity.
                intent.putExtra("dataSp", ds);
                break;
            case TYPE_SPECIAL:
                // Specials reuse the base goods-list Intent and add the picture, plus the special
                // for sharing.
                intent = specialIntent(context, data);
                intent.putExtra("SpecialGoodsActivity_imgurl", data.getImgUrl());
                intent.putExtra("dataSp", ds);
                break;
            case TYPE_GOODS:
                intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("GoodsDetailActivity_gsId", data.getLinkId());
                break;
            case TYPE_BRAND:
                intent = specialIntent(context, data);
                intent.putExtra("SpecialGoodsActivity_isBrand", true);
                break;
            // This overwrites the "fromType" label set by specialIntent with "classify"; the
            // "from_type" enum extra stays.
            case TYPE_MALL_CATEGORY:
                intent = specialIntent(context, data);
                intent.putExtra("fromType", "classify");
                intent.putExtra("isMall", data.isMallCat());
                intent.putExtra("SpecialGoodsActivityCatId", data.getLinkId());
                intent.putExtra("mallSex", data.getSex());
                intent.putExtra("templateId", data.getTemplateId());
                break;
            case TYPE_MALL_CLASSIFY:
                // This page ignores linkId and the name; it gets only the sex and the origin.
                intent = new Intent(context, MallClassifyActivity.class);
                intent.putExtra("sex", data.getSex());
                intent.putExtra("from_type", data.getFromType());
                break;
            case TYPE_CATEGORY:
                intent = new Intent(context, ClassifyGoodsItemsActivity.class);
                intent.putExtra("cat_id", data.getLinkId());
                intent.putExtra("title", data.getName());
                break;
            // A type code with no case leaves intent null, and callers then start nothing.
            default:
                break;
        }
        return intent;
    }

    /**
     * The goods list of a special, a brand or a category, named as the page it is opened from.
     */
    private static Intent specialIntent(Context context, JumpPageData data) {
        Intent intent = new Intent(context, SpecialGoodsActivity.class);
        intent.putExtra("SpecialGoodsActivity_gsId", data.getLinkId());
        intent.putExtra("SpecialGoodsActivity_title", data.getName());
        // MALL and TREND get their own labels; any other origin, HOME included, gets the home
        // label.
        intent.putExtra("fromType", data.getFromType() == JumpPageData.FromType.MALL ? "商城"
                : data.getFromType() == JumpPageData.FromType.TREND ? "潮堂" : "首页");
        intent.putExtra("from_type", data.getFromType());
        // SINGLE_TOP reuses a SpecialGoodsActivity already on top of the stack instead of stacking
        // another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
