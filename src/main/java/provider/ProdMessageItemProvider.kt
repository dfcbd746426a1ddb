/*
 * Lets the chat kit recognise ProdMessageContent and build its summary line from the product name.
 */
package provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.dratetia.mall.bean.chat.ProdMessageContent
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imlib.model.MessageContent

/** [ProdMessageContent] in a conversation; its summary line is the message's name. */
class ProdMessageItemProvider : BaseMessageItemProvider<ProdMessageContent>() {
    /**
     * The kit picks this provider only for ProdMessageContent.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean = messageContent is ProdMessageContent

    /**
     * A null message or null name gives an empty summary.
     */
    override fun getSummarySpannable(context: Context?, t: ProdMessageContent?): Spannable = SpannableString(t?.name ?: "")
}
