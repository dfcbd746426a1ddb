/*
 * Holds two search result lists, shows and users, both nullable and null by default.
 */
package com.dratetia.mall.bean.show

import com.dratetia.mall.bean.UserSearchResultBean

class ShowSearchResultBean(
    var showPlazaDTO: List<ShowInfoBean>? = null,
    var userSearchResult: List<UserSearchResultBean>? = null
)
