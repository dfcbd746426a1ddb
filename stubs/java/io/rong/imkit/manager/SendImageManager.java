// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.manager;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * Sends one image message at once through IMCenter, turning a path without a scheme into a file
 * URI.
 */
public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(ConversationIdentifier identifier, LocalMedia image, boolean isFull) {
        if (identifier == null || image == null || TextUtils.isEmpty(image.getPath())) return;
        Uri uri = Uri.parse(image.getPath());
        if (TextUtils.isEmpty(uri.getScheme())) uri = Uri.parse("file://" + image.getPath());
        ImageMessage content = ImageMessage.obtain(uri, isFull);
        IMCenter.getInstance().sendMessage(Message.obtain(identifier.getTargetId(), identifier.getType(), content), null, null, null);
    }
}
