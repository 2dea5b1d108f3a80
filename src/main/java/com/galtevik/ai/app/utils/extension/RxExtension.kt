/*
 * Ties a subscription to a CompositeDisposable inline; adding to a bag that is already disposed
 * disposes the subscription at once.
 */
package com.galtevik.ai.app.utils.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Hands this subscription to bag, which disposes of it when cleared.
 */
fun Disposable.disposedBy(bag: CompositeDisposable) {
    bag.add(this)
}
