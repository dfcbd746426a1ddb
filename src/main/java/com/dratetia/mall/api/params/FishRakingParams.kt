/*
 * Holds an optional area, cpNo and numeric type, all null by default.
 */
package com.dratetia.mall.api.params

class FishRakingParams(var area: String? = null, var cpNo: String? = null, var type: Int? = null) {
}
