/*
 * Keeps the quiz result as one boolean in private SharedPreferences; it reads false until
 * markPassed writes true, and nothing here clears it.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context

/**
 * 标点使用规范的通过状态。
 */
object SpotNorm {
    private const val PREF = "spot_norm"
    private const val KEY = "passed_v2"

    fun passed(context: Context): Boolean =
        context.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(KEY, false)

    fun markPassed(context: Context) {
        context.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY, true).apply()
    }
}

/*
 * Builds the fixed quiz on the rules for sharing and using fishing spots (标点) as five SpotQuestion
 * values, in display order. Each question's answer names the correct option label, and tips is
 * keyed only by the wrong labels, so looking up the correct label in tips returns null and the ok
 * text covers that case.
 */
/**
 * A new list is built on every call; the last question is the only one whose answer is A, so its
 * tips are keyed by B and C instead.
 */
fun spotNormQuestions(): List<SpotQuestion> = listOf(
    SpotQuestion(
        title = "你想分享一个标点，以下哪种做法是正确的？",
        options = listOf(
            "A" to "随便填个位置",
            "B" to "填写准确的位置和真实的鱼获照片",
            "C" to "发网图"
        ),
        answer = "B",
        tips = mapOf(
            "A" to "不能随便填位置，标点位置要准确。",
            "C" to "不能发网图，请上传真实鱼获照片。"
        ),
        ok = "分享标点时，填写准确位置并上传真实鱼获照片。"
    ),
    SpotQuestion(
        title = "你准备使用平台上的标点，应该？",
        options = listOf(
            "A" to "钓友分享的都是假标点，不可信",
            "B" to "自行评估安全风险与标点真实性",
            "C" to "不用管，到了再说"
        ),
        answer = "B",
        tips = mapOf(
            "A" to "不要把钓友分享的标点一律当成假的，也不要默认全是真的。",
            "C" to "不能到了再看。使用前就要自行评估安全和真实性。"
        ),
        ok = "使用标点前，请自行评估安全风险和真实性，风险自担。"
    ),
    SpotQuestion(
        title = "以下哪种行为是明确禁止的？",
        options = listOf(
            "A" to "发布准确的标点",
            "B" to "发布涉及违法犯罪、骚扰、欺骗、违法交易或侵犯他人隐私的标点",
            "C" to "发布真实的标点"
        ),
        answer = "B",
        tips = mapOf(
            "A" to "发布准确的标点是允许的。",
            "C" to "发布真实的标点是允许的。"
        ),
        ok = "禁止发布涉及违法犯罪、骚扰、欺骗、违法交易或侵犯他人隐私的标点。"
    ),
    SpotQuestion(
        title = "如果你发现平台有虚假标点，应该？",
        options = listOf(
            "A" to "自己也发个假的报复",
            "B" to "举报该标点，由平台处理",
            "C" to "私下解决"
        ),
        answer = "B",
        tips = mapOf(
            "A" to "不要用虚假标点报复。",
            "C" to "不要私下解决，请走平台举报。"
        ),
        ok = "发现虚假标点请举报，由平台处理。"
    ),
    SpotQuestion(
        title = "你购买了一个付费标点，在这个标点上鱼了，你应该？",
        options = listOf(
            "A" to "可以和朋友分享这个标点",
            "B" to "叫上朋友去该标点网鱼、毒鱼、电鱼",
            "C" to "买一桶泥鳅半夜去打窝"
        ),
        answer = "A",
        tips = mapOf(
            "B" to "网鱼、毒鱼、电鱼是违法行为，明确禁止。",
            "C" to "半夜打窝不是正确做法。上鱼后，可以和朋友分享这个标点。"
        ),
        ok = "可以和朋友分享这个标点。"
    )
)
