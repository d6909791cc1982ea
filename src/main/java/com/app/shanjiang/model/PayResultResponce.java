/*
 * Nests the paid order three levels deep: the response holds one PayResultData, which holds a list
 * of Goods, each with an AlbumData. All members are plain fields with getters and setters that
 * store and return values unchanged. Reference fields stay null until set, so a reader walks data,
 * then goods, then album, checking each for null.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * The order a payment paid for.
 */
public class PayResultResponce extends BaseBean {
    /**
     * The single payload; it is null when the answer carried none, so callers check it before
     * reading the order.
     */
    private PayResultData data;

    public PayResultData getData() {
        return data;
    }

    public void setData(PayResultData data) {
        this.data = data;
    }

    /**
     * receiveCoupon offers the coupon couponId, pictured by couponImage.
     */
    public static class PayResultData implements Serializable {
        private String orderNo;
        /**
         * num is an int and starts at 0 when not set, so zero and absent look the same.
         */
        private int num;
        private String consignee;
        /**
         * goodsPrice, flashStock and myWealth are kept as text; parse them before arithmetic and
         * allow for null.
         */
        private String goodsPrice;
        private String flashStock;
        private String myWealth;
        private List<Goods> goods;
        /**
         * A default of false means no coupon. couponImage and couponId are independent fields and
         * are not cleared when this is false.
         */
        private boolean receiveCoupon;
        private String couponImage;
        private String couponId;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getFlashStock() {
            return flashStock;
        }

        public void setFlashStock(String flashStock) {
            this.flashStock = flashStock;
        }

        public String getMyWealth() {
            return myWealth;
        }

        public void setMyWealth(String myWealth) {
            this.myWealth = myWealth;
        }

        public List<Goods> getGoods() {
            return goods;
        }

        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }

        public boolean isReceiveCoupon() {
            return receiveCoupon;
        }

        public void setReceiveCoupon(boolean receiveCoupon) {
            this.receiveCoupon = receiveCoupon;
        }

        public String getCouponImage() {
            return couponImage;
        }

        public void setCouponImage(String couponImage) {
            this.couponImage = couponImage;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * Static nested inside a static nested class, so a Goods can be created on its own without
         * any enclosing instance.
         */
        public static class Goods implements Serializable {
            private String goodId;
            private String name;
            /**
             * price is text, like the other amounts in this file.
             */
            private String price;
            /**
             * album is an AlbumData reference that stays null until set, so image code must check
             * it.
             */
            private AlbumData album;
            private String shareUrl;

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public AlbumData getAlbum() {
                return album;
            }

            public void setAlbum(AlbumData album) {
                this.album = album;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }
        }
    }
}
