/*
 * Shows the rules screen for a treasure-hunt prize draw. It fills the screen with either fixed
 * sample figures or the figures of one prize activity. `start` serializes an optional
 * PrizeActivityBean to JSON under the "PARAMS" extra. `initView` parses that extra into
 * `prizeActivity`, formats the lucky number, drawing digits and last join time into views, and
 * then calls `buildRuleText`. That call must come after parsing, because `buildRuleText` picks
 * sample or real values by whether `prizeActivity` is null.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntRuleBinding
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import log.Logger

class MallTreasureHuntRuleActivity : BaseActivity<ActivityMallTreasureHuntRuleBinding>() {
    /**
     * Evaluated on first access in `initView`; it is null when the screen was started without a
     * bean.
     */
    private val jsonParams by lazy {
        intent.getStringExtra("PARAMS")
    }

    companion object {
        fun start(context: Context, bean: PrizeActivityBean? = null) {
            val intent = Intent(context, MallTreasureHuntRuleActivity::class.java)
            bean?.let {
                // The extra is only added for a non-null bean, so a missing extra means the screen
                // shows sample data.
                intent.putExtra("PARAMS", JsonUtil.toJSONString(it))
            }
            context.startActivity(intent)
        }
    }

    private var prizeActivity: PrizeActivityBean? = null

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.mall_treasure_hunt_rule_title))
            tvInfoOne.typeface = typefaceAlimamaShuHeiTi(this@MallTreasureHuntRuleActivity)
            tvInfoTow.typeface = typefaceAlimamaShuHeiTi(this@MallTreasureHuntRuleActivity)

            tvCode.typeface = typefaceAlimamaShuHeiTi(this@MallTreasureHuntRuleActivity)

            // Parsing is skipped for blank text or text ending in "{}". In that case
            // `prizeActivity` stays null and the sample view stays visible.
            if (!TextUtils.isEmpty(jsonParams)&&!jsonParams.endsWith("{}")) {
                Logger.info("params:$jsonParams")
                prizeActivity = JsonUtil.parseObject(jsonParams, PrizeActivityBean::class.java)
                tvCode.text = prizeActivity?.luckyNumber ?: ""

                //开奖号码
                try {
                    // Counts the characters of the drawing number's string form; this is 0 when
                    // the bean or the field is null, which skips the block.
                    var length = prizeActivity?.fiveDrawingNumber?.toString()?.length ?: 0
                    if (length > 0) {
                        var sb = StringBuffer()
                        var openNumbersSb = StringBuffer()
                        // Each character goes to both buffers. For example, "65640" gives "6 5 6 4
                        // 0 " in `sb` and "6、5、6、4、0、" in `openNumbersSb`.
                        for (i in 0..length - 1) {
                            sb.append(prizeActivity?.fiveDrawingNumber.toString().substring(i, i + 1)).append(" ")
                            openNumbersSb.append(prizeActivity?.fiveDrawingNumber.toString().substring(i, i + 1)).append("、")
                        }

                        openNumbers = openNumbersSb.toString()
                        if (!TextUtils.isEmpty(openNumbers)) {
                            // Drops the trailing separator, so "6、5、6、4、0、" becomes "6、5、6、4、0".
                            openNumbers = openNumbers.substring(0, openNumbers.length - 1)
                        }
                        tvOpenCode.text = sb.toString().trim()
                    }
                } catch (e: Exception) {
                    // On any exception the raw value is shown unformatted.
                    tvOpenCode.text = prizeActivity?.fiveDrawingNumber.toString()
                }
                //开奖时间
                try {
                    val length = prizeActivity?.lastJoinTime?.toString()?.length ?: 0
                    // Only values longer than three characters are split: the last three are kept
                    // as the millisecond part.
                    if (length > 3) {
                        val l = length - 3
                        val sb = StringBuffer()
                        // Characters before the millisecond part get ":" after every second one.
                        // For example, "155345499" has l = 6, so the loop builds "15:53:45:" and
                        // the final append gives "15:53:45:499".
                        for (i in 0..l - 1) {
                            sb.append(prizeActivity?.lastJoinTime!!.toString().substring(i, i + 1))
                            if (((i + 1) % 2) == 0) sb.append(":")
                        }
                        mViewBinding.tvOpenTime.text =
                            sb.append(prizeActivity?.lastJoinTime!!.toString().substring(l, length)).toString()
                    } else {
                        // Values of three or fewer characters are shown unchanged, or as an empty
                        // string when null.
                        mViewBinding.tvOpenTime.text = prizeActivity?.lastJoinTime?.toString() ?: ""
                    }
                } catch (e: Exception) {
                    mViewBinding.tvOpenTime.text = prizeActivity?.lastJoinTime.toString()
                }
                // The sample illustration is hidden once real activity data has been shown.
                tvSample.gone()
            }

        }
        buildRuleText()
    }

    /**
     * Holds the "、"-joined drawing digits written in `initView`; it stays empty when no activity
     * was parsed.
     */
    private var openNumbers = ""
    /**
     * Builds the rule paragraph by alternating headings coloured `color_333333` with body strings.
     * Sample constants fill the placeholders when `prizeActivity` is null; otherwise masked "x"
     * patterns are paired with the activity's values. It also sets `tvGs`.
     */
    private fun buildRuleText() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.apply {
            append("A：")
            setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            appendLine()
        }

        spannableStringBuilder.apply {
            if (prizeActivity == null) {
                append(getString(R.string.mall_treasure_hunt_rule_con_1, "15:53:45:499 ", "155345499"))
                mViewBinding.tvGs.text = getString(R.string.mall_treasure_hunt_rule_gs_num, "10000001")
            } else {
                // With real data the formatted time is masked, while the raw `lastJoinTime` digits
                // are shown as the example number.
                append(getString(R.string.mall_treasure_hunt_rule_con_1, "xx:xx:xx:xxx", "${prizeActivity?.lastJoinTime ?: ""}"))
                mViewBinding.tvGs.text = getString(R.string.mall_treasure_hunt_rule_gs_num, "${prizeActivity?.salt ?: 0}")
            }
        }

        spannableStringBuilder.apply {
            val index = length
            append("B：")
            // The span starts at `index - 1`, so it also covers the last character of the
            // preceding body text.
            setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), index - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannableStringBuilder.apply {
            if (prizeActivity == null) {
                append(getString(R.string.mall_treasure_hunt_rule_con_2, "6、5、6、4、0", "65640"))
            } else {
                append(getString(R.string.mall_treasure_hunt_rule_con_2, "x、x、x、x、x", prizeActivity?.fiveDrawingNumber ?: ""))
            }
        }

        spannableStringBuilder.apply {
            val index = length
            append(getString(R.string.mall_treasure_hunt_rule_con_3))
            setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), index - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannableStringBuilder.apply {
            if (prizeActivity == null) {
                append(getString(R.string.mall_treasure_hunt_rule_con_4, "10", "10"))
            } else {
                // `activityNumber` fills both format arguments; a null value shows as 0.
                append(getString(R.string.mall_treasure_hunt_rule_con_4, "${prizeActivity?.activityNumber ?: 0}", "${prizeActivity?.activityNumber ?: 0}"))
            }
        }

        spannableStringBuilder.apply {
            val index = length
            append(getString(R.string.mall_treasure_hunt_rule_con_5))
            setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), index - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The closing body text is appended without a colour span.
        spannableStringBuilder.append(getString(R.string.mall_treasure_hunt_rule_con_6))

        mViewBinding.tvCon.text = spannableStringBuilder

    }
}
