package com.galtevik.ai.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.battery.theme.charging";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appProduct";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.1.10";
  // Fields from the variant
  public static final Boolean build_debug = false;
  public static final String intersitial_icon = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String reward_gif = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_ringtone = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_splash = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_onboarding_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_onbroading = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_exit = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_setting = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_success = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_loading = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_permission = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_select = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_language = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_home = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_home_small = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_welcome = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_charge = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_battery_save_mode = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_battery_usage = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_battery_info = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String appopen_resume = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_temperature_alarm = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_battery_alarm = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_low_full_alarm = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String collapsible_banner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_low_battery_alarm = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String intersitial_splash = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String interstitial_battery_usage = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String interstitial_battery_alarm = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String intersitial_battery_info = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String intersitial_viewall = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_animation_charging_fullscreen = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

  public static final String native_home_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_home_small_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_exit_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_animation_charging_fullscreen_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String reward_gif_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_permission_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_language_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_language_2_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_onboarding_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_onboarding_1_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String intersitial_icon_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_battery_alarm_highfloor = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String native_language_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
