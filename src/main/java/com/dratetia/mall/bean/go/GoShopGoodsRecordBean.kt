package com.dratetia.mall.bean.go

/**
 * id	String	奖品领取记录id
nickname	String	昵称 (后端)
goodsNo	String	商品精度高编号
orderNo	String	订单号
isSend	Boolean	是否已发货 (后端)
sendTime	String	发货日期 (后端)
logisticsName	String	物流名称
logisticsTrackingNumber	String	物流单号
userId	String	用户id (后端)
createTime	String	创建日期 (后端)
goodsName	String	 商品名称
goodsImg	String	商品图片
points	Integer	商品积分
 */
class GoShopGoodsRecordBean(
    var createTime: String? = null,
    var goodsImg: String? = null,
    var goodsName: String? = null,
    var goodsNo: String? = null,
    var id: String? = null,
    var isSend: Boolean? = null,
    var logisticsName: String? = null,
    var logisticsTrackingNumber: String? = null,
    var nickname: String? = null,
    var orderNo: String? = null,
    var points: Int? = null,
    var sendTime: String? = null,
    var userId: String? = null
)
