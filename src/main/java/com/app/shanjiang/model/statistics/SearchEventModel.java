/*
 * Holds one string, deleteKeyWord, stored and returned as given and null until set.
 */
package com.app.shanjiang.model.statistics;

/**
 * 搜索界面
 */
public class SearchEventModel {
    private String deleteKeyWord;

    public String getDeleteKeyWord() {
        return deleteKeyWord;
    }

    public void setDeleteKeyWord(String deleteKeyWord) {
        this.deleteKeyWord = deleteKeyWord;
    }
}
