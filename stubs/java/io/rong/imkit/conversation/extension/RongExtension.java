// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// The input area under a conversation: a row of plugin buttons and a text box with a send button.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final LinearLayout pluginRow;
    private final EditText editText;
    private final InputPanel inputPanel;
    private ConversationIdentifier conversationIdentifier;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The plugins sit in a row that is always shown under the text box; in RongCloud's IMKit
        // they open in a board from a plus button, and the input area there also offers emoji and
        // voice input, which this stub lacks.
        HorizontalScrollView pluginBar = new HorizontalScrollView(context);
        pluginRow = new LinearLayout(context);
        pluginBar.addView(pluginRow);
        LinearLayout inputRow = new LinearLayout(context);
        editText = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        inputRow.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send);
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(pluginBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputPanel = new InputPanel(pluginBar);
        send.setOnClickListener(v -> sendText());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@') onAtTyped();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Binds the extension to its conversation and lists the configured plugins. */
    public void bindToConversation(Fragment fragment, ConversationIdentifier identifier) {
        conversationIdentifier = identifier;
        RongMentionManager.getInstance().attachInput(editText);
        pluginRow.removeAllViews();
        if (identifier == null) return;
        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig()
                .getPluginModules(identifier.getType(), identifier.getTargetId());
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            button.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginRow.addView(button);
        }
    }

    public ConversationIdentifier getConversationIdentifier() {
        return conversationIdentifier;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public EditText getInputEditText() {
        return editText;
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || conversationIdentifier == null) return;
        IMCenter.getInstance().sendMessage(
                Message.obtain(conversationIdentifier.getTargetId(), conversationIdentifier.getType(), TextMessage.obtain(text)),
                null, null, null);
        editText.setText("");
    }

    /** In a group, "@" opens the member picker when the app's listener says that @ may be used. */
    private void onAtTyped() {
        if (conversationIdentifier == null || conversationIdentifier.getType() != Conversation.ConversationType.GROUP) return;
        RongMentionManager.OnMentionedInputListener listener = RongMentionManager.getInstance().getMentionedInputListener();
        if (listener != null && !listener.onMentioned(conversationIdentifier.getType(), conversationIdentifier.getTargetId())) return;
        Class<?> target = RouteUtils.getActivity(RouteUtils.RongActivityType.MentionMemberSelectActivity);
        if (target == null) return;
        android.content.Intent intent = new android.content.Intent(getContext(), target);
        intent.putExtra(RouteUtils.TARGET_ID, conversationIdentifier.getTargetId());
        intent.putExtra(RouteUtils.CONVERSATION_TYPE, conversationIdentifier.getType().getValue());
        getContext().startActivity(intent);
    }
}
