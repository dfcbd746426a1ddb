/*
 * Builds a two-step matching screen where the user picks a reel series, then a matching programme
 * for it, and can type free text for the reel and the rod. Series data arrives through one
 * view-model live data and fills the first spinner; programme data arrives through another and
 * fills the second spinner. The shared state is the chosen series id, the chosen programme number
 * and the `isInitial` flag. Changing or reloading the series always resets the programme through
 * `clearOther`. `onOk` needs both values and then passes the choices on as a JSON string.
 */
package com.dratetia.mall.ui.collocation

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.CollocationGoodsSelectParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.collocation.CollocationProgrammeBean
import com.dratetia.mall.bean.collocation.CollocationUseToBean
import com.dratetia.mall.databinding.ActivityCollocationBinding
import com.dratetia.mall.mvvm.viewmodel.CollocationViewModel
import com.dratetia.mall.ui.collocation.adapter.CollocationFishWheelAdapter
import com.dratetia.mall.ui.collocation.adapter.CollocationSelectAdapter
import com.dratetia.mall.widget.CustomSpinnerView

class CollocationActivity : BaseActivity<ActivityCollocationBinding>() {

    /**
     * The view model is created lazily on first use and is scoped to this activity through
     * `ViewModelProvider(this)`.
     */
    @ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[CollocationViewModel::class.java] }

    /**是否打开鱼轮选择框*/
    private var fishWheelOpen = false

    /**是否打开其它选择框*/
    private var otherOpen = false

    /**鱼轮系列类型Id*/
    private var collocationId: Int? = null

    /**搭配方案号*/
    private var programmeNum: Int? = null

    /**鱼轮系列类型集合*/
    private val fishWheelList = ArrayList<CollocationUseToBean>()

    /**其它搭配集合*/
    private val otherList = ArrayList<CollocationProgrammeBean>()

    /**是否初始化*/
    private var isInitial = true

    /**用于保存用户选择的搭配条件*/
    private var paramsJson = ""

    /**
     * Both adapters hold the same list objects as the fields. Each observer therefore clears and
     * refills the list in place and then calls `notifyDataSetChanged`.
     */
    private val fishWheelAdapter by lazy { CollocationFishWheelAdapter(this, fishWheelList) }

    private val otherAdapter by lazy { CollocationSelectAdapter(this, otherList) }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.ivShare.gone()
            titleBar.ivBack.setOnClickListener {
               onBackPressedDispatcher.onBackPressed()
            }
            tvOk.setOnClickListener {
                onOk()
            }
            tvClear.setOnClickListener {
                onClear()
            }
            llFishWheel.setOnClickListener {
                onFishWheel()
            }
            llOther.setOnClickListener {
                onOther()
            }
        }

        initSpinnerFishWheel()
        initSpinnerOther()
        // The first series load starts only after both spinners and their observers are set up, so
        // the first emission already has listeners attached.
        viewModel.collocationListUse(true)
    }

    private fun initSpinnerFishWheel(){
        mViewBinding.spinnerFishWheel.setSpinnerPopStatusListener(object : CustomSpinnerView.OnSpinnerPopStatusListener{
            override fun onSpinnerOpened(spinnerId: Int) {
                fishWheelOpen = true
                mViewBinding.ivFishWheel.setImageResource(R.drawable.ic_square_detail_up)
            }
            override fun onSpinnerClosed(spinnerId: Int) {
                fishWheelOpen = false
                mViewBinding.ivFishWheel.setImageResource(R.drawable.ic_square_detail_down)
            }
        })

        mViewBinding.spinnerFishWheel.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val bean = fishWheelList[position]
                // The spinner's own callback for position 0 matches the id seeded by the observer,
                // so it returns early. For example, with ids [5, 7] and `collocationId` = 5,
                // position 0 is ignored, while picking position 1 sets the id to 7 and clears the
                // programme.
                if (collocationId != null && collocationId == bean.id){
                    return
                }

                collocationId = bean.id
                mViewBinding.tvFishWheel.text = bean.title
                // A programme chosen for the old series no longer applies, so the second spinner
                // is emptied and `isInitial` is re-armed.
                clearOther()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        mViewBinding.spinnerFishWheel.adapter = fishWheelAdapter

        viewModel.collocationUseToLiveData.observe(this){
            fishWheelList.clear()
            fishWheelList.addAll(it)
            fishWheelAdapter.notifyDataSetChanged()

            // The first series becomes the default choice, so `collocationId` is only null while
            // the list is empty.
            if (fishWheelList.size > 0){
                collocationId = fishWheelList[0].id
                mViewBinding.tvFishWheel.text = fishWheelList[0].title
            }

            when {
                fishWheelList.size == 0 -> {
                    mViewBinding.spinnerFishWheel.popupHeight = 0
                }
                fishWheelList.size == 1 -> {
                    val height = resources.getDimensionPixelSize(R.dimen.dimen_collocation_spinner_height_1)
                    mViewBinding.spinnerFishWheel.popupHeight = height
                }
                fishWheelList.size == 2 -> {
                    val height = resources.getDimensionPixelSize(R.dimen.dimen_collocation_spinner_height_2)
                    mViewBinding.spinnerFishWheel.popupHeight = height
                }
                else -> {
                    val height = resources.getDimensionPixelSize(R.dimen.dimen_collocation_spinner_height)
                    mViewBinding.spinnerFishWheel.popupHeight = height
                }
            }

            // Each reload of the series list drops any programme chosen earlier.
            clearOther()
        }
    }

    /**
     * The order does not matter here, but all four steps must run together so that the field, the
     * label and the list stay in agreement.
     */
    private fun clearOther(){
        isInitial = true
        programmeNum = null
        mViewBinding.tvOther.text = ""

        otherList.clear()
        otherAdapter.notifyDataSetChanged()
    }

    private fun initSpinnerOther(){
        mViewBinding.spinnerOther.setSpinnerPopStatusListener(object : CustomSpinnerView.OnSpinnerPopStatusListener{
            override fun onSpinnerOpened(spinnerId: Int) {
                otherOpen = true
                mViewBinding.ivOther.setImageResource(R.drawable.ic_square_detail_up)
            }
            override fun onSpinnerClosed(spinnerId: Int) {
                otherOpen = false
                mViewBinding.ivOther.setImageResource(R.drawable.ic_square_detail_down)
            }
        })

        mViewBinding.spinnerOther.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the first callback after a reset is skipped. Every later callback,
                // including one for position 0, counts as the user's choice.
                if (isInitial){
                    isInitial = false
                    return
                }
                val bean = otherList[position]
                programmeNum = bean.programmeNum
                mViewBinding.tvOther.text = bean.programmeTypeMsg
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        mViewBinding.spinnerOther.adapter = otherAdapter

        viewModel.collocationProgrammeLiveData.observe(this){
            otherList.clear()
            otherList.addAll(it)
            otherAdapter.notifyDataSetChanged()

            if (otherList.size > 0){
                // When programme options arrive, the popup opens at once so that the user can
                // choose straight away.
                mViewBinding.spinnerOther.performClick()
            }
            when {
                otherList.size == 0 -> {
                    mViewBinding.spinnerOther.popupHeight = 0
                }

                otherList.size == 1 -> {
                    val height = resources.getDimensionPixelSize(R.dimen.dimen_collocation_spinner_height_1)
                    mViewBinding.spinnerOther.popupHeight = height
                }//１项
                otherList.size == 2 -> {
                    val height = resources.getDimensionPixelSize(R.dimen.dimen_collocation_spinner_height_2)
                    mViewBinding.spinnerOther.popupHeight = height
                }//２项
                else -> {
                    val height = resources.getDimensionPixelSize(R.dimen.dimen_collocation_spinner_height)
                    mViewBinding.spinnerOther.popupHeight = height
                }//３项以上使用下列固定高度显示
            }
        }
    }

    /**
     * Clearing restores the first series as the default rather than null, empties the programme
     * choice, and wipes both text inputs.
     */
    private fun onClear(){
        if (fishWheelList.size > 0){
            collocationId = fishWheelList[0].id
            mViewBinding.tvFishWheel.text = fishWheelList[0].title
        }
        clearOther()

        mViewBinding.etFishWheel.text.clear()
        mViewBinding.etFishingRod.text.clear()
    }

    private fun onFishWheel(){
        if (fishWheelList.size > 0){
            mViewBinding.spinnerFishWheel.performClick()
        }else{
            toastShort("未能找到合适的系列类型")
        }
    }

    private fun onOther(){
        // When no series is chosen, tapping this row does nothing.
        collocationId?.let {
            viewModel.collocationDetails(it)
        }
    }

    private fun onOk(){//完成选择，跳转到搭配结果页
        val fishWheel = mViewBinding.etFishWheel.text.toString()
        val fishingRod = mViewBinding.etFishingRod.text.toString()

        // The series is checked before the programme, so the user sees only the first missing
        // choice.
        if (collocationId == null){
            toastShort(getString(R.string.select_fish_wheel))
            return
        }
        if (programmeNum == null){//未选择搭配方案
            toastShort(getString(R.string.select_fishing_rod))
            return
        }

        val params = CollocationGoodsSelectParams(collocationId, fishWheel, programmeNum, fishingRod)
        // fastjson turns the params object into a JSON object, and `toString` gives the JSON text
        // that is stored in `paramsJson` and handed to the result screen.
        paramsJson = JSON.toJSON(params).toString()
        CollocationResultActivity.gotoThis(this, paramsJson)
    }
}
