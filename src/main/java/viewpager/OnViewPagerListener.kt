package viewpager

/** Page events of a full-screen vertical pager. */
interface OnViewPagerListener {
    /** The first page is laid out. */
    fun onInitComplete()

    /** A page left the screen; [isNext] when the pager moved forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** A page settled on screen; [isBottom] when it is the last one. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
