/*
 * Lets the chat kit recognise CusMessage content and build its summary line.
 */
package provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.dratetia.mall.bean.chat.CusMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imlib.model.MessageContent

/** [CusMessage] in a conversation; its summary line is the message's content. */
class CusMessageItemProvider : BaseMessageItemProvider<CusMessage>() {
    /**
     * The kit picks this provider only for CusMessage content.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean = messageContent is CusMessage

    /**
     * A null message or null content gives an empty summary.
     */
    override fun getSummarySpannable(context: Context?, t: CusMessage?): Spannable = SpannableString(t?.content ?: "")
}
