// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// A conversation screen: the stored messages of one conversation in a list, the input extension below.
// The conversation comes from the arguments or the host activity's intent ("targetId", "ConversationType").
// A long press on a message that the app's click listener leaves to the kit opens the kit's message menu, here only
// "转发" (forward one by one, in private and group chats): the registered forward picker is started for a result,
// and the message is sent on to each conversation picked.
package io.rong.imkit.conversation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment {
    protected RongExtension mRongExtension;
    protected RecyclerView mList;
    private ConversationIdentifier identifier;
    private static final int FORWARD_REQUEST = 0x6f;
    private final MessageAdapter adapter = new MessageAdapter(this);
    private Message forwarding;
    private final Runnable refresher = this::refresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        identifier = readIdentifier();
        // The list and the extension are built in code here, whereas the real fragment inflates
        // them from the kit's own layout resource.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(context);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(context);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRongExtension.bindToConversation(this, identifier);
        MessageStore.addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onDestroyView() {
        MessageStore.removeChangeListener(refresher);
        super.onDestroyView();
    }

    /** Nothing is folded open here, so the host handles back. */
    public boolean onBackPressed() {
        return false;
    }

    private void showMessageMenu(View row, Message message) {
        ConversationClickListener listener = RongIM.getConversationClickListener();
        if (listener != null && listener.onMessageLongClick(row.getContext(), row, message)) return;
        Class<? extends Activity> picker = RouteUtils.getActivity(RouteUtils.RongActivityType.ForwardSelectConversationActivity);
        if (picker == null || (identifier.getType() != Conversation.ConversationType.PRIVATE && identifier.getType() != Conversation.ConversationType.GROUP)) return;
        new AlertDialog.Builder(requireContext()).setItems(new String[]{"转发"}, (dialog, which) -> {
            forwarding = message;
            startActivityForResult(new Intent(requireContext(), picker), FORWARD_REQUEST);
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FORWARD_REQUEST || resultCode != Activity.RESULT_OK || data == null || forwarding == null) return;
        String[] targetIds = data.getStringArrayExtra("targetIds");
        int[] types = data.getIntArrayExtra("conversationTypes");
        for (int i = 0; targetIds != null && types != null && i < targetIds.length; i++) {
            IMCenter.getInstance().sendMessage(Message.obtain(targetIds[i], Conversation.ConversationType.setValue(types[i]), forwarding.getContent()), null, null, null);
        }
        forwarding = null;
    }

    private ConversationIdentifier readIdentifier() {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String targetId = args != null && args.containsKey(RouteUtils.TARGET_ID) ? args.getString(RouteUtils.TARGET_ID)
                : intent == null ? null : intent.getStringExtra(RouteUtils.TARGET_ID);
        if (targetId == null) return null;
        int type = args != null && args.containsKey(RouteUtils.CONVERSATION_TYPE) ? args.getInt(RouteUtils.CONVERSATION_TYPE)
                : intent.getIntExtra(RouteUtils.CONVERSATION_TYPE, Conversation.ConversationType.PRIVATE.getValue());
        return new ConversationIdentifier(Conversation.ConversationType.setValue(type), targetId);
    }

    private void refresh() {
        if (identifier == null || mList == null) return;
        adapter.messages = MessageStore.getMessages(identifier.getType(), identifier.getTargetId());
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() > 0) mList.scrollToPosition(adapter.getItemCount() - 1);
        MessageStore.clearUnread(identifier.getType(), identifier.getTargetId());
    }

    private static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ConversationFragment owner;
        List<Message> messages = new ArrayList<>();

        MessageAdapter(ConversationFragment owner) {
            this.owner = owner;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int size = (int) (36 * context.getResources().getDisplayMetrics().density);
            ImageView portrait = new ImageView(context);
            row.addView(portrait, new LinearLayout.LayoutParams(size, size));
            row.addView(new TextView(context));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message message = messages.get(position);
            Context context = holder.itemView.getContext();
            LinearLayout row = (LinearLayout) holder.itemView;
            ImageView portrait = (ImageView) row.getChildAt(0);
            TextView text = (TextView) row.getChildAt(1);
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            String name = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
            // Each row shows only the sender's name and the summary text of the content, whereas
            // the real kit draws each message with its item provider's own bubble layout.
            CharSequence summary = RongConfigCenter.conversationConfig().getMessageSummary(context, message.getContent());
            text.setText(name == null ? summary : name + ": " + summary);
            Uri portraitUri = sender == null ? null : sender.getPortraitUri();
            if (portraitUri != null) {
                RongConfigCenter.featureConfig().getKitImageEngine()
                        .loadConversationPortrait(context, portraitUri.toString(), portrait, message);
            } else {
                portrait.setImageDrawable(null);
            }
            holder.itemView.setOnClickListener(v -> {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                // A click that the app's listener does not consume goes nowhere in this stub,
                // whereas the real kit passes it on to the message's item provider, for example to
                // open a picture.
                if (listener != null) listener.onMessageClick(context, v, message);
            });
            holder.itemView.setOnLongClickListener(v -> {
                owner.showMessageMenu(v, message);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
