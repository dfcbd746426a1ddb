/*
 * Factory function object; each invoke call builds a new MallNewRepository.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.MallNewRepository

object MallNewRepositoryFactory: () -> MallNewRepository {
    override fun invoke(): MallNewRepository {
        return MallNewRepository()
    }
}
