/*
 * Lets the user pick a province, then a city, then an area, walking a tree of MallCityBean in
 * which each node's areas list holds its children. Every pick writes into the mutable bean, clears
 * the levels below it and reports the bean through onSelected; only an area pick closes the
 * dialog. cities and areas are shared with their adapters and are refilled in place by loadCities
 * and loadAreas. refreshViews redraws the adapter highlights and the province, city and area tabs
 * from the bean's current fields.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallAddressBaseBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.databinding.DialogAddressBinding
import com.dratetia.mall.ui.mall.adapter.AddressMallAdapter
import com.dratetia.mall.util.setWindow

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

import log.Logger

/**
 * city选择器
 * @property provinces MutableList<MallCityBean>
 */
class MallAddressDialog(val context: Activity, val provinces:MutableList<MallCityBean> , var bean: MallAddressBaseBean, val onSelected:((address:MallAddressBaseBean)->Unit)?=null): ViewBindingDialog<DialogAddressBinding>(context,R.style.Dialog_Bottom){


    init {
        // Runs at construction, before onContentChanged performs the view setup.
        AutoSize.autoConvertDensityOfGlobal(context)
    }
    /**
     * These lists are passed to the adapters by reference, so they are only cleared and refilled,
     * never reassigned. Otherwise the adapters would keep showing stale rows.
     */
    private val cities = mutableListOf<MallCityBean>()
    private val areas = mutableListOf<MallCityBean>()

    val provinceAdapter by lazy { AddressMallAdapter(context,provinces) }
    val cityAdapter by lazy { AddressMallAdapter(context,cities) }
    val areaAdapter by lazy { AddressMallAdapter(context,areas) }




    /**
     * All listeners and adapters are attached here, and initSelection runs last because it relies
     * on the adapters and the views being ready.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.includeTitle.tvTitle.text =context.getString(R.string.mall_address_dialog_title)
        mViewBinding.includeTitle.ivClose.setOnClickListener { view -> onCloseClick(view) }
        // Converts 17pt to pixels through AutoSizeUtils and sets the size in pixel units, so the
        // title follows the same scaling as the rest of the layout.
        mViewBinding.includeTitle.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoSizeUtils.pt2px(context,17f).toFloat())
        mViewBinding.includeTitle.tvTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
        mViewBinding.llCity.setOnClickListener { view -> onCityLayoutClick(view) }
        mViewBinding.llArea.setOnClickListener { view -> onAreaLayoutClick(view) }
        mViewBinding.llProvince.setOnClickListener { view -> onProvinceLayoutClick(view) }

        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            onProvinceSelected(adapter,view,position)
        }

        mViewBinding.rvProvice.adapter = provinceAdapter
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            onCitySelected(adapter,view,position)
        }
        mViewBinding.rvCity.adapter = cityAdapter
        areaAdapter.setOnItemClickListener { adapter, view, position ->
            onAreaSelected(adapter,view,position)
        }
        mViewBinding.rvArea.adapter = areaAdapter


        initSelection()

    }

    private fun onCloseClick(view:View) {
        dismiss()
    }

    private fun onCityLayoutClick(view: View){
        loadCities()
    }

    private fun onAreaLayoutClick(view: View){
        loadAreas()
    }

    private fun onProvinceLayoutClick(view:View){
        showProvinces()
    }

    private fun onAreaSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes areas, which must still hold what the adapter was last notified with.
        bean.areaId = areas[position].areaId
        bean.area = areas[position].areaName
        // Area is the deepest level, so this is the only selection that closes the dialog.
        onSelected?.invoke(bean)
        dismiss()
    }

    private fun onCitySelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        bean.cityId = cities[position].areaId
        bean.city = cities[position].areaName
        // A new city invalidates the old area, so the area is cleared before the callback, and
        // listeners never see a mismatched city and area.
        bean.areaId = null
        bean.area = null
        onSelected?.invoke(bean)
        refreshViews()
        loadAreas()
    }

    private fun onProvinceSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        bean.provinceId = provinces[position].areaId
        bean.province = provinces[position].areaName
        // Changing the province resets both lower levels. refreshViews then hides the area tab,
        // and loadCities fills the city list from the new province.
        bean.cityId = null
        bean.city = null
        bean.areaId = null
        bean.area = null
        onSelected?.invoke(bean)
        refreshViews()
        loadCities()
    }




    /**
     * Restores an existing address. The province list is shown first, then cities load if a
     * province is set, then areas load if a city is set. The order matters because loadAreas
     * searches the cities list that loadCities has just filled. For a bean with both IDs, the
     * final state is the area list with the area title.
     */
    fun initSelection(){
        refreshViews()
        showProvinces()
        bean.provinceId?.let {
            loadCities()
        }

        bean.cityId?.let {
            loadAreas()
        }


    }

    /**
     * The adapters mark the row whose areaId equals selectedAreaId. The tabs then appear level by
     * level: no province hides every tab, a province without a city shows a grey placeholder city
     * tab, and a city without an area shows a grey placeholder area tab.
     */
    fun refreshViews(){

        provinceAdapter.selectedAreaId = bean.provinceId
        provinceAdapter.notifyDataSetChanged()

        cityAdapter.selectedAreaId = bean.cityId
        cityAdapter.notifyDataSetChanged()

        areaAdapter.selectedAreaId = bean.areaId
        areaAdapter.notifyDataSetChanged()

        // With no province chosen, the method returns early and leaves the tab texts and colours
        // unchanged.
        bean.provinceId?:let {
            mViewBinding.llProvince.gone()
            mViewBinding.llArea.gone()
            mViewBinding.rvArea.gone()

            mViewBinding.llCity.gone()
            mViewBinding.rvCity.gone()

            return
        }


        mViewBinding.tvProvince.text = bean.province
        mViewBinding.llProvince.visible()

        mViewBinding.llCity.visible()
        bean.cityId?:let{
            mViewBinding.llArea.gone()
            mViewBinding.rvArea.gone()

            mViewBinding.tvCity.setTextColor(context.resources.getColor(R.color.color_999999))
            mViewBinding.rbCity.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            mViewBinding.rbCity.shapeDrawableBuilder.intoBackground()

            mViewBinding.tvCity.text = context.getString(R.string.go_address_city_null)
            mViewBinding.viewLineCityBottom.gone()
            return
        }
        // A chosen city gets the main-colour marker and dark text, in contrast to the white marker
        // and grey placeholder above.
        mViewBinding.viewLineCityBottom.visible()
        mViewBinding.rbCity.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.mainColor))
        mViewBinding.rbCity.shapeDrawableBuilder.intoBackground()
        mViewBinding.tvCity.setTextColor(context.resources.getColor(R.color.color_333333))
        mViewBinding.tvCity.text = bean.city

        mViewBinding.llArea.visible()

        bean.areaId?:let{
            mViewBinding.tvArea.text =  context.getString(R.string.go_address_area_null)
            mViewBinding.tvArea.setTextColor(context.resources.getColor(R.color.color_999999))

            mViewBinding.rbArea.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            mViewBinding.rbArea.shapeDrawableBuilder.intoBackground()
            return
        }
        mViewBinding.rbArea.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.mainColor))
        mViewBinding.rbArea.shapeDrawableBuilder.intoBackground()
        mViewBinding.tvArea.setTextColor(context.resources.getColor(R.color.color_333333))
        mViewBinding.tvArea.text = bean.area
    }


    /**
     * Fills cities from the nested areas of the province whose areaId equals bean.provinceId. The
     * province list view itself is not hidden here.
     */
    fun loadCities(){
        Logger.log("加载城市:"+bean.provinceId)
        mViewBinding.tvSelectTitle.text =context.getString(R.string.go_address_city_null)
        cities.clear()
        mViewBinding.rvCity.visible()
        mViewBinding.rvArea.gone()
        val i = provinces.indexOfFirst { it.areaId == bean.provinceId }
        // indexOfFirst gives -1 when nothing matches, and that also covers a null provinceId
        // unless some province has a null areaId. In that case cities stays empty, and the notify
        // below shows an empty list.
        if(i>-1){
            cities.addAll(provinces[i].areas ?: mutableListOf())
        }
        cityAdapter.notifyDataSetChanged()

    }
    fun showProvinces(){
        mViewBinding.tvSelectTitle.text =context.getString(R.string.go_address_province_nulll)
        mViewBinding.rvCity.gone()
        mViewBinding.rvArea.gone()
        mViewBinding.rvProvice.visible()
    }
    /**
     * Searches cities rather than provinces, so loadCities must already have run for the current
     * province. The adapter is notified only when a matching city is found.
     */
    fun loadAreas(){
        Logger.log("加载区域:"+bean.cityId)
        mViewBinding.tvSelectTitle.text =context.getString(R.string.go_address_area_null)

        areas.clear()
        mViewBinding.rvArea.visible()
        val i = cities.indexOfFirst { it.areaId == bean.cityId }
        if(i>-1){
            areas.addAll(cities[i].areas ?: mutableListOf())
            areaAdapter.notifyDataSetChanged()
        }

    }
}
