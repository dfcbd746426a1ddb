// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    public void replaceMessageProvider(Class<?> oldProviderClass, BaseMessageItemProvider<?> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProviderClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    /** The summary line of a message, from the first provider that draws its type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CharSequence getMessageSummary(Context context, MessageContent content) {
        if (content == null) return "";
        for (BaseMessageItemProvider provider : providers) {
            if (provider.isMessageViewType(content)) return provider.getSummarySpannable(context, content);
        }
        return "[" + content.getObjectName() + "]";
    }
}
