package com.app.shanjiang.user.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentSessionListBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.ConsultSourceBean;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.model.SessionListResponce;
import com.app.shanjiang.util.UITool;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.api.pop.OnSessionListChangedListener;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import java.util.ArrayList;
import java.util.List;

public class SessionListViewModel extends BaseRecyclerViewModel<SessionListResponce> {

    private FragmentSessionListBinding binding;
    private Activity activity;
    private SessionListChangeListener sessionListChangedListener;
    private List<SessionListResponce> sessionInfoList=new ArrayList<>();

    public SessionListViewModel(Activity activity, FragmentSessionListBinding binding) {
        super(R.layout.item_rv_session_list);

        this.activity=activity;
        this.binding=binding;

        setItemDecoration(new RecycleViewDivider(MainApp.getAppInstance(), LinearLayoutManager.HORIZONTAL
                , UITool.dip2px(MainApp.getAppInstance(), 1), MainApp.getAppInstance().getResources().getColor(R.color.divider_color)
                , UITool.dip2px(MainApp.getAppInstance(), 13)));

       loadData();
    }

    public void loadData(){

        addSessionList( POPManager.getSessionList());
    }

    public void unRemoveSesstionListener(){
        // The listener is registered with false as the second argument, and the field it passes is
        // never assigned in this class.
        POPManager.addOnSessionListChangedListener(sessionListChangedListener, false);
    }

    /**
     * 更新未读数量	.
     */
    public void updataUnreadCount() {
        // Each row gets the same overall unread count.
        for (SessionListResponce sessionList : items) {
            sessionList.setUnReadCount(Unicorn.getUnreadCount());
        }
    }


    /**
     * 会话列表变化监听器
     */
    private class SessionListChangeListener implements OnSessionListChangedListener {

        @Override
        public void onSessionUpdate(final List<Session> sessions) {
            updateSessionList(sessions);
        }

        @Override
        public void onSessionDelete(final String account) {


        }
    }

    /**
     * 添加最近一条消息到列表	.
     * @param sessions the sessions
     */
    private void addSessionList(List<Session> sessions) {

        // At most one row is built, from the latest message, whatever the sessions argument holds;
        // it is added to items, not to sessionInfoList.
        UnicornMessage message = Unicorn.queryLastMessage();
        if (message != null) {
            SessionListResponce sessionListResponce = new SessionListResponce(null,
                    activity.getResources().getString(R.string.app_name),
                    message.getContent(),
                    Unicorn.getUnreadCount(),
                    message.getTime(),
                    null);
            items.add(sessionListResponce);
        }

    }

    /**
     * 更新消息列表	.
     * @param sessions the sessions
     */
    private void updateSessionList(List<Session> sessions) {
        // Only entries in sessionInfoList are updated, matched by contact id; sessions with no
        // matching entry are ignored, and the first match ends the inner search.
        for (Session session : sessions) {

            for (SessionListResponce data : sessionInfoList) {
                if (session.getContactId().equals(data.getContactId())) {
                    data.setLastMessage(session.getContent());
                    data.setSessionTime(session.getTime());
                    data.setUnReadCount(session.getUnreadCount());
                    break;
                }
            }

        }
    }


    public void clearUnreadMsg(){
        // Unread counts are cleared both in the session manager and on the local rows before the
        // list is redrawn.
        for (SessionListResponce data : items) {
            POPManager.clearUnreadCount(data.getContactId());
            data.setUnReadCount(0);
        }

         binding.sessionListRecylerview.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onItemClick(View itemView, int position, View v, SessionListResponce sessionListResponce) {
        // The row's contact id is passed as the shop id for the consultation.
        ConsultSourceBean sourceBean=new ConsultSourceBean();
        sourceBean.setShopId(sessionListResponce.getContactId());

        MainApp.consultService(activity,"",sessionListResponce.getShopName(),null,sourceBean);
    }


    @Override
    public boolean onItemLongClick(int position, View view, SessionListResponce bean) {

        // Returning true consumes the long press when a row exists; no dialog is opened here.
        return bean!=null;
    }


    public void showDeleteDialog(final SessionListResponce bean){

        final Dialog dialog = new CustomDialog(activity, R.style.Theme_dialog);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_content = (TextView) dialog.findViewById(R.id.txt_content);

        txt_content.setText(activity.getString(R.string.delete_message_hint));
        TextView txtCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        TextView txtSure = (TextView) dialog.findViewById(R.id.btn_sure);

        dialog.show();

        txtSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The session is deleted with true as the second argument and then removed from
                // the local list, after which the whole list is redrawn.
                POPManager.deleteSession(bean.getContactId(), true);
                items.remove(bean);

                binding.sessionListRecylerview.getAdapter().notifyDataSetChanged();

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


}
