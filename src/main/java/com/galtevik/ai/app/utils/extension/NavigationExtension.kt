/*
 * Passes results between navigation destinations through back-stack saved state, and finds the
 * NavController without throwing when there is none.
 */
package com.galtevik.ai.app.utils.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the host this fragment is in, or null when it is not attached or not inside
 * a NavHost (a pager page, a dialog shown outside navigation).
 */
fun Fragment.findNavControllerSafely(): NavController? {
    // A detached fragment gets null before any lookup.
    if (!isAdded) return null
    return try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }
}

/**
 * The result another screen left for this one under key (see setNavigationResult).
 */
fun <T> Fragment.getNavigationResult(key: String): MutableLiveData<T>? =
    findNavControllerSafely()?.currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/**
 * Leaves value under key on the current back-stack entry. Called after popBackStack, that entry is
 * the screen this one returns to, which reads it with getNavigationResult.
 */
fun <T> setNavigationResult(fragment: Fragment, key: String, value: T) {
    // Without a NavController or entry, nothing is stored and no error is raised.
    fragment.findNavControllerSafely()?.currentBackStackEntry?.savedStateHandle?.set(key, value)
}
