/*
 * Builds the home screen that lists the signed-in user's friends, groups and specially followed
 * users, with shortcut buttons for scanning, transfers, payments and adding contacts. Contact,
 * team, conversation and verification ViewModels publish LiveData results to observer lambdas,
 * which push data into two IndexContactAdapter instances and a CommonAdapter for the followed
 * users. Conversation changes also redraw matching rows in all three lists. The followed-user list
 * is first read from local storage, then replaced by a server fetch, which runs again whenever an
 * RxBus integer reports a follow change. EventCenter notifications update group data, the AI
 * preview text and the header avatar. Setup runs in onCreateView and then onViewCreated, and
 * onDestroyView releases the observers, events and subscription.
 */
package com.eltadex.lewan.main.index;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentIndex2Binding;
import com.eltadex.lewan.imkit.selector.FunContactSelectorActivity;
import com.eltadex.lewan.imkit.verify.FunVerifyListActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.index.adapter.IndexContactAdapter;
import com.eltadex.lewan.main.index.add.AddFriendsActivity;
import com.eltadex.lewan.main.mine.setting.SettingNewActivity;
import com.eltadex.lewan.model.AiChatUpdateEvent;
import com.eltadex.lewan.model.AiMessageBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.TeamUpdateEvent;
import com.eltadex.lewan.model.UserUpdateEvent;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.FileUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.contact.ContactViewModel;
import com.netease.yunxin.kit.contactkit.ui.fun.search.FunSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactVerifyInfoBean;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListViewModel;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.contactkit.ui.verify.VerifyViewModel;
import com.netease.yunxin.kit.conversationkit.ui.TimeConversationUtils;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Fragment whose views come from FragmentIndex2Binding; the adapters and observer fields are
 * filled during onViewCreated, so the data methods below assume that call has already run.
 */
@Deprecated
public class Index2Fragment extends BaseFragment {
    /**
     * Source of friend-request results; here its updates only drive the unread red dot on the
     * notify icon.
     */
    protected VerifyViewModel verifyViewModel;///监听申请
    public ContactViewModel viewModelFriends;
    public TeamListViewModel viewModelGroup;
    public ConversationViewModel conversationViewModel;
    private ActivityResultLauncher launcher;

    private FragmentIndex2Binding binding;

    /**
     * Full followed-user list; initially read from ShareDateUtils storage and replaced on each
     * non-empty server fetch.
     */
    List<UsersExistBean> usersExistBeans = new ArrayList<>();
    /**
     * Collapsed form of the followed users: the first three entries taken with subList, which is a
     * view backed by usersExistBeans rather than a separate list, or usersExistBeans itself when
     * it holds three or fewer.
     */
    List<UsersExistBean> usersExistBeansShouQi = new ArrayList<>();
    /**
     * True while the followed section shows usersExistBeansShouQi; the pull label flips it, and
     * getFollow and updateConversation read it to pick the list the adapter holds.
     */
    boolean isFollowShouQi = true;//特别关注是否是默认收起的

    /**
     * Adapter for the followed-user rows; created in initAdapterRed and switched between the
     * collapsed and full lists via setDates.
     */
    CommonAdapter commonAdapterReadContents;

    /**
     * Replaces a group's data in the team list when a TeamUpdateEvent carrying a Team arrives;
     * events without a team change nothing.
     */
    protected final EventNotify<TeamUpdateEvent> teamUpdateEvent =
            new EventNotify<TeamUpdateEvent>() {
                @Override
                public void onNotify(TeamUpdateEvent teamUpdateEvent) {
                    LogUtils.i("te");
                    if (teamUpdateEvent.getTeam() != null) {
                        updateTeamContactData(teamUpdateEvent.getTeam());
                    }
                }

                @Override
                public String getEventType() {
                    return "TeamUpdateEvent";
                }
            };

    /**
     * Mirrors the latest AI chat message into the preview line; an empty contentvalue falls back
     * to the aihint_txt prompt.
     */
    protected final EventNotify<AiChatUpdateEvent> stringUpdateEvent =
            new EventNotify<AiChatUpdateEvent>() {
                @Override
                public void onNotify(AiChatUpdateEvent stringupdate) {
                    LogUtils.i("te");
                    if (!TextUtils.isEmpty(stringupdate.contentvalue)) {
                        binding.tvIndexfmAicontent.setText(stringupdate.contentvalue);
                    } else {
                        binding.tvIndexfmAicontent.setText(getString(R.string.aihint_txt));
                    }
                }

                @Override
                public String getEventType() {
                    return "AiChatUpdateEvent";
                }
            };

    /**
     * Any UserUpdateEvent reloads the signed-in user's profile and ignores the event payload, so
     * the header avatar and name follow profile edits.
     */
    protected final EventNotify<UserUpdateEvent> userupdateEvent =
            new EventNotify<UserUpdateEvent>() {
                @Override
                public void onNotify(UserUpdateEvent stringupdate) {
                    LogUtils.i("te");
                    refrshUser(IMKitClient.account());

                }

                @Override
                public String getEventType() {
                    return "UserUpdateEvent";
                }
            };


    /**
     * Expanded state of the friend and group lists; passed to each IndexContactAdapter via
     * setShowAll and flipped by the matching pull label.
     */
    private boolean showAllFriends = false;
    private boolean showAllTeam = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // ViewModels come from a provider scoped to this fragment, so they belong to the fragment
        // rather than to this view.
        binding = FragmentIndex2Binding.inflate(inflater);
        verifyViewModel = new ViewModelProvider(this).get(VerifyViewModel.class);
        viewModelFriends = new ViewModelProvider(this).get(ContactViewModel.class);
        viewModelGroup = new ViewModelProvider(this).get(TeamListViewModel.class);
        // Team rows route to the fun-style team chat page.
        viewModelGroup.configRoutePath("imkit://chat/teamChat.fun.page");
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        // Conversations are ordered by conversationComparator below: sticky-top first, then newest
        // first.
        conversationViewModel.setComparator(conversationComparator);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before observerData because it creates the adapters that the observers
        // and fetch callbacks write into.
        initView();
        refrshUser(IMKitClient.account());

        // Each registration here is paired with an unregister in onDestroyView.
        EventCenter.registerEventNotify(teamUpdateEvent);
        EventCenter.registerEventNotify(stringUpdateEvent);
        EventCenter.registerEventNotify(userupdateEvent);

        // observerData only builds the observers and starts the fetches, and registerObserver then
        // attaches them. LiveData hands a newly added observer its latest value, so a result
        // posted before registration is still delivered.
        observerData();
        registerObserver();
    }


    /**
     * Creates the four LiveData observers and then starts the friend, team, verification and
     * follow fetches; registerObserver attaches the observers afterwards.
     */
    private void observerData() {
        changeConversationObserver =
                result -> {
                    // Success carries a full conversation set, and Finish with Remove carries the
                    // deleted conversations. Both paths update the contact rows first and then the
                    // followed rows.
                    if (result.getLoadStatus() == LoadStatus.Success) {
                        ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "ChangeLiveData, Success");
                        if (result.getData() == null) {
                            return;
                        }
                        updateConversationListData(result.getData());
                        updateConversation(result.getData());
                    } else if (result.getLoadStatus() == LoadStatus.Finish) {
                        if (result.getType() == FetchResult.FetchType.Remove) {
                            ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "ChangeLiveData, delete");
                            if (result.getData() == null) {
                                return;
                            }

                            updateConversationListData(result.getData());
                            updateConversation(result.getData());
                        }
                    }
                };
        // Success replaces the whole friend list, while Finish with Add, Remove or Update applies
        // only that delta. The friend count and pull label are recomputed after every result,
        // whatever its status.
        contactFriendObserver =
                result -> {
                    if (result.getLoadStatus() == LoadStatus.Success) {
                        ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver, Success");
                        if (result.getData() != null) {
                            setFriendContactData(result.getData());
                        }
                    } else if (result.getLoadStatus() == LoadStatus.Finish) {
                        if (result.getType() == FetchResult.FetchType.Add && result.getData() != null) {
                            ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver," + "Add");
                            addFriendContactData(result.getData());
                        } else if (result.getType() == FetchResult.FetchType.Remove && result.getData() != null) {
                            ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver," + "Remove");
                            removeFriendContactData(result.getData());
                        } else if (result.getType() == FetchResult.FetchType.Update && result.getData() != null) {
                            ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver," + "Update");
                            updateFriendContactData(result.getData());
                        }
                    }
                    setFriendsNumber();
                };
        // Same pattern for groups, except that a Finish result other than Add or Remove changes no
        // rows here; single-group edits arrive through teamUpdateEvent instead.
        contactGroupObserver =
                result -> {
                    if (result.getLoadStatus() == LoadStatus.Success) {
                        LogUtils.i("获取群");
                        if (result.getData() != null) {
                            setTeamContactData(result.getData());
                        }
                    } else if (result.getLoadStatus() == LoadStatus.Finish) {
                        if (result.getType() == FetchResult.FetchType.Add) {
                            LogUtils.i("新增群");
                            addTeamContactData(result.getData());
                        } else if (result.getType() == FetchResult.FetchType.Remove) {
                            LogUtils.i("移除群");
                            removeTeamContactData(result.getData());
                        }
                    }
                    setTeamGroupNumber();
                };

        // Any non-null verification list triggers a fresh unread-count query. The red dot shows
        // for a count of one or more and hides for zero; a failed or thrown query leaves the dot
        // as it was.
        verifyObserver = listFetchResult -> {
            if (listFetchResult.getData() != null) {
                verifyViewModel.getUnreadCount(new FetchCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (count > 0) {
                            binding.viewChatfmFrinedspoint.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onException(Throwable value) {
                    }

                    @Override
                    public void onFailed(int errorCode) {
                    }
                });
            }
        };
        viewModelFriends.fetchContactList();
        viewModelGroup.fetchTeamList();
        verifyViewModel.fetchVerifyList(false);//获取未读申请
        // Refreshes the followed users from the server, replacing the cached list that initView
        // already put on screen.
        getFollow();
    }

    /**
     * Wires the RxBus follow signal, the click handlers and the three RecyclerViews, and fills the
     * followed section from locally stored data.
     */
    public void initView() {
        // Receives every Integer posted on RxBus on an io thread; only CHANGE_FOLLOW_USER triggers
        // getFollow, whose result is then handled on the main thread.
        followSubscription = RxBus.getInstance().toObservable(Integer.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    if (integer == IMUIKitConfig.CHANGE_FOLLOW_USER) {
                        LogUtils.i("更新一下数据不过分吧");
                        getFollow();
                    }
                });

        binding.ivIndexfmAihead.setData(R.mipmap.ic_logo, "");
        binding.avIndexfraHead.setOnClickListener(v -> {
            startUserInfoActivity(IMKitClient.account());
        });

        // Shows the last stored AI message before any AiChatUpdateEvent arrives.
        setAichatHistory();
        binding.layoutIndexfmAddfriends.setOnClickListener(v -> {
            startaddFriends();
        });
        binding.ivIndexfmAddfriendtop.setOnClickListener(v -> {
            startaddFriends();
        });

        // Opening the request list hides the red dot at once; verifyObserver shows it again only
        // if a later result reports unread requests.
        binding.ivIndexfmNotifytop.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FunVerifyListActivity.class);
            startActivity(intent);
            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
        });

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

        // These shortcuts cast the host activity to MainActivity, so this fragment must be hosted
        // by MainActivity.
        binding.layoutIndexfmSearch.ivCommonsearchScan.setOnClickListener(v -> {
            //去扫描
            ((MainActivity) getActivity()).toScan();
        });

        binding.saoyisaoTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toScan();
        });
        binding.zhuanzhangTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toTlt();
        });
        binding.wawajiLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).toTlt();
            }
        });

        binding.fukuanTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toSShop(false);
        });

        binding.shoukuanTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toQrcode();
        });

        // Each tap flips showAllFriends, shows the up arrow when expanded and the down arrow when
        // collapsed, and redraws the whole list. setBounds is needed because setCompoundDrawables
        // draws a drawable within its own bounds.
        binding.tvIndexfmFriendspull.setOnClickListener(v -> {
            showAllFriends = !showAllFriends;
            if (showAllFriends) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmFriendspull.setCompoundDrawables(null,
                        null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmFriendspull.setCompoundDrawables(null,
                        null, drawable, null);
            }
            friendContactAdapter.setShowAll(showAllFriends);
            friendContactAdapter.notifyDataSetChanged();
        });

        // Same toggle for the group list, driven by showAllTeam.
        binding.tvIndexfmGrouppull.setOnClickListener(v -> {
            showAllTeam = !showAllTeam;
            if (showAllTeam) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null,
                        null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null,
                        null, drawable, null);
            }
            teamContactAdapter.setShowAll(showAllTeam);
            teamContactAdapter.notifyDataSetChanged();
        });

        binding.layoutIndexfmAichat.setOnClickListener(v -> {
        });

        // Here the list itself is swapped. While collapsed, a tap loads the full list; while
        // expanded, it loads the first three. The flag is flipped only after the swap, so the
        // branch reads the old state. Example: with 5 followed users in the default collapsed
        // state, the first tap shows 5 rows and sets the flag to false.
        binding.tvIndexfmTbgzpull.setOnClickListener(v -> {
            if (isFollowShouQi) {
                commonAdapterReadContents.setDates(usersExistBeans);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null,
                        null, drawable, null);
            } else {
                commonAdapterReadContents.setDates(usersExistBeansShouQi);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null,
                        null, drawable, null);
            }
            isFollowShouQi = !isFollowShouQi;
        });


        // The adapters are built here and stored in fields so the observers and count methods can
        // reach them; the initial showAll flags are applied before the adapters are attached.
        binding.contactfriends.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contactgroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        IndexContactAdapter friendContactAdapter = new IndexContactAdapter(getActivity());
        IndexContactAdapter teamContactAdapter = new IndexContactAdapter(getActivity());

        friendContactAdapter.setShowAll(showAllFriends);
        teamContactAdapter.setShowAll(showAllTeam);
        binding.contactfriends.setAdapter(friendContactAdapter);
        binding.contactgroups.setAdapter(teamContactAdapter);
        this.friendContactAdapter = friendContactAdapter;
        this.teamContactAdapter = teamContactAdapter;

        //获取特别关注的数据 设置数据

        usersExistBeans = ShareDateUtils.getFollowUsers();
        // With nothing cached, both lists are reset to empty and the section stays hidden until
        // getFollow succeeds.
        if (usersExistBeans == null) {
            usersExistBeans = new ArrayList<>();
            usersExistBeansShouQi = new ArrayList<>();
            binding.tebieguanzhuLy.setVisibility(View.GONE);
        } else {
            // Example: 7 cached users give a collapsed list of the first 3, while 2 cached users
            // make both fields refer to the same list.
            if (usersExistBeans.size() > 3) {
                usersExistBeansShouQi = usersExistBeans.subList(0, 3);
            } else {
                usersExistBeansShouQi = usersExistBeans;
            }

            binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
        }

        // Must follow the list setup above, because the CommonAdapter is built around
        // usersExistBeansShouQi.
        initAdapterRed();
        AnimUtil.setAnimViews(1.1f, binding.wawajiLy
                , binding.saoyisaoTv
                , binding.zhuanzhangTv
                , binding.fukuanTv
                , binding.shoukuanTv
        );
    }

    /**
     * Parses the stored AI chat JSON into AiMessageBean items and shows the last item's message,
     * or the aihint_txt prompt when the list is empty. When nothing is stored, the preview keeps
     * the text it already has.
     */
    public void setAichatHistory() {
        String data = FileUtils.getChatData(getActivity());
        if (!TextUtils.isEmpty(data)) {
            List<AiMessageBean> aiMessageBeans = GsonUtils.getListFromJSON(data, AiMessageBean.class);
            LogUtils.i("aimessagebean-" + aiMessageBeans.size());
            String histroystr = aiMessageBeans.size() == 0 ? getString(R.string.aihint_txt) : aiMessageBeans.get(aiMessageBeans.size() - 1).getMessage();
            binding.tvIndexfmAicontent.setText(histroystr);
        }
    }


    private void initAdapterRed() {
        binding.contacttbgz.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the collapsed list; the pull toggle and getFollow later swap
        // lists in through setDates.
        commonAdapterReadContents = new CommonAdapter<UsersExistBean>(getActivity(), R.layout.follow_child_item1, usersExistBeansShouQi) {

            @Override
            public void convert(ViewHolder holder, UsersExistBean data, int position) {
                LogUtils.i("执行了：" + GsonUtils.beanToJSONString(data));
                ContactAvatarView contactAvatarView = (ContactAvatarView) holder.getView(R.id.logo_iv);
                //设置头像
                ColorUtils.loadAvator(data.getAvatar(), contactAvatarView);
                //昵称
                holder.setText(R.id.item_title_tv, data.getNickname());
                RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(data.getUserId() + "", SessionTypeEnum.P2P);
                //时间显示
                //最新消息布置
                holder.getView(R.id.item_time_tv).setVisibility(View.GONE);
                holder.setText(R.id.item_msg_tv, getString(R.string.nmhmylg_txt));
                if (recent != null) {
                    //显示这个最近消息的时间
                    holder.getView(R.id.item_time_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_time_tv, TimeConversationUtils.formatMillisecond(getActivity(), recent.getTime()));

                    // An empty message content falls back to the same no-message text.
                    holder.setText(R.id.item_msg_tv, TextUtils.isEmpty(recent.getContent()) ? getString(R.string.nmhmylg_txt) : recent.getContent());

                    //是自定义消息
                    if ("[自定义消息]".equals(recent.getContent())) {
                        //判断自定义的类型
                        String data1 = GsonUtils.beanToJSONString(recent.getAttachment());
                        // The custom message's attachment is serialized to JSON, and its integer
                        // type field picks a label. Types 1005 and 1006 share the red-packet
                        // label, and any other type leaves the raw content shown.
                        try {
                            JSONObject jsonObject = new JSONObject(data1);
                            int id = (Integer) jsonObject.get("type");
                            switch (id) {
                                case 1002:
                                    holder.setText(R.id.item_msg_tv, Index2Fragment.this.getString(R.string.voom_message_txt));
                                    break;
                                case 1003://个人名片
                                    holder.setText(R.id.item_msg_tv, Index2Fragment.this.getString(com.hblx.letu2.R.string.gerenminp_txt));
                                    break;
                                case 1004://转账
                                    holder.setText(R.id.item_msg_tv, Index2Fragment.this.getString(com.hblx.letu2.R.string.zhuanzhang_chat_txt));

                                    break;
                                case 1005://红包
                                case 1006://红包
                                    holder.setText(R.id.item_msg_tv, Index2Fragment.this.getString(com.hblx.letu2.R.string.hongbao_chat_txt));
                                    break;
                            }
                        } catch (JSONException e) {
                            // A malformed attachment only logs the stack trace and keeps the text
                            // already set.
                            e.printStackTrace();
                        }
                    }

                } else {
                    //没有最新消息
                    holder.getView(R.id.unreadTv).setVisibility(View.GONE);
                }

                // Tapping a row opens the fun-style user page and passes the id under both uid and
                // userId.
                holder.
                        getView(R.id.big_ly)
                        .setOnClickListener(v -> {
                            XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                                    .withContext(requireActivity())
                                    .withParam("uid", data.getUserId() + "")
                                    .withParam("userId", data.getUserId() + "")
                                    .withParam("isGroup", false)
                                    .navigate();

                        });

            }

        };
        binding.contacttbgz.setAdapter(commonAdapterReadContents);
    }

    /**
     * Replaces the friend adapter contents; the second argument is 0 here and 1 in
     * setTeamContactData.
     */
    public void setFriendContactData(List<ContactFriendBean> contacts) {
        friendContactAdapter.setData(contacts, 0);
    }

    /**
     * Add, remove and update deltas are handed straight to the adapter; the count label is
     * refreshed by the observer afterwards.
     */
    public void addFriendContactData(List<ContactFriendBean> contacts) {
        friendContactAdapter.addFriendDataList(contacts);
    }

    public void removeFriendContactData(List<ContactFriendBean> contacts) {
        friendContactAdapter.removeDataList(contacts);
    }

    public void updateFriendContactData(List<ContactFriendBean> contacts) {
        friendContactAdapter.updateFriendDataList(contacts);
    }

    /**
     * Shows the friend count in the title only when there is at least one friend; otherwise the
     * add-friends row appears and the title keeps its previous text. The pull label appears only
     * above 3. Example: 5 friends put 5 after the title, hide the add row and show the pull label.
     */
    public void setFriendsNumber() {
        if (binding != null) {
            int size = friendContactAdapter.getData().size();
            if (size > 0) {
                binding.tvIndexfmFriendstitle.setText(getString(R.string.haoyou_txt) + " " + size);
                binding.layoutIndexfmAddfriends.setVisibility(View.GONE);
            } else {
                binding.layoutIndexfmAddfriends.setVisibility(View.VISIBLE);
            }
            binding.tvIndexfmFriendspull.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        }
    }

    public void setTeamContactData(List<ContactTeamBean> contacts) {
        teamContactAdapter.setData(contacts, 1);
    }

    public void addTeamContactData(List<ContactTeamBean> teams) {
        teamContactAdapter.addTeamDataList(teams);
    }

    public void removeTeamContactData(List<ContactTeamBean> teams) {
        teamContactAdapter.removeDataList(teams);
    }

    /**
     * Finds every team row whose id equals the updated team's id, swaps in the new Team and
     * refreshes that row's icon. The loop does not stop at the first match, and every item must be
     * a ContactTeamBean for the cast to hold.
     */
    public void updateTeamContactData(Team team) {
        List<BaseContactBean> list = teamContactAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            ContactTeamBean item = (ContactTeamBean) list.get(i);
            if (item.data.getId().equals(team.getId())) {
                item.data = team;
                teamContactAdapter.updateTeamDataIconItem(item, i);
            }
        }
    }

    /**
     * Same rules as setFriendsNumber, applied to groups and the add-group row.
     */
    public void setTeamGroupNumber() {
        int size = teamContactAdapter.getData().size();
        if (binding != null) {
            if (size > 0) {
                binding.tvIndexfmGrouptitle.setText(getString(R.string.group_text) + " " + size);
                binding.layoutIndexfmAddgroup.setVisibility(View.GONE);
            } else {
                binding.layoutIndexfmAddgroup.setVisibility(View.VISIBLE);
            }
            binding.tvIndexfmGrouppull.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Routes each conversation by the info it carries: friend info updates a friend row's content,
     * team info a team row's, and a conversation with neither is skipped.
     */
    public void updateConversationListData(List<ConversationBean> conversation) {

        for (ConversationBean conversationBean : conversation) {
            if (conversationBean.infoData.getFriendInfo() != null) {
                friendContactAdapter.updateFriendDataContentItem(conversationBean.infoData);
            }
            if (conversationBean.infoData.getTeamInfo() != null) {
                teamContactAdapter.updateTeamDataContentItem(conversationBean.infoData);
            }
        }
    }

    /**
     * For each friend conversation, rebuilds listFollow as a copy of the list the followed adapter
     * currently shows, so an index found there equals the adapter position. It then redraws the
     * first matching row, which makes convert query the latest message again. Example: collapsed,
     * with followed ids 11, 22, 33 and 44, a message from 33 redraws position 2, while a message
     * from 44 redraws nothing because only three rows show.
     */
    public void updateConversation(List<ConversationBean> conversation) {

        for (ConversationBean conversationBean : conversation) {
            if (conversationBean.infoData.getFriendInfo() != null) {
                listFollow.clear();
                if (isFollowShouQi) {
                    listFollow.addAll(usersExistBeansShouQi);
                } else {
                    listFollow.addAll(usersExistBeans);
                }

                for (UsersExistBean bean : listFollow) {
                    // The ids are compared as strings: the bean's id goes through String.valueOf,
                    // and the friend info supplies an account string.
                    if (String.valueOf(bean.getUserId()).equals(conversationBean.infoData.getFriendInfo().getAccount())) {
                        int index = listFollow.indexOf(bean);
                        if (index >= 0) {
                            commonAdapterReadContents.notifyItemChanged(index);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the standard user info page for the given id and always passes the signed-in account
     * as contact_accountId.
     */
    public void startUserInfoActivity(String userId) {
        XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(getActivity())
                .withParam("contact_accountId", IMKitClient.account())
                .withParam("userId", userId)
                .navigate();
    }

    /**
     * The contact selector allows up to 500 picks, with friend names enabled.
     */
    public void startCreateGroup() {
        startActivity(
                new Intent(getActivity(), FunContactSelectorActivity.class)
                        .putExtra("contact_maxCount", 500)
                        .putExtra("contact_select_friends_name_enable", true));
    }

    public void startaddFriends() {
        startActivity(
                new Intent(getActivity(), AddFriendsActivity.class));
    }

    /**
     * Loads the profile asynchronously. On failure or exception, it shows a toast and falls back
     * to a UserInfo that uses the account as both id and name with an empty avatar, so the header
     * still shows the default image and the account.
     */
    public void refrshUser(final String account) {
        CommonRepo.getUserInfo(
                account,
                new FetchCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo param) {
                        if (param != null) {
                            updateUI(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastX.showShortToast(R.string.user_fail);
                        updateUI(new UserInfo(account, account, ""));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastX.showShortToast(R.string.user_fail);
                        updateUI(new UserInfo(account, account, ""));
                    }
                });
    }

    /**
     * The name falls back to the account when empty. The avatar colour is derived from the
     * signed-in account, not from userInfo.
     */
    private void updateUI(UserInfo userInfo) {
        String name =
                TextUtils.isEmpty(userInfo.getName()) ? userInfo.getAccount() : userInfo.getName();
        if (TextUtils.isEmpty(userInfo.getAvatar())) {
            binding.avIndexfraHead.setData(
                    R.mipmap.default_head_img,
                    name,
                    AvatarColor.avatarColor(IMKitClient.account()));
        } else {
            binding.avIndexfraHead.setData(userInfo.getAvatar(), name, AvatarColor.avatarColor(IMKitClient.account()));
        }
    }

    /**
     * Fetches the followed list on io and handles the result on the main thread. A non-empty
     * result replaces usersExistBeans, is saved as JSON under two per-account keys, recomputes the
     * first-three list and loads whichever list the current state shows; the pull label shows only
     * above 3 users. An empty, null or failed result hides the section and leaves the in-memory
     * lists as they were.
     */
    private void getFollow() {
        Api
                .getInstance()
                .followList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<UsersExistBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<UsersExistBean>> result) {
                        LogUtils.i("获取到的列表111111:" + GsonUtils.beanToJSONString(result));
                        // A detached fragment has no activity, so nothing is stored or drawn.
                        if (getActivity() == null) {
                            return;
                        }
                        if (result.data != null && result.data.getList() != null &&
                                result.data.getList().size() > 0) {
                            usersExistBeans = result.data.getList();
                            DataUtils.set(getActivity(), IMUIKitConfig.FOLLOW_USER_TAG + "_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));
                            ChatDataUtils.set(getActivity(), "follow_user_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));

                            if (usersExistBeans.size() > 3) {
                                usersExistBeansShouQi = usersExistBeans.subList(0, 3);
                            } else {
                                usersExistBeansShouQi = usersExistBeans;
                            }
                            if (isFollowShouQi) {
                                commonAdapterReadContents.setDates(usersExistBeansShouQi);
                            } else {
                                commonAdapterReadContents.setDates(usersExistBeans);
                            }

                            // The title count is the full list size even while only three rows
                            // show.
                            binding.tvIndexfmTbgzpull.setVisibility(usersExistBeans.size() > 3 ? View.VISIBLE : View.GONE);
                            binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
                            binding.tvIndexfmTbgztitle.setText(
                                    getActivity().getResources().getString(R.string.tebiezhuanzhu_txt) + " " + usersExistBeans.size());
                        } else {
                            //显示无数据
                            binding.tebieguanzhuLy.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        LogUtils.i("获取到的错误:" + errCode + msg);
                        binding.tebieguanzhuLy.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * The LiveData observers were added with observeForever, which is not tied to a lifecycle, so
     * they must be removed here or they would keep firing into this fragment after its view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (followSubscription != null) {
            followSubscription.unsubscribe();
            followSubscription = null;
        }
        unregisterObserver();
        EventCenter.unregisterEventNotify(teamUpdateEvent);
        EventCenter.unregisterEventNotify(stringUpdateEvent);
        EventCenter.unregisterEventNotify(userupdateEvent);

    }

    private void registerObserver() {
        viewModelFriends.getContactLiveData().observeForever(contactFriendObserver);
        viewModelGroup.getFetchResult().observeForever(contactGroupObserver);
        conversationViewModel.getChangeLiveData().observeForever(changeConversationObserver);
        verifyViewModel.getFetchResult().observeForever(verifyObserver);

    }

    public void unregisterObserver() {
        viewModelFriends.getContactLiveData().removeObserver(contactFriendObserver);
        viewModelGroup.getFetchResult().removeObserver(contactGroupObserver);
        conversationViewModel.getChangeLiveData().removeObserver(changeConversationObserver);
        verifyViewModel.getFetchResult().removeObserver(verifyObserver);

    }

    /**
     * Assigned in observerData and attached in registerObserver.
     */
    public Observer<FetchResult<List<ContactFriendBean>>> contactFriendObserver;
    public Observer<FetchResult<List<ConversationBean>>> changeConversationObserver;
    public Observer<FetchResult<List<ConversationBean>>> conversationObserver;
    public Observer<FetchResult<List<ContactTeamBean>>> contactGroupObserver;


    /**
     * Set in initView; every data and count method above assumes both adapters exist.
     */
    private IndexContactAdapter friendContactAdapter;
    private IndexContactAdapter teamContactAdapter;

    /**
     * Scratch copy reused by updateConversation only to map a followed user to an adapter
     * position.
     */
    List<UsersExistBean> listFollow = new ArrayList<>();

    /**
     * Handle for the RxBus follow-change subscription; released and nulled in onDestroyView.
     */
    private Subscription followSubscription;

    /**
     * Orders conversations with sticky-top first, then newest time first; equal times give 0. A
     * null o1 sorts after, and a null o2 keeps -1. Example: when neither is sticky, o1 at 200 and
     * o2 at 100 give res 100, so the result is -1 and o1 comes first. When o1 is not sticky and o2
     * is, the result is 1.
     */
    private Comparator<ConversationInfo> conversationComparator = (o1, o2) -> {
        int result = -1;

        if (o1 == null) {
            result = 1;
        } else if (o2 == null) {
            // only the second is null: keep -1
        } else {
            if (o1.isStickTop() == o2.isStickTop()) {
                // Only the sign of the long difference is used, reduced to -1 or 1 rather than
                // cast to int, so large time gaps cannot overflow into the wrong sign.
                long res = o1.getTime() - o2.getTime();
                if (res == 0) {
                    result = 0;
                } else {
                    if (res > 0) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                }
            } else if (!o1.isStickTop()) {
                result = 1;
            }
        }

        ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "conversationComparator, result:" + result);
        return result;
    };

    //监听
    private Observer<FetchResult<List<ContactVerifyInfoBean>>> verifyObserver;


    private com.netease.nimlib.sdk.Observer<List<Team>> teamUpdateObserver;


}
