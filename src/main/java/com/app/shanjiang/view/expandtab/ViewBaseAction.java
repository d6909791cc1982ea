package com.app.shanjiang.view.expandtab;

/**
 * A view that ExpandTabView shows in its popup; told when the popup opens and closes.
 */
public interface ViewBaseAction {
    /**
     * These are the only two callbacks the popup gives the view.
     */
    void hide();

    void show();
}
