package provider

import io.rong.imkit.conversationlist.provider.BaseConversationProvider

/** Rows of the conversation list, drawn as the kit draws them. */
class CustomConversationItemProvider : BaseConversationProvider()
