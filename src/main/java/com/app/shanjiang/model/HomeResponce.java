/*
 * Groups the nested models that make up the home page answer; the outer class has no fields of its
 * own and only acts as a namespace. A Templates block has a type, a title, an event code and a
 * list of ItemData pictures. An ItemData can in turn hold a CountDownBean and a list of
 * SeckillData slots. BrandBean and SalesTitleBean sit apart from that chain. Each nested class is
 * static and Serializable, so it can be created and passed on without a HomeResponce instance.
 * Times are longs, and aspect ratios come as "w:h" strings that must be split before use.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * The parts of the home page answer.
 */
public class HomeResponce {
    /**
     * A recommended brand.
     */
    public static class BrandBean implements Serializable {
        /**
         * The brand's id as text, as the server sends it.
         */
        private String brandId;
        private String brandName;
        /**
         * The address of the brand's picture.
         */
        private String imgUrl;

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
    }

    /**
     * The sales banner below the brands; wh is "w:h".
     */
    public static class SalesTitleBean implements Serializable {
        /**
         * Split this on ":" to get a ratio; for example, "750:300" gives 750 / 300 = 2.5, so the
         * banner's height is its width divided by 2.5.
         */
        private String wh;
        /**
         * The address of the banner picture.
         */
        private String saleImage;

        public String getWh() {
            return wh;
        }

        public void setWh(String wh) {
            this.wh = wh;
        }

        public String getSaleImage() {
            return saleImage;
        }

        public void setSaleImage(String saleImage) {
            this.saleImage = saleImage;
        }
    }

    /**
     * A template block: its type (0..6), title and items.
     */
    public static class Templates implements Serializable {
        /**
         * The accessors are gettType and settType, so under JavaBeans naming the property stays
         * tType with its lowercase leading t.
         */
        private int tType;
        private String title;
        /**
         * The event code is text, passed on exactly as received.
         */
        private String eventCode;
        /**
         * This is null when the block has no pictures, so check it before iterating.
         */
        private List<ItemData> item;

        public int gettType() {
            return tType;
        }

        public void settType(int tType) {
            this.tType = tType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEventCode() {
            return eventCode;
        }

        public void setEventCode(String eventCode) {
            this.eventCode = eventCode;
        }

        public List<ItemData> getItem() {
            return item;
        }

        public void setItem(List<ItemData> item) {
            this.item = item;
        }
    }

    /**
     * A picture of a template; wh is "w:h", the times are in seconds.
     */
    public static class ItemData implements Serializable {
        /**
         * The picture's type as an int; nothing here limits its range.
         */
        private int type;
        /**
         * The target address of the picture as text, not parsed here.
         */
        private String link;
        private String name;
        private String imgUrl;
        /**
         * Same "w:h" format as SalesTitleBean.wh; for example, "2:1" means the picture is twice as
         * wide as it is tall.
         */
        private String wh;
        /**
         * Only a long carrying a time in seconds, with nothing computed from it here.
         */
        private long currentTime;
        /**
         * This is null for pictures without a countdown, so check it before reading saleTime.
         */
        private CountDownBean countDown;
        /**
         * This is null or empty when the picture has no flash-sale slots.
         */
        private List<SeckillData> seckills;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getWh() {
            return wh;
        }

        public void setWh(String wh) {
            this.wh = wh;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public CountDownBean getCountDown() {
            return countDown;
        }

        public void setCountDown(CountDownBean countDown) {
            this.countDown = countDown;
        }

        public List<SeckillData> getSeckills() {
            return seckills;
        }

        public void setSeckills(List<SeckillData> seckills) {
            this.seckills = seckills;
        }
    }

    /**
     * The countdown of an activity picture; saleTime is the seconds left.
     */
    public static class CountDownBean implements Serializable {
        /**
         * The seconds left; for example, 3725 becomes 1 h 2 min 5 s, since 3725 / 3600 = 1, (3725
         * % 3600) / 60 = 2 and 3725 % 60 = 5.
         */
        private long saleTime;
        /**
         * The colour is text; parse it before applying it to a view.
         */
        private String timeBg;
        /**
         * Also text, so it needs the same parsing as timeBg.
         */
        private String timeFontColor;

        public long getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(long saleTime) {
            this.saleTime = saleTime;
        }

        public String getTimeBg() {
            return timeBg;
        }

        public void setTimeBg(String timeBg) {
            this.timeBg = timeBg;
        }

        public String getTimeFontColor() {
            return timeFontColor;
        }

        public void setTimeFontColor(String timeFontColor) {
            this.timeFontColor = timeFontColor;
        }
    }

    /**
     * A flash-sale slot starting at time; endTime is the seconds it has left.
     */
    public static class SeckillData implements Serializable {
        /**
         * The slot's start time, kept as a long.
         */
        private long time;
        /**
         * The seconds left; for example, 90 becomes 1 min 30 s, from 90 / 60 = 1 and 90 % 60 = 30.
         */
        private long endTime;
        /**
         * The slot's label as text.
         */
        private String seckillTitle;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getSeckillTitle() {
            return seckillTitle;
        }

        public void setSeckillTitle(String seckillTitle) {
            this.seckillTitle = seckillTitle;
        }
    }
}
