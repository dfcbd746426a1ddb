package com.dratetia.mall.bean.mall

/**
 * 购物车店铺信息 (the cart's shops for a delivery address); no screen reads its fields yet.
 */
class MallShopInfoBean
