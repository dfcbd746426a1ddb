/*
 * Adapts ChatViewModel.addGroupMessage into a plain string callback, forwarding each received id
 * unchanged.
 */
package com.dratetia.mall.util

import com.dratetia.mall.mvvm.viewmodel.ChatViewModel

class AddGroupMessageHandler(private val viewModel: ChatViewModel) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.addGroupMessage(id)
    }
}
