/*
 * Collects share targets from the chat SDK into public lists through a chain of asynchronous
 * callbacks. getAllSessionList resets titleUsers and fills it from conversations, then calls
 * getFriends, which appends contacts not already listed; getFriends then calls getGroups, which
 * appends teams not already listed. Each step starts only from the previous step's success
 * callback, so a failure or exception stops the chain with whatever was added so far. The getters
 * return the fields directly, so they can give null or a partly filled list until the callbacks
 * run.
 */
package com.eltadex.lewan.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.model.UsersExistBean;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepoAll;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class ShareDateUtils {

    public ArrayList<UserShareBean> titleUsers;
    public ArrayList<UserShareBean> titleFriends;
    public ArrayList<UserShareBean> titleGroups;
    public List<FriendInfo> userFriends;

    public ArrayList<UserShareBean> getConverstionShareInfo() {
        return titleUsers;
    }

    public List<FriendInfo> getLocUserListInfo() {
        return userFriends;
    }

    /**
     * Caps the result at twenty entries. A longer list is copied into a new list, so changes to
     * that copy leave titleUsers alone. A shorter list is returned as the same object. With 25
     * entries, indexes 0 to 19 are returned.
     */
    public ArrayList<UserShareBean> getConverstionShareInfoSelect() {


        //最多取前二十个分享对象
        if (titleUsers.size() > 20) {

            return new ArrayList<>(titleUsers.subList(0, 20));
        } else {


            return titleUsers;
        }


    }

    public void getAllSessionList() {

        // A fresh list on each call keeps a repeat call from adding the same sessions twice. The
        // callback adds to whatever list titleUsers holds when it runs.
        titleUsers = new ArrayList<>();
        ConversationRepoAll.getAllSessionList(new FetchCallback<List<ConversationInfo>>() {

            @Override
            public void onSuccess(@Nullable List<ConversationInfo> data) {
                for (ConversationInfo conversationDemo : data) {
                    // Team info takes precedence over friend info. A conversation with neither is
                    // skipped.
                    if (conversationDemo.getTeamInfo() != null) {
                        titleUsers.add(new UserShareBean(conversationDemo.getTeamInfo()));
                    } else if (conversationDemo.getFriendInfo() != null) {
                        FriendInfo friend = conversationDemo.getFriendInfo();
                        // When the friend's name equals its account string and user info is
                        // present, the user info name becomes the alias before the entry is built.
                        if (friend.getName().equals(friend.getAccount()) && conversationDemo.getUserInfo() != null) {
                            friend.setAlias(conversationDemo.getUserInfo().getName());
                        }
                        titleUsers.add(new UserShareBean(friend));
                    }
                }

                // Contacts are fetched only after sessions are in titleUsers, because the
                // duplicate check in getFriends scans that list.
                getFriends();


            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });


    }


    public void getFriends() {

        titleFriends = new ArrayList<>();
        ContactRepo.getContactList(new com.netease.yunxin.kit.corekit.im.provider.FetchCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(@Nullable List<FriendInfo> data) {
                for (FriendInfo friendInfo : data) {

                    boolean isContain = false;
                    // Linear scan over the friend entries only, comparing accounts. A contact
                    // whose account already came from a session, say "a", is skipped, so each
                    // friend appears once.
                    for (int i = 0; i < titleUsers.size(); i++) {

                        if (titleUsers.get(i).getFriendInfo() != null && friendInfo.getAccount().equals(titleUsers.get(i).getFriendInfo().getAccount())) {

                            isContain = true;
                            break;
                        }
                    }

                    if (!isContain) {

                        titleFriends.add(new UserShareBean(friendInfo));

                    }


                }

                // titleUsers ends up ordered as sessions, then remaining contacts, then (after
                // getGroups) remaining teams.
                titleUsers.addAll(titleFriends);

                getGroups();


            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });


    }


    public void getGroups() {

        titleGroups = new ArrayList<>();

        TeamRepo.getTeamList(new com.netease.yunxin.kit.corekit.im.provider.FetchCallback<List<Team>>() {
            @Override
            public void onSuccess(@Nullable List<Team> data) {
                for (Team friendInfo : data) {

                    boolean isContain = false;
                    // Same check as for contacts, but matching team ids against the team entries
                    // already listed.
                    for (int i = 0; i < titleUsers.size(); i++) {

                        if (titleUsers.get(i).getTeamInfo() != null && friendInfo.getId().equals(titleUsers.get(i).getTeamInfo().getId())) {

                            isContain = true;
                            break;
                        }

                    }


                    if (!isContain) {
                        titleGroups.add(new UserShareBean(friendInfo));

                    }


                }

                titleUsers.addAll(titleGroups);

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });


    }


    public void getLocFriends() {

        // Until the callback replaces it with the fetched list, userFriends is this empty list, so
        // getLocUserListInfo returns an empty list rather than null.
        userFriends = new ArrayList<>();
        ContactRepo.getContactList(new com.netease.yunxin.kit.corekit.im.provider.FetchCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(@Nullable List<FriendInfo> data) {
                userFriends = data;

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });


    }


    /**
     * 获取本地保存的关注用户列表
     */
    public static List<UsersExistBean> getFollowUsers() {

        // The key joins the follow tag with the current account, so each logged-in account has its
        // own stored list. The empty default marks that nothing is stored.
        String value = DataUtils.get(IMApplication.getAppContext(), IMUIKitConfig.FOLLOW_USER_TAG + "_" + IMKitClient.account(), "");

        // Returns null, not an empty list, when nothing is saved.
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        return GsonUtils.getListFromJSON(value, UsersExistBean.class);
    }


}
