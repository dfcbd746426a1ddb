// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private Context context;
    private String appKey;
    private MessageInterceptor messageInterceptor;
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Only the application context and app key are kept, whereas the real SDK's init also sets up
     * its IM engine and the link to the RongCloud servers.
     */
    public static void init(Application application, String appKey, InitOption option) {
        INSTANCE.context = application.getApplicationContext();
        INSTANCE.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().removeConnectionStatusListener(listener);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean removed = MessageStore.removeConversation(type, targetId);
        if (callback != null) MessageStore.onMain(() -> callback.onSuccess(removed));
    }

    public void setConversationToTop(ConversationIdentifier identifier, boolean isTop, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(identifier.getType(), identifier.getTargetId(), isTop, callback);
    }

    /** Stores the message as sent by the current user, unless the interceptor takes it. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // Nothing is sent to a server here. The message is stored locally and marked SENT at once,
        // and the callback can get onAttached and onSuccess but never onError, unlike the real
        // SDK, which sends over the network and can report a failure.
        if (messageInterceptor != null && messageInterceptor.interceptOnSendMessage(message)) return;
        message.setSenderUserId(RongIMClient.getInstance().getCurrentUserId());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        MessageStore.add(message);
        if (callback != null) callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.SENT);
        if (messageInterceptor != null) messageInterceptor.interceptOnSentMessage(message);
        if (callback != null) MessageStore.onMain(() -> callback.onSuccess(message));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        if (messageInterceptor != null
                && messageInterceptor.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime)) return;
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderId);
        message.setReceivedStatus(receivedStatus);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentTime(sentTime);
        MessageStore.add(message);
        if (callback != null) MessageStore.onMain(() -> callback.onSuccess(message));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        if (messageInterceptor != null
                && messageInterceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback)) return;
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(RongIMClient.getInstance().getCurrentUserId());
        message.setSentStatus(sentStatus);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(sentTime);
        MessageStore.add(message);
        if (callback != null) MessageStore.onMain(() -> callback.onSuccess(message));
    }
}
