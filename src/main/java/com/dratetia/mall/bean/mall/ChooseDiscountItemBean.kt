package com.dratetia.mall.bean.mall

/**
 * One marketing activity offered on a cart item (ShopCartItemDiscountsBean.chooseDiscountItemDto).
 * No screen reads its fields, so none are declared.
 */
class ChooseDiscountItemBean
