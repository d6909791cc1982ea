package com.app.shanjiang.user.viewmodel;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMessageCenterBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SessionListFragment;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.activity.MessageListActivity;
import com.app.shanjiang.user.activity.TradeMessageActivity;
import com.app.shanjiang.user.model.MessageResponce;
import com.app.shanjiang.user.model.MessageTypeResponce;
import com.app.shanjiang.util.UITool;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.apache.http.Header;

/**
 * 消息中心 viewModel
 */
public class MessageCenterViewModel extends BaseRecyclerViewModel<MessageTypeResponce> {


    private FragmentActivity activity;
    private ActivityMessageCenterBinding binding;
    private List<MessageTypeResponce> newsList;
    private SessionListFragment fragment;


    public MessageCenterViewModel(FragmentActivity activity, ActivityMessageCenterBinding binding) {

        super(R.layout.item_rv_message_type);

        this.activity=activity;
        this.binding=binding;

        // The divider is 1 dp thick, with a 13 dp value as the last argument, and both are
        // converted to pixels for the current screen density.
        setItemDecoration(new RecycleViewDivider(MainApp.getAppInstance(), LinearLayoutManager.HORIZONTAL
                , UITool.dip2px(MainApp.getAppInstance(), 1), MainApp.getAppInstance().getResources().getColor(R.color.divider_color)
                , UITool.dip2px(MainApp.getAppInstance(), 13)));

        addSessionFragment();
    }

    public SessionListFragment getFragment(){
        return fragment;
    }

    /**
     * 添加 ysf 咨询 fragment
     */
    private void addSessionFragment(){
        fragment=new SessionListFragment();

        FragmentManager fragmentManager=activity.getSupportFragmentManager();

        FragmentTransaction transaction=fragmentManager.beginTransaction();

        transaction.replace(R.id.content,fragment);

        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state, at the cost of the change possibly being lost on restore.
        transaction.commitAllowingStateLoss();

    }


    /**
     *
     * 刷新标题 数据
     */
    public void refreshData(){
        loadData();
    }


    private void loadData(){

        StringBuffer buffer=new StringBuffer();

        buffer.append(JsonRequest.HOST).append("m=Message&a=SystemMsgCount");

        JsonRequest.get(MainApp.getAppInstance(), buffer.toString(), new FastJsonHttpResponseHandler<MessageResponce>(MainApp.getAppInstance(),MessageResponce.class){
            @Override
            public void onSuccess(int statusCode, Header[] headers, MessageResponce responce) {

                if (responce.success()){
                    // The first successful response fills the list with its types; later responses
                    // only update unread counts on the rows already shown.
                    if (newsList==null){


                        newsList=responce.getNews();
                        // newsList and items hold the same objects, so setting counts through
                        // newsList changes the displayed rows.
                        items.addAll(newsList);
                    }else { //更新未读消息

                        upateMessageNumber(responce);
                    }

                }


            }
        });

    }

    private void upateMessageNumber(MessageResponce responce ){


        try {
            List<MessageTypeResponce> updataList = responce.getNews();

            int size = updataList.size();

            // Counts are matched by index, assuming the server returns types in the same order
            // each time; any exception, such as a longer new list, is logged and the rest of the
            // update is skipped.
            for (int i = 0; i <size; i++) {

                newsList.get(i).setNumber(updataList.get(i).getNumber());

            }
        }catch (Exception e){
            Logger.e("upateMessageNumber error ",e);
        }

    }

    @Override
    public void onItemClick(View itemView, int position, View v, MessageTypeResponce responce) {

        if (responce==null)
            return;

        // Type 0 opens a message list using the row's name and url; type 1 opens trade messages;
        // any other type is ignored.
        if (responce.getType()==0)
            MessageListActivity.start(activity,responce.getName(),responce.getUrl());
        else if (responce.getType()==1){  //贸易消息
            TradeMessageActivity.start(activity);
        }

    }

    public void showReadDialog(final boolean isUpdate){

        final Dialog dialog = new CustomDialog(activity, R.style.Theme_dialog);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_content = (TextView) dialog.findViewById(R.id.txt_content);

        txt_content.setText(activity.getString(R.string.read_all_message_hint));
        TextView txtCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        TextView txtSure = (TextView) dialog.findViewById(R.id.btn_sure);

        dialog.show();

        txtSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Unread messages are cleared in the session fragment only when the caller asks
                // for an update; otherwise confirming just closes the dialog.
                if (isUpdate){

                    if (fragment!=null){

                        fragment.getBinding().getViewModel().clearUnreadMsg();
                    }


                }

                dialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * 一键阅读
     */
    public void oneKeyReadMsg(){
        StringBuffer buffer=new StringBuffer();

        buffer.append(JsonRequest.HOST).append("m=Message&a=readedNews");

        JsonRequest.get(MainApp.getAppInstance(), buffer.toString(), new FastJsonHttpResponseHandler<BaseBean>(MainApp.getAppInstance(),BaseBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, BaseBean responce) {


                // Every type's unread count is reset locally only after the server accepts the
                // read-all request; otherwise the server's message is shown.
                if (responce.success()){

                    for (MessageTypeResponce data : items) {
                        data.setNumber(0);
                    }

                    binding.messageTypeRecylerview.getAdapter().notifyDataSetChanged();


                }else {
                    Toast.makeText(activity,responce.getMessage(),Toast.LENGTH_LONG).show();
                }

            }
        });

    }

}
