/*
 * Lists one chat session's images and videos, or its messages containing "http", grouped by month,
 * and lets the user open, delete or share each one. When the view is created, it reads its
 * arguments, builds the outer month list, and asks the NIM message service for up to 100 matching
 * messages. It regroups the results into HisChatShowBean rows, each with its own nested list.
 * Deleting an item edits those rows in place and raises a CleanHistoryEvent. Sharing an image
 * opens a bottom sheet of conversations, saves the image to the gallery and sends it as a new
 * image message to each chosen conversation.
 */
package com.eltadex.lewan.imkit.base.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentSetresoucePhotoBinding;
import com.eltadex.lewan.model.HisChatShowBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.utils.ToolKits;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IWathBaseBottomClickListenr;
import com.netease.yunxin.kit.chatkit.ui.model.CleanHistoryEvent;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.UriUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs to be built through newInstance, because onCreateView reads every setting from the
 * argument bundle and does not check it for null.
 */
public class SettingPhotoFragment extends BaseFragment {

    private FragmentSetresoucePhotoBinding binding;
    /**
     * type selects the content: 0 is images and videos, 1 is links. chatType 1 means a P2P session
     * and any other value means a Team session.
     */
    int type, chatType;
    String accId;
    CommonAdapter commonAdapterReadContents;
    /**
     * Holds every image message from the last load (type 0) or every text message (type 1). It is
     * passed to the image viewer as the set it can page through.
     */
    ArrayList<IMMessageInfo> resultList = new ArrayList<>();//图片列表
    /**
     * The month groups shown by the outer list. The adapter is first built over this initial empty
     * instance, and each reload gives the adapter a new list through setDates.
     */
    List<HisChatShowBean> hisChatShowBeans = new ArrayList<>();
    /**
     * Only argument source for the fragment. The first value becomes type, the second chatType and
     * the third the session or team id as accId.
     */
    public static SettingPhotoFragment newInstance(int typeTitle, int chatTypel,String androids) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", typeTitle);//0：图片视频  1：链接
        bundle.putInt("chatType", chatTypel);
        bundle.putString("accId", androids);
        SettingPhotoFragment fragmentPhone = new SettingPhotoFragment();
        fragmentPhone.setArguments(bundle);
        return fragmentPhone;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent, so the layout's root params come from the
        // fragment container when it is attached.
        binding = FragmentSetresoucePhotoBinding.inflate(inflater);
        type = getArguments().getInt("type");
        chatType = getArguments().getInt("chatType");
        accId = getArguments().getString("accId");
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initShow();
    }

    /**
     * The adapter has to exist before getChatList runs, because both search callbacks call
     * setDates on commonAdapterReadContents.
     */
    private void initShow() {
        // The share flow later asks this same instance for its target conversations, so it is
        // created, and its session list requested, before any row can be tapped.
        shareDateUtils = new ShareDateUtils();
        shareDateUtils.getAllSessionList();
        initAdapterChatHist();
        getChatList();
    }

    /**
     * Exactly one branch runs, picked by type. Any other value of type sends no query and leaves
     * the list empty.
     */
    private void getChatList() {
        List<MsgTypeEnum> typeEnums=new ArrayList<>();
        //获取图片
        if (type==0){
            typeEnums.add(MsgTypeEnum.image);
            typeEnums.add(MsgTypeEnum.video);

            MsgSearchOption option = new MsgSearchOption();

            option.setMessageTypes(typeEnums);
            // Caps the search at 100 messages, so older media beyond that never appear in the
            // groups.
            option.setLimit(100);
            // Picks the session type the same way as the link search: chatType 1 gives P2P,
            // anything else gives Team. A failed or thrown search leaves the screen as it was.
            NIMClient.getService(MsgService.class).searchMessage(chatType==1? SessionTypeEnum.P2P:SessionTypeEnum.Team,accId, option).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> result) {
                    // changItemList ends by calling setDates with the grouped rows, which replaces
                    // this raw message list before the next layout pass.
                    commonAdapterReadContents.setDates(result);
                    changItemList(result);
                }

                @Override
                public void onFailed(int errorCode) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }

        //获取链接
        if (type==1){   //anchor  指定日期 query_old 旧
            //anchor 以当前系统时间创建
            IMMessage anchor=MessageBuilder.createEmptyMessage(accId, chatType==1? SessionTypeEnum.P2P:SessionTypeEnum.Team,System.currentTimeMillis());
            String keyword="http";
            QueryDirectionEnum querydirection=QueryDirectionEnum.QUERY_OLD;
            int limit=100;
            NIMClient.getService(MsgService.class).searchMessageHistory(keyword,null ,anchor,querydirection,limit).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> result) {
                    // Null or empty results are ignored, so the no-data view stays as the layout
                    // defines it.
                    if (result!=null&&result.size()>0){
                        commonAdapterReadContents.setDates(result);
                        changItemLinkList(result);
                    }
                }

                @Override
                public void onFailed(int errorCode) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
    }

    //按月份分组链接消息
    private void changItemLinkList(List<IMMessage> result) {
        hisChatShowBeans=new ArrayList<>();
        // Rebuilt from scratch on every load. Only text messages are kept here, while every
        // message still goes into a month group.
        resultList=new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            IMMessage imMessageInfo = result.get(i);
            if (imMessageInfo.getMsgType()== MsgTypeEnum.text){
                resultList.add(new IMMessageInfo(imMessageInfo));
            }

            String timeDate = DataUtils.getCurrentTimeMonth(imMessageInfo.getTime());

            // Stays true when no existing group has this month, which means a new group has to be
            // created below.
            boolean isSame = true;
            // Linear search, so grouping costs up to messages × groups comparisons. This stays
            // small under the 100-message limit.
            for (int j = 0; j < hisChatShowBeans.size(); j++) {
                if (timeDate.equals(hisChatShowBeans.get(j).title)) {
                    isSame = false;
                    hisChatShowBeans.get(j).getImMessageInfos().add(new IMMessageInfo(imMessageInfo));
                    break;
                }
            }

            if (isSame) {
                List<IMMessageInfo> list = new ArrayList<>();
                list.add(new IMMessageInfo(imMessageInfo));
                hisChatShowBeans.add(new HisChatShowBean(timeDate, list));
            }
        }
        // Only switches to the list when something was grouped. An empty result does not switch
        // back to the no-data view here.
        if (hisChatShowBeans.size()>0){
            binding.recyclerssss.setVisibility(View.VISIBLE);
            binding.nodateLy.setVisibility(View.GONE);
        }
        commonAdapterReadContents.setDates(hisChatShowBeans);

    }


    //按月份分组图片视频消息
    private void changItemList(List<IMMessage> result) {
        hisChatShowBeans=new ArrayList<>();
        resultList=new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            IMMessage imMessageInfo = result.get(i);
            if (imMessageInfo.getMsgType()== MsgTypeEnum.image){
                resultList.add(new IMMessageInfo(imMessageInfo));
            }
            String timeDate = DataUtils.getCurrentTimeMonth(imMessageInfo.getTime());

            boolean isSame = true;
            for (int j = 0; j < hisChatShowBeans.size(); j++) {
                if (timeDate.equals(hisChatShowBeans.get(j).title)) {
                    isSame = false;
                    hisChatShowBeans.get(j).getImMessageInfos().add(new IMMessageInfo(imMessageInfo));
                    break;
                }
            }

            if (isSame) {
                List<IMMessageInfo> list = new ArrayList<>();
                list.add(new IMMessageInfo(imMessageInfo));
                hisChatShowBeans.add(new HisChatShowBean(timeDate, list));
            }
        }
        if (hisChatShowBeans.size()>0){
            binding.recyclerssss.setVisibility(View.VISIBLE);
            binding.nodateLy.setVisibility(View.GONE);
        }
        commonAdapterReadContents.setDates(hisChatShowBeans);

    }

    private void initAdapterChatHist() {
        binding.recyclerssss.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each outer row is one month, with a title and a nested RecyclerView. A new inner adapter
        // and layout manager are created on every bind, so a notifyItemChanged on a month rebuilds
        // that month's cells from its current list.
        commonAdapterReadContents = new CommonAdapter<HisChatShowBean>(getActivity(), R.layout.chat_his_child_itemtop, hisChatShowBeans) {
            @Override
            public void convert(ViewHolder holder, HisChatShowBean data, int position) {
                holder.setText(R.id.title_tv, data.title);

                RecyclerView recyclerViewitem = holder.getView(R.id.item_recyclerview);
                recyclerViewitem.setVisibility(View.VISIBLE);
                // Media cells are laid out four per row. Link cells are stacked in a single
                // column.
                if (type == 0) {
                    recyclerViewitem.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                }
                if (type == 1) {
                    recyclerViewitem.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
                // The inner adapter captures the outer position and its own positionitem. Delete
                // callbacks use both to find the item in hisChatShowBeans.
                CommonAdapter recyclerListAdapter = new CommonAdapter<IMMessageInfo>(getActivity(), R.layout.chat_his_child_item1, data.getImMessageInfos()) {
                    @Override
                    public void convert(ViewHolder holder, IMMessageInfo item, int positionitem) {
                        CircleImageView itemCiv = holder.getView(R.id.item_civ);

                        ConstraintLayout constraintLayout = holder.getView(R.id.item_link);
                        TextView titlelinkTv = holder.getView(R.id.titlelink_tv);
                        TextView timelinkTv = holder.getView(R.id.timelink_tv);
                        ContactAvatarView ivlinkTv = holder.getView(R.id.iv_link);

                        if (type == 0) {
                            constraintLayout.setVisibility(View.GONE);
                            // Image and video attachments are both read as FileAttachment. A
                            // missing attachment returns early and skips the thumbnail, the video
                            // tag and the click listener for this cell.
                            FileAttachment attachment = (FileAttachment) item.getMessage().getAttachment();
                            if (attachment == null) {
                                return;
                            }
                            if (item.getMessage().getMsgType() == MsgTypeEnum.image) {
                                holder.getView(R.id.video_tag_iv).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.video_tag_iv).setVisibility(View.VISIBLE);
                            }
                            String path = attachment.getPath();
                            String thumbPath = attachment.getThumbPath();
                            // Prefers the local thumbnail, then the local file path. If both are
                            // empty, it loads an empty string so Glide shows the grey error
                            // colour.
                            if (!TextUtils.isEmpty(thumbPath)) {
                                Glide.with(getActivity()).load(thumbPath).into(itemCiv);
                            } else if (!TextUtils.isEmpty(path)) {
                                Glide.with(getActivity()).load(path).into(itemCiv);
                            } else {
                                Glide.with(getActivity()).load("").error(R.color.color_f4f4f4).into(itemCiv);
                            }
                            holder.getView(R.id.big_ly).setOnClickListener(v -> {
                                if (item.getMessage().getMsgType() == MsgTypeEnum.image) {
                                    // Images open in the viewer together with resultList, so the
                                    // user can swipe through every image in the session. The
                                    // viewer's delete and share actions come back to this
                                    // fragment.
                                    ChatUtils.watchImageSetting(getActivity(), item, resultList, new IWathBaseBottomClickListenr() {
                                        @Override
                                        public void onDelete(IMMessage messageInfo) {
                                            onDeleteMessage(position, positionitem, messageInfo);
                                        }
                                        @Override
                                        public void onShare(IMMessage messageInfo, Activity activity) {
                                            SettingPhotoFragment.this.onShareMessage(messageInfo, activity);
                                        }
                                    });
                                } else {
                                    // Videos get a viewer with delete only. Its share callback
                                    // does nothing, so onShareMessage is only reached from images.
                                    ChatUtils.watchVideoSettting(getActivity(), item, new IWathBaseBottomClickListenr() {
                                        @Override
                                        public void onDelete(IMMessage messageInfo) {
                                            onDeleteMessage(position, positionitem, messageInfo);
                                        }

                                        @Override
                                        public void onShare(IMMessage messageInfo, Activity activity) {

                                        }
                                    });
                                }
                            });
                        }
                        if (type == 1) {
                            constraintLayout.setVisibility(View.VISIBLE);
                            itemCiv.setVisibility(View.GONE);
                            //title解析网络话
                            try {
                                // Link rows show a default icon and try to replace the title with
                                // the page's title, which arrives later from a background thread.
                                ivlinkTv.setData(R.mipmap.ivlink_default, "");
                                getTitleFromURL((item.getMessage().getContent()), titlelinkTv);
                                // On a freshly inflated row the time view is still empty at this
                                // point, so the title first shows the raw message text until a
                                // fetched page title is posted over it.
                                if (TextUtils.isEmpty(timelinkTv.getText().toString())) {
                                    titlelinkTv.setText(item.getMessage().getContent());
                                }
                                timelinkTv.setText(TimeFormatUtils.formatMillisecond(getActivity(), item.getMessage().getTime()));
                            } catch (Exception e) {
                                LogUtils.d("value==" + e.getMessage());
                            }
                        }
                    }
                };
                recyclerViewitem.setAdapter(recyclerListAdapter);
            }
        };
        binding.recyclerssss.setAdapter(commonAdapterReadContents);

    }

    /**
     * Built with the looper of the thread that creates the fragment, and used only to delay
     * sendMessage's work.
     */
    Handler mHandler = new Handler();

    //获取网络的title
    public void getTitleFromURL(String urlString, TextView tvTitle) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(urlString);
                    URLConnection conn = url.openConnection();
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = br.readLine()) != null) {
                        if (line.contains("<title>")) {
                            int begin = line.indexOf("<title>") + 7;
                            int end = line.indexOf("</title>");
                            if (end >= begin) {
                                String title = line.substring(begin, end);
                                // Text views may only be changed on the main thread, so the title
                                // is posted through the view. Every matching line posts again, so
                                // the last match wins.
                                tvTitle.post(() -> tvTitle.setText(title));
                            }
                        }
                    }
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //删除该消息
    public void onDeleteMessage(int position, int positionitem, IMMessage messageInfo) {
        hisChatShowBeans.get(position).getImMessageInfos().remove(positionitem);
        if (hisChatShowBeans.get(position).getImMessageInfos().size() == 0) {
            hisChatShowBeans.remove(position);
            commonAdapterReadContents.notifyDataSetChanged();
        } else {
            commonAdapterReadContents.notifyItemChanged(position);
        }
        // Once the last month is gone, the list is hidden and the no-data layout is shown.
        if (hisChatShowBeans.size() == 0) {
            binding.recyclerssss.setVisibility(View.GONE);
            binding.nodateLy.setVisibility(View.VISIBLE);
        }
        // The event carries the deleted message so other listeners on EventCenter can react to it.
        // false is passed to the event's constructor unchanged.
        CleanHistoryEvent cleanHistoryEvent = new CleanHistoryEvent(false);
        cleanHistoryEvent.setItemMessage(messageInfo);
        EventCenter.notifyEvent(cleanHistoryEvent);
    }

    //分享操作
    private TextView shareBt;
    private EditText commentEtShare;
    public ShareDateUtils shareDateUtils;
    private RecyclerView recyclerShare;
    private LinearLayoutManager linearLayoutManager;
    private CommonAdapter commonAdapter;
    /**
     * Share targets and their check flags are parallel lists. The flag at index i belongs to the
     * conversation at index i, and sendMessage relies on this pairing.
     */
    private ArrayList<UserShareBean> titleUsers;
    private ArrayList<Boolean> titleUsersIsCheck;
    private ImageView coloseIvShare;

    /**
     * Builds a fresh bottom sheet on every call. The view fields are reassigned each time, so they
     * always point at the sheet opened last.
     */
    private void onShareMessage(IMMessage messageInfo, Activity activity) {
        titleUsers = shareDateUtils.getConverstionShareInfo();
        // Every target starts unchecked, one flag per conversation.
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean userShareBean : titleUsers) {
            titleUsersIsCheck.add(false);
        }

        // With no conversations to share to, a toast is shown and no sheet is opened.
        if (titleUsers == null || titleUsers.size() == 0) {
            ToastX.showShortToast(R.string.mykfxfddx_txt);
            return;
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_layout, null);

        coloseIvShare = view.findViewById(R.id.colose_iv);
        recyclerShare = view.findViewById(R.id.recycler);
        commentEtShare = view.findViewById(R.id.comment_et);
        shareBt = view.findViewById(R.id.share_bt);
        initList(activity);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        // When the sheet closes, the hosting activity's navigation bar is set back to black. While
        // the sheet is open, setWhiteNavigationBar below styles the sheet's own bar.
        bottomSheetDialog.setOnDismissListener(dialog -> activity.getWindow().setNavigationBarColor(getResources().getColor(R.color.black)));

        coloseIvShare.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        // Sharing goes on only when at least one target is checked. The message's attachment is
        // read as an ImageAttachment, and its remote URL is downloaded rather than a local file
        // being used.
        shareBt.setOnClickListener(v -> {
            boolean isChose = false;
            for (Boolean aBoolean : titleUsersIsCheck) {
                if (aBoolean) {
                    isChose = true;
                }
            }
            if (!isChose) {
                ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                return;
            }
            ImageAttachment attachment = (ImageAttachment) messageInfo.getAttachment();
            String urlImge = attachment.getUrl();
            doSaveQrcodeShare(bottomSheetDialog, urlImge, activity);
        });
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
    }

    /**
     * Target avatars scroll horizontally. Teams use their icon and name, and friends use the user
     * info the NIM user service returns for their account.
     */
    private void initList(Activity activity) {
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<UserShareBean>(activity, R.layout.item_share_list, titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean item, int position) {
                ImageView imageView = holder.getView(R.id.select_iv);
                ContactAvatarView ivA = holder.getView(R.id.logo_iv);
                if (item.getTeamInfo() != null) {
                    ColorUtils.loadGroupAvator(item.getTeamInfo().getIcon(), ivA);
                    holder.setText(R.id.title_tv, item.getTeamInfo().getName());
                } else {
                    LogUtils.i("用户信息：" + GsonUtils.beanToJSONString(item.getFriendInfo()));
                    FriendInfo user = item.getFriendInfo();
                    NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(user.getAccount());
                    // When the user service returns no info for the account, the name and avatar
                    // are left unset for this cell.
                    if (nimUserInfo != null) {
                        holder.setText(R.id.title_tv, nimUserInfo.getName());
                        ColorUtils.loadAvator(nimUserInfo.getAvatar(), ivA);
                    }
                }
                if (titleUsersIsCheck.get(position)) {
                    imageView.setImageResource(R.mipmap.dialog_item_gou);
                } else {
                    imageView.setImageResource(R.mipmap.dialog_item_quan);
                }
                // Toggles the flag for this position and rebinds only that cell, passing the new
                // flag as the payload. It then updates whether the share button is enabled.
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    titleUsersIsCheck.set(position, !titleUsersIsCheck.get(position));
                    commonAdapter.notifyItemChanged(position, titleUsersIsCheck.get(position));
                    LogUtils.i("0000000000");
                    changeItemButton();
                });
            }
        };
        recyclerShare.setAdapter(commonAdapter);
    }

    /**
     * Scans every flag, so the button is enabled exactly when at least one target is checked.
     */
    private void changeItemButton() {
        LogUtils.i("1111111111111111");
        boolean isChose = false;
        for (Boolean aBoolean : titleUsersIsCheck) {
            if (aBoolean) {
                isChose = true;
            }
        }
        chagnBottom(isChose);
    }

    private void chagnBottom(boolean isChose) {
        LogUtils.i("22222222222:" + isChose);
        if (isChose) {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        } else {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }
    }

    /**
     * Loads the image as a bitmap, saves it to the gallery and sends the returned Uri. The sheet
     * is dismissed once a bitmap arrives, whether or not the save gave a Uri.
     */
    private void doSaveQrcodeShare(BottomSheetDialog bottomSheetDialog, String urlImge, Activity activity) {
        Glide.with(activity).asBitmap().load(urlImge).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    Uri uri = ToolKits.saveBmp2GalleryShare(activity, resource);
                    if (uri != null) {
                        sendMessage(uri);
                    } else {
                        ToastX.showShortToast(getString(R.string.message_share_fail));
                    }
                }
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Waits 100 ms on the handler, then turns the saved Uri into a File and sends it once for each
     * checked target, using the index shared by titleUsers and titleUsersIsCheck.
     */
    private void sendMessage(Uri uri) {
        mHandler.postDelayed(() -> {
            File file = UriUtils.uri2File(uri);
            for (int i = 0; i < titleUsersIsCheck.size(); i++) {
                if (titleUsersIsCheck.get(i)) {
                    toShareMessage(titleUsers.get(i), file);
                }
            }
        }, 100);
    }

    /**
     * Team targets get a Team image message to the team id. Friend targets get a P2P message to
     * their account. A target with neither builds no message and is skipped.
     */
    private void toShareMessage(UserShareBean item, File file) {
        IMMessage shareMessage = null;
        if (item.getTeamInfo() != null) {
            shareMessage = MessageBuilder.createImageMessage(item.getTeamInfo().getId(),
                    SessionTypeEnum.Team, file);
        } else if (item.getFriendInfo() != null) {
            shareMessage = MessageBuilder.createImageMessage(item.getFriendInfo().getAccount(),
                    SessionTypeEnum.P2P, file);
        }
        if (shareMessage != null) {
            ChatRepo.sendMessage(shareMessage, false, new FetchCallbackImpl<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {
                    super.onSuccess(param);
                    // Runs for each successful send, so sharing to three conversations can show
                    // three success toasts. Failures are silent.
                    ToastX.showShortToast(R.string.message_share_success);
                }

                @Override
                public void onFailed(int code) {
                }
            });
        }
    }
}
