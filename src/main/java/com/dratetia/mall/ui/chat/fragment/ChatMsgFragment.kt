/*
 * Conversation screen that switches the input panel to the container-extension style when its view
 * is created.
 */
package com.dratetia.mall.ui.chat.fragment

import android.os.Bundle
import android.view.View

import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel

class ChatMsgFragment : ConversationFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the style is set once the base view setup has
        // finished.
        mRongExtension.inputPanel.setInputPanelStyle(InputPanel.InputStyle.STYLE_CONTAINER_EXTENSION)
    }
}
