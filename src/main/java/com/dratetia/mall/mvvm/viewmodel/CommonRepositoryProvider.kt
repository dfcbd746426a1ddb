/*
 * Object usable as a lazy initializer that builds a new CommonRepository on each invoke.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.CommonRepository

/**
 * 公共repository提供者
 */
internal object CommonRepositoryProvider : () -> CommonRepository {
    override fun invoke(): CommonRepository = CommonRepository()
}
