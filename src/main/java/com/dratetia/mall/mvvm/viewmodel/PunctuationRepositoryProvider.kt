/*
 * Object usable as a lazy initializer; each invoke constructs a new PunctuationRepository.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.PunctuationRepository

/**
 * 标点信息repository提供者
 */
internal object PunctuationRepositoryProvider : () -> PunctuationRepository {
    override fun invoke(): PunctuationRepository = PunctuationRepository()
}
