/*
 * The three states a view model's loading LiveData reports.
 */
package com.quaromex.klib.mvvm

enum class LoadingState {
    LOADING,
    SUCCESS,
    FAILURE
}
