package com.dratetia.mall.event.business

/**
 * 提现-账户管理
 */
class BusinessWithdrawalAccountEvent
