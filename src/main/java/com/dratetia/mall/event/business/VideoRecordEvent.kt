/*
 * Holds one optional video-record bean, which can be replaced later because the field is a var.
 */
package com.dratetia.mall.event.business

import com.dratetia.mall.bean.event.VideoRecordBean

/**
 * 录制视频
 */
class VideoRecordEvent {
  constructor(bean: VideoRecordBean? = null) {
    this.bean = bean
  }
  var bean : VideoRecordBean?=null



}
