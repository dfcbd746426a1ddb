package com.dratetia.mall.bean.professio

// 佣金比例
data class PunctuationProWalletBean(var commissionRate: Int? = null, var availableBalance: Double? =null)
