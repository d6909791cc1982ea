package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * One page of a brand's goods, with the brand's title, header image and whether the user follows
 * it. nextPage is 0 on the last page.
 */
public class MallGoodsListBean extends BaseBean {
    private boolean follow;
    /**
     * The field name is also the property name that maps the response, so renaming it changes the
     * key that is read.
     */
    private String heardImageUrl;
    private String title;
    private List<MallGoodsInfoBean> goodsList;
    /**
     * The page number to ask for next. GoodsListViewModel stores it and stops loading more once it
     * is 0, which is also its value when absent.
     */
    private int nextPage;

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getHeardImageUrl() {
        return heardImageUrl;
    }

    public void setHeardImageUrl(String heardImageUrl) {
        this.heardImageUrl = heardImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MallGoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallGoodsInfoBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }
}
