package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.CommonRepository

/**
 * Each invoke builds a new CommonRepository; no instance is cached.
 */
private object CommonRepositoryFactory: () -> CommonRepository {
    override fun invoke(): CommonRepository {
        return CommonRepository()
    }
}
