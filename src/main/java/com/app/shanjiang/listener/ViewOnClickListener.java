package com.app.shanjiang.listener;

import android.view.View;

/**
 * Click handler that the binding layouts call.
 */
public interface ViewOnClickListener {
    /**
     * The binding base classes register themselves as this listener under BR.listener.
     */
    void onClick(View view);
}
