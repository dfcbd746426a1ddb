/*
 * Lets a logged-in user copy their own ID, page through their fans and look someone up by ID, then
 * follow, follow back or open a chat. Fans load through followSearch into the followBean observer,
 * which fills the fans list that FanAdapter displays and drives load-more. A lookup sets searching
 * before calling userCenter, and the userCenter observer then runs friendsCheck to build the found
 * card. Taps on a row button and on the found card both go to act, which follows quietly,
 * re-checks the relationship and updates that one row or the card in place.
 */
package com.dratetia.mall.ui.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.constants.Keys
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.FollowBean
import com.dratetia.mall.databinding.ActivityAddFriendBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity

/**
 * 加好友：通过潜越ID查找想认识的人，或从自己的粉丝里关注回来。
 *
 * 规则：单向关注只是"关注"，互相关注后成为好友才能私信。
 */
class AddFriendActivity : BaseActivity<ActivityAddFriendBinding>() {

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, AddFriendActivity::class.java))
        }
    }

    /**
     * Both view models are created lazily through ViewModelProvider, so they belong to this
     * activity and are not created before first use.
     */
    @get:ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    @get:ViewModel
    private val chatViewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }

    /**
     * 一个人在本页的展示状态：followed=我已关注过ta；incoming=ta也关注了我；
     * friend=互相关注、已是好友。按钮文案据此切换。
     */
    data class Person(
        val userId: String,
        val nickname: String,
        val avatar: String?,
        val fanNum: Int,
        val followed: Boolean,
        val incoming: Boolean,
        val friend: Boolean
    ) {
        /**
         * The checks run in priority order, friend, then followed, then incoming. For example,
         * followed=true and incoming=true with friend=false shows "已关注" and never "回关".
         */
        val action get() = when {
            friend -> "聊天"
            followed -> "已关注"
            incoming -> "回关"
            else -> "关注"
        }
        /**
         * Uses the same order as action, so the status line always matches the button text.
         */
        val state get() = when {
            friend -> "已是好友，可以聊天"
            followed -> "已关注，等待对方回关"
            incoming -> "对方已关注你"
            else -> "互相关注后成为好友"
        }
    }

    /**
     * The adapter is built on this same list, so click positions index straight into it and
     * changing it needs only an adapter notify.
     */
    private val fans = mutableListOf<Person>()
    /**
     * Holds the next page to request, and only the followBean observer moves it forward.
     */
    private var pageNum = 1
    private var busy = false          // 关注/回关请求在途：防快速连点导致重复请求而误判
    private var searching = false     // 标记这一次 userCenter 响应是查找产生的，避免接住别处触发的结果
    private var waitLogin = false     // 进入时未登录，已跳去登录；回到本页后需重新加载
    /**
     * Holds the last person found by lookup. It stays null until a lookup succeeds, and the
     * found-card click handlers do nothing while it is null.
     */
    private var found: Person? = null

    private val adapter by lazy { FanAdapter(fans) }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        val me = UserRepository.getLoginUser()
        // This is empty when no one is logged in, and that both changes the label and turns the
        // copy button into a no-op.
        val myId = me?.userId ?: ""

        mViewBinding.titleBar.setTitle("加好友")
        mViewBinding.titleBar.setBackClick { finish() }

        mViewBinding.tvMyId.text =
            if (myId.isEmpty()) "登录后可查看潜越ID" else "我的潜越ID $myId"
        mViewBinding.btnCopy.setOnClickListener {
            val myId = UserRepository.getLoginUser()?.userId ?: ""
            if (myId.isEmpty()) return@setOnClickListener
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("id", myId))
            toastShort("已复制")
        }

        mViewBinding.rvFans.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvFans.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            PersonalCenterActivity.start(this, fans[position].userId)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_act) act(fans[position], position)
        }
        // Load-more passes false, so the pageNum already set by the observer is kept.
        adapter.loadMoreModule.setOnLoadMoreListener { loadFans(false) }

        mViewBinding.btnSearch.setOnClickListener { search() }
        // Any IME action starts a search, and returning true consumes the event.
        mViewBinding.etKeyword.setOnEditorActionListener { _, _, _ -> search(); true }
        mViewBinding.llFound.setOnClickListener {
            found?.let { PersonalCenterActivity.start(this, it.userId) }
        }
        // The index -1 tells act to update the found card instead of a list row.
        mViewBinding.btnFound.setOnClickListener { found?.let { act(it, -1) } }

        userViewModel.followBean.observe(this) {
            // Page 1 replaces the list and later pages append to it. For example, page 2 with
            // hasNextPage set makes pageNum 3 for the next load-more.
            if (it.page == 1) fans.clear()
            it.list.forEach { b -> fans.add(fromFan(b)) }
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) { pageNum = it.page + 1; adapter.loadMoreModule.loadMoreComplete() }
            else adapter.loadMoreModule.loadMoreEnd()
            // The empty label is shown only when the list ends up empty, and it is hidden
            // otherwise.
            mViewBinding.tvEmpty.takeIf { fans.isEmpty() }?.visible() ?: mViewBinding.tvEmpty.gone()
        }

        userViewModel.userCenterLiveData.observe(this) { uc ->
            // 只接查找产生的那次响应；别处触发的 userCenter 一律忽略
            if (!searching) return@observe
            searching = false
            // A response without a userId is dropped, and the previous found card stays as it was.
            val id = uc.userId ?: return@observe
            // Incoming is true when beFollow is true or isFollow is 2, and friend is true when the
            // check reports isFri or isFollow is 3. For example, isFollow=2 with isFri false gives
            // followed=false and incoming=true, so the button shows "回关".
            chatViewModel.friendsCheck(id) { chk ->
                found = person(
                    id, uc.nickname ?: "钓友", uc.avatar, uc.fanNum ?: 0,
                    uc.isFollow ?: 0, uc.beFollow == true || uc.isFollow == 2,
                    chk?.isFri == true || uc.isFollow == 3
                )
                bindFound()
            }
        }

        // Observers and listeners are registered before this check, but the first fan load happens
        // only for a logged-in user.
        if (!UserRepository.isLogin()) {
            waitLogin = true
            toastShort("请先登录")
            goto(WechatLoginActivity::class.java)
            return
        }
        loadFans(true)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (!waitLogin || !UserRepository.isLogin()) return
        waitLogin = false
        val myId = UserRepository.getLoginUser()?.userId ?: ""
        mViewBinding.tvMyId.text =
            if (myId.isEmpty()) "登录后可查看潜越ID" else "我的潜越ID $myId"
        loadFans(true)
    }

    /**
     * Page loading-state changes are deliberately ignored here.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) = Unit

    // ===== 自己的粉丝列表 =====

    private fun loadFans(refresh: Boolean) {
        if (!UserRepository.isLogin()) return
        // A refresh restarts at page 1, and the refresh flag is passed on to followSearch.
        if (refresh) pageNum = 1
        userViewModel.followSearch(pageNum, Keys.PAGE_SIZE, "", "fans", refresh)
    }

    /**
     * Every fan is marked incoming, and only isFollow 3 marks them as a friend.
     */
    private fun fromFan(f: FollowBean): Person {
        val isFollow = f.isFollow ?: 0
        return person(
            f.userId ?: "", f.nickname ?: "钓友", f.avatar, f.fanNum ?: 0,
            isFollow,
            incoming = true,            // 出现在粉丝列表，说明ta关注了我 => 关注=回关
            friend = isFollow == 3
        )
    }

    /**
     * Followed is true for isFollow 1 or 3 or when friend is true. For example, isFollow=1,
     * incoming=false and friend=false gives followed=true, so the button shows "已关注".
     */
    private fun person(id: String, name: String, avatar: String?, fan: Int,
                       isFollow: Int, incoming: Boolean, friend: Boolean) = Person(
        userId = id, nickname = name, avatar = avatar, fanNum = fan,
        followed = isFollow == 1 || isFollow == 3 || friend,
        incoming = incoming || isFollow == 2,
        friend = friend
    )

    // ===== 通过潜越ID查找 =====

    private fun search() {
        // The keyword is trimmed, so input made only of spaces counts as empty.
        val kw = mViewBinding.etKeyword.text?.toString()?.trim().orEmpty()
        if (!UserRepository.isLogin()) {
            toastShort("请先登录")
            goto(WechatLoginActivity::class.java)
            return
        }
        if (kw.isEmpty()) { toastShort("请输入潜越ID"); return }
        if (kw == UserRepository.getLoginUser()?.userId) { toastShort("这是你自己"); return }
        // The flag must be set before the request, otherwise the observer would drop the response.
        searching = true
        userViewModel.userCenter(kw)
    }

    private fun bindFound() {
        // Without a found person the card is left untouched.
        val p = found ?: return
        mViewBinding.llFound.visible()
        mViewBinding.tvFoundName.text = p.nickname
        mViewBinding.tvFoundId.text = "潜越ID ${p.userId}"
        mViewBinding.tvFoundState.text = p.state
        mViewBinding.btnFound.text = p.action
        paintAction(mViewBinding.btnFound, p.friend)
        Glide.with(this).load(p.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(mViewBinding.ivFound)
    }

    // ===== 关注 / 回关 =====

    /**
     * 关注或回关，成功后就地刷新该行（关注后按钮变"已关注/等待回关"，互相关注后变"聊天"）。
     * index=-1 表示来自查找结果区。
     */
    private fun act(p: Person, index: Int) {
        // Taps are dropped while a follow request is in flight. Friends open the chat directly,
        // and no follow request is made for them.
        if (busy) return
        if (p.friend) {
            ChatActivity.start(this, 1, p.userId)
            return
        }
        // 已单向关注，等对方回关：只做提示，避免重复发关注请求
        if (p.followed) {
            toastShort("等待对方回关后即可聊天")
            return
        }
        // Busy is cleared in the callback before ok is checked, so after a failed follow the user
        // can tap again.
        busy = true
        userViewModel.followQuiet(p.userId) { ok ->
            busy = false
            if (!ok) return@followQuiet
            // 静默刷新一次我们之间的关系
            chatViewModel.friendsCheck(p.userId) { chk ->
                val updated = p.copy(followed = true, friend = chk?.isFri == true)
                if (index < 0) {
                    found = updated; bindFound()
                } else if (index < fans.size) {
                    fans[index] = updated
                    adapter.notifyItemChanged(index)
                }
                toastShort(if (updated.friend) "已成为好友，可以聊天" else "已关注，对方回关后成为好友")
            }
        }
    }

    /** 把状态映射到按钮配色：好友态用绿色。 */
    @SuppressLint("SetTextI18n")
    private fun paintAction(btn: ShapeTextView, friend: Boolean) {
        // 好友态用深绿，其余用紫色
        val color = Color.parseColor(if (friend) "#1F8F4E" else "#8100A3")
        // The color goes into the shape builder, and intoBackground then applies it to the view's
        // background.
        btn.shapeDrawableBuilder.setSolidColor(color)
        btn.shapeDrawableBuilder.intoBackground()
    }

    // ===== 列表 Adapter =====

    inner class FanAdapter(data: MutableList<Person>) :
        BaseQuickAdapter<Person, BaseViewHolder>(R.layout.item_add_friend, data), LoadMoreModule {

        /**
         * Registering btn_act sends its taps to the child-click listener instead of the row-click
         * listener.
         */
        init { addChildClickViewIds(R.id.btn_act) }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: Person) {
            holder.setText(R.id.tv_name, item.nickname)
            holder.setText(R.id.tv_sub, "粉丝 ${item.fanNum}")
            val btn = holder.getView<ShapeTextView>(R.id.btn_act)
            btn.text = item.action
            paintAction(btn, item.friend)
            val avatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
            Glide.with(this@AddFriendActivity).load(item.avatar)
                .placeholder(R.drawable.ic_user_def_avatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(avatar)
        }
    }
}
