/*
 * Describes one scored option: its average score, rating count, your own score and a per-value
 * breakdown in scoreValResults. getMyScoreViewCount maps a score to how many views display it.
 */
package com.dratetia.mall.bean.score

class ScoreOptionBean(
    var description: String? = null,
    var hotContent: String? = null,  //评分描述
    var id: String? = null,
    var imgUrl: String? = null,
    var lastScoreTime: String? = null, //最近评价时间
    var myScore: Int? = null,      //我的评价分数
    var score: Double? = null,     //平均评分
    var scoreCount: Int? = null,   //评分人数
    var scoreId: String? = null,
    var scoreValResults: MutableList<ScoreValBean>? = null, // 评分各个分值的人数
    var title: String? = null,
    var commCount: Int? = null, //总评论数
) {
    //我的评价布局View的显示个数
    fun getMyScoreViewCount(num: Int) : Int{
        // The count stays 0 unless one branch matches.
        var count = 0
        // Each pair of score points adds one view, which equals num divided by 2 and rounded up.
        // For example, num 7 gives 4 and num 2 gives 1.
        if (num <= 0) count = 0
        else if (num > 0 && num <= 2 ) count = 1
        else if (num > 2 && num <= 4) count = 2
        else if (num > 4 && num <= 6) count = 3
        else if (num > 6 && num <= 8) count = 4
        else if (num > 8 && num <= 10) count = 5
        // Zero, negative scores and scores above 10 all return 0.
        return count
    }
}
