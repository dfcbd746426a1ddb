// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private OnMentionedInputListener mentionedInputListener;
    private IGroupMembersProvider groupMembersProvider;
    private WeakReference<EditText> input;

    public interface OnMentionedInputListener {
        boolean onMentioned(Conversation.ConversationType conversationType, String targetId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void setMentionedInputListener(OnMentionedInputListener listener) {
        mentionedInputListener = listener;
    }

    public OnMentionedInputListener getMentionedInputListener() {
        return mentionedInputListener;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    /** The input box that mentionMember writes into (set by the conversation's extension). */
    public void attachInput(EditText editText) {
        input = new WeakReference<>(editText);
    }

    /** Writes "@name " at the cursor of the attached input box. */
    public void mentionMember(UserInfo userInfo) {
        EditText editText = input == null ? null : input.get();
        if (editText == null || userInfo == null) return;
        int pos = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(pos, userInfo.getName() + " ");
    }
}
