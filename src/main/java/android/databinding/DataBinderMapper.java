/*
 * Maps between layout resource ids, tag strings of the form "layout/<name>_0", and the binding
 * classes for those layouts, so that a View can be wrapped in the binding object for its layout.
 * getLayoutId turns a tag into an R.layout id. getDataBinder turns that id plus a View into a
 * binding by calling the matching class's static bind. convertBrIdToString turns a numeric
 * property id back into its name through a fixed array. None of the lookups keeps mutable state;
 * the two switches list the same 77 layouts and must stay in step, or a tag that one resolves
 * finds no binder in the other.
 */
package android.databinding;

import android.view.View;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityAboutUsBinding;
import com.galnelix.hisspark.databinding.ActivityAccountNanagerBinding;
import com.galnelix.hisspark.databinding.ActivityBalanceBinding;
import com.galnelix.hisspark.databinding.ActivityBalanceDetailBinding;
import com.galnelix.hisspark.databinding.ActivityBalanceDetailItemBinding;
import com.galnelix.hisspark.databinding.ActivityBaseInfoBinding;
import com.galnelix.hisspark.databinding.ActivityBindCarBinding;
import com.galnelix.hisspark.databinding.ActivityBookResultBinding;
import com.galnelix.hisspark.databinding.ActivityBookStationPicBinding;
import com.galnelix.hisspark.databinding.ActivityChangLoginPwdBinding;
import com.galnelix.hisspark.databinding.ActivityChangePhoneBinding;
import com.galnelix.hisspark.databinding.ActivityChangePhoneSuccessBinding;
import com.galnelix.hisspark.databinding.ActivityChildUsersBinding;
import com.galnelix.hisspark.databinding.ActivityChooseParkBinding;
import com.galnelix.hisspark.databinding.ActivityChooseParkItemBinding;
import com.galnelix.hisspark.databinding.ActivityContactsBinding;
import com.galnelix.hisspark.databinding.ActivityCouponBinding;
import com.galnelix.hisspark.databinding.ActivityDestinationBinding;
import com.galnelix.hisspark.databinding.ActivityEarnHissIconBinding;
import com.galnelix.hisspark.databinding.ActivityFaultBinding;
import com.galnelix.hisspark.databinding.ActivityGuideBinding;
import com.galnelix.hisspark.databinding.ActivityLoginBinding;
import com.galnelix.hisspark.databinding.ActivityMainBinding;
import com.galnelix.hisspark.databinding.ActivityMineHissCoinBinding;
import com.galnelix.hisspark.databinding.ActivityMineHissCoinItemBinding;
import com.galnelix.hisspark.databinding.ActivityMsgCenterBinding;
import com.galnelix.hisspark.databinding.ActivityMsgCenterItemBinding;
import com.galnelix.hisspark.databinding.ActivityMyCarBinding;
import com.galnelix.hisspark.databinding.ActivityMyCarItemBinding;
import com.galnelix.hisspark.databinding.ActivityMyCollectBinding;
import com.galnelix.hisspark.databinding.ActivityMyParkDetailBinding;
import com.galnelix.hisspark.databinding.ActivityMyparkBinding;
import com.galnelix.hisspark.databinding.ActivityMyparkItemBinding;
import com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding;
import com.galnelix.hisspark.databinding.ActivityOpinionBackBinding;
import com.galnelix.hisspark.databinding.ActivityParkDetailBinding;
import com.galnelix.hisspark.databinding.ActivityParkDetailItemBinding;
import com.galnelix.hisspark.databinding.ActivityParkMsgFeedbackBinding;
import com.galnelix.hisspark.databinding.ActivityParkMsgFeedbackItemBinding;
import com.galnelix.hisspark.databinding.ActivityParkingRecordBinding;
import com.galnelix.hisspark.databinding.ActivityParkingRecordDetailBinding;
import com.galnelix.hisspark.databinding.ActivityParkingRecordItemBinding;
import com.galnelix.hisspark.databinding.ActivityPayOrderBinding;
import com.galnelix.hisspark.databinding.ActivityPayPwdBinding;
import com.galnelix.hisspark.databinding.ActivityRechargeBinding;
import com.galnelix.hisspark.databinding.ActivityRechargeItemBinding;
import com.galnelix.hisspark.databinding.ActivityRegisterBinding;
import com.galnelix.hisspark.databinding.ActivityRepeatBinding;
import com.galnelix.hisspark.databinding.ActivityRepeatItemBinding;
import com.galnelix.hisspark.databinding.ActivitySearchBinding;
import com.galnelix.hisspark.databinding.ActivitySearchHistoryItemBinding;
import com.galnelix.hisspark.databinding.ActivitySearchItemBinding;
import com.galnelix.hisspark.databinding.ActivitySetPayPwdBinding;
import com.galnelix.hisspark.databinding.ActivitySettingBinding;
import com.galnelix.hisspark.databinding.ActivityShareBinding;
import com.galnelix.hisspark.databinding.ActivitySplashBinding;
import com.galnelix.hisspark.databinding.ActivityUseHelpBinding;
import com.galnelix.hisspark.databinding.ActivityUseHelpItemBinding;
import com.galnelix.hisspark.databinding.ActivityVipLevelBinding;
import com.galnelix.hisspark.databinding.ActivityVipLevelItemBinding;
import com.galnelix.hisspark.databinding.ActivityWebviewContentBinding;
import com.galnelix.hisspark.databinding.ActivityWriteOrderBinding;
import com.galnelix.hisspark.databinding.CustomSosBinding;
import com.galnelix.hisspark.databinding.FragmentEachLayerBinding;
import com.galnelix.hisspark.databinding.FragmentEarnHissIconBinding;
import com.galnelix.hisspark.databinding.FragmentEarnHissIconItemBinding;
import com.galnelix.hisspark.databinding.FragmentLockBinding;
import com.galnelix.hisspark.databinding.FragmentMineBinding;
import com.galnelix.hisspark.databinding.FragmentMyShareParkItemBinding;
import com.galnelix.hisspark.databinding.FragmentNearbyBinding;
import com.galnelix.hisspark.databinding.FragmentNearbyItemBinding;
import com.galnelix.hisspark.databinding.FragmentParkDetailItemBinding;
import com.galnelix.hisspark.databinding.FragmentShareBinding;
import com.galnelix.hisspark.databinding.FragmentShareItemBinding;
import com.galnelix.hisspark.databinding.FragmentShareParkBinding;
import com.galnelix.hisspark.databinding.MainTabItemBinding;
import com.galnelix.hisspark.databinding.ParkPopBinding;

/**
 * Maps layout ids and layout tags to their generated binding classes.
 */
 class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;



  /**
   * Holds no fields, so any instance answers exactly like any other; every result comes from R
   * constants, the method arguments and static data.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class by an exact match of layoutId against R.layout constants, then
   * passes the view and bindingComponent unchanged to that class's static bind method, which
   * builds the binding. Java case labels must be compile-time constants, so this switch compiles
   * only while the R.layout fields are final. Two layouts sharing one id value would be rejected
   * as duplicate labels. An id with no case yields null, and that includes the 0 that getLayoutId
   * returns for an unknown tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The class is chosen from layoutId alone and the view is not inspected here, so a view
    // inflated from a different layout than the id names is not caught by this method.
    switch(layoutId) {
      // Cases here run in alphabetical order of layout name, while getLayoutId orders its cases by
      // hash value, so the same layout sits at different places in the two switches; look it up by
      // name. Each case returns at once, so none falls through into the next.
      case  R.layout.activity_about_us:
        // bind receives the very View that was passed in; this method never inflates, copies or
        // replaces it.
        return ActivityAboutUsBinding.bind(view, bindingComponent);
      // The spelling "nanager" is shared by the layout name, its tag string in getLayoutId and the
      // binding class, so renaming any one of them alone breaks the link.
      case  R.layout.activity_account_nanager:
        return ActivityAccountNanagerBinding.bind(view, bindingComponent);
      case  R.layout.activity_balance:
        return ActivityBalanceBinding.bind(view, bindingComponent);
      case  R.layout.activity_balance_detail:
        return ActivityBalanceDetailBinding.bind(view, bindingComponent);
      // A layout whose name extends another, such as activity_balance_detail_item after
      // activity_balance_detail, has its own id and its own binding class, so the two cases never
      // overlap.
      case  R.layout.activity_balance_detail_item:
        return ActivityBalanceDetailItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_base_info:
        return ActivityBaseInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_bind_car:
        return ActivityBindCarBinding.bind(view, bindingComponent);
      case  R.layout.activity_book_result:
        return ActivityBookResultBinding.bind(view, bindingComponent);
      case  R.layout.activity_book_station_pic:
        return ActivityBookStationPicBinding.bind(view, bindingComponent);
      case  R.layout.activity_chang_login_pwd:
        return ActivityChangLoginPwdBinding.bind(view, bindingComponent);
      case  R.layout.activity_change_phone:
        return ActivityChangePhoneBinding.bind(view, bindingComponent);
      case  R.layout.activity_change_phone_success:
        return ActivityChangePhoneSuccessBinding.bind(view, bindingComponent);
      case  R.layout.activity_child_users:
        return ActivityChildUsersBinding.bind(view, bindingComponent);
      case  R.layout.activity_choose_park:
        return ActivityChooseParkBinding.bind(view, bindingComponent);
      case  R.layout.activity_choose_park_item:
        return ActivityChooseParkItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_contacts:
        return ActivityContactsBinding.bind(view, bindingComponent);
      case  R.layout.activity_coupon:
        return ActivityCouponBinding.bind(view, bindingComponent);
      case  R.layout.activity_destination:
        return ActivityDestinationBinding.bind(view, bindingComponent);
      case  R.layout.activity_earn_hiss_icon:
        return ActivityEarnHissIconBinding.bind(view, bindingComponent);
      case  R.layout.activity_fault:
        return ActivityFaultBinding.bind(view, bindingComponent);
      case  R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, bindingComponent);
      case  R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case  R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case  R.layout.activity_mine_hiss_coin:
        return ActivityMineHissCoinBinding.bind(view, bindingComponent);
      case  R.layout.activity_mine_hiss_coin_item:
        return ActivityMineHissCoinItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_msg_center:
        return ActivityMsgCenterBinding.bind(view, bindingComponent);
      case  R.layout.activity_msg_center_item:
        return ActivityMsgCenterItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_car:
        return ActivityMyCarBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_car_item:
        return ActivityMyCarItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_collect:
        return ActivityMyCollectBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_park_detail:
        return ActivityMyParkDetailBinding.bind(view, bindingComponent);
      // activity_mypark and activity_my_park_detail just above are distinct layouts with distinct
      // ids; the similar names play no part in the match.
      case  R.layout.activity_mypark:
        return ActivityMyparkBinding.bind(view, bindingComponent);
      case  R.layout.activity_mypark_item:
        return ActivityMyparkItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_new_phone_verify:
        return ActivityNewPhoneVerifyBinding.bind(view, bindingComponent);
      case  R.layout.activity_opinion_back:
        return ActivityOpinionBackBinding.bind(view, bindingComponent);
      case  R.layout.activity_park_detail:
        return ActivityParkDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_park_detail_item:
        return ActivityParkDetailItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_park_msg_feedback:
        return ActivityParkMsgFeedbackBinding.bind(view, bindingComponent);
      case  R.layout.activity_park_msg_feedback_item:
        return ActivityParkMsgFeedbackItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_parking_record:
        return ActivityParkingRecordBinding.bind(view, bindingComponent);
      case  R.layout.activity_parking_record_detail:
        return ActivityParkingRecordDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_parking_record_item:
        return ActivityParkingRecordItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_pay_order:
        return ActivityPayOrderBinding.bind(view, bindingComponent);
      case  R.layout.activity_pay_pwd:
        return ActivityPayPwdBinding.bind(view, bindingComponent);
      case  R.layout.activity_recharge:
        return ActivityRechargeBinding.bind(view, bindingComponent);
      case  R.layout.activity_recharge_item:
        return ActivityRechargeItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, bindingComponent);
      case  R.layout.activity_repeat:
        return ActivityRepeatBinding.bind(view, bindingComponent);
      case  R.layout.activity_repeat_item:
        return ActivityRepeatItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_search:
        return ActivitySearchBinding.bind(view, bindingComponent);
      case  R.layout.activity_search_history_item:
        return ActivitySearchHistoryItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_search_item:
        return ActivitySearchItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_set_pay_pwd:
        return ActivitySetPayPwdBinding.bind(view, bindingComponent);
      case  R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case  R.layout.activity_share:
        return ActivityShareBinding.bind(view, bindingComponent);
      case  R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, bindingComponent);
      case  R.layout.activity_use_help:
        return ActivityUseHelpBinding.bind(view, bindingComponent);
      case  R.layout.activity_use_help_item:
        return ActivityUseHelpItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_vip_level:
        return ActivityVipLevelBinding.bind(view, bindingComponent);
      case  R.layout.activity_vip_level_item:
        return ActivityVipLevelItemBinding.bind(view, bindingComponent);
      case  R.layout.activity_webview_content:
        return ActivityWebviewContentBinding.bind(view, bindingComponent);
      case  R.layout.activity_write_order:
        return ActivityWriteOrderBinding.bind(view, bindingComponent);
      // Layout names without an activity_ or fragment_ prefix, here and for park_pop and
      // main_tab_item, take the same path; only the id value decides the case.
      case  R.layout.custom_sos:
        return CustomSosBinding.bind(view, bindingComponent);
      case  R.layout.fragment_each_layer:
        return FragmentEachLayerBinding.bind(view, bindingComponent);
      case  R.layout.fragment_earn_hiss_icon:
        return FragmentEarnHissIconBinding.bind(view, bindingComponent);
      case  R.layout.fragment_earn_hiss_icon_item:
        return FragmentEarnHissIconItemBinding.bind(view, bindingComponent);
      case  R.layout.fragment_lock:
        return FragmentLockBinding.bind(view, bindingComponent);
      case  R.layout.fragment_mine:
        return FragmentMineBinding.bind(view, bindingComponent);
      case  R.layout.fragment_my_share_park_item:
        return FragmentMyShareParkItemBinding.bind(view, bindingComponent);
      case  R.layout.fragment_nearby:
        return FragmentNearbyBinding.bind(view, bindingComponent);
      case  R.layout.fragment_nearby_item:
        return FragmentNearbyItemBinding.bind(view, bindingComponent);
      case  R.layout.fragment_park_detail_item:
        return FragmentParkDetailItemBinding.bind(view, bindingComponent);
      case  R.layout.fragment_share:
        return FragmentShareBinding.bind(view, bindingComponent);
      case  R.layout.fragment_share_item:
        return FragmentShareItemBinding.bind(view, bindingComponent);
      case  R.layout.fragment_share_park:
        return FragmentShareParkBinding.bind(view, bindingComponent);
      case  R.layout.main_tab_item:
        return MainTabItemBinding.bind(view, bindingComponent);
      // Last case. A layout gets a binding from this method only once a case for it exists here;
      // otherwise its id falls through to the null below.
      case  R.layout.park_pop:
        return ParkPopBinding.bind(view, bindingComponent);
    }
    // Reached for any id not listed above. The method returns null rather than throwing, so a
    // caller sees an unknown layout only as a null binding.
    return null;
  }

  /**
   * Returns null for every layoutId and every views array, so no layout in this mapper yields a
   * binding through this overload; callers taking this path must be ready for null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }


  /**
   * Resolves a tag to a layout id in two steps: the switch on tag.hashCode() jumps to at most one
   * candidate, then equals compares the full text, because different strings can share a hash.
   * Only the exact strings listed match, letter case included. For example,
   * "layout/activity_login_1" or "layout/Activity_login_0" either hashes to no label or fails the
   * equals check, and both routes end at return 0. A resource id is never 0, so 0 serves as the
   * not-found result.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on null would throw a NullPointerException, so a null tag is turned into
    // the same 0 result before that point.
    if (tag == null) {
      return 0;
    }
    // The Java spec fixes String.hashCode as a function of the characters alone, so the same tag
    // gives the same value on every run and device; that is what lets constant case labels stand
    // in for the strings.
    final int code = tag.hashCode();
    // Labels appear in ascending numeric order, but a switch does not depend on order. Java
    // rejects duplicate labels, so if a new tag ever hashed to an existing label, its equals check
    // would have to go inside that same case block rather than into a new case.
    switch(code) {
      case -2136143774: {
        // The hash only narrows the choice to this block; this equals is what makes the match
        // exact.
        if(tag.equals("layout/activity_account_nanager_0")) {
          return  R.layout.activity_account_nanager;
        }
        // A hash hit whose text differs leaves the switch here instead of falling into the next
        // case, and reaches the final return 0.
        break;
      }
      case -2135590325: {
        // fragment_earn_hiss_icon and activity_earn_hiss_icon share a base name but not a tag, so
        // each resolves only to its own id.
        if(tag.equals("layout/fragment_earn_hiss_icon_0")) {
          return  R.layout.fragment_earn_hiss_icon;
        }
        break;
      }
      case -2080153475: {
        if(tag.equals("layout/activity_repeat_item_0")) {
          return  R.layout.activity_repeat_item;
        }
        break;
      }
      case -2067739293: {
        // activity_recharge and activity_recharge_item sit far apart in this switch even though
        // their names share a prefix; hash order says nothing about name order.
        if(tag.equals("layout/activity_recharge_0")) {
          return  R.layout.activity_recharge;
        }
        break;
      }
      case -2017026398: {
        if(tag.equals("layout/activity_base_info_0")) {
          return  R.layout.activity_base_info;
        }
        break;
      }
      case -1928478721: {
        // Every tag here is "layout/" plus the layout name plus "_0", whatever prefix the name
        // has, as custom_sos shows.
        if(tag.equals("layout/custom_sos_0")) {
          return  R.layout.custom_sos;
        }
        break;
      }
      case -1776093805: {
        if(tag.equals("layout/activity_my_collect_0")) {
          return  R.layout.activity_my_collect;
        }
        break;
      }
      case -1772862502: {
        if(tag.equals("layout/fragment_nearby_0")) {
          return  R.layout.fragment_nearby;
        }
        break;
      }
      case -1772160884: {
        if(tag.equals("layout/activity_vip_level_item_0")) {
          return  R.layout.activity_vip_level_item;
        }
        break;
      }
      case -1655070616: {
        if(tag.equals("layout/activity_fault_0")) {
          return  R.layout.activity_fault;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return  R.layout.activity_setting;
        }
        break;
      }
      case -1378274066: {
        if(tag.equals("layout/fragment_each_layer_0")) {
          return  R.layout.fragment_each_layer;
        }
        break;
      }
      case -1266258499: {
        if(tag.equals("layout/activity_my_car_0")) {
          return  R.layout.activity_my_car;
        }
        break;
      }
      case -1237672161: {
        // Tags that share a prefix, like this one and activity_change_phone, are told apart by the
        // full equals, so neither can resolve to the other's id.
        if(tag.equals("layout/activity_change_phone_success_0")) {
          return  R.layout.activity_change_phone_success;
        }
        break;
      }
      case -1223801321: {
        if(tag.equals("layout/activity_repeat_0")) {
          return  R.layout.activity_repeat;
        }
        break;
      }
      case -1157334558: {
        if(tag.equals("layout/activity_coupon_0")) {
          return  R.layout.activity_coupon;
        }
        break;
      }
      case -1129733285: {
        if(tag.equals("layout/activity_change_phone_0")) {
          return  R.layout.activity_change_phone;
        }
        break;
      }
      case -1082610487: {
        if(tag.equals("layout/fragment_earn_hiss_icon_item_0")) {
          return  R.layout.fragment_earn_hiss_icon_item;
        }
        break;
      }
      case -1063412231: {
        if(tag.equals("layout/activity_webview_content_0")) {
          return  R.layout.activity_webview_content;
        }
        break;
      }
      case -1058842032: {
        if(tag.equals("layout/activity_balance_detail_0")) {
          return  R.layout.activity_balance_detail;
        }
        break;
      }
      case -1001769466: {
        if(tag.equals("layout/fragment_lock_0")) {
          return  R.layout.fragment_lock;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return  R.layout.fragment_mine;
        }
        break;
      }
      case -784911054: {
        if(tag.equals("layout/park_pop_0")) {
          return  R.layout.park_pop;
        }
        break;
      }
      case -780910254: {
        if(tag.equals("layout/activity_mypark_0")) {
          return  R.layout.activity_mypark;
        }
        break;
      }
      case -772559419: {
        // Tags for layouts named *_item resolve exactly like the others; nothing in this method
        // depends on how a layout is used.
        if(tag.equals("layout/activity_msg_center_item_0")) {
          return  R.layout.activity_msg_center_item;
        }
        break;
      }
      case -707775966: {
        if(tag.equals("layout/activity_mypark_item_0")) {
          return  R.layout.activity_mypark_item;
        }
        break;
      }
      case -645986332: {
        if(tag.equals("layout/activity_balance_detail_item_0")) {
          return  R.layout.activity_balance_detail_item;
        }
        break;
      }
      case -640675689: {
        if(tag.equals("layout/activity_my_car_item_0")) {
          return  R.layout.activity_my_car_item;
        }
        break;
      }
      case -622797106: {
        if(tag.equals("layout/fragment_share_item_0")) {
          return  R.layout.fragment_share_item;
        }
        break;
      }
      case -439554587: {
        if(tag.equals("layout/fragment_share_park_0")) {
          return  R.layout.fragment_share_park;
        }
        break;
      }
      case -271977457: {
        if(tag.equals("layout/activity_contacts_0")) {
          return  R.layout.activity_contacts;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return  R.layout.activity_login;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return  R.layout.activity_guide;
        }
        break;
      }
      case -149184908: {
        if(tag.equals("layout/activity_write_order_0")) {
          return  R.layout.activity_write_order;
        }
        break;
      }
      case -118561896: {
        if(tag.equals("layout/activity_choose_park_0")) {
          return  R.layout.activity_choose_park;
        }
        break;
      }
      case -57438594: {
        if(tag.equals("layout/activity_parking_record_detail_0")) {
          return  R.layout.activity_parking_record_detail;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return  R.layout.activity_search;
        }
        break;
      }
      case 277671659: {
        if(tag.equals("layout/activity_child_users_0")) {
          return  R.layout.activity_child_users;
        }
        break;
      }
      case 332263293: {
        if(tag.equals("layout/activity_pay_order_0")) {
          return  R.layout.activity_pay_order;
        }
        break;
      }
      case 339599308: {
        if(tag.equals("layout/activity_park_detail_0")) {
          return  R.layout.activity_park_detail;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return  R.layout.activity_main;
        }
        break;
      }
      case 478988005: {
        if(tag.equals("layout/activity_book_station_pic_0")) {
          return  R.layout.activity_book_station_pic;
        }
        break;
      }
      case 493145039: {
        if(tag.equals("layout/activity_msg_center_0")) {
          return  R.layout.activity_msg_center;
        }
        break;
      }
      case 494763029: {
        if(tag.equals("layout/activity_mine_hiss_coin_item_0")) {
          return  R.layout.activity_mine_hiss_coin_item;
        }
        break;
      }
      case 725440806: {
        if(tag.equals("layout/fragment_share_0")) {
          return  R.layout.fragment_share;
        }
        break;
      }
      case 744697829: {
        if(tag.equals("layout/activity_new_phone_verify_0")) {
          return  R.layout.activity_new_phone_verify;
        }
        break;
      }
      case 806345934: {
        if(tag.equals("layout/activity_bind_car_0")) {
          return  R.layout.activity_bind_car;
        }
        break;
      }
      case 857607068: {
        if(tag.equals("layout/activity_choose_park_item_0")) {
          return  R.layout.activity_choose_park_item;
        }
        break;
      }
      case 891903823: {
        if(tag.equals("layout/main_tab_item_0")) {
          return  R.layout.main_tab_item;
        }
        break;
      }
      case 895271724: {
        if(tag.equals("layout/activity_pay_pwd_0")) {
          return  R.layout.activity_pay_pwd;
        }
        break;
      }
      case 917273492: {
        if(tag.equals("layout/activity_destination_0")) {
          return  R.layout.activity_destination;
        }
        break;
      }
      case 954363355: {
        if(tag.equals("layout/activity_search_history_item_0")) {
          return  R.layout.activity_search_history_item;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return  R.layout.activity_about_us;
        }
        break;
      }
      case 1070864768: {
        if(tag.equals("layout/activity_opinion_back_0")) {
          return  R.layout.activity_opinion_back;
        }
        break;
      }
      case 1097557571: {
        if(tag.equals("layout/activity_chang_login_pwd_0")) {
          return  R.layout.activity_chang_login_pwd;
        }
        break;
      }
      case 1101836039: {
        if(tag.equals("layout/fragment_park_detail_item_0")) {
          return  R.layout.fragment_park_detail_item;
        }
        break;
      }
      case 1170844158: {
        if(tag.equals("layout/activity_park_msg_feedback_0")) {
          return  R.layout.activity_park_msg_feedback;
        }
        break;
      }
      case 1227464872: {
        if(tag.equals("layout/activity_vip_level_0")) {
          return  R.layout.activity_vip_level;
        }
        break;
      }
      case 1422783759: {
        if(tag.equals("layout/activity_set_pay_pwd_0")) {
          return  R.layout.activity_set_pay_pwd;
        }
        break;
      }
      case 1434290353: {
        if(tag.equals("layout/activity_recharge_item_0")) {
          return  R.layout.activity_recharge_item;
        }
        break;
      }
      case 1451790312: {
        if(tag.equals("layout/activity_park_detail_item_0")) {
          return  R.layout.activity_park_detail_item;
        }
        break;
      }
      case 1452591040: {
        if(tag.equals("layout/activity_parking_record_item_0")) {
          return  R.layout.activity_parking_record_item;
        }
        break;
      }
      case 1457998719: {
        if(tag.equals("layout/activity_mine_hiss_coin_0")) {
          return  R.layout.activity_mine_hiss_coin;
        }
        break;
      }
      case 1474640613: {
        // activity_share, fragment_share, fragment_share_item and fragment_share_park each have
        // their own tag and their own label; a prefix match never counts.
        if(tag.equals("layout/activity_share_0")) {
          return  R.layout.activity_share;
        }
        break;
      }
      case 1535199263: {
        if(tag.equals("layout/activity_use_help_item_0")) {
          return  R.layout.activity_use_help_item;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return  R.layout.activity_splash;
        }
        break;
      }
      case 1674798201: {
        if(tag.equals("layout/activity_book_result_0")) {
          return  R.layout.activity_book_result;
        }
        break;
      }
      case 1792372688: {
        if(tag.equals("layout/activity_search_item_0")) {
          return  R.layout.activity_search_item;
        }
        break;
      }
      case 1813861622: {
        if(tag.equals("layout/activity_park_msg_feedback_item_0")) {
          return  R.layout.activity_park_msg_feedback_item;
        }
        break;
      }
      case 1825794608: {
        if(tag.equals("layout/fragment_my_share_park_item_0")) {
          return  R.layout.fragment_my_share_park_item;
        }
        break;
      }
      case 1832000866: {
        // Neighbouring labels close in value, like this one and the next, belong to unrelated
        // tags; how close two hashes are means nothing for the match.
        if(tag.equals("layout/activity_balance_0")) {
          return  R.layout.activity_balance;
        }
        break;
      }
      case 1832132852: {
        if(tag.equals("layout/activity_parking_record_0")) {
          return  R.layout.activity_parking_record;
        }
        break;
      }
      case 1857324186: {
        if(tag.equals("layout/fragment_nearby_item_0")) {
          return  R.layout.fragment_nearby_item;
        }
        break;
      }
      case 1864769388: {
        if(tag.equals("layout/activity_earn_hiss_icon_0")) {
          return  R.layout.activity_earn_hiss_icon;
        }
        break;
      }
      case 1866315695: {
        if(tag.equals("layout/activity_my_park_detail_0")) {
          return  R.layout.activity_my_park_detail;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return  R.layout.activity_register;
        }
        break;
      }
      case 2084741429: {
        // After this last case the switch ends. There is no default branch, so every unmatched tag
        // reaches the return below.
        if(tag.equals("layout/activity_use_help_0")) {
          return  R.layout.activity_use_help;
        }
        break;
      }
    }
    // Reached both when no label equals the hash and when a label matched but equals failed.
    // Returning 0 makes getDataBinder fall through to its null result for that tag.
    return 0;
  }

  /**
   * Maps a numeric property id to its name by using the id directly as an index into
   * InnerBrLookup.sKeys. Worked values: 0 gives "_all", 1 gives "aboutUsModel" and 2 gives
   * "accountNanagerModel"; -1, or any id equal to or above sKeys.length, gives null.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are tested because a negative index throws ArrayIndexOutOfBoundsException just
    // as one past the end does; this check turns both cases into a null result.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        // Returns the array element itself; Strings are immutable, so callers cannot change the
        // table through the result.
        return InnerBrLookup.sKeys[localId];
    }
    // null, not an empty string, marks an id outside the table, so callers must check for it
    // before using the name.
    return null;
  }

  /**
   * Static nested holder for the key table. Java initializes a nested class on its first active
   * use, so sKeys is built the first time convertBrIdToString reads it, not when DataBinderMapper
   * itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * An entry's index is the id that convertBrIdToString expects for that name. Entries run in
     * ascending character order with "_all" at 0, and uppercase sorts before lowercase, as in
     * "parkNum" before "parkingFee". Inserting a name in the middle therefore shifts every later
     * index by one and changes what each higher id returns, while appending or removing at the end
     * leaves earlier ids unchanged.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"aboutUsModel"
      ,"accountNanagerModel"
      ,"address"
      ,"balanceDetailModel"
      ,"balanceModel"
      ,"baseInfoModel"
      ,"bindCarModel"
      ,"blance"
      ,"bookResultModel"
      ,"bookStationPicModel"
      ,"carNumber"
      ,"changLoginPwdModel"
      ,"changePhoneModel"
      ,"changePhoneSuccessModel"
      ,"changeText"
      ,"chargeRP"
      ,"childUsersModel"
      ,"choosePark"
      ,"chooseParkModel"
      ,"contact"
      ,"contactsModel"
      ,"content"
      ,"couponModel"
      ,"date"
      ,"destinationModel"
      ,"diff"
      ,"distance"
      ,"eachLayerModel"
      ,"earnHissIcon"
      ,"earnHissIconFragmentModel"
      ,"earnHissIconModel"
      ,"emergencyPhone"
      ,"emergencySex"
      ,"emergencyUser"
      ,"faultModel"
      ,"freeTime"
      ,"guideModel"
      ,"income"
      ,"incomeDay"
      ,"licensePlate"
      ,"lockModel"
      ,"loginModel"
      ,"lotName"
      ,"mainModel"
      ,"membersBean"
      ,"mineHissCoinModel"
      ,"mineModel"
      ,"msgCenterModel"
      ,"msgCenterRP"
      ,"myCar"
      ,"myCarModel"
      ,"myCollectModel"
      ,"myParkDetailModel"
      ,"name"
      ,"nearbyModel"
      ,"newPhoneVerifyModel"
      ,"number"
      ,"openEye"
      ,"opinionBackModel"
      ,"orderNo"
      ,"orderNum"
      ,"orderTime"
      ,"parkDetailModel"
      ,"parkMsgFeedbackItem"
      ,"parkMsgFeedbackModel"
      ,"parkNum"
      ,"parkingFee"
      ,"parkingLockDumpEnergy"
      ,"parkingLotName"
      ,"parkingRecord"
      ,"parkingRecordModel"
      ,"parkingRecordRP"
      ,"parkingSpacesBean"
      ,"parkingTime"
      ,"payOrderModel"
      ,"payPwdModel"
      ,"plate"
      ,"price"
      ,"rechargeModel"
      ,"rechargeMoney"
      ,"registerEnbled"
      ,"registerModel"
      ,"remainingNum"
      ,"repeat"
      ,"repeatCycle"
      ,"repeatModel"
      ,"searchModel"
      ,"setPayPwdModel"
      ,"settingModel"
      ,"shareModel"
      ,"shareParkModel"
      ,"shareTime"
      ,"splashModel"
      ,"tab"
      ,"time"
      ,"total"
      ,"totalFee"
      ,"totalMoney"
      ,"usable"
      ,"usableCoin"
      ,"useHelp"
      ,"useHelpModel"
      ,"useStatus"
      ,"userFee"
      ,"vipLevelModel"
      ,"webViewModel"
      ,"writeOrderModel"
    };
  }
}
