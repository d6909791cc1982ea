/*
 * Wraps the single image URL string of one album picture, and is Serializable so lists of these
 * can travel as one object.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * One picture of a goods album.
 */
public class AlbumData implements Serializable {
    private String img120url;

    public String getImg120url() {
        return img120url;
    }

    public void setImg120url(String img120url) {
        this.img120url = img120url;
    }
}
