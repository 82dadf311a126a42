package com.eltadex.lewan.main.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityEditChatrecordBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.event.ConversationEditEvent;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.interfaces.IConverationSelectorListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.event.EventCenter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 编辑最近会话
 */

public class EditChatRecordlistActivity extends LllChatBaseActivity {

    private Observer<FetchResult<List<ConversationBean>>> changeObserver;
    private ActivityEditChatrecordBinding binding;
    private ConversationView conversationView;
    public ConversationViewModel conversationViewModel;
    public FunViewHolderFactory conversationFactory;
    private List<ConversationBean> conversationSelectorBean = new ArrayList<>();
    public ArrayList<String> groupIds = new ArrayList<>();

    public int paramType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditChatrecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        groupIds = getIntent().getStringArrayListExtra("groupIds");
        initView();
        initObserver();
        initData();
        registerObserver();
    }

    @Override
    public int initStatusBarColor() {
        return 0;
    }

    @Override
    public int initNavigationBarColor() {
        return getColor(R.color.color_fcfcfc);
    }

    /**
     * 获取数据
     */
    private void initData() {
        conversationViewModel = new ViewModelProvider(EditChatRecordlistActivity.this).get(ConversationViewModel.class);
        conversationViewModel.setComparator(conversationComparator);
        conversationViewModel.setConversationFactory(conversationFactory);
        conversationViewModel.getQueryLiveData().observe(EditChatRecordlistActivity.this, fetchResult -> {
            if (fetchResult.getLoadStatus() == LoadStatus.Success) {
                conversationView.setData(removeShiJieConversation(fetchResult.getData()));
            } else if (fetchResult.getLoadStatus() == LoadStatus.Finish) {
                conversationView.addData(removeShiJieConversation(fetchResult.getData()));
            }

            if (conversationView.getDataSize() > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
        conversationViewModel.fetchConversation();
    }

    /**
     * 去除世界频道
     */
    public List<ConversationBean> removeShiJieConversation(List<ConversationBean> listconversation) {
        List<ConversationBean> list = new ArrayList<>();
        if (groupIds != null && groupIds.size() > 0) {
            for (ConversationBean conversationBean : listconversation) {
                if (!groupIds.contains(conversationBean.infoData.getContactId()))
                    list.add(conversationBean);
            }
        } else {
            list.addAll(listconversation);
        }
        return list;
    }

    private void initView() {
        binding.titleBarView.getBackImageView().setImageResource(R.mipmap.ic_dskj_back);
        binding.titleBarView.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        binding.titleBarView.getRightTextView().setTextColor(getResources().getColor(R.color.color_themeblue));
        binding.titleBarView.getRightTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        conversationView = binding.conversationEdit;
        conversationView.setComparator(conversationComparator);

        conversationFactory = new FunViewHolderFactory();
        conversationFactory.isSelector = true;
        conversationFactory.setOnSelectorClickListener(new IConverationSelectorListener() {
            @Override
            public void onSelectorClick(View view, ConversationBean data, int position) {
                if (data.isSelector) {//选中状态
                    conversationSelectorBean.add(data);
                } else {
                    conversationSelectorBean.remove(data);
                }
                conversationView.updateSelector(data);
                if (conversationSelectorBean.size() > 0) {
                    binding.tvEditrecordHide.setText(getString(R.string.hide_text) + " (" + conversationSelectorBean.size() + ")");
                    binding.tvEditrecordDelete.setText(getString(R.string.delete_text) + " (" + conversationSelectorBean.size() + ")");

                } else {
                    binding.tvEditrecordHide.setText(getString(R.string.hide_text));
                    binding.tvEditrecordDelete.setText(getString(R.string.delete_text));

                }
            }
        });
        conversationView.setItemClickListener(new ViewHolderClickListener() {
            @Override
            public boolean onClick(View v, BaseBean data, int position) {
                return false;
            }

            @Override
            public boolean onLongClick(View v, BaseBean data, int position) {
                return false;
            }
        });
        conversationView.setViewHolderFactory(conversationFactory);
        binding.titleBarView.setOnBackIconClickListener(view -> onBackPressed());
        binding.tvEditrecordHide.setText(getString(R.string.hide_text));
        binding.tvEditrecordDelete.setText(getString(R.string.delete_text));
        binding.titleBarView.getRightTextView().setOnClickListener(view -> {
            showActionConfirmDialog(0, getString(R.string.delete_unread_txt));
        });
        binding.tvEditrecordHide.setOnClickListener(view -> {
            if (conversationSelectorBean.size() > 0)
                showActionConfirmDialog(1, getString(R.string.hide_msg_txt));
        });
        binding.tvEditrecordDelete.setOnClickListener(view -> {
            if (conversationSelectorBean.size() > 0)
                showActionConfirmDialog(2, getString(R.string.delete_msg_txt));
        });
    }

    private void initObserver() {
        changeObserver = fetchResult -> {
            if (conversationView != null) {
                if (fetchResult.getLoadStatus() == LoadStatus.Success) {
                    ALog.d("ConversationKit-UI", "TAG", "ChangeLiveData, Success");
                    Iterator<ConversationBean> iterator = fetchResult.getData().iterator();
                    while (iterator.hasNext()) {
                        if (TextUtils.isEmpty(iterator.next().infoData.getContent()))
                            iterator.remove();
                    }
                    if (fetchResult.getData().size() > 0) conversationView.update(fetchResult.getData());
                } else if (fetchResult.getLoadStatus() == LoadStatus.Finish) {
                    if (fetchResult.getType() == FetchResult.FetchType.Remove) {
                        ALog.d("ConversationKit-UI", "TAG", "DeleteLiveData, Success");
                        if (fetchResult.getData() != null && fetchResult.getData().size() >= 1)
                            conversationView.remove(fetchResult.getData());
                        else {
                            conversationView.removeAll();
                        }
                        //从未读消息列表页传递数据界面通知删除
                        ConversationEditEvent curchatEditEvent = new ConversationEditEvent();
                        curchatEditEvent.setList(conversationSelectorBean);
                        curchatEditEvent.setParamType(paramType);
                        EventCenter.notifyEvent(curchatEditEvent);
                        conversationSelectorBean.clear();
                        binding.tvEditrecordHide.setText(getString(R.string.hide_text));
                        binding.tvEditrecordDelete.setText(getString(R.string.delete_text));

                    }
                }
                if (conversationView.getDataSize() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    public void showActionConfirmDialog(int type, String title) {

        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, title, true);
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                if (type == 0) conversationViewModel.cleanUnreadCount();
                if (type == 1)
                    conversationViewModel.deleteMoreConversation(1, conversationSelectorBean);
                if (type == 2) {
                    for (ConversationBean conversationBean : conversationSelectorBean) {
                        ChatDatabase.getInstance()
                                .getChatDraftDataDao()
                                .deleteFromId(conversationBean.infoData.getContactId());
                    }
                    conversationViewModel.deleteMoreConversation(2, conversationSelectorBean);
                }
                paramType = type;
            }

            @Override
            public void toCancel() {
                actionConfirmDialog.dismiss();
            }
        });
        actionConfirmDialog.show();
    }

    private void registerObserver() {
        conversationViewModel.getChangeLiveData().observeForever(changeObserver);
    }

    private void unregisterObserver() {
        conversationViewModel.getChangeLiveData().removeObserver(changeObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterObserver();
    }

    private Comparator<ConversationInfo> conversationComparator = (o1, o2) -> {
        if (o1 == null) {
            return 1;
        } else if (o2 == null) {
            return -1;
        } else  {
            return o1.isStickTop() ==  o2.isStickTop() ? (o1.getTime() - o2.getTime()) == 0 ? 0 : (o1.getTime() - o2.getTime()) > 0 ? -1 : 1 : o1.isStickTop() ? -1 : 1;
        }
    };
}
