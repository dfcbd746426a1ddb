/*
 * Subclasses the push SDK's JCommonService and adds no members of its own.
 */
package com.dratetia.mall.jpush

import cn.jpush.android.service.JCommonService

class DratetiaJPushService:JCommonService() {
}
