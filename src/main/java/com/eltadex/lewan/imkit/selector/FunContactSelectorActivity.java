/*
 * Shows the contact picker, built from the user's follow list, in one of two modes picked by the
 * inherited `type` field. With `type` 1 it starts as a single-pick list without checkboxes; the
 * title action switches it to multi-select, and confirming returns the chosen accounts and names
 * to the caller. Any other type runs a group-creation chain on confirm. That chain opens the group
 * setup page and creates the advanced team from its result. It then posts a creation tip, invites
 * members when the team needs no approval, and reports the invite to the app server. Only after
 * that report does it open the team chat and close the picker.
 */
package com.eltadex.lewan.imkit.selector;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.hblx.letu2.R;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.photo.TransHelper;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunContactSelectorActivityLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactDefaultFactory;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunSelectedListAdapter;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunContactSelectorActivity extends BaseContactSelectorActivity {

    /**
     * Inflated in initViewAndGetRootView, which the base class uses to get the content view; all
     * inherited view fields below are taken from it.
     */
    protected FunContactSelectorActivityLayoutBinding binding;

    @Override
    protected View initViewAndGetRootView(Bundle savedInstanceState) {
        binding = FunContactSelectorActivityLayoutBinding.inflate(getLayoutInflater());
        contactListView = binding.contactListView;
        searchContactView = binding.contactSearchlistView;
        // Both the full list and the search results list get the same decoration and centred
        // holder factory, so the two look the same while searching.
        setViewHolderFactory(contactListView);
        setViewHolderFactory(searchContactView);
        emptyGroup = binding.emptyLayout;
        rvSelected = binding.rvSelected;
        ivClean = binding.icCleanEdit;
        editSearch = binding.editSelectorFriends;
        titleBar = binding.title;
        tvMemberslist = binding.tvContactmember;
        layoutContactList = binding.layoutContactlist;
        layoutSearchList = binding.layoutSearchlist;
        return binding.getRoot();
    }

    @Override
    public void updateView() {
        super.updateView();
        // Type 1 starts in single-pick mode; other types keep the base class's default layout.
        if (type == 1) {
            shoeSignOne(true);
        }
    }

    /**
     * With true it hides the selected-items strip and the row checkboxes on both lists; with false
     * it shows them again. Only the title action calls it with false, when leaving single-pick
     * mode.
     */
    private void shoeSignOne(boolean isSingle) {
        if (isSingle) {
            rvSelected.setVisibility(View.GONE);
            updateListView(contactListView);
            updateListView(searchContactView);
        } else {
            rvSelected.setVisibility(View.VISIBLE);
            updateListView1(contactListView);
            updateListView1(searchContactView);
        }
    }

    public void updateListView(ContactListView contactListView) {
        contactListView.showSelector(false);
        // Both helpers set the same 15dp start margin and differ only in selector visibility. The
        // cast requires each list view's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contactListView.getLayoutParams();
        layoutParams.setMarginStart(SizeUtils.dp2px(15));
        contactListView.setLayoutParams(layoutParams);
    }

    public void updateListView1(ContactListView contactListView) {
        contactListView.showSelector(true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contactListView.getLayoutParams();
        layoutParams.setMarginStart(SizeUtils.dp2px(15));
        contactListView.setLayoutParams(layoutParams);
    }

    //设置界面具体显示
    public void setViewHolderFactory(ContactListView mv) {
        // Titles sit at the bottom of their index header, and the header background and its bottom
        // line use the same colour.
        mv.getDecoration()
                .setTitleAlignBottom(true)
                .setShowTagOff(false)
                .setIndexDecorationBg(getResources().getColor(R.color.title_transfer))
                .setColorTitleBottomLine(getResources().getColor(R.color.title_transfer));
        // setCenter(true) is applied to the factory before it is installed, so every row built by
        // either list is created with that setting.
        FunContactDefaultFactory factory = new FunContactDefaultFactory();
        factory.setCenter(true);
        mv.setViewHolderFactory(factory);
    }

    //创建群
    public void createGroup() {
        // Request code 1 tags the group setup page launch. The first lambda opens it with the
        // current selection's accounts, names and avatars, and the second handles what that page
        // returns.
        TransHelper.launchTask(this, 1, (transFrom, requestCode) -> {
            XKitRouter.withKey("creategroup").withParam("selected_friends", getSelectedAccount())
                    .withParam("contact_select_friends_name", getSelectedName())
                    .withParam("useravatar",getSelectedAvatar())
                    .withContext(transFrom).withRequestCode(requestCode).navigate();
            return null;
        }, resultInfo -> {
            // The chain stops silently if the setup page failed, returned nothing, or came back
            // with no selected accounts.
            if (resultInfo != null && resultInfo.getSuccess() && resultInfo.getValue() != null) {
                Intent intent1 = resultInfo.getValue();
                ArrayList<String> selectedAccount = intent1.getStringArrayListExtra("selected_friends");
                if (selectedAccount != null && !selectedAccount.isEmpty()) {
                    // Name, icon and both flags are read from the setup page's result, not from
                    // this screen; the two flags default to true when absent.
                    XKitRouter.withKey("imkit://team/createAdvancedTeam.fun.action").withParam("selected_friends",
                            intent1.getStringArrayListExtra("selected_friends")).withParam("team_teamName", intent1.getStringExtra("team_teamName"))
                            .withParam("team_teamIcon", intent1.getStringExtra("team_teamIcon"))
                            .withParam("autoinvited", intent1.getBooleanExtra("autoinvited", true))
                            .withParam("allowaddfriends", intent1.getBooleanExtra("allowaddfriends", true)).navigate((result) -> {
                                // Any failure or non-CreateTeamResult value only logs an error,
                                // leaving the picker open with nothing navigated.
                                if (result.getSuccess() && result.getValue() instanceof CreateTeamResult) {
                                    Team t = ((CreateTeamResult) result.getValue()).getTeam();
                                    Map<String, Object> content = new HashMap<>(1);
                                    content.put("team_createTip", getString(R.string.create_advanced_team_success));
                                    XKitRouter.withKey("imkit://chat/sendTeamTip.action").withParam("chat_sessionId", t.getId())
                                            .withParam("chat_remoteExtension", content).navigate();
                                    // Only teams whose be-invited mode is NoAuth get the explicit
                                    // invite here, using the account list returned by the setup
                                    // page.
                                    if (t.getTeamBeInviteMode() == TeamBeInviteModeEnum.NoAuth) {
                                        XKitRouter.withKey("imkit://team/inviteJoinTeam.action")
                                                .withParam("team_teamId", t.getId()).withParam("selected_friends", selectedAccount).navigate();
                                    }
                                    // The report uses this screen's current selection, which may
                                    // differ from the list the setup page returned.
                                    upCreateSuccess(t, getSelectedAccount());
                                } else {
                                    ALog.e("TAG", "create team failed.");
                                }
                            });
                }
            }
            return null;
        });

    }

    /**
     * Sends the team id, invited accounts, the current IM account as inviter and the team's
     * creation time to the server. The request runs on the IO scheduler and the callbacks on the
     * main thread, so they can navigate and finish.
     */
    private void upCreateSuccess(Team teamInfo, List<String> selectedAccount) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId",teamInfo.getId());
        params.put("invitedUser",selectedAccount);
        params.put("inviteUser", IMKitClient.account());
        params.put("inviteTime",teamInfo.getCreateTime());
        Api.getInstance().inviteCallback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    // Success and error do the same thing, so opening the new team chat never
                    // depends on the server report going through.
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        //普通群聊界面
                        XKitRouter.withKey("imkit://chat/teamChat.page").withContext(FunContactSelectorActivity.this)
                                .withParam("chat_account", teamInfo).navigate();
                        finish();
                    }
                    @Override
                    public void onError(int code, String msg) {
                        XKitRouter.withKey("imkit://chat/teamChat.page").withContext(FunContactSelectorActivity.this)
                                .withParam("chat_account", teamInfo).navigate();
                        finish();
                    }
                });
    }

    @Override
    protected BaseSelectedListAdapter<? extends ViewBinding> getSelectedListAdapter() {
        // Supplies the adapter for the selected-items strip; the max-count check on confirm reads
        // its item count.
        return new FunSelectedListAdapter();
    }

    //设置标题栏
    @Override
    protected void configTitle(BackTitleBar titleBar) {
        // title
        titleBar.setOnBackIconClickListener(v -> onBackPressed())
                .setTitle(R.string.select)
                .setActionText(type == 1 ? getString(com.eltadex.lewan.R.string.chat_message_action_multi_select) : getString(R.string.selector_sure_without_num))
                .setActionTextColor(getResources().getColor(com.eltadex.lewan.R.color.color_6877fe))

                .setActionListener(v -> {
                    // In type 1, the first tap only leaves single-pick mode: it shows checkboxes
                    // and relabels the action to confirm. Taps after that go down the confirm
                    // path.
                    if (type == 1 && isSignOne) {
                        isSignOne = false;
                        shoeSignOne(isSignOne);
                        //切换到多选后重新设置确定按钮
                        int padding5 = SizeUtils.dp2px(5);
                        // Repeats the padding and margin set at the end of configTitle, because
                        // the text change resizes the action view.
                        int padding10 = SizeUtils.dp2px(10);
                        int margin = SizeUtils.dp2px(5);
                        TextView sureTv = titleBar.getRightTextView();
                        sureTv.setText(getString(R.string.selector_sure_without_num));
                        FrameLayout.LayoutParams titlelayoutparams = (FrameLayout.LayoutParams) sureTv.getLayoutParams();
                        titlelayoutparams.rightMargin = SizeUtils.dp2px(margin);
                        sureTv.setPadding(padding10, padding5, padding10, padding5);
                    } else {
                        // The network check runs only when checkNetworkEnable is set; offline, it
                        // shows a toast and returns nothing.
                        if (checkNetworkEnable && !NetworkUtils.isConnected()) {
                            Toast.makeText(this, R.string.contact_network_error_tip, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<String> selectedAccount = getSelectedAccount();
                        ArrayList<String> selectedName = getSelectedName();
                        // An empty selection shows a toast and keeps the screen open.
                        if (selectedAccount.size() < 1) {
                            Toast.makeText(this, getString(R.string.select_empty_tips), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // With the final count check enabled, reaching the limit also blocks
                        // confirming. For example, with maxSelectCount 10, a selection of 10 items
                        // shows the over-count toast.
                        if (selectedListAdapter.getItemCount() >= maxSelectCount && selectFinalCheckCountEnable) {
                            Toast.makeText(this, R.string.contact_selector_over_count, Toast.LENGTH_LONG).show();
                            return;
                        }
                        //普通的确定返回
                        if (type == 1) {
                            Intent intent = new Intent();
                            // The inherited lists are cleared and refilled so the result holds
                            // only the current selection, in matching account and name order.
                            listAccount.clear();
                            listname.clear();
                            listAccount.addAll(selectedAccount);
                            listname.addAll(selectedName);
                            intent.putExtra("selected_friends", listAccount);
                            intent.putExtra("contact_select_friends_name", listname);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Every non-1 type creates a group instead of returning a result.
                            createGroup();
                        }
                    }
                });

        // Sets the action view's initial 10dp by 5dp padding and right margin, and enlarges the
        // title text to 20dp.
        int padding5 = SizeUtils.dp2px(5);
        int padding10 = SizeUtils.dp2px(10);
        int margin = SizeUtils.dp2px(5);
        TextView sureTv = titleBar.getRightTextView();
        FrameLayout.LayoutParams titlelayoutparams = (FrameLayout.LayoutParams) sureTv.getLayoutParams();
        titlelayoutparams.rightMargin = SizeUtils.dp2px(margin);
        sureTv.setPadding(padding10, padding5, padding10, padding5);
        titleBar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    }

    //添加数据
    @Override
    protected List<ContactFriendBean> getFollowList() {
        // With no stored follow users, the picker gets an empty list instead of null.
        List<UsersExistBean> users = ShareDateUtils.getFollowUsers();
        if (users != null) {
            return convertFollowList(users);
        }
        return new ArrayList<>();
    }

    public List<ContactFriendBean> convertFollowList(List<UsersExistBean> rList) {
        List<ContactFriendBean> list = new ArrayList<>();
        for (UsersExistBean info : rList) {
            // The numeric user id becomes the string account for both FriendInfo and UserInfo; the
            // nickname is the display name, and the avatar is carried only on UserInfo.
            FriendInfo mFriendInfo = new FriendInfo(String.valueOf(info.getUserId()), info.getNickname(), "");
            mFriendInfo.setUserInfo(new UserInfo(String.valueOf(info.getUserId()), info.getNickname(), info.getAvatar()));
            list.add(new ContactFriendBean(mFriendInfo));
        }
        return list;
    }
}
