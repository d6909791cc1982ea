/*
 * Shows one line of text and a button that only dismisses the dialog. The caller passes both
 * strings through the setters before the view is built. onCreateView writes them into the layout,
 * and onSaveInstanceState stores them so a recreated dialog shows the same words.
 */
package com.app.shanjiang.util;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * 聚赞提醒弹框：一句提示和一个按钮
 */
public class JuZanAlert extends DialogFragment {
    /**
     * Not kept in the arguments bundle, so the saved instance state is the only copy that survives
     * recreation.
     */
    private String hintContent;
    private String buttonName;

    public static JuZanAlert newInstance(int type) {
        JuZanAlert alert = new JuZanAlert();
        Bundle args = new Bundle();
        args.putInt("type", type);
        alert.setArguments(args);
        return alert;
    }

    /**
     * Must be called before the view is created; a later call does not change the shown text.
     */
    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed because the system recreates the fragment without calling the setters again.
        outState.putString("hintContent", hintContent);
        outState.putString("buttonName", buttonName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation both fields start null, so they are read back before the views are filled.
        if (savedInstanceState != null) {
            hintContent = savedInstanceState.getString("hintContent");
            buttonName = savedInstanceState.getString("buttonName");
        }
        View view = inflater.inflate(R.layout.juzan_alert, container, false);
        ((TextView) view.findViewById(R.id.hint_tv)).setText(hintContent);
        TextView button = (TextView) view.findViewById(R.id.alert_btn);
        button.setText(buttonName);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is the button's only action; the caller is not told.
                dismiss();
            }
        });
        return view;
    }
}
