/*
 * Lets the chat kit recognise LocationMessage content and build its summary line.
 */
package provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.dratetia.mall.bean.chat.LocationMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imlib.model.MessageContent

/** [LocationMessage] in a conversation; its summary line is the message's poi. */
class LocationMessageItemProvider : BaseMessageItemProvider<LocationMessage>() {
    /**
     * The kit picks this provider only for LocationMessage content.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean = messageContent is LocationMessage

    /**
     * A null message or null poi gives an empty summary.
     */
    override fun getSummarySpannable(context: Context?, t: LocationMessage?): Spannable = SpannableString(t?.poi ?: "")
}
