/*
 * Adds to BaseBean a single level string, which stays null until set.
 */
package com.app.shanjiang.model;

/**
 * The user's level.
 */
public class UserLevelBean extends BaseBean {
    private String level;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
