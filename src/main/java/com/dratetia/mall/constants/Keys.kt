/*
 * Gathers compile-time constants shared across the app: string keys, upload category names,
 * numeric screen-type codes and a page size. Because they are const val, each value is copied into
 * every place that uses it at compile time, so a changed value only takes effect where that using
 * code is rebuilt. Most string keys equal their own constant name. The upload keys, the
 * third-party flags and MARKETING_ID carry lowercase text instead, so renaming one of those
 * constants leaves its text unchanged.
 */
package com.dratetia.mall.constants

object Keys {

    const val APP_NAME = "qianyuefish"

    const val USER = "USER"
    const val USERID = "USERID"
    const val TARGET_ID = "TARGET_ID"
    const val GROUP_TARGET_ID = "GROUP_TARGET_ID"
    const val ID = "ID"

    const val NEW = "NEW"
    const val SIGN = "SIGN"

    /**
     * The value differs from the constant name and is plural, so any code that matches on the text
     * must use "marketingIds" and not "MARKETING_ID".
     */
    const val MARKETING_ID = "marketingIds"

    const val COUNT = "COUNT"

    //分页每页显示数量
    const val PAGE_SIZE = 20

    const val BUSINESS_NO = "BUSINESS_NO"
    const val KEY_LAST_GET_BUSINESS_INFO = "KEY_LAST_GET_BUSINESS_INFO"

    // 上传文件相关
    const val KEY_UPLOAD_BUSINESS = "businessAuth"  //企业相关
    /**
     * Upload category values are lowercase camelCase words rather than the upper-case style of the
     * other keys, and all nine in this group are distinct from one another.
     */
    const val KEY_UPLOAD_MERCHANT = "merchantMedia"  //商家图片相关
    const val KEY_UPLOAD_MERCHANT_VIDEO = "merchantVideo"  //商家视频相关
    const val KEY_UPLOAD_GO_FISH_CATCH = "goFishCatch"  //出海户出货相关
    const val KEY_UPLOAD_PUNCTUATION = "punctuation"  //定标图片
    const val KEY_UPLOAD_GO_REPORT = "goReport"  //出海日报相关
    const val KEY_UPLOAD_FEEDBACK = "feedback"  //意见反馈相关
    const val KEY_UPLOAD_BUSINESS_MEDIA = "businessMedia" //商家媒体相关
    const val KEY_UPLOAD_SHOW = "show"  //鱼圈

    const val POSITION = "POSITION"
    const val INDEX = "INDEX"

    //activity
    const val ACTIVITY_TYPE_PUNCTUATION_MAIN = 0
    /**
     * The screen-type codes run from 0 to 28 with no gaps or repeats. A new code would take 29,
     * since reusing a number would make two screens indistinguishable wherever the codes are
     * compared.
     */
    const val ACTIVITY_TYPE_PUNCTUATION_LIST = 1
    const val ACTIVITY_TYPE_PUNCTUATION_PUBLISH = 2
    const val ACTIVITY_TYPE_GROUP_GOOD_MAIN = 3  //团拼->专场
    const val ACTIVITY_TYPE_GROUP_GOOD_LIST = 4  //列表
    const val ACTIVITY_TYPE_BUSINESS_APPLY = 5  //商家入驻
    const val ACTIVITY_TYPE_BUSINESS_INFO = 6  //商家信息
    const val ACTIVITY_TYPE_BUSINESS_VIDEO_PUBLISH = 7  //商家视频发布
    const val ACTIVITY_TYPE_GROUP_GOODS_CONFIRM = 8  //确认订单
    const val ACTIVITY_TYPE_GROUP_GOODS_ORDER_DETAIL = 9  //订单详情
    const val ACTIVITY_TYPE_GROUP_GOOD_SEARCH = 10  //搜索
    const val ACTIVITY_TYPE_PUNCTUATION_DETAIL = 11  //定标详情
    const val ACTIVITY_TYPE_SHOW_PUBLISH = 12  //鱼圈发布
    const val ACTIVITY_TYPE_GO_FRAGMENT = 13  //出海户
    const val ACTIVITY_TYPE_FRIEND = 14  //船员
    const val ACTIVITY_TYPE_FISH_PUBLISH = 15  //捕获发布
    const val ACTIVITY_TYPE_FISH_RECORD = 16  //捕获队列
    /**
     * Shares its trailing comment with ACTIVITY_TYPE_GROUP_GOOD_MAIN but has the value 17, not 3,
     * so the two remain separate codes.
     */
    const val ACTIVITY_TYPE_HOME_GROUP_GOOD_MAIN = 17  //团拼->专场
    const val ACTIVITY_TYPE_CHAT_CHANNEL_FRAGMENT = 18  //聊天-频道
    const val ACTIVITY_TYPE_FISH_BROADCAST_FRAGMENT = 19  //捕获通告
    const val ACTIVITY_TYPE_CHAT_INFO = 20  //聊天详情
    /**
     * Several codes from here on drop TYPE from the name prefix, yet they continue the same
     * numbering as the codes above.
     */
    const val ACTIVITY_FISH_RAKING = 21  //捕获排行榜
    const val ACTIVITY_MY_INTEGRAL = 22  //我的积分
    const val ACTIVITY_GROUP_CHAT_FRAGMENT = 23  //群聊
    const val ACTIVITY_SYSTEM_NOTICE = 24  //系统通知
    const val ACTIVITY_TYPE_FISH_DETAIL = 25  //鱼种详情
    const val ACTIVITY_TYPE_FISH_ADD = 26  //添加鱼种
    const val ACTIVITY_TYPE_MALL_GOODS_ORDER = 27  //商品订单列表
    const val ACTIVITY_MALL_CATEGORY = 28  //商城分类

    //搜索相关
    const val KEY_SEARCH_KEYWORD_HISTORY = "KEY_SEARCH_KEYWORD_HISTORY"
    /**
     * Kept apart from KEY_SEARCH_KEYWORD_HISTORY, so the two keyword histories never share a key.
     */
    const val KEY_GROUP_GOODS_SEARCH_KEYWORD_HISTORY = "KEY_GROUP_GOODS_SEARCH_KEYWORD_HISTORY"

    //签到发送时间判断 发送时间禁止连点
    const val KEY_LAST_ENTER_LOGIN = "KEY_LAST_ENTER_LOGIN"  //点击登录时间
    const val KEY_LAST_ENTER_LOGIN_WECHAT = "KEY_LAST_ENTER_LOGIN_WECHAT"  //点击微信登录时间
    /**
     * There is one key per verification-code flow, and each value equals its constant name.
     * Because the keys differ, recording the time for one flow never overwrites the time for
     * another.
     */
    const val KEY_LAST_GET_LOGIN_VERIFY_CODE_TIME = "KEY_LAST_GET_LOGIN_VERIFY_CODE_TIME"
    const val KEY_LAST_GET_FORGET_PASSWORD_VERIFY_CODE_TIME = "KEY_LAST_GET_FORGET_PASSWORD_VERIFY_CODE_TIME"
    const val KEY_LAST_GET_UPDATE_PASSWORD_VERIFY_CODE_TIME = "KEY_LAST_GET_UPDATE_PASSWORD_VERIFY_CODE_TIME"
    const val KEY_LAST_GET_CHANGE_PHONE_VERIFY_CODE_TIME = "KEY_LAST_GET_CHANGE_PHONE_VERIFY_CODE_TIME"
    const val KEY_LAST_GET_GROUP_GOODS_UPDATE_CODE_TIME = "KEY_LAST_GET_GROUP_GOODS_UPDATE_CODE_TIME"
    const val KEY_LAST_GET_CARD_ACCOUNT_CODE_TIME = "KEY_LAST_GET_CARD_ACCOUNT_CODE_TIME"

    //官网邀请
    const val INVITED_KEY_START = "8\uD83C\uDFA3 https://www.lure-invite.example复制打开潜越，一起路亚畅享快乐。专属邀请码："

    // 3rd flag 第三方标签
    const val THIRD_PART_ALIPAY = "alipay"
    /**
     * The three flags are distinct lowercase words, unlike the upper-case keys around them.
     */
    const val THIRD_PART_WEI_XIN = "wechat"
    const val THIRD_PART_OFFLINE = "offline"

    // 圈子状态筛选条件
    const val SQUARE_SELECT_TYPE = "SQUARE_SELECT_TYPE"
    const val TIME = "TIME"

    // 启动页相关
    const val KEY_SPLASH_IMAGE_FILE_PATH = "KEY_SPLASH_IMAGE_FILE_PATH"
    const val KEY_SPLASH_AVD = "KEY_SPLASH_AVD"
    const val KEY_POLICY_VERSION =
        "KEY_POLICY_VERSION" // 当前阅读协议/公约的版本号
    const val KEY_SCAN_LIGHT =
        "KEY_SCAN_LIGHT"//扫一扫是否打开闪光灯

    const val SORT_TYPE = "SORT_TYPE" // 排序字段

    const val PARAMS = "PARAMS"
    const val SCAN_CODE = "SCAN_CODE"
    const val FLAG = "FLAG"

    const val CATEGORY = "CATEGORY"

    const val BRAND_ID = "BRAND_ID"
    const val CATEGORY_ID = "CATEGORY_ID"
    const val SUB_CATEGORY_ID = "SUB_CATEGORY_ID"
    const val STATUS = "STATUS"
    const val ORDER_NO = "ORDER_NO"
    const val URL_LIST = "URL_LIST"
    const val URL = "URL"
    const val TOPICS_ID = "TOPICS_ID"
    const val TOPICS_NAME = "TOPICS_NAME"
    const val NICKNAME = "NICKNAME"
    const val IS_NAV = "IS_NAV"

    const val BTN_TEXT = "BTN_TEXT"
    const val TITLE = "TITLE"
    const val PROVINCE = "PROVINCE"  //省
    const val CITY = "CITY" //市
    const val MERCHANT_NO = "MERCHANT_NO"

    const val KEY_PUSH_ALERT = "KEY_PUSH_ALERT"  //推送提醒

    const val CONTENT1 = "CONTENT1"
    const val CONTENT2 = "CONTENT2"
    const val AVATAR = "AVATAR"

    const val ENVIRONMENT = "ENVIRONMENT"
    const val GROUP_CODE = "GROUP_CODE"

    const val PUBLISH = "PUBLISH" //是否出海
    const val SHOW_ID = "SHOW_ID" //鱼获ID
    const val SHOW_EDIT = "SHOW_EDIT"
    /**
     * SHOW_ID and SHOW_EDIT_ID carry the same trailing comment but have different values, so
     * something written under one is not found under the other.
     */
    const val SHOW_EDIT_ID = "SHOW_EDIT_ID" //鱼获ID
    const val GOODS = "GOODS"
    const val GOODS_ID = "GOODS_ID" //商品ID
    const val MORE = "MORE"
    const val NEED_FINISH = "NEED_FINISH"

    const val FISH_HOT = "FISH_HOT" //当季旺季
    const val TAG_ID = "TAG_ID" //标签ID
    const val TAG_ID_LIST = "TAG_ID_LIST" //标签列表
    const val MODEL_NUMBER = "MODEL_NUMBER" //通告编码
    const val PRODUCE_NO = "PRODUCE_NO" //产品编码
    const val KEYWORD = "KEYWORD" //商品搜索关键字

}
