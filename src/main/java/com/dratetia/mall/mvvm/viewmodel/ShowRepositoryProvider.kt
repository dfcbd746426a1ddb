/*
 * Lazy-initializer object that returns a new ShowRepository on each invoke.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.mvvm.repository.ShowRepository

internal object ShowRepositoryProvider : () -> ShowRepository{
    override fun invoke(): ShowRepository = ShowRepository()

}
