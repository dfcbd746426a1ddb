/*
 * Shows the badges of one achievement category, lets the user wear or take off an unlocked badge,
 * and shares an image of it. `start` puts the badge as JSON under "PARAMS" and the category under
 * "FLAG`. `initView` wires the views and calls `loadData`, which either fetches a badge list
 * through `GoViewModel` or shows the single passed badge. The thumbnail list and the `ViewPager2`
 * use the same `badges` list. Their selection is kept in step through `adapter.selectedPosition`,
 * which `updateActionButtons`, `onCancel` and `onMore` all use as an index into `badges`.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.databinding.ActivityAchievementDetailBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.go.adapter.AchievementImgAdapter
import com.dratetia.mall.ui.go.adapter.MyAchievementPageAdapter
import com.dratetia.mall.ui.go.fragment.AchievementFragment
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.fileAlert
import com.dratetia.mall.util.saveBitmapFile
import app.config.ServerConfig
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

class AchievementDetailActivity :
    BaseActivity<ActivityAchievementDetailBinding>() {
    /**
     * Raw JSON of the badge passed to `start`; null when `start` got no badge.
     */
    private val jsonParams by lazy {
        intent.getStringExtra("PARAMS")
    }
    /**
     * Category flag from `start`, compared in `loadData` and `onMore` against the three type names
     * of `AchievementFragment`.
     */
    private val type by lazy {
        intent.getStringExtra("FLAG")
    }
    /**
     * The same list instance is given to both adapters, so each change is followed by notifying
     * both of them.
     */
    private val badges: MutableList<BadgeDetailBean> = ArrayList()
    private val adapter: AchievementImgAdapter by lazy {
        AchievementImgAdapter(this, badges)
    }
    private val viewPageAdapter: MyAchievementPageAdapter by lazy {
        MyAchievementPageAdapter(this, badges, type)
    }

    @ViewModel
    val viewModel: GoViewModel by lazy { ViewModelProvider(this).get(GoViewModel::class.java) }
    /**
     * Every action control is hidden until `loadData` or `showBadges` selects an unlocked badge
     * and `updateActionButtons` reveals them.
     */
    override fun initView() {
        super.initView()
        getMViewBinding().titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        getMViewBinding().titleBar.ivMore.setOnClickListener {
            onMore()
        }
        getMViewBinding().titleBar.llContainer.setBackgroundColor(
            resources.getColor(
                com.dratetia.mall.R.color.color_transparent
            )
        )

        getMViewBinding().btnCancel.setOnClickListener {
            onCancel()
        }
        getMViewBinding().btnSubmit.setOnClickListener {
            onShareClick()
        }

        // Tapping a thumbnail only moves the pager; the selection itself is updated in
        // `pageChangeCallback`.
        adapter.setOnItemClickListener { _, _, position ->
            // 检查当前选项
            if (getMViewBinding().viewPage.currentItem != position) {
                getMViewBinding().viewPage.currentItem = position
            }
        }
        getMViewBinding().rvList.adapter = adapter
        // Turning the item animator off keeps `notifyItemChanged` on a selection change from
        // playing the change animation.
        getMViewBinding().rvList.itemAnimator = null

        //设置适配器
        getMViewBinding().viewPage.registerOnPageChangeCallback(pageChangeCallback)
        getMViewBinding().viewPage.adapter = viewPageAdapter

        getMViewBinding().btnSubmit.invisible()
        getMViewBinding().btnCancel.invisible()
        getMViewBinding().titleBar.ivMore.invisible()

        loadData()
    }

    /**
     * Wear, share and more are shown only when a selected badge exists and is unlocked; `-1` means
     * no selection.
     */
    fun updateActionButtons() {
        if (adapter.selectedPosition > -1) {
            if (badges[adapter.selectedPosition].unlocked == true) {
                getMViewBinding().btnSubmit.visible()
                getMViewBinding().btnCancel.visible()
                getMViewBinding().titleBar.ivMore.visible()

                updateCancelButton()
            } else {
                getMViewBinding().btnSubmit.invisible()
                getMViewBinding().btnCancel.invisible()
                getMViewBinding().titleBar.ivMore.invisible()
            }
        } else {
            getMViewBinding().btnSubmit.invisible()
            getMViewBinding().btnCancel.invisible()
            getMViewBinding().titleBar.ivMore.invisible()
        }
    }

    /**
     * Sets the label from the `wear` flag of the selected badge; callers must make sure
     * `selectedPosition` is a valid index.
     */
    fun updateCancelButton() {
        if (badges[adapter.selectedPosition].wear == true) {
            getMViewBinding().btnCancel.text =
                getString(com.dratetia.mall.R.string.achievement_detail_user_badge_no_cancel)
        } else {
            getMViewBinding().btnCancel.text =
                getString(com.dratetia.mall.R.string.achievement_detail_user_badge_no)
        }
    }


    /**
     * Nothing loads when the extra is empty or contains "{}", and an unknown flag leaves the
     * screen with no badges and hidden actions.
     */
    private fun loadData() {
        if (!TextUtils.isEmpty(jsonParams)) {
            val p: String = jsonParams.orEmpty()
            if (!p.contains("{}")) {
                // `badgeDetail` keeps the passed badge; its `id` is used to fetch the list, and
                // its `myData` and `unit` form the count suffix and the image title.
                badgeDetail = JsonUtil.parseObject(p, BadgeDetailBean::class.java)
                if (type == AchievementFragment.fishingTypeName) {
                    viewModel.loadBadgeDetailsById(badgeDetail?.id) {
                        showBadges(it)
                    }
                } else if (type == AchievementFragment.specialTypeName) {
                    viewModel.loadBadgeDetailsByType(badgeDetail?.id) {
                        showBadges(it)
                    }
                } else if (type == AchievementFragment.challengeTypeName) {
                    // For a challenge badge only that one badge is shown, so the content area gets
                    // a fixed 485pt height and the thumbnail list is hidden.
                    getMViewBinding().llContent.layoutParams.height = AutoSizeUtils.pt2px(this, 485f)
                    badges.clear()
                    badges.add(badgeDetail!!)
                    if (badgeDetail?.unlocked == true) {
                        adapter.selectedPosition = 0
                    } else {
                        adapter.selectedPosition = -1
                    }

                    adapter.notifyDataSetChanged()
                    viewPageAdapter.notifyDataSetChanged()
                    getMViewBinding().rvList.gone()
                    updateActionButtons()
                }
            }
        }
    }

    /**
     * The loading dialog is made non-cancelable while the request runs; each success callback
     * makes it cancelable again.
     */
    private fun onCancel() {
        loadingDialog.setCancelable(false)
        // 是否穿戴
        if (badges[adapter.selectedPosition].wear == true) {
            // 取消穿戴
            viewModel.setBadgeEnabled(
                badges[adapter.selectedPosition].userBadgeNo,
                false
            ) {
                toastShort(
                    getString(com.dratetia.mall.R.string.achievement_detail_user_badge_no_cancel_success)
                )
                loadingDialog.setCancelable(true)
                badges[adapter.selectedPosition].wear = false
                updateCancelButton()
            }
        } else {
            // 设置穿戴
            viewModel.setBadgeEnabled(
                badges[adapter.selectedPosition].userBadgeNo,
                true
            ) {
                toastShort(
                    getString(com.dratetia.mall.R.string.achievement_detail_user_badge_no_success)
                )
                loadingDialog.setCancelable(true)
                // Wearing one badge clears the `wear` flag on every badge in the list first, so at
                // most one is marked as worn here.
                for (b in badges) {
                    b.wear = false
                }
                badges[adapter.selectedPosition].wear = true
                updateCancelButton()
            }
        }
    }

    /**
     * Unregisters the page callback added in `initView`.
     */
    override fun onDestroy() {
        super.onDestroy()
        getMViewBinding().viewPage.unregisterOnPageChangeCallback(pageChangeCallback)
    }


    /**
     * A null or empty result leaves the current list and views unchanged.
     */
    private fun showBadges(list: List<BadgeDetailBean>?) {
        if (list != null && list.isNotEmpty()) {
            badges.clear()
            badges.addAll(list)
            // `index` ends at the number of unlocked badges minus one; for example, three unlocked
            // badges give 2, and none leaves it at -1.
            var index = -1
            badges.forEach {
                if (it.unlocked == true) {
                    index++
                }
            }
            if (index > -1) {
                adapter.selectedPosition = index
                // The suffix is `myData` followed by `unit` from the passed badge. For example,
                // "12" and "kg" give "12kg". A missing `myData` becomes "0" and a missing `unit`
                // becomes "".
                viewPageAdapter.countSuffix =
                    (badgeDetail?.myData ?: "0") + (badgeDetail?.unit ?: "")
                getMViewBinding().viewPage.currentItem = index
            } else {
                viewPageAdapter.countSuffix = ""
                adapter.selectedPosition = -1
            }

            adapter.notifyDataSetChanged()
            viewPageAdapter.notifyDataSetChanged()
            updateActionButtons()
        }
    }

    /**
     * Set in `loadData` from the "PARAMS" JSON; it stays null when nothing was parsed.
     */
    private var badgeDetail: BadgeDetailBean? = null

    /**
     * Each page change redraws the old and new thumbnails and refreshes the buttons. When the
     * page's badge is unlocked, it also rebuilds the hidden share view, which `onMore` later
     * captures.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val old = adapter.selectedPosition
            if (position != old) {
                adapter.notifyItemChanged(old)
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
                updateActionButtons()
            }
            if (badges[position].unlocked == true) {
                loadShareView(badges[position])
            }
        }
    }

    /**
     * The QR code encodes the badge's share URL, or an empty string when that is null, at a size
     * of 50pt converted to pixels.
     */
    private fun loadShareView(badge: BadgeDetailBean) {
        viewModel.generateQrCode(
            badge.shareUrl.orEmpty(),
            AutoSizeUtils.pt2px(this, 50f)
        ) {
            getMViewBinding().shareView.setData(badge, it, type)
        }
    }

    /**
     * `fileAlert` runs the block only after its own check passes. The block saves the share view's
     * bitmap to a fixed file name, so each share overwrites the previous image.
     */
    private fun onMore() {
        fileAlert(this@AchievementDetailActivity) {
            Logger.log("\u6743\u9650\u7533\u8bf7\u6210\u529f\uff0c\u5f00\u59cb\u5b58\u50a8\u6587\u4ef6")
            val file = saveBitmapFile(
                getMViewBinding().shareView.getBitmap(),
                ServerConfig.externalDir + "share_img_achievement.png"
            )

            // A failed save shows a toast and opens no dialog.
            if (file == null) {
                toastShort(getString(com.dratetia.mall.R.string.file_input_local_error))
            } else {
                // The dialog offers one menu entry, 5, and choosing it opens
                // `AchievementImgActivity` with a bean chosen by the category flag.
                ShareDialog(this@AchievementDetailActivity, menuTypes = arrayOf(
                    5
                ), shareBean = ShareBean(
                    shareImgUrl = file.absolutePath,
                    shareType = 2
                ),
                    onItemClick = { what ->
                        if (what == 5) {
                            // Fishing and special badges open the selected badge from the list,
                            // titled with the same "myData + unit" text as the count suffix.
                            if (type == AchievementFragment.fishingTypeName) {
                                AchievementImgActivity.start(
                                    this@AchievementDetailActivity,
                                    bean = badges[adapter.selectedPosition],
                                    title = (badgeDetail?.myData ?: "0") + (badgeDetail?.unit
                                        ?: ""), imageFlag = type
                                )
                            } else if (type == AchievementFragment.specialTypeName) {
                                AchievementImgActivity.start(
                                    this@AchievementDetailActivity,
                                    bean = badges[adapter.selectedPosition],
                                    title = (badgeDetail?.myData ?: "0") + (badgeDetail?.unit
                                        ?: ""), imageFlag = type
                                )
                            } else if (type == AchievementFragment.challengeTypeName) {
                                // A challenge badge opens the badge passed in, with no title.
                                AchievementImgActivity.start(
                                    this@AchievementDetailActivity,
                                    bean = badgeDetail, imageFlag = type
                                )
                            }
                        }
                    }).show()
            }
        }

    }

    companion object {
        /**
         * A null badge adds no "PARAMS" extra, so `loadData` shows nothing. The flag is always
         * put, even when it is null.
         */
        fun start(context: Context, badge: BadgeDetailBean? = null, flag: String? = null) {
            val intent = Intent(context, AchievementDetailActivity::class.java)
            badge?.let {
                intent.putExtra("PARAMS", JsonUtil.toJSONString(it))
            }
            intent.putExtra("FLAG", flag)
            context.startActivity(intent)
        }
    }

    /**
     * The submit button runs the same save-and-share flow as the title bar's more icon.
     */
    fun onShareClick() {
        onMore()
    }
}
