/*
 * Collects native-ad load outcomes from ad callbacks and republishes them as LiveData for UI
 * observers, one slot per ad placement. Each success and error method pair writes to the same slot
 * with postValue, so callers may be on any thread and observers see only the latest outcome.
 * Onboarding responses also queue in a synchronized stack, which posts a flag once two are
 * buffered.
 */
package com.galtevik.ai.app.ui.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.database.dao.ItemDao
import java.util.Stack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val itemDao: ItemDao) : ViewModel() {
    /**
     * Runs the DAO call on the IO dispatcher inside viewModelScope, so it stays off the main
     * thread and is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            itemDao.getUsing()
        }
    }

    private val _nativeSplash = MutableLiveData<Pair<Boolean, BkNativeAd?>?>(null)
    val nativeSplash: LiveData<Pair<Boolean, BkNativeAd?>?>
        get() = _nativeSplash

    /**
     * Holds either a BkNativeAd or a LoadAdError, so observers must check the type; null means no
     * outcome yet.
     */
    private val _nativeFirstLanguage = MutableLiveData<Any?>(null)
    val nativeFirstLanguage: LiveData<Any?>
        get() = _nativeFirstLanguage

    private val _nativeFirstLanguage2 = MutableLiveData<Any?>(null)
    val nativeFirstLanguage2: LiveData<Any?>
        get() = _nativeFirstLanguage2

    /**
     * Unlike the other slots this one starts with no value, so observers receive nothing until a
     * load reports.
     */
    private val _nativeOnboard1 = MutableLiveData<Pair<Boolean, BkNativeAd?>>()
    val nativeOnboard1: LiveData<Pair<Boolean, BkNativeAd?>>
        get() = _nativeOnboard1

    private val _nativeWelcome = MutableLiveData<Any?>(null)
    val nativeWelcome: LiveData<Any?>
        get() = _nativeWelcome

    fun successLoadNativeSplash(nativeAd: Pair<Boolean, BkNativeAd?>) {
        _nativeSplash.postValue(nativeAd)
    }

    fun errorLoadNativeSplash(error: Pair<Boolean, BkNativeAd?>) {
        _nativeSplash.postValue(error)
    }

    fun successLoadNativeFirstLanguage(nativeAd: BkNativeAd) {
        _nativeFirstLanguage.postValue(nativeAd)
    }

    fun errorLoadNativeFirstLanguage(error: LoadAdError) {
        _nativeFirstLanguage.postValue(error)
    }

    fun successLoadNativeFirstLanguage2(nativeAd: BkNativeAd) {
        _nativeFirstLanguage2.postValue(nativeAd)
    }

    fun errorLoadNativeFirstLanguage2(error: LoadAdError) {
        _nativeFirstLanguage2.postValue(error)
    }

    fun successLoadNativeOnboard1(pair: Pair<Boolean, BkNativeAd?>) {
        _nativeOnboard1.postValue(pair)
    }

    fun errorLoadNativeOnboard1(error: Pair<Boolean, BkNativeAd?>) {
        _nativeOnboard1.postValue(error)
    }

    fun successLoadNativeWelcome(nativeAd: BkNativeAd) {
        _nativeWelcome.postValue(nativeAd)
    }

    fun errorLoadNativeWelcome(error: LoadAdError) {
        _nativeWelcome.postValue(error)
    }

    private val nativeOnboardingAdResponseStack = Stack<Any>()
    val nativeLanguage = MutableLiveData<Any?>(null)
    val nativeOnboardResponded = MutableLiveData(true)

    /**
     * Returns the most recently saved response first and null when empty; synchronization keeps
     * the pop consistent with concurrent saves.
     */
    @Synchronized
    fun getNativeOnboardingAdResponse(): Any? {
        if (nativeOnboardingAdResponseStack.empty()) return null
        return nativeOnboardingAdResponseStack.pop()
    }

    @Synchronized
    fun saveNativeOnboardingAdResponse(nativeAdResponse: Any) {
        Log.d(javaClass.simpleName, "saved an native ad response: ${nativeAdResponse.javaClass.simpleName}")
        nativeOnboardingAdResponseStack.push(nativeAdResponse)
        // Posts only when a push brings the count to exactly two: a third push gives 3 and posts
        // nothing, while a pop to 1 followed by a push posts true again.
        if (nativeOnboardingAdResponseStack.size == 2) {
            nativeOnboardResponded.postValue(true)
        }
    }
}
