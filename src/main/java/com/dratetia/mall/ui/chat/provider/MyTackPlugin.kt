/*
 * Adds a capture plugin to the chat input. onClick starts tackPicture and sends the first returned
 * item into the current conversation. That item is copied into a new LocalMedia and routed by MIME
 * type prefix: images go to SendImageManager and videos to SendMediaManager. In private
 * conversations, each send is followed by a typing status that names the message type.
 */
package com.dratetia.mall.ui.chat.provider

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dratetia.mall.R
import com.dratetia.mall.util.tackPicture
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.manager.SendImageManager
import io.rong.imkit.manager.SendMediaManager
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class MyTackPlugin : IPluginModule {

    override fun obtainDrawable(context: Context): Drawable {
        return context.resources.getDrawable(R.drawable.ic_chat_tack)
    }

    override fun onClick(currentFragment: Fragment, extension: RongExtension, index: Int) {
        // Captured by the callback, so the result goes to the conversation that was open when the
        // button was pressed, even though it arrives later.
        val conversationIdentifier = extension.conversationIdentifier
        tackPicture(currentFragment.requireActivity()) {

            // A null or empty result sends nothing. If several items come back, only the one at
            // index 0 is used.
            if (!it.isNullOrEmpty() && it.size > 0) {
                val currentMedia = it[0]
                if (currentMedia != null) {
                    // Only the eleven fields below are copied, and this new object is what the
                    // send managers receive.
                    val localMedia = LocalMedia()
                    localMedia.path = currentMedia.path
                    localMedia.mimeType = currentMedia.mimeType
                    localMedia.width = currentMedia.width
                    localMedia.duration = currentMedia.duration
                    localMedia.isChecked = currentMedia.isChecked
                    localMedia.position = currentMedia.position
                    localMedia.num = currentMedia.num
                    localMedia.chooseModel = currentMedia.chooseModel
                    localMedia.height = currentMedia.height
                    localMedia.size = currentMedia.size
                    localMedia.isOriginal = currentMedia.isOriginal
                    val mimeType = localMedia.mimeType!!
                    // A MIME type that starts with neither "image" nor "video" matches no branch,
                    // so the captured item is dropped.
                    if (mimeType.startsWith("image")) { // 图片
                        SendImageManager.getInstance()
                            .sendImage(conversationIdentifier, localMedia, localMedia.isOriginal)
                        // Only for private conversations. This branch reports "RC:ImgMsg" and the
                        // video branch reports "RC:SightMsg".
                        if (conversationIdentifier.type == Conversation.ConversationType.PRIVATE) {
                            RongIMClient.getInstance()
                                .sendTypingStatus(
                                    conversationIdentifier.type,
                                    conversationIdentifier.targetId,
                                    "RC:ImgMsg"
                                )
                        }

                    } else if (mimeType.startsWith("video")) {
                        var uri = Uri.parse(localMedia?.path)
                        // 路径没有scheme时按本地文件处理
                        if (TextUtils.isEmpty(uri.scheme)) {
                            uri = Uri.parse("file://${localMedia?.path}")
                        }

                        // The context comes from IMCenter rather than the fragment, and the
                        // duration is taken from the copied capture result.
                        SendMediaManager.getInstance().sendMedia(
                            IMCenter.getInstance().context,
                            conversationIdentifier,
                            uri,
                            localMedia.duration
                        )
                        if (conversationIdentifier.type == Conversation.ConversationType.PRIVATE) {
                            RongIMClient.getInstance()
                                .sendTypingStatus(
                                    conversationIdentifier.type,
                                    conversationIdentifier.targetId,
                                    "RC:SightMsg"
                                )
                        }
                    }
                }
            }
        }
    }

    override fun obtainTitle(context: Context): String = "拍摄"

    /**
     * The capture result is delivered through the tackPicture callback in onClick, so this method
     * stays empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {

    }
}
