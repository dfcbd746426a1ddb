package provider

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider

/** Text messages, drawn as the kit draws them. */
class CustomTextMessageItemProvider : TextMessageItemProvider()
