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
                case com.app.shanjiang.R.layout.activity_favor:
                    return com.app.shanjiang.databinding.ActivityFavorBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_member_center:
                    return com.app.shanjiang.databinding.ActivityMemberCenterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_message_center:
                    return com.app.shanjiang.databinding.ActivityMessageCenterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_user_address_detail:
                    return com.app.shanjiang.databinding.ActivityUserAddressDetailBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.dialog_renewals:
                    return com.app.shanjiang.databinding.DialogRenewalsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.empty_list_view:
                    return com.app.shanjiang.databinding.EmptyListViewBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_compensate_message:
                    return com.app.shanjiang.databinding.FragmentCompensateMessageBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_favorite_goods:
                    return com.app.shanjiang.databinding.FragmentFavoriteGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_logistics:
                    return com.app.shanjiang.databinding.FragmentLogisticsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_session_list:
                    return com.app.shanjiang.databinding.FragmentSessionListBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_compensate_message:
                    return com.app.shanjiang.databinding.ItemCompensateMessageBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_fav_empty:
                    return com.app.shanjiang.databinding.ItemFavEmptyBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_favorite_goods:
                    return com.app.shanjiang.databinding.ItemFavoriteGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_favorite_title:
                    return com.app.shanjiang.databinding.ItemFavoriteTitleBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_logistics:
                    return com.app.shanjiang.databinding.ItemLogisticsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_member_label:
                    return com.app.shanjiang.databinding.ItemMemberLabelBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_member_payment:
                    return com.app.shanjiang.databinding.ItemMemberPaymentBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_member_type:
                    return com.app.shanjiang.databinding.ItemMemberTypeBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_rv_message_type:
                    return com.app.shanjiang.databinding.ItemRvMessageTypeBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_rv_session_list:
                    return com.app.shanjiang.databinding.ItemRvSessionListBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_spec_brandicon:
                    return com.app.shanjiang.databinding.ItemSpecBrandiconBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_special_empty_goods:
                    return com.app.shanjiang.databinding.ItemSpecialEmptyGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_temp_member_payment:
                    return com.app.shanjiang.databinding.ItemTempMemberPaymentBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.member_payment_pupwindow:
                    return com.app.shanjiang.databinding.MemberPaymentPupwindowBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.pop_common_filter:
                    return com.app.shanjiang.databinding.PopCommonFilterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.recom_good_item:
                    return com.app.shanjiang.databinding.RecomGoodItemBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.remark_view:
                    return com.app.shanjiang.databinding.RemarkViewBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.special_recommed_goods:
                    return com.app.shanjiang.databinding.SpecialRecommedGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.title_bar:
                    return com.app.shanjiang.databinding.TitleBarBinding.bind(view, bindingComponent);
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
            case -1654059644: {
                if(tag.equals("layout/activity_favor_0")) {
                    return com.app.shanjiang.R.layout.activity_favor;
                }
                break;
            }
            case -557612832: {
                if(tag.equals("layout/activity_member_center_0")) {
                    return com.app.shanjiang.R.layout.activity_member_center;
                }
                break;
            }
            case 1247128713: {
                if(tag.equals("layout/activity_message_center_0")) {
                    return com.app.shanjiang.R.layout.activity_message_center;
                }
                break;
            }
            case -75623434: {
                if(tag.equals("layout/activity_user_address_detail_0")) {
                    return com.app.shanjiang.R.layout.activity_user_address_detail;
                }
                break;
            }
            case 1490994334: {
                if(tag.equals("layout/dialog_renewals_0")) {
                    return com.app.shanjiang.R.layout.dialog_renewals;
                }
                break;
            }
            case -611626944: {
                if(tag.equals("layout/empty_list_view_0")) {
                    return com.app.shanjiang.R.layout.empty_list_view;
                }
                break;
            }
            case 1772577626: {
                if(tag.equals("layout/fragment_compensate_message_0")) {
                    return com.app.shanjiang.R.layout.fragment_compensate_message;
                }
                break;
            }
            case -147136178: {
                if(tag.equals("layout/fragment_favorite_goods_0")) {
                    return com.app.shanjiang.R.layout.fragment_favorite_goods;
                }
                break;
            }
            case -1489990822: {
                if(tag.equals("layout/fragment_logistics_0")) {
                    return com.app.shanjiang.R.layout.fragment_logistics;
                }
                break;
            }
            case -877589374: {
                if(tag.equals("layout/fragment_session_list_0")) {
                    return com.app.shanjiang.R.layout.fragment_session_list;
                }
                break;
            }
            case 1458116599: {
                if(tag.equals("layout/item_compensate_message_0")) {
                    return com.app.shanjiang.R.layout.item_compensate_message;
                }
                break;
            }
            case -1326158413: {
                if(tag.equals("layout/item_fav_empty_0")) {
                    return com.app.shanjiang.R.layout.item_fav_empty;
                }
                break;
            }
            case -1625199509: {
                if(tag.equals("layout/item_favorite_goods_0")) {
                    return com.app.shanjiang.R.layout.item_favorite_goods;
                }
                break;
            }
            case 1155481325: {
                if(tag.equals("layout/item_favorite_title_0")) {
                    return com.app.shanjiang.R.layout.item_favorite_title;
                }
                break;
            }
            case -650329571: {
                if(tag.equals("layout/item_logistics_0")) {
                    return com.app.shanjiang.R.layout.item_logistics;
                }
                break;
            }
            case -59392697: {
                if(tag.equals("layout/item_member_label_0")) {
                    return com.app.shanjiang.R.layout.item_member_label;
                }
                break;
            }
            case -720858279: {
                if(tag.equals("layout/item_member_payment_0")) {
                    return com.app.shanjiang.R.layout.item_member_payment;
                }
                break;
            }
            case 249698441: {
                if(tag.equals("layout/item_member_type_0")) {
                    return com.app.shanjiang.R.layout.item_member_type;
                }
                break;
            }
            case 259168599: {
                if(tag.equals("layout/item_rv_message_type_0")) {
                    return com.app.shanjiang.R.layout.item_rv_message_type;
                }
                break;
            }
            case 930627660: {
                if(tag.equals("layout/item_rv_session_list_0")) {
                    return com.app.shanjiang.R.layout.item_rv_session_list;
                }
                break;
            }
            case -1206968268: {
                if(tag.equals("layout/item_spec_brandicon_0")) {
                    return com.app.shanjiang.R.layout.item_spec_brandicon;
                }
                break;
            }
            case 1318050152: {
                if(tag.equals("layout/item_special_empty_goods_0")) {
                    return com.app.shanjiang.R.layout.item_special_empty_goods;
                }
                break;
            }
            case -2054526026: {
                if(tag.equals("layout/item_temp_member_payment_0")) {
                    return com.app.shanjiang.R.layout.item_temp_member_payment;
                }
                break;
            }
            case 569184211: {
                if(tag.equals("layout/member_payment_pupwindow_0")) {
                    return com.app.shanjiang.R.layout.member_payment_pupwindow;
                }
                break;
            }
            case -147899222: {
                if(tag.equals("layout/pop_common_filter_0")) {
                    return com.app.shanjiang.R.layout.pop_common_filter;
                }
                break;
            }
            case -1400406064: {
                if(tag.equals("layout/recom_good_item_0")) {
                    return com.app.shanjiang.R.layout.recom_good_item;
                }
                break;
            }
            case -432232304: {
                if(tag.equals("layout/remark_view_0")) {
                    return com.app.shanjiang.R.layout.remark_view;
                }
                break;
            }
            case -184973071: {
                if(tag.equals("layout/special_recommed_goods_0")) {
                    return com.app.shanjiang.R.layout.special_recommed_goods;
                }
                break;
            }
            case -73590024: {
                if(tag.equals("layout/title_bar_0")) {
                    return com.app.shanjiang.R.layout.title_bar;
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
            ,"bestTime"
            ,null
            ,"bean"
            ,"address"
            ,null
            ,null
            ,null
            ,"consignee"
            ,"dataViewModel"
            ,"delete"
            ,"fullAreaName"
            ,"hint"
            ,null
            ,"lastMessage"
            ,"listener"
            ,"mobile"
            ,"model"
            ,"number"
            ,null
            ,"read"
            ,null
            ,"sceneViewModel"
            ,"select"
            ,"sessionTime"
            ,"showDeleteBt"
            ,null
            ,"templatesView"
            ,"titleBar"
            ,"unReadCount"
            ,"viewModel"};
    }
}
