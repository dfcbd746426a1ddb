/*
 * Binds the search bar row of the mall's multi-type list. The row does not take typed input; a tap
 * on the field or on the search button opens the mall search screen with an empty keyword.
 */
package mallprovider

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.ui.mall.MallSearchActivity

/** The mall's search bar row: a tap opens the mall search screen. */
class MallSearchProvider : BaseItemProvider<CommonModuleBean>() {
    /**
     * The list routes items of view type 2 to this provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_title_search

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // The back button is hidden because the bar sits inside a list.
        helper.getView<View>(R.id.ivBack).visibility = View.GONE
        val etSearch = helper.getView<EditText>(R.id.etSearch)
        // Not focusable, so a tap runs the click listener instead of opening the keyboard.
        etSearch.isFocusable = false
        val open = View.OnClickListener { MallSearchActivity.start(context, "") }
        etSearch.setOnClickListener(open)
        helper.getView<View>(R.id.tvSearch).setOnClickListener(open)
    }
}
