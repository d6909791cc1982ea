package com.app.shanjiang.main;

import android.os.Bundle;

import com.app.shanjiang.R;

/**
 * The category a home category tab names: its title, from ClassifyActivity_title
 * (ClassifyActivity_cartId carries its id).
 */
public class ClassifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        setTitleBarLayout(findViewById(R.id.title_bar_layout));
        setHeadTitle(getIntent().getStringExtra("ClassifyActivity_title"));
    }
}
