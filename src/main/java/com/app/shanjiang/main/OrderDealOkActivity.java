/*
 * Shows the payment-success screen for one payment. onCreate reads the pay_no extra and, when it
 * is present, asks the server for the pay result. That response fills the order fields and the
 * goods list mlists, which setview turns into thumbnails and text, and then a coupon dialog may be
 * offered. The customer-service number comes from the app's cached start data, or from an observer
 * registered before a reload when nothing is cached. The share dialog and its adapter read mlists
 * and cur_pos, so they depend on the pay result having loaded first.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.PayResultResponce;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.CommImageLoader;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StatisticsUtils;
import com.app.shanjiang.util.UMLouDou;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

@SuppressWarnings("deprecation")
public class OrderDealOkActivity extends BaseActivity {

    /**
     * Stays null until getOrderInfo succeeds; both order-detail click handlers read it at click
     * time, not when they are set up.
     */
    private String order_no;
    private int order_num;
    private LinearLayout layout_iv;
    private String order_person;
    private String order_price;
    /**
     * Set from the pay result; myWealth is also written to local settings by setview when it is
     * not empty.
     */
    private String flashPrice;
    private String myWealth;
    private TextView textView_order;
    private TextView gsNumTv;
    private TextView gsRecipientTv;
    private TextView orderPriceTv;
    ImageView topImg;
    CommImageLoader imgLoad;
    private String pay_no;
    private TextView telTv;
    /**
     * One map per purchased good with keys id, name, price, img and shareUrl, in server order;
     * setview and the share dialog read values by these exact keys.
     */
    private ArrayList<Map<String, Object>> mlists;
    /**
     * Row last picked in the share list; ShareAdapter marks the row at this position as checked,
     * and it starts at 0.
     */
    private int cur_pos;
    /**
     * Kept as a field so the asynchronous image callback can resize it once the coupon bitmap
     * arrives.
     */
    private PorterShapeImageView couponIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.order_dealok_view);
        init();
        Intent intent = getIntent();
        pay_no = intent.getStringExtra("pay_no");
        // The pay result is requested only when a pay_no extra is present; otherwise the layout
        // keeps its defaults and mlists stays null.
        if (Util.isEmpty(pay_no) == false) {
            getOrderInfo();
        }
        // Looked up before loadStartData, which may write to it right away when start data is
        // already cached.
        telTv = (TextView) findViewById(R.id.btn_tel);
        // 请求StartData
        loadStartData();

        try {
            // Turns the pay_method extra into a readable label for the analytics event: a missing
            // value and "client" share one label, "web" and any unknown value share another, and
            // "wxClient" has its own, so "web" and "abc" give the same label.
            String payMethod = intent.getStringExtra("pay_method");
            if(TextUtils.isEmpty(payMethod)){
                payMethod = "支付宝-客户端";
            }else if(payMethod.equals("client")){
                payMethod = "支付宝-客户端";
            }else if(payMethod.equals("web")){
                payMethod = "支付宝-网页端";
            }else if(payMethod.equals("wxClient")){
                payMethod = "微信-客户端";
            }else{
                payMethod = "支付宝-网页端";
            }
            UMLouDou.paySuccessShow(getApplicationContext(), payMethod);
        }catch (Exception e){
            // Analytics errors are only logged, so a failure there does not stop the rest of
            // onCreate from wiring the buttons.
            Logger.e("UMLouDou  paySuccessShow error");
        }

        findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        findViewById(R.id.button1).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        findViewById(R.id.button2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDealOkActivity.this, UserOrderDetailActivity.class);
                intent.putExtra("order_no", order_no);
                startActivity(intent);
            }
        });
        // Tapping the thumbnail row opens the same order detail as button2.
        findViewById(R.id.layout_img).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDealOkActivity.this, UserOrderDetailActivity.class);
                intent.putExtra("order_no", order_no);
                startActivity(intent);
            }
        });
        telTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The bare number is read from the tag set in loadStartData, not from the
                // formatted label text.
                String tel = (String) v.getTag();
                Util.callPhone(OrderDealOkActivity.this, tel);
            }
        });
    }

    void goHome() {
        MainApp.getAppInstance().returnToHome(this, true);
    }

    private void loadStartData() {
        // Uses the start data the application already holds; if there is none, it registers an
        // observer and then triggers a reload, so the label is filled in when the callback fires.
        StartResponce response = MainApp.getAppInstance().getStartData();
        if (response == null) {
            // The observer is set before the load is started, so the callback is in place when the
            // data comes back.
            MainApp.getAppInstance().setStartDataObservable(new MeFragment.StartDataObservable() {
                @Override
                public void updateStartData(StartResponce response) {
                    if (response != null) {
                        // The tag keeps the raw number for dialing, while the text shows it inside
                        // the tel string resource.
                        String tel = String.format(getResources().getString(R.string.tel), response.getCustomerPhone());
                        telTv.setTag(response.getCustomerPhone());
                        telTv.setText(tel);

                    }
                }
            });
            MainApp.getAppInstance().loadStartData();
        } else {
            String tel = String.format(getResources().getString(R.string.tel), response.getCustomerPhone());
            telTv.setTag(response.getCustomerPhone());
            telTv.setText(tel);
        }
    }

    @SuppressLint("NewApi")
    private void init() {
        layout_iv = (LinearLayout) findViewById(R.id.layout_iv);
        gsNumTv = (TextView) findViewById(R.id.gs_num_tv);
        gsRecipientTv = (TextView) findViewById(R.id.gs_recipient_tv);
        orderPriceTv = (TextView) findViewById(R.id.order_price_tv);
        textView_order = (TextView) findViewById(R.id.textView_order);
        topImg = (ImageView) findViewById(R.id.topImg);
        // Loader that setview uses for the goods thumbnails.
        imgLoad = new CommImageLoader(this, 66);
    }

    /**
     * Logs the coupon analytics event and then sends a GET to the receiveCoupon action with
     * couponId. On any non-null reply it shows the server message as a toast and closes the coupon
     * dialog. A null reply leaves the dialog open.
     */
    public void getReceiveCoupon(final Dialog dialog, String couponId) {
        StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getPayResultEvent().getGetCoupon());
        StringBuffer params = new StringBuffer();
        params.append(JsonRequest.HOST).append("m=Goods").append("&a=receiveCoupon");
        params.append("&coupon_id=").append(couponId);

        JsonRequest.get(this, params.toString(), new FastJsonHttpResponseHandler(this, BaseBean.class) {
            public void onSuccess(int statusCode, Header[] headers, Object baseBean) {
                onReceiveCouponResult(statusCode, headers, (BaseBean) baseBean);
            }

            public void onReceiveCouponResult(int statusCode, Header[] headers, BaseBean response) {
                if (response != null) {
                    if (response.success()) {
                        showToast(response.getMessage());
                    } else {
                        showToast(response.getMessage());
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    private void showReceiveCouponDialog(final PayResultResponce.PayResultData data) {
        if (data != null) {
            // The dialog is built only when the pay result says a coupon can be received.
            if (data.isReceiveCoupon()) {
                final Dialog dialog = new CustomDialog(this, R.style.dialog);
                dialog.setContentView(R.layout.receive_coupon_dialog);
                // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows
                // around the dialog content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                couponIv = (PorterShapeImageView) dialog.findViewById(R.id.coupon_iv);
                ImageLoader.getInstance().loadImage(data.getCouponImage(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Scales the coupon image to a fixed width of 213 dp and keeps its aspect
                        // ratio. For a 600x300 bitmap, 300/600 = 0.5, so the height is half of
                        // brw. Floats are used so the ratio is not truncated to 0 by integer
                        // division.
                        float ch = loadedImage.getHeight();
                        float cw = loadedImage.getWidth();
                        int brw = Util.dip2px(null, 213);
                        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                                brw, (int) (ch / cw * brw));

                        couponIv.setLayoutParams(params);
                        couponIv.setImageBitmap(loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });

                Button btnReceive = (Button) dialog.findViewById(R.id.agree_btn);

                btnReceive.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the coupon id from the same pay result; the response handler is
                        // what dismisses the dialog.
                        getReceiveCoupon(dialog, data.getCouponId());
                    }
                });
                dialog.show();
            }
        }
    }

    // 得到全部订单信息
    private void getOrderInfo() {
        // Builds the payResult query from pay_no; the handler parses the JSON into
        // PayResultResponce before onSuccess receives it.
        StringBuilder params = new StringBuilder();
        params.append(JsonRequest.HOST).append("m=Order").append("&a=payResult");
        params.append("&pay_no=").append(pay_no);
        JsonRequest.get(OrderDealOkActivity.this, params.toString(),
                new FastJsonHttpResponseHandler(OrderDealOkActivity.this, PayResultResponce.class) {
                    @Override
                    public void onSuccess(int stateCode, Header[] headers, Object baseBean) {
                        onPayResultLoaded(stateCode, headers, (PayResultResponce) baseBean);
                    }

                    public void onPayResultLoaded(int stateCode, Header[] headers, PayResultResponce baseBean) {
                        PayResultResponce paper = baseBean;
                        // A null or unsuccessful response leaves every order field, mlists and the
                        // screen unchanged.
                        if (paper != null && paper.success()) {
                            order_no = paper.getData().getOrderNo();
                            order_num = paper.getData().getNum();
                            order_person = paper.getData().getConsignee();
                            order_price = paper.getData().getGoodsPrice();
                            flashPrice = paper.getData().getFlashStock();
                            myWealth = paper.getData().getMyWealth();
                            ArrayList<PayResultResponce.PayResultData.Goods> arrList = (ArrayList<PayResultResponce.PayResultData.Goods>) paper
                                    .getData().getGoods();
                            // mlists is replaced, not appended to, and gets one map per good in
                            // the order the server sent them.
                            mlists = new ArrayList<Map<String, Object>>();
                            for (int i = 0; i < arrList.size(); i++) {
                                PayResultResponce.PayResultData.Goods obj = arrList.get(i);
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("id", obj.getGoodId());
                                map.put("name", obj.getName());
                                map.put("price", obj.getPrice());
                                // Only the album's getImg120url value is kept; both the thumbnails
                                // and the share list use it.
                                map.put("img", obj.getAlbum().getImg120url());
                                map.put("shareUrl", obj.getShareUrl());
                                mlists.add(map);
                            }
                            // The summary is filled in by setview before the coupon dialog is
                            // shown over it.
                            setview(order_no, order_num, order_person, order_price);
                            showReceiveCouponDialog(paper.getData());
                        }
                    }
                });
    }

    // 设置页面信息
    private void setview(String order_no, int order_num, String order_person, String order_price) {
        // Adds one 78 dp square thumbnail per good to layout_iv, with 1 dp top and bottom margins,
        // 2 dp side margins and 2 dp padding on every side.
        for (int i = 0; i < mlists.size(); i++) {
            LinearLayout.LayoutParams lpheight = new LinearLayout.LayoutParams(Util.dip2px(this, 78), Util.dip2px(this, 78));
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            lpheight.topMargin = Util.dip2px(this, 1);
            lpheight.leftMargin = Util.dip2px(this, 2);
            lpheight.bottomMargin = Util.dip2px(this, 1);
            lpheight.rightMargin = Util.dip2px(this, 2);

            imageView.setLayoutParams(lpheight);
            imageView.setPadding(Util.dip2px(this, 2), Util.dip2px(this, 2), Util.dip2px(this, 2), Util.dip2px(this, 2));
            imageView.setBackgroundResource(R.drawable.corners_bg_pic);

            String imgUrl = mlists.get(i).get("img").toString();
            // An empty URL still gets a framed view, so the row keeps one slot per good.
            if (Util.isEmpty(imgUrl) == false) {
                imageView.setTag(imgUrl);
                imgLoad.DisplayImage(imgUrl, null, imageView);
            }
            layout_iv.addView(imageView);
        }
        // Each label comes from a format string resource; the count is turned into a string first,
        // so the resource takes it as a %s argument.
        textView_order.setText(String.format(getResources().getString(R.string.result_order_no), order_no));
        String tmpStr = String.format(getResources().getString(R.string.order_gs_num), String.valueOf(order_num));
        gsNumTv.setText(tmpStr);
        tmpStr = String.format(getResources().getString(R.string.order_gs_recipient), order_person);
        gsRecipientTv.setText(tmpStr);
        tmpStr = String.format(getResources().getString(R.string.order_gs_price), order_price);
        orderPriceTv.setText(tmpStr);
        // The stored wealth is overwritten only when the server sent a value, so an empty value
        // keeps the previous setting.
        if (Util.isEmpty(myWealth) == false) {
            SharedSetting.setMyWealth(this, myWealth);
        }
    }

    // 更新本地豆子数量
    private void updateMyStock(double in) {
        // The stock is stored as a string and parsed as a double before in is added; for example,
        // a stored "12.5" with in 3 saves 15.5.
        double stock = Double.parseDouble(SharedSetting.getMyStock(this));
        SharedSetting.setMyStock(this, stock + in);
    }

    // 分享弹出框
    @SuppressLint("NewApi")
    private void showShareDialog(Context context, final ArrayList<Map<String, Object>> maps) {
        final Dialog dialog = new CustomDialog(context, R.style.dialog);
        dialog.setContentView(R.layout.listview_share);
        dialog.setCancelable(true);
        final ListView listView = (ListView) dialog.findViewById(R.id.listView1);
        ImageView closeIv = (ImageView) dialog.findViewById(R.id.iv_close);

        // Single-choice mode lets the list show one chosen row at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ShareAdapter(context, maps));
        dialog.show();

        dialog.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Recorded before the dialog closes, so a list built later marks this row as
                // chosen.
                cur_pos = position;
                dialog.dismiss();
                DataGoods goods = new DataGoods();
                // Reads the tapped position from mlists, not from the adapter's own list; the two
                // match when the dialog is shown with mlists. The price string is parsed to a
                // float, so "39.90" becomes 39.9.
                goods.gsId = mlists.get(position).get("id").toString();
                goods.gsName = mlists.get(position).get("name").toString();
                goods.gsLowPrice = Float.parseFloat(mlists.get(position).get("price").toString());
                goods.gsImgSmallUrl = mlists.get(position).get("img").toString();
                // 获取分享URL
                goods.shareUrl = mlists.get(position).get("shareUrl").toString();
                // 显示分享框
                new ShareDialog(OrderDealOkActivity.this, false, 0, null, goods, null, 3, null);
            }
        });

        closeIv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the share rows: each row shows the good's name and img logo, and the row at cur_pos
     * gets the pressed checkbox image.
     */
    class ShareAdapter extends BaseAdapter {

        Context context;
        ImageView imageView;
        LayoutInflater inflater;
        ArrayList<Map<String, Object>> items;

        public ShareAdapter(Context ctx, ArrayList<Map<String, Object>> datas) {
            context = ctx;
            inflater = LayoutInflater.from(ctx);
            items = datas;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int arg0) {
            return items.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // The row position doubles as the item id.
            return arg0;
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {

            // A fresh row is inflated on every call and the recycled view in arg1 is not reused.
            View view = inflater.inflate(R.layout.share_dialog_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
            ImageView logo = (ImageView) view.findViewById(R.id.imageView2);
            TextView name = (TextView) view.findViewById(R.id.text_name);
            name.setText(items.get(arg0).get("name").toString());

            if (cur_pos == arg0) {
                imageView.setImageResource(R.drawable.login_checkbox_press);
            }
            APIManager.loadUrlImage(items.get(arg0).get("img").toString(), logo);
            return view;
        }
    }
}
