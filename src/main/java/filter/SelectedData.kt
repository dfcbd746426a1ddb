package filter

import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean

/** The filter choices a fishing-spot list is opened with (read from the screen's JSON extra). */
class SelectedData(
    var environment: EnvironmentBean? = null,
    var city: CityEventBean? = null,
    var locationCity: CityEventBean? = null,
    var fishMap: HashMap<Int, FishBean>? = null
)
