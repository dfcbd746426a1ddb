/*
 * Turns a city pick, a location pick or a change to a content item, user or product into one or
 * more EventBus events, so that screens which never reference each other can update. Every
 * function sits in the companion object and posts to `EventBus.getDefault()`, the one bus shared
 * across the process, and nothing else is shared between calls. The two selection functions pick a
 * single event type from an integer `from` code and then run an optional callback. The `send*`
 * functions drop input that has no id and otherwise post the same change to several event types in
 * a fixed order. Each of those events gets its own positional mix of nulls.
 */
package com.dratetia.mall.util

import android.content.Context
import android.text.TextUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.event.LocationEventBean
import event.CityEventState
import event.LocationTopicEvent
import event.RefreshMyPublishEvent
import event.RefreshSquareDetailEvent
import event.RefreshSquareEvent
import event.ShowVideoEvent
import com.dratetia.mall.event.go.FishDetailEvent
import com.dratetia.mall.event.go.FishBroadcastEvent
import com.dratetia.mall.event.go.FishAddEvent
import log.Logger
import com.dratetia.mall.event.market.MarketEvent
import com.dratetia.mall.event.market.MarketPublishEvent
import org.greenrobot.eventbus.EventBus
import com.dratetia.mall.event.partner.PartnerAddEvent
import com.dratetia.mall.event.score.ScoreOptionEvent
import com.dratetia.mall.event.SameCityEvent
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.event.PunctuationListEvent
import com.dratetia.mall.event.business.BusinessInfoEvent
import com.dratetia.mall.event.mall.MallBizProdEvent
import com.dratetia.mall.event.mall.MallBizProdNewEvent
import com.dratetia.mall.event.mall.MallBizProdSearchEvent
import com.dratetia.mall.event.professio.PunctuationProEvent
import com.dratetia.mall.event.professio.PunctuationProAddEvent
import com.dratetia.mall.event.samecity.SameCityShopApplyEvent

/**
 * Holds no instance state, so the class is never instantiated for its behaviour and all entry
 * points are reached as `EventManager.xxx(...)`.
 */
class EventManager {

    companion object {
        /**
         * Posts exactly one event for the recognised `from` codes 0, 1, 19, 36, 39, 49 and 53.
         * Every other code posts nothing, but the callback still runs. Apart from code 19, each
         * branch builds a fresh `CityEventBean` from the coordinates and province, with the city
         * name filtered through the same "all cities" check.
         */
        fun selectCity(
            context: Context,
            from: Int,
            selectCity: LocationEventBean,
            callback: (() -> Unit)? = null,
        ) {
            Logger.d("选择城市 发送Event改变事件 $selectCity")
            // A city that contains the province's "all cities" label is sent without a city
            when (from) {
                // Codes 0, 1, 49 and 53 differ only in the wrapper class: `PunctuationEvent`,
                // `PunctuationListEvent`, `MarketEvent` or `PunctuationProEvent`. A change to the
                // filtering must be repeated in all six copies of this block.
                0 -> EventBus.getDefault().post(
                    PunctuationEvent(
                        cityBean = CityEventBean(
                            cityName = selectCity.city?.let {
                                // `city_all_name` is formatted with the selected province and
                                // tested as a substring of the city. For example, with province P
                                // and a city string that contains the resource text formatted for
                                // P, the bean carries `cityName = null` while latitude, longitude
                                // and province stay set. A null city skips the check and stays
                                // null.
                                if (it.contains(
                                        context.getString(
                                            R.string.city_all_name,
                                            selectCity.province ?: ""
                                        )
                                    )
                                ) return@let null
                                it
                            },
                            latitude = selectCity.latitude,
                            longitude = selectCity.longitude,
                            province = selectCity.province
                        )
                    )
                )
                1 -> EventBus.getDefault().post(
                    PunctuationListEvent(
                        cityBean = CityEventBean(
                            cityName = selectCity.city?.let {
                                if (it.contains(
                                        context.getString(
                                            R.string.city_all_name,
                                            selectCity.province ?: ""
                                        )
                                    )
                                ) return@let null
                                it
                            },
                            latitude = selectCity.latitude,
                            longitude = selectCity.longitude,
                            province = selectCity.province
                        )
                    )
                )
                // Code 19 forwards the original `LocationEventBean` itself, so its city is not
                // filtered and may still contain the "all cities" text.
                19 -> EventBus.getDefault().post(
                    FishBroadcastEvent(location = selectCity)
                )
                36 -> EventBus.getDefault().post(
                    SameCityEvent(
                        CityEventBean(
                            cityName = selectCity.city?.let {
                                if (it.contains(
                                        context.getString(
                                            R.string.city_all_name,
                                            selectCity.province ?: ""
                                        )
                                    )
                                ) return@let null
                                it
                            },
                            latitude = selectCity.latitude,
                            longitude = selectCity.longitude,
                            province = selectCity.province
                        )
                    )
                )
                // `CityEventState` is filled positionally: only the second slot gets the bean, the
                // first, third and fourth are null, and the last flag is `false`.
                39 -> EventBus.getDefault().post(
                    CityEventState(
                        null, CityEventBean(
                            cityName = selectCity.city?.let {
                                if (it.contains(
                                        context.getString(
                                            R.string.city_all_name,
                                            selectCity.province ?: ""
                                        )
                                    )
                                ) return@let null
                                it
                            },
                            latitude = selectCity.latitude,
                            longitude = selectCity.longitude,
                            province = selectCity.province
                        ), null, null, false
                    )
                )

                53 -> EventBus.getDefault().post(
                    PunctuationProEvent(
                        cityBean = CityEventBean(
                            cityName = selectCity.city?.let {
                                if (it.contains(
                                        context.getString(
                                            R.string.city_all_name,
                                            selectCity.province ?: ""
                                        )
                                    )
                                ) return@let null
                                it
                            },
                            latitude = selectCity.latitude,
                            longitude = selectCity.longitude,
                            province = selectCity.province
                        )
                    )
                )
                // The branches are matched by value, so the order 53 before 49 has no effect.
                49 -> EventBus.getDefault().post(
                    MarketEvent(
                        cityBean = CityEventBean(
                            cityName = selectCity.city?.let {
                                if (it.contains(
                                        context.getString(
                                            R.string.city_all_name,
                                            selectCity.province ?: ""
                                        )
                                    )
                                ) return@let null
                                it
                            },
                            latitude = selectCity.latitude,
                            longitude = selectCity.longitude,
                            province = selectCity.province
                        )
                    )
                )

            }
            // Runs after `post` returns, whatever `from` was. Subscribers registered with
            // EventBus's default posting-thread mode have already handled the event by then.
            callback?.invoke()
        }

        /**
         * Unlike `selectCity`, the location is forwarded untouched and may be null. No city-name
         * filtering and no bean copy happen here, so every receiver gets the same object the
         * caller passed in.
         */
        fun selectLocation(
            from: Int,
            location: LocationEventBean?,
            callback: (() -> Unit)? = null,
        ) {
            Logger.d("选择定位信息 发送Event改变事件 $location")
            // Unlike `selectCity`, every unlisted `from` falls through to `BusinessInfoEvent`. A
            // new caller that forgets to add its code here will drive the model-selection screen
            // instead of being ignored.
            when (from) {
                12 -> EventBus.getDefault().post(
                    LocationTopicEvent(location, null)
                )
                25 -> EventBus.getDefault().post(
                    FishDetailEvent(locationBean = location)
                )
                50 -> EventBus.getDefault().post(
                    MarketPublishEvent(locationBean = location)
                )
                30 -> EventBus.getDefault().post(
                    PartnerAddEvent(locationBean = location)
                )
                26 -> EventBus.getDefault().post(
                    FishAddEvent(locationBean = location)
                )
                47 -> EventBus.getDefault().post(
                    SameCityShopApplyEvent(locationBean = location)
                )
                54 -> EventBus.getDefault().post(
                    PunctuationProAddEvent(locationBean = location)
                )
                else -> EventBus.getDefault().post(
                    BusinessInfoEvent(
                        locationBean = location
                    )
                )
            }
            // Runs after the single post, including when the `else` branch was taken.
            callback?.invoke()
        }

        /**
         * 发送收藏Event事件
         */
        fun sendCollect(contentId: String?, collectState: Boolean) {
            // `TextUtils.isEmpty` is true for both null and "", so neither posts anything. A blank
            // string such as " " still passes.
            if (TextUtils.isEmpty(contentId)) return
            Logger.d("show收藏${contentId} 发送通知 个人中心")
            // This and `sendFollow` are the only senders of `RefreshMyPublishEvent`. Here the
            // first argument is 3 and the other slots are null, so no content id reaches that
            // receiver.
            EventBus.getDefault().post(
                RefreshMyPublishEvent(3, null, null, null)
            )
            Logger.d("show收藏${contentId} 发送通知 社区详情")
            // Across the senders, `RefreshSquareDetailEvent` slots are: user id, follow state,
            // content id, collect state, like state and comment count. Here only content id and
            // collect are set.
            EventBus.getDefault().post(
                RefreshSquareDetailEvent(null, null, contentId, collectState, null, null)
            )
            Logger.d("show收藏${contentId} 发送通知 社区列表")
            // `RefreshSquareEvent` slots are: content id, like, an unused third slot, collect,
            // comment count, follow and user id. Collect therefore goes fourth.
            EventBus.getDefault().post(
                RefreshSquareEvent(contentId, null, null, collectState, null, null, null)
            )
            Logger.d("show收藏${contentId} 发送通知 视频列表")
            // `ShowVideoEvent` slots are: content id, like, collect, comment count, follow and
            // user id.
            EventBus.getDefault().post(
                ShowVideoEvent(contentId, null, collectState, null, null, null)
            )
        }

        /**
         * 发送点赞Event事件
         */
        fun sendLike(contentId: String?, likeState: Boolean) {
            // Like changes reach the detail, list and video receivers, but not
            // `RefreshMyPublishEvent`, unlike collects and follows.
            if (TextUtils.isEmpty(contentId)) return
            Logger.d("show点赞${contentId} 发送通知 社区详情")
            EventBus.getDefault().post(
                RefreshSquareDetailEvent(null, null, contentId, null, likeState, null)
            )
            Logger.d("show点赞${contentId} 发送通知 社区列表")
            EventBus.getDefault().post(
                RefreshSquareEvent(contentId, likeState, null, null, null, null, null)
            )
            Logger.d("show点赞${contentId} 发送通知 视频列表")
            EventBus.getDefault().post(
                ShowVideoEvent(contentId, likeState, null, null, null, null)
            )
        }

        /**
         * 评分收藏
         */
        fun sendScoreCollect(contentId: String?, collectState: Boolean) {
            // Only the score-option receiver is notified. Community and video screens do not see
            // score collects.
            if (TextUtils.isEmpty(contentId)) return
            Logger.d("评分收藏${contentId} 发送通知 评分项")
            EventBus.getDefault().post(
                ScoreOptionEvent(
                    id = contentId,
                    isCollect = collectState
                )
            )
        }

        /**
         * 发送评论
         */
        fun sendMsg(contentId: String?, commentCount: Int) {
            // `commentCount` is forwarded as given, in the sixth, fifth and fourth slots of the
            // three events respectively. Zero or negative values are not checked.
            if (TextUtils.isEmpty(contentId)) return
            Logger.d("show 评论${commentCount} 发送通知 社区详情")
            EventBus.getDefault().post(
                RefreshSquareDetailEvent(null, null, contentId, null, null, commentCount)
            )
            Logger.d("show 评论${commentCount} 发送通知 社区列表")
            EventBus.getDefault().post(
                RefreshSquareEvent(contentId, null, null, null, commentCount, null, null)
            )
            Logger.d("show 评论${contentId} 发送通知 视频列表")
            EventBus.getDefault().post(
                ShowVideoEvent(contentId, null, null, commentCount, null, null)
            )
        }

        /**
         * 发送关注Event事件
         */
        fun sendFollow(userId: String?, followState: Boolean) {
            // Because this guard returns on null, the `userId!!` below cannot throw.
            if (TextUtils.isEmpty(userId)) return
            Logger.d("关注$followState 发送通知 个人中心")
            // The first argument 1 here versus 3 in `sendCollect` is the only thing that
            // distinguishes the two `RefreshMyPublishEvent` posts, apart from the follow state and
            // user id filled in here.
            EventBus.getDefault().post(
                RefreshMyPublishEvent(1, followState, userId, null)
            )
            Logger.d("关注$followState 发送通知 社区详情")
            // Follow events are keyed by user id rather than content id, so receivers must match
            // on the author and not on a post.
            EventBus.getDefault().post(
                RefreshSquareDetailEvent(userId!!, followState, null, null, null, null)
            )
            Logger.d("关注$followState 发送通知 社区列表")
            EventBus.getDefault().post(
                RefreshSquareEvent(null, null, null, null, null, followState, userId)
            )
            Logger.d("关注$followState 发送通知 视频列表")
            EventBus.getDefault().post(
                ShowVideoEvent(null, null, null, null, followState, userId)
            )
        }

        /**
         * 发送商品出价保存
         */
        fun sendMallBizSku(prodId: Int?, stock: Int) {
            // Only a null id is rejected. 0 and negative ids are posted, and `stock` is never
            // validated.
            if (prodId == null) {
                return
            }
            Logger.d("sku保存出价prodId:$prodId stock:$stock 发送通知 商品出价")
            // The same `(prodId, stock)` pair goes to the bid, management and search receivers in
            // that order, as three distinct event classes, so each screen subscribes only to its
            // own type.
            EventBus.getDefault().post(
                MallBizProdNewEvent(prodId, stock)
            )
            Logger.d("sku保存出价prodId:$prodId stock:$stock 发送通知 商品管理")
            EventBus.getDefault().post(
                MallBizProdEvent(prodId, stock)
            )
            Logger.d("sku保存出价prodId:$prodId stock:$stock 发送通知 商品搜索")
            EventBus.getDefault().post(
                MallBizProdSearchEvent(prodId, stock)
            )
        }

    }

}
