/*
 * Lets the user pick a conversation member to @-mention from an alphabetically grouped list or a
 * name search. initView wires the listeners, observes the view model's member-id LiveData and
 * requests ids for targetId. When a non-empty id list arrives, the ids are saved and loadMembers
 * fetches group or discussion members. Each member, except the current user, is tagged with an
 * initial, sorted by BrandComparator and expanded into the lettered list and the side index strip.
 * Both the list and the search overlay read the shared members list, and a tap finishes the
 * activity and hands the user info to RongMentionManager.
 */
package com.dratetia.mall.ui.chat

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.extension.e
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean
import com.dratetia.mall.bean.go.MemberInfo
import com.dratetia.mall.databinding.ActivityMentionSelectiBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.adapter.MentionAdapter
import com.dratetia.mall.ui.chat.adapter.MentionSearchAdapter
import com.dratetia.mall.ui.common.adapter.CommonIndexAdapter
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.CharacterParser
import io.rong.imlib.RongIMClient
import io.rong.imlib.discussion.model.Discussion
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Collections
import java.util.Comparator
import java.util.Locale

class MentionSelectActivity : BaseActivity<ActivityMentionSelectiBinding>() {
    /**
     * Read from the "targetId" extra and passed to requestMemberIds, getGroupMembers and
     * getDiscussion; it is null when the extra is absent.
     */
    val targetId: String? by lazy {
        intent.getStringExtra("targetId")
    }

    @ViewModel
    val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this)[ChatViewModel::class.java]
    }

    /** 是否是搜索状态 */
    var searching = false

    /**
     * Filtered and sorted members: buildBrandList and searchMembers both read it, and each load
     * clears and refills it.
     */
    private val members: MutableList<MemberInfo> = ArrayList()

    /** 品牌的list */
    private val brandItems: MutableList<BaseBrandBean> = ArrayList()

    /** 品牌的索引 */
    private val brandIndexItems: MutableList<GoodsBrandIndexBean> = ArrayList()

    /** 搜索结果 */
    private val searchResults: MutableList<MemberInfo> = ArrayList<MemberInfo>()

    /** 成员列表Adapter */
    private val brandAdapter = MentionAdapter()

    /** 成员搜索Adapter */
    private val searchAdapter = MentionSearchAdapter(this, searchResults)

    /** 品牌索引Adapter */
    private val brandIndexAdapter = CommonIndexAdapter()

    /**
     * The no-argument Handler binds to the looper of the constructing thread, which for an
     * activity is the main thread, so posted work runs there.
     */
    private val handler = Handler()


    override fun initView() {
        super.initView()

        mViewBinding.run {
            // The adapter holds brandIndexItems itself, so buildBrandList only has to refill that
            // list and call notifyDataSetChanged.
            brandIndexAdapter.setNewInstance(brandIndexItems)
            titleBar.apply {
                tvTitle.text = getString(R.string.forward_select_title)
            }

            pageStateSwitcher.setOnRetryClickListener {
                loadMembers()
            }

            titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))

            //清除搜索的内容
            ivClear.setOnClickListener {
                // Setting the text to null afterwards makes the text watcher see empty input,
                // which hides ivClear without running another search.
                searchResults.clear()
                pageStateSearch.showContentView()
                searchAdapter.notifyDataSetChanged()
                etSearch.text = null
            }
            //返回
            titleBar.ivBack.setOnClickListener {
                // While searching, back closes the overlay instead of leaving. Focus is cleared
                // because the focus listener only reacts to gaining focus, so the next tap on the
                // field re-enters search mode.
                if (searching) {//搜索状态
                    pageStateSearch.gone()
                    etSearch.hideKeyboard()
                    searching = false
                    etSearch.setText(null)
                    etSearch.clearFocus()
                } else {//非搜索状态
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            //搜索搜索框点击搜索按钮
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The IME search key runs a full search, which toasts on empty input and hides
                    // the keyboard.
                    searchMembers()
                    return@setOnEditorActionListener true
                }
                false
            }

            //搜索框输入监听
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    //如果输入框有内容，显示清空按钮，否则隐藏
                    if (!TextUtils.isEmpty(etSearch.text.toString())) {
                        ivClear.visible()
                        // Passing false keeps the keyboard open during live search; empty text
                        // never reaches searchMembers from here, so the empty-input toast only
                        // comes from the IME action.
                        searchMembers(false)
                    } else {
                        ivClear.gone()
                    }
                }

            })
            // Gaining focus enters search mode: the flag is set, old results are dropped and the
            // overlay is shown with its content state.
            etSearch.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    searching = true
                    searchResults.clear()
                    searchAdapter.notifyDataSetChanged()
                    pageStateSearch.showContentView()
                    pageStateSearch.visible()
                }
            }
            brandAdapter.setNewInstance(brandItems)
            brandAdapter.setOnItemClickListener { _, _, position ->
                if (brandItems[position].itemType != 0) {//点击索引标题，不做处理
                    selectMember(brandItems[position] as MemberInfo)
                }
            }
            rvBrand.adapter = brandAdapter
            rvBrandIndex.adapter = brandIndexAdapter
            rvBrandIndex.setOnTouchListener(brandIndexTouchListener)

            searchAdapter.setOnItemClickListener { _, _, position ->
                selectMember(searchResults[position])
            }
            rvSearch.adapter = searchAdapter

            // The observer is registered before the request, and the ids it receives drive
            // loadMembers.
            observeData()
            viewModel.requestMemberIds(targetId)
        }

    }

    /**
     * On down and move, the list scrolls to the letter under the finger and a floating letter is
     * shown; up or cancel hides it. Returning true consumes every event, so the rest of the
     * gesture keeps arriving here.
     */
    private val brandIndexTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> scrollToBrandIndex(event)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mViewBinding.tvFloatBrandIndex.gone()
                else -> {}
            }
            return true
        }
    }

    /**
     * Finds the index row under the touch point and shows its letter. It then locates the first
     * header bean with that letter in brandItems and scrolls so that header sits at the top. For
     * example, if the "C" header is at position 5, it calls scrollToPositionWithOffset(5, 0).
     */
    fun scrollToBrandIndex(event: MotionEvent) {
        mViewBinding.tvFloatBrandIndex.visible()
        // Between rows no child is found, so the floating label stays visible with its previous
        // text.
        val child = mViewBinding.rvBrandIndex.findChildViewUnder(event.x, event.y) ?: return
        val tv = child.findViewById<TextView>(R.id.tvBrandIndex)
        // Newlines are removed so that the label text compares equal to brandLetter.
        val word = tv.text.toString().replace("\n", "")
        mViewBinding.tvFloatBrandIndex.text = word
        //查找第一个该首字母的位置
        val item = brandItems.filterIsInstance<GoodsBrandIndexBean>().firstOrNull { item -> item.brandLetter == word } ?: return
        // If no header has that letter, the function has already returned before reaching this
        // line.
        this.e("item:${item.brandLetter},index:${brandItems.indexOf(item)}")
        //列表移动到对应的索引位置
        mViewBinding.rvBrand.scrollToPosition(brandItems.indexOf(item))
        (mViewBinding.rvBrand.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(brandItems.indexOf(item), 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.setActive(false)
    }

    /** 根据是否处于搜索状态，切换对应的页面状态 */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                if (searching) {
                    mViewBinding.pageStateSearch.showLoadingView()
                } else {
                    mViewBinding.pageStateSwitcher.showLoadingView()
                }
            }
            LoadingState.FAILURE -> {
                if (searching) {
                    mViewBinding.pageStateSearch.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }
            }
            LoadingState.SUCCESS -> {
                if (searching) {
                    mViewBinding.pageStateSearch.showContentView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * 观察用户信息
     */
    fun observeData() {
        viewModel.memberIdsLiveData().observe(this) {
            // A null or empty id list is ignored, and the page state stays as it was.
            if (!it.isNullOrEmpty()) {
                viewModel.saveMemberIds(it)
                loadMembers()
            }
        }
    }

    /**
     * Turns the provider's users into MemberInfo entries, skipping nulls and the current user. The
     * initial is the uppercased first character of the spelling; anything outside A to Z becomes
     * "#". For example, a spelling of "zhang" gives "Z", "8abc" gives "#", and a null or empty
     * spelling gives "#".
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addGroupMembers(list: List<UserInfo?>) {
        members.clear()
        for (i in 0 until list.size) {
            val userInfo = list[i]

            if (userInfo !== null && userInfo.userId != RongIMClient.getInstance().currentUserId) {
                val memberInfo = MemberInfo(userInfo)
                val selling = CharacterParser.getInstance().getSelling(userInfo.name)
                val sort = if (selling != null && selling.isNotEmpty()) {
                    selling.substring(0, 1).uppercase(
                            Locale.getDefault(),
                    )
                } else {
                    "#"
                }
                if (sort.matches("[A-Z]".toRegex())) {
                    memberInfo.brandLetter = sort.uppercase(Locale.getDefault())
                } else {
                    memberInfo.brandLetter = "#"
                }

                members.add(memberInfo)
            }
        }
        // Sorting places equal letters next to each other, which buildBrandList needs so that it
        // emits exactly one header per letter.
        Collections.sort(members, BrandComparator.getInstance())

        refreshBrandList()
    }

    fun refreshBrandList() {
        buildBrandList()
    }

    /**
     * Walks the sorted members and inserts a GoodsBrandIndexBean header whenever the letter
     * differs from the previous member's. For example, letters A, A, B give [A header, A1, A2, B
     * header, B1] and the index [A, B].
     */
    fun buildBrandList() {
        brandItems.clear()
        brandIndexItems.clear()
        val brandList: MutableList<MemberInfo> = ArrayList()
        brandList.addAll(members)
        val list: MutableList<BaseBrandBean> = ArrayList()
        var lastBrandLetter: MemberInfo? = null

        for (item in brandList) {
            if (lastBrandLetter == null || lastBrandLetter.brandLetter != item.brandLetter) {
                val itemIndex = GoodsBrandIndexBean().apply {
                    this.brandLetter = item.brandLetter
                }
                list.add(itemIndex)
                brandIndexItems.add(itemIndex)
            }
            list.add(item)
            lastBrandLetter = item
        }
        brandItems.addAll(list)
        // The strip gets 16pt per letter, so 5 letters give 80pt, converted to pixels.
        mViewBinding.rvBrandIndex.layoutParams.height = AutoSizeUtils.pt2px(activity, 16F) * brandIndexItems.size
        brandAdapter.notifyDataSetChanged()
        brandIndexAdapter.notifyDataSetChanged()
    }

    /** 加载成员 */
    @SuppressLint("NotifyDataSetChanged")
    fun loadMembers() {
        // The type comes from an int extra that defaults to GROUP; only GROUP and DISCUSSION load
        // anything.
        val conversationType = Conversation.ConversationType.setValue(intent.getIntExtra("ConversationType", Conversation.ConversationType.GROUP.value))

        if (conversationType === Conversation.ConversationType.GROUP) {
            val groupMembersProvider = RongMentionManager.getInstance().groupMembersProvider
            // Without a provider nothing loads, and the page state is left unchanged.
            if (groupMembersProvider == null) {
                return
            }
            groupMembersProvider.getGroupMembers(targetId) { list ->
                if (list != null && list.isNotEmpty()) {
                    // An empty or null list is ignored. Otherwise the rebuild is posted through
                    // the handler, so it touches the lists and adapters on the main thread.
                    handler.post { addGroupMembers(list) }
                }
            }
        } else if (conversationType === Conversation.ConversationType.DISCUSSION) {
            // This path tags members the same way addGroupMembers does, but looks up each member
            // id's user info from RongUserInfoManager; ids whose info is null are skipped.
            RongIMClient.getInstance().getDiscussion(targetId, object : RongIMClient.ResultCallback<Discussion>() {
                override fun onSuccess(discussion: Discussion) {
                    members.clear()
                    for (s in discussion.memberIdList) {
                        val info = RongUserInfoManager.getInstance().getUserInfo(s)
                        if (info != null && info.userId != RongIMClient.getInstance().currentUserId) {
                            val memberInfo = MemberInfo(info)
                            val selling = CharacterParser.getInstance().getSelling(info.name)
                            var sort = if (selling != null && selling.isNotEmpty()) {
                                selling.substring(0, 1).uppercase(
                                        Locale.getDefault(),
                                )
                            } else {
                                "#"
                            }
                            if (sort.matches("[A-Z]".toRegex())) {
                                memberInfo.brandLetter = sort.uppercase(Locale.getDefault())
                            } else {
                                memberInfo.brandLetter = "#"
                            }

                            members.add(memberInfo)
                        }
                    }
                    Collections.sort(members, BrandComparator.getInstance())

                    refreshBrandList()
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    // Shows the error on the main page-state view, whose retry button calls
                    // loadMembers again.
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }
            })
        }
    }

    /**
     * Matches input as a case-sensitive substring of each member's name, skipping empty or null
     * names. For example, "an" matches "Zhang" but "AN" does not.
     */
    fun searchMembers(isDoRealSearch: Boolean = true) {
        val input: String = mViewBinding.etSearch.text.toString()
        if (TextUtils.isEmpty(input)) {
            toastShort(getString(R.string.select_city_search_null))
            return
        }
        val findMembers = ArrayList<MemberInfo>()

        for (i in members.indices) {
            val item = members[i]
            val userInfo = item.userInfo

            if (TextUtils.isEmpty(userInfo?.name)) continue
            if (userInfo?.name!!.contains(input)) {
                findMembers.add(item)
            }
        }
        //更新数据
        searchResults.clear()
        searchResults.addAll(findMembers)
        searchAdapter.notifyDataSetChanged()

        // With no matches the search overlay shows its empty view instead of a blank list.
        if (searchResults.size > 0) {
            mViewBinding.pageStateSearch.showContentView()
        } else {
            mViewBinding.pageStateSearch.showEmptyView()
        }
        // The keyboard is hidden only when isDoRealSearch is true, which is the default used by
        // the IME search action; the text watcher passes false.
        if (isDoRealSearch) {
            mViewBinding.etSearch.hideKeyboard()
        }
    }

    fun selectMember(memberInfo: MemberInfo) {
        // finish only schedules the close, so the mention below still runs; a null userInfo just
        // closes the screen without mentioning.
        finish()
        if (null != memberInfo.userInfo) {
            RongMentionManager.getInstance().mentionMember(memberInfo.userInfo)
        }
    }

    /**
     * Orders "@" first, "#" last and other letters alphabetically; equal letters compare as 0, and
     * because Collections.sort is stable, members within a letter keep their load order. For
     * example, "#" against "B" returns 1, and "A" against "C" returns a negative number.
     */
    class BrandComparator : Comparator<MemberInfo> {
        override fun compare(item1: MemberInfo, item2: MemberInfo): Int {
            return if (item1.brandLetter == item2.brandLetter) {
                0
            } else if (item1.brandLetter == "@" || item2.brandLetter == "#") {
                -1
            } else if (item1.brandLetter == "#" || item2.brandLetter == "@") {
                1
            } else {
                item1.brandLetter!!.compareTo(item2.brandLetter!!)
            }
        }

        companion object {
            private var instance: BrandComparator? = null
            /**
             * The instance is created on the first call and the same one is returned on later
             * calls.
             */
            fun getInstance(): BrandComparator? {
                if (instance == null) {
                    setInstance(BrandComparator())
                }
                return this.instance
            }

            private fun setInstance(instance: BrandComparator) {
                this.instance = instance
            }
        }
    }
}
