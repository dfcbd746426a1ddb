/*
 * Builds and publishes a post made of text, an image set or a video, chosen goods and an optional
 * location. initView wires the views, restores a saved draft from ShowViewModel or else inserts a
 * topic passed in the intent extras, and loads the topic list. Goods picks and location or topic
 * picks come back through EventBus subscribers, which are registered in onCreate and unregistered
 * in onDestroy. Publishing checks the media and the text, uploads the media through the video
 * view's submit, then sends PublishRequestParams through publishShow. Leaving with any content
 * asks whether to keep a draft, which is written through updateShow and read back by restoreEdit.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.api.params.PublishRequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.CoverBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.show.FormatItemResult
import com.dratetia.mall.bean.show.MentionTopic
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.bean.show.ShowEditBean
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.databinding.ActivityPublishShowBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mall.MallShowActivity
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.show.adapter.PublishSelectGoodsAdapter
import com.dratetia.mall.ui.show.adapter.ShowTopicPublishAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.widget.edit.listener.EditDataListener
import ui.dialog.GoAlertDialog
import event.LocationTopicEvent
import com.dratetia.mall.event.SelectGoodsEvent
import java.text.DecimalFormat
import com.google.gson.reflect.TypeToken
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishShowActivity : BaseActivity<ActivityPublishShowBinding>(),
    PublishSelectGoodsAdapter.OnDeleteListener {

    /**
     * Passed to the editor's setMaxSize and checked again in insertTopic. For example, text of
     * 2995 characters plus a 6-character topic name gives 3001, which is over 3000, so the topic
     * is refused with a toast.
     */
    private val maxLength: Int = 3000
    private var location: LocationEventBean? = null

    private var dialog: GoAlertDialog? = null

    /**
     * getIntExtra falls back to -1 when the extra is absent, and loadTopicFromIntent only treats
     * values above -1 as a topic; the lazy value is null only when intent itself is null.
     */
    private val topicId: Int? by lazy {
        intent?.getIntExtra("TOPICS_ID", -1)
    }

    private val topicName: String? by lazy {
        intent?.getStringExtra("TOPICS_NAME")
    }
    /**
     * 视频管理
     */
    @ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this)[CommonVideModel::class.java]
    }
    /**
     * Handed to the goods adapter; every add or remove here is followed by notifyDataSetChanged,
     * and its size drives the four-goods limit and the exit check.
     */
    private val selectedGoods = mutableListOf<PublishGoodsBean>()
    private val selectGoodsAdapter: PublishSelectGoodsAdapter by lazy {
        PublishSelectGoodsAdapter(
            activity, selectedGoods
        )
    }
    @ViewModel
    private val showViewModel: ShowViewModel by lazy {
        ViewModelProvider(this)[ShowViewModel::class.java]
    }
    /**
     * Filled only by loadTopics; onTopicItemClick indexes it by adapter position, so it must stay
     * in step with what the adapter shows.
     */
    private val topics = mutableListOf<TopicBean>()
    private val topicAdapter: ShowTopicPublishAdapter by lazy {
        ShowTopicPublishAdapter(
            this,
            topics
        )
    }
    override fun initView() {
        super.initView()
        mViewBinding.llContent.setOnClickListener { hideKeyboardOnClick(mViewBinding, it) }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.show_publish_title)
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackClick(it) }
        mViewBinding.videoView.init(this, commonViewModel, "show")
        mViewBinding.etContent.setMaxSize(maxLength)
        // Lets a row's delete action reach onDelete(position), which removes that goods entry from
        // selectedGoods.
        selectGoodsAdapter.onDeleteListener = this
        mViewBinding.rvGoods.isNestedScrollingEnabled = false
        mViewBinding.rvGoods.adapter = selectGoodsAdapter
        mViewBinding.llSelectGoods.setOnClickListener { onSelectGoodsClick(it) }
        mViewBinding.llPublish.setOnClickListener { onPublishClick(it) }
        // Spaces the horizontal topic row with a 12pt gap converted to pixels for the current
        // screen.
        mViewBinding.rvTopic.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 12f))
                .build()
        )
        mViewBinding.rvTopic.adapter = topicAdapter
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            onTopicItemClick(mViewBinding, adapter, view, position)
        }
        mViewBinding.rlAddress.setOnClickListener { onAddressClick(it) }
        mViewBinding.rbTopic.setOnClickListener { onTopicButtonClick(mViewBinding, it) }
        // 监听编辑
        mViewBinding.etContent.setEditDataListener(object : EditDataListener {
            override fun onEditAddAt(text: String?, cursor: Int, value: Int) {

            }

            override fun onCloseEdit() {
            }

            override fun onEditAddHashtag(cursor: Int) {
            }

            // Only deletions (before > 0) are handled. If the editor still reports topics but
            // fewer than the adapter's selected map holds, the map is rebuilt from
            // formatResult.topicList with ids converted to Int; if no topic is left, the map is
            // emptied. For example, a map with one id and a user who erases that topic's text
            // leads to the else branch, which clears all highlighted chips.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入文本，判断删除的是话题，则删除红色
                if (before > 0) {
                    if (mViewBinding.etContent.getTopicLength() > 0) {
                        // 还有话题
                        if (mViewBinding.etContent.getTopicLength() < topicAdapter.selectedTopicIds.size) {
                            // 话题删除了一个
                            topicAdapter.selectedTopicIds.clear()
                            val topicList = mViewBinding.etContent.formatResult.topicList
                            topicList.forEach { result ->
                                topicAdapter.selectedTopicIds[result.id.toInt()] = result.name
                            }
                            topicAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // 没有话题了，请空
                        topicAdapter.selectedTopicIds.clear()
                        topicAdapter.notifyDataSetChanged()
                    }
                }
            }

        })

        // 获取编辑对象
        restoreEditOrTopic()
        // 加载话题数据
        loadTopics()
        // A null flag counts as false. The observer is attached before loadCollectStatus runs, so
        // the first result reaches the video view.
        showViewModel.collectFlag.observe(this) { collectValue ->
            mViewBinding.videoView.videoEnable = collectValue ?: false
        }
        showViewModel.loadCollectStatus()

    }

    /**
     * A stored draft takes precedence; the topic from the intent extras is inserted only when
     * there is no draft.
     */
    private fun restoreEditOrTopic() {
        val editBean = showViewModel.getEditBean()
        Logger.info("getEdit $editBean")
        if (editBean != null) {
            // 还原上次编辑的内容
            restoreEdit(editBean)
        } else {
            loadTopicFromIntent()
        }
    }

    private fun loadTopicFromIntent() {
        // Needs both an id above -1 and a non-empty name before building a TopicBean for
        // insertTopic.
        if (topicId != null && topicId!! > -1 && !TextUtils.isEmpty(topicName)) {
            // 加载上个页面带来的话题
            insertTopic(TopicBean(id = topicId, topicName = topicName))
        }
    }

    /**
     * The callback replaces the whole list, refreshes the adapter, and hides the topic row when
     * the list comes back empty.
     */
    private fun loadTopics() {
        // 加载话题列表
        showViewModel.loadTopicList { list ->
            topics.clear()
            topics.addAll(list)
            topicAdapter.notifyDataSetChanged()
            updateTopicVisibility()
        }
    }

    private fun updateTopicVisibility() {
        if (topics.isEmpty()) {
            mViewBinding.rvTopic.gone()
        } else {
            mViewBinding.rvTopic.visible()
        }
    }

    /**
     * Media, goods and location are restored unconditionally. Topic chips and mention spans are
     * restored only when the saved content is non-empty, because the spans are placed into that
     * restored text.
     */
    private fun restoreEdit(editBean: ShowEditBean) {
        // 还原选择的图片或者视频
        mViewBinding.videoView.setEdit(
            editBean.video,
            editBean.selectedImageList
        )
        // 还原选择的商品
        if (editBean.selectGoods != null) {
            selectedGoods.addAll(editBean.selectGoods!!)
            selectGoodsAdapter.notifyDataSetChanged()
        }
        // 还原 定位
        if (editBean.mSelectLocation != null) {
            location = editBean.mSelectLocation
            updateAddressText()
        }
        // 还原话题内容
        if (!TextUtils.isEmpty(editBean.content)) {
            mViewBinding.etContent.setText(editBean.content)
            // 还原选中话题的外层标签
            if (editBean.topicSelect != null && editBean.topicSelect.isNotEmpty()) {
                topicAdapter.selectedTopicIds = editBean.topicSelect
                topicAdapter.notifyDataSetChanged()
            }

            // 还原话题列表
            if (!TextUtils.isEmpty(editBean.topicContent)) {
                // The TypeToken carries the generic List<FormatItemResult> type so the JSON
                // written by saveDraft can be parsed back into a typed list.
                val topicList: TypeToken<List<FormatItemResult>> =
                    object : TypeToken<List<FormatItemResult>>() {}
                val topics = JsonUtil.parseArray<FormatItemResult>(
                    editBean.topicContent,
                    topicList.type
                )

                // Each span is clipped to the restored text length. For example, text of length 10
                // and a topic at fromIndex 6 with length 5 gives overLength 1, so a length of 4 is
                // used. Each insertion has its own try, so a bad entry is logged and the rest are
                // still applied.
                val length = mViewBinding.etContent.length()
                topics.forEach { topic ->
                    try {
                        var topicLength = topic.length
                        val overLength = topic.fromIndex + topicLength - length
                        if (overLength > 0) {
                            topicLength -= overLength
                        }
                        mViewBinding.etContent.insertConvert(
                            MentionTopic(
                                topic.id,
                                topic.name
                            ), topic.fromIndex, topicLength
                        )
                    } catch (e: Exception) {
                        Logger.error(e.message)
                    }
                }
            }
        }
    }


    /**
     * Uses the location name unless it is empty or contains the app_location_lon string, then
     * falls back to the address, and otherwise leaves the text empty. The resulting text is what
     * publish sends as the address field.
     */
    private fun updateAddressText() {
        val buffer = StringBuffer()
        if (!TextUtils.isEmpty(location?.name) && !location?.name!!.contains(getString(R.string.app_location_lon))) {
            buffer.append(location?.name)
        } else if (!TextUtils.isEmpty(location?.address)) {
            // 地址
            buffer.append(location?.address)
        }
        mViewBinding.tvAddress.text = buffer.toString()
    }

    /**
     * Refuses a topic whose name is empty or would push the text past maxLength. Otherwise it
     * marks the id in the adapter's selected map when the id is non-null, then inserts the mention
     * into the editor.
     */
    private fun insertTopic(topic: TopicBean) {
        if (TextUtils.isEmpty(topic.topicName)) {
            return
        }
        if (mViewBinding.etContent.length() + topic.topicName!!.length > maxLength) {
            toastShort(getString(R.string.input_con_max, maxLength.toString()))
            return
        }
        if (topic.id != null) {
            topicAdapter.selectedTopicIds[topic.id!!] = topic.topicName!!
            topicAdapter.notifyDataSetChanged()
        }
        mViewBinding.etContent.insert(MentionTopic(topic.id.toString(), topic.topicName))
        updateTopicVisibility()
    }

    private fun hideKeyboardOnClick(binding: ActivityPublishShowBinding, view: View) {
        binding.etContent.hideKeyboard()
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The four-goods limit is checked here, before the picker opens; with three goods the picker
     * opens, with four a toast is shown.
     */
    fun onSelectGoodsClick(view: View) {
        if (selectedGoods.size < 4) {
            goto(MallShowActivity::class.java)
        } else {
            toastShort(getString(R.string.show_goods_max_alert))
        }
    }

    fun onPublishClick(view: View) {
        publish()
    }

    /**
     * Values held here are shared by every instance for the life of the process; lastTopic is
     * reset to null in onDestroy.
     */
    companion object {
        const val REQUEST_CODE = 1
        var lastTopic: String? = null

        /** Goods id the goods pickers show as selected. */
        var publicShowSelectGoodsId: String? = null

        /**
         * Only records the id in publicShowSelectGoodsId; this is separate from the instance
         * onDelete(position), which edits the list.
         */
        fun onDelete(goodsId: String?) {
            publicShowSelectGoodsId = goodsId
        }

        /**
         * Both extras are always written, even when null; the receiving side reads TOPICS_ID with
         * a -1 default.
         */
        fun start(context: Context, topicId: Int? = null, topicName: String? = null) {
            val intent = Intent(context, PublishShowActivity::class.java)
            intent.putExtra("TOPICS_ID", topicId)
            intent.putExtra("TOPICS_NAME", topicName)
            context.startActivity(intent)
        }
    }

    /**
     * Position comes from the goods adapter; the whole list is redrawn after removal.
     */
    override fun onDelete(position: Int) {
        selectedGoods.removeAt(position)
        selectGoodsAdapter.notifyDataSetChanged()
    }

    /**
     * Registration here pairs with unregister in onDestroy, so onSelectGoodsEvent and onAddress
     * only receive events while the screen exists, on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        lastTopic = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * 选择商品后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectGoodsEvent(event: SelectGoodsEvent) {
        Logger.info("社区发布 接收Event刷新回调")
        // The event's goods must be non-null, because the non-null assertion throws otherwise; the
        // goods are appended after any already chosen.
        selectedGoods.add(event.goods!!)
        selectGoodsAdapter.notifyDataSetChanged()
    }


    /**
     * The button is disabled first, and each early exit and each failed upload calls
     * resetPublishButton to enable it again and dismiss the loading dialog. checkUpload returning
     * null means the media check failed. The loading dialog is shown only after both checks pass.
     */
    private fun publish() {
        loadingDialog.setCancelable(false)// 关闭返回键
        mViewBinding.llPublish.disable()
        // 视频或者图片的校验
        val images = mViewBinding.videoView.checkUpload()
        if (images == null) {
            resetPublishButton()
            return
        }
        // 内容校验
        val content = mViewBinding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            toastShort(getString(R.string.show_publish_content_empty_alert))
            resetPublishButton()
            return
        }
        loadingDialog.show()
        // 商品索引
        val goodsIndex = StringBuffer()
        // Joins goods ids with commas and no trailing comma; ids 12 and 34 give "12,34", and no
        // goods give an empty string.
        selectedGoods.forEachIndexed { i, good ->
            goodsIndex.append(good.goodsId)
            if (i != selectedGoods.size - 1) {
                goodsIndex.append(",")
            }
        }
        // 发布话题
        var topicContent: String? = null
        val topics = mutableListOf<Int>()
        // Collects every topic id, and when the last topic ends exactly at the end of the text,
        // its stored length is reduced by one. For example, content of length 8 and a last topic
        // at fromIndex 3 with length 5 gives a length of 4. The same adjustment is made in
        // saveDraft, and restoreEdit clips any span that still runs past the text.
        if (mViewBinding.etContent.getTopicLength() > 0) {
            val topicList = mViewBinding.etContent.formatResult.topicList
            topicList.forEach { result ->
                topics.add(result.id.toInt())
            }
            // 最后一个话题在文本末尾时，长度减一
            val topic = topicList[topicList.size - 1]
            if (topic.fromIndex + topic.length == content.length) {
                topic.length = topic.length - 1
            }
            topicContent = JsonUtil.toJSONString(topicList)
        }

        var lat: String? = null
        var lon: String? = null
        if (location?.latitude != null) {
            // Six fixed decimals, so a latitude of 31.2304 becomes "31.230400"; a missing
            // coordinate stays null.
            lat = DecimalFormat("0.000000").format(location?.latitude);
        }
        if (location?.longitude != null) {
            lon = DecimalFormat("0.000000").format(location?.longitude);
        }
        // Runs after the media upload; only success builds the request. In the video branch the
        // image list holds the video's uploaded image path, or an empty string, and the cover
        // comes from uploadImageBean. In the image branch the cover comes from the first selected
        // image when one exists.
        mViewBinding.videoView.submit { success ->
            if (success) {
                val publishRequestParams = PublishRequestParams(
                    null,
                    content,
                    goodsIndex.toString(),
                    lat,
                    lon,
                    location?.province,
                    mViewBinding.tvAddress.text.toString(),
                    location?.city,
                    location?.area,
                    topicContent,
                    if (topics.isEmpty()) null else topics,
                    null,
                    if (selectedGoods.isEmpty()) null else selectedGoods,
                    null,
                    null
                )
                if (mViewBinding.videoView.uploadVideoBean != null) {
                    // 视频
                    val imgList = mutableListOf<String>()
                    imgList.add(mViewBinding.videoView.uploadVideoBean!!.uploadedImagePath ?: "")
                    publishRequestParams.imgPathList = imgList
                    publishRequestParams.video = true
                    publishRequestParams.cover = CoverBean(
                        mViewBinding.videoView.uploadImageBean.width.toString(),
                        mViewBinding.videoView.uploadImageBean.height.toString(),
                        mViewBinding.videoView.uploadImageBean.uploadedImagePath,
                        ""
                    )
                } else {
                    // 图片
                    publishRequestParams.imgPathList = if (images.isEmpty()) null else images.toMutableList()
                    publishRequestParams.video = false
                    if (mViewBinding.videoView.selectedImageList.size > 0) {
                        val uploadImageBean = mViewBinding.videoView.selectedImageList[0]
                        publishRequestParams.cover = CoverBean(
                            uploadImageBean.width.toString(),
                            uploadImageBean.height.toString(),
                            uploadImageBean.uploadedImagePath,
                            ""
                        )
                    }
                }
                // 执行发布任务
                requestPublish(publishRequestParams)
            } else {
                resetPublishButton()
            }
        }
    }

    /**
     * On success, pending requests are cancelled, the success screen is opened with the result and
     * this screen finishes. On failure the button is enabled again.
     */
    private fun requestPublish(params: PublishRequestParams?) {
        mViewBinding.llPublish.disable()

        showViewModel.publishShow(params!!) { isSuccess, result ->
            if (isSuccess) {
                showViewModel.cancelRequests()
                ShowPublishSuccessActivity.start(this, -1, true, result)
                finish()
            } else {
                resetPublishButton()
            }
        }

    }

    private fun resetPublishButton() {
        mViewBinding.llPublish.enable()
        loadingDialog.dismiss()
    }

    /**
     * The system back action and the title bar back button both go through confirmExit instead of
     * closing directly.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Finishes at once only when the text, selected images, goods, location and uploaded video are
     * all empty. Otherwise the dialog offers to discard, which cancels requests and finishes, or
     * to keep, which saves a draft and finishes.
     */
    private fun confirmExit() {
        // 内容为空直接退出
        if (TextUtils.isEmpty(mViewBinding.etContent.text.toString()) && mViewBinding.videoView.selectedImageList.isEmpty() && selectedGoods.isEmpty() && location == null && mViewBinding.videoView.uploadVideoBean == null) {
            finish()
        } else {
            // 弹框询问
            dialog = GoAlertDialog(
                this,
                getString(R.string.edit_save_local_title),
                getString(R.string.edit_save_local_no),
                getString(R.string.edit_save_local_yes),
                submitColor = resources.getColor(R.color.color_CA00FF),
                cancelColor = resources.getColor(R.color.color_333333),
                onCancel = {
                    // 取消上传并退出
                    showViewModel.cancelRequests()
                    finish()
                },
                onSubmit = {
                    saveDraft()
                    finish()
                }
            )
            if (dialog!!.isShowing) {
                return
            }
            dialog?.show()
        }
    }

    /**
     * Pending uploads are cancelled before the current state is read. The topic JSON is built the
     * same way as in publish, and ShowEditBean stores the goods, location, chip map, topic JSON,
     * images, text, current user id and video that restoreEdit reads back.
     */
    private fun saveDraft() {
        // 退出，并将内容保存
        // 取消上传任务
        showViewModel.cancelRequests()
        // 读取内容
        val content = mViewBinding.etContent.text.toString()
        // 读取话题
        var topicCallbackJson: String? = null
        var topics = mutableListOf<Int>()
        if (mViewBinding.etContent.getTopicLength() > 0) {
            val topicList = mViewBinding.etContent.formatResult.topicList
            topicList.forEach { result ->
                topics.add(result.id.toInt())
            }
            val topic = topicList[topicList.size - 1]
            if (topic.fromIndex + topic.length == content.length) {
                topic.length = topic.length - 1
            }
            topicCallbackJson = JsonUtil.toJSONString(topicList)
        }

        // 保存内容封装成bean
        val draftBean = ShowEditBean(
            selectedGoods,
            location,
            topicAdapter.selectedTopicIds,
            topicCallbackJson,
            mViewBinding.videoView.selectedImageList,
            content,
            UserRepository.getUserBean()?.userId,
            mViewBinding.videoView.uploadVideoBean
        )
        // 保存草稿
        showViewModel.updateShow(draftBean)
        // 退出
        finish()
    }

    /**
     * [location]：用户选择的定位信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddress(event: LocationTopicEvent) {
        if (event.locationEvent != null) {
            location = event.locationEvent
            updateAddressText()
        }
        if (event.topic != null) {
            insertTopic(event.topic!!)
        }
    }

    /**
     * Opens the location picker with the show-publish activity type as its caller marker.
     */
    fun onAddressClick(view: View) {
        PunctuationLocationActivity.start(this, Keys.ACTIVITY_TYPE_SHOW_PUBLISH)
    }

    /**
     * Refuses any new topic while the editor already holds one. Otherwise it inserts the clicked
     * topic only if its id is not already in the selected map, so repeated clicks do nothing.
     */
    fun onTopicItemClick(
        binding: ActivityPublishShowBinding, adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ) {
        val topic = topics[position]
        if (binding.etContent.getTopicLength() >= 1) {
            // 只能被选择一个
            toastShort(getString(R.string.show_topic_max_alert))
        } else {
            if (topicAdapter.selectedTopicIds[topic.id] == null) {
                insertTopic(topic)
            }
        }
    }

    /**
     * Passes the ids of topics already present in the text to the topic search screen; the list is
     * empty when the editor holds none.
     */
    fun onTopicButtonClick(binding: ActivityPublishShowBinding, view: View) {
        val alreadyIds = mutableListOf<Int>()
            if (binding.etContent.getTopicLength() > 0) {
            val topics = binding.etContent.formatResult.topicList
            topics.forEach { result ->
                alreadyIds.add(result.id.toInt())
            }
        }
        ShowTopicFindActivity.start(this,alreadyIds)
    }

}
