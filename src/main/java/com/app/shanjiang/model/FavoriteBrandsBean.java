/*
 * Models the followed-brands answer: BaseBean's envelope, the followed brands, one group of
 * specials on sale and a list of groups coming up. Each group is a SaleSpecialBean with an icon, a
 * title and its ForegroundItemBean specials. The on-sale part is a single group, while the
 * coming-up part can hold several. Any of the three fields is null when the answer lacks it.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * The followed brands with their specials on sale and coming up.
 */
public class FavoriteBrandsBean extends BaseBean {
    /**
     * The brands followed by the user, in the order the server sends them.
     */
    private List<BrandItemBean> brands;
    /**
     * This is a single group, not a list, unlike preheatSpecial.
     */
    private SaleSpecialBean saleSpecial;
    /**
     * There can be several coming-up groups, each with its own icon and title.
     */
    private List<SaleSpecialBean> preheatSpecial;

    public List<BrandItemBean> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandItemBean> brands) {
        this.brands = brands;
    }

    public SaleSpecialBean getSaleSpecial() {
        return saleSpecial;
    }

    public void setSaleSpecial(SaleSpecialBean saleSpecial) {
        this.saleSpecial = saleSpecial;
    }

    public List<SaleSpecialBean> getPreheatSpecial() {
        return preheatSpecial;
    }

    public void setPreheatSpecial(List<SaleSpecialBean> preheatSpecial) {
        this.preheatSpecial = preheatSpecial;
    }

    /**
     * One followed brand: id, name and picture as text plus a down flag. It is Serializable like
     * the other nested beans.
     */
    public static class BrandItemBean implements Serializable {
        private String brandId;
        private String brandName;
        private String imgUrl;
        /**
         * A boolean read through isDown().
         */
        private boolean down;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isDown() {
            return down;
        }

        public void setDown(boolean down) {
            this.down = down;
        }
    }

    /**
     * A group of specials under one title.
     */
    public static class SaleSpecialBean implements Serializable {
        private String icon;
        private String title;
        /**
         * This is null when the group has no specials, so check it before iterating.
         */
        private List<ForegroundItemBean> specials;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ForegroundItemBean> getSpecials() {
            return specials;
        }

        public void setSpecials(List<ForegroundItemBean> specials) {
            this.specials = specials;
        }
    }
}
