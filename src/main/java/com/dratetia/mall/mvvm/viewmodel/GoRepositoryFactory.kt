/*
 * Function object returning a new GoRepository on every call.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.GoRepository

object GoRepositoryFactory : () -> GoRepository {
    override fun invoke(): GoRepository {
        return GoRepository()
    }
}
