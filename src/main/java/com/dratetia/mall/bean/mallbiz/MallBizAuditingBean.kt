/*
 * Wraps one nullable review status, which has no default value.
 */
package com.dratetia.mall.bean.mallbiz

class MallBizAuditingBean(var status // 审核状态
                          : Int?)
