package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * Search words: the user's search history, or the suggestions for what is being typed.
 */
public class MallKeywordListBean extends BaseBean {
    /**
     * One shape serves both history and suggestions. The order is kept as the list arrives.
     */
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
