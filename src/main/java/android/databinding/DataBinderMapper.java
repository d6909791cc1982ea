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
                case com.app.shanjiang.R.layout.item_cat_type:
                    return com.app.shanjiang.databinding.ItemCatTypeBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_cat_type_left:
                    return com.app.shanjiang.databinding.ItemCatTypeLeftBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_cat_type_center:
                    return com.app.shanjiang.databinding.ItemCatTypeCenterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_cat_type_right:
                    return com.app.shanjiang.databinding.ItemCatTypeRightBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_type_title:
                    return com.app.shanjiang.databinding.ItemTypeTitleBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.keyword_goods_special:
                    return com.app.shanjiang.databinding.KeywordGoodsSpecialBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_sale_top:
                    return com.app.shanjiang.databinding.FragmentSaleTopBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_history_search:
                    return com.app.shanjiang.databinding.ActivityHistorySearchBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_mall_classify:
                    return com.app.shanjiang.databinding.ActivityMallClassifyBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_hot_brand:
                    return com.app.shanjiang.databinding.ItemHotBrandBinding.bind(view, bindingComponent);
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
            case -143050565: {
                if(tag.equals("layout/item_cat_type_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type;
                }
                break;
            }
            case 113650765: {
                if(tag.equals("layout/item_cat_type_left_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type_left;
                }
                break;
            }
            case -726909989: {
                if(tag.equals("layout/item_cat_type_center_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type_center;
                }
                break;
            }
            case 373365528: {
                if(tag.equals("layout/item_cat_type_right_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type_right;
                }
                break;
            }
            case -2052070901: {
                if(tag.equals("layout/item_type_title_0")) {
                    return com.app.shanjiang.R.layout.item_type_title;
                }
                break;
            }
            case -360236474: {
                if(tag.equals("layout/keyword_goods_special_0")) {
                    return com.app.shanjiang.R.layout.keyword_goods_special;
                }
                break;
            }
            case -2008064840: {
                if(tag.equals("layout/fragment_sale_top_0")) {
                    return com.app.shanjiang.R.layout.fragment_sale_top;
                }
                break;
            }
            case -2021972177: {
                if(tag.equals("layout/activity_history_search_0")) {
                    return com.app.shanjiang.R.layout.activity_history_search;
                }
                break;
            }
            case -1941158315: {
                if(tag.equals("layout/activity_mall_classify_0")) {
                    return com.app.shanjiang.R.layout.activity_mall_classify;
                }
                break;
            }
            case 2000176287: {
                if(tag.equals("layout/item_hot_brand_0")) {
                    return com.app.shanjiang.R.layout.item_hot_brand;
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
