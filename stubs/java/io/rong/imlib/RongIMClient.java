// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// Connecting succeeds locally (a blank token is refused) and the token stands for the user id; everything else reads and
// writes the in-memory MessageStore.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.discussion.model.Discussion;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;

/**
 * One shared status and user id serve all callers. No server is ever reached, so the status only
 * moves through CONNECTING, CONNECTED and SIGN_OUT. The network-loss, kicked-offline and token
 * statuses of the real client never occur here.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();

    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) messageTypes.add(type);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() { return code; }
        public String getMessage() { return message; }
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT, UNKNOWN }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SIGN_OUT }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {  // no user: refused, as the real client refuses a wrong token
            if (callback != null) MessageStore.onMain(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        currentUserId = token;
        MessageStore.onMain(() -> {
            if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) callback.onSuccess(token);
        });
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        for (ConnectionStatusListener l : statusListeners) l.onChanged(status);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null) statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        // MessageStore.setTop always returns true, so onSuccess(true) always follows; the real
        // client can fail and report through onError.
        boolean ok = MessageStore.setTop(type, targetId, isTop);
        if (callback != null) MessageStore.onMain(() -> callback.onSuccess(ok));
    }

    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> results = MessageStore.search(keyword, types, objectNames);
        MessageStore.onMain(() -> callback.onSuccess(results));
    }

    /** Conversations older than timeStamp (all when it is 0), newest first, at most count. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> page = new ArrayList<>();
        for (Conversation c : MessageStore.getConversations(types)) {
            if (timeStamp != 0 && c.getSentTime() >= timeStamp) continue;
            if (page.size() >= count) break;
            page.add(c);
        }
        MessageStore.onMain(() -> callback.onSuccess(page));
    }

    /** Discussions are not kept in the local store. */
    public void getDiscussion(String discussionId, ResultCallback<Discussion> callback) {
        // So every call ends in onError with PARAMETER_ERROR on the main thread, where the real
        // client would look the discussion up.
        MessageStore.onMain(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
    }

    /** Typing status has no one to go to locally. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }
}
