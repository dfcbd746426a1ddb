/*
 * File-private factory function object, visible only within this file; each invoke builds a new
 * ProdFeedbackRepository.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.ProdFeedbackRepository

private object ProdFeedbackRepositoryFactory: () -> ProdFeedbackRepository {
    override fun invoke(): ProdFeedbackRepository {
        return ProdFeedbackRepository()
    }
}
