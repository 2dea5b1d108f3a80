/*
 * Maps Android layout resource ids and root-view tags to the binding classes of this module's 80
 * layouts, and maps binding-variable ids to their names. A request enters getDataBinder with a
 * resource id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a dense local id from 1 to 80. The
 * switch on that local id then checks the root view's tag string and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static and
 * filled once at class initialization; a null or zero result marks something this module does not
 * know, and collectDependencies names two further mappers for such cases.
 */
package com.galtevik.ai.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.databinding.ActivityBatteryAlarmBindingImpl;
import com.galtevik.ai.app.databinding.ActivityChargingBindingImpl;
import com.galtevik.ai.app.databinding.ActivityHomeBindingImpl;
import com.galtevik.ai.app.databinding.ActivitySplashBindingImpl;
import com.galtevik.ai.app.databinding.DialogColorPickerBindingImpl;
import com.galtevik.ai.app.databinding.DialogForceUpdateBindingImpl;
import com.galtevik.ai.app.databinding.DialogForegroundServicesBindingImpl;
import com.galtevik.ai.app.databinding.DialogRateAppBindingImpl;
import com.galtevik.ai.app.databinding.DialogRequestPermissionBindingImpl;
import com.galtevik.ai.app.databinding.DialogSetupChargingAnimationBindingImpl;
import com.galtevik.ai.app.databinding.DialogSetupClosingMethodBindingImpl;
import com.galtevik.ai.app.databinding.DialogSetupPlayDurationBindingImpl;
import com.galtevik.ai.app.databinding.DialogSetupTextColorBindingImpl;
import com.galtevik.ai.app.databinding.FragmentBatteryAlarmBindingImpl;
import com.galtevik.ai.app.databinding.FragmentBatteryBindingImpl;
import com.galtevik.ai.app.databinding.FragmentBatteryUsageBindingImpl;
import com.galtevik.ai.app.databinding.FragmentDeleteGalleryBindingImpl;
import com.galtevik.ai.app.databinding.FragmentDialogWatchAdsBindingImpl;
import com.galtevik.ai.app.databinding.FragmentFirstLanguageBindingImpl;
import com.galtevik.ai.app.databinding.FragmentGalleryBindingImpl;
import com.galtevik.ai.app.databinding.FragmentGalleryUploadedBindingImpl;
import com.galtevik.ai.app.databinding.FragmentGalleryUsedBindingImpl;
import com.galtevik.ai.app.databinding.FragmentHelpBindingImpl;
import com.galtevik.ai.app.databinding.FragmentHomeBindingImpl;
import com.galtevik.ai.app.databinding.FragmentHomeNavBindingImpl;
import com.galtevik.ai.app.databinding.FragmentItemCenterBindingImpl;
import com.galtevik.ai.app.databinding.FragmentLanguageBindingImpl;
import com.galtevik.ai.app.databinding.FragmentNativeFullScreenBindingImpl;
import com.galtevik.ai.app.databinding.FragmentNoInternetBindingImpl;
import com.galtevik.ai.app.databinding.FragmentOnboardFirstBindingImpl;
import com.galtevik.ai.app.databinding.FragmentOnboardFourthBindingImpl;
import com.galtevik.ai.app.databinding.FragmentOnboardSecondBindingImpl;
import com.galtevik.ai.app.databinding.FragmentOnboardThirdBindingImpl;
import com.galtevik.ai.app.databinding.FragmentOnboardingBindingImpl;
import com.galtevik.ai.app.databinding.FragmentPermissionsBindingImpl;
import com.galtevik.ai.app.databinding.FragmentPhotoPickerBindingImpl;
import com.galtevik.ai.app.databinding.FragmentPreviewBatteryAlarmBindingImpl;
import com.galtevik.ai.app.databinding.FragmentPreviewBindingImpl;
import com.galtevik.ai.app.databinding.FragmentRingtoneBindingImpl;
import com.galtevik.ai.app.databinding.FragmentSettingBindingImpl;
import com.galtevik.ai.app.databinding.FragmentSetupBindingImpl;
import com.galtevik.ai.app.databinding.FragmentSetupChargingAnimationBindingImpl;
import com.galtevik.ai.app.databinding.FragmentSplashNavBindingImpl;
import com.galtevik.ai.app.databinding.FragmentSuccessBindingImpl;
import com.galtevik.ai.app.databinding.FragmentUploadBindingImpl;
import com.galtevik.ai.app.databinding.FragmentUsedBindingImpl;
import com.galtevik.ai.app.databinding.FragmentViewAllBindingImpl;
import com.galtevik.ai.app.databinding.FragmentWelcomeBindingImpl;
import com.galtevik.ai.app.databinding.ItemBatteryUsageBindingImpl;
import com.galtevik.ai.app.databinding.ItemCategoryBindingImpl;
import com.galtevik.ai.app.databinding.ItemCategoryFilterBindingImpl;
import com.galtevik.ai.app.databinding.ItemChargingAnimationTextColorBindingImpl;
import com.galtevik.ai.app.databinding.ItemFolderBindingImpl;
import com.galtevik.ai.app.databinding.ItemGallery1BindingImpl;
import com.galtevik.ai.app.databinding.ItemGalleryBindingImpl;
import com.galtevik.ai.app.databinding.ItemLanguageBindingImpl;
import com.galtevik.ai.app.databinding.ItemLedColorBindingImpl;
import com.galtevik.ai.app.databinding.ItemNativeHomeBindingImpl;
import com.galtevik.ai.app.databinding.ItemPermissionBindingImpl;
import com.galtevik.ai.app.databinding.ItemPhotoBindingImpl;
import com.galtevik.ai.app.databinding.ItemRecyclerWelcomeBindingImpl;
import com.galtevik.ai.app.databinding.ItemSetupChargingAnimationBindingImpl;
import com.galtevik.ai.app.databinding.LayoutBatteryInforBindingImpl;
import com.galtevik.ai.app.databinding.LayoutBatteryInforSavingBindingImpl;
import com.galtevik.ai.app.databinding.LayoutBatteryInforSavingUltraBindingImpl;
import com.galtevik.ai.app.databinding.LayoutBottomItemBindingImpl;
import com.galtevik.ai.app.databinding.LayoutDialogExitBindingImpl;
import com.galtevik.ai.app.databinding.LayoutDialogPrivacyBindingImpl;
import com.galtevik.ai.app.databinding.LayoutDialogTermsBindingImpl;
import com.galtevik.ai.app.databinding.LayoutHomeAdsBindingImpl;
import com.galtevik.ai.app.databinding.LayoutHomeBatteryBindingImpl;
import com.galtevik.ai.app.databinding.LayoutHomeCategoryBindingImpl;
import com.galtevik.ai.app.databinding.LayoutHomeViewAllBindingImpl;
import com.galtevik.ai.app.databinding.LayoutItemRingtoneBindingImpl;
import com.galtevik.ai.app.databinding.LayoutWaveBindingImpl;
import com.galtevik.ai.app.databinding.PopupSetup2BindingImpl;
import com.galtevik.ai.app.databinding.PopupSetup3BindingImpl;
import com.galtevik.ai.app.databinding.PopupSetup4BindingImpl;
import com.galtevik.ai.app.databinding.PopupSetupBindingImpl;
import com.galtevik.ai.app.databinding.PopupSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose every method reads only static
 * tables, so any number of instances can serve calls and none of them carries state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 80 with no gaps and none repeated. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout outside
   * this module. A new layout needs a fresh positive value here, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a key in InnerLayoutIdLookup; leaving out
   * any one of these breaks that layout's lookup.
   */
  private static final int LAYOUT_ACTIVITYBATTERYALARM = 1;

  private static final int LAYOUT_ACTIVITYCHARGING = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * Values 5 to 13 go to the dialog_ layouts in the alphabetical order of their file names; no
   * lookup depends on that order, only on each value being unique.
   */
  private static final int LAYOUT_DIALOGCOLORPICKER = 5;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 6;

  private static final int LAYOUT_DIALOGFOREGROUNDSERVICES = 7;

  private static final int LAYOUT_DIALOGRATEAPP = 8;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 9;

  private static final int LAYOUT_DIALOGSETUPCHARGINGANIMATION = 10;

  private static final int LAYOUT_DIALOGSETUPCLOSINGMETHOD = 11;

  private static final int LAYOUT_DIALOGSETUPPLAYDURATION = 12;

  private static final int LAYOUT_DIALOGSETUPTEXTCOLOR = 13;

  /**
   * The fragment_ layouts take 14 to 48. fragment_battery sorts before fragment_battery_alarm
   * because it is a prefix of it, so it gets 14 and the alarm layout 15.
   */
  private static final int LAYOUT_FRAGMENTBATTERY = 14;

  private static final int LAYOUT_FRAGMENTBATTERYALARM = 15;

  private static final int LAYOUT_FRAGMENTBATTERYUSAGE = 16;

  private static final int LAYOUT_FRAGMENTDELETEGALLERY = 17;

  /**
   * fragment_dialog_watch_ads is numbered among the fragment_ layouts, not the dialog_ ones, since
   * the grouping follows only the first word of the file name.
   */
  private static final int LAYOUT_FRAGMENTDIALOGWATCHADS = 18;

  private static final int LAYOUT_FRAGMENTFIRSTLANGUAGE = 19;

  private static final int LAYOUT_FRAGMENTGALLERY = 20;

  private static final int LAYOUT_FRAGMENTGALLERYUPLOADED = 21;

  private static final int LAYOUT_FRAGMENTGALLERYUSED = 22;

  private static final int LAYOUT_FRAGMENTHELP = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTHOMENAV = 25;

  private static final int LAYOUT_FRAGMENTITEMCENTER = 26;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 27;

  private static final int LAYOUT_FRAGMENTNATIVEFULLSCREEN = 28;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 29;

  private static final int LAYOUT_FRAGMENTONBOARDFIRST = 30;

  private static final int LAYOUT_FRAGMENTONBOARDFOURTH = 31;

  /**
   * Declared before SECOND and THIRD yet holds 34, after their 32 and 33. Declarations follow the
   * constant names, where ONBOARDING sorts before ONBOARDSECOND. Values follow the file names,
   * where fragment_onboard_second and fragment_onboard_third sort ahead of fragment_onboarding
   * because the underscore comes before the letter i. Only uniqueness matters, so the table and
   * the switch still agree.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 34;

  private static final int LAYOUT_FRAGMENTONBOARDSECOND = 32;

  private static final int LAYOUT_FRAGMENTONBOARDTHIRD = 33;

  private static final int LAYOUT_FRAGMENTPERMISSIONS = 35;

  private static final int LAYOUT_FRAGMENTPHOTOPICKER = 36;

  private static final int LAYOUT_FRAGMENTPREVIEW = 37;

  private static final int LAYOUT_FRAGMENTPREVIEWBATTERYALARM = 38;

  private static final int LAYOUT_FRAGMENTRINGTONE = 39;

  private static final int LAYOUT_FRAGMENTSETTING = 40;

  private static final int LAYOUT_FRAGMENTSETUP = 41;

  private static final int LAYOUT_FRAGMENTSETUPCHARGINGANIMATION = 42;

  private static final int LAYOUT_FRAGMENTSPLASHNAV = 43;

  private static final int LAYOUT_FRAGMENTSUCCESS = 44;

  private static final int LAYOUT_FRAGMENTUPLOAD = 45;

  private static final int LAYOUT_FRAGMENTUSED = 46;

  private static final int LAYOUT_FRAGMENTVIEWALL = 47;

  private static final int LAYOUT_FRAGMENTWELCOME = 48;

  /**
   * The item_ layouts take 49 to 62. item_battery_usage and fragment_battery_usage are separate
   * layouts with separate ids, tags and binding classes.
   */
  private static final int LAYOUT_ITEMBATTERYUSAGE = 49;

  private static final int LAYOUT_ITEMCATEGORY = 50;

  private static final int LAYOUT_ITEMCATEGORYFILTER = 51;

  private static final int LAYOUT_ITEMCHARGINGANIMATIONTEXTCOLOR = 52;

  private static final int LAYOUT_ITEMFOLDER = 53;

  private static final int LAYOUT_ITEMGALLERY = 54;

  /**
   * item_gallery and item_gallery1 are two distinct layouts. The trailing 1 belongs to the file
   * name, so this layout has its own binding class and its own tag, item_gallery1_0.
   */
  private static final int LAYOUT_ITEMGALLERY1 = 55;

  private static final int LAYOUT_ITEMLANGUAGE = 56;

  private static final int LAYOUT_ITEMLEDCOLOR = 57;

  private static final int LAYOUT_ITEMNATIVEHOME = 58;

  private static final int LAYOUT_ITEMPERMISSION = 59;

  private static final int LAYOUT_ITEMPHOTO = 60;

  private static final int LAYOUT_ITEMRECYCLERWELCOME = 61;

  private static final int LAYOUT_ITEMSETUPCHARGINGANIMATION = 62;

  /**
   * File names that already start with layout_ produce the doubled prefix LAYOUT_LAYOUT in
   * constant names, while tags and R.layout keep the plain name layout_battery_infor.
   */
  private static final int LAYOUT_LAYOUTBATTERYINFOR = 63;

  private static final int LAYOUT_LAYOUTBATTERYINFORSAVING = 64;

  private static final int LAYOUT_LAYOUTBATTERYINFORSAVINGULTRA = 65;

  private static final int LAYOUT_LAYOUTBOTTOMITEM = 66;

  private static final int LAYOUT_LAYOUTDIALOGEXIT = 67;

  private static final int LAYOUT_LAYOUTDIALOGPRIVACY = 68;

  private static final int LAYOUT_LAYOUTDIALOGTERMS = 69;

  private static final int LAYOUT_LAYOUTHOMEADS = 70;

  private static final int LAYOUT_LAYOUTHOMEBATTERY = 71;

  private static final int LAYOUT_LAYOUTHOMECATEGORY = 72;

  private static final int LAYOUT_LAYOUTHOMEVIEWALL = 73;

  private static final int LAYOUT_LAYOUTITEMRINGTONE = 74;

  private static final int LAYOUT_LAYOUTWAVE = 75;

  /**
   * popup_setup sorts before popup_setup_2, so the unnumbered popup gets 76 and the numbered ones
   * follow with 77 to 79.
   */
  private static final int LAYOUT_POPUPSETUP = 76;

  private static final int LAYOUT_POPUPSETUP2 = 77;

  private static final int LAYOUT_POPUPSETUP3 = 78;

  private static final int LAYOUT_POPUPSETUP4 = 79;

  /**
   * 80 is the highest local id and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup, one slot per layout.
   */
  private static final int LAYOUT_POPUPSUCCESS = 80;

  /**
   * Keyed by R.layout resource id, valued by local id. The capacity of 80 matches the number of
   * puts, so the backing arrays need not grow during the static block. SparseIntArray keeps its
   * keys sorted and finds them by binary search, about 7 comparisons for 80 keys, and stores the
   * int keys without the boxing a HashMap would need.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout missing here counts as foreign in both getDataBinder overloads, even if the switch
    // has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_alarm, LAYOUT_ACTIVITYBATTERYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging, LAYOUT_ACTIVITYCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_foreground_services, LAYOUT_DIALOGFOREGROUNDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_charging_animation, LAYOUT_DIALOGSETUPCHARGINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_closing_method, LAYOUT_DIALOGSETUPCLOSINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_play_duration, LAYOUT_DIALOGSETUPPLAYDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_text_color, LAYOUT_DIALOGSETUPTEXTCOLOR);
    // Each R.layout id appears as a key only once. A second put with the same key would overwrite
    // the first, and the earlier layout would then resolve to the wrong local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_alarm, LAYOUT_FRAGMENTBATTERYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_usage, LAYOUT_FRAGMENTBATTERYUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_gallery, LAYOUT_FRAGMENTDELETEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_watch_ads, LAYOUT_FRAGMENTDIALOGWATCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_language, LAYOUT_FRAGMENTFIRSTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_uploaded, LAYOUT_FRAGMENTGALLERYUPLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_used, LAYOUT_FRAGMENTGALLERYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_nav, LAYOUT_FRAGMENTHOMENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_center, LAYOUT_FRAGMENTITEMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_full_screen, LAYOUT_FRAGMENTNATIVEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_first, LAYOUT_FRAGMENTONBOARDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_fourth, LAYOUT_FRAGMENTONBOARDFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_second, LAYOUT_FRAGMENTONBOARDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_third, LAYOUT_FRAGMENTONBOARDTHIRD);
    // The order of puts has no effect, since SparseIntArray places each key by its value. This
    // entry can follow the four fragment_onboard_ entries or precede them with the same result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_picker, LAYOUT_FRAGMENTPHOTOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_battery_alarm, LAYOUT_FRAGMENTPREVIEWBATTERYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ringtone, LAYOUT_FRAGMENTRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_charging_animation, LAYOUT_FRAGMENTSETUPCHARGINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_nav, LAYOUT_FRAGMENTSPLASHNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used, LAYOUT_FRAGMENTUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all, LAYOUT_FRAGMENTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_usage, LAYOUT_ITEMBATTERYUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_filter, LAYOUT_ITEMCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charging_animation_text_color, LAYOUT_ITEMCHARGINGANIMATIONTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery1, LAYOUT_ITEMGALLERY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_led_color, LAYOUT_ITEMLEDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_home, LAYOUT_ITEMNATIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_welcome, LAYOUT_ITEMRECYCLERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_charging_animation, LAYOUT_ITEMSETUPCHARGINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_infor, LAYOUT_LAYOUTBATTERYINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_infor_saving, LAYOUT_LAYOUTBATTERYINFORSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battery_infor_saving_ultra, LAYOUT_LAYOUTBATTERYINFORSAVINGULTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_item, LAYOUT_LAYOUTBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_exit, LAYOUT_LAYOUTDIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_privacy, LAYOUT_LAYOUTDIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_terms, LAYOUT_LAYOUTDIALOGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_ads, LAYOUT_LAYOUTHOMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_battery, LAYOUT_LAYOUTHOMEBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_category, LAYOUT_LAYOUTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_view_all, LAYOUT_LAYOUTHOMEVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ringtone, LAYOUT_LAYOUTITEMRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wave, LAYOUT_LAYOUTWAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_setup, LAYOUT_POPUPSETUP);
    // The resource name keeps the underscore in popup_setup_2 while the constant drops it as
    // POPUPSETUP2. Tags are built from the resource name, so the switch expects popup_setup_2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_setup_2, LAYOUT_POPUPSETUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_setup_3, LAYOUT_POPUPSETUP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_setup_4, LAYOUT_POPUPSETUP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_success, LAYOUT_POPUPSUCCESS);
  }

  /**
   * Builds the binding for a layout with a single root view. Path: resource id to local id, a tag
   * check on the root, then one case that compares the tag with its expected string and constructs
   * the binding with the given component. Example: R.layout.fragment_home looks up 24, case
   * LAYOUT_FRAGMENTHOME runs, and a root tagged layout/fragment_home_0 yields a new
   * FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, the SparseIntArray default, and control skips
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module. The check keeps foreign layouts away from the
    // tag test, so their views are never required to carry a tag here.
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to belong here. The tag may be any object, but only a
      // String equal to the expected text passes the checks below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot match any case, so the method throws
      // instead of returning null; a null result from this method is left to layouts outside the
      // module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the constant string layout/<name>_0 with the
      // tag by equals, which stays false for null or non-String tags, then either returns a new
      // binding or throws IllegalArgumentException quoting the tag. Each case returns or throws,
      // so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBATTERYALARM: {
          // The _0 suffix after the layout name marks the root view's tag. A root tagged for
          // another layout, for example layout/activity_home_0 arriving with
          // R.layout.activity_battery_alarm, fails here.
          if ("layout/activity_battery_alarm_0".equals(tag)) {
            return new ActivityBatteryAlarmBindingImpl(component, view);
          }
          // String concatenation puts the received tag into the message, so a tag from the wrong
          // layout shows up plainly, as in Received: layout/activity_home_0.
          throw new IllegalArgumentException("The tag for activity_battery_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGING: {
          if ("layout/activity_charging_0".equals(tag)) {
            return new ActivityChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // The component argument is handed unchanged to each binding constructor. This mapper
          // never reads it, so whatever the caller passes, null included, reaches the binding as
          // is.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLORPICKER: {
          if ("layout/dialog_color_picker_0".equals(tag)) {
            // A new binding object is built on every call. The mapper keeps no cache, so two calls
            // for the same view return two distinct binding instances.
            return new DialogColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          // The match is exact: layout/dialog_force_update_0 passes, while a tag with different
          // letter case or a trailing space is rejected.
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOREGROUNDSERVICES: {
          if ("layout/dialog_foreground_services_0".equals(tag)) {
            return new DialogForegroundServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_foreground_services is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTPERMISSION: {
          if ("layout/dialog_request_permission_0".equals(tag)) {
            return new DialogRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUPCHARGINGANIMATION: {
          if ("layout/dialog_setup_charging_animation_0".equals(tag)) {
            return new DialogSetupChargingAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup_charging_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUPCLOSINGMETHOD: {
          if ("layout/dialog_setup_closing_method_0".equals(tag)) {
            return new DialogSetupClosingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup_closing_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUPPLAYDURATION: {
          if ("layout/dialog_setup_play_duration_0".equals(tag)) {
            return new DialogSetupPlayDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup_play_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUPTEXTCOLOR: {
          if ("layout/dialog_setup_text_color_0".equals(tag)) {
            return new DialogSetupTextColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup_text_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERY: {
          if ("layout/fragment_battery_0".equals(tag)) {
            return new FragmentBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYALARM: {
          if ("layout/fragment_battery_alarm_0".equals(tag)) {
            // FragmentBatteryAlarmBindingImpl and ActivityBatteryAlarmBindingImpl belong to
            // different layouts with local ids 15 and 1. The shared words in their names do not
            // let one tag serve the other.
            return new FragmentBatteryAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYUSAGE: {
          if ("layout/fragment_battery_usage_0".equals(tag)) {
            return new FragmentBatteryUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEGALLERY: {
          if ("layout/fragment_delete_gallery_0".equals(tag)) {
            return new FragmentDeleteGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGWATCHADS: {
          if ("layout/fragment_dialog_watch_ads_0".equals(tag)) {
            return new FragmentDialogWatchAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_watch_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTLANGUAGE: {
          if ("layout/fragment_first_language_0".equals(tag)) {
            return new FragmentFirstLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYUPLOADED: {
          if ("layout/fragment_gallery_uploaded_0".equals(tag)) {
            return new FragmentGalleryUploadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_uploaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYUSED: {
          if ("layout/fragment_gallery_used_0".equals(tag)) {
            return new FragmentGalleryUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_used is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home and fragment_home_nav each need their own tag. A root tagged
            // layout/fragment_home_nav_0 arriving with R.layout.fragment_home throws here instead
            // of building the other binding.
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENAV: {
          if ("layout/fragment_home_nav_0".equals(tag)) {
            return new FragmentHomeNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMCENTER: {
          if ("layout/fragment_item_center_0".equals(tag)) {
            return new FragmentItemCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVEFULLSCREEN: {
          if ("layout/fragment_native_full_screen_0".equals(tag)) {
            return new FragmentNativeFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOINTERNET: {
          if ("layout/fragment_no_internet_0".equals(tag)) {
            return new FragmentNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDFIRST: {
          if ("layout/fragment_onboard_first_0".equals(tag)) {
            return new FragmentOnboardFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDFOURTH: {
          if ("layout/fragment_onboard_fourth_0".equals(tag)) {
            return new FragmentOnboardFourthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard_fourth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDSECOND: {
          if ("layout/fragment_onboard_second_0".equals(tag)) {
            return new FragmentOnboardSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDTHIRD: {
          if ("layout/fragment_onboard_third_0".equals(tag)) {
            return new FragmentOnboardThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard_third is invalid. Received: " + tag);
        }
        // The cases for the onboard layouts appear in the order first, fourth, second, third,
        // onboarding, matching local ids 30 to 34. A switch matches by value, so reordering the
        // cases would change nothing.
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONS: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            return new FragmentPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOPICKER: {
          if ("layout/fragment_photo_picker_0".equals(tag)) {
            return new FragmentPhotoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWBATTERYALARM: {
          if ("layout/fragment_preview_battery_alarm_0".equals(tag)) {
            return new FragmentPreviewBatteryAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_battery_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONE: {
          if ("layout/fragment_ringtone_0".equals(tag)) {
            return new FragmentRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUP: {
          if ("layout/fragment_setup_0".equals(tag)) {
            return new FragmentSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPCHARGINGANIMATION: {
          if ("layout/fragment_setup_charging_animation_0".equals(tag)) {
            // dialog_setup_charging_animation, fragment_setup_charging_animation and
            // item_setup_charging_animation are three layouts with local ids 10, 42 and 62. Only
            // the tag of the layout actually requested is accepted in each case.
            return new FragmentSetupChargingAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_charging_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHNAV: {
          if ("layout/fragment_splash_nav_0".equals(tag)) {
            return new FragmentSplashNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESS: {
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOAD: {
          if ("layout/fragment_upload_0".equals(tag)) {
            return new FragmentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSED: {
          if ("layout/fragment_used_0".equals(tag)) {
            return new FragmentUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_used is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWALL: {
          if ("layout/fragment_view_all_0".equals(tag)) {
            return new FragmentViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATTERYUSAGE: {
          if ("layout/item_battery_usage_0".equals(tag)) {
            return new ItemBatteryUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battery_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFILTER: {
          if ("layout/item_category_filter_0".equals(tag)) {
            return new ItemCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGINGANIMATIONTEXTCOLOR: {
          if ("layout/item_charging_animation_text_color_0".equals(tag)) {
            return new ItemChargingAnimationTextColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charging_animation_text_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            return new ItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY1: {
          // The expected tag is the layout name item_gallery1 followed by _0. A root tagged
          // layout/item_gallery_0 reaching this case throws, even though ItemGalleryBindingImpl
          // exists for that tag.
          if ("layout/item_gallery1_0".equals(tag)) {
            return new ItemGallery1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEDCOLOR: {
          if ("layout/item_led_color_0".equals(tag)) {
            return new ItemLedColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_led_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEHOME: {
          if ("layout/item_native_home_0".equals(tag)) {
            return new ItemNativeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSION: {
          if ("layout/item_permission_0".equals(tag)) {
            return new ItemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERWELCOME: {
          if ("layout/item_recycler_welcome_0".equals(tag)) {
            return new ItemRecyclerWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPCHARGINGANIMATION: {
          if ("layout/item_setup_charging_animation_0".equals(tag)) {
            return new ItemSetupChargingAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_charging_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYINFOR: {
          if ("layout/layout_battery_infor_0".equals(tag)) {
            return new LayoutBatteryInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYINFORSAVING: {
          if ("layout/layout_battery_infor_saving_0".equals(tag)) {
            return new LayoutBatteryInforSavingBindingImpl(component, view);
          }
          // The three layout_battery_infor variants differ only by suffix, and the tag must carry
          // the full variant name. layout/layout_battery_infor_0 arriving with
          // R.layout.layout_battery_infor_saving throws here.
          throw new IllegalArgumentException("The tag for layout_battery_infor_saving is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATTERYINFORSAVINGULTRA: {
          if ("layout/layout_battery_infor_saving_ultra_0".equals(tag)) {
            return new LayoutBatteryInforSavingUltraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_infor_saving_ultra is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMITEM: {
          if ("layout/layout_bottom_item_0".equals(tag)) {
            return new LayoutBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGEXIT: {
          if ("layout/layout_dialog_exit_0".equals(tag)) {
            return new LayoutDialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPRIVACY: {
          if ("layout/layout_dialog_privacy_0".equals(tag)) {
            return new LayoutDialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGTERMS: {
          if ("layout/layout_dialog_terms_0".equals(tag)) {
            return new LayoutDialogTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEADS: {
          if ("layout/layout_home_ads_0".equals(tag)) {
            return new LayoutHomeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEBATTERY: {
          if ("layout/layout_home_battery_0".equals(tag)) {
            return new LayoutHomeBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECATEGORY: {
          if ("layout/layout_home_category_0".equals(tag)) {
            return new LayoutHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIEWALL: {
          if ("layout/layout_home_view_all_0".equals(tag)) {
            return new LayoutHomeViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRINGTONE: {
          if ("layout/layout_item_ringtone_0".equals(tag)) {
            return new LayoutItemRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAVE: {
          if ("layout/layout_wave_0".equals(tag)) {
            return new LayoutWaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wave is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSETUP: {
          if ("layout/popup_setup_0".equals(tag)) {
            return new PopupSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSETUP2: {
          // A root tagged layout/popup_setup_0 arriving at this case throws, even though
          // PopupSetupBindingImpl exists. Each numbered popup needs its own tag.
          if ("layout/popup_setup_2_0".equals(tag)) {
            return new PopupSetup2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_setup_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSETUP3: {
          if ("layout/popup_setup_3_0".equals(tag)) {
            return new PopupSetup3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_setup_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSETUP4: {
          if ("layout/popup_setup_4_0".equals(tag)) {
            return new PopupSetup4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_setup_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUCCESS: {
          if ("layout/popup_success_0".equals(tag)) {
            return new PopupSuccessBindingImpl(component, view);
          }
          // Last case. A local id outside 1 to 80 cannot come from the table; if one did, the
          // switch would match nothing and the method would return null.
          throw new IllegalArgumentException("The tag for popup_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It shares the lookup and the tag rule
   * with the single-view overload but reads the tag from views[0] only. No layout of this module
   * has a case in its switch, so a known layout with a tagged first view returns null, and a known
   * layout with an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read past
    // the end. Elements are not checked for null, and a null views[0] would raise a
    // NullPointerException on getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local translation as in the single-view overload; an unknown layout
    // returns null whatever tags the views carry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views play no part in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown for a known layout even though the switch below would let control reach return
        // null, so both overloads enforce the same tag requirement.
        throw new RuntimeException("view must have a tag");
      }
      // No case labels: every local id passes through unmatched and control goes on to the final
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. It turns a root tag such as layout/fragment_help_0 into
   * R.layout.fragment_help through InnerLayoutIdLookup. Zero means no answer, both for a null tag
   * and for a tag this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag yields below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the 80-entry
    // map is built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is an Integer, and the conditional unboxes it only on the non-null branch, so an
    // unknown tag gives 0 instead of a NullPointerException. Example: layout/item_photo_0 yields
    // R.layout.item_photo, while layout/item_photo_1 yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 6 are known; any other id gives null,
   * since SparseArray.get returns null for a missing key and the value is passed back unchanged.
   * Example: 4 gives playDuration, 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers to ask about layouts and variables this one does not hold. Every call builds
   * a new list holding two new mapper instances, and the capacity of 2 fits it exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both dependencies are named with full package paths because their classes have the same
    // simple name, DataBinderMapperImpl, as this class.
    result.add(new com.harrison.bkplus_ads.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class, so it is built only when
   * convertBrIdToString first touches it. Seven entries, ids 0 to 6, fill the initial capacity of
   * 7 exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is _all, the data binding library's id for a change that touches every property at
      // once. The remaining names follow in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "closingMethod");
      sKeys.put(2, "free");
      sKeys.put(3, "isAd");
      sKeys.put(4, "playDuration");
      sKeys.put(5, "tabPosition");
      sKeys.put(6, "title");
    }
  }

  /**
   * Tag-to-resource map used only by getLayoutId, nested so it is initialized lazily like
   * InnerBrLookup. Its 80 keys are the same strings the switch in getDataBinder compares against,
   * so a tag accepted there maps back to the resource id whose local id selected that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(80) rounds its table up to 128 buckets with a resize threshold of 96 at the default
     * load factor of 0.75, so all 80 puts finish without a rehash. String keys compare by equals,
     * so a tag must match exactly, letter case included.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key must equal, character for character, the tag string in the matching switch case;
      // if the two drifted apart, getLayoutId would return a resource id whose binding the switch
      // then rejects.
      sKeys.put("layout/activity_battery_alarm_0", com.galtevik.ai.app.R.layout.activity_battery_alarm);
      sKeys.put("layout/activity_charging_0", com.galtevik.ai.app.R.layout.activity_charging);
      sKeys.put("layout/activity_home_0", com.galtevik.ai.app.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", com.galtevik.ai.app.R.layout.activity_splash);
      sKeys.put("layout/dialog_color_picker_0", com.galtevik.ai.app.R.layout.dialog_color_picker);
      sKeys.put("layout/dialog_force_update_0", com.galtevik.ai.app.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_foreground_services_0", com.galtevik.ai.app.R.layout.dialog_foreground_services);
      sKeys.put("layout/dialog_rate_app_0", com.galtevik.ai.app.R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_request_permission_0", com.galtevik.ai.app.R.layout.dialog_request_permission);
      sKeys.put("layout/dialog_setup_charging_animation_0", com.galtevik.ai.app.R.layout.dialog_setup_charging_animation);
      sKeys.put("layout/dialog_setup_closing_method_0", com.galtevik.ai.app.R.layout.dialog_setup_closing_method);
      sKeys.put("layout/dialog_setup_play_duration_0", com.galtevik.ai.app.R.layout.dialog_setup_play_duration);
      sKeys.put("layout/dialog_setup_text_color_0", com.galtevik.ai.app.R.layout.dialog_setup_text_color);
      sKeys.put("layout/fragment_battery_0", com.galtevik.ai.app.R.layout.fragment_battery);
      sKeys.put("layout/fragment_battery_alarm_0", com.galtevik.ai.app.R.layout.fragment_battery_alarm);
      sKeys.put("layout/fragment_battery_usage_0", com.galtevik.ai.app.R.layout.fragment_battery_usage);
      sKeys.put("layout/fragment_delete_gallery_0", com.galtevik.ai.app.R.layout.fragment_delete_gallery);
      sKeys.put("layout/fragment_dialog_watch_ads_0", com.galtevik.ai.app.R.layout.fragment_dialog_watch_ads);
      sKeys.put("layout/fragment_first_language_0", com.galtevik.ai.app.R.layout.fragment_first_language);
      sKeys.put("layout/fragment_gallery_0", com.galtevik.ai.app.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_uploaded_0", com.galtevik.ai.app.R.layout.fragment_gallery_uploaded);
      sKeys.put("layout/fragment_gallery_used_0", com.galtevik.ai.app.R.layout.fragment_gallery_used);
      sKeys.put("layout/fragment_help_0", com.galtevik.ai.app.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", com.galtevik.ai.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_nav_0", com.galtevik.ai.app.R.layout.fragment_home_nav);
      sKeys.put("layout/fragment_item_center_0", com.galtevik.ai.app.R.layout.fragment_item_center);
      sKeys.put("layout/fragment_language_0", com.galtevik.ai.app.R.layout.fragment_language);
      sKeys.put("layout/fragment_native_full_screen_0", com.galtevik.ai.app.R.layout.fragment_native_full_screen);
      sKeys.put("layout/fragment_no_internet_0", com.galtevik.ai.app.R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_onboard_first_0", com.galtevik.ai.app.R.layout.fragment_onboard_first);
      sKeys.put("layout/fragment_onboard_fourth_0", com.galtevik.ai.app.R.layout.fragment_onboard_fourth);
      sKeys.put("layout/fragment_onboard_second_0", com.galtevik.ai.app.R.layout.fragment_onboard_second);
      sKeys.put("layout/fragment_onboard_third_0", com.galtevik.ai.app.R.layout.fragment_onboard_third);
      sKeys.put("layout/fragment_onboarding_0", com.galtevik.ai.app.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_permissions_0", com.galtevik.ai.app.R.layout.fragment_permissions);
      sKeys.put("layout/fragment_photo_picker_0", com.galtevik.ai.app.R.layout.fragment_photo_picker);
      sKeys.put("layout/fragment_preview_0", com.galtevik.ai.app.R.layout.fragment_preview);
      sKeys.put("layout/fragment_preview_battery_alarm_0", com.galtevik.ai.app.R.layout.fragment_preview_battery_alarm);
      sKeys.put("layout/fragment_ringtone_0", com.galtevik.ai.app.R.layout.fragment_ringtone);
      sKeys.put("layout/fragment_setting_0", com.galtevik.ai.app.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setup_0", com.galtevik.ai.app.R.layout.fragment_setup);
      sKeys.put("layout/fragment_setup_charging_animation_0", com.galtevik.ai.app.R.layout.fragment_setup_charging_animation);
      sKeys.put("layout/fragment_splash_nav_0", com.galtevik.ai.app.R.layout.fragment_splash_nav);
      sKeys.put("layout/fragment_success_0", com.galtevik.ai.app.R.layout.fragment_success);
      sKeys.put("layout/fragment_upload_0", com.galtevik.ai.app.R.layout.fragment_upload);
      sKeys.put("layout/fragment_used_0", com.galtevik.ai.app.R.layout.fragment_used);
      sKeys.put("layout/fragment_view_all_0", com.galtevik.ai.app.R.layout.fragment_view_all);
      sKeys.put("layout/fragment_welcome_0", com.galtevik.ai.app.R.layout.fragment_welcome);
      sKeys.put("layout/item_battery_usage_0", com.galtevik.ai.app.R.layout.item_battery_usage);
      sKeys.put("layout/item_category_0", com.galtevik.ai.app.R.layout.item_category);
      sKeys.put("layout/item_category_filter_0", com.galtevik.ai.app.R.layout.item_category_filter);
      sKeys.put("layout/item_charging_animation_text_color_0", com.galtevik.ai.app.R.layout.item_charging_animation_text_color);
      sKeys.put("layout/item_folder_0", com.galtevik.ai.app.R.layout.item_folder);
      sKeys.put("layout/item_gallery_0", com.galtevik.ai.app.R.layout.item_gallery);
      sKeys.put("layout/item_gallery1_0", com.galtevik.ai.app.R.layout.item_gallery1);
      sKeys.put("layout/item_language_0", com.galtevik.ai.app.R.layout.item_language);
      sKeys.put("layout/item_led_color_0", com.galtevik.ai.app.R.layout.item_led_color);
      sKeys.put("layout/item_native_home_0", com.galtevik.ai.app.R.layout.item_native_home);
      sKeys.put("layout/item_permission_0", com.galtevik.ai.app.R.layout.item_permission);
      sKeys.put("layout/item_photo_0", com.galtevik.ai.app.R.layout.item_photo);
      sKeys.put("layout/item_recycler_welcome_0", com.galtevik.ai.app.R.layout.item_recycler_welcome);
      sKeys.put("layout/item_setup_charging_animation_0", com.galtevik.ai.app.R.layout.item_setup_charging_animation);
      sKeys.put("layout/layout_battery_infor_0", com.galtevik.ai.app.R.layout.layout_battery_infor);
      sKeys.put("layout/layout_battery_infor_saving_0", com.galtevik.ai.app.R.layout.layout_battery_infor_saving);
      sKeys.put("layout/layout_battery_infor_saving_ultra_0", com.galtevik.ai.app.R.layout.layout_battery_infor_saving_ultra);
      sKeys.put("layout/layout_bottom_item_0", com.galtevik.ai.app.R.layout.layout_bottom_item);
      sKeys.put("layout/layout_dialog_exit_0", com.galtevik.ai.app.R.layout.layout_dialog_exit);
      sKeys.put("layout/layout_dialog_privacy_0", com.galtevik.ai.app.R.layout.layout_dialog_privacy);
      sKeys.put("layout/layout_dialog_terms_0", com.galtevik.ai.app.R.layout.layout_dialog_terms);
      sKeys.put("layout/layout_home_ads_0", com.galtevik.ai.app.R.layout.layout_home_ads);
      sKeys.put("layout/layout_home_battery_0", com.galtevik.ai.app.R.layout.layout_home_battery);
      sKeys.put("layout/layout_home_category_0", com.galtevik.ai.app.R.layout.layout_home_category);
      sKeys.put("layout/layout_home_view_all_0", com.galtevik.ai.app.R.layout.layout_home_view_all);
      sKeys.put("layout/layout_item_ringtone_0", com.galtevik.ai.app.R.layout.layout_item_ringtone);
      sKeys.put("layout/layout_wave_0", com.galtevik.ai.app.R.layout.layout_wave);
      sKeys.put("layout/popup_setup_0", com.galtevik.ai.app.R.layout.popup_setup);
      sKeys.put("layout/popup_setup_2_0", com.galtevik.ai.app.R.layout.popup_setup_2);
      sKeys.put("layout/popup_setup_3_0", com.galtevik.ai.app.R.layout.popup_setup_3);
      sKeys.put("layout/popup_setup_4_0", com.galtevik.ai.app.R.layout.popup_setup_4);
      // Last entry. The map ends with 80 distinct keys, one per local id, so no later put
      // overwrites an earlier one.
      sKeys.put("layout/popup_success_0", com.galtevik.ai.app.R.layout.popup_success);
    }
  }
}
