/*
 * Pairs a mutable list of ranking entries with a separate self entry; either may be null.
 */
package com.dratetia.mall.bean.punctuation

class PunctuationRankingBaseBean {
    var rankings: MutableList<PunctuationRankingBean>? = null
    var self: PunctuationRankingBean? = null
}
