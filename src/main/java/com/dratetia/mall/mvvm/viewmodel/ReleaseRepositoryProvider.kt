/*
 * Initializer for ReleaseViewModel's lazy repository; each invoke builds a new ReleaseRepository.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.ReleaseRepository

internal object ReleaseRepositoryProvider : () -> ReleaseRepository {
    override fun invoke(): ReleaseRepository = ReleaseRepository()
}
