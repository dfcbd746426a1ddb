/*
 * Carries one MallPageDataBean of ReleaseUserBean entries as a module; its item type is the
 * caller-given type rather than a fixed constant.
 */
package com.dratetia.mall.bean.home

import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.release.ReleaseUserBean

class MallHomeReleaseModuleBean(
    val type: Int,
    val bean: MallPageDataBean<ReleaseUserBean>
) : CommonModuleBean() {
    override val itemType: Int
        get() = type
}
