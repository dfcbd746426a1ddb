/*
 * Groups a user's counts and two flags, all defaulting to zero or false, so it can be built
 * without arguments.
 */
package com.dratetia.mall.bean

data class UserSumData(
    var collectCount: Int = 0,
    var browseCount: Int = 0,
    var showCount: Int = 0,
    var showUpvoteCount: Int = 0,
    var latestUpvote: Boolean = false,
    var latestNews: Boolean = false,
    var myLatestNewsCount: Int = 0,
)
