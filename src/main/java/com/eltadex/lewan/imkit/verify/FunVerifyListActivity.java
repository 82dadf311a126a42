package com.eltadex.lewan.imkit.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityMessageActBinding;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunVerifyListViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.ContactVerifyInfoBean;
import com.netease.yunxin.kit.contactkit.ui.verify.VerifyViewModel;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 验证消息：好友申请（同意 / 拒绝）、入群邀请（同意即申请入群）、入群申请与其他通知。
 * 同意好友申请即加对方为好友；拒绝只记在本机。
 */
public class FunVerifyListActivity extends BaseActivity {
    ActivityMessageActBinding binding;
    VerifyViewModel viewModel;
    VerifyAdapter adapter;
    final List<ContactVerifyInfoBean> list = new ArrayList<>();
    Set<String> declined;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        binding = ActivityMessageActBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        declined = new HashSet<>(splitIds(DataUtils.get(this, declinedKey(), "")));
        binding.aboutTitleBar.setTitle(getString(R.string.fun_verifymsg));
        binding.aboutTitleBar.setOnBackIconClickListener(v -> finish());
        binding.nodateTv.setText(R.string.verify_empty_text);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VerifyAdapter();
        binding.recyclerview.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.fetchVerifyList(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.fetchVerifyList(true);
        });

        viewModel = new ViewModelProvider(this).get(VerifyViewModel.class);
        viewModel.getFetchResult().observe(this, this::onResult);
        viewModel.fetchVerifyList(false);
    }

    private void onResult(FetchResult<List<ContactVerifyInfoBean>> result) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (result.getType() == FetchResult.FetchType.Add) {
            if (result.getData() != null && !result.getData().isEmpty()) {
                //新到的在前，加载更多的在后
                ContactVerifyInfoBean first = result.getData().get(0);
                if (!list.isEmpty() && first.data.getTime() >= list.get(0).data.getTime()) {
                    list.addAll(0, result.getData());
                } else {
                    list.addAll(result.getData());
                }
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (result.getLoadStatus() == LoadStatus.Success) {
            list.clear();
            if (result.getData() != null) {
                list.addAll(result.getData());
            }
        }
        adapter.notifyDataSetChanged();
        boolean empty = list.isEmpty();
        binding.nodateLy.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerview.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private String declinedKey() {
        return "verify_declined_" + IMKitClient.account();
    }

    private static List<String> splitIds(String text) {
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (String id : text.split(",")) {
                if (!TextUtils.isEmpty(id)) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** 处理结果：服务端状态，或好友已加上、本机已拒绝 */
    private SystemMessageStatus statusOf(SystemMessage message) {
        if (declined.contains(String.valueOf(message.getMessageId()))) {
            return SystemMessageStatus.declined;
        }
        SystemMessageStatus status = message.getStatus();
        if (status == SystemMessageStatus.init && message.getType() == SystemMessageType.AddFriend
                && ContactRepo.isFriend(message.getFromAccount())) {
            return SystemMessageStatus.passed;
        }
        return status == null ? SystemMessageStatus.init : status;
    }

    /** 需要处理的：等待验证的好友申请、入群邀请 */
    private boolean canOperate(SystemMessage message) {
        if (statusOf(message) != SystemMessageStatus.init) {
            return false;
        }
        if (message.getType() == SystemMessageType.TeamInvite) {
            return true;
        }
        if (message.getType() == SystemMessageType.AddFriend) {
            Object attach = message.getAttachObject();
            return !(attach instanceof AddFriendNotify)
                    || ((AddFriendNotify) attach).getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST;
        }
        return false;
    }

    private String describe(SystemMessage message) {
        switch (message.getType()) {
            case AddFriend:
                Object attach = message.getAttachObject();
                if (attach instanceof AddFriendNotify) {
                    switch (((AddFriendNotify) attach).getEvent()) {
                        case RECV_ADD_FRIEND_DIRECT:
                            return getString(R.string.direct_add_your_friend_apply);
                        case RECV_AGREE_ADD_FRIEND:
                            return getString(R.string.accept_your_friend_apply);
                        case RECV_REJECT_ADD_FRIEND:
                            return getString(R.string.reject_your_friend_apply);
                        default:
                            break;
                    }
                }
                return TextUtils.isEmpty(message.getContent()) ? getString(R.string.friend_apply)
                        : getString(R.string.friend_apply) + ": " + message.getContent();
            case ApplyJoinTeam:
                return getString(R.string.apply_to_join_group) + " " + teamName(message.getTargetId());
            case TeamInvite:
                return getString(R.string.invited_to_join_group) + " " + teamName(message.getTargetId());
            default:
                return TextUtils.isEmpty(message.getContent()) ? "" : message.getContent();
        }
    }

    private String teamName(String teamId) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        return team == null || TextUtils.isEmpty(team.getName()) ? teamId : team.getName();
    }

    private void agree(ContactVerifyInfoBean bean) {
        SystemMessage message = bean.data;
        if (message.getType() == SystemMessageType.TeamInvite) {
            NIMClient.getService(TeamService.class).applyJoinTeam(message.getTargetId(), null).setCallback(new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team param) {
                    message.setStatus(SystemMessageStatus.passed);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(int code) {
                    if (code == 809) {
                        message.setStatus(SystemMessageStatus.passed);
                        adapter.notifyDataSetChanged();
                    } else if (code == 808) {
                        ToastX.showShortToast(R.string.dendaiqueren_txt);
                    } else {
                        ToastX.showShortToast(R.string.agree_invite_team_fail);
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    ToastX.showShortToast(R.string.agree_invite_team_fail);
                }
            });
            return;
        }
        String account = message.getFromAccount();
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.DIRECT_ADD, ""))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        message.setStatus(SystemMessageStatus.passed);
                        adapter.notifyDataSetChanged();
                        ChatRepo.sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P,
                                getString(R.string.verify_agree_message_text)), false, new FetchCallback<Void>() {
                            @Override
                            public void onSuccess(@Nullable Void data) {
                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(@Nullable Throwable exception) {
                            }
                        });
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastX.showShortToast(R.string.agree_add_friend_fail);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastX.showShortToast(R.string.agree_add_friend_fail);
                    }
                });
    }

    private void reject(ContactVerifyInfoBean bean) {
        declined.add(String.valueOf(bean.data.getMessageId()));
        DataUtils.set(this, declinedKey(), TextUtils.join(",", declined));
        bean.data.setStatus(SystemMessageStatus.declined);
        adapter.notifyDataSetChanged();
    }

    class VerifyAdapter extends RecyclerView.Adapter<VerifyAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(FunVerifyListViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ContactVerifyInfoBean bean = list.get(position);
            SystemMessage message = bean.data;
            UserInfo from = bean.fromUser;
            String name = from == null || TextUtils.isEmpty(from.getName()) ? message.getFromAccount() : from.getName();
            holder.binding.avatarView.setData(from == null ? null : from.getAvatar(), name);
            holder.binding.tvName.setText(name);
            holder.binding.tvAction.setText(describe(message));
            holder.binding.tvAction1.setText(TimeFormatUtils.formatMillisecond(FunVerifyListActivity.this, message.getTime()));
            holder.binding.unreadTv.setVisibility(message.isUnread() ? View.VISIBLE : View.GONE);
            if (canOperate(message)) {
                holder.binding.llyVerify.setVisibility(View.VISIBLE);
                holder.binding.llyVerifyResult.setVisibility(View.GONE);
                holder.binding.tvAccept.setText(R.string.contact_verify_agree);
                holder.binding.tvReject.setText(R.string.contact_verify_reject);
                holder.binding.tvAccept.setOnClickListener(v -> agree(bean));
                holder.binding.tvReject.setOnClickListener(v -> reject(bean));
            } else {
                holder.binding.llyVerify.setVisibility(View.GONE);
                SystemMessageStatus status = statusOf(message);
                if (status == SystemMessageStatus.passed) {
                    holder.binding.llyVerifyResult.setVisibility(View.VISIBLE);
                    holder.binding.tvVerifyResult.setText(R.string.contact_verify_agreed);
                } else if (status == SystemMessageStatus.declined) {
                    holder.binding.llyVerifyResult.setVisibility(View.VISIBLE);
                    holder.binding.tvVerifyResult.setText(R.string.contact_verify_rejected);
                } else if (status == SystemMessageStatus.expired) {
                    holder.binding.llyVerifyResult.setVisibility(View.VISIBLE);
                    holder.binding.tvVerifyResult.setText(R.string.contact_verify_expired);
                } else {
                    holder.binding.llyVerifyResult.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final FunVerifyListViewHolderBinding binding;

            Holder(FunVerifyListViewHolderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
