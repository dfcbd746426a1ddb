// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
// Reads the conversation list from the local store, and again whenever the store changes.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Conversation;

public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversationList = new MutableLiveData<>();
    private final Runnable reload = () -> getConversationList(false, true, 0);

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
        MessageStore.addChangeListener(reload);
    }

    public void getConversationList(boolean loadMore, boolean isEventManual, long delayTime) {
        List<BaseUiConversation> list = new ArrayList<>();
        for (Conversation c : MessageStore.getConversations()) list.add(new BaseUiConversation(c));
        MessageStore.onMain(() -> conversationList.setValue(list));
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return conversationList;
    }

    @Override
    protected void onCleared() {
        MessageStore.removeChangeListener(reload);
    }
}
