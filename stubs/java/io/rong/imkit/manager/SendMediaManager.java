// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    /** duration is in milliseconds; the sight message keeps whole seconds. */
    public void sendMedia(Context context, ConversationIdentifier identifier, Uri mediaUri, long duration) {
        if (identifier == null || mediaUri == null) return;
        SightMessage content = SightMessage.obtain(mediaUri, (int) (duration / 1000));
        IMCenter.getInstance().sendMessage(Message.obtain(identifier.getTargetId(), identifier.getType(), content), null, null, null);
    }
}
