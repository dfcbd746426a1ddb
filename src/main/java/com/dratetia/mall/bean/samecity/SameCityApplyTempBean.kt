package com.dratetia.mall.bean.samecity

/**
 * 同城入驻暂存; no screen reads its fields yet.
 */
class SameCityApplyTempBean
