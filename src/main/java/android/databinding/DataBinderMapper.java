package android.databinding;

import com.app.shanjiang.BR;

// The form the data binding compiler of Android Gradle plugin 2.x/3.0/3.1 generated for the
// com.android.databinding:library:1.3.1 runtime, written by hand for the app's binding layouts.
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case com.app.shanjiang.R.layout.empty_list_view:
                    return com.app.shanjiang.databinding.EmptyListViewBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.title_bar:
                    return com.app.shanjiang.databinding.TitleBarBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.pop_common_filter:
                    return com.app.shanjiang.databinding.PopCommonFilterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_classify_goods:
                    return com.app.shanjiang.databinding.ActivityClassifyGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_goods_info:
                    return com.app.shanjiang.databinding.ItemGoodsInfoBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.mall_floating_action:
                    return com.app.shanjiang.databinding.MallFloatingActionBinding.bind(view, bindingComponent);
        }
        return null;
    }

    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        switch(code) {
            case -611626944: {
                if(tag.equals("layout/empty_list_view_0")) {
                    return com.app.shanjiang.R.layout.empty_list_view;
                }
                break;
            }
            case -73590024: {
                if(tag.equals("layout/title_bar_0")) {
                    return com.app.shanjiang.R.layout.title_bar;
                }
                break;
            }
            case -147899222: {
                if(tag.equals("layout/pop_common_filter_0")) {
                    return com.app.shanjiang.R.layout.pop_common_filter;
                }
                break;
            }
            case -1857802409: {
                if(tag.equals("layout/activity_classify_goods_0")) {
                    return com.app.shanjiang.R.layout.activity_classify_goods;
                }
                break;
            }
            case -1903483921: {
                if(tag.equals("layout/item_goods_info_0")) {
                    return com.app.shanjiang.R.layout.item_goods_info;
                }
                break;
            }
            case 1084682138: {
                if(tag.equals("layout/mall_floating_action_0")) {
                    return com.app.shanjiang.R.layout.mall_floating_action;
                }
                break;
            }
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,null
            ,null
            ,"bean"
            ,null
            ,null
            ,null
            ,null
            ,null
            ,"dataViewModel"
            ,null
            ,null
            ,"hint"
            ,"keyViewModel"
            ,"lastMessage"
            ,"listener"
            ,null
            ,"model"
            ,"number"
            ,null
            ,"read"
            ,null
            ,"sceneViewModel"
            ,"select"
            ,"sessionTime"
            ,"showDeleteBt"
            ,"showStock"
            ,"templatesView"
            ,"titleBar"
            ,"unReadCount"
            ,"viewModel"};
    }
}
