/*
 * Holds one exploration record, with its timing, media, ids and nested environment, fish and
 * region result lists.
 */
package com.dratetia.mall.bean.punctuation

class ExplorationRecordBean {
    var alias: String? = null
    var auth: Boolean? = null
    var cover: String? = null
    var duration: Int? = null
    var endTime: String? = null
    var environmentResults:  MutableList<EnvironmentBean>? = null
    var evaluated: Boolean? = null
    /**
     * Fish results reuse FishBean, whose select flag sets its item type.
     */
    var fingerlingResults:  MutableList<FishBean>? = null
    var img: String? = null
    var imgList: List<String>? = null
    var punId: Int? = null
    var recodingTime: String? = null
    var recordId: Int? = null
    var recordNo: String? = null
    /**
     * Both the list and each of its elements may be null.
     */
    var regionResults: List<RegionResultsDTO?>? = null
    var userId: String? = null
    var video: String? = null
}
