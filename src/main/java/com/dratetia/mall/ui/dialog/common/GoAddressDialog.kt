/*
 * Bottom dialog for picking an address in three levels (province, then city, then area), each
 * level shown in its own list. The chosen names live in three strings. Picking a level clears the
 * levels below it, reports the partial address through submitCallback, redraws the header tabs
 * through checkAddress, and asks goViewModel.amapArea for the next level's children using the
 * parent's code. setData supplies the province list and any preselected address, and picking an
 * area reports the full address and closes the dialog.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.databinding.DialogAddressBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.AddressGoAdapter
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import timber.log.Timber

class GoAddressDialog(
    val context: Activity,
    val title: String? = null,
    val goViewModel: GoViewModel? = null,
    val submitCallback: ((province: String, city: String, area: String) -> Unit)? = null
) :
    ViewBindingDialog<DialogAddressBinding>(context, R.style.Dialog_Bottom) {
    /**
     * The adapters are built on these same list objects, so the lists are only changed in place
     * with clear and addAll, followed by a notify call; assigning a new list would leave the
     * adapters showing the old one.
     */
    private val provinces: MutableList<GoCityBean> = mutableListOf()
    private val citys: MutableList<GoCityBean> = mutableListOf()
    private val areas: MutableList<GoCityBean> = mutableListOf()

    private val adapterProvince by lazy {
        AddressGoAdapter(
            context,
            provinces
        )
    }
    private val adapterCity by lazy { AddressGoAdapter(context, citys) }
    private val adapterArea by lazy { AddressGoAdapter(context, areas) }

    /**
     * Empty string means the level is not chosen yet; every check uses TextUtils.isEmpty, so empty
     * is the only unset state.
     */
    private var province = ""
    private var city = ""
    private var area = ""

    init {
        // Applies AutoSize's global density conversion for this activity.
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.apply {
            // Both a null and an empty title fall back to the default address title.
            if (TextUtils.isEmpty(title)) {
                includeTitle.tvTitle.text = context.getString(R.string.go_address_title)
            } else {
                includeTitle.tvTitle.text = title
            }
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }

            // Tapping a header tab brings that level's list back, so the user can change an
            // earlier choice.
            llCity.setOnClickListener {
                loadCity()
            }
            llArea.setOnClickListener {
                loadArea()
            }
            llProvince.setOnClickListener {
                loadProvince()
            }

            // Choosing a province resets city and area, so the callback first receives, for
            // example, (province, "", ""); loadCity then fetches that province's cities.
            adapterProvince.setOnItemClickListener { _, _, position ->
                province = provinces[position].name ?: ""
                city = ""
                area = ""
                submitCallback?.invoke(province, city, area)
                checkAddress()
                loadCity()
            }
            rvProvice.adapter = adapterProvince
            // A city pick keeps the province and resets only the area before fetching that city's
            // areas.
            adapterCity.setOnItemClickListener { _, _, position ->
                city = citys[position].name ?: ""
                area = ""
                submitCallback?.invoke(province, city, area)
                checkAddress()
                loadArea()
            }
            rvCity.adapter = adapterCity
            // An area pick completes the address, so the callback gets all three names and the
            // dialog closes.
            adapterArea.setOnItemClickListener { _, _, position ->
                area = areas[position].name ?: ""
                submitCallback?.invoke(province, city, area)
                dismiss()
            }
            rvArea.adapter = adapterArea
        }
    }

    /**
     * Restores a saved selection. An empty province opens the province list. A set area fetches
     * the province's cities and then chains into loadArea. A city without an area calls loadCity.
     * A province alone only updates the header tabs.
     */
    fun setData(list: List<GoCityBean>, province: String, city: String, area: String) {
        this.province = province
        this.city = city
        this.area = area
        provinces.clear()
        provinces.addAll(list)
        adapterProvince.notifyDataSetChanged()
        checkAddress()
        if (TextUtils.isEmpty(province)) {
            loadProvince()
        } else {
            if (!TextUtils.isEmpty(area)) {
                areas.clear()
                citys.clear()
                adapterArea.notifyDataSetChanged()
                adapterCity.notifyDataSetChanged()
                mViewBinding.rvCity.visible()
                // Stays -1 when no province name matches, and then nothing is fetched; the index
                // == -1 guard keeps the first match, because return@forEachIndexed only skips the
                // current element.
                var index = -1
                provinces.forEachIndexed { idx, pro ->
                    if (index == -1 && province == pro.name) {
                        index = idx
                        return@forEachIndexed
                    }
                }
                if (index > -1) {
                    // citys was cleared above, so this fills it fresh; loadArea runs only after
                    // the cities arrive, since it needs the chosen city's entry in citys to get
                    // its code.
                    goViewModel?.amapArea(provinces[index].code) {
                        citys.addAll(it)
                        adapterCity.notifyDataSetChanged()
                        loadArea()
                    }
                }
            } else {
                if (!TextUtils.isEmpty(city)) {
                    loadCity()
                }
            }
        }
    }

    /**
     * Sets each selection as its adapter's keyword and redraws all three lists. Header tabs: with
     * no province they are all hidden; with a province and no city the city tab shows a grey
     * placeholder on a white marker; with a city the city marker turns mainColor and the area tab
     * appears, showing a placeholder or the area name.
     */
    private fun checkAddress() {
        adapterProvince.keyword = province
        adapterProvince.notifyDataSetChanged()
        adapterCity.keyword = city
        adapterCity.notifyDataSetChanged()
        adapterArea.keyword = area
        adapterArea.notifyDataSetChanged()
        mViewBinding.apply {
            if (TextUtils.isEmpty(province)) {
                llProvince.gone()
                llArea.gone()
                rvArea.gone()
                llCity.gone()
                rvCity.gone()
            } else {
                tvProvince.text = province
                llProvince.visible()
                llCity.visible()
                if (TextUtils.isEmpty(city)) {
                    llArea.gone()
                    rvArea.gone()

                    tvCity.setTextColor(context.resources.getColor(R.color.color_999999))
                    rbCity.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
                        .intoBackground()
                    tvCity.text = context.getString(R.string.go_address_city_null)
                    viewLineCityBottom.gone()
                } else {
                    viewLineCityBottom.visible()
                    rbCity.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.mainColor))
                        .intoBackground()
                    tvCity.setTextColor(context.resources.getColor(R.color.color_333333))
                    tvCity.text = city

                    llArea.visible()
                    if (TextUtils.isEmpty(area)) {
                        tvArea.text = context.getString(R.string.go_address_area_null)
                        tvArea.setTextColor(context.resources.getColor(R.color.color_999999))
                        rbArea.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
                            .intoBackground()
                    } else {
                        rbArea.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.mainColor))
                            .intoBackground()
                        tvArea.setTextColor(context.resources.getColor(R.color.color_333333))
                        tvArea.text = area
                    }
                }
            }
        }
    }

    /**
     * Switches back to the province list without fetching, because provinces come only from
     * setData.
     */
    private fun loadProvince() {
        mViewBinding.apply {
            tvSelectTitle.text = context.getString(R.string.go_address_province_nulll)
            rvCity.gone()
            rvArea.gone()
            rvProvice.visible()
        }
    }

    /**
     * Clears the cities at once, so the previous province's cities are not shown while the request
     * is pending.
     */
    private fun loadCity() {
        Timber.d("加载城市:$province")
        mViewBinding.apply {
            tvSelectTitle.text = context.getString(R.string.go_address_city_null)
        }
        citys.clear()
        adapterCity.notifyDataSetChanged()

        mViewBinding.apply {
            rvCity.visible()
            rvArea.gone()
        }

        var index = -1
        provinces.forEachIndexed { idx, pro ->
            if (index == -1 && province == pro.name) {
                index = idx
                return@forEachIndexed
            }
        }
        if (index > -1) {
            // Saves the province this request was made for; if the user picks province A and then
            // B, a late reply for A fails this check and is dropped.
            val requested = province
            goViewModel?.amapArea(provinces[index].code) {
                if (requested == province) {
                    citys.clear()
                    citys.addAll(it)
                    adapterCity.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Works like loadCity one level down: it looks up the selected city by name in citys and
     * fetches its areas by code; if citys has no match, the area list stays empty.
     */
    private fun loadArea() {
        mViewBinding.apply {
            tvSelectTitle.text = context.getString(R.string.go_address_area_null)
        }
        Timber.d("加载区域:$city")
        areas.clear()
        adapterArea.notifyDataSetChanged()
        mViewBinding.rvArea.visible()

        var index = -1
        citys.forEachIndexed { idx, pro ->
            if (index == -1 && city == pro.name) {
                index = idx
                return@forEachIndexed
            }
        }
        if (index > -1) {
            // A reply for an earlier city is dropped if the selection changed before it arrived.
            val requested = city
            goViewModel?.amapArea(citys[index].code) {
                if (requested == city) {
                    areas.clear()
                    areas.addAll(it)
                    adapterArea.notifyDataSetChanged()
                }
            }
        }
    }

}
