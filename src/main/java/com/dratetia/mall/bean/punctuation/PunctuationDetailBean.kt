package com.dratetia.mall.bean.punctuation

/***********简单的详情*****************/
class PunctuationDetailBean(
    var address: String? = null,            //详细地址
    var area: String? = null,               //城市编码
    var avatar: String? = null,             //点位用户头像
    var city: String? = null,               //市
    var content: String? = null,            //详细描述
    var cover: String? = null,              //封面
    var createDate: String? = null,         //发布时间
    var name: String? = null,
    var environmentResults: MutableList<EnvironmentBean>? = null,
    var fingerlingResults: MutableList<FishBean>? = null,
    var id: Int? = null,                    //点位id
    var imgList: MutableList<String>? = null,
    var latitude: String? = null,           //纬度
    var longitude: String? = null,          //经度
    var province: String? = null,           //省
    var regionResults: MutableList<RegionResultsDTO>? = null,     //同区域点信息
    var star: Int? = null,                  //点位星级
    var status: Int? = null,                //点位状态
    var userId: String? = null,             //点位用户id
    var userName: String? = null,           //点位用户名称
    var source: Int? = null,                //来源 1.平台 2.用户上传
    var collectId: Int? = null,             //收藏id
    var isCollect: Int? = null,             //是否收藏 1.未收藏 2.已收藏
    var distance: String? = null,           //用户定位和点位的距离
    var auth: Boolean? =null,//是否权限用户
    var unlock: Boolean? = null,//当前点位是否已解锁
    var unlockCount: Int? = null,//解锁总数
    var unlockLimit: Int?= null,//普通用户已解锁数量
    var video: String? = null,//视频格式
    var height: String? = null,//封面图片高度
    var width: String? = null,//封面图片宽度
    var warnType: Int? = null,//警告类型 1:无 2:有
    var showId: String? = null,//点位自增id，用于标记点位
    var totalEarn: Double? = null,//累计积分
    var alias: String? = null,//鱼的别名
    var explorationStatus: Int?=null,// 钓点状态0：未编辑，1：编辑未待审核，2：编辑审核同过 3.编辑审核未通过 4.编辑中
    var explorationCount: Int? = null,//探点数量
    var recommBait: String? = null,//推荐饵料
    var recommTime: String? = null,//推荐时间点
    var waterDepth: String? = null,//推荐水深
    var reason: String? = null,//审核未通过原因
)
