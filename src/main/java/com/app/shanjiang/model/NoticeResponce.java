/*
 * Wraps the home notice in two optional parts: a Words part with title and content, and a Picture
 * part with an image address, each also carrying again and noticeCode. Either part is null when
 * not set, so a caller checks both before use.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * The home notice, in words or as a picture; again "0" shows it once per noticeCode.
 */
public class NoticeResponce extends BaseBean {
    private Words words;
    private Picture picture;

    public Words getWords() {
        return words;
    }

    public void setWords(Words words) {
        this.words = words;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    /**
     * Static nested, so instances can be created without an enclosing NoticeResponce.
     */
    public static class Words implements Serializable {
        /**
         * again is text, so the check against "0" must compare strings, not numbers.
         */
        private String again;
        private String noticeCode;
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAgain() {
            return again;
        }

        public void setAgain(String again) {
            this.again = again;
        }

        public String getNoticeCode() {
            return noticeCode;
        }

        public void setNoticeCode(String noticeCode) {
            this.noticeCode = noticeCode;
        }
    }

    /**
     * Repeats again and noticeCode from Words rather than sharing them, so the two parts keep
     * their values apart.
     */
    public static class Picture implements Serializable {
        private String again;
        private String noticeCode;
        private String imgUrl;

        public String getAgain() {
            return again;
        }

        public void setAgain(String again) {
            this.again = again;
        }

        public String getNoticeCode() {
            return noticeCode;
        }

        public void setNoticeCode(String noticeCode) {
            this.noticeCode = noticeCode;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
