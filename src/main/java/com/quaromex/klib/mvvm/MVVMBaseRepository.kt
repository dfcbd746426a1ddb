package com.quaromex.klib.mvvm

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the repositories: holds the subscriptions of the requests it starts through ApiManager.
 */
open class MVVMBaseRepository {

    private val disposables = CompositeDisposable()

    internal fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clear() {
        disposables.clear()
    }
}
