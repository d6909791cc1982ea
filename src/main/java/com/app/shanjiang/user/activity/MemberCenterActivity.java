/*
 * Shows the member centre screen: onCreate binds the layout to a MemberCenterViewModel built from
 * the launching intent. The activity serves as both the click listener and the title-bar source
 * for the layout. Taps on the submit, protocol and buy views go to the view model, or open the
 * protocol page in a web view. Each return to the foreground asks the view model to refresh the
 * member info.
 */
package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMemberCenterBinding;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

//会员中心
public class MemberCenterActivity extends SwipeBackBaseActivity implements TitleBarListener, ViewOnClickListener {

    private ActivityMemberCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field because onClick and onResume reach the view model through
        // binding.getViewModel().
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_center);
        MemberCenterViewModel viewModel = new MemberCenterViewModel(this, binding,getIntent());
        binding.setViewModel(viewModel);
        // Pushes the view model's values into the views now, before the listener and title bar
        // variables are set.
        binding.executePendingBindings();
        binding.setListener(this);
        binding.setTitleBar(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * The boolean is stored under the extra key update_info, which the view model can read because
     * it receives getIntent(); the one-argument start sends no such extra.
     */
    public static void start(Context context,boolean isupGrade) {
        Intent intent = new Intent();
        intent.setClass(context, MemberCenterActivity.class);
        intent.putExtra("update_info",isupGrade);
        context.startActivity(intent);
    }

    @Override
    public String getTitleName() {
        return getResources().getString(R.string.member_center);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_btn:
                binding.getViewModel().openedMember();
                break;
            case R.id.member_protocol:
                //开通会员协议
                WebviewActivity.start(this,binding.getViewModel().getMemberProtocolUrl(),null);
                break;
            case R.id.buy_btn:
                //购买会员
                binding.getViewModel().payBuyMember();
                break;
            default:
                break;
        }
    }

    /**
     * 回到前台时刷新会员信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.getViewModel().resumeMemberInfoView();
    }
}
