/*
 * Drives the home contacts screen, which lists friends, groups and a followed-users section, each
 * row showing a preview of the session's latest locally stored message. Contact and group lists
 * come from the kit view models through LiveData observers; the follow list comes from a network
 * call and is also cached. onViewCreated sets things up in a fixed order: initView builds the
 * adapters, observerData creates the observers and starts the fetches, and registerObserver
 * attaches three observers that onDestroyView later detaches. Conversation change events refresh
 * the previews in all three lists, and group edits arrive through EventCenter.
 */
package com.eltadex.lewan.main.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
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
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.TimeConversationUtils;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Must run on a MainActivity, because several click handlers cast getActivity() to MainActivity.
 */
public class ContactFragment extends BaseFragment {
    public ConversationViewModel conversationViewModel;
    public ContactViewModel viewModelFriends;
    public TeamListViewModel viewModelGroup;
    /**
     * These observer fields are null until observerData assigns them, so registerObserver and
     * unregisterObserver only work after observerData has run.
     */
    public Observer<FetchResult<List<ContactTeamBean>>> contactGroupObserver;
    public Observer<FetchResult<List<ContactFriendBean>>> contactFriendObserver;
    public Observer<FetchResult<List<ConversationBean>>> conversationObserver;
    public Observer<FetchResult<List<ConversationBean>>> changeConversationObserver;
    private com.netease.nimlib.sdk.Observer<List<Team>> teamUpdateObserver;
    /**
     * Holds the RxBus subscription made in initView; onDestroyView cancels it.
     */
    private Subscription mEventSubscription;
    /**
     * Adapter for the followed-users list; it is built in initAdapterRed and later swapped between
     * the full list and the collapsed list.
     */
    CommonAdapter commonAdapterReadContents;

    private FragmentIndex2Binding binding;

    /**
     * Full list of followed users. It is replaced by the cache in initView and by the server list
     * in getFollow.
     */
    List<UsersExistBean> usersExistBeans=new ArrayList<>();
    /**
     * Collapsed form of usersExistBeans: the first three entries, or the whole list if it has
     * three or fewer. When built with subList it is a view backed by the full list.
     */
    List<UsersExistBean> usersExistBeansShouQi=new ArrayList<>();

    private IndexContactAdapter friendContactAdapter;
    private IndexContactAdapter teamContactAdapter;
    private ActivityResultLauncher launcher;
    private Observer<FetchResult<List<ContactVerifyInfoBean>>> verifyObserver;
    /**
     * True while the followed-users section shows only the collapsed list; the pull button flips
     * it.
     */
    boolean isFollowShouQi=true;




    /**
     * Keeps a group row's icon and name current when group info changes; it is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    protected final EventNotify<TeamUpdateEvent> teamUpdateEvent = new EventNotify<TeamUpdateEvent>() {
        @Override
        public void onNotify(TeamUpdateEvent teamUpdateEvent) {
            LogUtils.i("te");
            // Events without a Team are ignored, so updateTeamContactData always receives a
            // non-null team.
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
     * Creates the binding and the view models. ViewModelProvider(this) scopes them to this
     * fragment, so they live as long as the fragment does, not the activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIndex2Binding.inflate(inflater);
        viewModelFriends = new ViewModelProvider(this).get(ContactViewModel.class);
        viewModelGroup = new ViewModelProvider(this).get(TeamListViewModel.class);
        viewModelGroup.configRoutePath("imkit://chat/teamChat.fun.page");//更改默认群消息路由，默认调转云信提供的原版聊天页面
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        // The comparator is set before any conversation data is loaded, so sorting uses it from
        // the first result.
        conversationViewModel.setComparator(conversationComparator);
        return binding.getRoot();
    }


    /**
     * The order matters: initView must build the adapters before observerData calls getFollow,
     * which writes into commonAdapterReadContents, and before registerObserver lets results reach
     * the contact adapters.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        EventCenter.registerEventNotify(teamUpdateEvent);
        EventCenter.registerEventNotify(stringUpdateEvent);
        // observerData assigns the observer fields; registerObserver attaches them and would pass
        // null if it ran first.
        observerData();
        registerObserver();
    }


    /**
     * Builds the LiveData observers and starts the first loads. A Success result replaces a whole
     * list, while a Finish result carries an incremental Add, Remove or Update change.
     */
    private void observerData() {
        // Assigned here but not among the observers that registerObserver attaches.
        conversationObserver = result -> {
            if (result.getLoadStatus() == LoadStatus.Success) {
                ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "DeleteLiveData, Success");
                if (result.getData() == null) {
                    return;
                }
                updateConversationListData(result.getData());
            } else if (result.getLoadStatus() == LoadStatus.Finish) {
                // For Finish results only Remove is handled; other Finish types are dropped.
                if (result.getType() == FetchResult.FetchType.Remove) {
                    ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "DeleteLiveData, Success");
                    if (result.getData() == null) {
                        return;
                    }
                    updateConversationListData(result.getData());

                }
            }
        };

        // Attached to the conversation change LiveData. Each change refreshes the message previews
        // in the friend and group adapters, then redraws any matching followed-user row.
        changeConversationObserver = result -> {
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
        // Maps friend list results to adapter calls. A full Success result replaces the list, and
        // each Finish type applies just its own change.
        contactFriendObserver = result -> {
            if (result.getLoadStatus() == LoadStatus.Success) {
                ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver, Success");
                if (result.getData() != null) {
                    setFriendContactData(result.getData());
                }
            } else if (result.getLoadStatus() == LoadStatus.Finish) {
                if (result.getType() == FetchResult.FetchType.Add) {
                    if (result.getData() != null) {
                        ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Add");
                        addFriendContactData(result.getData());
                    }
                } else if (result.getType() == FetchResult.FetchType.Remove) {
                    if (result.getData() != null) {
                        ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Remove");
                        removeFriendContactData(result.getData());
                        // Removing a friend also reloads the follow list from the server, so the
                        // followed-users section can drop that person.
                        getFollow();
                    }
                } else if (result.getType() == FetchResult.FetchType.Update) {
                    if (result.getData() != null) {
                        ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Update");
                        updateFriendContactData(result.getData());
                    }
                }
            }
            // Runs after every friend event, even an empty one, so the header count and the
            // add-friends prompt stay in step with the adapter.
            setFriendsNumber();
        };
        // Same pattern for groups: Success replaces the list, while a Finish result adds or
        // removes entries. The count and sort step runs after each event.
        contactGroupObserver = result -> {
            if (result.getLoadStatus() == LoadStatus.Success) {
                LogUtils.i("获取群");
                if (result.getData() != null) {
                    setTeamContactData(result.getData());
                }
            } else if (result.getLoadStatus() == LoadStatus.Finish) {
                if (result.getType() == FetchResult.FetchType.Add) {
                    //有新的群
                    LogUtils.i("新增群");
                    addTeamContactData(result.getData());
                } else if (result.getType() == FetchResult.FetchType.Remove) {
                    //移除群
                    LogUtils.i("移除群");
                    removeTeamContactData(result.getData());
                }
            }
            // Recounting and resorting after each event keeps the header and the order correct
            // after adds and removals.
            setTeamGroupNumber();
        };


        // Starts both loads here; the results arrive through the observers attached in
        // registerObserver.
        viewModelFriends.fetchContactList();
        viewModelGroup.fetchTeamList();

        // The first fetch of the follow list. It needs commonAdapterReadContents, which initView
        // has already built.
        getFollow();
    }


    /**
     * Wires clicks, builds all three adapters and loads the cached follow list, so the section has
     * data before getFollow finishes.
     */
    public void initView() {

        // Any part of the app can post CHANGE_FOLLOW_USER on RxBus to make this screen reload its
        // follow list. getFollow moves its own result to the main thread, so the io scheduler here
        // does not affect UI updates.
        mEventSubscription = RxBus.getInstance().toObservable(Integer.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    if (integer == IMUIKitConfig.CHANGE_FOLLOW_USER) {
                        LogUtils.i("更新一下数据不过分吧");
                        getFollow();
                    }
                });


        // Sets the avatar of the assistant entry from a local image resource.
        binding.ivIndexfmAihead.setData(R.mipmap.ic_logo, "");


        // Opens the profile page for the logged-in account.
        binding.avIndexfraHead.setOnClickListener(v -> {
            startUserInfoActivity(IMKitClient.account());
        });

        setAichatHistory();


        binding.layoutIndexfmAddfriends.setOnClickListener(v -> {
            startaddFriends();
        });

        binding.ivIndexfmAddfriendtop.setOnClickListener(v -> {
            startaddFriends();
        });

        // Opening the verification list also hides the friend request dot, since the user is about
        // to see the requests.
        binding.ivIndexfmNotifytop.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FunVerifyListActivity.class));
            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
        });

        binding.layoutIndexfmAddgroup.setOnClickListener(v -> {
            startCreateGroup();
        });

        /**
         * 搜索功能
         */
        binding.layoutIndexfmSearch.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FunSearchActivity.class));
        });


        binding.ivIndexfmSettingtop.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingNewActivity.class)));


        // The scan icon in the search bar and the scan text both open the same scanner in
        // MainActivity.
        binding.layoutIndexfmSearch.ivCommonsearchScan.setOnClickListener(v -> ((MainActivity) getActivity()).toScan());

        binding.saoyisaoTv.setOnClickListener(v -> ((MainActivity) getActivity()).toScan());
        binding.zhuanzhangTv.setOnClickListener(v -> ((MainActivity) getActivity()).toTlt());
        binding.wawajiLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toTlt();
            }
        });
        binding.fukuanTv.setOnClickListener(v -> ((MainActivity) getActivity()).toSShop(false));
        binding.shoukuanTv.setOnClickListener(v -> ((MainActivity) getActivity()).toQrcode());


        // Toggles the friend list between collapsed and full view. The arrow points up while the
        // full list is shown, and the adapter redraws with the new flag.
        binding.tvIndexfmFriendspull.setOnClickListener(v -> {
            showAllFriends = !showAllFriends;
            if (showAllFriends) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds have to
                // be set first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmFriendspull.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmFriendspull.setCompoundDrawables(null, null, drawable, null);
            }
            friendContactAdapter.setShowAll(showAllFriends);
            friendContactAdapter.notifyDataSetChanged();
        });

        binding.tvIndexfmGrouppull.setOnClickListener(v -> {
            showAllTeam = !showAllTeam;
            if (showAllTeam) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null, null, drawable, null);
            }
            teamContactAdapter.setShowAll(showAllTeam);
            teamContactAdapter.notifyDataSetChanged();
        });

        binding.layoutIndexfmAichat.setOnClickListener(v -> {

        });

        // Switches the followed-users list. If it is collapsed, the full list is shown with an up
        // arrow; otherwise it goes back to the first three with a down arrow. The flag is flipped
        // after the swap.
        binding.tvIndexfmTbgzpull.setOnClickListener(v->{
            if(isFollowShouQi){
                commonAdapterReadContents.setDates(usersExistBeans);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null, null, drawable, null);
            }else{
                commonAdapterReadContents.setDates(usersExistBeansShouQi);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null, null, drawable, null);
            }
            // Flipped only after the swap, so the if above tests the state before the tap.
            isFollowShouQi=!isFollowShouQi;
        });

        binding.contactfriends.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contactgroups.setLayoutManager(new LinearLayoutManager(getActivity()));



        friendContactAdapter = new IndexContactAdapter(getActivity());
        teamContactAdapter = new IndexContactAdapter(getActivity());
        // Both adapters start with the default flags (false), so each list begins collapsed.
        friendContactAdapter.setShowAll(showAllFriends);
        teamContactAdapter.setShowAll(showAllTeam);

        binding.contactfriends.setAdapter(friendContactAdapter);
        binding.contactgroups.setAdapter(teamContactAdapter);

        // Loads the cached follow list. A null result hides the section and leaves both lists
        // empty, so the adapter never gets null.
        usersExistBeans= ShareDateUtils.getFollowUsers();
        if(usersExistBeans==null){
            usersExistBeans=new ArrayList<>();
            usersExistBeansShouQi=new ArrayList<>();
            binding.tebieguanzhuLy.setVisibility(View.GONE);
        }else{
            // With five cached users, the collapsed list is entries 0 to 2 and the pull button
            // shows the other two; with three or fewer, both fields point to the same list.
            if(usersExistBeans.size()>3){
                usersExistBeansShouQi=usersExistBeans.subList(0,3);
            }else{
                usersExistBeansShouQi=usersExistBeans;
            }
            binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
        }

        // Must come after usersExistBeansShouQi is set, because the adapter is created with that
        // list.
        initAdapterRed();


        // Gives the five shortcut views the AnimUtil effect with a factor of 1.1.
        AnimUtil.setAnimViews(1.1f,binding.wawajiLy,binding.saoyisaoTv,binding.zhuanzhangTv,binding.fukuanTv,binding.shoukuanTv);
    }


    /**
     * Shows the last stored assistant chat line in the assistant entry. If the stored data is
     * empty, the text set by the layout stays as it is.
     */
    public void setAichatHistory() {

        String str = FileUtils.getChatData(getActivity());


        if (!TextUtils.isEmpty(str)) {
            List<AiMessageBean> list = GsonUtils.getListFromJSON(str, AiMessageBean.class);
            LogUtils.i("aimessagebean-" + list.size());
            // Falls back to the hint text when the parsed list is empty.
            if (!(list != null && list.size() > 0)) {
                binding.tvIndexfmAicontent.setText(getString(R.string.aihint_txt));
            } else {
                binding.tvIndexfmAicontent.setText(list.get(list.size() - 1).getMessage());
            }
        }

    }


    /**
     * Updates the assistant preview when an AiChatUpdateEvent arrives. Empty content brings back
     * the hint text rather than leaving the line blank.
     */
    protected final EventNotify<AiChatUpdateEvent> stringUpdateEvent = new EventNotify<AiChatUpdateEvent>() {
        @Override
        public void onNotify(AiChatUpdateEvent stringupdate) {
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
     * Expanded state of the friend and group lists; false means collapsed. They are declared here
     * but used from initView onward.
     */
    private boolean showAllFriends = false;
    private boolean showAllTeam = false;


    /**
     * Builds the followed-users list. Each row shows the avatar, the nickname, an optional remark
     * in brackets and the latest local message in the P2P session.
     */
    private void initAdapterRed(){

        binding.contacttbgz.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts on the collapsed list, matching the initial isFollowShouQi of true.
        commonAdapterReadContents=new CommonAdapter<UsersExistBean>(getActivity(), R.layout.follow_child_item1, usersExistBeansShouQi) {
            @Override
            public void convert(ViewHolder holder, final UsersExistBean conversationBean, int positions) {

                LogUtils.i("执行了："+GsonUtils.beanToJSONString(conversationBean));


                ContactAvatarView avatarView = holder.getView(R.id.logo_iv);

                ColorUtils.loadAvator(conversationBean.getAvatar(), avatarView);


                //备注名称和对应的昵称的
                TextView titleView = holder.getView(R.id.item_title_tv);
                TextView aliasView = holder.getView(R.id.item_title_alias);
                aliasView.setVisibility(View.GONE);
                titleView.setText(conversationBean.getNickname());
                // The title may be up to 180dp wide. When a remark is shown it is cut to 80dp so
                // the bracketed remark still fits on the row.
                titleView.setMaxWidth(DataUtils.dip2px(getActivity(),180));
                if (!TextUtils.isEmpty(conversationBean.getRemark())) {
                    aliasView.setVisibility(View.VISIBLE);
                    aliasView.setText("("+conversationBean.getRemark()+")");
                    titleView.setMaxWidth(DataUtils.dip2px(getActivity(),80)); //备注 画个括号（） 代表备注
                }



                //获取到本地数据的情况
                IMMessage immessage=MessageBuilder.createEmptyMessage(""+conversationBean.getUserId(), SessionTypeEnum.P2P, System.currentTimeMillis());
                // The empty message is only an anchor: its session id is the user id, and its time
                // is now, so getMessage returns the newest stored message in that chat.
                IMMessage message=getMessage(immessage);
                //消息最后一次的时期不获得数据的情况步隐藏
                holder.getView(R.id.item_time_tv).setVisibility(View.GONE);

                TextView msgTv = (TextView) holder.getView(R.id.item_msg_tv);
                // Sets placeholder text first, so a row with no message, or one reused from
                // another user, never shows stale text.
                holder.setText(R.id.item_msg_tv,getString(R.string.nmhmylg_txt));
                // The time is shown only when a message exists. Otherwise the unread counter is
                // hidden; the time view was already hidden above.
                if (message != null ) {
                    holder.getView(R.id.item_time_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_time_tv, TimeConversationUtils.formatMillisecond(getActivity(),message.getTime()));

                    String str = customContentText(getActivity(), message);
                    if (!TextUtils.isEmpty(str)) {
                        ConversationCustom.identifyExpression(getActivity(), msgTv, str);
                    } else {
                        msgTv.setText(getString(R.string.nmhmylg_txt));
                    }
                }else{
                    //消息未读数隐藏
                    holder.getView(R.id.unreadTv).setVisibility(View.GONE);
                }
                // Opens the user info page, passing the same id as both uid and userId and marking
                // the target as not a group.
                holder.getView(R.id.big_ly).setOnClickListener(v -> {
                    XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                            .withContext(requireActivity())
                            .withParam("uid", conversationBean.getUserId()+"")
                            .withParam("userId", conversationBean.getUserId()+"")
                            .withParam("isGroup", false)
                            .navigate();
                });

            }

        };

        binding.contacttbgz.setAdapter(commonAdapterReadContents);

    }

    /**
     * Turns a message into one line of preview text. A null context gives an empty string; text
     * and custom messages show their content, and the other types show a label from resources.
     */
    public String customContentText(Context context, IMMessage item) {
        if (context == null) {
            return "";
        }
        MsgTypeEnum messageType = item.getMsgType();
        switch (messageType) {
            case text:
                return item.getContent();
            case custom:
                String described = item.getContent();
                // For custom messages the attachment's content, if it is an AttachmentContent,
                // takes the place of the message body.
                if (item.getAttachment() instanceof AttachmentContent) {
                    described = ((AttachmentContent) (item.getAttachment())).getContent();
                }
                // Empty custom content falls back to the generic custom label instead of a blank
                // preview.
                return TextUtils.isEmpty(described) ? context.getString(com.hblx.letu2.R.string.msg_type_custom) : described;
            case image:
                return context.getString(com.hblx.letu2.R.string.msg_type_image);
            case audio:
                return context.getString(com.hblx.letu2.R.string.msg_type_audio);
            case location:
                return context.getString(com.hblx.letu2.R.string.msg_type_location);
            case video:
                return context.getString(com.hblx.letu2.R.string.msg_type_video);
            case tip:
                return context.getString(com.hblx.letu2.R.string.msg_type_tip);
            case file:
                return context.getString(com.hblx.letu2.R.string.msg_type_file);
            case nrtc_netcall:
                // type 1 is an audio call
                if (((NetCallAttachment) item.getAttachment()).getType() == 1) {
                    return context.getString(com.hblx.letu2.R.string.msg_type_rtc_audio);
                }
                return context.getString(com.hblx.letu2.R.string.msg_type_rtc_video);
            case notification:
                return context.getString(com.hblx.letu2.R.string.msg_type_notification);
        }
        // Message types with no case above get the no-tips label.
        return context.getString(com.hblx.letu2.R.string.msg_type_no_tips);
    }



    /**
     * The second argument to setData is 0 for the friend adapter and 1 for the group adapter
     * below.
     */
    public void setFriendContactData(List<ContactFriendBean> data) {
        friendContactAdapter.setData(addContactFriendParam(data), 0);
    }

    public void setTeamContactData(List<ContactTeamBean> data) {
        teamContactAdapter.setData(addContactTeamParam(data), 1);
    }



    /**
     * Fills each friend bean with its latest message before it goes to the adapter. The beans are
     * changed in place and returned in a new list in the same order.
     */
    public List<ContactFriendBean> addContactFriendParam(List<ContactFriendBean> data) {
        List<ContactFriendBean> mContactFriendBeans = new ArrayList<>();
        for (ContactFriendBean bean : data) {
            // Reset to 0 first, so a friend with no stored message gets 0 rather than a time left
            // over from an earlier load.
            bean.setTime(0L);
            // Anchored at the current time in the friend's P2P session, so the query returns that
            // chat's newest message.
            IMMessage imMessageParma = MessageBuilder.createEmptyMessage(bean.data.getAccount(), SessionTypeEnum.P2P, System.currentTimeMillis());
            getMessageData(imMessageParma, bean);
            mContactFriendBeans.add(bean);
        }
        return mContactFriendBeans;
    }


    /**
     * Same as addContactFriendParam, but for groups: it resets the conversation time and fills in
     * the latest message of each Team session.
     */
    public List<ContactTeamBean> addContactTeamParam(List<ContactTeamBean> data) {

        List<ContactTeamBean> mContactTeamBeans = new ArrayList<>();
        for (ContactTeamBean bean : data) {
            bean.setConversationTime(0L);
            IMMessage imMessageParma = MessageBuilder.createEmptyMessage(bean.data.getId(), SessionTypeEnum.Team, System.currentTimeMillis());
            getMessageData(imMessageParma, bean);
            mContactTeamBeans.add(bean);
        }

        return mContactTeamBeans;
    }

    /**
     * Runs a blocking query for one message before the anchor's time, going back in time, and
     * returns it, or null if there is none.
     */
    public IMMessage getMessage(IMMessage imMessage) {
        // A limit of 1 with QUERY_OLD gives only the single newest message older than the anchor.
        List<IMMessage> imMessageAdd = NIMClient.getService(MsgService.class).queryMessageListExBlock(imMessage, QueryDirectionEnum.QUERY_OLD, 1, false);
        if (imMessageAdd != null && imMessageAdd.size() > 0) {
            return imMessageAdd.get(0);
        }
        return null;
    }


    /**
     * Copies the latest message into the bean. Friend beans get the type, attachment, time and
     * text; group beans also get the sender's account and nickname. With no message the bean keeps
     * the values it already had.
     */
    public void getMessageData(IMMessage imMessage, BaseContactBean bean) {
        IMMessage message = getMessage(imMessage);
        if (message != null) {
            // Each bean is matched against both instanceof checks, so the friend and group
            // branches do not interfere with each other.
            long timeStr=message.getTime();
            if (bean instanceof ContactFriendBean) {
                ((ContactFriendBean) bean).setMsgTypeEnum(message.getMsgType());
                ((ContactFriendBean) bean).setMsgAttachment(message.getAttachment());
                ((ContactFriendBean) bean).setTime(message.getTime());
                ((ContactFriendBean) bean).setConversationText(message.getContent());
            }
            if (bean instanceof ContactTeamBean) {
                ((ContactTeamBean) bean).setConversationTime(timeStr);
                ((ContactTeamBean) bean).setConversationTime(message.getTime());
                ((ContactTeamBean) bean).setContent(message.getContent());
                ((ContactTeamBean) bean).setMsgAttachment(message.getAttachment());
                ((ContactTeamBean) bean).setMsgTypeEnum(message.getMsgType());
                ((ContactTeamBean) bean).setFromAccount(message.getFromAccount());
                ((ContactTeamBean) bean).setFromNick(message.getFromNick());
            }
        }
    }


    /**
     * New friends get their latest message filled in before they are added, just like the full
     * load.
     */
    public void addFriendContactData(List<ContactFriendBean> data) {
        friendContactAdapter.addFriendDataList(addContactFriendParam(data));
    }

    /**
     * Removes the beans passed in; no message lookup is needed.
     */
    public void removeFriendContactData(List<ContactFriendBean> data) {
        friendContactAdapter.removeDataList(data);
    }

    /**
     * Passes the data straight to the adapter, so nothing is looked up again for updates.
     */
    public void updateFriendContactData(List<ContactFriendBean> data) {
        friendContactAdapter.updateFriendDataList(data);
    }

    /**
     * The binding null check skips UI work once the view is gone. With 4 friends the title shows
     * the count and the pull button appears; with 0 friends the add-friends prompt shows instead.
     */
    public void setFriendsNumber() {
        if (binding != null) {
            int friendsCount = friendContactAdapter.getData().size();
            if (friendsCount > 0) {
                binding.tvIndexfmFriendstitle.setText(getString(R.string.haoyou_txt) + " " + friendsCount);
                binding.layoutIndexfmAddfriends.setVisibility(View.GONE);
            } else {
                binding.layoutIndexfmAddfriends.setVisibility(View.VISIBLE);
            }
            // The pull button is shown only when there are more than three friends.
            binding.tvIndexfmFriendspull.setVisibility(friendsCount > 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills in each new group's latest message before adding it.
     */
    public void addTeamContactData(List<ContactTeamBean> data) {
        teamContactAdapter.addTeamDataList(addContactTeamParam(data));
    }

    public void removeTeamContactData(List<ContactTeamBean> data) {
        teamContactAdapter.removeDataList(data);
    }

    /**
     * 更新群信息 icon or team name
     *
     * @param team
     */
    public void updateTeamContactData(Team team) {
        List<BaseContactBean> data = teamContactAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ContactTeamBean bean = (ContactTeamBean) data.get(i);
            // The loop does not stop at the first match, so every row with this group id gets the
            // new Team. Every entry must be a ContactTeamBean or the cast fails.
            if (bean.data.getId().equals(team.getId())) {
                bean.data = team;
                teamContactAdapter.updateTeamDataIconItem(bean, i);
            }
        }
    }


    /**
     * Updates the group title, the create-group prompt and the pull button like setFriendsNumber.
     * The count is read before the binding check, and the sort runs even when the view is gone.
     */
    public void setTeamGroupNumber() {
        int count = teamContactAdapter.getData().size();
        if (binding != null) {
            if (count > 0) {
                binding.tvIndexfmGrouptitle.setText(getString(R.string.group_text) + " " + count);
                binding.layoutIndexfmAddgroup.setVisibility(View.GONE);
            } else {
                binding.layoutIndexfmAddgroup.setVisibility(View.VISIBLE);
            }
            binding.tvIndexfmGrouppull.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        }
        // Sorts in place after the count, so the list order is refreshed after each group event.
        teamContactAdapter.sortListByMyTeam(teamContactAdapter.getData());

    }


    /**
     * Routes each changed conversation by its info: friend sessions update the friend adapter and
     * team sessions update the group adapter, so each row's preview text and time stay current.
     */
    public void updateConversationListData(List<ConversationBean> data) {
        for (ConversationBean bean : data) {
            if (bean.infoData.getFriendInfo() != null) {
                friendContactAdapter.updateFriendDataContentItem(bean.infoData);
            }
            if (bean.infoData.getTeamInfo() != null) {
                teamContactAdapter.updateTeamDataContentItem(bean.infoData);
            }
        }
    }



    /**
     * Scratch list reused by updateConversation and cleared on each use, so it holds only the
     * followed-users list now on screen.
     */
    List<UsersExistBean> listFollow=new ArrayList<>();


    /**
     * Redraws the followed-user row whose user id matches a changed friend conversation. The row's
     * convert runs again and reads the newest message from local storage.
     */
    public void updateConversation(List<ConversationBean> data) {

        for (ConversationBean bean : data) {
            if (bean.infoData.getFriendInfo() != null) {
                // Copies the list now shown (collapsed or full), so the index found matches the
                // adapter position.
                listFollow.clear();
                if(isFollowShouQi){
                    listFollow.addAll(usersExistBeansShouQi);
                }else{
                    listFollow.addAll(usersExistBeans);
                }
                for(UsersExistBean bbe:listFollow){
                    // User ids are numbers, while friend accounts are strings, so the id is turned
                    // into a string before comparing.
                    if(String.valueOf(bbe.getUserId()).equals(bean.infoData.getFriendInfo().getAccount())){
                        int sizes=listFollow.indexOf(bbe);
                        if(sizes>=0){
                            // Only the first match is redrawn; the break stops the loop once that
                            // row is found.
                            commonAdapterReadContents.notifyItemChanged(sizes);
                            break;
                        }
                    }
                }
            }
        }

    }



    /**
     * 用户资料
     * userId
     */
    public void startUserInfoActivity(String userId) {
        // Used from the header avatar. It passes the logged-in account as contact_accountId, along
        // with the given userId.
        XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(this.getActivity())
                .withParam("contact_accountId", IMKitClient.account())
                .withParam("userId", userId)
                .navigate();
    }

    /**
     * 创建群聊
     */
    public void startCreateGroup() {
        // Opens the contact picker to build a group, with up to 500 selections and friend name
        // selection turned on.
        startActivity(new Intent(getActivity(), FunContactSelectorActivity.class).putExtra("contact_maxCount", 500).putExtra("contact_select_friends_name_enable", true));
    }

    /**
     * 添加好友页
     */
    public void startaddFriends() {
        startActivity(new Intent(getActivity(), AddFriendsActivity.class));
    }


    //修改UI显示
    private void updateUI(UserInfo info) {
        // The display name falls back to the account when the name is empty. An empty avatar uses
        // the default head image. The avatar color is always based on the logged-in account, not
        // on info.
        String name = "";
        if (TextUtils.isEmpty(info.getName())) {
            name = info.getAccount();
        } else {
            name = info.getName();
        }
        if (TextUtils.isEmpty(info.getAvatar())) {
            binding.avIndexfraHead.setData(R.mipmap.default_head_img, name, AvatarColor.avatarColor(IMKitClient.account()));
        } else {
            binding.avIndexfraHead.setData(info.getAvatar(), name, AvatarColor.avatarColor(IMKitClient.account()));
        }
    }

    /**
     * Sorts pinned conversations first, then newer before older. Null entries go after non-null
     * ones.
     */
    private Comparator<ConversationInfo> conversationComparator = (o1, o2) -> {
        int result = -1;
        // If both are null, o1's check wins and the result is 1.
        if (o1 == null) {
            result = 1;
        } else if (o2 == null) {
            result = -1;
        } else {
            // Example with both unpinned: o1 time 2000 and o2 time 1000 give l = 1000 > 0 and a
            // result of -1, so o1 is placed first.
            if (o1.isStickTop() == o2.isStickTop()) {
                long l = o1.getTime() - o2.getTime();
                if (l == 0) {
                    result = 0;
                } else if (l > 0) {
                    result = -1;
                } else {
                    result = 1;
                }
            } else {
                // When only one is pinned, that one comes first no matter what its time is.
                result = o1.isStickTop() ? -1 : 1;
            }
        }
        ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "conversationComparator, result:" + result);
        return result;
    };



    /**
     * Loads the follow list from the server on an io thread and handles the result on the main
     * thread. A non-empty list is cached, the collapsed list is rebuilt and the adapter and header
     * are updated; an empty list or an error hides the section.
     */
    private void getFollow() {
        Api.getInstance().followList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<UsersExistBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<UsersExistBean>> feedbackResp) {
                        LogUtils.i("获取到的列表111111:" + GsonUtils.beanToJSONString(feedbackResp));
                        // Returns early if the fragment is no longer attached to an activity when
                        // the response arrives.
                        if (getActivity() == null) {
                            return;
                        }
                        // Null data, a null list and an empty list are all treated the same way:
                        // the section is hidden.
                        if (feedbackResp.data != null && feedbackResp.data.getList() != null && feedbackResp.data.getList().size() > 0) {
                            usersExistBeans = feedbackResp.data.getList();
                            // Caches the list as JSON under two keys, both tied to the current
                            // account, so each account keeps its own cache.
                            DataUtils.set(getActivity(), IMUIKitConfig.FOLLOW_USER_TAG+"_"+IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));
                            ChatDataUtils.set(getActivity(), "follow_user_"+IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));
                            // The collapsed list is rebuilt from the new data, so the three-item
                            // view follows the server order.
                            if(usersExistBeans.size()>3){
                                usersExistBeansShouQi=usersExistBeans.subList(0,3);
                            }else{
                                usersExistBeansShouQi=usersExistBeans;
                            }
                            // The shown list follows isFollowShouQi, so a refresh keeps the
                            // collapsed or expanded state the user chose.
                            if(isFollowShouQi){
                                commonAdapterReadContents.setDates(usersExistBeansShouQi);
                            }else{
                                commonAdapterReadContents.setDates(usersExistBeans);
                            }
                            // As with friends, the pull button appears only with more than three
                            // followed users. The title shows the full count.
                            binding.tvIndexfmTbgzpull.setVisibility(usersExistBeans.size() > 3 ? View.VISIBLE : View.GONE);
                            binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
                            binding.tvIndexfmTbgztitle.setText(getActivity().getResources().getString(R.string.tebiezhuanzhu_txt)+" "+usersExistBeans.size());
                        } else {
                            // With no followed users the whole section is hidden, so the empty
                            // list does not show.
                            binding.tebieguanzhuLy.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        // Errors only hide the section; the lists and the cache stay as they were.
                        binding.tebieguanzhuLy.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Undoes what onViewCreated set up. observeForever observers are not tied to the view
     * lifecycle, so they must be removed here or they would keep calling into the fragment after
     * its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the three observers that registerObserver attached.
        unregisterObserver();
        if (mEventSubscription != null) {
            mEventSubscription.unsubscribe();
        }
        EventCenter.unregisterEventNotify(teamUpdateEvent);
        EventCenter.unregisterEventNotify(stringUpdateEvent);
    }


    /**
     * observeForever keeps these observers active without a lifecycle owner, until
     * unregisterObserver removes them. They must be attached after observerData has assigned them.
     */
    private void registerObserver() {
        viewModelFriends.getContactLiveData().observeForever(contactFriendObserver);
        viewModelGroup.getFetchResult().observeForever(contactGroupObserver);
        conversationViewModel.getChangeLiveData().observeForever(changeConversationObserver);
    }

    /**
     * Removes the same three observers attached in registerObserver; it is called from
     * onDestroyView.
     */
    public void unregisterObserver() {
        viewModelFriends.getContactLiveData().removeObserver(contactFriendObserver);
        viewModelGroup.getFetchResult().removeObserver(contactGroupObserver);
        conversationViewModel.getChangeLiveData().removeObserver(changeConversationObserver);
    }
}
