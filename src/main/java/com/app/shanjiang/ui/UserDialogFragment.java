/*
 * Lets the user choose from three options whose goods the feed shows: all, men or women.
 * onCreateView tags each option view with its Sex and pre-selects the one matching the stored sex
 * code. A click sends that code to the server. Only after a successful response does it store the
 * code, mark the preference as set, close the dialog and notify the listener.
 */
package com.app.shanjiang.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.ToastUtils;

import org.apache.http.Header;

/**
 * The user's preference: whose goods the home feed shows. The choice is sent to the server,
 * stored as the sex code and handed to the listener, which reloads the feed.
 */
public class UserDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Each id is the code sent as the sex parameter and stored in the settings; declaration order
     * must match the view ids in onCreateView.
     */
    public enum Sex {
        ALL("0"), MAN("1"), WOMAN("2");

        private String id;

        Sex(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public interface OnSexChangedListener {
        void onSexChanged(Sex sex);
    }

    private OnSexChangedListener listener;

    public void setOnSexChangedListener(OnSexChangedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_user_preference, container, false);
        String sexCode = SharedSetting.getSexCode(getActivity());
        // Views are paired with Sex.values() by index, so ALL, MAN and WOMAN map to the all, man
        // and woman views in that order.
        int[] ids = {R.id.sex_all_tv, R.id.sex_man_tv, R.id.sex_woman_tv};
        for (int i = 0; i < ids.length; i++) {
            View item = view.findViewById(ids[i]);
            item.setTag(Sex.values()[i]);
            // If the stored code matches no id, no option starts selected.
            item.setSelected(Sex.values()[i].getId().equals(sexCode));
            item.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        final Sex sex = (Sex) v.getTag();
        JsonRequest.get(getActivity(), JsonRequest.HOST + "m=Users&a=setSex&sex=" + sex.getId(), new FastJsonHttpResponseHandler<BaseBean>(getActivity(), BaseBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
                // A null or failed response leaves the stored code unchanged and the dialog open;
                // a failure toasts the server's message.
                if (response == null) {
                    return;
                }
                if (!response.success()) {
                    ToastUtils.showToast(response.getMessage());
                    return;
                }
                SharedSetting.setSexCode(MainApp.getAppInstance(), sex.getId());
                MainApp.getAppInstance().setPreferenceSetting(true);
                // The response can arrive after the fragment is detached, so dismissal is skipped
                // then. dismissAllowingStateLoss avoids the exception thrown once the activity has
                // saved its state.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
                if (listener != null) {
                    listener.onSexChanged(sex);
                }
            }
        });
    }
}
