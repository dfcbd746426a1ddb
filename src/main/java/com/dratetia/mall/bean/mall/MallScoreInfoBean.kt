/*
 * Holds sign-in and score figures; every field is Any?, so readers must cast or convert values.
 */
package com.dratetia.mall.bean.mall

class MallScoreInfoBean(
    var isSignIn: Any? = null,
    var score: Any? = null,
    var signInCount: Any? = null,
    var scoreList: List<Any?>? = null,
    var signReset: Any? = null,
    var brokenSignDay: Any? = null
)
