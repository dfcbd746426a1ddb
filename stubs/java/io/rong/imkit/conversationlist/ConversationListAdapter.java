// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// Rows of the conversation list: title and the latest message's summary, with the app's click handling.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Binds each conversation to a plain row of two text views, title and latest summary; clicks go to
 * the behavior listener first and route to the conversation only when it is absent or returns
 * false.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<BaseUiConversation> mDataList = new ArrayList<>();

    public void setDataCollection(List<BaseUiConversation> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<BaseUiConversation> getData() {
        return mDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseUiConversation item = mDataList.get(position);
        Conversation core = item.mCore;
        Context context = holder.itemView.getContext();
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(title(core));
        ((TextView) row.getChildAt(1)).setText(RongConfigCenter.conversationConfig().getMessageSummary(context, core.getLatestMessage()));
        row.setOnClickListener(v -> {
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(context, v, item)) {
                RouteUtils.routeToConversationActivity(context, item.getConversationIdentifier());
            }
        });
        row.setOnLongClickListener(v -> {
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(context, v, item);
        });
    }

    /**
     * Title order: the conversation's own title, then the cached user name for private chats or
     * the group name otherwise, then the target id.
     */
    private static String title(Conversation core) {
        if (core.getConversationTitle() != null) return core.getConversationTitle();
        if (core.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(core.getTargetId());
            if (user != null && user.getName() != null) return user.getName();
        } else {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(core.getTargetId());
            if (group != null && group.getName() != null) return group.getName();
        }
        return core.getTargetId();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
