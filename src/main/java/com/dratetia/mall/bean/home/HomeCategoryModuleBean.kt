/*
 * Category module data holding nullable nested lists of subcategory beans, reporting itemType 11.
 */
package com.dratetia.mall.bean.home

import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.bean.common.CommonModuleBean

//首页分类模块数据
class HomeCategoryModuleBean(val list: List<List<GoodsSubCategoryBean>>? = null) :CommonModuleBean(){

    override val itemType: Int get() {
       return 11
    }
}
