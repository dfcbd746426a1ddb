/*
 * Shows a bottom dialog where the user picks one of three things: a city, their device location,
 * or the "全国" option. Every choice is reported through onPick, and then the dialog dismisses
 * itself. On creation it wires up the search field, previews the cached location and shows a chip
 * row holding only the "全国" chip, then requests the city tree from GoRepository. When the tree
 * arrives it is flattened into cities, and the chips are rebuilt from DEFAULT_CITIES. Typing is
 * debounced on a main-thread Handler into applySearch, which filters cities into SearchAdapter.
 * dismiss cancels any pending search and releases a LocationManager created for locating.
 */
package com.dratetia.mall.ui.dialog.professio

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.R
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.databinding.DialogPunctuationCityPickerBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.GoRepository
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * currentLabel is the label of the existing selection, and selected compares against it to decide
 * which chip or search row is highlighted.
 */
class PunctuationCityPickerDialog(
    private val activity: FragmentActivity,
    private val currentLabel: String,
    private val onPick: (PunctuationCityPick) -> Unit
) : ViewBindingDialog<DialogPunctuationCityPickerBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * One pickable city. For a group with no children, flatten puts the group name into name,
     * province and city alike. Coordinates stay null when neither the city nor its group supplies
     * them.
     */
    private data class CityOption(
        val name: String,
        val province: String,
        val city: String,
        val code: String,
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    private val goRepository = GoRepository()
    private val handler = Handler(Looper.getMainLooper())
    private val searchAdapter = SearchAdapter()
    /**
     * Stays empty until loadCities succeeds, so a search typed before then matches nothing.
     */
    private var cities: List<CityOption> = emptyList()
    /**
     * Holds the latest trimmed text, which searchRunnable reads after the delay and loadCities
     * replays when the data arrives late.
     */
    private var pendingKeyword = ""
    /**
     * Stops useMine from starting a second location request while one is still running.
     */
    private var locating = false
    /**
     * Kept so dismiss or a later request can call onDestroy on it; it is set only when useMine has to request a
     * fresh fix.
     */
    private var locationManager: LocationManager? = null

    private val searchRunnable = Runnable { applySearch(pendingKeyword) }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is 72% of the screen height, so a 2000 px tall screen gives 1440 px.
        val height = (activity.resources.displayMetrics.heightPixels * 0.72f).toInt()
        setWindow(height = height)
        setCanceledOnTouchOutside(true)
        mViewBinding.tvClose.setOnClickListener { dismiss() }
        mViewBinding.llMine.setOnClickListener { useMine() }
        mViewBinding.rvSearch.layoutManager = LinearLayoutManager(activity)
        mViewBinding.rvSearch.adapter = searchAdapter
        mViewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Null text becomes empty, which applySearch treats as a return to the
                // recommendation view.
                pendingKeyword = s?.toString()?.trim().orEmpty()
                // Debounce the search while the user is typing
                handler.removeCallbacks(searchRunnable)
                // Each keystroke removes the runnable still waiting, so typing two characters
                // within 200 ms runs applySearch once, with the longer text.
                handler.postDelayed(searchRunnable, 200)
            }
        })
        // The chip row is rendered with just the "全国" chip while loadCities is in flight, then
        // rebuilt when the request finishes.
        previewLocation()
        renderChips(emptyList())
        loadCities()
    }

    override fun dismiss() {
        handler.removeCallbacks(searchRunnable)
        locationManager?.onDestroy()
        locationManager = null
        super.dismiss()
    }

    private fun loadCities() {
        goRepository.goCity(null, object : ApiCallback3<ApiResult<List<GoCityBean>>> {
            override fun onSuccess(result: ApiResult<List<GoCityBean>>?) {
                // A callback can arrive after the dialog is dismissed; this check keeps it from
                // touching views or cities.
                if (!isShowing) return
                cities = flatten(result?.data)
                renderChips(recommendOf(cities))
                // Reruns a keyword typed before the data arrived, because the earlier debounced
                // search ran against an empty list.
                if (pendingKeyword.isNotEmpty()) applySearch(pendingKeyword)
            }

            override fun onFailure(result: ApiResult<List<GoCityBean>>?) {
                if (!isShowing) return
                // On failure the chips still list DEFAULT_CITIES, as placeholder options that
                // recommendOf builds from an empty source.
                renderChips(recommendOf(emptyList()))
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (!isShowing) return
                renderChips(recommendOf(emptyList()))
            }
        })
    }

    private fun previewLocation() {
        // Reads only the cached LocationManager.mMapLocation and makes no request; the row text is
        // left unchanged when nothing is cached or districtText is blank.
        val loc = LocationManager.mMapLocation ?: return
        val label = districtText(loc)
        if (label.isBlank()) return
        mViewBinding.tvMine.text = "使用我的位置（$label）"
    }

    private fun useMine() {
        if (locating) return
        val loc = LocationManager.mMapLocation
        // A cached fix is emitted directly only when both coordinates are nonzero; otherwise a new
        // request starts.
        if (loc != null && loc.latitude != 0.0 && loc.longitude != 0.0) {
            emitLocation(loc)
            return
        }
        locating = true
        mViewBinding.tvMine.text = "使用我的位置（定位中）"
        mViewBinding.tvMineGo.text = "定位中"
        locationManager?.onDestroy()
        val manager = LocationManager(activity)
        locationManager = manager
        // The result is moved to the UI thread. A null bean, or one at exactly (0.0, 0.0),
        // restores the row and shows a toast instead of emitting.
        manager.setLocationListener { bean ->
            activity.runOnUiThread {
                if (!isShowing) return@runOnUiThread
                locating = false
                if (bean != null && (bean.latitude != 0.0 || bean.longitude != 0.0)) {
                    emitLocation(bean)
                } else {
                    resetMine()
                    activity.toastShort("需要定位权限")
                }
            }
        }
        // The trailing lambda takes the same path as a failed fix: it clears locating, restores
        // the row and shows the toast.
        manager.startLocationCheckPermission(activity, true) {
            locating = false
            resetMine()
            activity.toastShort("需要定位权限")
        }
    }

    private fun resetMine() {
        mViewBinding.tvMineGo.text = "使用"
        previewLocation()
        // previewLocation returns without touching the row when nothing is cached, so the
        // in-progress text is replaced here.
        if (LocationManager.mMapLocation == null) {
            mViewBinding.tvMine.text = "使用我的位置"
        }
    }

    private fun emitLocation(loc: MapLocationBean) {
        // Location picks carry type "location", an empty city and the fix's province; the label
        // falls back to a fixed text when districtText is blank.
        val label = districtText(loc).ifBlank { "我的位置" }
        onPick(PunctuationCityPick(label, loc.province.orEmpty(), "", "location", loc.latitude, loc.longitude))
        dismiss()
    }

    private fun renderChips(recommends: List<CityOption>) {
        val box = mViewBinding.chips
        // The row is rebuilt from scratch on every call, so the early empty render and the later
        // one never leave duplicate chips.
        box.removeAllViews()
        // The "全国" chip always comes first and emits only a label and type "all".
        box.addView(chip("全国", currentLabel == "全国") {
            onPick(PunctuationCityPick("全国", source = "all"))
            dismiss()
        })
        recommends.forEach { option ->
            box.addView(chip(option.name, selected(option.name)) { emitCity(option) })
        }
    }

    private fun emitCity(item: CityOption) {
        // city falls back to name when blank, and both name and city become part of the pick.
        onPick(PunctuationCityPick(
            item.name,
            item.province,
            item.city.ifBlank { item.name },
            "city",
            item.latitude,
            item.longitude
        ))
        dismiss()
    }

    /**
     * A group with no children becomes one option for itself. Otherwise each named child becomes
     * an option under the group's name, taking the group's coordinates when its own are null.
     * Entries without a name are dropped, and duplicates are kept.
     */
    private fun flatten(list: List<GoCityBean>?): List<CityOption> {
        val result = mutableListOf<CityOption>()
        list?.forEach { group ->
            val province = group.name.orEmpty()
            val children = group.subList
            if (children.isNullOrEmpty()) {
                val name = group.name
                if (!name.isNullOrBlank()) {
                    result.add(CityOption(name, name, name, group.code.orEmpty(), group.latitude, group.longitude))
                }
                return@forEach
            }
            children.forEach { city ->
                val name = city.name
                if (!name.isNullOrBlank()) {
                    result.add(
                        CityOption(
                            name,
                            province,
                            name,
                            city.code.orEmpty(),
                            city.latitude ?: group.latitude,
                            city.longitude ?: group.longitude
                        )
                    )
                }
            }
        }
        return result
    }

    /**
     * For each DEFAULT_CITIES name, takes the first source option whose plain city or name equals
     * it. If none matches, it builds a placeholder, so "北京" with an empty source gives
     * CityOption("北京市", "", "北京市", "北京"). The seen set drops repeats by plain city while keeping
     * DEFAULT_CITIES order.
     */
    private fun recommendOf(source: List<CityOption>): List<CityOption> {
        val seen = HashSet<String>()
        val result = mutableListOf<CityOption>()
        DEFAULT_CITIES.forEach { name ->
            val found = source.firstOrNull {
                plain(it.city) == name || plain(it.name) == name
            } ?: CityOption("${name}市", "", "${name}市", name, null, null)
            val key = plain(found.city.ifBlank { found.name })
            if (seen.add(key)) result.add(found)
        }
        return result
    }

    /**
     * A non-blank area is always returned, whatever its ending. The trimmed city is used only when
     * area is blank, and an empty string when both are missing.
     */
    private fun districtText(loc: MapLocationBean): String {
        val area = loc.area?.trim().orEmpty()
        if (area.endsWith("区") || area.endsWith("县") || area.endsWith("旗")) return area
        return area.ifBlank { loc.city?.trim().orEmpty() }
    }

    private fun applySearch(keyword: String) {
        if (keyword.isEmpty()) {
            mViewBinding.scrollRecommend.visible()
            mViewBinding.searchBox.gone()
            return
        }
        mViewBinding.scrollRecommend.gone()
        mViewBinding.searchBox.visible()
        val plainKeyword = plain(keyword)
        // Both sides go through plain, so the keyword "四川省" matches the province "四川省" and lists
        // its cities. A raw name check also catches keywords that plain would alter. At most 40
        // matches are shown.
        val matches = cities.filter {
            plain(it.name).contains(plainKeyword) ||
                plain(it.province).contains(plainKeyword) ||
                it.name.contains(keyword)
        }.take(40)
        mViewBinding.tvEmpty.visibility = if (matches.isEmpty()) View.VISIBLE else View.GONE
        mViewBinding.rvSearch.visibility = if (matches.isEmpty()) View.GONE else View.VISIBLE
        searchAdapter.submit(matches)
    }

    /**
     * An exact match wins. Otherwise plain forms are compared, so currentLabel "成都" highlights
     * "成都市". The "全国" chip is highlighted only on an exact match, and a blank label never matches
     * loosely.
     */
    private fun selected(name: String): Boolean {
        if (currentLabel == name) return true
        if (currentLabel.isBlank() || name == "全国") return false
        return plain(currentLabel) == plain(name)
    }

    // Strips administrative suffixes so names can be compared loosely
    private fun plain(name: String?): String {
        // Every occurrence is removed, not only a trailing one; for example "广州市" becomes "广州".
        return name.orEmpty().replace(Regex("省|市|自治区|特别行政区|地区|盟"), "")
    }

    /**
     * Builds a rounded flex chip sized in pt through AutoSize; on switches both the text colour
     * and the fill to the highlight pair.
     */
    private fun chip(text: String, on: Boolean, click: () -> Unit): ShapeTextView {
        return ShapeTextView(activity).apply {
            this.text = text
            setTextColor(if (on) 0xFF8100A3.toInt() else 0xFF333333.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(activity, 13f).toFloat())
            val px14 = AutoSizeUtils.pt2px(activity, 14f)
            val px8 = AutoSizeUtils.pt2px(activity, 8f)
            setPadding(px14, px8, px14, px8)
            shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(activity, 16f).toFloat())
            shapeDrawableBuilder.setSolidColor(if (on) 0xFFF7F2FA.toInt() else 0xFFF4F5F7.toInt())
            shapeDrawableBuilder.intoBackground()
            setOnClickListener { click() }
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = AutoSizeUtils.pt2px(activity, 8f)
                bottomMargin = AutoSizeUtils.pt2px(activity, 8f)
            }
        }
    }

    /**
     * An inner class, so rows can call the dialog's selected and emitCity.
     */
    private inner class SearchAdapter : RecyclerView.Adapter<SearchAdapter.Holder>() {
        private val items = mutableListOf<CityOption>()

        /**
         * Copies the entries into its own list and redraws every row.
         */
        fun submit(list: List<CityOption>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_punctuation_city_search, parent, false)
            return Holder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val on = selected(item.name)
            holder.name.text = item.name
            holder.name.setTextColor(if (on) 0xFF8100A3.toInt() else 0xFF222222.toInt())
            // The province is shown as a subtitle only when it differs from the name, so a group
            // that has no children shows none.
            val sub = if (item.province.isNotBlank() && item.province != item.name) item.province else ""
            holder.sub.text = sub
            holder.sub.visibility = if (sub.isBlank()) View.GONE else View.VISIBLE
            holder.itemView.setBackgroundColor(if (on) 0xFFF7F2FA.toInt() else 0x00000000)
            holder.itemView.setOnClickListener { emitCity(item) }
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tv_name)
            val sub: TextView = view.findViewById(R.id.tv_sub)
        }
    }

    companion object {
        /**
         * This order becomes the order of the recommended chips after "全国".
         */
        private val DEFAULT_CITIES = listOf(
            "重庆", "成都", "北京", "上海", "广州", "深圳", "杭州", "武汉",
            "西安", "南京", "长沙", "昆明"
        )
    }
}
