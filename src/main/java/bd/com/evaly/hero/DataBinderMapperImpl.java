/*
 * Maps layout resource ids and root-view tags to concrete ViewDataBinding classes for the data
 * binding library. A layout id from R.layout is first narrowed to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the root view's tag and creates the matching
 * binding class. getLayoutId goes the other way, turning a tag string into an R.layout id through
 * InnerLayoutIdLookup, while convertBrIdToString names the two bindable property ids kept in
 * InnerBrLookup. The tables cover the same forty layouts and tag strings, so adding a layout means
 * editing the constant, both lookup tables and the switch together.
 */
package bd.com.evaly.hero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.databinding.ActivityChangePasswordBindingImpl;
import bd.com.evaly.hero.databinding.ActivityEditProfileBindingImpl;
import bd.com.evaly.hero.databinding.ActivityFoodBindingImpl;
import bd.com.evaly.hero.databinding.ActivityFoodRequestBindingImpl;
import bd.com.evaly.hero.databinding.ActivityForgotPasswordBindingImpl;
import bd.com.evaly.hero.databinding.ActivityImagePreviewBindingImpl;
import bd.com.evaly.hero.databinding.ActivityLoginNewBindingImpl;
import bd.com.evaly.hero.databinding.ActivityLoginWithEvalyBindingImpl;
import bd.com.evaly.hero.databinding.ActivityMainBindingImpl;
import bd.com.evaly.hero.databinding.BottomSheetUserRatingBindingImpl;
import bd.com.evaly.hero.databinding.BottomsheetLoginBindingImpl;
import bd.com.evaly.hero.databinding.BottomsheetSignupBindingImpl;
import bd.com.evaly.hero.databinding.DialogCancelDeliveryBindingImpl;
import bd.com.evaly.hero.databinding.EfoodDialogCancelDeliveryBindingImpl;
import bd.com.evaly.hero.databinding.EmptyItemDeliveryBindingImpl;
import bd.com.evaly.hero.databinding.FragmentAvailableDeliveryBindingImpl;
import bd.com.evaly.hero.databinding.FragmentBecomeRiderBindingImpl;
import bd.com.evaly.hero.databinding.FragmentHistoryBindingImpl;
import bd.com.evaly.hero.databinding.FragmentMainFoodBindingImpl;
import bd.com.evaly.hero.databinding.FragmentMapsBindingImpl;
import bd.com.evaly.hero.databinding.FragmentMessageBindingImpl;
import bd.com.evaly.hero.databinding.FragmentNotificationBindingImpl;
import bd.com.evaly.hero.databinding.FragmentOngoingBottomSheetBindingImpl;
import bd.com.evaly.hero.databinding.FragmentOrderDetailsBindingImpl;
import bd.com.evaly.hero.databinding.ItemAvailableOrderBindingImpl;
import bd.com.evaly.hero.databinding.ItemDeliveryBindingImpl;
import bd.com.evaly.hero.databinding.ItemMessageEmptyBindingImpl;
import bd.com.evaly.hero.databinding.ItemMessageSkeletonBindingImpl;
import bd.com.evaly.hero.databinding.ItemOrderBindingImpl;
import bd.com.evaly.hero.databinding.ItemOrderItemsBindingImpl;
import bd.com.evaly.hero.databinding.ItemOrderTimelineBindingImpl;
import bd.com.evaly.hero.databinding.ItemReceiveMessageViewBindingImpl;
import bd.com.evaly.hero.databinding.ItemShopListBindingImpl;
import bd.com.evaly.hero.databinding.OngoingDeliveriesBindingImpl;
import bd.com.evaly.hero.databinding.OngoingItemDeliveryBindingImpl;
import bd.com.evaly.hero.databinding.ProgressbarLayoutBindingImpl;
import bd.com.evaly.hero.databinding.ProgressbarLayoutMiddleBindingImpl;
import bd.com.evaly.hero.databinding.SendMessageViewBindingImpl;
import bd.com.evaly.hero.databinding.SkeletonItemDeliveryBindingImpl;
import bd.com.evaly.hero.databinding.SkeletonItemOrdersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 40 and must stay positive and distinct, because 0 is what
   * SparseIntArray.get returns for an unknown key, and getDataBinder reads 0 as a layout it does
   * not handle. The switch matches by value, so declaration order does not matter.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYFOOD = 3;

  private static final int LAYOUT_ACTIVITYFOODREQUEST = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 7;

  private static final int LAYOUT_ACTIVITYLOGINWITHEVALY = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  /**
   * Numbered by layout file name rather than by constant name: bottom_sheet_user_rating sorts
   * before bottomsheet_login because '_' precedes 's', so it takes 10 and these two take 11 and
   * 12.
   */
  private static final int LAYOUT_BOTTOMSHEETLOGIN = 11;

  private static final int LAYOUT_BOTTOMSHEETSIGNUP = 12;

  private static final int LAYOUT_BOTTOMSHEETUSERRATING = 10;

  private static final int LAYOUT_DIALOGCANCELDELIVERY = 13;

  private static final int LAYOUT_EFOODDIALOGCANCELDELIVERY = 14;

  private static final int LAYOUT_EMPTYITEMDELIVERY = 15;

  private static final int LAYOUT_FRAGMENTAVAILABLEDELIVERY = 16;

  private static final int LAYOUT_FRAGMENTBECOMERIDER = 17;

  private static final int LAYOUT_FRAGMENTHISTORY = 18;

  private static final int LAYOUT_FRAGMENTMAINFOOD = 19;

  private static final int LAYOUT_FRAGMENTMAPS = 20;

  private static final int LAYOUT_FRAGMENTMESSAGE = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 22;

  private static final int LAYOUT_FRAGMENTONGOINGBOTTOMSHEET = 23;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 24;

  private static final int LAYOUT_ITEMAVAILABLEORDER = 25;

  private static final int LAYOUT_ITEMDELIVERY = 26;

  private static final int LAYOUT_ITEMMESSAGEEMPTY = 27;

  private static final int LAYOUT_ITEMMESSAGESKELETON = 28;

  private static final int LAYOUT_ITEMORDER = 29;

  private static final int LAYOUT_ITEMORDERITEMS = 30;

  private static final int LAYOUT_ITEMORDERTIMELINE = 31;

  private static final int LAYOUT_ITEMRECEIVEMESSAGEVIEW = 32;

  private static final int LAYOUT_ITEMSHOPLIST = 33;

  private static final int LAYOUT_ONGOINGDELIVERIES = 34;

  private static final int LAYOUT_ONGOINGITEMDELIVERY = 35;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 36;

  private static final int LAYOUT_PROGRESSBARLAYOUTMIDDLE = 37;

  private static final int LAYOUT_SENDMESSAGEVIEW = 38;

  private static final int LAYOUT_SKELETONITEMDELIVERY = 39;

  /**
   * The highest local id, 40, equals the number of layouts and the initial size of both lookup
   * tables.
   */
  private static final int LAYOUT_SKELETONITEMORDERS = 40;

  /**
   * Keys are R.layout resource ids, which are large arbitrary ints, so a sparse array maps them
   * instead of direct indexing; the initial capacity of 40 matches the entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs a resource id with its local constant; a layout missing here is never bound
    // by this mapper even if the switch has a case for it, since the lookup then yields 0 and
    // getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food, LAYOUT_ACTIVITYFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_request, LAYOUT_ACTIVITYFOODREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_evaly, LAYOUT_ACTIVITYLOGINWITHEVALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Added in resource-name order, which is why local id 10 falls between 9 and 11 here although
    // its constant is declared after those for 11 and 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_rating, LAYOUT_BOTTOMSHEETUSERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_login, LAYOUT_BOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_signup, LAYOUT_BOTTOMSHEETSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_delivery, LAYOUT_DIALOGCANCELDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.efood_dialog_cancel_delivery, LAYOUT_EFOODDIALOGCANCELDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_item_delivery, LAYOUT_EMPTYITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_delivery, LAYOUT_FRAGMENTAVAILABLEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_become_rider, LAYOUT_FRAGMENTBECOMERIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_food, LAYOUT_FRAGMENTMAINFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ongoing_bottom_sheet, LAYOUT_FRAGMENTONGOINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_order, LAYOUT_ITEMAVAILABLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_empty, LAYOUT_ITEMMESSAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_skeleton, LAYOUT_ITEMMESSAGESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_timeline, LAYOUT_ITEMORDERTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_message_view, LAYOUT_ITEMRECEIVEMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoing_deliveries, LAYOUT_ONGOINGDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoing_item_delivery, LAYOUT_ONGOINGITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout_middle, LAYOUT_PROGRESSBARLAYOUTMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message_view, LAYOUT_SENDMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_item_delivery, LAYOUT_SKELETONITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_item_orders, LAYOUT_SKELETONITEMORDERS);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.item_order looks up 29, the
   * root tag must be exactly "layout/item_order_0", and an ItemOrderBindingImpl wrapping that view
   * is returned. An id not in the table returns null, a known id with no tag throws
   * RuntimeException, and one with a different tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is not one of the forty layouts registered above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids reach the tag check, so unknown layouts skip it entirely and fall through
    // to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only and must be the exact string that
      // InnerLayoutIdLookup lists for the same layout.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so no case below has to handle null, though each
      // still needs its own equality test.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag only; a view from another layout passed with this layout's id
      // fails the equals test and throws instead of returning a mismatched binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of raising ClassCastException.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // The message includes the received tag, which shows the layout the view really came
          // from when ids and views get mixed up.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOD: {
          if ("layout/activity_food_0".equals(tag)) {
            return new ActivityFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODREQUEST: {
          if ("layout/activity_food_request_0".equals(tag)) {
            return new ActivityFoodRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHEVALY: {
          if ("layout/activity_login_with_evaly_0".equals(tag)) {
            return new ActivityLoginWithEvalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_evaly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The cases are ordered by numeric value, so this case for 10 comes before 11 and 12 even
        // though its constant is declared after theirs.
        case  LAYOUT_BOTTOMSHEETUSERRATING: {
          if ("layout/bottom_sheet_user_rating_0".equals(tag)) {
            return new BottomSheetUserRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_user_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOGIN: {
          if ("layout/bottomsheet_login_0".equals(tag)) {
            return new BottomsheetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIGNUP: {
          if ("layout/bottomsheet_signup_0".equals(tag)) {
            return new BottomsheetSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELDELIVERY: {
          if ("layout/dialog_cancel_delivery_0".equals(tag)) {
            return new DialogCancelDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_EFOODDIALOGCANCELDELIVERY: {
          if ("layout/efood_dialog_cancel_delivery_0".equals(tag)) {
            return new EfoodDialogCancelDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efood_dialog_cancel_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYITEMDELIVERY: {
          if ("layout/empty_item_delivery_0".equals(tag)) {
            return new EmptyItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_item_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLEDELIVERY: {
          if ("layout/fragment_available_delivery_0".equals(tag)) {
            return new FragmentAvailableDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBECOMERIDER: {
          if ("layout/fragment_become_rider_0".equals(tag)) {
            return new FragmentBecomeRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_become_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINFOOD: {
          if ("layout/fragment_main_food_0".equals(tag)) {
            return new FragmentMainFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_food is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new FragmentMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONGOINGBOTTOMSHEET: {
          if ("layout/fragment_ongoing_bottom_sheet_0".equals(tag)) {
            return new FragmentOngoingBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ongoing_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEORDER: {
          if ("layout/item_available_order_0".equals(tag)) {
            return new ItemAvailableOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERY: {
          if ("layout/item_delivery_0".equals(tag)) {
            return new ItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEEMPTY: {
          if ("layout/item_message_empty_0".equals(tag)) {
            return new ItemMessageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESKELETON: {
          if ("layout/item_message_skeleton_0".equals(tag)) {
            return new ItemMessageSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMS: {
          if ("layout/item_order_items_0".equals(tag)) {
            return new ItemOrderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTIMELINE: {
          if ("layout/item_order_timeline_0".equals(tag)) {
            return new ItemOrderTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEMESSAGEVIEW: {
          if ("layout/item_receive_message_view_0".equals(tag)) {
            return new ItemReceiveMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLIST: {
          if ("layout/item_shop_list_0".equals(tag)) {
            return new ItemShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ONGOINGDELIVERIES: {
          if ("layout/ongoing_deliveries_0".equals(tag)) {
            return new OngoingDeliveriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ongoing_deliveries is invalid. Received: " + tag);
        }
        case  LAYOUT_ONGOINGITEMDELIVERY: {
          if ("layout/ongoing_item_delivery_0".equals(tag)) {
            return new OngoingItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ongoing_item_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if ("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUTMIDDLE: {
          if ("layout/progressbar_layout_middle_0".equals(tag)) {
            return new ProgressbarLayoutMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMESSAGEVIEW: {
          if ("layout/send_message_view_0".equals(tag)) {
            return new SendMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONITEMDELIVERY: {
          if ("layout/skeleton_item_delivery_0".equals(tag)) {
            return new SkeletonItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_item_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONITEMORDERS: {
          if ("layout/skeleton_item_orders_0".equals(tag)) {
            return new SkeletonItemOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_item_orders is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP: each of the 40 local ids has a
    // case, and every case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for registered layouts it
   * only checks that the first view has a tag; no case builds a binding here, so every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to local-id table, so 0 again means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      // Same null-tag rule as the single-view method, applied to views[0].
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: "layout/fragment_maps_0" returns
   * R.layout.fragment_maps, which INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 20.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front; 0 is also the result for any unrecognised tag, so a caller
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the string table is
    // built only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked before unboxing, since HashMap.get returns null for a missing
    // key and unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name: 0 gives "_all", 1 gives "viewModel", and any other
   * id gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding two new mapper instances on every call; its capacity of 2 fits
   * them exactly. Layouts from those libraries appear in none of this class's tables, so their
   * bindings have to come from these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper shipped with Epoxy's data binding support.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so its table is filled the first time convertBrIdToString reads it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the two entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table used only by getLayoutId; like InnerBrLookup, it is
   * initialized on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 40 up to 64 buckets with a resize threshold of 48,
     * so the 40 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each tag string here must equal the literal tested in the matching switch case; otherwise
      // getLayoutId would return an id whose view getDataBinder then rejects.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_food_0", R.layout.activity_food);
      sKeys.put("layout/activity_food_request_0", R.layout.activity_food_request);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_login_with_evaly_0", R.layout.activity_login_with_evaly);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_user_rating_0", R.layout.bottom_sheet_user_rating);
      sKeys.put("layout/bottomsheet_login_0", R.layout.bottomsheet_login);
      sKeys.put("layout/bottomsheet_signup_0", R.layout.bottomsheet_signup);
      sKeys.put("layout/dialog_cancel_delivery_0", R.layout.dialog_cancel_delivery);
      sKeys.put("layout/efood_dialog_cancel_delivery_0", R.layout.efood_dialog_cancel_delivery);
      sKeys.put("layout/empty_item_delivery_0", R.layout.empty_item_delivery);
      sKeys.put("layout/fragment_available_delivery_0", R.layout.fragment_available_delivery);
      sKeys.put("layout/fragment_become_rider_0", R.layout.fragment_become_rider);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_main_food_0", R.layout.fragment_main_food);
      sKeys.put("layout/fragment_maps_0", R.layout.fragment_maps);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_ongoing_bottom_sheet_0", R.layout.fragment_ongoing_bottom_sheet);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/item_available_order_0", R.layout.item_available_order);
      sKeys.put("layout/item_delivery_0", R.layout.item_delivery);
      sKeys.put("layout/item_message_empty_0", R.layout.item_message_empty);
      sKeys.put("layout/item_message_skeleton_0", R.layout.item_message_skeleton);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_items_0", R.layout.item_order_items);
      sKeys.put("layout/item_order_timeline_0", R.layout.item_order_timeline);
      sKeys.put("layout/item_receive_message_view_0", R.layout.item_receive_message_view);
      sKeys.put("layout/item_shop_list_0", R.layout.item_shop_list);
      sKeys.put("layout/ongoing_deliveries_0", R.layout.ongoing_deliveries);
      sKeys.put("layout/ongoing_item_delivery_0", R.layout.ongoing_item_delivery);
      sKeys.put("layout/progressbar_layout_0", R.layout.progressbar_layout);
      sKeys.put("layout/progressbar_layout_middle_0", R.layout.progressbar_layout_middle);
      sKeys.put("layout/send_message_view_0", R.layout.send_message_view);
      sKeys.put("layout/skeleton_item_delivery_0", R.layout.skeleton_item_delivery);
      // The last of the 40 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a line
      // here, or getLayoutId will return 0 for its tag.
      sKeys.put("layout/skeleton_item_orders_0", R.layout.skeleton_item_orders);
    }
  }
}
