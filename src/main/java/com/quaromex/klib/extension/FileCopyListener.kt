/*
 * Callbacks for a file copy's start, progress against a total, completion or failure.
 */
package com.quaromex.klib.extension

interface FileCopyListener {
    fun onCopyStart()
    fun onCopyProgress(progress: Long, total: Long)
    fun onCopyComplete()
    fun onCopyFailed(errorMessage: String?)
}
