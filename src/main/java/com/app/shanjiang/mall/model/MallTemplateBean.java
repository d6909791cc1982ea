/*
 * Holds the mall home page as one object tree: the top object carries the banners, two brand
 * sections, the template blocks and one goods section, and the nested MallTemplates and
 * MallGoodsItemBean classes hold the block and goods data beneath it. Every class here only stores
 * values through getters and setters, with no checks, so nulls and empty lists pass straight
 * through to whoever reads them. The whole tree implements Serializable, so it can be written with
 * Java serialization as long as every object it references is serializable as well.
 */
package com.app.shanjiang.mall.model;

import com.app.shanjiang.fashionshop.viewmodel.BrandTemplatesViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * The mall home page: banners with their "width:height" ratio, the top and bottom brand
 * sections, the template blocks and the recommended goods.
 */
public class MallTemplateBean implements Serializable {
    /**
     * Kept as text, e.g. "16:9"; splitting and parsing it is left to the reader, and nothing here
     * checks its format or that it is non-null.
     */
    private String bannerRatio;
    /**
     * getBanners returns the stored list itself, so a caller that changes it changes what every
     * later reader sees; the list is null when nothing was set.
     */
    private List<MallBannerBean> banners;
    /**
     * brands and downBrands share one type and are stored independently; either may be null on its
     * own.
     */
    private MallBrandBean brands;
    private MallBrandBean downBrands;
    /**
     * Blocks keep the order in which they were set; nothing here sorts or filters them.
     */
    private List<MallTemplates> templates;
    /**
     * A single goods section, not a list; the individual cells live in MallGoodsItemBean.items.
     */
    private MallGoodsItemBean goods;

    public String getBannerRatio() {
        return bannerRatio;
    }

    public void setBannerRatio(String bannerRatio) {
        this.bannerRatio = bannerRatio;
    }

    public List<MallBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<MallBannerBean> banners) {
        this.banners = banners;
    }

    public MallBrandBean getBrands() {
        return brands;
    }

    public void setBrands(MallBrandBean brands) {
        this.brands = brands;
    }

    public MallBrandBean getDownBrands() {
        return downBrands;
    }

    public void setDownBrands(MallBrandBean downBrands) {
        this.downBrands = downBrands;
    }

    public List<MallTemplates> getTemplates() {
        return templates;
    }

    public void setTemplates(List<MallTemplates> templates) {
        this.templates = templates;
    }

    public MallGoodsItemBean getGoods() {
        return goods;
    }

    public void setGoods(MallGoodsItemBean goods) {
        this.goods = goods;
    }

    /**
     * A template block; tType picks its layout.
     */
    public static class MallTemplates implements Serializable {
        private String title;
        /**
         * A plain int with no constants or range check here, so an unknown layout value is stored
         * as is and handling it is up to the reader.
         */
        private int tType;
        /**
         * The block carries its own eventCode, and each MallTemplateItemBean carries another, so a
         * block and its images can hold different codes.
         */
        private String eventCode;
        /**
         * The block's images in the order they were set; the list may be null or empty.
         */
        private List<MallTemplateItemBean> item;
        /**
         * Serializing a MallTemplates with this field set requires BrandTemplatesViewModel to be
         * Serializable too, otherwise Java serialization throws NotSerializableException.
         */
        private BrandTemplatesViewModel brandTempViewModel;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Spelled getTType/setTType here but gettType/settType in MallTemplateDataBean, so code
         * copying the layout type between the two classes must use each class's own accessor name.
         */
        public int getTType() {
            return tType;
        }

        public void setTType(int tType) {
            this.tType = tType;
        }

        public String getEventCode() {
            return eventCode;
        }

        public void setEventCode(String eventCode) {
            this.eventCode = eventCode;
        }

        public List<MallTemplateItemBean> getItem() {
            return item;
        }

        public void setItem(List<MallTemplateItemBean> item) {
            this.item = item;
        }

        public BrandTemplatesViewModel getBrandTempViewModel() {
            return brandTempViewModel;
        }

        public void setBrandTempViewModel(BrandTemplatesViewModel brandTempViewModel) {
            this.brandTempViewModel = brandTempViewModel;
        }
    }

    /**
     * A goods section with its title and title icon.
     */
    public static class MallGoodsItemBean implements Serializable {
        private String title;
        private String icon;
        private boolean hideSeparate;
        private boolean isFaShionShop;
        /**
         * May be null; each cell's position and goodsTotal describe where the cell sits within
         * this section.
         */
        private List<MallGoodsBean> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isHideSeparate() {
            return hideSeparate;
        }

        public void setHideSeparate(boolean hideSeparate) {
            this.hideSeparate = hideSeparate;
        }

        public boolean isFaShionShop() {
            return isFaShionShop;
        }

        public void setFaShionShop(boolean faShionShop) {
            isFaShionShop = faShionShop;
        }

        public List<MallGoodsBean> getItems() {
            return items;
        }

        public void setItems(List<MallGoodsBean> items) {
            this.items = items;
        }

        /**
         * One goods cell. Prices are numeric strings. position is the list index of the first
         * goods of its section and goodsTotal the section's goods count.
         */
        public static class MallGoodsBean implements Serializable {
            /**
             * goodsId is a String here but an int in MallTemplateDataBean, so copying it into a
             * grid row needs a conversion.
             */
            private String goodsId;
            private String goodsName;
            private int stocknum;
            private String label;
            private String discount;
            private int saleType;
            /**
             * The three prices stay strings, e.g. "59.00"; turning them into numbers is left to
             * the reader, and Double.parseDouble would throw on a blank or malformed value.
             */
            private String crazyPrice;
            private String flashPrice;
            private String shopPrice;
            /**
             * saleNum is a String while stocknum is an int, so the two counts are read
             * differently.
             */
            private String saleNum;
            private String imgUrl;
            /**
             * For a section whose first goods lands at list index 5 and which holds 10 goods,
             * every cell carries position 5 and goodsTotal 10, so a cell's list index minus
             * position gives its offset in the section, 0 to 9.
             */
            private int position;
            private int goodsTotal;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getStocknum() {
                return stocknum;
            }

            public void setStocknum(int stocknum) {
                this.stocknum = stocknum;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
            }

            public String getCrazyPrice() {
                return crazyPrice;
            }

            public void setCrazyPrice(String crazyPrice) {
                this.crazyPrice = crazyPrice;
            }

            public String getFlashPrice() {
                return flashPrice;
            }

            public void setFlashPrice(String flashPrice) {
                this.flashPrice = flashPrice;
            }

            public String getShopPrice() {
                return shopPrice;
            }

            public void setShopPrice(String shopPrice) {
                this.shopPrice = shopPrice;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getGoodsTotal() {
                return goodsTotal;
            }

            public void setGoodsTotal(int goodsTotal) {
                this.goodsTotal = goodsTotal;
            }
        }
    }
}
