package com.app.shanjiang.main;

/**
 * Screen helpers shared by the pages: opening the order list, picture sizes.
 */
public class UIHelper {
}
