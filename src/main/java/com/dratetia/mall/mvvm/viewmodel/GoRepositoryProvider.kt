/*
 * Object usable as a lazy initializer; each invoke returns a new GoRepository.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.GoRepository

/**
 * go repository提供者
 * */
internal object GoRepositoryProvider : () -> GoRepository {
    override fun invoke(): GoRepository = GoRepository()
}
