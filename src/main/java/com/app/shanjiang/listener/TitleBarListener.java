package com.app.shanjiang.listener;

/**
 * Gives the title that the title_bar layout shows.
 */
public interface TitleBarListener {
    /**
     * The binding base screens return null unless a subclass overrides this.
     */
    String getTitleName();
}
