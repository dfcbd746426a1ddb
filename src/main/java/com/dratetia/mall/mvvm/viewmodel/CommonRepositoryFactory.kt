/*
 * Function object that builds a new CommonRepository on every invocation.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.CommonRepository

object CommonRepositoryFactory : () -> CommonRepository {
    override fun invoke(): CommonRepository {
        return CommonRepository()
    }
}
