/*
 * Hosts the message centre: a MessageCenterViewModel bound to the layout holds the data and
 * reloads it on every onResume. Marking all messages read can start from a tap on the title bar
 * action or from an EventBus event. The activity stays registered on the bus from onCreate until
 * onDestroy. There it also detaches a session listener from the view model's fragment, if one
 * exists.
 */
package com.app.shanjiang.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMessageCenterBinding;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventBusUtils;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.user.viewmodel.MessageCenterViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心
 */
public class MessageCenterActivity extends SwipeBackBaseActivity {
    private ActivityMessageCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        MessageCenterViewModel messageCenterViewModel = new MessageCenterViewModel(this, binding);
        binding.setViewModel(messageCenterViewModel);
        binding.executePendingBindings();
        // Hands the included title bar layout to the base class; the setHeadTitle calls that
        // follow set its texts.
        setTitleBarLayout(binding.titleBarLayoutIc.titleBarLayout);
        setHeadTitle(getString(R.string.message_centre), getString(R.string.one_key_read));
        setHeadTitle(getString(R.string.message_centre),null);
        EventBusUtils.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getViewModel().refreshData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_action:
                binding.getViewModel().oneKeyReadMsg();
                break;
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view model is used on the UI
     * thread even when the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oneKeyReadMsgEventBus(Event event) {
        // Only ONE_KEY_READ events trigger marking all messages read; all other events are
        // ignored.
        if(EventCode.ONE_KEY_READ==event.getEventCode()){

            binding.getViewModel().oneKeyReadMsg();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // The fragment can be null, so it is checked before its view model is told to drop the
        // session listener.
        if(binding.getViewModel().getFragment()!=null){

            binding.getViewModel().getFragment().getBinding().getViewModel().unRemoveSesstionListener();
        }
    }


}
