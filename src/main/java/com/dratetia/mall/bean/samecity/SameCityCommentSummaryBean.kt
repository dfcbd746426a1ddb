package com.dratetia.mall.bean.samecity

/**
 * 同城评价汇总; no screen reads its fields yet.
 */
class SameCityCommentSummaryBean
