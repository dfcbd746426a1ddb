/*
 * File-private factory object whose invoke returns a new ReleaseRepository on every call.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.ReleaseRepository

private object  ReleaseRepositoryFactory: () -> ReleaseRepository {
    override fun invoke(): ReleaseRepository {
        return ReleaseRepository()
    }
}
