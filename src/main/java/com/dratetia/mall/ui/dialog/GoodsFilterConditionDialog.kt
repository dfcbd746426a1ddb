/*
 * Shows a full-height drawer on the right where the user picks a price range, a subcategory and
 * tags, and then passes the choice to a GoodsFilterConditionDialogListener. In onCreate it loads
 * data through MallViewModel. In TYPE_NORMAL it fetches the subcategories of categoryId, puts a 全部
 * entry in front and fills the tag grid from the selected entry. In TYPE_ONLY_SUBCATEGORY it hides
 * the subcategory grid and fetches the tags of subCategoryId. Selection is kept only as isSelected
 * flags on the beans, and in TYPE_NORMAL goodsTagList holds the same tag objects as the selected
 * subcategory's tagList, so a flag set through either list shows in both. Reset, confirm and both
 * adapters read and write these lists, and each change is followed by notifyDataSetChanged.
 */
package com.dratetia.mall.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ktx.statusBarHeight
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.edittext.filter.LegalCharInputFilter
import com.quaromex.klib.edittext.textwatcher.IntInputTextWatcher
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.databinding.DialogGoodsFilterConditionBinding
import com.dratetia.mall.databinding.ItemFilterConditionGoodsTypeBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * subCategoryId and tagSelectId are vars because reset clears them. A non-null subCategoryId makes
 * confirm read goodsTagList instead of every subcategory, and a non-null tagSelectId makes the tag
 * grid single-select. maxPrice and minPrice are used only to prefill the price fields.
 */
class GoodsFilterConditionDialog constructor(
    context: Context,
    private val mallViewModel: MallViewModel?,
    private val categoryId: String?, //商品分类
    private var subCategoryId: String? = null, //商品子分类
    private var tagSelectId: String? = null, //选中的标签
    private val isHideGoodsTagLayout: Boolean = false, //是否隐藏标签区域
    private val type: Int = TYPE_NORMAL,//0 为普通样式，显示子分类 1为只显示子分类下的标签
    private val maxPrice: Int? = null,
    private val minPrice: Int? = null
) : ViewBindingDialog<DialogGoodsFilterConditionBinding>(context, R.style.Dialog_Right) {
    /**
     * Set as the last step of onCreate, and resetAll does nothing until then. When categoryId is
     * null in TYPE_NORMAL, onCreate returns at the load call, so this flag stays false.
     */
    private var isCreated = false
    companion object {
        const val TYPE_NORMAL = 0 //0 为普通分类 模式
        const val TYPE_ONLY_SUBCATEGORY = 1//1为只显示子分类下的标签
    }

    private var goodsFilterConditionDialogListener: GoodsFilterConditionDialogListener? = null

    /**
     * Clears both price fields and unselects every tag, both in every subcategory and in
     * goodsTagList, then redraws the tag grid. The subcategory selection and the stored ids are
     * left as they are.
     */
    fun resetAll() {
        if (!isCreated) return
        //重置
        mViewBinding.etMinPrice.setText("")
        mViewBinding.etMaxPrice.setText("")
        for (goodsType in goodsSubCategoryList) {
            val tagList = goodsType.tagList
            tagList?.let {
                for (bean in it) {
                    bean.isSelected = false
                }
            }
        }
        goodsTagList.forEach {
            it.isSelected = false
        }
        goodsTagAdapter.notifyDataSetChanged()
    }

    /**
     * Stores id and marks only the tags whose tagId equals it, unselecting all others. This works
     * on whatever goodsTagList holds at call time. A stored id also switches tag taps to
     * single-select.
     */
    fun setTagSelectId(id: String){
        this.tagSelectId = id
        for (bean in goodsTagList) {
            bean.isSelected = bean.tagId == tagSelectId
        }
        goodsTagAdapter.notifyDataSetChanged()
    }

    fun setGoodsFilterConditionDialogListener(goodsFilterConditionDialogListener: GoodsFilterConditionDialogListener) {
        this.goodsFilterConditionDialogListener = goodsFilterConditionDialogListener
    }


    /**
     * Gets the checked filter. The two prices are either both null or both set with min <= max.
     * selectedSubCategoryId is "" when the 全部 entry is selected and null when no entry is
     * selected.
     */
    interface GoodsFilterConditionDialogListener {
        fun onConfirmCondition(
            minPrice: Int?,
            maxPrice: Int?,
            selectedSubCategoryId: String?,
            selectedTagList: List<GoodsTagBean>
        )
    }

    private val goodsSubCategoryAdapter = GoodsSubCategoryAdapter()
    /**
     * Subcategory beans in display order. After loading in TYPE_NORMAL, index 0 is the added 全部
     * entry.
     */
    private val goodsSubCategoryList = mutableListOf<GoodsSubCategoryBean>()

    private val goodsTagAdapter = GoodsTagAdapter()
    /**
     * Tags now shown in the tag grid. The list is rebuilt from the selected subcategory's tagList,
     * or from getTagListBySecond.
     */
    private val goodsTagList = mutableListOf<GoodsTagBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("GoodsFilterConditionDialog categoryId:$categoryId subCategoryId:$subCategoryId tagSelectId:$tagSelectId")
        // The drawer is the screen width less 60pt, leaving a strip uncovered on the left, at
        // full height.
        val width = getScreenWidth() - AutoSizeUtils.pt2px(context, 60f)
        setWindow(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT)

        // Sizes the top spacer to the status bar height, so the header sits below the status bar
        // in the full-height window.
        mViewBinding.viewLine.layoutParams.height = context.statusBarHeight
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // The prefill is set before the filters and the watcher are attached, so neither of them
        // acts on it.
        maxPrice?.let {
            mViewBinding.etMaxPrice.setText("$it")
        }
        minPrice?.let {
            mViewBinding.etMinPrice.setText("$it")
        }
        // Only digits are allowed, at most six of them, so a typed value stays within Int range.
        // An empty field parses to null in confirm.
        mViewBinding.etMaxPrice.filters = arrayOf(
            InputFilter.LengthFilter(6),
            LegalCharInputFilter("0123456789")
        )
        mViewBinding.etMaxPrice.addTextChangedListener(IntInputTextWatcher())

        mViewBinding.etMinPrice.filters = arrayOf(
            InputFilter.LengthFilter(6),
            LegalCharInputFilter("0123456789")
        )
        mViewBinding.etMinPrice.addTextChangedListener(IntInputTextWatcher())

        mViewBinding.rvSubCategory.addItemDecoration(
            GridSpacingItemDecoration(
                6f.dp2px(),
                9f.dp2px()
            )
        )
        mViewBinding.rvSubCategory.adapter = goodsSubCategoryAdapter

        mViewBinding.rvTag.addItemDecoration(
            GridSpacingItemDecoration(
                6f.dp2px(),
                9f.dp2px()
            )
        )
        mViewBinding.rvTag.adapter = goodsTagAdapter

        // In TYPE_ONLY_SUBCATEGORY the subcategory is fixed, so only tagSelectId is dropped. In
        // TYPE_NORMAL both ids are dropped, which also makes confirm gather tags from all
        // subcategories and lets tag taps multi-select again.
        mViewBinding.llReset.setOnClickListener {
            //重置
            if (type == TYPE_ONLY_SUBCATEGORY) {
                this.tagSelectId = null
            } else {
                this.subCategoryId = null
                this.tagSelectId = null
            }

            //重置子分类
            if (subCategoryId == null) {
                // With no fixed subcategory, selection goes back to index 0 (全部), the tag grid is
                // refilled from that entry's tagList and every subcategory's tags are unselected.
                // Otherwise only the visible tags are unselected.
                goodsTagList.clear()
                goodsSubCategoryList.forEachIndexed { index, bean ->

                    bean.isSelected = index == 0
                    if (index == 0) {
                        val tagList = bean.tagList
                        tagList?.let {
                            goodsTagList.addAll(it)
                        }
                    }
                    bean.tagList.apply {
                        this?.forEach {
                            it.isSelected = false
                        }
                    }
                }
            } else {//重置分类下的标签
                goodsTagList.forEach {
                    it.isSelected = false
                }
            }

            mViewBinding.etMaxPrice.setText("")
            mViewBinding.etMinPrice.setText("")

            goodsTagAdapter.notifyDataSetChanged()
            goodsSubCategoryAdapter.notifyDataSetChanged()
        }

        mViewBinding.llConfirm.setOnClickListener {
            confirm()
        }

        // Uses invisible rather than gone, so the tag area keeps its space in the layout.
        if (isHideGoodsTagLayout) {
            mViewBinding.llGoodsTag.invisible()
        }

        //gone or show
        if (type == TYPE_ONLY_SUBCATEGORY) {
            mViewBinding.tvSub.gone()
            mViewBinding.rvSubCategory.gone()
        }

        if (type == TYPE_ONLY_SUBCATEGORY) {
            // TYPE_ONLY_SUBCATEGORY needs a non-null subCategoryId, because the !! throws
            // otherwise. Only the tag whose tagId equals tagSelectId is preselected.
            mallViewModel?.getTagListBySecond(subCategoryId!!) {
                Timber.i("加载标签 $tagSelectId")
                mViewBinding.llTagContainer.visible()
                goodsTagList.clear()
                it.forEach { bean ->
                    if (bean.tagId == tagSelectId) {
                        bean.isSelected = true
                    }
                    goodsTagList.add(
                        bean
                    )
                }
                goodsTagAdapter.notifyDataSetChanged()
            }
        } else {

            // categoryId ?: return leaves onCreate early when categoryId is null, which skips the
            // load and the isCreated flag.
            mallViewModel?.getGoodsTagListByCategoryId(categoryId?:return) {
                Timber.i("加载分类和标签")
                goodsSubCategoryList.clear()
                // Puts a 全部 entry with an empty categoryId in front. An empty id is what hides the
                // tag container, here and in the subcategory click handler.
                goodsSubCategoryList.add(GoodsSubCategoryBean().apply {
                    categoryId = ""
                    categoryName = "全部"
                })
                goodsSubCategoryList.addAll(it)
                if (subCategoryId != null) {
                    // Example: with [全部, A, B] loaded and subCategoryId equal to B's id, index 2
                    // is selected, the tags come from B with the tagSelectId match marked, and the
                    // container is shown. If no entry matches, nothing is selected,
                    // selectedPosition stays 0, the 全部 entry's tags are used and the container is
                    // hidden.
                    var selectedPosition = 0
                    goodsSubCategoryList.forEachIndexed { index, bean ->
                        if (bean.categoryId.equals(subCategoryId)) {
                            bean.isSelected = true
                            selectedPosition = index
                        } else {
                            bean.isSelected = false
                        }
                    }
                    //筛选选中的分类
                    val subCategory = goodsSubCategoryList[selectedPosition]
                    subCategory.tagList?.forEach {
                        it.isSelected = it.tagId == tagSelectId
                        goodsTagList.add(it)
                    }
                    goodsTagAdapter.notifyDataSetChanged()
                    if (selectedPosition > 0) {
                        mViewBinding.llTagContainer.visible()
                    } else {
                        mViewBinding.llTagContainer.invisible()
                    }
                } else {
                    // With no preset subcategory, the 全部 entry is selected and its tagList, if it
                    // has one, fills the grid.
                    goodsSubCategoryList.firstOrNull()?.apply {
                        isSelected = true
                        goodsTagList.addAll(tagList ?: mutableListOf())
                        goodsTagAdapter.notifyDataSetChanged()
                    }
                }

                goodsSubCategoryAdapter.notifyDataSetChanged()
            }
        }

        isCreated = true
    }

    private fun confirm() {
        // toIntOrNull turns an empty field into null, so a blank field means no bound on that
        // side.
        val minPrice = mViewBinding.etMinPrice.text.toString().toIntOrNull()
        val maxPrice = mViewBinding.etMaxPrice.text.toString().toIntOrNull()

        // The prices must be both empty, or both set with min <= max. For example, min 50 and max
        // 20 shows the min/max toast, and the dialog stays open.
        if ((minPrice != null && maxPrice == null)) {
            context.toastShort(context.getString(R.string.alert_input_max_price))
            return
        }
        if ((maxPrice != null && minPrice == null)) {
            context.toastShort(context.getString(R.string.alert_input_min_price))
            return
        }
        if (minPrice != null && maxPrice != null && minPrice > maxPrice) {
            context.toastShort(context.getString(R.string.alert_input_price_min_max))
            return
        }

        // Takes the first selected subcategory. This is null when the user has toggled the
        // selection off.
        val selectedSubCategory = goodsSubCategoryList.firstOrNull {
            it.isSelected
        }
        val selectedSubCategoryId = selectedSubCategory?.categoryId
        val tagList = mutableListOf<GoodsTagBean>()

        // With no fixed subcategory, the selected tags are gathered from every subcategory's
        // tagList. With one, goodsTagList is read directly, and in TYPE_ONLY_SUBCATEGORY that list
        // holds the tags loaded by getTagListBySecond.
        if (subCategoryId == null) {
            goodsSubCategoryList.forEach {
                it.tagList?.forEach { tag ->
                    if (tag.isSelected) {
                        tagList.add(tag)
                    }
                }
            }
        } else {
            goodsTagList.forEach {
                if (it.isSelected) {
                    tagList.add(it)
                }
            }
        }

        Timber.i("size:${tagList.size}==tagList:$tagList")
        goodsFilterConditionDialogListener?.onConfirmCondition(
            minPrice, maxPrice, selectedSubCategoryId, tagList
        )
        dismiss()
    }

    /**
     * Renders goodsSubCategoryList. The adapter keeps no state of its own, so every change to the
     * list or to its flags must be followed by notifyDataSetChanged.
     */
    private inner class GoodsSubCategoryAdapter :
        RecyclerView.Adapter<GoodsSubCategoryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsSubCategoryViewHolder {
            val binding =
                ItemFilterConditionGoodsTypeBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            return GoodsSubCategoryViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return goodsSubCategoryList.size
        }

        override fun onBindViewHolder(holder: GoodsSubCategoryViewHolder, position: Int) {
            holder.bind(goodsSubCategoryList[position], position)
        }
    }

    /**
     * Selected items get the main-color style and the rest get the grey one. Both holders use the
     * same item layout.
     */
    private inner class GoodsSubCategoryViewHolder(private val binding: ItemFilterConditionGoodsTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsSubCategoryBean, position: Int) {
            if (item.isSelected) {
                binding.tvGoodsType.setTextColor(context.resources.getColor(R.color.color_8100A3))
                binding.tvGoodsType.setSolidStrokeColors(
                    context.resources.getColor(R.color.mainColor),
                    context.resources.getColor(R.color.color_108100A3)
                )
            } else {
                binding.tvGoodsType.setTextColor(context.resources.getColor(R.color.color_333333))
                binding.tvGoodsType.setSolidStrokeColors(
                    context.resources.getColor(R.color.color_F5F5F5),
                    context.resources.getColor(R.color.color_F5F5F5)
                )
            }
            binding.tvGoodsType.text = item.categoryName

            binding.tvGoodsType.setOnClickListener {
                // Drops the previous selection when a different item is tapped, so at most one
                // subcategory is selected. Tapping the selected item toggles it off below, which
                // leaves nothing selected and an empty tag grid.
                val selectedIndex = goodsSubCategoryList.indexOfFirst { it.isSelected }
                if (selectedIndex != position && selectedIndex != -1) {
                    goodsSubCategoryList[selectedIndex].isSelected = false
                }
                // An empty categoryId marks the 全部 entry, which hides the tag area.
                if (TextUtils.isEmpty(item.categoryId)) {
                    mViewBinding.llTagContainer.invisible()
                } else {
                    mViewBinding.llTagContainer.visible()
                }

                //将所有的子分类的标签都设置成未选中
                goodsSubCategoryList.forEach {
                    // Tag choices never carry over between subcategories, because every tag flag
                    // in every subcategory is cleared before the switch.
                    it.tagList?.forEach { tagBean ->
                        tagBean.isSelected = false
                    }
                }

                item.isSelected = !item.isSelected
                goodsSubCategoryAdapter.notifyDataSetChanged()

                // After this, goodsTagList holds the same tag objects as the selected item's
                // tagList, so later tag taps are seen by confirm through either list.
                goodsTagList.clear()
                if (item.isSelected) {
                    val tagList = item.tagList
                    goodsTagList.addAll(tagList ?: mutableListOf())
                }
                goodsTagAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Renders goodsTagList. Like the subcategory adapter it keeps no state, so changes must be
     * followed by notifyDataSetChanged.
     */
    private inner class GoodsTagAdapter : RecyclerView.Adapter<GoodsTagViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsTagViewHolder {
            val binding =
                ItemFilterConditionGoodsTypeBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            return GoodsTagViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return goodsTagList.size
        }

        override fun onBindViewHolder(holder: GoodsTagViewHolder, position: Int) {
            holder.bind(goodsTagList[position])
        }
    }

    private inner class GoodsTagViewHolder(private val binding: ItemFilterConditionGoodsTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsTagBean) {
            binding.tvGoodsType.text = item.tagName
            if (item.isSelected) {
                binding.tvGoodsType.setTextColor(context.resources.getColor(R.color.color_8100A3))
                binding.tvGoodsType.setSolidStrokeColors(
                    context.resources.getColor(R.color.mainColor),
                    context.resources.getColor(R.color.color_108100A3)
                )
            } else {
                binding.tvGoodsType.setTextColor(context.resources.getColor(R.color.color_333333))
                binding.tvGoodsType.setSolidStrokeColors(
                    context.resources.getColor(R.color.color_F5F5F5),
                    context.resources.getColor(R.color.color_F5F5F5)
                )
            }
            // bind takes no position, so position here is this holder's own ViewHolder position.
            // When tagSelectId is null, taps toggle each tag on its own, which allows several tags
            // to be selected.
            binding.tvGoodsType.setOnClickListener {
                //已指定标签时只允许选中一个标签
                tagSelectId?.let { _ ->
                    val selectedIndex = goodsTagList.indexOfFirst { it.isSelected }
                    if (selectedIndex != position && selectedIndex != -1) {
                        goodsTagList[selectedIndex].isSelected = false
                    }
                }
                item.isSelected = !item.isSelected
                goodsTagAdapter.notifyDataSetChanged()
            }
        }
    }
}
