/*
 * Shows the mall category screen, whose content a MallClassifyViewModel sets up from the binding,
 * the fragment manager and the from_type extra. The activity supplies a fixed title string. Its
 * action button opens MallSearchActivity with the sex extra and the same from_type.
 */
package com.app.shanjiang.mall.activity;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.ActivityMallClassifyBinding;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.mall.viewmodel.MallClassifyViewModel;

public class MallClassifyActivity extends SwipeBackBaseActivity implements TitleBarListener ,ViewOnClickListener{

    private ActivityMallClassifyBinding binding;
    private JumpPageData.FromType mFromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mall_classify);
        mFromType =  (JumpPageData.FromType) getIntent().getSerializableExtra("from_type");
        // The instance is not stored or bound; only its construction is used here.
        new MallClassifyViewModel(binding,getSupportFragmentManager(),mFromType);
        initListener();
    }

    private void initListener() {
        binding.setTitleBar(this);
    }

    /**
     * The title comes from a fixed string resource rather than from the intent.
     */
    @Override
    public String getTitleName() {
        Resources res = getResources();
        return res.getString(R.string.mall_classify);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        switch (id){
            case R.id.btn_action:
                MallSearchActivity.start(this, getIntent().getStringExtra("sex"),mFromType);
                break;
        }
    }
}
