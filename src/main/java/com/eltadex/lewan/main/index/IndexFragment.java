/*
 * Builds a home screen that shows the signed-in user's avatar, a friends list and a group list, a
 * list of followed users, and shortcuts to search, settings, scanning, wallet actions, adding
 * friends and creating groups. initView wires the view binding, the four view models and every
 * click handler, then builds the followed-user adapter from the locally cached list. onViewCreated
 * then calls loaddata, which builds LiveData observers, starts the contact, team, conversation and
 * verify fetches, and attaches the observers with observeForever; onDestroy detaches them.
 * onResume refreshes the avatar and re-downloads the follow list. The followed users are kept as a
 * full list and a first-three list, and isFollowShouQi decides which one the adapter shows.
 */
package com.eltadex.lewan.main.index;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentIndexBinding;
import com.eltadex.lewan.imkit.selector.FunContactSelectorActivity;
import com.eltadex.lewan.imkit.verify.FunVerifyListActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.index.add.AddFriendsActivity;
import com.eltadex.lewan.main.mine.setting.SettingNewActivity;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.contact.ContactViewModel;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactDefaultFactory;
import com.netease.yunxin.kit.contactkit.ui.fun.search.FunSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.view.FunContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunTeamListViewHolder;
import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactVerifyInfoBean;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListViewModel;
import com.netease.yunxin.kit.contactkit.ui.verify.VerifyViewModel;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页Fragment
 */
@Deprecated
public class IndexFragment extends BaseFragment {


    /**
     * Assigned in onCreateView before initView runs, so every view lookup and listener below goes
     * through it.
     */
    private FragmentIndexBinding binding;

    /**
     * Both list views come from the binding in initView; loaddata's observers and the count
     * helpers read their adapters, so they must be set before any observer fires.
     */
    protected ContactListView contactListViewFriend;
    protected ContactListView contactListViewGroup;

    /**
     * initView runs before the root is returned, so the view models exist by the time
     * onViewCreated calls loaddata, which depends on them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIndexBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on initView having created the view models and list views; calling it earlier
        // would dereference null fields.
        loaddata();
    }

    /**
     * The order of steps matters: the view models must exist before loaddata runs, and
     * usersExistBeansShouQi must be assigned before initAdapterRed builds the adapter over it.
     */
    public void initView() {
        // Shows the app logo resource with an empty text label.
        binding.ivIndexfmAihead.setData(R.mipmap.ic_logo, "");
        contactListViewFriend = binding.contactfriends;
        contactListViewGroup = binding.contactgroups;
        // The friends list hides its index tags and uses a white index background; its rows come
        // from the default factory.
        contactListViewFriend.getDecoration().setShowTagOff(false);
        contactListViewFriend.setViewHolderFactory(new FunContactDefaultFactory());
        contactListViewFriend.configIndexTextBGColor(getResources().getColor(android.R.color.white));
        // The group list uses a factory that builds rows itself only for view type 13, the team
        // row; any other type returns null here.
        contactListViewGroup.setViewHolderFactory(new FunContactViewHolderFactory() {
            @Override
            protected BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType) {
                // 群聊条目
                if (viewType == 13) {
                    FunTeamListViewHolder viewHolder = new FunTeamListViewHolder(parent);
                    // Tapping a team row opens the team chat page, passing the row's data field as
                    // the chat account.
                    viewHolder.setItemClickListener(
                            data -> XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account", data.data).withContext(IndexFragment.this.getActivity()).navigate());
                    return viewHolder;
                }
                return null;
            }
        });

        // All view models are scoped to this fragment through ViewModelProvider(this), so they
        // live as long as the fragment does.
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        conversationViewModel.setComparator(conversationComparator);

        verifyViewModel = new ViewModelProvider(this).get(VerifyViewModel.class);
        viewModelFriends = new ViewModelProvider(this).get(ContactViewModel.class);
        viewModelGroup = new ViewModelProvider(this).get(TeamListViewModel.class);
        viewModelGroup.configRoutePath("imkit://chat/teamChat.fun.page");
        // Both lists start collapsed, which matches showAllFriends and showAllGroup starting as
        // false.
        contactListViewFriend.getAdapter().setAll(false);
        contactListViewGroup.getAdapter().setAll(false);
        // Opens the current user's own info page, passing the signed-in account under two
        // parameter keys.
        binding.avIndexfraHead.setOnClickListener(v -> {
            XKitRouter.withKey("imkit://contact/userInfo.page").withContext(IndexFragment.this.getActivity()).withParam("contact_accountId", IMKitClient.account()).withParam("userId", IMKitClient.account()).navigate();
        });
        binding.layoutIndexfmAddfriends.setOnClickListener(v -> {
            startaddFriends();
        });
        binding.ivIndexfmAddfriendtop.setOnClickListener(v -> {
            startaddFriends();
        });

        // Opens the verify list and hides the red dot at once. verifyObserver shows the dot again
        // when a later unread count is above zero.
        binding.ivIndexfmNotifytop.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FunVerifyListActivity.class);
            startActivity(intent);
            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
        });


        // Attaches the friend-row click action before any data arrives.
        loadFriendAction();

        binding.layoutIndexfmAddgroup.setOnClickListener(v -> {
            startCreateGroup();
        });

        binding.layoutIndexfmSearch.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FunSearchActivity.class);
            startActivity(intent);
        });

        binding.ivIndexfmSettingtop.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SettingNewActivity.class);
            startActivity(intent);
        });
        // Casts the host activity to MainActivity, so this fragment must be hosted by MainActivity
        // or the cast throws.
        binding.layoutIndexfmSearch.ivCommonsearchScan.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toScan();
        });

        binding.saoyisaoTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toScan();
        });


        // Each of the three wallet buttons passes its own code to the same MainActivity method: 1,
        // 2 and 3 respectively.
        binding.zhuanzhangTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toWalletAction(1);
        });
        binding.fukuanTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toWalletAction(2);
        });
        binding.shoukuanTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toWalletAction(3);
        });

        //拉伸好友列表
        binding.tvIndexfmFriendspull.setOnClickListener(v -> {
            // Flips between the full and limited friend list. The adapter's setAll decides how
            // many rows it exposes, and notifyDataSetChanged makes the list redraw with the new
            // count. The icon shows down when expanded and up when collapsed.
            showAllFriends = !showAllFriends;
            contactListViewFriend.getAdapter().setAll(showAllFriends);
            contactListViewFriend.getAdapter().notifyDataSetChanged();
            if (showAllFriends) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to the minimum size first; without this the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmFriendspull.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmFriendspull.setCompoundDrawables(null, null, drawable, null);
            }
        });

        //拉伸群列表
        binding.tvIndexfmGrouppull.setOnClickListener(v -> {
            // Same toggle as the friends list, driven by showAllGroup for the group adapter.
            showAllGroup = !showAllGroup;
            contactListViewGroup.getAdapter().setAll(showAllGroup);
            contactListViewGroup.getAdapter().notifyDataSetChanged();
            if (showAllGroup) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null, null, drawable, null);
            }
        });
        //AI聊天
        binding.layoutIndexfmAichat.setOnClickListener(v -> {
        });


        //展开/收起特别关注列表
        binding.tvIndexfmTbgzpull.setOnClickListener(v -> {
            //进行收齐列表的转换
            if (isFollowShouQi) {
                // isFollowShouQi is true while the short list is shown, so this branch expands to
                // the full list. The flag is flipped only after the branch runs.
                commonAdapterReadContents.setDates(usersExistBeans);
                //切换图标
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null, null, drawable, null);
            } else {
                commonAdapterReadContents.setDates(usersExistBeansShouQi);
                //切换图标
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null, null, drawable, null);
            }
            // After this flip, true again means collapsed; getFollow reads the same flag to choose
            // which list to hand the adapter.
            isFollowShouQi = !isFollowShouQi;
        });


        // Starts from the locally cached follow list so the section can render before getFollow's
        // network result arrives. A null cache gives two empty lists and a hidden section.
        usersExistBeans = ShareDateUtils.getFollowUsers();
        if (usersExistBeans == null) {
            usersExistBeans = new ArrayList<>();
            usersExistBeansShouQi = new ArrayList<>();
            binding.tebieguanzhuLy.setVisibility(View.GONE);
        } else {
            if (usersExistBeans.size() > 3) {
                // subList returns a view backed by usersExistBeans. For example, 5 cached users
                // give indices 0 to 2, so three rows are shown while collapsed.
                usersExistBeansShouQi = usersExistBeans.subList(0, 3);
            } else {
                usersExistBeansShouQi = usersExistBeans;
            }
            binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
        }
        // Must run after both lists are assigned, because the adapter is built over
        // usersExistBeansShouQi.
        initAdapterRed();
    }

    /**
     * Builds the followed-user adapter on the collapsed list. Each row's convert looks up the P2P
     * recent conversation for that user to fill in the time and the last-message text.
     */
    private void initAdapterRed() {
        binding.contacttbgz.setLayoutManager(new LinearLayoutManager(getActivity()));
        commonAdapterReadContents = new CommonAdapter<UsersExistBean>(getActivity(), R.layout.follow_child_item1, usersExistBeansShouQi) {
            @Override
            public void convert(ViewHolder holder, UsersExistBean o, int position) {
                LogUtils.i("执行了：" + GsonUtils.beanToJSONString(o));
                ((ContactAvatarView) holder.getView(R.id.logo_iv)).setData(o.getAvatar(), o.getNickname(), AvatarColor.avatarColor("" + o.getUserId()));
                holder.setText(R.id.item_title_tv, o.getNickname());
                // Recent conversations are keyed by account string, so the numeric user id is
                // turned into a string; a null result means there is no conversation with this
                // user.
                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(o.getUserId() + "", SessionTypeEnum.P2P);
                // Resets the time and message to their defaults before filling them, because
                // recycled holders would otherwise keep the previous row's values.
                holder.getView(R.id.item_time_tv).setVisibility(View.GONE);
                holder.setText(R.id.item_msg_tv, getString(R.string.nmhmylg_txt));
                if (recentContact != null) {
                    holder.getView(R.id.item_time_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_time_tv, TimeFormatUtils.formatMillisecond(getActivity(), recentContact.getTime()));
                    holder.setText(R.id.item_msg_tv, recentContact.getContent() + "");
                    // A custom-message placeholder is replaced by a label chosen from the
                    // attachment's JSON "type". 1002, 1003 and 1004 each get their own string,
                    // 1005 and 1006 share one, and any other type keeps the raw content.
                    if ("[自定义消息]".equals(recentContact.getContent())) {
                        String content = GsonUtils.beanToJSONString(recentContact.getAttachment());
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            int itemtype;
                            itemtype = (Integer) jsonObject.get("type");
                            switch (itemtype) {
                                case 1002:
                                    holder.setText(R.id.item_msg_tv, getString(R.string.voom_message_txt));
                                    break;
                                case 1003:
                                    holder.setText(R.id.item_msg_tv, getString(com.hblx.letu2.R.string.gerenminp_txt));
                                    break;
                                case 1004:
                                    holder.setText(R.id.item_msg_tv, getString(com.hblx.letu2.R.string.zhuanzhang_chat_txt));
                                    break;
                                case 1005:
                                case 1006:
                                    holder.setText(R.id.item_msg_tv, getString(com.hblx.letu2.R.string.hongbao_chat_txt));
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            // A JSON parse failure is only logged, and the row keeps the raw
                            // content set above.
                            e.printStackTrace();
                        }
                    }


                } else {
                    // The unread view is changed only in this branch, when there is no recent
                    // conversation.
                    holder.getView(R.id.unreadTv).setVisibility(View.GONE);
                }
                // Opens the followed user's info page with the id under both uid and userId,
                // marked as not a group.
                holder.getView(R.id.big_ly).setOnClickListener(v -> {
                    XKitRouter.withKey("imkit://contact/userInfo.fun.page").withContext(IndexFragment.this.requireActivity()).withParam("uid", o.getUserId() + "").withParam("userId", o.getUserId() + "").withParam("isGroup", false).navigate();
                });
            }
        };
        binding.contacttbgz.setAdapter(commonAdapterReadContents);


    }


    /**
     * Opens the contact selector for a new group, allowing up to 500 picks with friend-name
     * display turned on.
     */
    public void startCreateGroup() {
        Intent intent = new Intent(getActivity(), FunContactSelectorActivity.class);
        intent.putExtra("contact_maxCount", 500);
        intent.putExtra("contact_select_friends_name_enable", true);
        startActivity(intent);
    }

    public void startaddFriends() {
        Intent intent = new Intent(getActivity(), AddFriendsActivity.class);
        startActivity(intent);
    }


    /**
     * Created in initView and read by loaddata, registerObserver and unregisterObserver, so
     * initView must run first.
     */
    protected ContactViewModel viewModelFriends;

    protected ConversationViewModel conversationViewModel;
    protected VerifyViewModel verifyViewModel;

    protected TeamListViewModel viewModelGroup;

    /**
     * Registers a handler for contact action type 1. It casts the row bean to ContactFriendBean
     * and opens that friend's info page by account.
     */
    public void loadFriendAction() {
        ContactActions contactActions = new ContactActions();
        contactActions.addContactListener(1, (position, bean) -> {
            //进入好友资料页
            FriendInfo friend = ((ContactFriendBean) bean).data;
            XKitRouter.withKey("imkit://contact/userInfo.fun.page").withContext(IndexFragment.this.getActivity()).withParam("uid", friend.getAccount()).withParam("userId", friend.getAccount()).withParam("isGroup", false).navigate();
        });
        contactListViewFriend.setContactAction(contactActions);
    }


    /**
     * Built in loaddata and attached with observeForever, which ties it to no lifecycle. It stays
     * active until unregisterObserver removes it.
     */
    private Observer<FetchResult<List<ConversationBean>>> conversationObserver;
    private Observer<FetchResult<MuteListChangedNotify>> muteObserver;
    private Observer<FetchResult<List<String>>> aitObserver;

    private Observer<FetchResult<List<UserInfo>>> userInfoConvObserver;
    private Observer<FetchResult<String>> addRemoveStickObserver;
    private Observer<FetchResult<ConversationBean>> stickObserver;
    private Observer<FetchResult<List<ConversationBean>>> changeObserver;

    private Observer<FetchResult<List<FriendInfo>>> friendInfoObserver;
    private Observer<FetchResult<List<Team>>> teamInfoObserver;


    /**
     * Assigned in loaddata together with the other observers and removed in unregisterObserver.
     */
    protected Observer<FetchResult<List<ContactFriendBean>>> contactObserver;
    protected Observer<FetchResult<List<ContactFriendBean>>> userInfoObserver;
    private Observer<FetchResult<List<ContactTeamBean>>> contactGroupObserver;
    private Observer<FetchResult<List<ContactVerifyInfoBean>>> verifyObserver;


    private Observer<FetchResult<Integer>> unreadCountObserver;

    /**
     * Start false to match the setAll(false) calls in initView; each pull handler flips its own
     * flag.
     */
    private boolean showAllFriends = false;
    private boolean showAllGroup = false;

    /**
     * Sorts pinned conversations first and, within the same pinned state, newer before older; null
     * entries go last. For example, two unpinned items with times 200 and 100 give diff 100, so
     * the result stays -1 and the 200 item comes first. Equal times return 0.
     */
    private Comparator<ConversationInfo> conversationComparator = (o1, o2) -> {
        int result = -1;
        if (o1 != null) {
            if (o2 != null) {
                int up1 = o1.isStickTop() ? 1 : 0;
                int up2 = o2.isStickTop() ? 1 : 0;
                if (up1 == up2) {
                    // Keeps the difference as a long and maps it to -1, 0 or 1, which avoids
                    // narrowing a large time gap to int.
                    long diff = o1.getTime() - o2.getTime();
                    if (diff == 0) {
                        result = 0;
                    } else if (diff <= 0) {
                        result = 1;
                    }
                } else {
                    result = o1.isStickTop() ? -1 : 1;
                }
            }
        } else {
            result = 1;
        }
        ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "conversationComparator, result:" + result);
        return result;
    };

    /**
     * Builds every observer, starts the fetches, and only then registers the observers. LiveData
     * hands its latest value to a newly attached observer, so a result that arrives before
     * registration is still delivered.
     */
    public void loaddata() {
        // For query results, friend conversations go into the friends list and team conversations
        // into the group list.
        conversationObserver = info -> {
            if (info.getLoadStatus() == LoadStatus.Success) {
                // Reverses the delivered list in place because each friend is then inserted at
                // position 0. For example, A,B,C becomes C,B,A; inserting C, then B, then A at the
                // top leaves A,B,C, the original order.
                Collections.reverse(info.getData());
                for (ConversationBean conversation : info.getData()) {
                    if (conversation.infoData.getFriendInfo() != null) {
                        contactListViewFriend.insertFrindData(0, convertConvacationBean(conversation.infoData));
                    }
                    if (conversation.infoData.getTeamInfo() != null) {
                        contactListViewGroup.updateGroupData(convertConvacationListTeam(conversation.infoData));
                    }
                }
            } else if (info.getLoadStatus() == LoadStatus.Finish && info.getType() == FetchResult.FetchType.Remove) {
                ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "DeleteLiveData, Success");

                for (ConversationBean conversation : info.getData()) {
                    if (conversation.infoData.getFriendInfo() != null) {
                        convertConvacationList(info.getData());
                    }
                    conversation.infoData.getTeamInfo();
                }
            }
        };
        // Handles single conversation changes. Successes insert or update rows in place without
        // reversing, while a remove triggers a full refetch of contacts and teams instead of
        // removing rows directly.
        changeObserver = info -> {
            if (info.getLoadStatus() == LoadStatus.Success) {
                ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "ChangeLiveData, Success");

                for (ConversationBean conversation : info.getData()) {
                    if (conversation.infoData.getFriendInfo() != null) {
                        contactListViewFriend.insertFrindData(0, convertConvacationBean(conversation.infoData));
                    }
                    if (conversation.infoData.getTeamInfo() != null) {
                        contactListViewGroup.updateGroupData(convertConvacationListTeam(conversation.infoData));
                    }
                }
            } else if (info.getLoadStatus() == LoadStatus.Finish && info.getType() == FetchResult.FetchType.Remove) {
                viewModelFriends.fetchContactList();
                viewModelGroup.fetchTeamList();
            }
        };
        // A Success replaces the whole friend data set. A Finish result applies an Add, Remove or
        // Update with the delivered beans, and any other type is ignored.
        contactObserver = contact -> {
            if (contact.getLoadStatus() == LoadStatus.Success) {
                ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver, Success");
                if (contact.getData() != null) {
                    contactListViewFriend.onFriendDataSourceChanged(contact.getData());
                }
            } else if (contact.getLoadStatus() == LoadStatus.Finish) {
                if (contact.getType() == FetchResult.FetchType.Add && contact.getData() != null) {
                    ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Add");
                    contactListViewFriend.addFriendData(contact.getData());
                } else if (contact.getType() == FetchResult.FetchType.Remove && contact.getData() != null) {
                    ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Remove");
                    contactListViewFriend.removeFriendData(contact.getData());
                } else if (contact.getType() == FetchResult.FetchType.Update && contact.getData() != null) {
                    ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Update");
                    contactListViewFriend.updateFriendData(contact.getData());
                }
            }
            // Runs for every delivery whatever its status, so the count label and the add-friends
            // prompt follow the adapter's current list.
            setContactFriendNum();
        };

        userInfoObserver = newSuer -> {
            LoadStatus status = newSuer.getLoadStatus();
        };
        // A Success clears the group list before adding, so a repeated full fetch does not
        // duplicate rows. A Finish result applies adds or removes incrementally, then the count is
        // refreshed.
        contactGroupObserver = contactGroup -> {
            if (contactGroup.getLoadStatus() == LoadStatus.Success) {
                contactListViewGroup.clearContactData();
                if (contactGroup.getData() != null) {
                    contactListViewGroup.addContactData(contactGroup.getData());
                }
            } else if (contactGroup.getLoadStatus() == LoadStatus.Finish) {
                if (contactGroup.getType() == FetchResult.FetchType.Add) {
                    contactListViewGroup.addForwardContactData(contactGroup.getData());
                } else if (contactGroup.getType() == FetchResult.FetchType.Remove) {
                    contactListViewGroup.removeContactData(contactGroup.getData());
                }
            }
            setContactGroupNum();
        };

        // Any non-null verify result triggers a fresh unread-count query. The red dot is shown for
        // a count above zero and hidden otherwise; failures and exceptions leave the dot as it is.
        verifyObserver = verify -> {
            if (verify.getData() != null) {
                verifyViewModel.getUnreadCount(new FetchCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer unreadCount) {
                        if (unreadCount > 0) {
                            binding.viewChatfmFrinedspoint.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {

                    }

                    @Override
                    public void onException(@Nullable Throwable exception) {

                    }
                });
            }
        };

        // Only logs the unread count; it does not change any view.
        unreadCountObserver = info -> {
            if (info.getLoadStatus() == LoadStatus.Success) {
                ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "unreadCount, Success");
                if (info.getData() != null) {
                    ALog.d("result.getdata==" + String.valueOf(info.getData()));
                }
            }
        };

        // Starts the contact, team, conversation, verify and unread-count fetches; their results
        // reach the UI only through the observers registered next.
        viewModelFriends.fetchContactList();
        viewModelGroup.fetchTeamList();

        conversationViewModel.fetchConversation();

        verifyViewModel.fetchVerifyList(false);
        conversationViewModel.getUnreadCount();

        registerObserver();


    }


    /**
     * Shows the friend count as the pull label's text and hides the add-friends prompt once there
     * is at least one friend. For example, an empty list shows "0" and the prompt stays visible.
     */
    public void setContactFriendNum() {
        friendsnumber = contactListViewFriend.getAdapter().getFriendList().size();
        binding.tvIndexfmFriendspull.setText(friendsnumber + "");
        if (contactListViewFriend.getAdapter().getFriendList().size() > 0) {
            binding.layoutIndexfmAddfriends.setVisibility(View.GONE);
        } else {
            binding.layoutIndexfmAddfriends.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as the friend count, using the group adapter's data list and the create-group prompt.
     */
    public void setContactGroupNum() {
        groupnumber = contactListViewGroup.getAdapter().getDataList().size();
        binding.tvIndexfmGrouppull.setText(groupnumber + "");
        if (contactListViewGroup.getAdapter().getDataList().size() > 0) {
            binding.layoutIndexfmAddgroup.setVisibility(View.GONE);
        } else {
            binding.layoutIndexfmAddgroup.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hold the counts last shown on the pull labels; they are overwritten on each observer
     * delivery.
     */
    int friendsnumber = 0;
    int groupnumber = 0;

    /**
     * Maps each conversation to a friend bean carrying only the message text, with no time. Every
     * conversation must have friend info, because it is passed straight to the bean.
     */
    public List<ContactFriendBean> convertConvacationList(List<ConversationBean> list) {
        List<ContactFriendBean> contactBeans = new ArrayList<>();
        for (ConversationBean conversationBean : list) {
            ConversationInfo convBean = conversationBean.infoData;
            ContactFriendBean contactBean = new ContactFriendBean(convBean.getFriendInfo());
            contactBean.setConversationText(convBean.getContent());
            contactBeans.add(contactBean);
        }
        return contactBeans;
    }

    /**
     * Callers check getFriendInfo for null before calling, because it is dereferenced here. This
     * copies the conversation's user info onto that friend object, formats the time, and turns
     * empty content into an empty string.
     */
    public ContactFriendBean convertConvacationBean(ConversationInfo bean) {
        FriendInfo friendInfo = bean.getFriendInfo();
        friendInfo.setUserInfo(bean.getUserInfo());
        ContactFriendBean contactBean = new ContactFriendBean(friendInfo);
        contactBean.setConversationTime(TimeFormatUtils.formatMillisecond(getActivity(), bean.getTime()));
        contactBean.setConversationText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
        return contactBean;
    }

    /**
     * List form that sets only the content; the single-item form below also sets the formatted
     * time.
     */
    public List<ContactTeamBean> convertConvacationListTeam(List<ConversationBean> list) {
        List<ContactTeamBean> teams = new ArrayList<>();
        for (ConversationBean conversationBean : list) {
            ConversationInfo conv = conversationBean.infoData;
            ContactTeamBean contactTeamBean = new ContactTeamBean(conv.getTeamInfo());
            contactTeamBean.setContent(conv.getContent());
            teams.add(contactTeamBean);
        }
        return teams;
    }

    /**
     * Used by both conversation observers for team rows, which pass it to updateGroupData.
     */
    public ContactTeamBean convertConvacationListTeam(ConversationInfo conversationBean) {
        ContactTeamBean contactTeamBean = new ContactTeamBean(conversationBean.getTeamInfo());
        contactTeamBean.setContent(conversationBean.getContent());
        contactTeamBean.setTime(TimeFormatUtils.formatMillisecond(getActivity(), conversationBean.getTime()));
        return contactTeamBean;
    }

    /**
     * Loads the user's profile for the header avatar. A null success leaves the header unchanged.
     * A failure or exception shows a toast and falls back to a UserInfo that uses the account as
     * both id and name, with an empty avatar.
     */
    public void refrshUser(String account) {
        CommonRepo.getUserInfo(account, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo param) {
                if (param != null) {
                    updateUI(param);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(account, account, ""));
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(account, account, ""));
            }
        });
    }

    private void updateUI(UserInfo userInfo) {
        // Falls back to the account when the name is empty. The colour is always keyed to the
        // signed-in account, so it stays stable whichever name is shown.
        String userName = TextUtils.isEmpty(userInfo.getName()) ? userInfo.getAccount() : userInfo.getName();
        binding.avIndexfraHead.setData(userInfo.getAvatar(), userName, AvatarColor.avatarColor(IMKitClient.account()));
    }

    /**
     * 更新UI
     */
    @Override
    public void onResume() {
        super.onResume();
        ALog.d("LAILIAOLIAO", "MineFragment:onResume");
        // Runs on every resume, so profile or follow changes made on other screens appear on
        // return.
        refrshUser(IMKitClient.account());
          /*
          获取关注的用户
         */
        getFollow();
    }

    /*
     * 获取关注的用户
     */
    List<UsersExistBean> usersExistBeans = new ArrayList<>(), usersExistBeansShouQi = new ArrayList<>();
    /**
     * True while the adapter shows the first-three list; the expand toggle flips it and getFollow
     * reads it.
     */
    boolean isFollowShouQi = true;

    /**
     * Requests the follow list on an IO thread and handles the result on the main thread, since it
     * touches views. A non-empty list replaces usersExistBeans, is saved as JSON under two
     * per-account keys, has its first-three view rebuilt, and is passed to the adapter according
     * to isFollowShouQi.
     */
    private void getFollow() {
        Api.getInstance().followList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<ListBeanResult<UsersExistBean>>>() {
            @Override
            public void onSuccess(Result<ListBeanResult<UsersExistBean>> feedbackResp) {
                LogUtils.i("获取到的列表111111:" + GsonUtils.beanToJSONString(feedbackResp));
                if (feedbackResp.data != null && feedbackResp.data.getList() != null && feedbackResp.data.getList().size() > 0) {
                    usersExistBeans = feedbackResp.data.getList();
                    DataUtils.set(getActivity(), IMUIKitConfig.FOLLOW_USER_TAG + "_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));
                    ChatDataUtils.set(getActivity(), "follow_user_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));

                    if (usersExistBeans.size() > 3) {
                        usersExistBeansShouQi = usersExistBeans.subList(0, 3);
                    } else {
                        usersExistBeansShouQi = usersExistBeans;
                    }
                    if (isFollowShouQi) {
                        // The adapter keeps the current expand state; a refresh does not collapse
                        // a list the user has expanded.
                        commonAdapterReadContents.setDates(usersExistBeansShouQi);
                    } else {
                        commonAdapterReadContents.setDates(usersExistBeans);
                    }
                    binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
                    // The label shows the total count, so 5 followed users give "5" even while
                    // only three rows are listed.
                    binding.tvIndexfmTbgzpull.setText("" + usersExistBeans.size());
                } else {
                    // An empty or missing list stores empty strings under both keys and hides the
                    // section; an error response hides it but leaves the stored values unchanged.
                    ChatDataUtils.set(getActivity(), "follow_user_" + IMKitClient.account(), "");
                    DataUtils.set(getActivity(), IMUIKitConfig.FOLLOW_USER_TAG + "_" + IMKitClient.account(), "");
                    binding.tebieguanzhuLy.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
                binding.tebieguanzhuLy.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Created in initAdapterRed. The toggle and getFollow both call setDates on it, and onResume
     * only runs after onCreateView, so it exists by then.
     */
    CommonAdapter commonAdapterReadContents;


    @Override
    public void onDestroy() {
        // Observers attached with observeForever are not removed automatically, so they are
        // removed here.
        super.onDestroy();
        unregisterObserver();
    }

    /**
     * observeForever attaches with no lifecycle owner, so delivery continues until the matching
     * removeObserver call.
     */
    private void registerObserver() {
        //会话列表
        conversationViewModel.getQueryLiveData().observeForever(conversationObserver);

        conversationViewModel.getChangeLiveData().observeForever(changeObserver);

        //联系人列表
        viewModelFriends.getContactLiveData().observeForever(contactObserver);
        //用户数据更新
        viewModelFriends.getUserInfoLiveData().observeForever(userInfoObserver);
        //群列表
        viewModelGroup.getFetchResult().observeForever(contactGroupObserver);
        //请求记录监听
        verifyViewModel.getFetchResult().observeForever(verifyObserver);
        //未读消息数监听
        conversationViewModel.getUnreadCountLiveData().observeForever(unreadCountObserver);
    }

    public void unregisterObserver() {
        // Any exception during removal is only printed, and the removals after the failing one in
        // this block are skipped.
        try {
            conversationViewModel.getQueryLiveData().removeObserver(conversationObserver);
            viewModelFriends.getContactLiveData().removeObserver(contactObserver);
            viewModelFriends.getUserInfoLiveData().removeObserver(userInfoObserver);
            viewModelGroup.getFetchResult().removeObserver(contactGroupObserver);
            conversationViewModel.getChangeLiveData().removeObserver(changeObserver);
            verifyViewModel.getFetchResult().removeObserver(verifyObserver);

            conversationViewModel.getUnreadCountLiveData().removeObserver(unreadCountObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
