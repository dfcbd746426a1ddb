package brandprovider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.MallHomeModuleBean

/** A brand row of the mall list; the module's first entry is the brand name. */
class MallBrandProvider : BaseItemProvider<CommonModuleBean>() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_mall_brand

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        helper.getView<TextView>(R.id.tvBrandName).text = (item as? MallHomeModuleBean)?.list?.firstOrNull()
    }
}
