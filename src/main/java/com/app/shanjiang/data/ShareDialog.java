/*
 * Shows a grid of share targets in a dialog and, on a tap, shares a goods item or a special list
 * through the ShareSDK platforms. The constructor builds the grid, shows the dialog at once and
 * wires its listeners. Each tap resolves a platform index and calls one of the two clickMethod
 * overloads. The goods overload reads zero-based indexes 0 to 5, and the special-list overload
 * reads one-based indexes 1 to 6. Platform callbacks post to the two Handlers so toasts and
 * availability checks run on the constructing thread, and shareSuccess reports completed shares to
 * the server. Both overloads and the bargain request write shared fields such as title, content,
 * share_content, goods_id and mDataGs, which later calls read.
 */
package com.app.shanjiang.data;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BargainLogBean;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.StatisticsUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;

/**
 * Constructing an instance shows the dialog; it has no separate show method, and callers react
 * through ShareDialogCallBack and the optional buy listener.
 */
public class ShareDialog {
    /**
     * Set by the constructor when sendType is 1 or 2. shareHandler then shows the other-pay
     * success toast instead of the per-platform one.
     */
    private boolean otherPay = false;//代付支付
    /**
     * Sent as item_type by shareSuccess. Only the special-list clickMethod assigns it, so a goods
     * share sends whatever the field last held, 0 if no special share ran on this instance.
     */
    private int item_type;
    Dialog shareDialog;
    Context context;
    ArrayList<HashMap<String, Object>> lstImageItem;
    private String title;
    private String content;
    /**
     * Text used by the special-list path and showSpShare; the goods path uses content instead.
     */
    private String share_content;
    private ShareDialogCallBack callBack;
    private DataGoods mDataGs;
    private ShareSource mShareSource;
    private DataSpeciallist mDataSp;
    private String activeUrl;
    private String goods_id;
    /**
     * Parallel to strs and indexed like the types array, so grid cell i shows imgs[i] and strs[i].
     */
    private int[] imgs;
    private String[] strs;

    /**
     * Same as the main constructor with bargain display off and no statistics source.
     */
    public ShareDialog(Context context, boolean isSpec, int gravity, int[] types, DataGoods mDataGs, DataSpeciallist mDataSp, int sendType, ShareDialogCallBack callBack) {
        this(context, isSpec, gravity, types, mDataGs, mDataSp, sendType, callBack, false, null);
    }

    /**
     * Adds a statistics source; bargain display stays off.
     */
    public ShareDialog(Context context, boolean isSpec, int gravity, int[] types, DataGoods mDataGs, DataSpeciallist mDataSp, int sendType, ShareDialogCallBack callBack, ShareSource source) {
        this(context, isSpec, gravity, types, mDataGs, mDataSp, sendType, callBack, false, source);
    }

    /**
     * The context must be an Activity, because the layout inflater and window manager are taken
     * from it by cast. isSpec true builds the grid only from the codes in types (1 to 6);
     * otherwise all six targets are shown in fixed order. gravity 0 anchors the dialog at the
     * bottom, and any other value centres it. sendType 1 hands the chosen index back through
     * onResult only, 2 reports it and also shares, 3 replaces the goods share title, and other
     * values share normally.
     */
    public ShareDialog(Context context, boolean isSpec, int gravity, int[] types, DataGoods mDataGs, DataSpeciallist mDataSp, int sendType, ShareDialogCallBack callBack, boolean enabledBargain, ShareSource source) {
        this.callBack = callBack;
        this.context = context;
        this.mDataGs = mDataGs;
        mShareSource = source;

        this.mDataSp = mDataSp;
        // Backs the SimpleAdapter built below, so it must be filled before the adapter is created.
        lstImageItem = new ArrayList();
        shareDialog = new Dialog(this.context, R.style.dialog);
        // With isSpec the types array must be non-null, because getShowShares reads its length.
        if (isSpec) {
            getShowShares(types);
        } else {
            // Titles come from a string array resource and icons from the array below, matched by
            // position: the i-th title gets the i-th icon.
            String titles[] = this.context.getResources().getStringArray(R.array.share_types);
            int[] res = {
                    R.drawable.sele_lg_icon_xl,
                    R.drawable.sele_lg_icon_pyq,
                    R.drawable.sele_lg_icon_qq,
                    R.drawable.sele_lg_icon_qqzone,
                    R.drawable.sele_lg_icon_weibo,
                    R.drawable.sele_lg_icon_msg};
            for (int i = 0; i < titles.length; i++) {
                HashMap<String, Object> map = new HashMap();
                map.put("ItemImage", res[i]);
                map.put("ItemText", titles[i]);
                lstImageItem.add(map);
            }
        }

        // The cast throws ClassCastException if the dialog is created from a non-Activity context.
        View view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.dlg_share, null);
        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        View shareTitleView = view.findViewById(R.id.share_title_layout);
        TextView titleTv = (TextView) shareTitleView.findViewById(R.id.title_name_tv);
        // The bargain area appears only when mDataGs is non-null and its sale type passes
        // isBargainType. The normal share title is then hidden.
        if (enabledBargain) {
            View bargainView = view.findViewById(R.id.bargain_layout);
            TextView bargainPriceInfoTV = (TextView) bargainView.findViewById(R.id.bargain_price_info_tv);
            TextView bargainInfoTV = (TextView) view.findViewById(R.id.bargain_info_tv);
            if (this.mDataGs != null && isBargainType()) {
                shareTitleView.setVisibility(View.GONE);
                // Goods that are already bargained show the current bargain price line and a buy
                // button. Otherwise a one-line bargain invitation text is shown.
                if (isBargain()) {
                    bargainView.setVisibility(View.VISIBLE);
                    setBargainPriceInfoTextView(bargainPriceInfoTV);
                    View bargainBuyBtn = bargainView.findViewById(R.id.bargain_buy_btn);
                    // The click reads onClickListener at click time, so setBuyOnClickListener may
                    // be called after construction.
                    bargainBuyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickListener != null) {
                                onClickListener.onClick(v);
                            }
                        }
                    });
                } else {
                    bargainInfoTV.setVisibility(View.VISIBLE);
                    setBargainInfoOutTextView(bargainInfoTV);
                }
            }
        }
        // Fewer than five targets get one column each, and five or more wrap at four per row. For
        // example, types {1,2,3} gives 3 columns and types {1,2,3,4,5,6} gives 4. A null types
        // array keeps the layout's own column count.
        if (types != null) {
            if (types.length < 5) {
                gridView.setNumColumns(types.length);
            } else {
                gridView.setNumColumns(4);
            }
        }
        // Both other-pay modes share the same changed header text.
        if (sendType == 1 || sendType == 2) {
            otherPay = true;
            titleTv.setText("发送给朋友");
        }
        // The two keys must match the map keys used when lstImageItem was filled; they bind to the
        // icon and label views of each cell.
        SimpleAdapter adapter = new SimpleAdapter(this.context, lstImageItem, R.layout.dlg_share_item, new String[]{"ItemImage", "ItemText"}, new int[]{R.id.imageView, R.id.title});
        gridView.setAdapter(adapter);
        shareDialog.setContentView(view);

        Window window = shareDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the full six-target grid is drawn semi-transparent.
        if (!isSpec)
            lp.alpha = 0.9f;  //设置半透明主窗体透明度
        // Only the bottom placement gets the slide animation style.
        if (gravity == 0) {
            window.setWindowAnimations(R.style.anim_pop_bottombar);
            window.setGravity(Gravity.BOTTOM);
        } else {
            window.setGravity(Gravity.CENTER);
        }
        Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
        // The dialog is made as wide as the display; the height is left to the layout.
        lp.width = display.getWidth(); //设置对话框宽度
        // shareDialog was just created above, so this branch runs on every construction and the
        // dialog is shown once.
        if (shareDialog == null || !shareDialog.isShowing()) {
            shareDialog.show();
            // The close icon is looked up on the dialog after show(), and its tap is logged as
            // flag 8, the cancel event.
            shareDialog.findViewById(R.id.imageView1).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    closeDialog();
                    uploadEventLog(8);
                }
            });
            // A back-press or outside-tap cancel notifies the callback here, because that path
            // does not go through closeDialog.
            shareDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (callBack != null) callBack.closeDialog();
                }
            });
            // Maps the tapped cell to a platform index and dispatches it. With a types-based grid,
            // cell position p stands for code types[p], which is one-based. For example, with
            // types {1,3}, tapping cell 1 gives code 3: the goods path gets 3 - 1 = 2 (QQ) and the
            // special path gets 3.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Result-only mode reports the zero-based index and closes without sharing
                    // anything.
                    if (sendType == 1 && callBack != null) {
                        int index = types[position] - 1;
                        callBack.onResult(index);
                        closeDialog();
                    } else {
                        // sendType 2 remaps position in place and reports it, then falls through
                        // to a real share with the already remapped index.
                        if (sendType == 2) {
                            position = types[position] - 1;
                            callBack.onResult(position);
                        }
                        if (ShareDialog.this.mDataGs != null) {
                            // Skipped for sendType 2, because position was already remapped above.
                            // A second remap would index types with a platform number.
                            if (isSpec && sendType != 2) {
                                position = types[position] - 1;
                            }
                            if (enabledBargain) {
                                // Bargain goods that are not yet bargained and have no bargain URL
                                // first fetch one from the server. The share then starts from that
                                // request's success callback rather than here.
                                if (isBargainType() && !isBargain() && ShareDialog.this.mDataGs.bargainUrl == null) {
                                    requestBargainLog(position, sendType);
                                } else {
                                    // The goods clickMethod expects a zero-based platform index;
                                    // a grid built from types has its cell position mapped through
                                    // types above, and the full list is already in platform order.
                                    clickMethod(ShareDialog.this.context, position, ShareDialog.this.mDataGs, ShareDialog.this.mDataGs.gsDisplayType, sendType, enabledBargain);
                                }
                            } else {
                                clickMethod(ShareDialog.this.context, position, ShareDialog.this.mDataGs, ShareDialog.this.mDataGs.gsDisplayType, sendType, enabledBargain);
                            }
                        } else if (ShareDialog.this.mDataSp != null) {
                            // The special-list overload takes one-based codes, so the type code is
                            // passed as it stands, and a full-grid position is shifted by one.
                            if (isSpec) {
                                clickMethod(ShareDialog.this.context, types[position], ShareDialog.this.mDataSp, ShareDialog.this.mDataSp.type);
                            } else {
                                clickMethod(ShareDialog.this.context, position + 1, ShareDialog.this.mDataSp, ShareDialog.this.mDataSp.type);
                            }
                        }
                        // Runs right after the share or the bargain request starts, so the dialog
                        // is gone before any platform callback arrives.
                        closeDialog();
                    }
                }
            });
            // Flag 7 logs that the share panel was opened.
            uploadEventLog(7);
        }
    }

    /**
     * Created as a field, so it binds to the looper of the thread that constructs this dialog.
     * Platform callbacks post here to show toasts on that thread. For what 0 to 4, the toast is
     * picked by platform and replaced by the other-pay text in other-pay mode, and
     * callBack.shareState(0) is reported. The SMS path posts what 5, which falls to default and
     * does nothing.
     */
    Handler shareHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:// 微信
                    if (otherPay) {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.other_pay_success_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.share_wx), Toast.LENGTH_SHORT).show();
                    }
                    if (callBack != null)
                        callBack.shareState(0);
                    break;
                case 1:// 微信朋友圈
                    if (otherPay) {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.other_pay_success_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.share_wxMoments), Toast.LENGTH_SHORT).show();
                    }
                    if (callBack != null)
                        callBack.shareState(0);
                    break;
                case 2:// QQ
                    if (otherPay) {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.other_pay_success_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.share_qq), Toast.LENGTH_SHORT).show();
                    }
                    if (callBack != null)
                        callBack.shareState(0);
                    break;
                case 3:// QQ空间
                    if (otherPay) {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.other_pay_success_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.share_qzone), Toast.LENGTH_SHORT).show();
                    }
                    if (callBack != null)
                        callBack.shareState(0);
                    break;
                case 4:// 新浪
                    if (otherPay) {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.other_pay_success_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.share_weibo), Toast.LENGTH_SHORT).show();
                    }
                    if (callBack != null)
                        callBack.shareState(0);
                    break;
                // Codes 101 and 102 forward msg.arg1 to the client-existence check, like
                // isExsitHandler does.
                case 101:
                    Util.isExistWxOrQQ(context, msg.arg1);
                    break;
                case 102:
                    Util.isExistWxOrQQ(context, msg.arg1);
                    break;
                // Sent by the QZone share error callbacks.
                case 404:
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.share_error), Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Dispatches on arg1, not on what. Platform error callbacks and the special-list QQ pre-check
     * set arg1 to 1 for a missing WeChat client and to 2 for a missing QQ client. Other values are
     * ignored.
     */
    Handler isExsitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1:
                    Util.isExistWxOrQQ(context, msg.arg1);
                    break;
                case 2:
                    Util.isExistWxOrQQ(context, msg.arg1);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Receives bargain buy-button taps; it may stay null, and the click handler then does nothing.
     */
    private View.OnClickListener onClickListener;

    public void setBuyOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Formats bargainText as a MessageFormat pattern with {0} = bargainNum and {1} = bargainPrice,
     * then colours the first occurrence of each value. For example, pattern "Cut {0} times, save
     * {1}" with "3" and "20" gives "Cut 3 times, save 20", with spans on index 4 to 5 and 18 to
     * 20. The formatted text must contain both values, or indexOf returns -1 and setSpan rejects
     * the range.
     */
    private void setBargainInfoOutTextView(TextView bargainInfoTV) {

        String infoStr = new MessageFormat(this.mDataGs.bargainText).format(new Object[]{(this.mDataGs.bargainNum), (this.mDataGs.bargainPrice)});
        SpannableStringBuilder builder = new SpannableStringBuilder(infoStr);
        int numStartIndex = infoStr.indexOf(this.mDataGs.bargainNum);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f1148f")), numStartIndex, numStartIndex + this.mDataGs.bargainNum.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int priceStartIndex = infoStr.indexOf(this.mDataGs.bargainPrice);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f1148f")), priceStartIndex, priceStartIndex + this.mDataGs.bargainPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        bargainInfoTV.setText(builder);
    }

    /**
     * Same formatting and highlighting as setBargainInfoOutTextView, but uses the cBargain fields.
     * requestBargainLog refreshes those fields after a successful bargain.
     */
    private void setBargainPriceInfoTextView(TextView bargainPriceInfoTV) {
        String infoStr = new MessageFormat(this.mDataGs.cBargainText).format(new Object[]{(this.mDataGs.cBargainNum), (this.mDataGs.cBargainPrice)});
        SpannableStringBuilder builder = new SpannableStringBuilder(infoStr);
        int numStartIndex = infoStr.indexOf(this.mDataGs.cBargainNum);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f1148f")), numStartIndex, numStartIndex + this.mDataGs.cBargainNum.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int priceStartIndex = infoStr.indexOf(this.mDataGs.cBargainPrice);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f1148f")), priceStartIndex, priceStartIndex + this.mDataGs.cBargainPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        bargainPriceInfoTV.setText(builder);
    }

    /**
     * Requires mDataGs to be non-null. Every caller checks that first or is reached only from the
     * goods path.
     */
    private boolean isBargainType() {
        return mDataGs.gsSaleType == 4;
    }

    private boolean isBargain() {
        return this.mDataGs.bargain;
    }

    /**
     * The position and sendType parameters are captured by the response handler and used only
     * after the request succeeds.
     */
    private void requestBargainLog(int position, int sendType) {
        StringBuffer urlBuffer = new StringBuffer();
        // Builds a GET query from the goods id, the bargain spec id and the goods count.
        // JsonRequest.HOST must already end where a query parameter can follow directly.
        urlBuffer.append(JsonRequest.HOST).append("m=Goods&a=bargain");
        urlBuffer.append("&goods_id=").append(this.mDataGs.gsId);
        urlBuffer.append("&spec_id=").append(this.mDataGs.cBargainSpecId);
        urlBuffer.append("&num=").append(this.mDataGs.cBargainGoodsNum);
        JsonRequest.get(context, urlBuffer.toString(), new FastJsonHttpResponseHandler(context, BargainLogBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleBargainLog(statusCode, headers, (BargainLogBean) response);
            }


            public void handleBargainLog(int statusCode, Header[] headers, BargainLogBean response) {
                // A failed or null response leaves mDataGs unchanged and starts no share. The
                // dialog has already been closed by the click handler.
                if (response != null && response.success()) {
                    // Storing bargainUrl and setting bargain to true means later taps skip this
                    // request and share straight through clickMethod.
                    mDataGs.bargainUrl = response.getBargainUrl();
                    mDataGs.cBargainText = response.getCBargainText();
                    mDataGs.cBargainNum = response.getCBargainNum();
                    mDataGs.cBargainPrice = response.getCBargainPrice();
                    mDataGs.bargain = true;
                    // enabledBargain is forced true so clickMethod takes the bargain title and the
                    // newly received bargainUrl.
                    ShareDialog.this.clickMethod(context, position, ShareDialog.this.mDataGs, ShareDialog.this.mDataGs.gsDisplayType, sendType, true);
                }
            }
        });

    }

    /**
     * Shares a goods item to the zero-based platform position: 0 WeChat, 1 WeChat Moments, 2 QQ, 3
     * QZone, 4 Weibo, 5 SMS. Other positions share nothing but are still logged. Overwrites the
     * context, mDataGs, goods_id, title and content fields, which showShare and shareSuccess read
     * later.
     */
    public void clickMethod(Context context, int position, DataGoods mDataGs, int item_type, int sendType, boolean enabledBargain) {
        this.context = context;
        this.mDataGs = mDataGs;
        this.goods_id = this.mDataGs.gsId;
        // cutPrice stays 0 when the field is empty. A non-numeric value makes parseFloat throw
        // NumberFormatException.
        float cutPrice = 0;
        if (!Util.isEmpty(this.mDataGs.cutPrice)) {
            cutPrice = Float.parseFloat(this.mDataGs.cutPrice);
        }
        // The cut is subtracted as an absolute value, so its sign does not matter. For example,
        // gsLowPrice 99 with cutPrice "-10" or "10" both give 89.
        float minPrice = this.mDataGs.gsLowPrice - Math.abs(cutPrice);

        // MessageFormat formats the floats with the locale number format, so 89.0 prints as "89"
        // in the title.
        this.title = new MessageFormat(this.context.getString(R.string.share_title)).format(new Object[]{(minPrice), (this.mDataGs.gsHighPrice)});
        // A zero low price shares only the name. Otherwise the float is joined by string
        // concatenation, so 89.0 appears as "89.0" in the content.
        this.content = this.mDataGs.gsLowPrice == 0.0f ? this.mDataGs.gsName : minPrice + this.context.getString(R.string.share_content) + this.mDataGs.gsName;
        // Other-pay modes replace the price-based texts with the server-supplied share texts.
        // Bargain sharing applies only when neither other-pay mode is set.
        if (sendType == 1 || sendType == 2) {
            this.title = this.mDataGs.share_title;
            this.content = this.mDataGs.share_content;
        } else if (enabledBargain && isBargainType()) {
            this.title = new MessageFormat(this.context.getString(R.string.share_bargain_title)).format(new Object[]{this.mDataGs.bargainPrice, this.mDataGs.gsName});
            this.content = this.context.getString(R.string.share_bargain_content);
        }
        // The order-result title overrides only the title, after the branches above, and keeps
        // their content.
        if (sendType == 3)
            title = this.context.getString(R.string.share_order_result);
        // URL priority is proxyPayUrl in other-pay mode, then bargainUrl for bargain goods, then
        // the goods URL pattern filled with gsId, then shareUrl as a fallback.
        String url = "";
        if (sendType == 1 || sendType == 2) {
            url = this.mDataGs.proxyPayUrl;
        } else {
            if (enabledBargain && isBargainType()) {
                url = this.mDataGs.bargainUrl;
            } else {
                if (!Util.isEmpty(this.mDataGs.gsId)) {
                    url = new MessageFormat(this.context.getString(R.string.share_good_url)).format(new Object[]{this.mDataGs.gsId});
                } else {
                    url = this.mDataGs.shareUrl;
                }
            }
        }
        switch (position) {
            case 0:// 微信
                Platform platform_wx = ShareSDK.getPlatform(Wechat.NAME);
                platform_wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable throwable) {
                        // The missing-client check is skipped for sendType 1, but the share still
                        // reports state 1 to the callback.
                        String clsName = throwable.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(clsName)) {
                            if (sendType != 1) {
                                Message msg = new Message();
                                msg.arg1 = 1;
                                isExsitHandler.sendMessage(msg);
                            }
                        }
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(0);
                        // Each onComplete posts the toast code 0 to 4 to shareHandler and reports
                        // the server type, which is one higher: 1 WeChat, 2 Moments, 3 QQ, 4
                        // QZone, 5 Weibo, 6 SMS.
                        shareSuccess(1);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }
                });
                final Platform.ShareParams shareParams_wx = new Platform.ShareParams();
                shareParams_wx.setTitle(this.title);
                shareParams_wx.setText(this.content);
                shareParams_wx.setImageUrl(this.mDataGs.gsImgSmallUrl);
                shareParams_wx.setUrl(url);
                shareParams_wx.setShareType(Platform.SHARE_WEBPAGE); //非常重要：一定要设置分享属性
                platform_wx.share(shareParams_wx);
                break;
            case 1:// 微信朋友圈
                Platform platform_fr = ShareSDK.getPlatform(WechatMoments.NAME);
                platform_fr.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable throwable) {
                        String clsName = throwable.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(clsName)) {
                            Message msg = new Message();
                            msg.arg1 = 1;
                            isExsitHandler.sendMessage(msg);
                        }
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(1);
                        shareSuccess(2);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }
                });
                final Platform.ShareParams shareParams_fr = new Platform.ShareParams();
                shareParams_fr.setTitle(this.title);
                shareParams_fr.setText(this.content);
                shareParams_fr.setImageUrl(this.mDataGs.gsImgSmallUrl);
                shareParams_fr.setUrl(url);
                shareParams_fr.setShareType(Platform.SHARE_WEBPAGE); //非常重要：一定要设置分享属性
                platform_fr.share(shareParams_fr);
                break;
            case 2:// QQ
                final Platform.ShareParams shareParams_qq = new Platform.ShareParams();
                shareParams_qq.setTitle(this.title);
                // QQ takes the link as a title URL rather than as setUrl like WeChat.
                shareParams_qq.setTitleUrl(url);
                shareParams_qq.setImageUrl(this.mDataGs.gsImgSmallUrl);
                shareParams_qq.setText(this.content);

                Platform platform_qq = ShareSDK.getPlatform(QQ.NAME);
                platform_qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable throwable) {
                        throwable.getClass().getSimpleName();
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(2);
                        shareSuccess(3);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }
                });
                platform_qq.share(shareParams_qq);
                break;
            case 3:// QQ空间
                // Type 1 makes showShare use the title already computed above instead of
                // rebuilding the price title. The callback is attached to the OnekeyShare returned
                // after show() has been called.
                showShare(false, "QZone", url, 1).setCallback(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                        // Only the QZone error shows the generic share-error toast.
                        shareHandler.sendEmptyMessage(404);
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(3);
                        shareSuccess(4);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }
                });
                break;
            case 4:// 新浪
                showShare(false, "SinaWeibo", url, 1).setCallback(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(4);
                        shareSuccess(5);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        if (callBack != null) {
                            callBack.shareState(1);
                        }
                    }
                });
                break;
            case 5:
                Platform.ShareParams shareParams_nm = new Platform.ShareParams();
                // SMS has no link field, so the URL is appended to the text after a space.
                shareParams_nm.setText(this.content + " " + url.toString());
                Platform platform_nm = ShareSDK.getPlatform(ShortMessage.NAME);
                platform_nm.share(shareParams_nm);
                // SMS is reported as successful right after share() returns, without a platform
                // callback. Its shareHandler code 5 has no case, and the callback gets state 3
                // instead of 0.
                shareHandler.sendEmptyMessage(5);
                shareSuccess(6);
                if (callBack != null) {
                    callBack.shareState(3);
                }
                break;
        }
        // Converts the zero-based position to the one-based event flag that uploadEventLog
        // expects.
        uploadEventLog(position + 1);

    }

    /**
     * Shares a special list to the one-based platform position: 1 WeChat, 2 Moments, 3 QQ, 4
     * QZone, 5 Weibo, 6 SMS. Unlike the goods overload, it never calls callBack.shareState. It
     * overwrites title, share_content, activeUrl, goods_id and item_type, which showSpShare and
     * shareSuccess read.
     */
    public void clickMethod(Context context, int position, DataSpeciallist mDataSp, int item_type) {
        this.context = context;
        this.mDataSp = mDataSp;
        this.item_type = item_type;
        this.goods_id = this.mDataSp.spId;
        // The list title is preferred, and share_title is used only when spTitle is empty.
        if (TextUtils.isEmpty(this.mDataSp.spTitle)) {
            title = this.mDataSp.share_title;
        } else {
            title = this.mDataSp.spTitle;
        }
        share_content = this.mDataSp.share_content;
        // An empty share text is filled from the spec_content pattern with the title as {0}.
        if (Util.isEmpty(share_content)) {
            share_content = new MessageFormat(this.context.getString(R.string.spec_content)).format(new Object[]{(title)});
        }

        // An explicit activity URL wins; otherwise the URL pattern is filled with the special id.
        if (!TextUtils.isEmpty(mDataSp.activeUrl)) {
            activeUrl = this.mDataSp.activeUrl;
        } else {
            activeUrl = new MessageFormat(context.getString(R.string.share_special_url)).format(new Object[]{this.mDataSp.spId});
        }
        switch (position) {
            case 1:// 微信
                Platform platform_wx = ShareSDK.getPlatform(Wechat.NAME);
                platform_wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable throwable) {
                        String clsName = throwable.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(clsName)) {
                            Message msg = new Message();
                            msg.arg1 = 1;
                            isExsitHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(0);
                        shareSuccess(1);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                    }
                });
                final Platform.ShareParams shareParams_wx = new Platform.ShareParams();
                shareParams_wx.setTitle(title);
                shareParams_wx.setText(share_content);
                shareParams_wx.setImageUrl(this.mDataSp.imgUrl);
                shareParams_wx.setUrl(activeUrl);
                shareParams_wx.setShareType(Platform.SHARE_WEBPAGE); // 非常重要：一定要设置分享属性
                platform_wx.share(shareParams_wx);
                break;
            case 2:// 微信朋友圈
                Platform wxMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wxMoments.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable throwable) {
                        String clsName = throwable.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(clsName)) {
                            Message msg = new Message();
                            msg.arg1 = 1;
                            isExsitHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(1);
                        shareSuccess(2);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                    }
                });
                final Platform.ShareParams shareParams_fr = new Platform.ShareParams();
                shareParams_fr.setTitle(title);
                shareParams_fr.setText(share_content);
                shareParams_fr.setImageUrl(this.mDataSp.imgUrl);
                shareParams_fr.setUrl(activeUrl);
                shareParams_fr.setShareType(Platform.SHARE_WEBPAGE); // 非常重要：一定要设置分享属性
                wxMoments.share(shareParams_fr);
                break;
            case 3:// QQ
                // QQ alone is checked before sharing. A failed check posts arg1 2 and returns
                // early, so no share happens and uploadEventLog at the end is skipped.
                if (!Util.checkApkExist(context)) {
                    Message msg = new Message();
                    msg.arg1 = 2;
                    isExsitHandler.sendMessage(msg);
                    return;
                }
                final Platform.ShareParams shareParams_qq = new Platform.ShareParams();
                shareParams_qq.setTitle(title);
                shareParams_qq.setTitleUrl(activeUrl); // 标题的超链接
                shareParams_qq.setImageUrl(mDataSp.imgUrl);
                shareParams_qq.setText(share_content);

                Platform platform_qq = ShareSDK.getPlatform(QQ.NAME);
                platform_qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable throwable) {
                        String clsName = throwable.getClass().getSimpleName();
                        if ("QQClientNotExistException".equals(clsName)) {
                            Message msg = new Message();
                            msg.arg1 = 2;
                            isExsitHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(2);
                        shareSuccess(3);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                    }
                });
                platform_qq.share(shareParams_qq);
                break;
            case 4:// QQ空间
                // QZone and Weibo go through showSpShare, which picks the image from mDataGs if
                // that field is set, and otherwise from mDataSp.
                showSpShare(false, "QZone", activeUrl, 1).setCallback(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        shareHandler.sendEmptyMessage(404);
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(3);
                        shareSuccess(4);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                    }
                });
                break;
            case 5:// 新浪
                showSpShare(false, "SinaWeibo", activeUrl, 1).setCallback(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        shareHandler.sendEmptyMessage(4);
                        shareSuccess(5);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                    }
                });
                break;
            case 6:
                Platform.ShareParams shareParams_nm = new Platform.ShareParams();
                // Unlike the goods SMS text, the URL is appended with no separator.
                shareParams_nm.setText(share_content + activeUrl);
                Platform platform_nm = ShareSDK.getPlatform(ShortMessage.NAME);
                platform_nm.share(shareParams_nm);
                shareHandler.sendEmptyMessage(5);
                shareSuccess(6);
                break;
        }
        // Positions are already one-based here, so they are passed to uploadEventLog unchanged.
        uploadEventLog(position);
    }

    /**
     * 统计日志
     *
     * @param flag
     */
    public void uploadEventLog(int flag) {
        // Flags 1 to 6 are platforms in the order WeChat, Moments, QQ, QZone, Weibo, SMS; 7 means
        // the panel was shown and 8 means the close icon was tapped. A null source logs nothing.
        // The source picks the StatisticsUtils event group, and the flag picks the event within
        // it.
        if (null != mShareSource) {
            String event = null;
            // A flag outside 1 to 8 matches no case, so event stays null and null is passed to the
            // upload.
            switch (flag) {
                case 1:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getWechat();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getWechat();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getWechat();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getWechat();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getWechat();
                    }
                    break;
                case 2:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getWechatFriend();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getWechatFriend();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getWechatFriend();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getWechatFriend();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getWechatFriend();
                    }
                    break;
                case 3:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getQQ();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getQQ();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getQQ();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getQQ();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getQQ();
                    }
                    break;
                case 4:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getQQZone();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getQQZone();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getQQZone();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getQQZone();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getQQZone();
                    }
                    break;
                case 5:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getSina();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getSina();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getSina();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getSina();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getSina();
                    }
                    break;
                case 6:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getShortMsg();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getShortMsg();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getShortMsg();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getShortMsg();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getShortMsg();
                    }
                    break;
                // Logged from the constructor each time the dialog is shown.
                case 7:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getAll();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getAll();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getAll();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getAll();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getAll();
                    }
                    break;
                // Logged only from the close icon; cancelling by back press does not log it.
                case 8:
                    if (mShareSource == ShareSource.REQUEST_FRIEND) {
                        event = StatisticsUtils.getRequestFriendEvent().getShareEvent().getCancel();
                    } else if (mShareSource == ShareSource.SPEC_GOODS_LIST) {
                        event = StatisticsUtils.getSpecialEvent().getShareEvent().getCancel();
                    } else if (mShareSource == ShareSource.GOODS_DETAILST_DISCOUNT_BUY) {
                        event = StatisticsUtils.getGoodsDetailEvent().getShareEvent().getCancel();
                    } else if (mShareSource == ShareSource.SHOP_CART_PAY_FOR_ANOTHER) {
                        event = StatisticsUtils.getShopCartEvent().getShareEvent().getCancel();
                    } else if (mShareSource == ShareSource.BUSINESS_RESULT) {
                        event = StatisticsUtils.getPayResultEvent().getShareEvent().getCancel();
                    }
                    break;
            }
            // Runs even when no branch matched, so the uploader receives null in that case.
            StatisticsUtils.getInstance().uploadEventLog(event);
        }
    }

    /**
     * type is the server platform code from 1 to 6, one higher than shareHandler's toast code.
     * goods_id and item_type come from whichever clickMethod ran last on this instance.
     */
    private void shareSuccess(int type) {
        StringBuilder urllurlBuffer = new StringBuilder();
        // The user id is read from MainApp when the request is sent, not when the dialog is built.
        urllurlBuffer.append(JsonRequest.HOST).append("m=Other").
                append("&a=share")
                .append("&user_id=").append(MainApp.getAppInstance().getUser_id())
                .append("&goods_id=").append(goods_id)
                .append("&type=").append(type)
                .append("&item_type=").append(item_type);
        String url = urllurlBuffer.toString();
        JsonRequest.get(context, url, new FastJsonHttpResponseHandler(context, BaseResponce.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleShareResponse(statusCode, headers, (BaseResponce) response);
            }

            public void handleShareResponse(int statusCode, Header[] headers, BaseResponce responce) {
                // Only a successful response sets the app-wide share flag to 1; failures are
                // ignored.
                if (responce != null && responce.success()) {
                    MainApp.getAppInstance().setShareFromWap(1);
                }
            }
        });
    }

    /**
     * Opens the OnekeyShare editor for one named platform with goods data and returns it so the
     * caller can attach a callback. type 1 uses the title field set by clickMethod, and any other
     * value rebuilds the price title from mDataGs with the same cut-price rule as clickMethod.
     */
    private OnekeyShare showShare(boolean silent, String platform, String url, int type) {
        OnekeyShare oks = new OnekeyShare();
        if (type == 1) {
            oks.setTitle(title);
        } else {
            float cutPrice = 0;
            if (!Util.isEmpty(this.mDataGs.cutPrice)) {
                cutPrice = Float.parseFloat(this.mDataGs.cutPrice);
            }
            float minPrice = this.mDataGs.gsLowPrice - Math.abs(cutPrice);
            oks.setTitle(new MessageFormat(context.getString(R.string.share_title)).format(new Object[]{(minPrice), (this.mDataGs.gsHighPrice)}));
        }
        oks.setTitleUrl(url);// 标题的超链接
        oks.setText(content);
        // Weibo gets the link inside its text, after two spaces, while other platforms rely on the
        // title and site URLs.
        if ("SinaWeibo".equals(platform)) {
            oks.setText(content + "  " + url);
        } else {
            oks.setText(content);
        }
        oks.setImageUrl(mDataGs.gsImgSmallUrl);
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl(url);
        oks.setSilent(silent);
        // A null platform leaves the platform unset on the OnekeyShare.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 在自动授权时可以禁用SSO方式
        oks.disableSSOWhenAuthorize();
        oks.show(context);
        return oks;
    }

    /**
     * Opens the OnekeyShare editor for a special list. It uses title and share_content, which the
     * special-list clickMethod must have set first. The type argument is not read.
     */
    private OnekeyShare showSpShare(boolean silent, String platform, String url, int type) {
        String imgPath = "";
        // mDataGs takes priority for the image when both data objects are present. An empty path
        // is used when neither is.
        if (mDataGs != null) {
            imgPath = mDataGs.gsImgSmallUrl;
        } else if (mDataSp != null) {
            imgPath = mDataSp.imgUrl;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url); // 标题的超链接
        if ("SinaWeibo".equals(platform)) {
            oks.setText(share_content + "  " + url);
        } else {
            oks.setText(share_content);
        }
        oks.setImageUrl(imgPath);
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl(url);
        oks.setSilent(silent);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 在自动授权时可以禁用SSO方式
        oks.disableSSOWhenAuthorize();
        // Shows with the application context, while showShare uses the dialog's context.
        oks.show(context.getApplicationContext());
        return oks;
    }

    // 返回分享图标及名称
    private void getShowShares(int type[]) {
        // Fills imgs and strs in the same order as the type codes, so grid cells keep the caller's
        // order. For example, {3,1} shows QQ first and WeChat second.
        this.imgs = new int[type.length];
        this.strs = new String[type.length];
        for (int index = 0; index < type.length; index++) {
            // A code outside 1 to 6 leaves icon 0 and a null label in its slot, and the cell is
            // still added.
            switch (type[index]) {
                case 1:
                    imgs[index] = R.drawable.sele_lg_icon_xl;
                    strs[index] = "微信好友";
                    break;
                case 2:
                    imgs[index] = R.drawable.sele_lg_icon_pyq;
                    strs[index] = "微信朋友圈";
                    break;
                case 3:
                    imgs[index] = R.drawable.sele_lg_icon_qq;
                    strs[index] = "QQ好友";
                    break;
                case 4:
                    imgs[index] = R.drawable.sele_lg_icon_qqzone;
                    strs[index] = "QQ空间";
                    break;
                case 5:
                    imgs[index] = R.drawable.sele_lg_icon_weibo;
                    strs[index] = "新浪微博";
                    break;
                case 6:
                    imgs[index] = R.drawable.sele_lg_icon_msg;
                    strs[index] = "短信";
                    break;
            }
        }

        // Adds one map per code, using the same keys the SimpleAdapter binds.
        for (int index = 0; index < type.length; index++) {
            HashMap<String, Object> map = new HashMap();
            map.put("ItemImage", imgs[index]);
            map.put("ItemText", strs[index]);
            lstImageItem.add(map);
        }
    }

    /**
     * Dismisses and notifies the callback only while the dialog is showing, so repeated calls
     * notify once.
     */
    private void closeDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
            if (callBack != null) {
                callBack.closeDialog();
            }
        }
    }

    /**
     * 如果是为集合页面，则传递SPEC_GOODS_LIST
     */
    public enum ShareSource {
        /**
         * Picks the StatisticsUtils event group in uploadEventLog; with no source, events are not
         * logged.
         */
        REQUEST_FRIEND, SPEC_GOODS_LIST,
        GOODS_DETAILST_DISCOUNT_BUY, SHOP_CART_PAY_FOR_ANOTHER, BUSINESS_RESULT
    }

    /**
     * Implemented by the opener to learn of dialog closing, result-only index choices and share
     * outcomes.
     */
    public interface ShareDialogCallBack {
        /**
         * Called on close through closeDialog and on cancel through the cancel listener.
         */
        public void closeDialog();

        /**
         * Receives a zero-based platform index mapped through types, for sendType 1 or 2.
         */
        public void onResult(int position);

        /**
         * The goods path sends 0 on a confirmed share, 1 on error or cancel, and 3 after SMS. The
         * special-list path never calls it.
         */
        public void shareState(int state);
    }
}
