package com.app.shanjiang.goods.activity;

import com.app.shanjiang.main.SwipeBackBaseActivity;

public class GoodsDetailActivity extends SwipeBackBaseActivity {
}
