/*
 * Sets the chat input's plugin panel to the app's picture and camera plugins.
 */
package provider

import com.dratetia.mall.ui.chat.provider.MyPicPlugin
import com.dratetia.mall.ui.chat.provider.MyTackPlugin
import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation

/** The chat input's "+" panel: the app's own picture and camera plugins. */
class ChatExtensionConfig : DefaultExtensionConfig() {
    /**
     * The same two plugins are returned for every conversation type and target, replacing the
     * kit's defaults.
     */
    override fun getPluginModules(
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): List<IPluginModule> = listOf(MyPicPlugin(), MyTackPlugin())
}
