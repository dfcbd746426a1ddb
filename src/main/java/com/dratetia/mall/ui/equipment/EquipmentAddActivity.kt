/*
 * Adds, edits or shows equipment entries, either single products or rod-and-wheel combos. The
 * launcher stores a status, a JSON payload and a combo flag in the intent. initView reads these
 * lazily, sets up the title and three RecyclerViews, and calls loadData, which fills the lists
 * from the JSON or seeds one blank row per mode. Product picking goes through selectProduct, and
 * the chosen product returns later as an EquipmentAddEvent over EventBus, which is registered in
 * onCreate and unregistered in onDestroy. Submit and delete go through the view model; on success
 * they post a refresh or delete event and finish.
 */
package com.dratetia.mall.ui.equipment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.bean.equipment.EquipmentTagBean
import com.dratetia.mall.databinding.ActivityEquipmentAddBinding
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.ui.dialog.equipment.EquipmentTypeSelectDialog
import com.dratetia.mall.ui.equipment.adapter.EquipmentAddAdapter
import com.dratetia.mall.ui.equipment.adapter.EquipmentComboAddAdapter
import com.dratetia.mall.ui.equipment.adapter.EquipmentTagAdapter
import com.dratetia.mall.ui.mall.MallShowActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import equipment.EquipmentAddTagDialog

import log.Logger

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

import com.dratetia.mall.event.equipment.EquipmentAddEvent
import com.dratetia.mall.event.equipment.EquipmentComboEvent
import com.dratetia.mall.event.equipment.EquipmentEvent

/**
 * 设备页面  新增
 */
class EquipmentAddActivity : BaseActivity<ActivityEquipmentAddBinding>() {


    /**
     * Status values read back from the STATUS extra; STATUS_UNSET matches the -1 default that
     * optionType falls back to when no status is stored.
     */
    companion object Launcher {
        const val STATUS_UNSET = -1
        const val STATUS_EDIT = 1
        const val STATUS_VIEW = 2


        /**
         * @param status 不传 默认单品、组合模式可以切换  1编辑状态  2详情
         */
        fun start(context: Context, isCombo: Boolean,  status: Int? = null, bean: EquipmentBean? = null ,comboBean: EquipmentComboBean? = null) {
            val intent = Intent(context, EquipmentAddActivity::class.java)
            // A null status leaves optionType at its -1 default, which initView and loadData treat
            // as plain add mode.
            intent.putExtra("STATUS", status)
            // Only the bean matching isCombo is serialized under PARAMS. A comboBean passed with
            // isCombo false sends no payload, and loadData then treats the screen as a fresh add.
            if (isCombo){
                if (comboBean != null){
                    intent.putExtra("PARAMS", JsonUtil.toJSONString(comboBean))
                }
            }else{
                if (bean != null){
                    intent.putExtra("PARAMS", JsonUtil.toJSONString(bean))
                }
            }

            // FLAG later picks both the JSON parse type in loadData and the initial value of
            // isComboMode.
            intent.putExtra("FLAG", isCombo)
            context.startActivity(intent)
        }
    }


    /**
     * A missing PARAMS gives null, which loadData treats like an empty payload.
     */
    private  val jsonParams:String? by lazy { intent?.getStringExtra("PARAMS") }
    /**
     * Nullable only because of intent?; a missing FLAG reads as false.
     */
    private  val isComboIntent:Boolean? by lazy { intent?.getBooleanExtra("FLAG",false) }
    /**
     * Any value other than STATUS_EDIT or STATUS_VIEW, including -1, gives the add-mode title and
     * submit behaviour.
     */
    private  val optionType:Int? by  lazy { intent?.getIntExtra("STATUS",-1) }

    /**
     * 组合模式 数据源
     */
    private  val comboList = mutableListOf<EquipmentComboBean>()
    /**
     * 单品模式 数据源
     */
    private  val equipmentList = mutableListOf<EquipmentBean>()
    /**
     * 标签列表
     */
    private  val tagList = mutableListOf<EquipmentTagBean>()


    /**
     * 设备ViewModel
     */
    @ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[EquipmentViewModel::class.java]
    }

    /**
     * 标签适配器
     */
    private val tagAdapter by lazy {
        EquipmentTagAdapter(tagList)
    }

    /**
     * 组合适配器
     */
    private val comboAdapter by lazy {
        // The callback reports the tapped row and whether its rod or wheel slot was chosen, and
        // selectProduct records both.
        EquipmentComboAddAdapter(this, comboList,optionType){ position, isRod->
            selectProduct(position,isRod)
        }
    }
    /**
     * 单品适配器
     */
    private val equipmentAdapter by lazy {
        // Single-product rows report only a position, so isRod is always false for them.
        EquipmentAddAdapter(this, equipmentList,optionType) {
            selectProduct(it,false)
        }

    }


    /**
     * 是否是组合模式
     */
    private var isComboMode = false

    /**
     * 当前点击位置
     */
    private var mClickPosition :Int? = null
    /**
     * 组合模式下是竿还是轮
     */
    private var isRod :Boolean = false


    /**
     * A 5pt corner radius in pixels, used by showTypeDialog to switch the type selector between
     * fully rounded and top-only rounded corners.
     */
    private  val  radius: Float  by lazy {
        AutoSizeUtils.pt2px(this,5f).toFloat()
    }




    /**
     * Pairs with the unregister in onDestroy; without it, onEvent never receives the product
     * chosen in the mall picker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    override fun initView() {
        super.initView()
        val binding = getMViewBinding()
        binding.title.setBackClick(backCallback = { onBackPressed() })
        binding.title.transparentBg()
        // The title reflects optionType; only view mode also changes the description heading.
        when(optionType){
            STATUS_EDIT->{
                binding.title.setTitle(getString(R.string.equipment_edit_title))
            }
            STATUS_VIEW->{
                binding.title.setTitle(getString(R.string.equipment_look_title))
                binding.tvDesTitle.text = getString(R.string.equipment_add_des_title_show)
            }
            else->{
                binding.title.setTitle(getString(R.string.equipment_add_title))
            }
        }

        // View mode gets no submit button, so updateSubmit can only run in add or edit mode.
        if (optionType != STATUS_VIEW){
            binding.title.setMoreText(text = getString(R.string.equipment_add_submit), callback = {
                SingleClick.click {
                    updateSubmit()
                }
            })
            binding.title.styleSubmitMore()
        }

        binding.llType.setOnClickListener { showTypeDialog() }
        binding.llApply.setOnClickListener { openFeedback() }
        binding.btnAdd.setOnClickListener { addRow() }



        binding.rvList.adapter = equipmentAdapter
        binding.rvListCombo.adapter = comboAdapter
        binding.rvListCombo.isNestedScrollingEnabled = false
        binding.rvList.isNestedScrollingEnabled = false
        // The lists are always redrawn whole with notifyDataSetChanged, and item animations are
        // turned off for them.
        binding.rvList.itemAnimator = null
        binding.rvList.addItemDecoration(LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
            .isShowLastDivider(false).setOrientation(RecyclerView.VERTICAL).build())
        binding.rvListCombo.addItemDecoration(LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
            .isShowLastDivider(false).setOrientation(RecyclerView.VERTICAL).build())
        binding.rvListCombo.itemAnimator = null
        binding.rvList.isNestedScrollingEnabled = false
        binding.rvListCombo.isNestedScrollingEnabled = false
        // Delete acts only on row 0 of the current mode's list; see deleteEquipment.
        binding.llDel.setOnClickListener {
            SingleClick.click {
                deleteCurrent()
            }
        }


        binding.rvTag.adapter = tagAdapter
        binding.rvTag.itemAnimator = null
        binding.rvTag.isNestedScrollingEnabled = false
        // Tags are laid out four per row.
        val layoutManager = GridLayoutManager(this, 4)
        binding.rvTag.layoutManager = layoutManager
        binding.rvTag.addItemDecoration(GridItemDecoration.Builder(activity).horSize(AutoSizeUtils.pt2px(activity, 5f))
            .verSize(AutoSizeUtils.pt2px(activity, 5f)).build())
        // Selecting a tag only sets tagAdapter.keyword, which buildEquipmentBean and
        // buildComboBean submit as the tag in edit mode.
        tagAdapter.setOnItemClickListener { _, _, position ->
            //如果为详情模式  标签不能修改 也不能新增
            if (optionType == STATUS_VIEW) return@setOnItemClickListener
            val bean = tagList[position]
            //为其它时  打开弹窗  否则 选中该标签
            if (bean.isOther == true){
                showAddTagDialog()
            } else {
                tagAdapter.keyword = bean.name
                tagAdapter.notifyDataSetChanged()
            }
        }

        // Both sections start hidden; loadData shows them only when a payload for an existing
        // entry was passed.
        binding.llDes.gone()
        binding.llTag.gone()


        // loadData must run before updateTypeLabel because it sets isComboMode from the intent. In
        // the other order a combo entry would first show the single list.
        loadData()

        updateTypeLabel()

    }

    /**
     * Both adapters stay attached; switching mode only swaps which list is visible, so rows in the
     * hidden list are kept.
     */
    private fun showComboList(){
        val binding = getMViewBinding()
        binding.rvList.gone()
        binding.rvListCombo.visible()
    }
    private fun showSingleList(){
        val binding = getMViewBinding()
        binding.rvList.visible()
        binding.rvListCombo.gone()
    }

    /**
     * 提交验证条件生成
     */
    private fun updateSubmit() {

        // Disabled until onSubmitted re-enables it. Every validation failure calls
        // onSubmitted(false) directly, and the save paths depend on the view-model callback.
        getMViewBinding().title.moreView.disable()
        if (isComboMode){
            submitEquipmentCombo()
        }else{
            submitEquipment()
        }
    }

    /**
     * 刷新类型
     */
    private fun updateTypeLabel() {
        // Keeps the type label and the visible list in step with isComboMode.
        if (isComboMode){
            getMViewBinding().tvType.text = this.getString(R.string.equipment_type_combo)
            showComboList()
        }else{
            getMViewBinding().tvType.text = this.getString(R.string.equipment_type_single)
            showSingleList()

        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Null, empty, or any JSON text containing "{}" counts as a new entry. One blank row goes
        // into both lists so either mode has a row after switching.
        if (jsonParams.isNullOrEmpty() || jsonParams!!.contains("{}")) {
            equipmentList.add(EquipmentBean())
            comboList.add(EquipmentComboBean())
        } else {
            // Existing entry: the description and tag sections are shown and tags are built by the
            // view model for the current status.
            getMViewBinding().llDes.visible()
            tagList.addAll(viewModel.buildEquipmentTags(this,optionType))
            tagAdapter.notifyDataSetChanged()
            if (optionType == STATUS_VIEW){
                //查看模式显示标签 且不能修改
                getMViewBinding().etDes.disable()
                getMViewBinding().etDes.setTextColor(resources.getColor(R.color.color_999999))
            }else{
                getMViewBinding().llDel.visible()
            }
            // The type selector and bottom bar are hidden, so an existing entry can't switch mode
            // or add rows.
            getMViewBinding().llType.gone()
            getMViewBinding().llBottom.gone()
            Logger.debug("参数：$jsonParams")
            if (isComboIntent == true) {
                val parent = JsonUtil.parseObject(jsonParams,EquipmentComboBean::class.java)
                // A null parse result adds no row, and the tag and description are then set from
                // null.
                if (parent != null){
                    comboList.add(parent)
                }
                addTag(parent?.tag)
                //添加标签 详情模式是否要显示
                if (optionType == STATUS_VIEW){
                   // In view mode the tag section appears only when the entry has a description;
                   // in edit mode it is always shown.
                   if (!parent?.describe.isNullOrEmpty() && optionType == STATUS_VIEW){
                       getMViewBinding().llTag.visible()
                   }
               }else{
                    getMViewBinding().llTag.visible()
               }
                //设置描述
                setDescription(parent?.describe)

            } else {
                // Same flow as the combo branch, using the single-product bean type.
                val parent = JsonUtil.parseObject(jsonParams,EquipmentBean::class.java)
                if (parent != null){
                    equipmentList.add(parent)
                }
                addTag(parent?.tag)
                //添加标签 详情模式是否要显示
              if (optionType == STATUS_VIEW){
                  if (!parent?.describe.isNullOrEmpty() && optionType == STATUS_VIEW){
                      getMViewBinding().llTag.visible()
                  }
              }else{
                  getMViewBinding().llTag.visible()
              }
                setDescription(parent?.describe)


            }
        }
        // Set after the lists are filled; a missing FLAG gives single mode.
        isComboMode = isComboIntent ?: false
        // Both adapters are refreshed because the blank-row branch changes both lists.
        comboAdapter.notifyDataSetChanged()
        equipmentAdapter.notifyDataSetChanged()
    }

    /**
     * 设置其它描述
     */
    private fun setDescription(describe:String?) {
        // Edit and add modes show the raw description, with null shown as an empty field. View
        // mode shows a placeholder string instead of an empty field.
        if (optionType != STATUS_VIEW){
            getMViewBinding().etDes.setText(describe ?: "")
        }else{
            if (TextUtils.isEmpty(describe)){
                getMViewBinding().etDes.setText( getString(R.string.equipment_add_empty))
            }else{
                getMViewBinding().etDes.setText(describe)
            }
        }

    }

    /**
     * 选中标签 列表中没有时添加到标签列表
     */
    private fun addTag(tag: String?) {
        // Null or empty tags return before keyword changes, so the current selection stays.
        if (TextUtils.isEmpty(tag))return
        // Keyword is set even when the tag already exists, so the matching entry is shown as
        // selected.
        tagAdapter.keyword = tag!!
        var isContain = false
        // Matches by substring of existing names. For example, tag "Sea" matches an existing "Sea
        // fishing" and nothing is inserted, while tag "Pond" with no match is inserted.
        val containPos = tagList.indexOfFirst { equipmentTagBean ->
            equipmentTagBean.name!!.contains(tag)
        }
        isContain = containPos != -1
        if (!isContain){
            val bean = EquipmentTagBean(tag)
            if (optionType != STATUS_VIEW){
                // Outside view mode the new tag goes just before the last entry, so the last entry
                // stays at the end. In view mode it is appended with isShow set.
                tagList.add(tagList.size -1,bean)
            }else{
                bean.isShow = true
                tagList.add(tagList.size ,bean)
            }
        }
        tagAdapter.notifyDataSetChanged()
    }

    private fun showTypeDialog() {
        // The callback changes the mode and refreshes the label and list; rows already entered in
        // either list are kept.
        val mPopupType = EquipmentTypeSelectDialog(this, isComboMode, mCallback = {
            isComboMode = it
            updateTypeLabel()
        })

        // On dismiss the arrow points down again and all four corners are rounded again.
        mPopupType.onDismissListener = object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                getMViewBinding().ivType.setImageResource(R.drawable.ic_go_down)
                getMViewBinding().llType.shapeDrawableBuilder.setRadius(radius)
                getMViewBinding().llType.shapeDrawableBuilder.intoBackground()
            }
        }
        // While the popup is open the arrow points up and only the top corners are rounded.
        getMViewBinding().ivType.setImageResource(R.drawable.ic_go_up)
        getMViewBinding().llType.shapeDrawableBuilder.setRadius(radius,radius,0f,0f)
        getMViewBinding().llType.shapeDrawableBuilder.intoBackground()
        mPopupType.showPopupWindow(getMViewBinding().llType)
    }
    /**
     * Delivered on the main thread, so the lists and adapters are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EquipmentAddEvent) {
        try {
            // Ignored until selectProduct has recorded a row, or when the event has no product id.
            if (event.prodId != null && mClickPosition != null ){
                Logger.debug("管理/新增 接收Event刷新回调 prodId:${event.prodId} mClickPosition:$mClickPosition isCombo:${isComboMode} isRod:$isRod ")
                // isComboMode and isRod as they are when the event arrives decide which list and
                // which slot receive the product.
                if (isComboMode) {
                    // A position outside comboList throws, which the catch below logs.
                    val bean = comboList[mClickPosition!!]
                    if (isRod) {
                        bean.rodProdId = event.prodId
                        bean.rodSkuId = event.skuId
                        bean.rodPrice = event.price
                        bean.rodProdName = event.prodName
                        bean.rodProperties = event.properties
                        bean.rodSkuName = event.skuName
                        bean.rodProdPic = event.prodPic
                    } else {
                        bean.wheelProdId = event.prodId
                        bean.wheelSkuId = event.skuId
                        bean.wheelPrice = event.price
                        bean.wheelProdName = event.prodName
                        bean.wheelProperties = event.properties
                        bean.wheelSkuName = event.skuName
                        bean.wheelProdPic = event.prodPic
                    }
                    // The whole list is redrawn so the row shows the new product's name, picture
                    // and price.
                    comboAdapter.notifyDataSetChanged()
                } else {

                    val bean = equipmentList[mClickPosition!!]
                    bean.prodId = event.prodId
                    bean.skuId = event.skuId
                    bean.price = event.price
                    bean.prodName = event.prodName
                    bean.properties = event.properties
                    bean.skuName = event.skuName
                    bean.prodPic = event.prodPic
                    equipmentAdapter.notifyDataSetChanged()

                }

            }

        } catch (e: Exception) {
            // Any failure while applying the event is only logged; the rows keep their previous
            // values.
            Logger.error("管理/新增 接收Event刷新回调 异常\n" + e.message)
        }
    }

    /**
     * Mode decides whether the single or the combo delete request is sent.
     */
    private fun deleteCurrent() {
        if (isComboMode){
            deleteComboEquipment()
        }else{
            deleteEquipment()
        }
    }

    private fun deleteEquipment() {
        // Row 0 is the entry parsed in loadData; the delete button is only made visible in that
        // branch.
        val bean = equipmentList[0]
        viewModel.removeEquipment(bean.equipmentId){isOk->
            onDeleted(isOk,bean.equipmentId)
        }
    }

    private fun deleteComboEquipment() {
        val bean = comboList[0]
        viewModel.removeComboEquipment(bean.comboEquipmentId){isOk->
            onDeleted(isOk,bean.comboEquipmentId)
        }
    }

    private fun onDeleted(isOk: Boolean,equipId:Int?) {

        // The delete button is enabled again whatever the result.
        getMViewBinding().llDel.enable()
        // On failure the screen stays open.
        if (isOk){
            if (isComboMode){
                // The deleted id goes out so other subscribers can drop that entry.
                EventBus.getDefault().post(EquipmentComboEvent(isDelId = equipId))
            }else{
                EventBus.getDefault().post(EquipmentEvent(isDelId = equipId))
            }
            finish()
        }
    }

    /**
     * 选择商品
     */
    private fun selectProduct(position:Int,isRod:Boolean) {
        // The position and rod/wheel choice are stored before launching the picker, because the
        // result comes back later as an EquipmentAddEvent.
        this.isRod = isRod
        // Read later by onEvent to place the picked product.
        mClickPosition = position
        MallShowActivity.start(this, 1)
    }

    /**
     * 提交单品信息
     */
    private fun submitEquipment() {
        // Edit mode sends the single entry at index 0 and requires its prodId.
        if (optionType == STATUS_EDIT){
            val bean = equipmentList[0]
            val upload = buildEquipmentBean(bean)
            if (upload.prodId == null){
                toastShort(getString(R.string.equipment_add_alert))
                onSubmitted(false)
                return
            }
          viewModel.saveEquipment(upload){isOk->
              onSubmitted(isOk)
          }
        }else{
            // Add mode skips rows with no product. For example, with three rows of which one has a
            // product, one entry is checked and the other two are ignored.
            val list = mutableListOf<EquipmentBean>()
            equipmentList.forEach {
                if (it.prodId != null){
                    list.add(buildEquipmentBean(it))
                }
            }
            if (list.isEmpty()){
                toastShort(getString(R.string.equipment_add_alert))
                onSubmitted(false)
                return
            }
            // The built list is used only for the empty check; the rows sent are the original
            // equipmentList rows that have a prodId.
            viewModel.saveEquipments(equipmentList.filter { it.prodId != null }){isOk->
                onSubmitted(isOk)
            }

        }

    }

    /**
     * 提交组合信息
     */
    private fun submitEquipmentCombo() {
        // Edit mode needs both rod and wheel products on entry 0.
        if (optionType == STATUS_EDIT){
            val bean = comboList[0]
            val upload = buildComboBean(bean)
            if (upload.wheelProdId == null || upload.rodProdId == null){
                toastShort(getString(R.string.equipment_combo_alert))
                onSubmitted(false)
                return
            }
          viewModel.saveCombo(upload){isOk->
              onSubmitted(isOk)
          }
        }else{
            // A row with both products is included. A row with exactly one sets isOK false and
            // blocks the whole submit. An empty row is skipped. For example, rows (rod+wheel),
            // (rod only), (empty) give a toast and nothing is sent.
            val list = mutableListOf<EquipmentComboBean>()
            var isOK = true
            comboList.forEach {
                if (it.wheelProdId != null && it.rodProdId != null){
                    list.add(buildComboBean(it))
                }else if (it.wheelProdId != null || it.rodProdId != null){
                    list.add(buildComboBean(it))
                    isOK = false
                }
            }
            if (list.isEmpty() || !isOK){
                toastShort(getString(R.string.equipment_combo_alert))
                onSubmitted(false)
                return
            }
            // Unlike the single path, the rebuilt beans are what is sent.
            viewModel.saveCombos(list){isOk->
                onSubmitted(isOk)
            }

        }


    }

    /**
     * 提交回调 成功关闭本页面
     */
    private fun onSubmitted(isOk: Boolean) {
        // Re-enables the submit button on every outcome, matching the disable in updateSubmit.
        getMViewBinding().title.moreView.enable()
        if (isOk){
            // The event type follows the mode, so only the matching list refreshes.
            if (isComboMode){
                EventBus.getDefault().post(EquipmentComboEvent(isRefresh = true))
            }else{
                EventBus.getDefault().post(EquipmentEvent(isRefresh = true))
            }
            finish()
        }
    }

    /**
     * 构建单品信息
     */
    private fun buildEquipmentBean(item: EquipmentBean): EquipmentBean {
        // Copies ids, alias and price into a fresh bean; display fields such as name, picture and
        // properties are left out.
        val bean = EquipmentBean()
        bean.equipmentId = item.equipmentId
        bean.prodId = item.prodId
        bean.skuId = item.skuId
        bean.alias = item.alias
        bean.price = item.price
        // An empty description or keyword leaves the field unset rather than blank.
        if (optionType == STATUS_EDIT){
            //是否是编辑 只有编辑的时候才提交标签和描述
            val describe = getMViewBinding().etDes.text.toString()
            if (!TextUtils.isEmpty(describe)){
                bean.describe = describe
            }
            if (!TextUtils.isEmpty(tagAdapter.keyword)){
                bean.tag = tagAdapter.keyword
            }
        }
        return bean
    }


    /**
     * 构建组合信息
     */
    private fun buildComboBean(item: EquipmentComboBean): EquipmentComboBean {
        // Copies the rod and wheel ids, aliases and prices; display fields are left out.
        val bean = EquipmentComboBean()
        bean.comboEquipmentId = item.comboEquipmentId
        bean.rodSkuId = item.rodSkuId
        bean.rodAlias = item.rodAlias
        bean.rodPrice = item.rodPrice
        bean.rodProdId = item.rodProdId
        bean.wheelSkuId = item.wheelSkuId
        bean.wheelAlias = item.wheelAlias
        bean.wheelPrice = item.wheelPrice
        bean.wheelProdId = item.wheelProdId


        // Tag and description are added only in edit mode, with empty values left unset.
        if (optionType == STATUS_EDIT){
            //是否是编辑 只有编辑的时候才提交标签和描述
            val describe = getMViewBinding().etDes.text.toString()
            if (!TextUtils.isEmpty(describe)){
                bean.describe = describe
            }
            if (!TextUtils.isEmpty(tagAdapter.keyword)){
                bean.tag = tagAdapter.keyword
            }
        }


        return bean
    }


    /**
     * 添加一行
     */
    private fun addRow() {
            // The new blank row is filled later through selectProduct and onEvent.
            if (isComboMode){
                comboAdapter.notifyDataSetChanged()
                comboList.add(EquipmentComboBean())
            }else{
                equipmentList.add(EquipmentBean())
                equipmentAdapter.notifyDataSetChanged()
            }
    }

    /**
     * 添加标签弹窗
     */
    private fun showAddTagDialog() {
        // A custom tag is inserted before the last entry and selected at once; unlike addTag it is
        // added without a duplicate check.
        val dialog = EquipmentAddTagDialog(this, submitCallback = {
            tagList.add(tagList.size -1 ,EquipmentTagBean(it))
            tagAdapter.keyword = it
            tagAdapter.notifyDataSetChanged()
        })
        dialog.show()
    }

    /**
     * 打开商品反馈页面
     */
    private fun openFeedback() {
        // Opens the product feedback page from the apply row.
        SingleClick.click {
            ProdFeedbackAddActivity.start(this,2)
        }

    }


    /**
     * Stops EventBus delivery to this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
