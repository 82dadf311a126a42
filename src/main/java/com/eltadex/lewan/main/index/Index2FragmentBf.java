/*
 * Builds a home screen fragment with the signed-in user's avatar, the latest AI chat line,
 * collapsible friend and team lists, a collapsible "special follow" list fetched from the server,
 * and shortcut buttons that hand off to MainActivity. onCreateView obtains four view models.
 * onViewCreated then wires the views, loads the user, registers three EventCenter listeners,
 * builds the LiveData observers and starts the fetches, and finally attaches the observers with
 * observeForever. Conversation changes flow from the conversation view model into both contact
 * adapters and into the follow rows. The follow list is kept twice: as the full list and as a
 * first-three view, and isFollowShouQi selects which one is shown.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentIndex2BfBinding;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the UI kit BaseFragment and keeps all state in fields, so the listeners and observers
 * created below can reach the adapters and binding after the view is built.
 */
@Deprecated
public class Index2FragmentBf extends BaseFragment {

    /**
     * Set in onCreateView and used by every UI update below; setFriendsNumber and
     * setTeamGroupNumber are the only methods that check it for null.
     */
    private FragmentIndex2BfBinding binding;
    /**
     * Both adapters are the same class; setData is called with mode 0 for friends and mode 1 for
     * teams, which tells the adapter what kind of rows it holds.
     */
    private IndexContactAdapter friendContactAdapter;
    private IndexContactAdapter teamContactAdapter;

    /**
     * Built in initAdapterRed over usersExistBeansShouQi; the toggle and getFollow swap its data
     * with setDates between the collapsed and full follow lists.
     */
    CommonAdapter commonAdapterReadContents;
    /**
     * Full follow list, first read from ShareDateUtils in initView and later replaced by the
     * server result in getFollow.
     */
    List<UsersExistBean> usersExistBeans = new ArrayList<>();
    /**
     * Collapsed follow list: a subList view of the first three entries when there are more than
     * three, otherwise the same list object as usersExistBeans. For example, with 5 follows it
     * holds entries 0 to 2.
     */
    List<UsersExistBean> usersExistBeansShouQi = new ArrayList<>();

    /**
     * True while the collapsed list is shown; getFollow and updateConversation read it to pick
     * which list the adapter holds.
     */
    boolean isFollowShouQi = true;

    /**
     * RxJava 1 subscription to the RxBus, kept so onDestroyView can release it.
     */
    private rx.Subscription followSubscription;


    private Observer<FetchResult<List<ContactVerifyInfoBean>>> verifyObserver;


    protected VerifyViewModel verifyViewModel;


    /**
     * Acts only when the event carries a Team, and passes it to updateTeamContactData to refresh
     * the matching rows in the team list.
     */
    protected final EventNotify<TeamUpdateEvent> teamUpdateEvent = new EventNotify<TeamUpdateEvent>() {
        @Override
        public void onNotify(TeamUpdateEvent event) {
            LogUtils.i("te");
            if (null != event.getTeam()) {
                updateTeamContactData(event.getTeam());
            }
        }

        @Override
        public String getEventType() {
            return (String)"TeamUpdateEvent";
        }
    };
    /**
     * Writes the event text into the same TextView that setAichatHistory fills, falling back to
     * the aihint_txt string when the text is empty.
     */
    protected final EventNotify<AiChatUpdateEvent> stringUpdateEvent = new EventNotify<AiChatUpdateEvent>() {
        @Override
        public void onNotify(AiChatUpdateEvent event) {
            LogUtils.i("te");
            if (!TextUtils.isEmpty(event.contentvalue))
                binding.tvIndexfmAicontent.setText(event.contentvalue);
            else {
                binding.tvIndexfmAicontent.setText(getString(R.string.aihint_txt));
            }
        }

        @Override
        public String getEventType() {
            return (String)"AiChatUpdateEvent";
        }
    };
    /**
     * Ignores the payload and always reloads the current account's profile through refrshUser.
     */
    protected final EventNotify<UserUpdateEvent> userupdateEvent = new EventNotify<UserUpdateEvent>() {
        @Override
        public void onNotify(UserUpdateEvent event) {
            LogUtils.i("te");

            refrshUser(IMKitClient.account());
        }

        @Override
        public String getEventType() {
            return (String)"UserUpdateEvent";
        }
    };
    private ActivityResultLauncher launcher;
    private com.netease.nimlib.sdk.Observer<List<Team>> teamUpdateObserver;
    /**
     * Both lists start collapsed; the flags are handed to the adapters in initView and flipped by
     * the pull tabs.
     */
    private boolean showAllFriends = false;
    private boolean showAllTeam = false;

    /**
     * Orders sticky-top conversations first, then newer before older. For example, with neither
     * sticky, o1 at time 2000 and o2 at 1000, deltaTime is 1000 and the result is -1, so o1 comes
     * first. A null o1 gives 1; when only o2 is null the initial -1 stays.
     */
    private Comparator<ConversationInfo> conversationComparator = (o1, o2) -> {
        int result = -1;
        if (o1 != null && o2 != null) {
            if (o1.isStickTop() == o2.isStickTop()) {
                long deltaTime = o1.getTime() - o2.getTime();
                if (deltaTime == 0) {
                    result = 0;
                } else {
                    if (deltaTime > 0) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                }
            } else {
                if (o1.isStickTop()) {
                    result = -1;
                } else {
                    result = 1;
                }
            }
        } else if (o1 == null) {
            result = 1;
        }

        ALog.d("ConversationKit-UI","ChatMessageForwardDialog","conversationComparator, result:" + result);
        return result;
    };
    public ContactViewModel viewModelFriends;
    public TeamListViewModel viewModelGroup;
    public ConversationViewModel conversationViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root view.
        binding = FragmentIndex2BfBinding.inflate(inflater);
        // All four view models are scoped to this fragment through ViewModelProvider(this), so
        // they live as long as the fragment instance.
        verifyViewModel = new ViewModelProvider(this).get(VerifyViewModel.class);
        viewModelFriends = new ViewModelProvider(this).get(ContactViewModel.class);
        viewModelGroup = new ViewModelProvider(this).get(TeamListViewModel.class);
        // Sets the route the team view model uses when a team row leads into team chat.
        viewModelGroup.configRoutePath("imkit://chat/teamChat.fun.page");

        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        // Hands the comparator to the conversation view model so its conversation data follows the
        // sticky-then-newest order.
        conversationViewModel.setComparator(conversationComparator);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters here. initView must run first because the observers and getFollow use
        // adapters it creates, and registerObserver must follow observerData because the observer
        // fields are only assigned there. LiveData hands its latest value to an observer when it
        // is attached, so a result that arrives before registerObserver is still delivered.
        super.onViewCreated(view, savedInstanceState);
        initView();
        refrshUser(IMKitClient.account());

        EventCenter.registerEventNotify(teamUpdateEvent);
        EventCenter.registerEventNotify(stringUpdateEvent);
        EventCenter.registerEventNotify(userupdateEvent);

        observerData();
        registerObserver();
    }

    public Observer<FetchResult<List<ConversationBean>>> conversationObserver;

    public Observer<FetchResult<List<ConversationBean>>> changeConversationObserver;


    /**
     * Assigns the four observer fields, then starts the friend, team and verify fetches and the
     * follow request; the observers are attached later by registerObserver.
     */
    private void observerData() {

        // Both a Success result and a Finish result of type Remove send the changed conversations
        // to the contact adapters and the follow rows; other Finish types are ignored.
        changeConversationObserver = (result) -> {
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



        // A Success result replaces the whole friend list, while Finish results patch it according
        // to their Add, Remove or Update type. setFriendsNumber runs after every emission,
        // including loading and failed ones.
        contactFriendObserver=result -> {
            if (result.getLoadStatus()== LoadStatus.Success){
                ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver, Success");
                if (result.getData()!=null){
                    setFriendContactData(result.getData());
                }
            }else if (result.getLoadStatus()== LoadStatus.Finish){
                if (result.getType()== FetchResult.FetchType.Add&&result.getData()!=null){
                    ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Add");
                    addFriendContactData(result.getData());
                }else if (result.getType()== FetchResult.FetchType.Remove&&result.getData()!=null){
                    ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Remove");
                    removeFriendContactData(result.getData());
                }else if (result.getType()== FetchResult.FetchType.Update&&result.getData()!=null){
                    ALog.d("ContactKit-UI", "ChatMessageForwardDialog", "contactObserver,Update");
                    updateFriendContactData(result.getData());
                }
            }
            setFriendsNumber();
        };
        // Finish results handle only Add and Remove here; team detail changes reach the list
        // through teamUpdateEvent instead.
        contactGroupObserver=result -> {
            //如果成功就是获取群组成功，如果完成就是新增和移除
            if (result.getLoadStatus()== LoadStatus.Success){
                LogUtils.i("获取群");
                if (result.getData()!=null){
                    setTeamContactData(result.getData());
                }
            }else if (result.getLoadStatus()== LoadStatus.Finish){
                if (result.getType()== FetchResult.FetchType.Add){
                    LogUtils.i("新增群");
                    addTeamContactData(result.getData());
                }else if (result.getType()== FetchResult.FetchType.Remove){
                    LogUtils.i("移除群");
                    removeTeamContactData(result.getData());
                }
            }
            setTeamGroupNumber();
        };
        // Any non-null verify list triggers a separate unread-count query. The red dot on the
        // notify icon shows only for a count above zero, and a failure or exception leaves the dot
        // as it was.
        verifyObserver= result -> {
            if (result.getData()!=null){
                //如果有未读，显示小红点
                verifyViewModel.getUnreadCount(new FetchCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (data>0){
                            binding.viewChatfmFrinedspoint.setVisibility(View.VISIBLE);
                        }else {
                            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(@org.jetbrains.annotations.Nullable Throwable exception) {

                    }
                });
            }
        };

        //好友联系人列表
        viewModelFriends.fetchContactList();
        //群组列表
        viewModelGroup.fetchTeamList();
        //申请通知
        verifyViewModel.fetchVerifyList(false);

        //关注的好友
        getFollow();
    }
    /**
     * 联系人观察者
     */
    public Observer<FetchResult<List<ContactFriendBean>>> contactFriendObserver;
    public Observer<FetchResult<List<ContactTeamBean>>> contactGroupObserver;

    public void initView() {

        //监听
        followSubscription = RxBus.getInstance().toObservable(Integer.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())

                .subscribe(aInteger -> {

                    // Only the CHANGE_FOLLOW_USER value reloads the follow list. getFollow moves
                    // its result to the main thread itself, so it can start from whatever thread
                    // delivers the bus event.
                    if (aInteger ==IMUIKitConfig.CHANGE_FOLLOW_USER) {
                        LogUtils.i("更新一下数据不过分吧");
                        getFollow();
                    }

                });



        // The AI chat header always shows the app logo with empty text.
        binding.ivIndexfmAihead.setData(R.mipmap.ic_logo, "");
        // Tapping the own avatar opens the user info page for the signed-in account.
        binding.avIndexfraHead.setOnClickListener(v -> startUserInfoActivity(IMKitClient.account()));

        setAichatHistory();

        binding.layoutIndexfmAddfriends.setOnClickListener(v -> startaddFriends());//添加好友
        binding.ivIndexfmAddfriendtop.setOnClickListener(v -> startaddFriends());//添加好友
        // The red dot is cleared as soon as the notify page opens; verifyObserver sets it again on
        // the next verify result with unread items.
        binding.ivIndexfmNotifytop.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FunVerifyListActivity.class);
            startActivity(intent);
            binding.viewChatfmFrinedspoint.setVisibility(View.GONE);
        });//通知
        binding.layoutIndexfmAddgroup.setOnClickListener(v -> startCreateGroup());//创建群聊
        binding.layoutIndexfmSearch.getRoot().setOnClickListener(v -> startActivity(new Intent(getActivity(), FunSearchActivity.class)));//搜索

        binding.ivIndexfmSettingtop.setOnClickListener(v -> {
            //打开设置panel

            startActivity(new Intent(getActivity(), SettingNewActivity.class));
        });//设置
        // This and the other shortcut handlers cast getActivity() to MainActivity, so the fragment
        // must be hosted by MainActivity.
        binding.layoutIndexfmSearch.ivCommonsearchScan.setOnClickListener(v -> {
            //扫描二维码
            ((MainActivity) getActivity()).toScan();
        });

        binding.saoyisaoTv.setOnClickListener(v -> {
            //扫描二维码
            ((MainActivity) getActivity()).toScan();
        });
        // The transfer, pay and receive buttons pass the codes 1, 2 and 3 to the same
        // toWalletAction entry point.
        binding.zhuanzhangTv.setOnClickListener(v -> {
            //进入钱包 转账操作
            ((MainActivity) getActivity()).toWalletAction(1);
        });
        binding.fukuanTv.setOnClickListener(v -> {
            //进入钱包 付款操作
            ((MainActivity) getActivity()).toWalletAction(2);
        });
        binding.shoukuanTv.setOnClickListener(v -> {
            //进入钱包 收款操作
            ((MainActivity) getActivity()).toWalletAction(3);
        });

        // Flips the flag, swaps the arrow icon and tells the adapter to show all rows or only part
        // of them; notifyDataSetChanged makes the list rebind with the new row count.
        binding.tvIndexfmFriendspull.setOnClickListener(view -> {
            //控制联系人数据的全显或者半显
            showAllFriends = !showAllFriends;
            if (showAllFriends) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                // setCompoundDrawables draws a drawable with the bounds it already has, so bounds
                // are set to the drawable's minimum size first; without this the icon would have
                // no size.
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

        // Same toggle for teams, but here the expanded state shows the down icon and the collapsed
        // state shows the up icon, the reverse of the friends toggle.
        binding.tvIndexfmGrouppull.setOnClickListener(view -> {
            //折疊群

            showAllTeam = !showAllTeam;
            if (showAllTeam) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmGrouppull.setCompoundDrawables(null, null, drawable, null);
            }
            teamContactAdapter.setShowAll(showAllTeam);
            teamContactAdapter.notifyDataSetChanged();

        });

        binding.layoutIndexfmAichat.setOnClickListener(v -> {
        });

        // The data is swapped using the state from before the tap: while collapsed, the full list
        // and the up icon are shown, otherwise the first-three list and the down icon. The flag is
        // flipped only afterwards.
        binding.tvIndexfmTbgzpull.setOnClickListener(view -> {
            //控制特别关注的全显或者半显
            if (this.isFollowShouQi) {


                commonAdapterReadContents.setDates(usersExistBeans);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null, null, drawable, null);
            } else {

                commonAdapterReadContents.setDates(usersExistBeansShouQi);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvIndexfmTbgzpull.setCompoundDrawables(null, null, drawable, null);
            }

            this.isFollowShouQi = !isFollowShouQi;
        });


        // Friends and teams each get a vertical list; the follow list gets its own layout manager
        // in initAdapterRed.
        binding.contactfriends.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contactgroups.setLayoutManager(new LinearLayoutManager(getActivity()));



        friendContactAdapter = new IndexContactAdapter(getActivity());
        teamContactAdapter= new IndexContactAdapter(getActivity());

        friendContactAdapter.setShowAll(showAllFriends);
        teamContactAdapter.setShowAll(showAllTeam);

        binding.contactfriends.setAdapter(friendContactAdapter);
        binding.contactgroups.setAdapter(teamContactAdapter);

        // Seeds the follow section from the local cache so it can show before the network reply. A
        // null cache hides the section. A non-null but empty list still leaves the section visible
        // until getFollow hides it.
        usersExistBeans = ShareDateUtils.getFollowUsers();
        if (usersExistBeans == null) {
            usersExistBeans = new ArrayList<>();
            usersExistBeansShouQi = new ArrayList<>();
            binding.tebieguanzhuLy.setVisibility(View.GONE);
        } else {
            if (usersExistBeans.size() > 3)
                usersExistBeansShouQi = usersExistBeans.subList(0, 3);
            else
                usersExistBeansShouQi = usersExistBeans;

            binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
        }

        // Must run after the lists above are set, because the adapter is built over
        // usersExistBeansShouQi as it stands at this point.
        initAdapterRed();


        binding.taoletingTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toTlt();

        });
        binding.yinbiShopTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toSShop(false);
        });
        AnimUtil.setAnimViews(1.1f, binding.taoletingTv, binding.saoyisaoTv, binding.zhuanzhangTv, binding.fukuanTv, binding.yinbiShopTv, binding.shoukuanTv);
    }

    /**
     * Reads the stored AI chat JSON and shows the text of the last message; for 3 stored messages
     * it shows index 2. An empty stored list shows the hint string, and empty file data leaves the
     * TextView untouched.
     */
    public void setAichatHistory() {
        String strChatData = FileUtils.getChatData(getActivity());
        if (!TextUtils.isEmpty(strChatData)) {
            List<AiMessageBean> aiMessageBeans = GsonUtils.getListFromJSON(strChatData, AiMessageBean.class);
            LogUtils.i("aimessagebean-" + aiMessageBeans.size());
            String strContent = "";
            if (aiMessageBeans.size() == 0) {
                strContent = getString(R.string.aihint_txt);
            } else {
                strContent = aiMessageBeans.get(aiMessageBeans.size() - 1).getMessage();
            }
            binding.tvIndexfmAicontent.setText(strContent);
        }


    }

    /**
     * Builds the follow-row adapter. Each row shows the avatar and nickname, a preview of the
     * latest P2P message with that user, and opens the user's profile on tap.
     */
    private void initAdapterRed() {
        binding.contacttbgz.setLayoutManager(new LinearLayoutManager(getActivity()));

        commonAdapterReadContents = new CommonAdapter<UsersExistBean>(getActivity(), R.layout.follow_child_item1, usersExistBeansShouQi) {
            @Override
            public void convert(ViewHolder holder, UsersExistBean userInfo, int position) {

                LogUtils.i("执行了：" + GsonUtils.beanToJSONString(userInfo));
                ContactAvatarView avatarView = holder.getView(R.id.logo_iv);
                ColorUtils.loadAvator(userInfo.getAvatar(), avatarView);
                holder.setText(R.id.item_title_tv, userInfo.getNickname());

                // The numeric user id is turned into a string and used as the P2P session account.
                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(userInfo.getUserId() + "", SessionTypeEnum.P2P);
                // Time and preview are reset to defaults on every bind, because rows are reused
                // and would otherwise keep text from a previously bound user.
                holder.getView(R.id.item_time_tv).setVisibility(View.GONE);
                holder.setText(R.id.item_msg_tv, getString(R.string.nmhmylg_txt));
                if (recentContact == null) {
                    holder.getView(R.id.unreadTv).setVisibility(View.GONE);
                }
                // Both the uid and userId parameters carry the same user id.
                holder.getView(R.id.big_ly).setOnClickListener(v -> {
                    XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                            .withContext(requireActivity())
                            .withParam("uid", userInfo.getUserId() + "")
                            .withParam("userId", userInfo.getUserId() + "")
                            .withParam("isGroup", false)
                            .navigate();
                });


                // Rows with no recent conversation stop here and keep the default preview without
                // a time.
                if (recentContact == null) {
                    return;
                }


                holder.getView(R.id.item_time_tv).setVisibility(View.VISIBLE);

                holder.setText(R.id.item_time_tv, TimeConversationUtils.formatMillisecond(getActivity(), recentContact.getTime()));
                // An empty message content falls back to the same default preview text.
                holder.setText(R.id.item_msg_tv, TextUtils.isEmpty(recentContact.getContent()) ? getString(R.string.nmhmylg_txt) : recentContact.getContent());
                // For this custom-message marker, the attachment is serialized to JSON and its
                // "type" field picks a string resource. An unlisted type keeps the marker text,
                // and a missing field is caught as a JSONException with the same result.
                if ("[自定义消息]".equals(recentContact.getContent())) {
                    String attachStr = GsonUtils.beanToJSONString(recentContact.getAttachment());
                    int type = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(attachStr);
                        type = (int) jsonObject.get("type");
                        switch (type) {
                            case 1003:
                                holder.setText(R.id.item_msg_tv, getString(com.hblx.letu2.R.string.gerenminp_txt));
                                break;
                            case 1004:
                                holder.setText(R.id.item_msg_tv, getString(com.hblx.letu2.R.string.zhuanzhang_chat_txt));
                                break;
                            case 1002: //voom
                                holder.setText(R.id.item_msg_tv, getString(R.string.voom_message_txt));
                                break;
                            // Types 1005 and 1006 share one string.
                            case 1005: //红包
                            case 1006:
                                holder.setText(R.id.item_msg_tv, getString(com.hblx.letu2.R.string.hongbao_chat_txt));
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        binding.contacttbgz.setAdapter(commonAdapterReadContents);
    }

    /**
     * Replaces the whole friend list, in mode 0.
     */
    public void setFriendContactData(List<ContactFriendBean> dataList){
        friendContactAdapter.setData(dataList,0);
    }

    public void addFriendContactData(List<ContactFriendBean> itemList){
        friendContactAdapter.addFriendDataList(itemList);
    }
    public void removeFriendContactData(List<ContactFriendBean> itemList){
        friendContactAdapter.removeDataList(itemList);
    }
    public void updateFriendContactData(List<ContactFriendBean> itemList){
        friendContactAdapter.updateFriendDataList(itemList);
    }
    /**
     * Shows the friend count on the pull tab and shows the add-friends prompt only when the count
     * is 0. For example, 12 friends shows "12" and hides the prompt.
     */
    public void setFriendsNumber(){
        int size = friendContactAdapter.getData().size();
        if (binding!=null){
            binding.tvIndexfmFriendspull.setText(""+size);

            if (size>0){
                binding.layoutIndexfmAddfriends.setVisibility(View.GONE);
            }else {
                binding.layoutIndexfmAddfriends.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Replaces the whole team list, in mode 1.
     */
    public void setTeamContactData(List<ContactTeamBean> dataList){
        teamContactAdapter.setData(dataList,1);
    }

    public void addTeamContactData(List<ContactTeamBean> itemList){
        teamContactAdapter.addTeamDataList(itemList);
    }
    public void removeTeamContactData(List<ContactTeamBean> itemList){
        teamContactAdapter.removeDataList(itemList);
    }
    /**
     * Scans the team rows for the changed team id, stores the new Team in the bean and refreshes
     * that row's icon. The loop does not stop at a match, and every entry is cast to
     * ContactTeamBean, so the team adapter must hold only team beans.
     */
    public void updateTeamContactData(Team team){
        List<BaseContactBean> teamdatas=teamContactAdapter.getData();
        for (int i = 0; i <teamdatas.size() ; i++) {
            ContactTeamBean bean= (ContactTeamBean) teamdatas.get(i);
            if (bean.data.getId().equals(team.getId())){
                bean.data=team;
                teamContactAdapter.updateTeamDataIconItem(bean,i);
            }
        }
    }
    /**
     * Same count and prompt logic as setFriendsNumber, applied to teams and the create-group
     * prompt.
     */
    public void setTeamGroupNumber(){
        int size = teamContactAdapter.getData().size();
        if (binding!=null){
            binding.tvIndexfmGrouppull.setText(""+size);
            if (size>0){
                binding.layoutIndexfmAddgroup.setVisibility(View.GONE);
            }else {
                binding.layoutIndexfmAddgroup.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Scratch list reused by updateConversation; it mirrors the follow list the adapter currently
     * shows.
     */
    List<UsersExistBean> listFollow = new ArrayList<>();

    /**
     * Routes each changed conversation to the friend adapter when it has friend info and to the
     * team adapter when it has team info, so one conversation can reach both.
     */
    public void updateConversationListData(List<ConversationBean> dataList){


        for(ConversationBean bean:dataList){
            if (bean.infoData.getFriendInfo()!=null){
                friendContactAdapter.updateFriendDataContentItem(bean.infoData);
            }
            if (bean.infoData.getTeamInfo()!=null){
                teamContactAdapter.updateTeamDataContentItem(bean.infoData);
            }
        }
    }
    /**
     * 刷新特别关注中会话有变化的条目
     * @param dataList
     */
    public void updateConversation(List<ConversationBean> dataList) {
        for (ConversationBean bean : dataList) {
            if (bean.infoData.getFriendInfo() != null) {
                // Rebuilt from whichever list is showing, so an index found in it is also the
                // adapter position. For example, while collapsed, a followed user at full-list
                // index 4 is absent and gets no refresh.
                listFollow.clear();
                if (this.isFollowShouQi)
                    listFollow.addAll(usersExistBeansShouQi);
                else
                    listFollow.addAll(usersExistBeans);

                for (UsersExistBean follow: listFollow) {
                    // The follow's numeric user id is compared as a string with the conversation's
                    // account.
                    if(String.valueOf(follow.getUserId()).equals(bean.infoData.getFriendInfo().getAccount())){
                        //获取下位置
                        int position = listFollow.indexOf(follow);
                        //刷新提示
                        if (position>=0)
                            commonAdapterReadContents.notifyItemChanged(position);


                        // Only the first follow matching this account is refreshed.
                        break;
                    }

                }

            }

        }
    }





    /**
     * Always sends the signed-in account as contact_accountId; userId carries the target user,
     * which the avatar click sets to the own account.
     */
    public void startUserInfoActivity(String userId) {
        String userAccount=IMKitClient.account();
        XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(getActivity())
                .withParam("contact_accountId", userAccount)
                .withParam("userId", userId)
                .navigate();
    }
    /**
     * Opens the contact selector with a maximum of 500 selections and friend names enabled, for
     * creating a group.
     */
    public void startCreateGroup() {
        startActivity(new Intent(getActivity(), FunContactSelectorActivity.class)
                .putExtra("contact_maxCount", 500)
                .putExtra("contact_select_friends_name_enable", true));
    }
    public void startaddFriends() {
        startActivity(new Intent(getActivity(), AddFriendsActivity.class));
    }

    /**
     * On success, a non-null profile updates the header. On failure or exception, a toast is shown
     * and a fallback profile is built using the id as both account and name with an empty avatar,
     * so updateUI falls back to the default head image.
     */
    public void refrshUser(String userid) {
        CommonRepo.getUserInfo(userid, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if(userInfo != null) {
                    updateUI(userInfo);
                }
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(userid, userid, ""));
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(userid, userid, ""));
            }
        });
    }

    /**
     * The display name falls back to the account when the name is empty. The avatar color always
     * comes from the signed-in account, not from userInfo's account.
     */
    private void updateUI(UserInfo userInfo){
        String name;
        if (TextUtils.isEmpty(userInfo.getName())){
            name=userInfo.getAccount();
        }else {
            name=userInfo.getName();
        }
        if(TextUtils.isEmpty(userInfo.getAvatar())) {
            binding.avIndexfraHead.setData(R.mipmap.default_head_img,
                    name, AvatarColor.avatarColor(IMKitClient.account()));
        } else {
            binding.avIndexfraHead.setData(userInfo.getAvatar(),
                    name ,AvatarColor.avatarColor(IMKitClient.account()));

        }

    }

    /**
     * Requests the follow list on the io scheduler and handles the reply on the main thread.
     */
    private void getFollow(){
        Api.getInstance().followList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<UsersExistBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<UsersExistBean>> feedbackResp) {
                        LogUtils.i("获取到的列表111111:"+GsonUtils.beanToJSONString(feedbackResp));
                        // A null or empty reply hides the section but leaves usersExistBeans and
                        // usersExistBeansShouQi unchanged.
                        if (feedbackResp.data != null && feedbackResp.data.getList() != null) {
                            if (feedbackResp.data.getList().size() > 0) {
                                //存储关注的人
                                usersExistBeans = feedbackResp.data.getList();
                                // The list is persisted as JSON under two keys, FOLLOW_USER_TAG
                                // plus "_" plus the account and "follow_user_" plus the account,
                                // through two different storage helpers.
                                DataUtils.set(getActivity(), IMUIKitConfig.FOLLOW_USER_TAG + "_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));
                                ChatDataUtils.set(getActivity(), "follow_user_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));
                                // The first-three view is recomputed from the new list, using the
                                // same rule as initView.
                                if (usersExistBeans.size() > 3)
                                    usersExistBeansShouQi = usersExistBeans.subList(0, 3);
                                else
                                    usersExistBeansShouQi = usersExistBeans;
                                // The outer-class qualifier is used because this code runs inside
                                // the anonymous BaseObserver.
                                if (Index2FragmentBf.this.isFollowShouQi) {

                                    commonAdapterReadContents.setDates(usersExistBeansShouQi);
                                } else {
                                    commonAdapterReadContents.setDates(usersExistBeans);
                                }
                                binding.tebieguanzhuLy.setVisibility(View.VISIBLE);
                                // The pull tab shows the full follow count even while only three
                                // rows are displayed.
                                binding.tvIndexfmTbgzpull.setText("" + usersExistBeans.size());
                            } else {
                                binding.tebieguanzhuLy.setVisibility(View.GONE);

                            }
                        }else {

                            binding.tebieguanzhuLy.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        // Any request error hides the follow section.
                        binding.tebieguanzhuLy.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // observeForever observers are not tied to the fragment lifecycle, so they are removed
        // here; otherwise the view models would keep calling into this fragment after its view is
        // destroyed. The RxBus subscription and the EventCenter listeners are released for the
        // same reason.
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


    /**
     * Attaches each observer without a lifecycle owner; every call here is paired with a
     * removeObserver in unregisterObserver.
     */
    private void registerObserver() {
        viewModelFriends.getContactLiveData().observeForever(contactFriendObserver);
        viewModelGroup.getFetchResult().observeForever(contactGroupObserver);
        conversationViewModel.getChangeLiveData().observeForever(changeConversationObserver);
        verifyViewModel.getFetchResult().observeForever(verifyObserver);
    }

    /**
     * Removes the same four observer instances that registerObserver attached, so it depends on
     * observerData having assigned them.
     */
    public void unregisterObserver() {
        viewModelFriends.getContactLiveData().removeObserver(contactFriendObserver);
        viewModelGroup.getFetchResult().removeObserver(contactGroupObserver);
        conversationViewModel.getChangeLiveData().removeObserver(changeConversationObserver);
        verifyViewModel.getFetchResult().removeObserver(verifyObserver);

    }

}
