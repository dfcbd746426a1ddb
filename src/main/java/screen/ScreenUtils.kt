package screen

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.fragment.app.Fragment

/**
 * Status-bar and system-bar sizes in pixels, read from the system's own dimensions.
 */
object ScreenUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    /** Same value as [getStatusBarHeight]. */
    @JvmStatic
    fun getBarHeight(context: Context): Int = getStatusBarHeight(context)

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = systemDimen(context, "navigation_bar_height")

    /** Height of whatever covers the bottom of the window now (navigation bar or keyboard). */
    @JvmStatic
    fun getBottomBarHeight(activity: Activity): Int {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        return (decorView.rootView.height - visible.bottom).coerceAtLeast(0)
    }

    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

/** Status-bar height for a fragment's host. */
fun Fragment.statusBarHeight(): Int = ScreenUtils.getStatusBarHeight(requireContext())
