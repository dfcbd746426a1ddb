// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.feature.forward;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import io.rong.imlib.model.Conversation;

public class ForwardManager {
    /** Returns the picked conversations (target ids and type values) to the caller and closes the picker. */
    public static void setForwardMessageResult(Activity activity, List<Conversation> conversations) {
        String[] targetIds = new String[conversations.size()];
        int[] types = new int[conversations.size()];
        for (int i = 0; i < conversations.size(); i++) {
            targetIds[i] = conversations.get(i).getTargetId();
            types[i] = conversations.get(i).getConversationType().getValue();
        }
        Intent data = new Intent();
        data.putExtra("targetIds", targetIds);
        data.putExtra("conversationTypes", types);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
