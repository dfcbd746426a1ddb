/*
 * Builds a deep link that carries only the shop id and wraps it in copyable text. parseShopId
 * reads the id back out of pasted text.
 */
package com.dratetia.mall.util

/** 门店短链：只带门店 id，App 内跳路由。 */
object ShopSourceLink {

    const val TYPE = "sameCityShop"

    /** qianyue://qianyuefish?type=sameCityShop&id=门店id */
    fun build(shopId: Int): String =
        "qianyue://qianyuefish?type=sameCityShop&id=$shopId"

    /** 复制文案：钓鱼 emoji + 短链 + 复制提示。 */
    fun copyText(shopId: Int, shopName: String?): String {
        // A null or blank name falls back to the default label.
        val name = shopName?.trim().orEmpty().ifEmpty { "门店" }
        return "8🎣 ${build(shopId)} 复制打开潜越，查看门店「$name」"
    }

    /** 从文案里解析门店 id；非门店短链返回 null。 */
    fun parseShopId(text: String?): Int? {
        val t = text?.takeIf { it.isNotBlank() } ?: return null
        if (!t.contains("type=sameCityShop")) return null
        // A non-numeric id fails the match and gives null, and an id too large for Int also gives
        // null through toIntOrNull.
        val m = Regex("""[?&]id=(\d+)""").find(t)
        return m?.groupValues?.getOrNull(1)?.toIntOrNull()
    }
}
