/*
 * Holds one product's data for display and ordering: ids, name, labels, image links, prices,
 * stock, per-order limits, activity times, after-sale fields and member hints. Each getter and
 * setter stores and returns its value unchanged, so any checking or conversion happens in callers.
 * Prices and times are mostly Strings, while stock, quantities, limits and goodsAmount are
 * numeric, so callers must parse the String ones before comparing them or doing arithmetic.
 */
package com.app.shanjiang.model;

public class GoodsData {
	/**
	 * activityId and goodsId are Strings while specId is an int, so code that matches ids across
	 * these fields must convert one side.
	 */
	private String activityId;
	private String goodsId;
    /**
     * skusize, saletype, viewnum and surplus are kept as raw Strings, so a numeric-looking value
     * such as the sales count must be parsed by the caller.
     */
    private String skusize;
	
    private String saletype;

    private String activitycontent; // 平台活动描述
    private String goodsName; // 商品名
    private String label;// 参加活动的标签

    private String color;

    /**
     * Three independent image link fields; nothing here falls back from one to another when a link
     * is null.
     */
    private String img120url;
	private String img320url;
	private String img640url;
	
    private String viewnum;                                    //本周销量
    private String surplus;

    private String memberPriceHint;
    private String discountInfo;

	private String breakageText; //  恢复进货价的文本
	private String breakageImg; // 恢复进货价的图片
	private String breakageTitle; // 恢复进货价的title

    /**
     * Plain boolean read through isApply; it is false until set.
     */
    private boolean apply; // 申请售后


    private String cause; // 申请售前打开的原因
    /**
     * startTime and endTime sit alongside openTime and closeTime; all four are Strings with no
     * parsing or ordering check here.
     */
    private String startTime;
    private String endTime;

	/**
	 * goodsNum and specId are ints that default to 0, so an unset value cannot be told apart from
	 * a real 0.
	 */
	private int goodsNum; // 封装商品数量
	private int specId; // 封装商品spec ID
	/**
	 * crazyPrice and shopPrice are Strings, unlike the float goodsAmount, so comparing them needs
	 * parsing: Float.parseFloat("59.9") gives 59.9f, and a non-numeric value throws
	 * NumberFormatException.
	 */
	private String crazyPrice; // 特卖  活动次价


    private String shopPrice;       // 商品原价
	private String openTime;   /*活动开始时间*/
	private String closeTime;  /*活动结束时间*/
	
	/**
	 * Defaults to 0 when unset, which reads the same as a stock of zero.
	 */
	private int stocknum;                                           //库存
	/**
	 * A float, returned exactly as set with no rounding applied here.
	 */
	private float goodsAmount; // 商品金额
    /**
     * Public, so code can read or write it directly or through isCollocation and setCollocation;
     * both routes see the same value.
     */
    public boolean collocation;

    /**
     * Neither limit is enforced here, and nothing checks that buydownnum is at most buyupnum; both
     * default to 0 when unset.
     */
    private int buyupnum;                                        //每笔最多购买数
	private int buydownnum;                                        //每笔最少购买数

	/**
	 * An int flag rather than a boolean, so callers compare it against specific values; it
	 * defaults to 0.
	 */
	private int isSale; // 特卖商品是否上架

    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public String getSkusize() {
        return skusize;
    }

    public void setSkusize(String skusize) {
        this.skusize = skusize;
    }

    public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

    public String getSaletype() {
        return saletype;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }

	public String getImg120url() {
		return img120url;
	}

	public void setImg120url(String img120url) {
		this.img120url = img120url;
	}

	public String getImg320url() {
		return img320url;
	}

	public void setImg320url(String img320url) {
		this.img320url = img320url;
	}

	public String getImg640url() {
		return img640url;
	}

	public void setImg640url(String img640url) {
		this.img640url = img640url;
	}

    public String getCrazyPrice() {
        return crazyPrice;
    }

    public void setCrazyPrice(String crazyPrice) {
        this.crazyPrice = crazyPrice;
    }

    public int getStocknum() {
		return stocknum;
	}

	public void setStocknum(int stocknum) {
		this.stocknum = stocknum;
	}

	public float getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(float goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public int getBuyupnum() {
		return buyupnum;
	}

	public void setBuyupnum(int buyupnum) {
		this.buyupnum = buyupnum;
	}

    public int getBuydownnum() {
        return buydownnum;
    }

    public void setBuydownnum(int buydownnum) {
        this.buydownnum = buydownnum;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public String getActivitycontent() {
		return activitycontent;
	}

	public void setActivitycontent(String activitycontent) {
		this.activitycontent = activitycontent;
	}

    public String getViewnum() {
        return viewnum;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBreakageText() {
        return breakageText;
    }

    public void setBreakageText(String breakageText) {
        this.breakageText = breakageText;
    }

    public String getBreakageImg() {
        return breakageImg;
    }

    public void setBreakageImg(String breakageImg) {
        this.breakageImg = breakageImg;
    }

    public String getBreakageTitle() {
        return breakageTitle;
    }

    public void setBreakageTitle(String breakageTitle) {
        this.breakageTitle = breakageTitle;
    }

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getMemberPriceHint() {
        return memberPriceHint;
    }

    public void setMemberPriceHint(String memberPriceHint) {
        this.memberPriceHint = memberPriceHint;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public boolean isCollocation() {
        return collocation;
    }

    public void setCollocation(boolean collocation) {
        this.collocation = collocation;
    }
}
