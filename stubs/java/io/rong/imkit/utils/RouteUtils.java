// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class RouteUtils {
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TITLE = "title";

    public enum RongActivityType {
        ConversationActivity, SubConversationListActivity, ForwardSelectConversationActivity, MentionMemberSelectActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activityClass) {
        activities.put(type, activityClass);
    }

    public static Class<? extends Activity> getActivity(RongActivityType type) {
        return activities.get(type);
    }

    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier) {
        routeToConversationActivity(context, identifier, false, null);
    }

    /** Starts the registered conversation activity; nothing when none is registered. */
    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier, boolean disableSystemEmoji, Bundle bundle) {
        Class<? extends Activity> target = activities.get(RongActivityType.ConversationActivity);
        if (target == null || identifier == null) return;
        // disableSystemEmoji is ignored in this stub and never reaches the intent, while the real
        // kit hands it on to the conversation screen.
        Intent intent = new Intent(context, target);
        intent.putExtra(TARGET_ID, identifier.getTargetId());
        intent.putExtra(CONVERSATION_TYPE, identifier.getType().getValue());
        if (bundle != null) intent.putExtras(bundle);
        start(context, intent);
    }

    public static void routeToSubConversationListActivity(Context context, Conversation.ConversationType type, String title) {
        Class<? extends Activity> target = activities.get(RongActivityType.SubConversationListActivity);
        if (target == null) return;
        Intent intent = new Intent(context, target);
        intent.putExtra(CONVERSATION_TYPE, type.getValue());
        intent.putExtra(TITLE, title);
        start(context, intent);
    }

    static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
