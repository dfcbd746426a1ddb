/*
 * One quiz question: labelled options, the correct label, wrong-label tips and summary text.
 */
package com.dratetia.mall.ui.punctuation

class SpotQuestion(
    val title: String,
    val options: List<Pair<String, String>>,
    val answer: String,
    val tips: Map<String, String>, // 错误选项提示
    val ok: String                 // 正确提示/总提示
)
