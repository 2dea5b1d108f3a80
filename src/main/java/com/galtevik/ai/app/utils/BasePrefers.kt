/*
 * Wraps the app's default SharedPreferences in typed Kotlin properties, one per stored key, so
 * callers read and write settings as plain fields. Each getter reads its key with a fixed default,
 * and each setter writes through apply(). Most ad-placement flags are also ANDed with
 * Constants.checkCMPStatus(context), and some with isSubscribed or isInterCooledDown(), so a
 * getter can return something other than what was last set. Structured settings are kept as Gson
 * JSON strings whose default is a freshly built object, serialized. One shared instance lives in
 * the companion object and must be created with initPrefs before getPrefsInstance or prefsInstance
 * is used.
 */
package com.galtevik.ai.app.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.api.entity.IconTextScaleList
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarm
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration
import com.galtevik.ai.app.ui.main.ui.home.setup.SetupSetting
import com.galtevik.ai.app.utils.api.ItemList
import java.util.Calendar

/**
 * Keeps no stored values in fields apart from settingBatteryAlarmLiveData. Every property access
 * goes to mPrefs, so a value set through one instance is read back by another instance built on
 * the same app's context.
 */
class BasePrefers(
    val context: Context
) {
    /**
     * getDefaultSharedPreferences picks the app-wide default file, so these keys share a namespace
     * with any other code using that file. apply() updates the in-memory map at once and writes to
     * disk in the background, so a read right after a set already sees the new value.
     */
    private val mPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var switch_splash_flow: Boolean
        get() = mPrefs.getBoolean(prefsSwitchSplashFlow, true)
        set(value) = mPrefs.edit().putBoolean(prefsSwitchSplashFlow, value).apply()

    /**
     * Returns false whenever isSubscribed is true, whatever was stored. With the key unset and no
     * subscription it returns true.
     */
    var native_animation_charging_fullscreen: Boolean
        get() = mPrefs.getBoolean(prefsNativeAnimationChargingFullscreen, true) && !isSubscribed
        set(value) = mPrefs.edit().putBoolean(prefsNativeAnimationChargingFullscreen, value).apply()

    /**
     * Stores the enum constant's name. valueOf throws IllegalArgumentException if the stored
     * string is not a PlayDuration name, so renaming a constant breaks reads of values saved under
     * the old name. With the key unset the result is DURATION_5S.
     */
    var chargingAnimationPlayDuration: PlayDuration
        get() = PlayDuration.valueOf(mPrefs.getString(prefsChargingAnimationPlayDuration, PlayDuration.DURATION_5S.name) ?: PlayDuration.DURATION_ALWAYS.name)
        set(value) = mPrefs.edit().putString(prefsChargingAnimationPlayDuration, value.name).apply()

    /**
     * Same name-based storage as the play duration. With the key unset the result is SINGLE_TAB,
     * and a stored name that ClosingMethod lacks makes valueOf throw.
     */
    var chargingAnimationClosingMethod: ClosingMethod
        get() = ClosingMethod.valueOf(mPrefs.getString(prefsChargingAnimationClosingMethod, ClosingMethod.SINGLE_TAB.name) ?: ClosingMethod.DOUBLE_TAB.name)
        set(value) = mPrefs.edit().putString(prefsChargingAnimationClosingMethod, value.name).apply()

    var chargingAnimationSoundEnabled: Boolean
        get() = mPrefs.getBoolean(prefsChargingAnimationSoundEnabled, true)
        set(value) = mPrefs.edit().putBoolean(prefsChargingAnimationSoundEnabled, value).apply()

    /**
     * Colors are kept as strings, and the default is opaque white in #AARRGGBB form. The elvis
     * fallback only matters if getString returns null.
     */
    var chargingAnimationBatteryPercentTextColor: String
        get() = mPrefs.getString(prefsChargingAnimationTextColor, "#FFFFFFFF") ?: "#FFFFFFFF"
        set(value) = mPrefs.edit().putString(prefsChargingAnimationTextColor, value).apply()

    var chargingAnimationDateTimeTextColor: String
        get() = mPrefs.getString(prefsChargingAnimationDateTimeTextColor, "#FFFFFFFF") ?: "#FFFFFFFF"
        set(value) = mPrefs.edit().putString(prefsChargingAnimationDateTimeTextColor, value).apply()

    /**
     * Defaults when unset are 24 here, 16 for the date, 56 for the time and 44 for the icon. The
     * unit these numbers are read in lies with the callers.
     */
    var chargingAnimationBatteryPercentTextSize: Float
        get() = mPrefs.getFloat(prefsChargingAnimationBatteryPercentTextSize, 24f)
        set(value) = mPrefs.edit().putFloat(prefsChargingAnimationBatteryPercentTextSize, value).apply()

    var chargingAnimationDateTextSize: Float
        get() = mPrefs.getFloat(prefsChargingAnimationDateTextSize, 16f)
        set(value) = mPrefs.edit().putFloat(prefsChargingAnimationDateTextSize, value).apply()

    var chargingAnimationTimeTextSize: Float
        get() = mPrefs.getFloat(prefsChargingAnimationTimeTextSize, 56f)
        set(value) = mPrefs.edit().putFloat(prefsChargingAnimationTimeTextSize, value).apply()

    var chargingAnimationIconSize: Float
        get() = mPrefs.getFloat(prefsChargingAnimationIconSize, 44f)
        set(value) = mPrefs.edit().putFloat(prefsChargingAnimationIconSize, value).apply()

    /**
     * With the key absent on a fresh install this stays true until something assigns false.
     */
    var newUser: Boolean
        get() = mPrefs.getBoolean(prefsNewUser, true) // default: true
        set(value) = mPrefs.edit().putBoolean(prefsNewUser, value).apply()

    /**
     * Read by native_animation_charging_fullscreen and reward_gif, which both return false while
     * this is true.
     */
    var isSubscribed: Boolean
        get() = mPrefs.getBoolean(prefsIsSubscribed, false)
        set(value) = mPrefs.edit().putBoolean(prefsIsSubscribed, value).apply()

    /**
     * Null when unset. Assigning null removes the key, because SharedPreferences treats putString
     * with a null value as remove.
     */
    var ringtone: String?
        get() = mPrefs.getString(prefsRingtone, null)
        set(value) = mPrefs.edit().putString(prefsRingtone, value).apply()

    var doneOnboard: Boolean
        get() = mPrefs.getBoolean(prefsOnBoard, false)
        set(value) = mPrefs.edit().putBoolean(prefsOnBoard, value).apply()

    var doneWelcome: Boolean
        get() = mPrefs.getBoolean(prefsWelcome, false)
        set(value) = mPrefs.edit().putBoolean(prefsWelcome, value).apply()

    var doneFirstPermission: Boolean
        get() = mPrefs.getBoolean(prefsFirstPermissions, false)
        set(value) = mPrefs.edit().putBoolean(prefsFirstPermissions, value).apply()

    /**
     * Unset, the getter returns "en". Assigning null removes the key, so the next read gives "en"
     * again, not null.
     */
    var locale: String?
        get() = mPrefs.getString(prefsLocale, "en")
        set(value) = mPrefs.edit().putString(prefsLocale, value).apply()

    var sizeNativeNewUser: String?
        get() = mPrefs.getString(prefsSizeNativeNewUser, "LARGE")
        set(value) = mPrefs.edit().putString(prefsSizeNativeNewUser, value).apply()


    /**
     * While the key is unset, the default is evaluated on every read, so two reads return two
     * different current times in epoch milliseconds. The value only stays fixed once something
     * sets it.
     */
    var timePrevious: Long
        get() = mPrefs.getLong(prefTimePrevious, Calendar.getInstance().time.time)
        set(value) = mPrefs.edit().putLong(prefTimePrevious, value).apply()

    /**
     * Defaults to 100, as levelCurrent does. This class stores the previous and current time and
     * level pairs independently, and batterySpeed is a separate key defaulting to 0; nothing here
     * derives one from the others.
     */
    var levelPrevious: Int
        get() = mPrefs.getInt(prefLevelPrevious, 100)
        set(value) = mPrefs.edit().putInt(prefLevelPrevious, value).apply()

    var timeCurrent: Long
        get() = mPrefs.getLong(prefTimeCurrent, Calendar.getInstance().time.time)
        set(value) = mPrefs.edit().putLong(prefTimeCurrent, value).apply()

    var levelCurrent: Int
        get() = mPrefs.getInt(prefLevelCurrent, 100)
        set(value) = mPrefs.edit().putInt(prefLevelCurrent, value).apply()

    var batterySpeed: Long
        get() = mPrefs.getLong(prefSpeed, 0)
        set(value) = mPrefs.edit().putLong(prefSpeed, value).apply()

    /**
     * Defaults to true and, unlike the ad flags below, is returned as stored with no extra
     * condition.
     */
    var cmpEnable: Boolean
        get() = mPrefs.getBoolean(prefsCmp, true)
        set(value) = mPrefs.edit().putBoolean(prefsCmp, value).apply()

    /**
     * Both version strings come back as the same literal default until assigned; assigning null
     * removes the key and restores that default.
     */
    var appVersionForceUpdate: String?
        get() = mPrefs.getString(prefsAppVersionForceUpdate, "1.1.10")
        set(value) = mPrefs.edit().putString(prefsAppVersionForceUpdate, value).apply()

    var appVersionLatest: String?
        get() = mPrefs.getString(prefsAppVersionLatest, "1.1.10")
        set(value) = mPrefs.edit().putString(prefsAppVersionLatest, value).apply()

    var enable_native_fullscreen: Boolean
        get() = mPrefs.getBoolean(prefsEnableNativeFullscreen, true)
        set(value) = mPrefs.edit().putBoolean(prefsEnableNativeFullscreen, value).apply()

    /**
     * Pattern used by the ad flags below: the stored value (default true) ANDed with
     * Constants.checkCMPStatus(context). Example: stored true but checkCMPStatus false gives
     * false, while the stored true remains, so a later true from checkCMPStatus brings the flag
     * back without a set.
     */
    var intersitial_splash: Boolean
        get() = mPrefs.getBoolean(prefsInterSplash, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsInterSplash, value).apply()

    /**
     * Interstitial flags add a third condition, isInterCooledDown(). Because && short-circuits,
     * checkCMPStatus and that call are both skipped when the stored flag is false.
     */
    var intersitial_battery_info: Boolean
        get() = mPrefs.getBoolean(prefsInterBatteryInfo, true) && Constants.checkCMPStatus(context) && isInterCooledDown()
        set(value) = mPrefs.edit().putBoolean(prefsInterBatteryInfo, value).apply()

    var interstitial_battery_alarm: Boolean
        get() = mPrefs.getBoolean(prefsInterstitialBatteryAlarm, true) && Constants.checkCMPStatus(context) && isInterCooledDown()
        set(value) = mPrefs.edit().putBoolean(prefsInterstitialBatteryAlarm, value).apply()

    var intersitial_viewall: Boolean
        get() = mPrefs.getBoolean(prefsInterViewAll, true) && Constants.checkCMPStatus(context) && isInterCooledDown()
        set(value) = mPrefs.edit().putBoolean(prefsInterViewAll, value).apply()

    var intersitial_icon: Boolean
        get() = mPrefs.getBoolean(prefsInterIcon, true) && Constants.checkCMPStatus(context) && isInterCooledDown()
        set(value) = mPrefs.edit().putBoolean(prefsInterIcon, value).apply()

    var interstitial_battery_usage: Boolean
        get() = mPrefs.getBoolean(prefsInterBatteryUsage, true) && Constants.checkCMPStatus(context) && isInterCooledDown()
        set(value) = mPrefs.edit().putBoolean(prefsInterBatteryUsage, value).apply()

    /**
     * Gated by subscription instead of cool-down: a subscribed user gets false even when the
     * stored flag and checkCMPStatus are both true.
     */
    var reward_gif: Boolean
        get() = mPrefs.getBoolean(prefsRewardGif, true) && Constants.checkCMPStatus(context) && !isSubscribed
        set(value) = mPrefs.edit().putBoolean(prefsRewardGif, value).apply()

    var native_splash: Boolean
        get() = mPrefs.getBoolean(prefsNativeSplash, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeSplash, value).apply()

    var native_language: Boolean
        get() = mPrefs.getBoolean(prefsNativeLanguage, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeLanguage, value).apply()

    var native_language_2: Boolean
        get() = mPrefs.getBoolean(prefsNativeLanguage2, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeLanguage2, value).apply()

    var native_home: Boolean
        get() = mPrefs.getBoolean(prefsNativeHome, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeHome, value).apply()

    var native_onbroading: Boolean
        get() = mPrefs.getBoolean(prefsNativeOnboarding, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeOnboarding, value).apply()

    var native_onboarding_1: Boolean
        get() = mPrefs.getBoolean(prefsNativeOnboarding1, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeOnboarding1, value).apply()

    var native_home_small: Boolean
        get() = mPrefs.getBoolean(prefsNativeHomeSmall, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeHomeSmall, value).apply()

    var native_setting: Boolean
        get() = mPrefs.getBoolean(prefsNativeSetting, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeSetting, value).apply()

    var native_battery_info: Boolean
        get() = mPrefs.getBoolean(prefsNativeBatteryInfo, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeBatteryInfo, value).apply()

    var native_battery_alarm: Boolean
        get() = mPrefs.getBoolean(prefsNativeBatteryAlarm, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeBatteryAlarm, value).apply()

    var native_low_full_alarm: Boolean
        get() = mPrefs.getBoolean(prefsNativeFullAlarm, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeFullAlarm, value).apply()

    var native_low_battery_alarm: Boolean
        get() = mPrefs.getBoolean(prefsNativeLowBatteryAlarm, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeLowBatteryAlarm, value).apply()

    var native_temperature_alarm: Boolean
        get() = mPrefs.getBoolean(prefsNativeTemperatureAlarm, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeTemperatureAlarm, value).apply()

    var native_ringtone: Boolean
        get() = mPrefs.getBoolean(prefsNativeRingtone, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeRingtone, value).apply()

    /**
     * Unset, the getter returns the JSON of a BatteryAlarm built with its defaults, and builds it
     * anew on each read. Callers parse the string with Gson themselves. This setter does not touch
     * settingBatteryAlarmLiveData.
     */
    var settingBatteryAlarm: String?
        get() = mPrefs.getString(prefsSettingBatteryAlarm, Gson().toJson(BatteryAlarm()))
        set(value) = mPrefs.edit().putString(prefsSettingBatteryAlarm, value).apply()

    var native_charge: Boolean
        get() = mPrefs.getBoolean(prefsNativeCharge, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeCharge, value).apply()

    var native_select: Boolean
        get() = mPrefs.getBoolean(prefsNativeSelect, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeSelect, value).apply()

    var native_exit: Boolean
        get() = mPrefs.getBoolean(prefsNativeExit, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeExit, value).apply()

    var native_battery_usage: Boolean
        get() = mPrefs.getBoolean(prefsNativeBatteryUsage, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeBatteryUsage, value).apply()

    var native_battery_save_mode: Boolean
        get() = mPrefs.getBoolean(prefsNativeBatterySaveMode, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeBatterySaveMode, value).apply()


    var native_welcome: Boolean
        get() = mPrefs.getBoolean(prefsNativeWelcome, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeWelcome, value).apply()


    var native_success: Boolean
        get() = mPrefs.getBoolean(prefsNativeSuccess, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeSuccess, value).apply()

    var native_loading: Boolean
        get() = mPrefs.getBoolean(prefsNativeLoading, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativeLoading, value).apply()

    /**
     * Plain stored integer defaulting to 15, with no CMP gating.
     */
    var ads_interval: Int
        get() = mPrefs.getInt(prefsAdsInterval, 15)
        set(value) = mPrefs.edit().putInt(prefsAdsInterval, value).apply()

    var rating_popup: Boolean
        get() = mPrefs.getBoolean(prefsRatingPopup, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsRatingPopup, value).apply()

    var native_permission: Boolean
        get() = mPrefs.getBoolean(prefsNativePermission, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsNativePermission, value).apply()

    var appopen_resume: Boolean
        get() = mPrefs.getBoolean(prefsOpenResume, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsOpenResume, value).apply()

    var banner: Boolean
        get() = mPrefs.getBoolean(prefsBanner, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsBanner, value).apply()

    var collapsible_banner: Boolean
        get() = mPrefs.getBoolean(prefsCollapsibleBanner, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsCollapsibleBanner, value).apply()

    /**
     * Although this is not an ad placement, it follows the same rule: default true, ANDed with
     * checkCMPStatus.
     */
    var restartOnboard: Boolean
        get() = mPrefs.getBoolean(prefsRestartOnboard, true) && Constants.checkCMPStatus(context)
        set(value) = mPrefs.edit().putBoolean(prefsRestartOnboard, value).apply()

    /**
     * JSON form of SetupSetting, defaulting to a serialized new SetupSetting. changeCurrentId
     * reads and rewrites it.
     */
    var setupSetting: String?
        get() = mPrefs.getString(prefsSetup, Gson().toJson(SetupSetting()))
        set(value) = mPrefs.edit().putString(prefsSetup, value).apply()

    /**
     * Defaults to the JSON of an empty-constructed ItemList. listScale below does the same with
     * IconTextScaleList.
     */
    var listFree: String?
        get() = mPrefs.getString(prefsFree, Gson().toJson(ItemList()))
        set(value) = mPrefs.edit().putString(prefsFree, value).apply()

    var listScale: String?
        get() = mPrefs.getString(prefsScale, Gson().toJson(IconTextScaleList()))
        set(value) = mPrefs.edit().putString(prefsScale, value).apply()

    /**
     * Defaults to false and is returned as stored.
     */
    var receiver: Boolean
        get() = mPrefs.getBoolean(prefsReceive, false)
        set(value) = mPrefs.edit().putBoolean(prefsReceive, value).apply()

    /**
     * Counter starting at 0. An increment takes a read through the getter and then a write through
     * the setter, as two separate steps.
     */
    var countForShowPopupRate: Int
        get() = mPrefs.getInt(prefsPopUpRate, 0)
        set(value) = mPrefs.edit().putInt(prefsPopUpRate, value).apply()

    var setupedAnimation: Boolean
        get() = mPrefs.getBoolean(prefsSetupedAnimation, false)
        set(value) = mPrefs.edit().putBoolean(prefsSetupedAnimation, value).apply()

    /**
     * Defaults to false, unlike most flags here, and has no CMP or subscription condition.
     */
    var aoa_charging: Boolean
        get() = mPrefs.getBoolean(prefsAOACharging, false)
        set(value) = mPrefs.edit().putBoolean(prefsAOACharging, value).apply()

    var native_language_highfloor:Boolean
        get() = mPrefs.getBoolean("native_onboarding_highfloor",true)
        set(value) = mPrefs.edit().putBoolean("native_onboarding_highfloor",value).apply()

    var native_language_2_highfloor:Boolean
        get() = mPrefs.getBoolean("native_onboarding_2_highfloor",true)
        set(value) = mPrefs.edit().putBoolean("native_onboarding_2_highfloor",value).apply()

    var native_onboarding_highfloor:Boolean
        get() = mPrefs.getBoolean("native_onboarding_highfloor",true)
        set(value) = mPrefs.edit().putBoolean("native_onboarding_highfloor",value).apply()


    /**
     * In-memory only: it starts false for each BasePrefers instance and is never saved to mPrefs.
     * Observers of the same instance share this one LiveData.
     */
    var settingBatteryAlarmLiveData = MutableLiveData(false)

    /**
     * Reads setupSetting, parses it, replaces only id and writes the whole JSON back, so the other
     * fields keep their stored values. With nothing stored, the result is a default SetupSetting
     * carrying the new id.
     */
    fun changeCurrentId(id: String) {
        val setting = Gson().fromJson(setupSetting, SetupSetting::class.java)
        setting.id = id
        setupSetting = Gson().toJson(setting)
    }

    /**
     * Each read deserializes a new list, so changing the returned list in place is not saved until
     * it is assigned back. Unset, it yields one Category built from "1".
     */
    var listCategorySelected: ArrayList<Category>
        get() {
            // TypeToken keeps the ArrayList<Category> element type at runtime. With a raw
            // ArrayList class, Gson would fill the list with LinkedTreeMap objects instead of
            // Category.
            val listType = object : TypeToken<ArrayList<Category>>() {}.type
            return Gson().fromJson(
                mPrefs.getString(prefsListCategorySelected, Gson().toJson(arrayListOf(Category("1")))),
                listType
            )
        }
        set(value) = mPrefs.edit().putString(prefsListCategorySelected, Gson().toJson(value)).apply()

    companion object {

        // @Volatile makes the write done in initPrefs visible to threads that later read instance
        // without taking the lock.
        @Volatile
        private var instance: BasePrefers? = null

        // Returns the existing instance when one is set. Otherwise it builds one from the given
        // context inside synchronized(this) and stores it. The context passed here is kept for as
        // long as the singleton lives.
        fun initPrefs(context: Context): BasePrefers {
            return instance ?: synchronized(this) {
                BasePrefers(context).also { instance = it }
            }
        }

        // Throws IllegalStateException if initPrefs has not yet run in this process, so initPrefs
        // must come first.
        fun getPrefsInstance(): BasePrefers {
            return instance
                ?: throw IllegalStateException("BasePrefers not initialized!")
        }

        // JvmName renames this getter, because its default JVM name would be getPrefsInstance and
        // clash with the function above.
        @get:JvmName("prefsInstanceProp")
        val prefsInstance: BasePrefers
            get() = getPrefsInstance()

        // Key strings. Changing any of them leaves values saved under the old string unread, so
        // the matching getters fall back to their defaults.
        private val prefsNewUser = "prefsNewUser1.1.10"

        private val prefsRingtone = "prefsRingtone"

        private val prefsOnBoard = "prefsOnBoard1.1.10"

        private val prefsWelcome = "prefsWelcome1.1.10"

        private val prefsFirstPermissions = "prefsFirstPermissions1.1.10"

        private val prefsListCategorySelected = "prefsListCategorySelected1.1.10"

        private val prefsSwitchSplashFlow = "prefsSwitchSplashFlow"

        private val prefsIsSubscribed = "prefsIsSubscribed"

        private val prefsLocale = "prefsLocale"

        private val prefsTimer = "prefsTimer"

        private val prefsSetup = "setup_pref"

        private val prefsFree = "prefsFree"

        private val prefsScale = "prefsScale"

        private val prefsReceive = "prefsReceive"

        private val prefsCmp = "prefsCmp"

        private val prefTimePrevious = "prefTimePrevious"

        private val prefLevelPrevious = "prefLevelPrevious"

        private val prefTimeCurrent = "prefTimeCurrent"

        private val prefLevelCurrent = "prefLevelCurrent"

        private val prefSpeed = "prefSpeed"

        private val prefsBanner = "prefsBanner"

        private val prefsCollapsibleBanner = "prefsCollapsibleBanner"

        private val prefsInterSplash = "prefsInterSplash"

        private val prefsInterBatteryInfo = "prefsInterBatteryInfo"

        private val prefsInterstitialBatteryAlarm = "prefsInterstitialBatteryAlarm"

        private val prefsInterViewAll = "prefsInterViewAll"

        private val prefsInterIcon = "prefsInterIcon"

        private val prefsInterBatteryUsage = "prefsInterBatteryUsage"

        private val prefsRewardGif = "prefsRewardGif"

        private val prefsNativeSplash = "prefsNativeSplash"

        private val prefsNativeLanguage = "prefsNativeLanguage"

        private val prefsNativeLanguage2 = "prefsNativeLanguage2"

        private val prefsNativeHome = "prefsNativeHome"

        private val prefsNativeOnboarding = "prefsNativeOnboarding"

        private val prefsNativeOnboarding1 = "prefsNativeOnboarding1"

        private val prefsNativeHomeSmall = "prefsNativeHomeSmall"

        private val prefsNativeSetting = "prefsNativeSetting"

        private val prefsNativeBatteryInfo = "prefsNativeBatteryInfo"

        private val prefsNativeBatteryAlarm = "prefsNativeBatteryAlarm"

        private val prefsNativeFullAlarm = "prefsNativeFullAlarm"

        private val prefsNativeLowBatteryAlarm = "prefsNativeLowBatteryAlarm"

        private val prefsNativeTemperatureAlarm = "prefsNativeTemperatureAlarm"

        private val prefsNativeRingtone = "prefsNativeRingtone"

        private val prefsNativeCharge = "prefsNativeChooseSanta"

        private val prefsNativeSelect = "prefsNativeCountdown"

        private val prefsNativeExit = "prefsNativeExit"

        private val prefsNativeBatteryUsage = "prefsNativeBatteyUsage"

        private val prefsNativeBatterySaveMode = "prefsNativeBatterySaveMode"

        private val prefsNativeWelcome = "prefsNativeWelcome"

        private val prefsNativeSuccess = "prefsNativeSuccess"

        private val prefsNativeLoading = "prefsNativeLoading"

        private val prefsAdsInterval = "prefsAdsInterval"

        private val prefsNativePermission = "prefsNativePermission"

        private val prefsRatingPopup = "prefsRatingPopup"

        private val prefsOpenResume = "prefsOpenResume"

        private val prefsAppVersionForceUpdate = "prefsAppVersionForceUpdate"

        private val prefsAppVersionLatest = "prefsAppVersionLatest"

        private val prefsRestartOnboard = "prefsRestartOnboard"

        private val prefsPopUpRate = "prefsPopUpRate"

        private val prefsSetupedAnimation = "prefsSetupedAnimation"

        private val prefsSettingBatteryAlarm = "prefsSettingBatteryAlarm"

        private val prefsSizeNativeNewUser = "prefsSizeNativeNewUser"

        private val prefsEnableNativeFullscreen = "prefsEnableNativeFullscreen"
        private val prefsAOACharging = "prefsAOACharging"
        private val prefsNativeAnimationChargingFullscreen = "prefsNativeAnimationChargingFullscreen"
        private val prefsChargingAnimationSoundEnabled = "prefsChargingAnimationSoundEnabled"
        private val prefsChargingAnimationTextColor = "prefsChargingAnimationTextColor"
        private val prefsChargingAnimationDateTimeTextColor = "prefsChargingAnimationDateTimeTextColor"
        private val prefsBatteryTextSizeSliderValue = "prefsBatteryTextSizeSliderValue"
        private val prefsDateTimeTextSizeSliderValue = "prefsDateTimeTextSizeSliderValue"
        private val prefsChargingAnimationBatteryPercentTextSize = "prefsChargingAnimationBatteryPercentTextSize"
        private val prefsChargingAnimationDateTextSize = "prefsChargingAnimationDateTextSize"
        private val prefsChargingAnimationTimeTextSize = "prefsChargingAnimationTimeTextSize"
        private val prefsChargingAnimationIconSize = "prefsChargingAnimationIconSize"
        // The two enum settings store constant names under these keys. The stored text must match
        // PlayDuration or ClosingMethod names exactly.
        private val prefsChargingAnimationPlayDuration = "prefsChargingAnimationPlayDuration"
        private val prefsChargingAnimationClosingMethod = "prefsChargingAnimationClosingMethod"
    }


}
