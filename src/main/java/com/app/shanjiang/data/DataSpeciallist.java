package com.app.shanjiang.data;

import com.app.shanjiang.model.HomeGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * A special of the home list with its goods strip. viewType null or "0" is a goods row, "1" a
 * special with goods and "3" the copy that follows it; wh is "w:h".
 */
public class DataSpeciallist implements Serializable {
    /**
     * Serializable, so each field, the goods beans included, must be serializable.
     */
    public String spId;
    public String spTitle;
    public String title;
    public String linkId;
    public int type;
    public String imgUrl;
    public String topImg;
    /**
     * "750:300", for example, gives a width 2.5 times the height.
     */
    public String wh;
    public String viewType;
    public String activeUrl;
    public String cornerIcon;
    public String flashDown;
    public String saleTime;
    public String share_title;
    public String share_content;
    public List<HomeGoodsBean> goods;
    /**
     * The goods list may be empty or null, separately from this flag.
     */
    public boolean emptyGoods;
}
