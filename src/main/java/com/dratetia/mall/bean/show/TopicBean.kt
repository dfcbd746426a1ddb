/*
 * Holds a topic's name, sort order, weight and audit fields, with times kept as strings.
 */
package com.dratetia.mall.bean.show

class TopicBean (

    var createTime : String  ?  = null,
    var createUser : String  ?  = null,
    var id : Int  ?  = null,
    var sort : Int  ?  = null,
    var topicName : String  ?  = null,
    var updateTime : String  ?  = null,
    var updateUser : String  ?  = null,
    var weight : Int  ?  = null,

)
