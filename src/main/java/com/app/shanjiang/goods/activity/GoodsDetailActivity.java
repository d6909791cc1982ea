package com.app.shanjiang.goods.activity;

import android.app.Activity;

/**
 * The goods page (placeholder until the checkout branch's page is merged).
 */
public class GoodsDetailActivity extends Activity {
}
