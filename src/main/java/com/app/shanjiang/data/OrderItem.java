package com.app.shanjiang.data;

/**
 * A line of the cart: goods, spec, quantity and whether it is chosen for the order.
 */
public class OrderItem {
    public String gsId;
    public int specId;
    /**
     * num and isSele go as they are into the bag request, isSele as 1 or 0 under select.
     */
    public int num;
    public boolean isSele;
    public String gsImgSmallUrl;
}
