package com.quaromex.klib.extension

import android.content.res.Resources

/** Width of the screen in px. */
val Any.screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/** Height of the screen in px. */
val Any.screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels
