package com.app.shanjiang;

// As the data binding compiler generates it: every variable name and @Bindable property, sorted,
// numbered from 0 (_all); the numbers are the ones the binding classes use.
public class BR {
    /**
     * 0 (_all) is the id that stands for every property at once in change notifications. The
     * numbers have gaps: 2, 5, 6, 7, 19 and 21 have no field here, so an id can't be found by
     * counting fields.
     */
    public static final int _all = 0;
    public static final int address = 1;
    public static final int bean = 3;
    public static final int bestTime = 4;
    public static final int consignee = 8;
    public static final int dataViewModel = 9;
    public static final int delete = 10;
    public static final int fullAreaName = 11;
    public static final int hint = 12;
    public static final int keyViewModel = 13;
    public static final int lastMessage = 14;
    public static final int listener = 15;
    public static final int mobile = 16;
    public static final int model = 17;
    public static final int number = 18;
    public static final int read = 20;
    public static final int sceneViewModel = 22;
    public static final int select = 23;
    public static final int sessionTime = 24;
    public static final int showDeleteBt = 25;
    public static final int showStock = 26;
    public static final int templatesView = 27;
    public static final int titleBar = 28;
    public static final int unReadCount = 29;
    public static final int viewModel = 30;
}
