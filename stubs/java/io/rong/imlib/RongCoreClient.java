// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private boolean singleProcess;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void enableSingleProcess(boolean enable) {
        singleProcess = enable;
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type, IRongCoreCallback.ResultCallback<Boolean> callback) {
        boolean top = MessageStore.isTop(type, targetId);
        MessageStore.onMain(() -> callback.onSuccess(top));
    }
}
