package com.app.shanjiang.view;

/**
 * Asked by PullToRefreshView whether a pull may start while its list has no rows.
 */
public interface IsCanRefresh {
    /**
     * Consulted only when the content is an AdapterView with no child views; true lets a pull
     * start in either direction.
     */
    boolean isCanRefresh();
}
