// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// The in-memory store of conversations and messages that the stand-in client and kit read and write.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;

/**
 * Conversations, messages and notification levels live in static maps keyed "type/targetId", so
 * nothing survives the process, unlike the real SDK's on-disk database. Every write that changes a
 * conversation calls changed(), which runs each listener on the main thread. Reads hand back new
 * lists.
 */
public final class MessageStore {
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static final Map<String, List<Message>> messages = new HashMap<>();
    private static final Map<String, IRongCoreEnum.PushNotificationLevel> levels = new HashMap<>();
    private static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static int nextMessageId = 1;

    private MessageStore() {
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    /** Runs the task at once on the main thread, else posts it there. */
    public static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else mainHandler.post(task);
    }

    public static void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public static void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private static void changed() {
        for (Runnable r : changeListeners) onMain(r);
    }

    public static synchronized Message add(Message message) {
        message.setMessageId(nextMessageId++);
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        String k = key(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(k, list);
        }
        list.add(message);
        Conversation c = conversations.get(k);
        if (c == null) {
            c = new Conversation(message.getConversationType(), message.getTargetId());
            conversations.put(k, c);
        }
        c.setLatestMessage(message.getContent());
        c.setSentTime(message.getSentTime());
        c.setSenderUserId(message.getSenderUserId());
        // Every received message raises the unread count here, whatever its MessageTag flag, while
        // the real SDK counts only messages whose type is tagged ISCOUNTED.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        changed();
        return message;
    }

    public static synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        boolean removed = conversations.remove(key(type, targetId)) != null;
        if (removed) changed();
        return removed;
    }

    public static synchronized boolean setTop(Conversation.ConversationType type, String targetId, boolean top) {
        Conversation c = conversations.get(key(type, targetId));
        if (c == null) {
            c = new Conversation(type, targetId);
            conversations.put(key(type, targetId), c);
        }
        c.setTop(top);
        changed();
        return true;
    }

    public static synchronized boolean isTop(Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(key(type, targetId));
        return c != null && c.isTop();
    }

    public static synchronized void setLevel(Conversation.ConversationType type, String targetId, IRongCoreEnum.PushNotificationLevel level) {
        levels.put(key(type, targetId), level);
    }

    public static synchronized IRongCoreEnum.PushNotificationLevel getLevel(Conversation.ConversationType type, String targetId) {
        IRongCoreEnum.PushNotificationLevel level = levels.get(key(type, targetId));
        return level == null ? IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT : level;
    }

    /** Conversations of the given types (all when none are given), pinned first, newest first. */
    public static synchronized List<Conversation> getConversations(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null ? new ArrayList<>() : Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) list.add(c);
        }
        list.sort((a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return list;
    }

    public static synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized void clearUnread(Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(key(type, targetId));
        if (c != null && c.getUnreadMessageCount() != 0) {
            c.setUnreadMessageCount(0);
            changed();
        }
    }

    public static synchronized List<SearchConversationResult> search(String keyword, Conversation.ConversationType[] types, String[] objectNames) {
        List<SearchConversationResult> results = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) return results;
        List<String> names = objectNames == null ? new ArrayList<>() : Arrays.asList(objectNames);
        for (Conversation c : getConversations(types)) {
            int count = 0;
            for (Message m : getMessages(c.getConversationType(), c.getTargetId())) {
                MessageContent content = m.getContent();
                if (content == null || (!names.isEmpty() && !names.contains(content.getObjectName()))) continue;
                for (String word : content.getSearchableWord()) {
                    if (word != null && word.contains(keyword)) {
                        count++;
                        break;
                    }
                }
            }
            if (count > 0) results.add(new SearchConversationResult(c, count));
        }
        return results;
    }
}
