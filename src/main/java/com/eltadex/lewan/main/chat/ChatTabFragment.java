package com.eltadex.lewan.main.chat;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentChatBinding;
import com.eltadex.lewan.event.ConversationEditEvent;
import com.eltadex.lewan.game.KeFuActivity;
import com.eltadex.lewan.imkit.selector.FunContactSelectorActivity;
import com.eltadex.lewan.imkit.verify.FunVerifyListActivity;
import com.eltadex.lewan.main.FragmentAdapter;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.index.add.AddFriendsActivity;
import com.eltadex.lewan.main.message.NotifyActMessageActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.NotifyCountBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.contactkit.ui.fun.search.FunSearchActivity;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.page.ConversationFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ChatTabFragment extends BaseFragment{
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    FragmentChatBinding viewBinding;
    public ConversationViewModel viewModel;
    ConversationFragment contactFragment;
    ChatConversationFragment friendConversationFragment; //好友的聊天页
    ChatConversationFragment teamConversationFragment; //群组的聊天页
    private ArrayList<String> servicesIds = new ArrayList<>();
    private void getServicesData(){
        String brotherJson = DataUtils.get(IMApplication.getAppContext(), IMUIKitConfig.SERVICES_IDS_TAG+"_"+IMKitClient.account(), "");
        if (!TextUtils.isEmpty(brotherJson)) {
            ArrayList<String> brotherList= (ArrayList<String>) GsonUtils.getListFromJSON(brotherJson, new TypeToken<ArrayList<String>>() {}.getType());
            servicesIds.addAll(brotherList);
        }
    }


    private final NetworkUtils.NetworkStateListener networkStateListener =
            new NetworkUtils.NetworkStateListener() {
                @Override
                public void onAvailable(NetworkInfo network) {
                    if (viewBinding != null) {
                        viewBinding.errorTv.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLost(NetworkInfo network) {
                    if (viewBinding != null) {
                        viewBinding.errorTv.setVisibility(View.VISIBLE);
                    }
                }
            };
    private View[] tabView;
    private View mCurrentTab;

    /**
     *
     * 当前会话栏位未读数
     * @param count
     */
    public void updateUnRead(int count){
        if(count > 0){
            viewBinding.viewChatfmAllpoint.setVisibility(View.VISIBLE);
        }else{
            viewBinding.viewChatfmAllpoint.setVisibility(View.GONE);
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentChatBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);




        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        getServicesData();
        initView();
        EventCenter.registerEventNotify(editConversation);
    }
    @Override
    public void onResume() {
        super.onResume();
        getNotifiesCount();
        getNotificationUnreadCount();
        if (!(bindBean!=null&&bindBean.getPhoneBind()&&bindBean.getPayPasswordSet())) {
            bindInfo();
        }

    }

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据："+ GsonUtils.beanToJSONString(bindBean));
                    }

                    @Override
                    public void onError(int code1, String msg) {
                        LogUtils.i("获取到的错误:"+code1+ msg);

                    }
                });

    }
    int verifyCount = 0;

    int notifyCount = 0;

    BindBean bindBean;
    // 通知数量接口返回的群组id
    public ArrayList<String> groupIds=new ArrayList<>();
    public void setNotifyTotalCount(){
        int totalCount = notifyCount+verifyCount;
        if(totalCount>0){
            viewBinding.viewChatfmNotifypoint.setVisibility(View.VISIBLE);
            viewBinding.viewChatfmNotifypoint.setText(""+totalCount);
        }else{
            viewBinding.viewChatfmNotifypoint.setVisibility(View.GONE);
        }
    }
    public void setNotifyTotalCount1(int totalCount){
        if(totalCount>0){
            viewBinding.viewChatfmNotifypoint1.setVisibility(View.VISIBLE);
            viewBinding.viewChatfmNotifypoint1.setText(""+totalCount);
        }else{
            viewBinding.viewChatfmNotifypoint1.setVisibility(View.GONE);
        }
    }

    public  void getNotificationUnreadCount(){
        ContactRepo.getNotificationUnreadCount(new FetchCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                verifyCount = data;
                setNotifyTotalCount();
            }
            @Override
            public void onFailed(int code) {
            }
            @Override
            public void onException(@Nullable Throwable exception) {
            }
        });

    }
    private void getNotifiesCount(){
        notifyCount =0;
        String timeValue=DataUtils.getCurrentTimeType(DataUtils.get(getActivity(),
                "notify_message_time_"+IMKitClient.account(),IMUIKitConfig.NOTIFY_MESSAGE_START_TIME));;
        Api.getInstance().notifiesmessageCountNew(IMKitClient.account(),timeValue).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<NotifyCountBean>>() {
                    @Override
                    public void onSuccess(Result<NotifyCountBean> feedbackResp) {
                        LogUtils.i("获取到:"+feedbackResp+String.valueOf(feedbackResp.data));
                        int notifyCount=feedbackResp.data.getSystemMsgCount();
                        int activityMsgCount= feedbackResp.data.getActivityMsgCount();
                        int olderCount=DataUtils.get(getActivity(),
                                "activity_message_count",0);
                        if (groupIds.size()==0){
                            String  groupIdstr= feedbackResp.data.getGroupId();
                            if (!TextUtils.isEmpty(groupIdstr)){
                                try {
                                    JSONArray array = new JSONArray(groupIdstr);
                                    if (array.length()>0){
                                        String ids= array.getString(0);
                                        if (!TextUtils.isEmpty(ids)){
                                            String[] groupidArry = ids.split(",");
                                            groupIds.clear();
                                            groupIds.addAll(Arrays.asList(groupidArry));
                                        }

                                    }
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }

                            }

                        }
                        if (activityMsgCount>olderCount){
                            DataUtils.set(getActivity(),"activity_message_count",activityMsgCount);
                        }else{
                            DataUtils.set(getActivity(),"activity_message_count",0);
                        }
                        ChatTabFragment.this.notifyCount = notifyCount+0;
                        setNotifyTotalCount();
                        setNotifyTotalCount1(activityMsgCount);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:"+code+ msg);
                        LogUtils.i("获取到的错误:"+code+ msg);
                    }
                });

    }
    @Override
    public void onDestroyView() {
        EventCenter.unregisterEventNotify(editConversation);
        super.onDestroyView();
    }
    public void initView(){
        tabView = new View[]{
                viewBinding.layoutChatfmAll,
                viewBinding.layoutChatfmFriends,
                viewBinding.layoutChatfmGroup,
                viewBinding.layoutChatfmFollow
        };
        contactFragment=new ConversationFragment();
        contactFragment.setConversationCallback(new IConversationCallback() {

            @Override
            public void updateUnreadCount(int unreadCount) {
                if(unreadCount>0){
                    ((MainActivity)getActivity()).setUnReadChat(unreadCount);
                }else{
                    ((MainActivity)getActivity()).hideUnReadChat();
                }
                getNotificationUnreadCount();
            }


        });
        fragments.add(contactFragment);
        fragmentAdapter=new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragments);
        viewBinding.viewpagerFmChat.setUserInputEnabled(true);
        viewBinding.viewpagerFmChat.setAdapter(fragmentAdapter);
        viewBinding.viewpagerFmChat.setCurrentItem(0,false);
        viewBinding.viewpagerFmChat.setOffscreenPageLimit(fragments.size());
        mCurrentTab=viewBinding.layoutChatfmAll;
        viewBinding.layoutChatfmAll.setOnClickListener(this::chatClick);
        viewBinding.layoutChatfmFriends.setOnClickListener(this::chatClick);
        viewBinding.layoutChatfmGroup.setOnClickListener(this::chatClick);
        viewBinding.viewSettingclick.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(),EditChatRecordlistActivity.class).putExtra("groupIds",groupIds));

        });
        viewBinding.viewAddclick.setOnClickListener(view -> {
                startCreateGroup();

        });
        viewBinding.viewFriendgclick.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), AddFriendsActivity.class));

        });
        viewBinding.viewContactclick.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), ContactActivity.class));

        });
        viewBinding.ivIndexfmNotifytop.setOnClickListener(view -> {
            notifyCount = 0;
            setNotifyTotalCount();
            startActivity(new Intent(getActivity(), FunVerifyListActivity.class));

        });
        viewBinding.ivIndexfmNotifytop1.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), NotifyActMessageActivity.class));
                setNotifyTotalCount1(0);

        });
        viewBinding.ivIndexfmNotifytop2.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), KeFuActivity.class);
            intent.putExtra("url", IMUIKitConfig.KEFU_URL);
            intent.putExtra("isGame",false);
            startActivity(intent);

        });
        viewBinding.layoutChatfmCommonSearch.getRoot().setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), FunSearchActivity.class));

        });

        viewBinding.viewpagerFmChat.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                resetTab();
                mCurrentTab = getCurrentTab(position);
                setTabStyle();
            }

        });
        viewBinding.layoutChatfmCommonSearch.ivCommonsearchScan.setOnClickListener(view -> {
                ((MainActivity)getActivity()).toScan();

        });

    }
    public void startCreateGroup(){
        startActivity(new Intent(getActivity(), FunContactSelectorActivity.class).putExtra("contact_maxCount",500).putExtra("contact_select_friends_name_enable",true));
    }
    public View getCurrentTab(int position){
        return tabView[position];
    }
    public void chatClick(View v){
        if (mCurrentTab != null && mCurrentTab == v) {
            return;
        }
        resetTab();
        mCurrentTab = v;
        setTabStyle();
    }
    private void resetTab(){
        viewBinding.tvChatfmAll.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmAllindicator.setVisibility(View.INVISIBLE);
        viewBinding.tvChatfmFriends.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmFriends.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmFriendindicator.setVisibility(View.INVISIBLE);
        viewBinding.tvChatfmGroup.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmGroup.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmGroupindicator.setVisibility(View.INVISIBLE);
        viewBinding.tvChatfmFollow.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmFollow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmFollowindicator.setVisibility(View.INVISIBLE);
    }
    private void setTabStyle(){
        if(mCurrentTab == viewBinding.layoutChatfmAll){
            viewBinding.viewpagerFmChat.setCurrentItem(0,false);
            viewBinding.tvChatfmAll.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmAllindicator.setVisibility(View.VISIBLE);
        }

        if(mCurrentTab == viewBinding.layoutChatfmFriends){
            viewBinding.viewpagerFmChat.setCurrentItem(1,false);
            viewBinding.tvChatfmFriends.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmFriends.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmFriendindicator.setVisibility(View.VISIBLE);
        }
        if(mCurrentTab == viewBinding.layoutChatfmGroup){
            viewBinding.viewpagerFmChat.setCurrentItem(2,false);
            viewBinding.tvChatfmGroup.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmGroup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmGroupindicator.setVisibility(View.VISIBLE);
        }
        if(mCurrentTab == viewBinding.layoutChatfmFollow){
            viewBinding.viewpagerFmChat.setCurrentItem(3,false);
            viewBinding.tvChatfmFollow.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmFollow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmFollowindicator.setVisibility(View.VISIBLE);
        }
    }

    protected final EventNotify<ConversationEditEvent> editConversation= new EventNotify<ConversationEditEvent>(){
        @Override
        public void onNotify(@NonNull ConversationEditEvent event) {
            int paramType= event.getParamType();
            if(paramType==1){
                deleteMoreConversation(1,event.getList());
            }
            if(paramType==2){
                deleteMoreConversation(2,event.getList());
            }

        }

        @NonNull
        @Override
        public String getEventType() {
            return "ConversationEditEvent";
        }
    };

    public void deleteMoreConversation(int paramType, List<ConversationBean> list){
        for (ConversationBean bean:
                list) {
            ConversationInfo info=bean.infoData;
            NIMClient.getService(MsgService.class).deleteRecentContact2(info.getContactId(), info.getSessionType());
            if(paramType==2){
                NIMClient.getService(MsgService.class).clearServerHistory(info.getContactId(), info.getSessionType(), false);
            }
        }

    }
    //排序
    public Comparator<ConversationInfo> conversationComparator =
            (o1, o2) -> {
                int result = -1;
                if (o1 == null) {
                    result = 1;
                } else if (o2 == null) {
                    result = -1;
                } else if (o1.isStickTop() == o2.isStickTop()) {
                    long diff = o1.getTime() - o2.getTime();
                    if (diff == 0) {
                        result = 0;
                    } else {
                        result = diff > 0 ? -1 : 1;
                    }
                } else {
                    result = o1.isStickTop() ? -1 : 1;
                }

                ALog.d(
                        "ConversationKit-UI",
                        "ChatMessageForwardDialog",
                        "conversationComparator, result:" + result);

                return result;
            };
}
