package com.eltadex.lewan.main.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentFollowlistBinding;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData;
import com.netease.yunxin.kit.chatkit.ui.model.ChangeChatDraftEvent;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.TimeConversationUtils;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

public class FollowListFragment extends BaseFragment {
    FragmentFollowlistBinding chatgroupBinding;

    CommonAdapter commonAdapterReadContents;
    List<UsersExistBean> usersExistBeans = new ArrayList<>();




    /**
     * 更新一项未读消息
     */
    private void updatItem(String msessionID) {
        for (int i = 0; i < usersExistBeans.size(); i++) {
            if (String.valueOf(usersExistBeans.get(i).getUserId()).equals(msessionID)) {
                commonAdapterReadContents.notifyItemChanged(i);
            }
        }
    }



    /**
     * 聊天草稿箱的通知
     */
    protected final EventNotify<ChangeChatDraftEvent> changeDraftEvent = new EventNotify<ChangeChatDraftEvent>() {
        @Override
        public void onNotify(ChangeChatDraftEvent curchatEvent) {
            updatItem(curchatEvent.msessionID);
        }

        @Override
        public String getEventType() {
            return "ChangeChatDraftEvent";
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatgroupBinding = FragmentFollowlistBinding.inflate(inflater);
        initView();
        initRefreshLayout();
        return chatgroupBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        EventCenter.registerEventNotify(changeDraftEvent);

    }

    public void initView() {
        initAdapterRed();
        RxBus.getInstance().toObservable(Integer.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    if (integer == IMUIKitConfig.CHANGE_FOLLOW_USER) {
                        LogUtils.i("更新一下数据不过分吧");
                        initData();
                    }
                });
    }

    public void initData() {
        Api.getInstance().followList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<UsersExistBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<UsersExistBean>> beanResult) {
                        if (beanResult.data != null && beanResult.data.getList() != null && beanResult.data.getList().size() > 0) {
                            chatgroupBinding.emptyLayout.setVisibility(View.GONE);
                            chatgroupBinding.refreshLayout.setVisibility(View.VISIBLE);

                            usersExistBeans = beanResult.data.getList();
                            commonAdapterReadContents.setDates(usersExistBeans);

                            DataUtils.set(getActivity(), IMUIKitConfig.FOLLOW_USER_TAG + "_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));

                            ChatDataUtils.set(getActivity(), "follow_user_" + IMKitClient.account(), GsonUtils.beanToJSONString(usersExistBeans));
                        } else {
                            chatgroupBinding.emptyLayout.setVisibility(View.VISIBLE);
                            chatgroupBinding.refreshLayout.setVisibility(View.GONE);
                            ChatDataUtils.set(getActivity(), "follow_user_" + IMKitClient.account(), "");
                            DataUtils.set(getActivity(), IMUIKitConfig.FOLLOW_USER_TAG + "_" + IMKitClient.account(), "");
                        }
                        chatgroupBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtils.i("获取到的错误:" + errorCode + errorMsg);
                    }
                });
    }


    private void initRefreshLayout() {
        chatgroupBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
    }


    private void initAdapterRed() {
        chatgroupBinding.contactListViewGroup.setLayoutManager(new LinearLayoutManager(getActivity()));

        commonAdapterReadContents = new CommonAdapter<UsersExistBean>(getActivity(), R.layout.follow_child_item2, usersExistBeans) {

            @Override
            public void convert(ViewHolder holder, UsersExistBean usersExistBean, int position) {
                LogUtils.i("执行了："+GsonUtils.beanToJSONString(usersExistBean));

                ContactAvatarView portrait = (ContactAvatarView) holder.getView(R.id.logo_iv);

                TextView itemMsgTxt = ((TextView) holder.getView(R.id.item_msg_tv));
                LinearLayout chatdraftLayout = ((LinearLayout) holder.getView(R.id.item_chatdraft_ll));
                TextView chatdrafttxt = ((TextView) holder.getView(R.id.item_chatdraft_tv));


                ColorUtils.loadAvator(usersExistBean.getAvatar(), portrait);

                TextView textView = (TextView) holder.getView(R.id.item_title_tv);
                TextView aliasTv = (TextView) holder.getView(R.id.item_title_alias);
                aliasTv.setVisibility(View.GONE);
                textView.setText(usersExistBean.getNickname());
                textView.setMaxWidth(DataUtils.dip2px(getActivity(), 180));
                if (!TextUtils.isEmpty(usersExistBean.getRemark())) {
                    aliasTv.setVisibility(View.VISIBLE);
                    aliasTv.setText("(" + usersExistBean.getRemark() + ")");
                    textView.setMaxWidth(DataUtils.dip2px(getActivity(), 80));
                }

                TextView unreadTextView = (TextView) holder.getView(R.id.unreadTv);
                unreadTextView.setVisibility(View.GONE);
                // nim sdk获取最近会话数据
                RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(usersExistBean.getUserId() + "", SessionTypeEnum.P2P);


                holder.getView(R.id.item_time_tv).setVisibility(View.GONE);
                itemMsgTxt.setText(getString(R.string.nmhmylg_txt));


                if (recent != null) {
                    holder.getView(R.id.item_time_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_time_tv, TimeConversationUtils.formatMillisecond(getActivity(), recent.getTime()));
                    holder.setText(R.id.item_msg_tv, recent.getContent() + "");
                    itemMsgTxt.setText(recent.getContent() + "");


                    if (recent.getUnreadCount() > 0) {
                        unreadTextView.setText(String.valueOf(recent.getUnreadCount()));
                        unreadTextView.setVisibility(View.VISIBLE);
                    }

                    if ("[自定义消息]".equals(recent.getContent())) {
                        String s = GsonUtils.beanToJSONString(recent.getAttachment());
                        try {
                            JSONObject object = new JSONObject(s);
                            switch ((Integer) object.get("type")) {
                                case 1002:
                                    itemMsgTxt.setText(getString(R.string.voom_message_txt));
                                    break;
                                case 1003:
                                    itemMsgTxt.setText(getString(com.hblx.letu2.R.string.gerenminp_txt));
                                    break;
                                case 1004:
//                        转账
                                    itemMsgTxt.setText(getString(com.hblx.letu2.R.string.zhuanzhang_chat_txt));
                                    break;
                                case 1005:
                                case 1006: {
//                        红包
                                    itemMsgTxt.setText(getString(com.hblx.letu2.R.string.hongbao_chat_txt));
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ConversationCustom.identifyExpression(getActivity(), itemMsgTxt, itemMsgTxt.getText().toString());
                    }


                }

                //过滤是否存在草稿
                ChatDraftData chatDraftData = ChatDatabase.getInstance().getChatDraftDataDao().getChatData(String.valueOf(usersExistBean.getUserId()));
                if (chatDraftData != null) {
                    itemMsgTxt.setVisibility(View.GONE);

                    chatdraftLayout.setVisibility(View.VISIBLE);
                    chatdrafttxt.setText(chatDraftData.getContent());
                } else {
                    itemMsgTxt.setVisibility(View.VISIBLE);

                    chatdraftLayout.setVisibility(View.GONE);
                }

                holder.getView(R.id.big_ly).setOnClickListener(v -> {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                            .withParam("chat_account_id", usersExistBean.getUserId() + "")
                            .withContext(FollowListFragment.this.requireActivity()).navigate();

                });

            }

        };
        chatgroupBinding.contactListViewGroup.setAdapter(commonAdapterReadContents);
    }

    /**
     * 刷新每一项
     */
    public void updateConversation(List<ConversationBean> list) {
        for (ConversationBean conversationBean1 : list) {
            if (conversationBean1.infoData.getFriendInfo() != null)
                for (UsersExistBean orgBean3 : usersExistBeans) {
                    if (String.valueOf(orgBean3.getUserId()).equals(conversationBean1.infoData.getFriendInfo().getAccount())) {
                        int index = usersExistBeans.indexOf(orgBean3);
                        if (index >= 0) {
                            commonAdapterReadContents.notifyItemChanged(index);
                            break;
                        }
                    }
                }

        }

    }

    /**
     * 删除全部消息
     */
    public void deleteAllConversation() {

        commonAdapterReadContents.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        EventCenter.unregisterEventNotify(changeDraftEvent);




        super.onDestroyView();

    }

}
