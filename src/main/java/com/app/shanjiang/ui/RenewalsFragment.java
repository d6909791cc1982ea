/*
 * DialogFragment that shows a renewal or opening prompt taken from a RenewwalsBean. When its
 * button is pressed, it posts a MemberTypeEvent built from the first option on the default
 * EventBus. getInstance packs the bean and a type into the arguments Bundle. onCreateView inflates
 * the layout, then setData reads both values back and picks the prompt text, and initView labels
 * the button. The type is also copied into the posted event's type field.
 */
package com.app.shanjiang.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.DialogRenewalsBinding;
import com.app.shanjiang.event.MemberTypeEvent;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.model.ReNewListBean;
import com.app.shanjiang.model.RenewwalsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RenewalsFragment extends DialogFragment implements ViewOnClickListener {


    private DialogRenewalsBinding binding;
    private RenewwalsBean bean;
    //提示类型 1:显示续费文案 其他:显示中心提示文案
    private int comeType;

    /**
     * The bean and type go through the arguments Bundle, which the fragment keeps when it is
     * recreated, and are not passed through a constructor.
     */
    public static RenewalsFragment getInstance(RenewwalsBean bean, int type) {
        RenewalsFragment fragment = new RenewalsFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before the content is added, as requestWindowFeature requires, to remove the
        // dialog's title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_renewals, container, false);
        // setData must run before initView, because setData assigns bean from the arguments and
        // initView reads it. The fragment therefore needs the arguments that getInstance supplies.
        setData();
        initView();
        return binding.getRoot();
    }


    private void initView() {
        // When the list is empty, the button keeps its layout text, and onClick ignores clicks
        // on it.
        if (bean.getRenewList().size() > 0) {
            binding.btnSvip.setText(bean.getRenewList().get(0).getBtnText());
        }
    }

    private void setData() {
        if (getArguments() != null) {
            bean = (RenewwalsBean) getArguments().getSerializable("bean");
            comeType = getArguments().getInt("type");
            // For example, type 1 shows renewContent, while 0 or any other value shows
            // centerContent.
            binding.tvExplain.setText(comeType == 1 ? bean.getRenewContent() : bean.getCenterContent());
        }
        binding.setListener(this);
        binding.executePendingBindings();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, when the dialog window exists. It replaces the theme's dialog
        // background with transparency so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View view) {
        // Only the first option is used, so when the list holds several options, the first one is
        // still the one posted.
        List<ReNewListBean> listBean = bean.getRenewList();
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.btn_svip && !listBean.isEmpty()) {
            //续费或开通
            MemberTypeEvent event = new MemberTypeEvent(listBean.get(0).getMemberType(),
                                                        listBean.get(0).getYearType(),
                                                        listBean.get(0).getPrice(),
                                                        listBean.get(0).getExplain());
            event.type = comeType;
            // Posted before dismiss. Subscribers get the first option's member type, year type,
            // price and explain, in that order, plus comeType.
            EventBus.getDefault().post(event);
            dismiss();
        }
    }

}
