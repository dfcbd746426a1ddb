/*
 * Collects string keys, and each value equals its constant's name, so no two constants share a
 * key.
 */
package com.dratetia.mall.constans

object Keys {
    /**
     * Per AppConfig's comment, the four verify-code time keys that follow store the last request
     * time, and a new request must wait at least MAX_VERIFY_CODE_INTERVAL_TIME (60000 ms) after
     * it.
     */
    const val KEY_LAST_ENTER_LOGIN = "KEY_LAST_ENTER_LOGIN"
    const val KEY_LAST_GET_LOGIN_VERIFY_CODE_TIME = "KEY_LAST_GET_LOGIN_VERIFY_CODE_TIME"//上次获取登录验证码时间
    const val KEY_LAST_GET_UPDATE_PASSWORD_VERIFY_CODE_TIME = "KEY_LAST_GET_UPDATE_PASSWORD_VERIFY_CODE_TIME"//上次获取修改密码验证码时间
    const val KEY_LAST_GET_CHANGE_PHONE_VERIFY_CODE_TIME = "KEY_LAST_GET_CHANGE_PHONE_VERIFY_CODE_TIME"//上次获取修改手机号验证码时间
    const val KEY_LAST_GET_FORGET_PASSWORD_VERIFY_CODE_TIME = "KEY_LAST_GET_FORGET_PASSWORD_VERIFY_CODE_TIME"//上次获取忘记密码验证码时间

    const val KEY_SEARCH_KEYWORD_HISTORY = "KEY_SEARCH_KEYWORD_HISTORY"//搜索历史
    const val KEY_SPLASH_IMAGE_FILE_PATH = "KEY_SPLASH_IMAGE_FILE_PATH"//闪屏文件路径
    /**
     * Pairs with AppConfig.POLICY_VERSION, currently "1.0".
     */
    const val KEY_POLICY_VERSION = "KEY_POLICY_VERSION"//政策方案版本号 即标题后面的版本号

    /**
     * General-purpose keys for values such as a URL, title, keyword, user, id, index or category.
     */
    const val URL = "URL"
    const val URL_LIST = "URL_LIST"
    const val TITLE = "TITLE"
    const val KEYWORD = "KEYWORD"
    const val USER = "USER"
    const val ID = "ID"//id
    const val INDEX = "INDEX"//次序
    const val CATEGORY = "CATEGORY"//类型

    /**
     * Keys for two content strings, a button label, a flag, goods, brand and category ids, a tag
     * id list, a goods entry, a status and a show id.
     */
    const val CONTENT1 = "CONTENT1"
    const val CONTENT2 = "CONTENT2"
    const val BTN_TEXT = "BTN_TEXT"
    const val FLAG = "FLAG"
    const val GOODS_ID = "GOODS_ID"
    const val BRAND_ID = "BRAND_ID"
    const val CATEGORY_ID = "CATEGORY_ID"
    const val TAG_ID_LIST = "TAG_ID_LIST"
    const val GOODS = "GOODS"
    const val STATUS = "STATUS"
    const val SHOW_ID = "SHOW_ID"//晒单id
}
