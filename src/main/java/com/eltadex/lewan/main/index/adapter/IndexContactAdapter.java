/*
 * Feeds a RecyclerView with friend or team contact rows, each showing a name, an avatar, a
 * last-message preview and a time. setData replaces the whole list and sorts it: type 0 sorts
 * friends newest first, and any other type puts teams the current account created ahead of the
 * rest, newest first in each group. The add, remove and update methods edit the shared dataList
 * and then re-sort or notify. Binding sends each bean to setFriendData or setTeamData, which fill
 * in default text and then call setConversationContent2 and customContentText2 to build the
 * preview. Unless isShowAll is set, only the first three rows are shown.
 */
package com.eltadex.lewan.main.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ItemContactlistBinding;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.TimeConversationUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 通讯录首页联系人的adapter
 */
public class IndexContactAdapter extends RecyclerView.Adapter<IndexContactAdapter.BaseContactViewHolder> {

    /**
     * Used for string resources, dp-to-px conversion and as the navigation context for row clicks.
     */
    private Context mContext;
    protected List<BaseContactBean> dataList = new ArrayList<>();
    /**
     * Controls both getItemCount (all rows or at most three) and whether add and remove report
     * exact ranges or a full refresh.
     */
    private boolean isShowAll;

    public boolean isShowAll() {
        return this.isShowAll;
    }

    public void setShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public IndexContactAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The incoming list is copied into the existing dataList, so later changes to the caller's
     * list have no effect here.
     */
    public void setData(List<? extends BaseContactBean> list, int type) {
        dataList.clear();
        dataList.addAll(list);
        if (type == 0) {
            sortListByMyFriend(dataList);
        } else {
            sortListByMyTeam(dataList);
        }
        notifyDataSetChanged();
    }

    public void addFriendDataList(List<? extends BaseContactBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // New friends are put at the front, ahead of the rows already present.
        dataList.addAll(0, list);
        if (isShowAll) {
            notifyItemRangeInserted(0, list.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void addTeamDataList(List<? extends BaseContactBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Appended without sorting, so the new teams stay after the existing rows until the next
        // sort.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    public List<? extends BaseContactBean> sortListByMyTeam(List<? extends BaseContactBean> list) {
        Collections.sort(list, teambeanComparator);
        return list;
    }

    public List<? extends BaseContactBean> sortListByMyFriend(List<? extends BaseContactBean> list) {
        Collections.sort(list, friendbeanComparator);
        return list;
    }

    public void removeDataList(List<? extends BaseContactBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // removeAll matches beans by their equals method, and the view refreshes only if at least
        // one bean was actually removed.
        if (dataList != null && !dataList.isEmpty() && dataList.removeAll(list)) {
            notifyDataSetChanged();
        }
    }


    /**
     * Each incoming bean replaces the first equal entry in dataList and gets its own change
     * notification. Beans with no match are ignored, and the order is not re-sorted.
     */
    public void updateFriendDataList(List<ContactFriendBean> list) {
        if (list != null && !list.isEmpty()) {
            Iterator<ContactFriendBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ContactFriendBean contactFriendBean = iterator.next();
                int indexOf = dataList.indexOf(contactFriendBean);
                if (indexOf >= 0) {
                    dataList.set(indexOf, contactFriendBean);
                    notifyItemChanged(indexOf);
                }
            }
        }
    }

    /**
     * Every entry is cast to ContactFriendBean, so this may only be called while dataList holds
     * friends.
     */
    public void updateFriendDataContentItem(ConversationInfo conversationInfo) {
        if (conversationInfo != null) {
            for (BaseContactBean next : dataList) {
                ContactFriendBean contactFriendBean = (ContactFriendBean) next;
                // Rows are matched by account. The message fields are copied onto the existing
                // bean rather than replacing it.
                if (contactFriendBean.data.getAccount().equals(conversationInfo.getFriendInfo().getAccount())) {
                    int indexOf = dataList.indexOf(next);
                    contactFriendBean.setMsgTypeEnum(conversationInfo.getMsgType());
                    contactFriendBean.setMsgAttachment(conversationInfo.getAttachment());
                    contactFriendBean.setTime(conversationInfo.getTime());
                    contactFriendBean.setConversationText(conversationInfo.getContent());
                    if (indexOf == 0) {
                        dataList.set(0, next);
                    } else {
                        dataList.set(indexOf, dataList.get(0));
                        dataList.set(0, next);
                    }
                }
            }
            // The time sort decides the final order, and the full refresh covers every moved row.
            sortListByMyFriend(dataList);
            notifyDataSetChanged();
        }

    }

    /**
     * Every entry is cast to ContactTeamBean, so this may only be called while dataList holds
     * teams. Rows are matched by team id.
     */
    public void updateTeamDataContentItem(ConversationInfo conversationInfo) {
        if (conversationInfo != null) {
            for (BaseContactBean item : dataList) {
                ContactTeamBean teamBeanItem = (ContactTeamBean) item;
                if (teamBeanItem.data.getId().equals(conversationInfo.getTeamInfo().getId())) {
                    int indexOf = dataList.indexOf(item);
                    // Replaces the team object itself, so a changed name or icon shows up together
                    // with the new message preview.
                    teamBeanItem.data = conversationInfo.getTeamInfo();
                    teamBeanItem.setConversationTime(conversationInfo.getTime());
                    teamBeanItem.setContent(conversationInfo.getContent());
                    teamBeanItem.setMsgAttachment(conversationInfo.getAttachment());
                    teamBeanItem.setMsgTypeEnum(conversationInfo.getMsgType());
                    teamBeanItem.setFromAccount(conversationInfo.getFromAccount());
                    teamBeanItem.setFromNick(conversationInfo.getFromNick());
                    notifyItemChanged(indexOf);
                }
            }
            sortListByMyTeam(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * The position must be a valid index in dataList, because set throws for an index out of
     * range.
     */
    public void updateTeamDataIconItem(ContactTeamBean teambean, int postion) {
        if (teambean != null) {
            dataList.set(postion, teambean);
            notifyItemChanged(postion);
        }
    }

    /**
     * Uses the same notification split as addFriendDataList: an exact removal only when every row
     * is visible.
     */
    public void removeData(int index) {
        dataList.remove(index);
        if (isShowAll) {
            notifyItemRemoved(index);
        } else {
            notifyDataSetChanged();
        }
    }


    /**
     * Returns the live list. Callers that change it must notify the adapter themselves.
     */
    public List<BaseContactBean> getData() {
        return dataList;
    }


    /**
     * Null o1 sorts after, and o1 sorts before a null or non-team o2. For two teams whose
     * created-by-me flags match, the one with the larger conversation time comes first: times 300
     * and 200 give a difference of 100, so the result is -1 and 300 is placed first.
     */
    public Comparator<BaseContactBean> teambeanComparator = (o1, o2) -> {
        if (o1 != null) {
            if (o2 != null && (o1 instanceof ContactTeamBean) && (o2 instanceof ContactTeamBean)) {
                ContactTeamBean o11 = (ContactTeamBean) o1;
                ContactTeamBean o22 = (ContactTeamBean) o2;
                if (o11.data.getCreator().equals(IMKitClient.account()) == o22.data.getCreator().equals(IMKitClient.account())) {
                    long time = o11.getConversationTime() - o22.getConversationTime();
                    if (time == 0) {
                        return 0;
                    }
                    if (time <= 0) {
                        return 1;
                    }
                    return -1;
                } else if (!o11.data.getCreator().equals(IMKitClient.account()) == !o22.data.getCreator().equals(IMKitClient.account())) {
                    long time = o11.getConversationTime() - o22.getConversationTime();
                    if (time == 0) {
                        return 0;
                    }
                    if (time <= 0) {
                        return 1;
                    }
                    return -1;
                } else if (o11.data.getCreator().equals(IMKitClient.account())) {
                    return -1;
                } else {
                    return 1;
                }
            }
            return -1;
        }
        return 1;
    };

    /**
     * Newest first: o1 at time 2000 and o2 at time 1000 give a difference of 1000, which skips
     * both checks and returns -1, so o1 is placed first. A negative difference returns 1. Nulls
     * and non-friend beans are ordered as in teambeanComparator.
     */
    public Comparator<BaseContactBean> friendbeanComparator = (o1, o2) -> {
        if (o1 != null) {
            if (o2 != null) {
                if (!(o1 instanceof ContactFriendBean) || !(o2 instanceof ContactFriendBean)) {
                    return -1;
                }
                long time = ((ContactFriendBean) o1).getTime() - ((ContactFriendBean) o2).getTime();
                if (time == 0) {
                    return 0;
                }
                if (time <= 0) {
                    return 1;
                }
            }
            return -1;
        }
        return 1;
    };

    @Override
    public BaseContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        return new BaseContactViewHolder(ItemContactlistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseContactViewHolder holder, int position) {
        // Friends and teams share one item layout. The bean's type picks which fields are filled.
        BaseContactBean baseContactBean = dataList.get(position);
        if (baseContactBean instanceof ContactFriendBean) {
            setFriendData((ContactFriendBean) baseContactBean, holder.binding);

        }

        if (baseContactBean instanceof ContactTeamBean) {
            setTeamData((ContactTeamBean) baseContactBean, holder.binding);
        }

        // The listener holds the bean that was bound here, so a click opens the row as it was at
        // its last bind.
        holder.binding.rootView.setOnClickListener(view -> {
            if (baseContactBean instanceof ContactFriendBean) {
                FriendInfo friendInfo = ((ContactFriendBean) baseContactBean).data;

                // The friend's account is passed both as uid and as userId to the user info page.
                XKitRouter.withKey("imkit://contact/userInfo.fun.page").withContext(mContext)
                        .withParam("uid", friendInfo.getAccount())
                        .withParam("userId", friendInfo.getAccount())
                        .withParam("isGroup", false)
                        .navigate();
            }

            if (baseContactBean instanceof ContactTeamBean) {
                Team team2 = ((ContactTeamBean) baseContactBean).data;
                // The whole Team object, not just its id, is passed to the team chat page.
                XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                        .withParam("chat_account", team2).withContext(mContext).navigate();
            }
        });

    }


    public void setFriendData(ContactFriendBean contactFriendBean, ItemContactlistBinding binding) {
        FriendInfo friend = contactFriendBean.data;
        String name = friend.getName();
        String avatarName = friend.getAvatarName();

        // Views are reused, so each branch below sets the alias visibility and name width again
        // instead of relying on an earlier bind.
        binding.tvName.setEllipsize(TextUtils.TruncateAt.END);

        // With no alias, the name gets the wider 180dp limit. Otherwise tvName shows
        // getAvatarName() and tvAlias shows getName() in parentheses, and the name width shrinks
        // to 80dp to make room.
        if (TextUtils.isEmpty(friend.getAlias())) {
            binding.tvAlias.setVisibility(View.GONE);
            binding.tvName.setText(name);
            binding.tvName.setMaxWidth(DataUtils.dip2px(mContext, 180));
        } else {
            binding.tvName.setMaxWidth(DataUtils.dip2px(mContext, 80));
            binding.tvAlias.setVisibility(View.VISIBLE);
            binding.tvName.setText(avatarName);
            binding.tvAlias.setText("(" + name + ")");
        }

        //群聊相关
        binding.tvMyteamtype.setVisibility(View.GONE);
        // The time stays hidden and the hint shows a default string until setConversationContent2
        // fills in a real message.
        binding.messageLayout.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.GONE);
        binding.tvHint.setText(mContext.getResources().getString(R.string.nmhmylg_txt));
        if (TextUtils.isEmpty(friend.getAvatar())) {
            // With no avatar URL, a bundled default image is used together with the friend's name.
            binding.avatarView.setData(R.mipmap.default_head_img, friend.getName(), 0);
        } else {
            binding.avatarView.setData(friend.getAvatar(), avatarName);
        }

        if (contactFriendBean.getMsgTypeEnum() != null) {
            setConversationContent2(binding.tvHint, binding.tvTime, contactFriendBean);
        }
    }

    public void setTeamData(ContactTeamBean teamBean, ItemContactlistBinding binding) {
        Team team = teamBean.data;
        //群名字
        binding.tvName.setText(team.getName());

        //群成员和时间
        binding.tvHint.setText(mContext.getResources().getString(R.string.myltjl_txt));
        // The time view ends up visible for team rows even before any message is set.
        binding.tvTime.setVisibility(View.GONE);
        binding.messageLayout.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.tvName.setMaxWidth(DataUtils.dip2px(mContext, 180));

        //头像
        if (TextUtils.isEmpty(team.getIcon())) {
            // Teams without an icon get the bundled group image. Teams with an icon get a color
            // derived from the team id.
            binding.avatarView.setData(com.hblx.letu2.R.mipmap.ic_group_defaulthead, "head", 1);
        } else {
            binding.avatarView.setData(team.getIcon(), team.getName(), ColorUtils.avatarColor(team.getId()));
        }

        //是否我创建的群
        binding.tvMyteamtype.setVisibility(View.GONE);
        // Team rows created by the current account show the creator tag, and the name width drops
        // to 140dp to make room for it.
        if (team.getCreator().equals(IMKitClient.account())) {
            binding.tvName.setMaxWidth(DataUtils.dip2px(mContext, 140));
            binding.tvMyteamtype.setVisibility(View.VISIBLE);
        }

        if (teamBean.getMsgTypeEnum() != null) {
            setConversationContent2(binding.tvHint, binding.tvTime, teamBean);
        }
    }


    /**
     * Callers pass only beans whose message type is non-null, as customContentText2 switches on
     * that value. Any bean that is not a ContactFriendBean is treated as a ContactTeamBean when
     * reading the time.
     */
    public void setConversationContent2(TextView hint, TextView time, BaseContactBean content) {
        if (content != null) {
            String customContent = customContentText2(mContext, content);
            // An empty preview leaves the default hint text set by the caller.
            if (!TextUtils.isEmpty(customContent)) {
                hint.setText(customContent);
                if (content instanceof ContactTeamBean) {
                    ContactTeamBean contactTeamBean = (ContactTeamBean) content;
                    String fromAccount = contactTeamBean.getFromAccount();
                    String fromNick = contactTeamBean.getFromNick();
                    // The sender prefix is added only when someone else sent the message and
                    // ContactRepo knows them. An alias replaces the nickname only for a confirmed
                    // friend with a non-empty alias. Unknown senders show the preview without a
                    // prefix.
                    if (!fromAccount.equals(IMKitClient.account())) {
                        if (ContactRepo.getFriend(fromAccount) != null) {
                            String alias = ContactRepo.getFriend(fromAccount).getAlias();
                            if (ContactRepo.isFriend(fromAccount) && !TextUtils.isEmpty(alias)) {
                                fromNick = alias;
                            }
                            hint.setText(fromNick + ":" + customContent);
                        }
                    }
                }
                // Runs on the final text, including any sender prefix, by reading it back from the
                // view.
                ConversationCustom.identifyExpression(hint.getContext(), hint, hint.getText().toString());
            }
            time.setVisibility(View.VISIBLE);

            long t = 0;

            if (content instanceof ContactFriendBean) {
                t = ((ContactFriendBean) content).getTime();
            } else {
                t = ((ContactTeamBean) content).getConversationTime();
            }

            time.setText(TimeConversationUtils.formatMillisecond(mContext, t));
        }
    }


    /**
     * Returns an empty string when context is null. Non-team beans are cast to ContactFriendBean.
     */
    public String customContentText2(Context context, BaseContactBean contactBean) {
        if (context == null) {
            return "";
        }
        Object o = null;
        boolean isTeam = contactBean instanceof ContactTeamBean;
        MsgTypeEnum msgTypeEnum = isTeam ? ((ContactTeamBean) contactBean).getMsgTypeEnum() : ((ContactFriendBean) contactBean).getMsgTypeEnum();
        // A null message type would throw here, which is why both callers check getMsgTypeEnum()
        // first.
        switch (msgTypeEnum) {
            case text:
                // Text messages show their own content rather than a type label.
                return isTeam ? ((ContactTeamBean) contactBean).getContent() : ((ContactFriendBean) contactBean).getConversationText();
            case image:
                return context.getString(com.hblx.letu2.R.string.msg_type_image);
            case file:
                return context.getString(com.hblx.letu2.R.string.msg_type_file);
            case audio:
                return context.getString(com.hblx.letu2.R.string.msg_type_audio);
            case video:
                return context.getString(com.hblx.letu2.R.string.msg_type_video);
            case location:
                return context.getString(com.hblx.letu2.R.string.msg_type_location);
            case notification:
                return context.getString(com.hblx.letu2.R.string.msg_type_notification);
            case nrtc_netcall:
                o = isTeam ? ((ContactTeamBean) contactBean).getMsgAttachment() : ((ContactFriendBean) contactBean).getMsgAttachment();
                NetCallAttachment callAttachment = (NetCallAttachment) o;
                if (callAttachment != null) {
                    // Call attachments with type 1 get the audio-call label, and every other type
                    // gets the video-call label.
                    if (callAttachment.getType() == 1) {
                        return context.getString(com.hblx.letu2.R.string.msg_type_rtc_audio);
                    }
                    return context.getString(com.hblx.letu2.R.string.msg_type_rtc_video);
                }
            // A net call with a null attachment has no return or break, so it falls into this
            // case. The same null attachment is not an AttachmentContent, so the generic custom
            // label is returned.
            case custom:
                o = isTeam ? ((ContactTeamBean) contactBean).getMsgAttachment() : ((ContactFriendBean) contactBean).getMsgAttachment();
                String content = "";
                // Custom messages show the attachment's own content when it is an
                // AttachmentContent with non-empty content, and the generic custom label
                // otherwise.
                if (o instanceof AttachmentContent) {
                    content = ((AttachmentContent) o).getContent();
                }
                if (TextUtils.isEmpty(content)) {
                    return context.getString(com.hblx.letu2.R.string.msg_type_custom);
                }
                return content;
            case tip:
                return context.getString(com.hblx.letu2.R.string.msg_type_tip);
            default:
                return context.getString(com.hblx.letu2.R.string.msg_type_no_tips);
        }
    }

    @Override
    public int getItemCount() {
        if (isShowAll()) {
            return dataList.size();
        } else {
            // With five rows and isShowAll false, only three are reported.
            return Math.min(dataList.size(), 3);
        }
    }

    protected class BaseContactViewHolder extends RecyclerView.ViewHolder {

        ItemContactlistBinding binding;

        public BaseContactViewHolder(ViewBinding bind) {
            super(bind.getRoot());
            // The cast holds because onCreateViewHolder always passes an ItemContactlistBinding.
            this.binding = (ItemContactlistBinding) bind;
        }


    }

}
