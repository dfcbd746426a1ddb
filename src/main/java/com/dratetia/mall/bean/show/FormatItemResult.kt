package com.dratetia.mall.bean.show

/**
 * One topic inside a text: its id and name and where it stands (fromIndex, length).
 * Lists of these are stored as JSON in topicContent next to the text.
 */
class FormatItemResult(
    var id: String = "",
    var name: String = "",
    var fromIndex: Int = 0,
    var length: Int = 0
)
