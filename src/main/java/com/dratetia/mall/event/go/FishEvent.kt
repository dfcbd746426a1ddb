package com.dratetia.mall.event.go

import com.dratetia.mall.bean.go.FishDetailBean

/**
 * A catch changed on its detail screen: posted with the owner's userId (read back as tag), the
 * liked catch's id and its new like count, or the edited bean.
 */
class FishEvent(userId: String? = null, id: String? = null, val like: Int? = null, bean: FishDetailBean? = null, val deleteId: String? = null) {
  val tag: String? = userId
  val likeId: String? = id
  val fishDetail: FishDetailBean? = bean
}
