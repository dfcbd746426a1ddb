// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider userInfoProvider;
    private UserDataProvider.GroupUserInfoProvider groupUserInfoProvider;

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo);
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub isCacheUserInfo is ignored, and getUserInfo keeps every non-null provider
     * result in its in-memory map; in the SDK, this flag decides whether IMKit caches the user
     * info it gets from the provider.
     */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /**
     * In this stub both arguments only get stored: isCacheGroupUserInfo is ignored and
     * groupUserInfoProvider is never read here, unlike the SDK, where the flag decides whether
     * IMKit caches group member info.
     */
    public void setGroupUserInfoProvider(UserDataProvider.GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
    }

    /** The cached entry, else what the user-info provider returns (then cached). */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info;
        synchronized (users) {
            info = users.get(userId);
        }
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) synchronized (users) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public String getUserDisplayName(UserInfo userInfo) {
        return userInfo == null ? null : userInfo.getName();
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        synchronized (groups) {
            return groups.get(groupId);
        }
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (users) {
            users.put(info.getUserId(), info);
        }
        for (UserDataObserver o : observers) MessageStore.onMain(() -> o.onUserUpdate(info));
    }

    public void refreshGroupInfoCache(Group group) {
        if (group == null || group.getId() == null) return;
        synchronized (groups) {
            groups.put(group.getId(), group);
        }
        for (UserDataObserver o : observers) MessageStore.onMain(() -> o.onGroupUpdate(group));
    }

    public void addUserDataObserver(UserDataObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
