/*
 * Loads native ads through the Google Mobile Ads AdLoader and binds them into a caller's
 * FrameLayout, with variants for an Activity or a Fragment host. Each load path checks its host
 * and the noAdMode switch, passes the unit id through checkFail, reports the request, and then
 * wraps every returned NativeAd into a BkNativeAd via getBkNativeAd. That wrapper goes to the
 * callback with a paid-event listener attached. High-floor variants request the high-floor unit
 * first and, only from that request's failure handler, start a second request on the normal unit.
 * populateNativeAd inflates the wrapper's layout, fills the asset views and logs show and close
 * events, while the debug, fail, no-ad and click flags and the meta layout map are shared by every
 * call on this singleton.
 */
package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.bkplus_ads.core.AdReportManager
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeCoreCallback
import com.ads.bkplus_ads.core.custom.StarRatingView
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.ads.bkplus_ads.core.tracking.AdRevenueTracking
import com.ads.bkplus_ads.printLog
import com.ads.bkplus_ads.printLogErr
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.harrison.bkplus_ads.R
import kotlinx.coroutines.launch

/**
 * A Kotlin object, so all flags and the layout map are process-wide. A mode set from one screen
 * changes every load started afterwards from any other screen.
 */
object BkPlusNativeAd : IBkPlusNativeAd {

    /**
     * Log tag passed to printLog and printLogErr by every method here.
     */
    val TAG = BkPlusNativeAd::class.java.simpleName
    /**
     * When true, getBkNativeAd picks the adapter name at random, and the high-floor variants send
     * a fixed literal instead of the high-floor id half of the time.
     */
    private var debug: Boolean = false

    /**
     * Maps a caller's layout id to an alternative layout. getBkNativeAd uses the alternative only
     * when the served ad's mediation adapter is FacebookMediationAdapter.
     */
    private val metaLayoutIdMap = mutableMapOf<Int, Int>()

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun getDebug(): Boolean {
        return debug
    }

    /**
     * Registering the same layoutId again overwrites the earlier value. Only ads wrapped after
     * this call see the change, because the map is read when getBkNativeAd builds the wrapper, not
     * when the ad is shown.
     */
    fun setMetaLayout(layoutId: Int, metaLayoutId: Int) {
        metaLayoutIdMap[layoutId] = metaLayoutId
    }

    /**
     * Returns null when no alternative is registered; getBkNativeAd then keeps the caller's
     * layout.
     */
    fun getMetaLayout(layoutId: Int): Int? {
        return metaLayoutIdMap[layoutId]
    }

    /**
     * Every onAdClicked listener in this object sets this to true, whichever load path produced
     * the ad. It stays true until refreshNativeClicked, so a read means "some native ad was
     * clicked since the last reset".
     */
    internal var nativeClicked = false

    /**
     * Category string passed as the first argument to onAdLogging when the adapter name is
     * reported.
     */
    const val MEDIATION = "Mediation"
    fun isNativeClicked(): Boolean = nativeClicked
    fun refreshNativeClicked() {
        this.nativeClicked = false
    }

    /**
     * Read only by checkFail, at the moment a load method starts; requests already in flight keep
     * the id they were built with.
     */
    private var adFailMode = false
    fun setAdFailMode(adFailMode: Boolean) {
        this.adFailMode = adFailMode
    }

    /**
     * When true, every load and reload method reports a locally built LoadAdError with code 0 and
     * returns before any SDK request. In the high-floor variants this failure goes to callback,
     * not highFloorCallback.
     */
    private var noAdMode = false
    fun setNoAdMode(noAdMode: Boolean) {
        this.noAdMode = noAdMode
    }


    /**
     * Wraps a loaded NativeAd in a BkNativeAd and chooses which layout it will later be inflated
     * with. Example: after setMetaLayout(A, B), an ad served through FacebookMediationAdapter gets
     * layout B; any other adapter, or a missing mapping, keeps layout A.
     */
    private fun getBkNativeAd(
        nativeAd: NativeAd,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeCoreCallback,
        floor: BkNativeAd.NativeFloor = BkNativeAd.NativeFloor.NORMAL
    ): BkNativeAd {
        // responseInfo may be null; the name is then null, matches no adapter, and the caller's
        // layoutId is kept.
        var mediationAdapterName = nativeAd.responseInfo?.mediationAdapterClassName
        if (debug) {
            // Debug mode ignores the real adapter and picks one of two names with equal odds, so
            // both layout branches can be reached with any served ad.
            mediationAdapterName = if (Math.random() < 0.5) {
                FacebookMediationAdapter::class.java.name
            } else {
                AdMobAdapter::class.java.name
            }
        }

        // Reported through whichever callback the caller passed; high-floor loads pass
        // highFloorCallback here, so the adapter log goes there.
        callback.onAdLogging(MEDIATION, "mediationAdapterName: $mediationAdapterName")

        // The comparison is on the fully qualified class name, so only an exact match to
        // FacebookMediationAdapter's name takes the mapped layout.
        return if (mediationAdapterName == FacebookMediationAdapter::class.java.name) {
            val metaLayoutId = metaLayoutIdMap[layoutId]
            if (metaLayoutId != null) {
                BkNativeAd(
                    nativeAd, metaLayoutId, adId, floor
                )
            } else {
                BkNativeAd(
                    nativeAd, layoutId, adId, floor
                )
            }
        } else {
            BkNativeAd(
                nativeAd, layoutId, adId, floor
            )
        }
    }

    /**
     * Returns a fixed literal instead of the caller's id while adFailMode is on, otherwise the id
     * unchanged. Callers build their AdLoader with the result, so the switch affects only requests
     * started after it is set.
     */
    private fun checkFail(adId: String): String {
        return if (adFailMode) {
            "asdvaweg"
        } else {
            adId
        }
    }

    /**
     * Loads one native ad for an Activity host and delivers it to callback. Events go to
     * onNativeAdLoading, onNativeAdLoaded, onNativeAdClicked, onNativeAdImpression or
     * onAdFailedToLoad.
     */
    override fun loadNativeAd(
        activity: Activity?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback
    ) {

        // A null activity ends the call silently; no callback method fires, not even a failure.
        if (activity == null) {
            return
        }

        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            // The error is built locally with code 0 and domain "test", so callers cannot tell it
            // apart from an SDK error by type alone.
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        // mAdId is used for the request and the wrapper, while the AdReportManager calls below
        // keep the original adId.
        val mAdId = checkFail(adId)

        // Fires only after the early exits above, so a caller that sees onNativeAdLoading can
        // expect a later loaded or failed call from the SDK.
        callback.onNativeAdLoading()

        // The forNativeAd block runs once per ad the SDK returns and does the wrapping, revenue
        // hookup and delivery in that order.
        val adLoader: AdLoader = AdLoader.Builder(activity, mAdId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                val ad = getBkNativeAd(
                    nativeAd, mAdId, layoutId, callback
                )
                // The paid-event listener is built from the wrapper, so revenue is reported with
                // the wrapper's unit id and floor.
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(ad)
                )
                callback.onNativeAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                // The flag is set before the callback runs, so code in onNativeAdClicked already
                // sees isNativeClicked() return true.
                override fun onAdClicked() {
                    nativeClicked = true
                    callback.onNativeAdClicked()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    callback.onAdFailedToLoad(adError)
                }

                override fun onAdImpression() {
                    callback.onNativeAdImpression()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .build()

        // Logged before loadAd so the requested event always precedes the loaded event, which is
        // logged from the forNativeAd block.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Requests the high-floor unit first and falls back to the normal unit only when that request
     * fails. A high-floor success goes to highFloorCallback, while a fallback success goes to
     * callback.
     */
    override fun loadNativeAd(
        activity: Activity?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback
    ) {
        // noAdMode is checked before the null-activity test here, so a null activity with noAdMode
        // on still receives the failure callback.
        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        val mHighFloorId = checkFail(highFloorID)
        val mAdId = checkFail(adId)

        // In debug mode half of the high-floor requests use a fixed literal instead of the
        // high-floor id. The wrapper and revenue listener then carry that literal as their unit
        // id.
        val mHighFloorRequestId = if (debug && (Math.random() < 0.5)) {
            "asdvarg"
        } else {
            mHighFloorId
        }

        // Reached after the ids are computed; a null activity still ends the call without any
        // callback.
        if (activity == null) {
            return
        }

        callback.onNativeAdLoading()

        val adLoader: AdLoader = AdLoader.Builder(activity, mHighFloorRequestId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                // Wrapped with HIGH_FLOOR, and the adapter name is logged through
                // highFloorCallback rather than callback.
                val ad = getBkNativeAd(
                    nativeAd,
                    mHighFloorRequestId,
                    layoutId,
                    highFloorCallback,
                    BkNativeAd.NativeFloor.HIGH_FLOOR
                )
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(ad)
                )
                // A high-floor success is delivered only here. callback received onNativeAdLoading
                // but gets no loaded call in this branch.
                highFloorCallback.onNativeAdHighFloorLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                // In the high-floor listeners the callback runs before the flag is set, so
                // isNativeClicked() is still false inside onNativeAdClicked.
                override fun onAdClicked() {
                    highFloorCallback.onNativeAdClicked()
                    nativeClicked = true
                }

                // The high-floor error is not passed to any callback; it only triggers a second
                // request on mAdId. This listener has no onAdImpression override, so impressions
                // of a high-floor ad reach neither callback.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The fallback reuses the captured activity and default NativeAdOptions.
                    val loader: AdLoader = AdLoader.Builder(activity, mAdId)
                        .forNativeAd { nativeAd ->
                            AdReportManager.logAdLoaded(mAdId)
                            // The fallback ad is wrapped with the default NORMAL floor and goes to
                            // callback.onNativeAdLoaded.
                            val ad = getBkNativeAd(nativeAd, mAdId, layoutId, callback)
                            nativeAd.setOnPaidEventListener(
                                AdRevenueTracking.getOnPaidEventListener(ad)
                            )
                            callback.onNativeAdLoaded(ad)
                        }
                        .withAdListener(object : AdListener() {
                            // Fallback clicks, impressions and failures are reported to
                            // highFloorCallback even though the ad itself was delivered to
                            // callback.
                            override fun onAdClicked() {
                                nativeClicked = true
                                highFloorCallback.onNativeAdClicked()
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                // This is the only failure report when both requests fail, so
                                // callback sees onNativeAdLoading with no matching end event.
                                highFloorCallback.onAdFailedToLoad(adError)
                            }

                            override fun onAdImpression() {
                                highFloorCallback.onNativeAdImpression()
                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().build()
                        )
                        .build()

                    // The fallback request is logged under mAdId, the id actually sent.
                    AdReportManager.logAdRequested(mAdId)

                    loader.loadAd(AdRequest.Builder().build())
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .build()

        // The first request is logged under the original adId although the loader was built with
        // the high-floor id.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fragment version of the high-floor load. It needs an attached fragment with a created view
     * and uses fragment.context as the loader's context.
     */
    override fun loadNativeAd(
        fragment: Fragment?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback
    ) {
        // A null fragment or a fragment without a context logs an error and returns. No callback
        // fires for this or any of the checks below.
        if (fragment == null || fragment.context == null) {
            printLogErr(TAG, "activity is destroyed")
            return
        }
        val activity = fragment.context
        if (activity == null) {
            return
        }
        // The view is null before onCreateView completes or after the view is destroyed, so loads
        // are refused outside the view's lifetime.
        if (fragment.view == null) {
            return
        }
        if (!fragment.isAdded) {
            return
        }

        // Only reached once all host checks pass, unlike the Activity high-floor overload, which
        // tests noAdMode first.
        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        val mHighFloorId = checkFail(highFloorID)
        val mAdId = checkFail(adId)

        val mHighFloorRequestId = if (debug && (Math.random() < 0.5)) {
            "asdvarg"
        } else {
            mHighFloorId
        }

        callback.onNativeAdLoading()

        // The first loader uses the context read at call time; the fallback below re-reads it when
        // the failure arrives.
        val adLoader: AdLoader = AdLoader.Builder(activity, mHighFloorRequestId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                // Wrapped as HIGH_FLOOR with the possibly debug-swapped id, and the adapter name
                // is logged through highFloorCallback.
                val ad = getBkNativeAd(
                    nativeAd, mHighFloorRequestId, layoutId, highFloorCallback, BkNativeAd.NativeFloor.HIGH_FLOOR
                )
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(ad)
                )
                // Success of the first request is reported only to highFloorCallback, as in the
                // Activity variant.
                highFloorCallback.onNativeAdHighFloorLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                // The callback runs before the flag is set in this listener, as in the Activity
                // high-floor variant.
                override fun onAdClicked() {
                    highFloorCallback.onNativeAdClicked()
                    nativeClicked = true
                }

                // The high-floor error itself is not reported; this handler only starts the
                // fallback request on mAdId.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // If the fragment detached while the high-floor request was pending, the
                    // context is null and the chain stops with no further callback.
                    val context = fragment.context ?: return
                    val loader: AdLoader = AdLoader.Builder(context, mAdId)
                        .forNativeAd { nativeAd ->
                            AdReportManager.logAdLoaded(mAdId)
                            // The fallback is wrapped with the NORMAL floor and delivered to
                            // callback.
                            val ad = getBkNativeAd(nativeAd, mAdId, layoutId, callback)
                            nativeAd.setOnPaidEventListener(
                                AdRevenueTracking.getOnPaidEventListener(ad)
                            )
                            callback.onNativeAdLoaded(ad)
                        }
                        .withAdListener(object : AdListener() {
                            // Fallback events go to highFloorCallback, matching the Activity
                            // variant.
                            override fun onAdClicked() {
                                nativeClicked = true
                                highFloorCallback.onNativeAdClicked()
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                highFloorCallback.onAdFailedToLoad(adError)
                            }

                            override fun onAdImpression() {
                                highFloorCallback.onNativeAdImpression()
                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().build()
                        )
                        .build()

                    AdReportManager.logAdRequested(mAdId)

                    loader.loadAd(AdRequest.Builder().build())
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .build()

        // Logged under the original adId while the request above uses the high-floor id.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Not part of the interface. It loads one or more ads for a Fragment host, and numberAd picks
     * between a single request and a multi-ad request.
     */
    fun loadNativeAd(
        fragment: Fragment?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        numberAd: Int? = null
    ) {
        // The same host checks as the other Fragment overloads; each failing check returns without
        // notifying callback.
        if (fragment == null || fragment.context == null) {
            printLogErr(TAG, "activity is destroyed")
            return
        }

        val activity = fragment.context
        if (activity == null) {
            return
        }
        if (fragment.view == null) {
            return
        }
        if (!fragment.isAdded) {
            return
        }

        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        // Only the request and wrapper use the checked id; the report calls keep adId.
        val mAdId = checkFail(adId)

        callback.onNativeAdLoading()

        // The builder is kept in a variable before the listener is added, but the resulting loader
        // is the same as in the other overloads.
        val adLoaderBuilder = AdLoader.Builder(activity, mAdId).forNativeAd { nativeAd ->
            AdReportManager.logAdLoaded(adId)
            // With a multi-ad request this block and callback.onNativeAdLoaded run once per
            // returned ad, so callers must accept several deliveries.
            val ad = getBkNativeAd(
                nativeAd, mAdId, layoutId, callback
            )
            nativeAd.setOnPaidEventListener(
                AdRevenueTracking.getOnPaidEventListener(ad)
            )
            callback.onNativeAdLoaded(ad)
        }

        val adLoader: AdLoader = adLoaderBuilder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                nativeClicked = true
                callback.onNativeAdClicked()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callback.onAdFailedToLoad(loadAdError)
            }

            override fun onAdImpression() {
                callback.onNativeAdImpression()
            }
        }).withNativeAdOptions(
            NativeAdOptions.Builder().build()
        ).build()

        AdReportManager.logAdRequested(adId)

        // A null numberAd sends one loadAd request; any other value is passed to AdLoader.loadAds
        // as the number of ads to request.
        if (numberAd == null) {
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            adLoader.loadAds(AdRequest.Builder().build(), numberAd)
        }
    }

    /**
     * Fragment version of the single-unit load with a plain loadAd request. It applies the same
     * host checks and routes every event to callback.
     */
    override fun loadNativeAd(
        fragment: Fragment?, adId: String, layoutId: Int, callback: BkPlusNativeAdCallback
    ) {
        if (fragment == null || fragment.context == null) {
            printLogErr(TAG, "activity is destroyed")
            return
        }

        val activity = fragment.context
        if (activity == null) {
            return
        }

        if (fragment.view == null) {
            return
        }

        if (!fragment.isAdded) {
            return
        }

        // The noAdMode failure is reported only after the host checks pass.
        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        val mAdId = checkFail(adId)

        callback.onNativeAdLoading()

        // The fragment's context at call time is the loader's context; it is not re-read later.
        val adLoader: AdLoader = AdLoader.Builder(activity, mAdId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                // Wrapped with the default NORMAL floor and the checked id.
                val ad = getBkNativeAd(nativeAd, mAdId, layoutId, callback)
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(ad)
                )
                callback.onNativeAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    nativeClicked = true
                    callback.onNativeAdClicked()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    callback.onAdFailedToLoad(adError)
                }

                override fun onAdImpression() {
                    callback.onNativeAdImpression()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .build()

        // The requested log uses adId while the loader uses mAdId; the two differ only in
        // adFailMode.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Inflates the wrapper's layout into the placeholder and binds every asset the layout
     * provides. It then logs the show and, on Android Q and later, a close event when the activity
     * is destroyed.
     */
    override fun populateNativeAd(
        activity: Activity?,
        bkNativeAd: BkNativeAd?,
        adPlaceHolder: FrameLayout
    ) {
        // A null ad returns before the placeholder is touched, so its visibility and children stay
        // as they were.
        if (bkNativeAd == null) {
            printLog(TAG, "native ad is null")
            return
        }

        // A destroyed activity also returns early, so no view is inflated for a closing screen.
        if (activity == null || activity.isDestroyed) {
            printLog(TAG, "activity destroyed")
            return
        }

        // Any exception inside, such as a ClassCastException when the layout root is not a
        // NativeAdView, is logged and swallowed. The placeholder may already be visible at that
        // point.
        try {
            adPlaceHolder.visibility = View.VISIBLE

            // Inflated with a null parent, so the root's layout_ attributes are not applied;
            // addView below gives it default FrameLayout parameters.
            val adView =
                LayoutInflater.from(adPlaceHolder.context)
                    .inflate(bkNativeAd.getLayoutId(), null, false) as NativeAdView

            // Detach the layout listener after the first layout pass
            adView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        adView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } catch (e: Exception) {

                    }
                }

            })

            val nativeAd = bkNativeAd.nativeAd

            // Each lookup uses a safe cast, so a missing id or a view of another type yields null.
            // The later ?. calls then skip that asset without error.
            val headline = adView.findViewById<View?>(R.id.ad_headline) as? TextView
            val body = adView.findViewById<View?>(R.id.ad_body) as? TextView
            val icon = adView.findViewById<View?>(R.id.ad_app_icon) as? ImageView
            val cta = adView.findViewById<View?>(R.id.ad_call_to_action) as? Button
            val mediaView = adView.findViewById<View?>(R.id.ad_media) as? MediaView
            val price = adView.findViewById<View?>(R.id.ad_price) as? TextView
            val advertiser = adView.findViewById<View?>(R.id.ad_advertiser) as? TextView
            val starRate = adView.findViewById<View?>(R.id.ad_rating) as? StarRatingView

            // For each asset the view is registered with the NativeAdView first, then shown with
            // the ad's value or hidden when the ad has none. INVISIBLE keeps the view's space, so
            // the layout does not shift between ads.
            adView.headlineView = headline
            if (nativeAd.headline == null) {
                headline?.visibility = View.INVISIBLE
            } else {
                headline?.visibility = View.VISIBLE
                headline?.text = nativeAd.headline
            }

            // The body follows the same pattern; a null body leaves an empty, invisible slot.
            adView.bodyView = body
            if (nativeAd.body == null) {
                body?.visibility = View.INVISIBLE
            } else {
                body?.visibility = View.VISIBLE
                body?.text = nativeAd.body
            }

            // The icon is checked for null before its drawable is read; the inner ?. keeps the
            // drawable read null-tolerant.
            adView.iconView = icon
            if (nativeAd.icon == null) {
                icon?.visibility = View.INVISIBLE
            } else {
                icon?.visibility = View.VISIBLE
                icon?.setImageDrawable(nativeAd.icon?.drawable)
            }

            // The call-to-action button is registered even when hidden, so the NativeAdView still
            // knows it.
            adView.callToActionView = cta
            if (nativeAd.callToAction == null) {
                cta?.visibility = View.INVISIBLE
            } else {
                cta?.visibility = View.VISIBLE
                cta?.text = nativeAd.callToAction
            }

            // Media content is handed to the MediaView, which renders it; without content the view
            // stays invisible.
            adView.mediaView = mediaView
            if (nativeAd.mediaContent == null) {
                mediaView?.visibility = View.INVISIBLE
            } else {
                mediaView?.visibility = View.VISIBLE
                mediaView?.mediaContent = nativeAd.mediaContent
            }

            // Advertiser text follows the same hide-or-fill rule.
            adView.advertiserView = advertiser
            if (nativeAd.advertiser == null) {
                advertiser?.visibility = View.INVISIBLE
            } else {
                advertiser?.visibility = View.VISIBLE
                advertiser?.text = nativeAd.advertiser
            }

            // The star rating is passed to the custom StarRatingView through its rate property.
            adView.starRatingView = starRate
            if (nativeAd.starRating == null) {
                starRate?.visibility = View.INVISIBLE
            } else {
                starRate?.visibility = View.VISIBLE
                starRate?.rate = nativeAd.starRating
            }

            // Price text follows the same hide-or-fill rule.
            adView.priceView = price
            if (nativeAd.price == null) {
                price?.visibility = View.INVISIBLE
            } else {
                price?.visibility = View.VISIBLE
                price?.text = nativeAd.price
            }

            // The show is logged before the view is attached; if the attach below throws, the show
            // event has already been recorded.
            AdReportManager.logAdShown(bkNativeAd.getAdUnitId())

            // setNativeAd comes after all asset views are assigned so the SDK registers them with
            // the ad. removeAllViews then clears any earlier ad, leaving one ad view in the
            // placeholder.
            adView.setNativeAd(bkNativeAd.nativeAd)
            adPlaceHolder.removeAllViews()
            adPlaceHolder.addView(adView)

            printLog(TAG, "Add Native Ads")

            // Activity.registerActivityLifecycleCallbacks exists from Android Q, so on older
            // versions no close event is logged. Each call registers another observer on the
            // activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                    // Logs the close under this ad's unit id when the activity that showed it is
                    // destroyed.
                    override fun onActivityDestroyed(activity: Activity) {
                        AdReportManager.logAdClosed(bkNativeAd.getAdUnitId())
                    }

                    override fun onActivityPaused(activity: Activity) {}
                    override fun onActivityResumed(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                    override fun onActivityStarted(activity: Activity) {}
                    override fun onActivityStopped(activity: Activity) {}
                })
            }
        } catch (ex: Exception) {
            printLogErr(TAG, "Populate ad view failed: ${ex.message}")
            ex.printStackTrace()
        }
    }

    /**
     * Fragment version of populateNativeAd. It does no host check; the fragment is used only to
     * observe its view lifecycle for the close event.
     */
    override fun populateNativeAd(
        fragment: Fragment?,
        bkNativeAd: BkNativeAd?,
        adPlaceHolder: FrameLayout
    ) {
        // A null ad returns before the placeholder is touched.
        if (bkNativeAd == null) {
            printLog(TAG, "native ad is null")
            return
        }

        // As in the Activity version, any exception is logged and swallowed after the placeholder
        // may already be visible.
        try {
            adPlaceHolder.visibility = View.VISIBLE

            // Inflated from the placeholder's context with a null parent, as in the Activity
            // version.
            val adView =
                LayoutInflater.from(adPlaceHolder.context)
                    .inflate(bkNativeAd.getLayoutId(), null, false) as NativeAdView

            // Detach the layout listener after the first layout pass
            adView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        adView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } catch (e: Exception) {

                    }
                }

            })

            val nativeAd = bkNativeAd.nativeAd

            // Safe casts make every asset optional, so layouts without some ids still bind.
            val headline = adView.findViewById<View?>(R.id.ad_headline) as? TextView

            val body = adView.findViewById<View?>(R.id.ad_body) as? TextView
            val icon = adView.findViewById<View?>(R.id.ad_app_icon) as? ImageView
            val cta = adView.findViewById<View?>(R.id.ad_call_to_action) as? Button
            val mediaView = adView.findViewById<View?>(R.id.ad_media) as? MediaView
            val price = adView.findViewById<View?>(R.id.ad_price) as? TextView
            val advertiser = adView.findViewById<View?>(R.id.ad_advertiser) as? TextView
            val starRate = adView.findViewById<View?>(R.id.ad_rating) as? StarRatingView

            // The asset binding is the same as the Activity version: register the view, then fill
            // it or hide it.
            adView.headlineView = headline
            if (nativeAd.headline == null) {
                headline?.visibility = View.INVISIBLE
            } else {
                headline?.visibility = View.VISIBLE
                headline?.text = nativeAd.headline
            }

            adView.bodyView = body
            if (nativeAd.body == null) {
                body?.visibility = View.INVISIBLE
            } else {
                body?.visibility = View.VISIBLE
                body?.text = nativeAd.body
            }

            adView.iconView = icon
            if (nativeAd.icon == null) {
                icon?.visibility = View.INVISIBLE
            } else {
                icon?.visibility = View.VISIBLE
                icon?.setImageDrawable(nativeAd.icon?.drawable)
            }

            adView.callToActionView = cta
            if (nativeAd.callToAction == null) {
                cta?.visibility = View.INVISIBLE
            } else {
                cta?.visibility = View.VISIBLE
                cta?.text = nativeAd.callToAction
            }

            adView.mediaView = mediaView
            if (nativeAd.mediaContent == null) {
                mediaView?.visibility = View.INVISIBLE
            } else {
                mediaView?.visibility = View.VISIBLE
                mediaView?.mediaContent = nativeAd.mediaContent
            }

            adView.advertiserView = advertiser
            if (nativeAd.advertiser == null) {
                advertiser?.visibility = View.INVISIBLE
            } else {
                advertiser?.visibility = View.VISIBLE
                advertiser?.text = nativeAd.advertiser
            }

            adView.starRatingView = starRate
            if (nativeAd.starRating == null) {
                starRate?.visibility = View.INVISIBLE
            } else {
                starRate?.visibility = View.VISIBLE
                starRate?.rate = nativeAd.starRating
            }

            adView.priceView = price
            if (nativeAd.price == null) {
                price?.visibility = View.INVISIBLE
            } else {
                price?.visibility = View.VISIBLE
                price?.text = nativeAd.price
            }

            // The show is logged before the ad view is attached.
            AdReportManager.logAdShown(bkNativeAd.getAdUnitId())

            // Assets are registered before setNativeAd, and the placeholder is cleared so only
            // this ad remains.
            adView.setNativeAd(bkNativeAd.nativeAd)
            adPlaceHolder.removeAllViews()
            adPlaceHolder.addView(adView)

            printLog(TAG, "Add Native Ads")

            // Observing the view lifecycle means the close is logged when the fragment's view is
            // destroyed. That can happen on back-stack navigation while the fragment itself lives
            // on.
            fragment?.viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    AdReportManager.logAdClosed(bkNativeAd.getAdUnitId())
                }
            })

        } catch (ex: Exception) {
            printLogErr(TAG, "Populate ad view failed: ${ex.message}")
            ex.printStackTrace()
        }
    }

    /**
     * Loads one ad in the fragment's view lifecycle scope and populates the placeholder itself
     * once the SDK reports the load. This path never calls onNativeAdLoading.
     */
    override fun showNativeAdReload(
        fragment: Fragment?,
        adId: String,
        layoutId: Int,
        adPlaceHolder: FrameLayout,
        callback: BkPlusNativeAdCallback
    ) {

        // noAdMode is checked before the fragment is inspected, so even a null fragment gets the
        // failure callback here.
        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        // The request and the wrapper both use the checked id.
        val mAdId = checkFail(adId)

        // A null fragment makes the whole chain a no-op without any callback. The coroutine runs
        // only while the fragment's view lifecycle is active.
        fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
            fragment.let { hostFragment ->
                var loadedAd: BkNativeAd? = null
                // requireContext is read inside the coroutine, after the view lifecycle has
                // started.
                val loader = AdLoader.Builder(hostFragment.requireContext(), mAdId).forNativeAd {
                    AdReportManager.logAdLoaded(mAdId)
                    // Wrapped with the NORMAL floor; callback still receives the ad even though
                    // this method also populates it.
                    val ad = getBkNativeAd(it, mAdId, layoutId, callback)
                    loadedAd = ad
                    it.setOnPaidEventListener(
                        AdRevenueTracking.getOnPaidEventListener(ad)
                    )
                    callback.onNativeAdLoaded(ad)
                }.withAdListener(object : AdListener() {
                    // populateNativeAd returns early on a null ad, so the placeholder is filled
                    // only if forNativeAd has already stored loadedAd.
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Posted to the UI thread through the host activity; if the fragment has
                        // no activity at that moment, nothing is populated.
                        fragment.activity?.runOnUiThread {
                            populateNativeAd(fragment, loadedAd, adPlaceHolder)
                        }

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        callback.onAdFailedToLoad(loadAdError)
                    }

                    // The flag is set before the click callback, so isNativeClicked() is already
                    // true inside it.
                    override fun onAdClicked() {
                        super.onAdClicked()
                        nativeClicked = true
                        callback.onNativeAdClicked()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        callback.onNativeAdImpression()
                    }
                }).build()

                // Logged before loadAd, under the checked id that is actually requested.
                AdReportManager.logAdRequested(mAdId)

                loader.loadAd(AdRequest.Builder().build())
            }
        }

    }

    /**
     * Requests adId2Floor first and, on failure, the normal unit. Only the fallback ad is
     * populated into the placeholder; a high-floor success is only reported to highFloorCallback.
     */
    override fun showNativeAdReload(
        fragment: Fragment?,
        adId: String,
        adId2Floor: String,
        layoutId: Int,
        adPlaceHolder: FrameLayout,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback
    ) {

        // The noAdMode failure goes to callback, as in the other high-floor variants.
        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        // checkFail applies only to adId here; adId2Floor is sent unchanged and is not subject to
        // the debug swap.
        val mAdId = checkFail(adId)

        fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
            fragment.let { hostFragment ->
                val loader =
                    AdLoader.Builder(hostFragment.requireContext(), adId2Floor).forNativeAd {
                        // The loaded log for the high-floor ad uses mAdId, not adId2Floor.
                        AdReportManager.logAdLoaded(mAdId)
                        // Wrapped as HIGH_FLOOR with adId2Floor as its unit id.
                        val ad = getBkNativeAd(
                            it, adId2Floor, layoutId, highFloorCallback, BkNativeAd.NativeFloor.HIGH_FLOOR
                        )
                        it.setOnPaidEventListener(
                            AdRevenueTracking.getOnPaidEventListener(ad)
                        )
                        // The caller is responsible for showing this ad; the placeholder is not
                        // touched in this branch.
                        highFloorCallback.onNativeAdHighFloorLoaded(ad)
                    }.withAdListener(object : AdListener() {
                        // This override only calls super; it does not populate the high-floor ad.
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                        }

                        // The high-floor error is not reported; it only starts the fallback, and
                        // only while the fragment still has an activity.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)

                            fragment.activity?.let { activity ->
                                var fallbackAd: BkNativeAd? = null
                                AdLoader.Builder(activity, mAdId).forNativeAd {
                                    AdReportManager.logAdLoaded(mAdId)
                                    val ad = getBkNativeAd(it, mAdId, layoutId, callback)
                                    fallbackAd = ad
                                    it.setOnPaidEventListener(
                                        AdRevenueTracking.getOnPaidEventListener(ad)
                                    )
                                    callback.onNativeAdLoaded(ad)
                                }.withAdListener(object : AdListener() {
                                    override fun onAdLoaded() {
                                        super.onAdLoaded()
                                        // Called directly in the listener, not through
                                        // runOnUiThread, and skipped inside populateNativeAd if
                                        // fallbackAd is still null.
                                        populateNativeAd(fragment, fallbackAd, adPlaceHolder)
                                    }

                                    // When both requests fail, highFloorCallback gets the second
                                    // error and callback gets nothing.
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        super.onAdFailedToLoad(loadAdError)
                                        highFloorCallback.onAdFailedToLoad(loadAdError)
                                    }

                                    // Fallback clicks and impressions go to highFloorCallback,
                                    // matching the other high-floor variants.
                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        nativeClicked = true
                                        highFloorCallback.onNativeAdClicked()
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                        highFloorCallback.onNativeAdImpression()
                                    }
                                }).build().loadAd(AdRequest.Builder().build())
                            }
                        }
                    }).build()

                // Logged under mAdId while the request uses adId2Floor; the fallback request is
                // not logged as requested.
                AdReportManager.logAdRequested(mAdId)

                loader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Loads one ad for an Activity host with a chosen media aspect ratio. typeNative is passed
     * straight to NativeAdOptions.
     */
    override fun loadNativeFullScreen(
        activity: Activity?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        typeNative: Int?
    ) {
        // A null activity returns with no callback.
        if (activity == null) {
            return
        }

        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        val mAdId = checkFail(adId)

        callback.onNativeAdLoading()
        // A null typeNative falls back to NATIVE_MEDIA_ASPECT_RATIO_ANY, so no aspect preference
        // is sent.
        val nativeAdOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(typeNative ?: NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .build()

        // Same flow as the single Activity load, except for the custom NativeAdOptions.
        val adLoader: AdLoader = AdLoader.Builder(activity, mAdId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                val ad =
                    getBkNativeAd(
                        nativeAd, mAdId, layoutId, callback
                    )
                // The revenue listener is bound to the wrapper, as in the other paths.
                nativeAd.setOnPaidEventListener(AdRevenueTracking.getOnPaidEventListener(ad))
                callback.onNativeAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    nativeClicked = true
                    callback.onNativeAdClicked()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onAdFailedToLoad(loadAdError)
                }

                override fun onAdImpression() {
                    callback.onNativeAdImpression()
                }
            })
            .withNativeAdOptions(nativeAdOptions)
            .build()

        // Logged under the original adId.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fragment version of the full-screen load, with the same host checks as the other Fragment
     * overloads.
     */
    override fun loadNativeFullScreen(
        fragment: Fragment?,
        adId: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        typeNative: Int?
    ) {
        // Every failing host check returns without a callback.
        if (fragment == null || fragment.context == null) {
            printLogErr(TAG, "activity is destroyed")
            return
        }

        val activity = fragment.context
        if (activity == null) {
            return
        }
        if (fragment.view == null) {
            return
        }
        if (!fragment.isAdded) {
            return
        }

        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        // The checked id is used for the request and the wrapper.
        val mAdId = checkFail(adId)


        callback.onNativeAdLoading()
        // A null typeNative means any aspect ratio.
        val nativeAdOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(typeNative ?: NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .build()

        // The loader uses the fragment's context at call time.
        val adLoader: AdLoader = AdLoader.Builder(activity, mAdId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                val ad = getBkNativeAd(
                    nativeAd, mAdId, layoutId, callback
                )
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(ad)
                )
                callback.onNativeAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    nativeClicked = true
                    callback.onNativeAdClicked()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onAdFailedToLoad(loadAdError)
                }

                override fun onAdImpression() {
                    callback.onNativeAdImpression()
                }
            })
            .withNativeAdOptions(nativeAdOptions)
            .build()

        // The requested log keeps the original adId.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * High-floor full-screen load for an Activity host. Only the high-floor request carries the
     * aspect-ratio options; the fallback uses defaults.
     */
    override fun loadNativeFullScreen(
        activity: Activity?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback,
        typeNative: Int?
    ) {

        // Checked before the activity, so a null activity still gets the noAdMode failure.
        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        val mAdId = checkFail(adId)
        val mHighFloorId = checkFail(highFloorID)

        // Debug mode replaces the high-floor id with a fixed literal half of the time.
        val mHighFloorRequestId = if (debug && (Math.random() < 0.5)) {
            "asdvarg"
        } else {
            mHighFloorId
        }

        // A null activity returns here without a callback, after the ids have been computed.
        if (activity == null) {
            return
        }

        callback.onNativeAdLoading()
        val nativeAdOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(typeNative ?: NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .build()

        val adLoader: AdLoader = AdLoader.Builder(activity, mHighFloorRequestId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                // The high-floor ad is wrapped as HIGH_FLOOR and logged through highFloorCallback.
                val ad = getBkNativeAd(
                    nativeAd,
                    mHighFloorRequestId,
                    layoutId,
                    highFloorCallback,
                    BkNativeAd.NativeFloor.HIGH_FLOOR
                )
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(ad)
                )
                highFloorCallback.onNativeAdHighFloorLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                // The callback runs before the flag is set in this high-floor listener.
                override fun onAdClicked() {
                    highFloorCallback.onNativeAdClicked()
                    nativeClicked = true
                }

                // The high-floor error is not reported; it starts the fallback on mAdId with
                // default options, ignoring typeNative.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val loader: AdLoader = AdLoader.Builder(activity, mAdId)
                        .forNativeAd { nativeAd ->
                            AdReportManager.logAdLoaded(mAdId)
                            // The fallback ad is wrapped with the NORMAL floor and delivered to
                            // callback.
                            val ad = getBkNativeAd(nativeAd, mAdId, layoutId, callback)
                            nativeAd.setOnPaidEventListener(
                                AdRevenueTracking.getOnPaidEventListener(ad)
                            )
                            callback.onNativeAdLoaded(ad)
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdClicked() {
                                nativeClicked = true
                                highFloorCallback.onNativeAdClicked()
                            }

                            // The fallback failure is the only failure report, and it goes to
                            // highFloorCallback.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                highFloorCallback.onAdFailedToLoad(adError)
                            }

                            override fun onAdImpression() {
                                highFloorCallback.onNativeAdImpression()
                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().build()
                        )
                        .build()

                    AdReportManager.logAdRequested(mAdId)

                    loader.loadAd(AdRequest.Builder().build())
                }
            })
            .withNativeAdOptions(
                nativeAdOptions
            )
            .build()

        // The first request is logged under adId although it uses the high-floor id.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fragment version of the high-floor full-screen load. It re-reads the fragment's context when
     * the fallback starts.
     */
    override fun loadNativeFullScreen(
        fragment: Fragment?,
        adId: String,
        highFloorID: String,
        layoutId: Int,
        callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback,
        typeNative: Int?
    ) {
        // The same host checks as the other Fragment overloads; failing ones return silently.
        if (fragment == null || fragment.context == null) {
            printLogErr(TAG, "activity is destroyed")
            return
        }
        val activity = fragment.context
        if (activity == null) {
            return
        }
        if (fragment.view == null) {
            return
        }
        if (!fragment.isAdded) {
            return
        }

        if (noAdMode) {
            printLog(TAG, "noAdMode true.")
            callback.onAdFailedToLoad(LoadAdError(0, "noAdMode true", "test", null, null))
            return
        }

        val mHighFloorId = checkFail(highFloorID)
        val mAdId = checkFail(adId)
        // Debug mode swaps the high-floor id at random, as in the other high-floor overloads.
        val mHighFloorRequestId = if (debug && (Math.random() < 0.5)) {
            "asdvarg"
        } else {
            mHighFloorId
        }


        callback.onNativeAdLoading()

        // These options apply only to the high-floor loader; the fallback below builds default
        // options.
        val nativeAdOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(typeNative ?: NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .build()

        val adLoader: AdLoader = AdLoader.Builder(activity, mHighFloorRequestId)
            .forNativeAd { nativeAd ->
                AdReportManager.logAdLoaded(adId)
                // The high-floor success is wrapped as HIGH_FLOOR and delivered to
                // highFloorCallback alone.
                val ad = getBkNativeAd(
                    nativeAd,
                    mHighFloorRequestId,
                    layoutId,
                    highFloorCallback,
                    BkNativeAd.NativeFloor.HIGH_FLOOR
                )
                nativeAd.setOnPaidEventListener(
                    AdRevenueTracking.getOnPaidEventListener(ad)
                )
                highFloorCallback.onNativeAdHighFloorLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    highFloorCallback.onNativeAdClicked()
                    nativeClicked = true
                }

                // The high-floor failure itself is not reported; it only triggers the fallback.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A detached fragment has no context, so the fallback is skipped and no
                    // callback follows.
                    val context = fragment.context ?: return
                    val loader: AdLoader = AdLoader.Builder(context, mAdId)
                        .forNativeAd { nativeAd ->
                            AdReportManager.logAdLoaded(mAdId)
                            // The fallback ad is wrapped with the NORMAL floor and delivered to
                            // callback.
                            val ad = getBkNativeAd(nativeAd, mAdId, layoutId, callback)
                            nativeAd.setOnPaidEventListener(
                                AdRevenueTracking.getOnPaidEventListener(ad)
                            )
                            callback.onNativeAdLoaded(ad)
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdClicked() {
                                nativeClicked = true
                                highFloorCallback.onNativeAdClicked()
                            }

                            // When both requests fail, only highFloorCallback learns of it.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                highFloorCallback.onAdFailedToLoad(adError)
                            }

                            override fun onAdImpression() {
                                highFloorCallback.onNativeAdImpression()
                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().build()
                        )
                        .build()

                    AdReportManager.logAdRequested(mAdId)

                    loader.loadAd(AdRequest.Builder().build())
                }

            })
            .withNativeAdOptions(
                nativeAdOptions
            )
            .build()

        // The requested log keeps adId while the request uses the high-floor id.
        AdReportManager.logAdRequested(adId)

        adLoader.loadAd(AdRequest.Builder().build())
    }


}
