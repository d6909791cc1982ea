package com.app.shanjiang.main;

/**
 * Told instead of the pull-to-refresh view when a page of a list has been handled.
 */
public interface CallBackExternal {
    /**
     * Implementations get the page state the pull-to-refresh view would otherwise have been told.
     */
    void callBack(int state);
}
