package com.app.shanjiang.goods.viewmodel;

import com.app.shanjiang.viewmodel.BaseViewModel;

public class FavorViewModel extends BaseViewModel {

    public enum FavorTypeEnume {
        FAVOR_GOODS, LOOK_HISTORY
    }
}
