/*
 * Lets the chat kit recognise ProdNotificationMessageContent and build its summary line from its
 * name.
 */
package provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.dratetia.mall.bean.chat.ProdNotificationMessageContent
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imlib.model.MessageContent

/** [ProdNotificationMessageContent] in a conversation; its summary line is the message's name. */
class ProdNotificationMessageItemProvider : BaseMessageItemProvider<ProdNotificationMessageContent>() {
    /**
     * The kit picks this provider only for ProdNotificationMessageContent.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean = messageContent is ProdNotificationMessageContent

    /**
     * A null message or null name gives an empty summary.
     */
    override fun getSummarySpannable(context: Context?, t: ProdNotificationMessageContent?): Spannable = SpannableString(t?.name ?: "")
}
