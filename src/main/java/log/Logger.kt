/*
 * Gives Kotlin and Java callers many aliases for debug, info, warning and error logging. All of
 * them stringify the message and pass it to Timber. A null message reaches Timber as null.
 */
package log

import timber.log.Timber

/**
 * The app's logging facade. Every call takes one message (often `e.message`) and goes to Timber,
 * whose tree the application plants.
 */
class Logger {
    /**
     * The instance and logger getters return the companion itself, so Java can chain calls from
     * either name.
     */
    companion object {
        /** `Logger.instance.x(...)` and `Logger.logger.x(...)` reach the same calls. */
        @JvmStatic
        val instance: Companion
            get() = this

        @JvmStatic
        val logger: Companion
            get() = this

        /**
         * d, debug, log, print, logd, logDebug and a all log at debug level.
         */
        @JvmStatic
        fun d(msg: Any?) = Timber.d(msg?.toString())

        @JvmStatic
        fun debug(msg: Any?) = Timber.d(msg?.toString())

        @JvmStatic
        fun log(msg: Any?) = Timber.d(msg?.toString())

        @JvmStatic
        fun log(tag: String?, msg: Any?) {
            // Timber's tag applies only to the next log call on this thread; a null tag leaves the
            // tree's own tag.
            if (tag != null) Timber.tag(tag)
            Timber.d(msg?.toString())
        }

        @JvmStatic
        fun print(msg: Any?) = Timber.d(msg?.toString())

        @JvmStatic
        fun logd(msg: Any?) = Timber.d(msg?.toString())

        @JvmStatic
        fun logDebug(msg: Any?) = Timber.d(msg?.toString())

        @JvmStatic
        fun a(msg: Any?) = Timber.d(msg?.toString())

        /**
         * info and logInfo are aliases of i, warn is an alias of w, and error, loge, logE and
         * logError are aliases of e.
         */
        @JvmStatic
        fun i(msg: Any?) = Timber.i(msg?.toString())

        @JvmStatic
        fun info(msg: Any?) = Timber.i(msg?.toString())

        @JvmStatic
        fun logInfo(msg: Any?) = Timber.i(msg?.toString())

        @JvmStatic
        fun w(msg: Any?) = Timber.w(msg?.toString())

        @JvmStatic
        fun warn(msg: Any?) = Timber.w(msg?.toString())

        @JvmStatic
        fun e(msg: Any?) = Timber.e(msg?.toString())

        @JvmStatic
        fun error(msg: Any?) = Timber.e(msg?.toString())

        @JvmStatic
        fun loge(msg: Any?) = Timber.e(msg?.toString())

        @JvmStatic
        fun logE(msg: Any?) = Timber.e(msg?.toString())

        @JvmStatic
        fun logError(msg: Any?) = Timber.e(msg?.toString())
    }
}
