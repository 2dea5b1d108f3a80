/*
 * Keeps preloaded ads in memory in one injected singleton. Interstitial and rewarded ads are keyed
 * by ad id. Interstitials share one cooldown across all ids, and rewarded ads stop counting as
 * ready one hour after they were saved. Onboarding native responses sit in a last-in-first-out
 * stack, and full-screen natives in a first-in-first-out deque. Onboarding native ads sit in a
 * priority queue that favours high-floor ads. LiveData flags tell observers when an onboarding
 * response arrives or when two full-screen natives are buffered. The interstitial, rewarded and
 * onboarding methods are synchronized on the instance.
 */
package com.galtevik.ai.app.ads

import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.galtevik.ai.app.BuildConfig
import java.util.PriorityQueue
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsContainer @Inject constructor() {

    companion object {
        const val TAG = "AdsContainer"
    }

    /**
     * This stays zero until setInterCoolDownTime is called, and with zero any positive elapsed
     * time passes the check.
     */
    private var interCoolDownInMillis = 0L
    /**
     * A single stamp covers every interstitial id, so handing out one ad delays all the others.
     */
    private var lastTimeShownInterAd = 0L
    private val interAdMap: LinkedHashMap<String, InterstitialAd?> = LinkedHashMap()
    private val rewardAdMap: LinkedHashMap<String, RewardedAd?> = LinkedHashMap()
    private val rewardAdSavedTimeMap: LinkedHashMap<String, Long> = LinkedHashMap()
    private val nativeOnboardingAdResponseStack: Stack<Any> = Stack()
    val nativeLanguage = MutableLiveData<Any?>(null)

    fun setInterCoolDownTime(interCoolDownTimeInSecond: Long) {
        // For example, 30 seconds becomes 30_000 ms.
        interCoolDownInMillis = interCoolDownTimeInSecond * 1000
    }

    @Synchronized
    fun getInterAd(adId: String?): InterstitialAd? {
        if (adId == null) return null
        // The cooldown stamp moves only when an ad for adId is handed out. With a 30 s cooldown, a
        // second call 20 s after that returns null.
        val canShow = System.currentTimeMillis() - lastTimeShownInterAd > interCoolDownInMillis
        if (canShow) {
            // The stamp is set only when an ad actually exists for adId, so a miss does not start
            // a cooldown.
            if (interAdMap[adId] != null) lastTimeShownInterAd = System.currentTimeMillis()
        } else {
            Log.d(TAG, "Interstitial ad is cooling down")
        }
        // The ad stays in the map, so the same instance is returned again after the next cooldown
        // unless removeInterAd is called.
        return if (canShow) interAdMap[adId] else null
    }

    @Synchronized
    fun isInterAdReady(adId: String): Boolean {
        return interAdMap[adId] != null
    }

    @Synchronized
    fun removeInterAd(adId: String) {
        interAdMap.remove(adId)
    }

    @Synchronized
    fun saveInterAd(adId: String?, interAd: InterstitialAd?) {
        if (adId == null) {
            Log.d(TAG, "Save inter ad failed: Ad id is null")
            return
        }
        // A null interAd can be stored, and isInterAdReady treats it as not ready.
        interAdMap[adId] = interAd
    }

    @Synchronized
    fun getRewardedAd(adId: String): RewardedAd? {
        return if (isRewardedAdReady(adId)) rewardAdMap[adId] else null
    }

    @Synchronized
    fun isRewardedAdReady(adId: String): Boolean {
        val ad = rewardAdMap[adId]
        // Without a saved time, the ad is not ready even when the ad map holds one.
        val savedTime = rewardAdSavedTimeMap[adId] ?: return false
        // An ad stops counting as ready 3_600_000 ms (one hour) after it was saved.
        val isExpired = System.currentTimeMillis() - savedTime > DateUtils.HOUR_IN_MILLIS
        return !isExpired && ad != null
    }

    @Synchronized
    fun removeRewardedAd(adId: String) {
        rewardAdMap.remove(adId)
        rewardAdSavedTimeMap.remove(adId)
    }

    @Synchronized
    fun saveRewardedAd(adId: String, rewardAd: RewardedAd?) {
        // A ready, unexpired ad is kept. A missing, null or expired entry is overwritten, which
        // restarts its one-hour clock.
        if (!isRewardedAdReady(adId)) {
            rewardAdMap[adId] = rewardAd
            rewardAdSavedTimeMap[adId] = System.currentTimeMillis()
            Log.d(TAG, "A Rewarded ad for id '$adId' is stored")
        } else {
            Log.d(TAG, "Rewarded ad for id '$adId' has already existed")
        }
    }

    @Synchronized
    fun getNativeOnboardingAdResponse(): Any? {
        // The most recently saved response comes out first, and pop removes it.
        return if (nativeOnboardingAdResponseStack.empty()) null else nativeOnboardingAdResponseStack.pop()
    }

    @Synchronized
    fun saveNativeOnboardingAdResponse(nativeAdResponse: Any) {
        Log.d(TAG, "saved an native ad response: ${nativeAdResponse::class.java.simpleName}")
        nativeOnboardingAdResponseStack.push(nativeAdResponse)
        // postValue delivers the change on the main thread later, so observers may see it after
        // this call returns.
        nativeOnboardResponded.postValue(true)
    }

    private val nativeFullScreen = ArrayDeque<BkNativeAd>()
    var nativeFullScreenLiveData = MutableLiveData<Boolean>()
    val nativeOnboardResponded = MutableLiveData(true)
    fun addNativeFullScreen(nativeAd: BkNativeAd) {
        nativeFullScreen.add(nativeAd)
        // This posts only when the size reaches exactly two. A third add posts nothing, and
        // neither does a refill after the deque dropped below two.
        if (sizeNativeFullScreen == 2)
            nativeFullScreenLiveData.postValue(true)
    }

    fun getNativeFullScreen(): BkNativeAd? {
        // Ads come out in the order they were added, or null when the deque is empty.
        return nativeFullScreen.removeFirstOrNull()
    }

    val sizeNativeFullScreen get() = nativeFullScreen.size

    // High-floor ads are moved ahead of the others
    private val nativeOnboardPriorityQueue = PriorityQueue<BkNativeAd> { first, second ->
        when {
            // Whenever first is high-floor the result is -1, even when both are high-floor. Ties
            // between equal ads come out in no set order.
            first?.floor == BkNativeAd.NativeFloor.HIGH_FLOOR -> -1
            second?.floor == BkNativeAd.NativeFloor.HIGH_FLOOR -> 1
            else -> 0
        }
    }

    @Synchronized
    fun saveNativeOnboard(bkNativeAd: BkNativeAd) {
        nativeOnboardPriorityQueue.add(bkNativeAd)
        nativeOnboardResponded.postValue(true)
        if (BuildConfig.build_debug){
            Log.d(TAG, "==========================")
            // A PriorityQueue iterator walks heap order, so this log need not match the order poll
            // returns.
            nativeOnboardPriorityQueue.iterator().forEach {
                Log.d(TAG, "saved native ad: ${it.floor.name}")
            }
            Log.d(TAG, "==========================")
        }
    }

    @Synchronized
    fun getNativeOnboard(): BkNativeAd? {
        Log.d(TAG, "get native ad: ${nativeOnboardPriorityQueue.peek()?.floor?.name}")
        Log.d("---onboard size", nativeOnboardPriorityQueue.size.toString())
        // This removes and returns the head, or null when the queue is empty.
        return nativeOnboardPriorityQueue.poll()
    }

    val onboardQueueSize get() = nativeOnboardPriorityQueue.size
}
