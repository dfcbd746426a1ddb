// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /**
     * This never fails, because the level comes from the in-memory table; the real client may
     * report a failure through onError.
     */
    public void getConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreCallback.ResultCallback<IRongCoreEnum.PushNotificationLevel> callback) {
        IRongCoreEnum.PushNotificationLevel level = MessageStore.getLevel(type, targetId);
        MessageStore.onMain(() -> callback.onSuccess(level));
    }

    public void setConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreEnum.PushNotificationLevel level, IRongCoreCallback.OperationCallback callback) {
        MessageStore.setLevel(type, targetId, level);
        if (callback != null) MessageStore.onMain(callback::onSuccess);
    }
}
