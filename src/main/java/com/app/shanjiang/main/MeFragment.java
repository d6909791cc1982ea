package com.app.shanjiang.main;

import com.app.shanjiang.model.StartResponce;

public class MeFragment {

    /**
     * Told when the start data arrives.
     */
    public interface StartDataObservable {
        /**
         * Called by MainApp.loadStartData only with a successful start answer.
         */
        void updateStartData(StartResponce responce);
    }
}
