/*
 * Maps the app's data-binding layouts to their binding classes, and binding-variable ids to names.
 * A caller holding a root view's tag string can turn it into a layout resource id with
 * getLayoutId, then pass that id and the inflated view to getDataBinder, which calls the matching
 * binding class's static bind. The tag switch and the single-view id switch list the same layouts.
 * Every miss is reported quietly rather than thrown: 0 from getLayoutId and null from both
 * getDataBinder overloads. convertBrIdToString is a separate lookup from an integer id to a name,
 * through the lazily loaded InnerBrLookup table.
 */
package android.databinding;

import com.app.shanjiang.BR;

// The form the data binding compiler of Android Gradle plugin 2.x/3.0/3.1 generated for the
// com.android.databinding:library:1.3.1 runtime, written by hand for the app's binding layouts.
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * The class keeps no fields, so each method's answer depends only on its arguments and the
     * static tables below.
     */
    public DataBinderMapper() {
    }

    /**
     * Binds an already-inflated layout root by its layout resource id: the id selects a case, and
     * that case passes the view and component straight to the generated binding class's static
     * bind, returning its result unchanged. This method only forwards the component and never
     * inspects it. An id with no case falls through to null; so does the 0 that getLayoutId
     * returns for an unknown tag, because resource ids generated by aapt are never 0.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // A switch needs each case label to be a compile-time constant and all labels to be
        // distinct, so this compiles only while the R.layout fields are static final constants, as
        // they are in an application module's R class. A layout added here also needs a matching
        // tag case in getLayoutId; otherwise binding by id works but binding by tag misses it.
        switch(layoutId) {
                // Each case pairs a layout with the binding class generated from it, and pairing a
                // layout with another layout's class would hand bind a view tree it was not
                // generated for. Case order has no effect, because the switch jumps straight to
                // the matching label and each case returns at once.
                case com.app.shanjiang.R.layout.activity_brand_goods:
                    return com.app.shanjiang.databinding.ActivityBrandGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_classify_goods:
                    return com.app.shanjiang.databinding.ActivityClassifyGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_fashion_brand_list:
                    return com.app.shanjiang.databinding.ActivityFashionBrandListBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_favor:
                    return com.app.shanjiang.databinding.ActivityFavorBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_history_search:
                    return com.app.shanjiang.databinding.ActivityHistorySearchBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.activity_mall_classify:
                    return com.app.shanjiang.databinding.ActivityMallClassifyBinding.bind(view, bindingComponent);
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
                case com.app.shanjiang.R.layout.floating_action:
                    return com.app.shanjiang.databinding.FloatingActionBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_compe_products:
                    return com.app.shanjiang.databinding.FragmentCompeProductsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_compensate_message:
                    return com.app.shanjiang.databinding.FragmentCompensateMessageBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_fashion_fav:
                    return com.app.shanjiang.databinding.FragmentFashionFavBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_fashion_shop:
                    return com.app.shanjiang.databinding.FragmentFashionShopBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_favorite_goods:
                    return com.app.shanjiang.databinding.FragmentFavoriteGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_logistics:
                    return com.app.shanjiang.databinding.FragmentLogisticsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_mall_classify:
                    return com.app.shanjiang.databinding.FragmentMallClassifyBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_sale_top:
                    return com.app.shanjiang.databinding.FragmentSaleTopBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.fragment_session_list:
                    return com.app.shanjiang.databinding.FragmentSessionListBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.goods_item:
                    return com.app.shanjiang.databinding.GoodsItemBinding.bind(view, bindingComponent);
                // Each numbered home_type_item layout has its own binding class, so a view
                // inflated from one of them cannot be bound through another's id.
                case com.app.shanjiang.R.layout.home_type_item1:
                    return com.app.shanjiang.databinding.HomeTypeItem1Binding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.home_type_item2:
                    return com.app.shanjiang.databinding.HomeTypeItem2Binding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.home_type_item3:
                    return com.app.shanjiang.databinding.HomeTypeItem3Binding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.home_type_item4:
                    return com.app.shanjiang.databinding.HomeTypeItem4Binding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.home_type_item5:
                    return com.app.shanjiang.databinding.HomeTypeItem5Binding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.home_type_item6:
                    return com.app.shanjiang.databinding.HomeTypeItem6Binding.bind(view, bindingComponent);
                // home_type_item without a digit is a separate layout id with its own
                // HomeTypeItemBinding; it shares only the start of its name with the numbered
                // layouts above.
                case com.app.shanjiang.R.layout.home_type_item:
                    return com.app.shanjiang.databinding.HomeTypeItemBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_brand_fav:
                    return com.app.shanjiang.databinding.ItemBrandFavBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_brand_goods_filter:
                    return com.app.shanjiang.databinding.ItemBrandGoodsFilterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_brand_snece:
                    return com.app.shanjiang.databinding.ItemBrandSneceBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_brand_style:
                    return com.app.shanjiang.databinding.ItemBrandStyleBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_cat_type:
                    return com.app.shanjiang.databinding.ItemCatTypeBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_cat_type_center:
                    return com.app.shanjiang.databinding.ItemCatTypeCenterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_cat_type_left:
                    return com.app.shanjiang.databinding.ItemCatTypeLeftBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_cat_type_right:
                    return com.app.shanjiang.databinding.ItemCatTypeRightBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_compensate_message:
                    return com.app.shanjiang.databinding.ItemCompensateMessageBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_empty_brand:
                    return com.app.shanjiang.databinding.ItemEmptyBrandBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_fashion_banner:
                    return com.app.shanjiang.databinding.ItemFashionBannerBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_fashion_brand_list:
                    return com.app.shanjiang.databinding.ItemFashionBrandListBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_fashion_brand_style:
                    return com.app.shanjiang.databinding.ItemFashionBrandStyleBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_fav_empty:
                    return com.app.shanjiang.databinding.ItemFavEmptyBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_favorite_goods:
                    return com.app.shanjiang.databinding.ItemFavoriteGoodsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_favorite_title:
                    return com.app.shanjiang.databinding.ItemFavoriteTitleBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_goods_info:
                    return com.app.shanjiang.databinding.ItemGoodsInfoBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_hot_brand:
                    return com.app.shanjiang.databinding.ItemHotBrandBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_logistics:
                    return com.app.shanjiang.databinding.ItemLogisticsBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_member_label:
                    return com.app.shanjiang.databinding.ItemMemberLabelBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_member_payment:
                    return com.app.shanjiang.databinding.ItemMemberPaymentBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_member_type:
                    return com.app.shanjiang.databinding.ItemMemberTypeBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_more_brand:
                    return com.app.shanjiang.databinding.ItemMoreBrandBinding.bind(view, bindingComponent);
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
                case com.app.shanjiang.R.layout.item_templates_brand:
                    return com.app.shanjiang.databinding.ItemTemplatesBrandBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.item_type_title:
                    return com.app.shanjiang.databinding.ItemTypeTitleBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.keyword_goods_special:
                    return com.app.shanjiang.databinding.KeywordGoodsSpecialBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.mall_floating_action:
                    return com.app.shanjiang.databinding.MallFloatingActionBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.mall_type_title:
                    return com.app.shanjiang.databinding.MallTypeTitleBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.member_payment_pupwindow:
                    return com.app.shanjiang.databinding.MemberPaymentPupwindowBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.pop_common_filter:
                    return com.app.shanjiang.databinding.PopCommonFilterBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.recom_good_item:
                    return com.app.shanjiang.databinding.RecomGoodItemBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.remark_view:
                    return com.app.shanjiang.databinding.RemarkViewBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.sp_gv_index_layout:
                    return com.app.shanjiang.databinding.SpGvIndexLayoutBinding.bind(view, bindingComponent);
                case com.app.shanjiang.R.layout.special_recommed_goods:
                    return com.app.shanjiang.databinding.SpecialRecommedGoodsBinding.bind(view, bindingComponent);
                // title_bar is the last id handled here; any layout not named in this switch skips
                // every case and reaches the null below.
                case com.app.shanjiang.R.layout.title_bar:
                    return com.app.shanjiang.databinding.TitleBarBinding.bind(view, bindingComponent);
        }
        // Null, not an exception, signals an unknown id, so a caller must check the result before
        // using it as a binding.
        return null;
    }

    /**
     * Overload for a binding built over several root views passed as an array. Its switch has no
     * cases, so for every layoutId, known or not, it returns null without reading bindingComponent
     * or views.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        // Ids that the single-view overload handles are not repeated here, so they also give null
        // on this path.
        return null;
    }

    /**
     * Turns a root-view tag into a layout resource id. The tag is hashed once and the hash picks
     * at most one case, which then compares the full string, so only an exact listed tag such as
     * layout/goods_item_0 yields an id. A null tag, an unknown tag and a tag that shares a listed
     * hash without being equal all give 0.
     */
    int getLayoutId(String tag) {
        // This check comes first because calling hashCode on null would throw; null maps to the
        // same 0 as any unknown tag.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is computed from the characters alone, so it is the same on every run
        // and device, which is what lets its values stand as fixed case labels below. A renamed
        // layout changes its tag string and therefore needs a new label, not just a new string in
        // the equals check.
        final int code = tag.hashCode();
        // Switching on the int hash means one jump plus one equals call per lookup, instead of up
        // to one equals call per listed layout. Two listed tags with the same hash could not each
        // have their own case, because duplicate labels do not compile; they would have to share
        // one case with two equals checks.
        switch(code) {
            case -981231580: {
                // The equals check guards against a different string that happens to share this
                // hash; without it, such a tag would be bound with the wrong layout. The trailing
                // _0 is part of the match, so a tag for the same layout with any other suffix is a
                // different string and gets 0.
                if(tag.equals("layout/activity_brand_goods_0")) {
                    return com.app.shanjiang.R.layout.activity_brand_goods;
                }
                // On a hash match with a string mismatch, the break leaves the switch for the
                // final return 0 without trying other cases, and no other case could match because
                // no other label has this value.
                break;
            }
            case -1857802409: {
                if(tag.equals("layout/activity_classify_goods_0")) {
                    return com.app.shanjiang.R.layout.activity_classify_goods;
                }
                break;
            }
            case -886804807: {
                if(tag.equals("layout/activity_fashion_brand_list_0")) {
                    return com.app.shanjiang.R.layout.activity_fashion_brand_list;
                }
                break;
            }
            case -1654059644: {
                if(tag.equals("layout/activity_favor_0")) {
                    return com.app.shanjiang.R.layout.activity_favor;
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
            case -1743885093: {
                if(tag.equals("layout/floating_action_0")) {
                    return com.app.shanjiang.R.layout.floating_action;
                }
                break;
            }
            case -1533616088: {
                if(tag.equals("layout/fragment_compe_products_0")) {
                    return com.app.shanjiang.R.layout.fragment_compe_products;
                }
                break;
            }
            case 1772577626: {
                if(tag.equals("layout/fragment_compensate_message_0")) {
                    return com.app.shanjiang.R.layout.fragment_compensate_message;
                }
                break;
            }
            case -809159781: {
                if(tag.equals("layout/fragment_fashion_fav_0")) {
                    return com.app.shanjiang.R.layout.fragment_fashion_fav;
                }
                break;
            }
            case 1064303480: {
                if(tag.equals("layout/fragment_fashion_shop_0")) {
                    return com.app.shanjiang.R.layout.fragment_fashion_shop;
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
            case 839291798: {
                if(tag.equals("layout/fragment_mall_classify_0")) {
                    return com.app.shanjiang.R.layout.fragment_mall_classify;
                }
                break;
            }
            case -2008064840: {
                if(tag.equals("layout/fragment_sale_top_0")) {
                    return com.app.shanjiang.R.layout.fragment_sale_top;
                }
                break;
            }
            case -877589374: {
                if(tag.equals("layout/fragment_session_list_0")) {
                    return com.app.shanjiang.R.layout.fragment_session_list;
                }
                break;
            }
            case -451751470: {
                if(tag.equals("layout/goods_item_0")) {
                    return com.app.shanjiang.R.layout.goods_item;
                }
                break;
            }
            // The six numbered home_type_item tags differ only in the digit, which sits two
            // characters before the end. String.hashCode weights a character k places from the end
            // by 31 to the power k, so consecutive digits move the hash by 31 squared: 1495714598
            // minus 1495713637 is 961, and each following label adds another 961.
            case 1495713637: {
                if(tag.equals("layout/home_type_item1_0")) {
                    return com.app.shanjiang.R.layout.home_type_item1;
                }
                break;
            }
            case 1495714598: {
                if(tag.equals("layout/home_type_item2_0")) {
                    return com.app.shanjiang.R.layout.home_type_item2;
                }
                break;
            }
            case 1495715559: {
                if(tag.equals("layout/home_type_item3_0")) {
                    return com.app.shanjiang.R.layout.home_type_item3;
                }
                break;
            }
            case 1495716520: {
                if(tag.equals("layout/home_type_item4_0")) {
                    return com.app.shanjiang.R.layout.home_type_item4;
                }
                break;
            }
            case 1495717481: {
                if(tag.equals("layout/home_type_item5_0")) {
                    return com.app.shanjiang.R.layout.home_type_item5;
                }
                break;
            }
            case 1495718442: {
                if(tag.equals("layout/home_type_item6_0")) {
                    return com.app.shanjiang.R.layout.home_type_item6;
                }
                break;
            }
            // layout/home_type_item_0 shares its start with the numbered tags but is a different,
            // shorter string, so its hash lands far from theirs and it needs a case of its own.
            case 1710818190: {
                if(tag.equals("layout/home_type_item_0")) {
                    return com.app.shanjiang.R.layout.home_type_item;
                }
                break;
            }
            case 896990829: {
                if(tag.equals("layout/item_brand_fav_0")) {
                    return com.app.shanjiang.R.layout.item_brand_fav;
                }
                break;
            }
            case -636375375: {
                if(tag.equals("layout/item_brand_goods_filter_0")) {
                    return com.app.shanjiang.R.layout.item_brand_goods_filter;
                }
                break;
            }
            // The tag must match the layout file name exactly as spelled. Renaming a layout file
            // changes its R.layout field and its tag hash, so this label, this string, this return
            // value and the getDataBinder case must all change together.
            case 2024025630: {
                if(tag.equals("layout/item_brand_snece_0")) {
                    return com.app.shanjiang.R.layout.item_brand_snece;
                }
                break;
            }
            case -2080428221: {
                if(tag.equals("layout/item_brand_style_0")) {
                    return com.app.shanjiang.R.layout.item_brand_style;
                }
                break;
            }
            case -143050565: {
                if(tag.equals("layout/item_cat_type_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type;
                }
                break;
            }
            case -726909989: {
                if(tag.equals("layout/item_cat_type_center_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type_center;
                }
                break;
            }
            case 113650765: {
                if(tag.equals("layout/item_cat_type_left_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type_left;
                }
                break;
            }
            case 373365528: {
                if(tag.equals("layout/item_cat_type_right_0")) {
                    return com.app.shanjiang.R.layout.item_cat_type_right;
                }
                break;
            }
            case 1458116599: {
                if(tag.equals("layout/item_compensate_message_0")) {
                    return com.app.shanjiang.R.layout.item_compensate_message;
                }
                break;
            }
            case 1036473183: {
                if(tag.equals("layout/item_empty_brand_0")) {
                    return com.app.shanjiang.R.layout.item_empty_brand;
                }
                break;
            }
            case 1899537675: {
                if(tag.equals("layout/item_fashion_banner_0")) {
                    return com.app.shanjiang.R.layout.item_fashion_banner;
                }
                break;
            }
            case 1795094197: {
                if(tag.equals("layout/item_fashion_brand_list_0")) {
                    return com.app.shanjiang.R.layout.item_fashion_brand_list;
                }
                break;
            }
            case 2051134460: {
                if(tag.equals("layout/item_fashion_brand_style_0")) {
                    return com.app.shanjiang.R.layout.item_fashion_brand_style;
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
            case -1903483921: {
                if(tag.equals("layout/item_goods_info_0")) {
                    return com.app.shanjiang.R.layout.item_goods_info;
                }
                break;
            }
            case 2000176287: {
                if(tag.equals("layout/item_hot_brand_0")) {
                    return com.app.shanjiang.R.layout.item_hot_brand;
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
            case -1114055531: {
                if(tag.equals("layout/item_more_brand_0")) {
                    return com.app.shanjiang.R.layout.item_more_brand;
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
            case -994717493: {
                if(tag.equals("layout/item_templates_brand_0")) {
                    return com.app.shanjiang.R.layout.item_templates_brand;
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
            case 1084682138: {
                if(tag.equals("layout/mall_floating_action_0")) {
                    return com.app.shanjiang.R.layout.mall_floating_action;
                }
                break;
            }
            case -1650065238: {
                if(tag.equals("layout/mall_type_title_0")) {
                    return com.app.shanjiang.R.layout.mall_type_title;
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
            case -1450815781: {
                if(tag.equals("layout/sp_gv_index_layout_0")) {
                    return com.app.shanjiang.R.layout.sp_gv_index_layout;
                }
                break;
            }
            case -184973071: {
                if(tag.equals("layout/special_recommed_goods_0")) {
                    return com.app.shanjiang.R.layout.special_recommed_goods;
                }
                break;
            }
            // This is the last listed tag; a tag that matches no label skips every case and
            // reaches the return 0 below.
            case -73590024: {
                if(tag.equals("layout/title_bar_0")) {
                    return com.app.shanjiang.R.layout.title_bar;
                }
                break;
            }
        }
        // Because 0 is never a generated resource id, it can stand for no layout without clashing
        // with a real one; passing it on to getDataBinder gives null.
        return 0;
    }

    /**
     * Returns the name stored at index id of InnerBrLookup.sKeys. An id below 0, or at or past the
     * array length, gives null rather than throwing, and so does an in-range slot that holds null.
     * For example, 30 gives "viewModel", 5 gives null from an empty slot, and 31 or -1 give null
     * from the range check, so a null result does not tell the caller which of these cases
     * occurred.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed: a negative index would throw ArrayIndexOutOfBoundsException just
        // as an index past the end would.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The table sits in its own nested class so that it is built only when convertBrIdToString
     * first reads it; the JVM initializes a class's static fields on first use, not when
     * DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * The array is read by position: index 0 holds "_all", the last index is 30, and there are
         * 31 slots in all. A null entry means that id has no name here. Inserting or removing an
         * entry shifts every later name to a new index, so edits must change entries in place to
         * keep the others where they are.
         */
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
            ,"keyViewModel"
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
            ,"showStock"
            ,"templatesView"
            ,"titleBar"
            ,"unReadCount"
            ,"viewModel"};
    }
}
