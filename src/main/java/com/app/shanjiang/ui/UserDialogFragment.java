package com.app.shanjiang.ui;

import android.support.v4.app.DialogFragment;

public class UserDialogFragment extends DialogFragment {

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
}
