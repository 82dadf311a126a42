/*
 * Shows the account's conversation list from ConversationViewModel in a ConversationView, ordered
 * pinned-first and then newest-first by a comparator that the view and the view model share. P2P
 * conversations with service accounts are flagged through isServices, and that flag is forwarded
 * as "isService" when a row is opened. The service account ids come from a per-account JSON list
 * held in local storage. onCreateView binds the views and the view holder factory. onViewCreated
 * then creates the view model, hands it the comparator and the factory, wires the click handlers,
 * loads the service ids and only then starts observing and fetching. Each click is first offered
 * to an optional kit-level listener that can consume it. Otherwise a tap navigates to the
 * conversation, and a long press opens a bottom sheet whose hide and delete actions go to the
 * parent fragment's view model.
 */
package com.eltadex.lewan.main.chat;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.ILoadListener;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class AllConversationFragment extends BaseFragment implements ILoadListener {

    private ConversationView conversationView;

    protected View networkErrorView;

    protected View emptyView;

    public ConversationViewModel viewModel;

    private FunViewHolderFactory funViewHolderFactory;

    private FunConversationFragmentBinding viewBinding;

    /**
     * Filled by getServicesData each time the view is created and read only by
     * removeServicesConversation. Duplicate ids from a repeated load do not change the result,
     * because only indexOf >= 0 is tested.
     */
    private ArrayList<String> servicesIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FunConversationFragmentBinding.inflate(inflater, container, false);
        initView();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment rather than its view, so the same view model instance is returned
        // if the view is recreated.
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        viewModel.setComparator(conversationComparator);
        viewModel.setConversationFactory(funViewHolderFactory);
        bindView();
        // Service ids are loaded before initData registers the observer and starts the fetch, so
        // every delivered result is tagged against the full id list.
        getServicesData();
        initData();
    }


    private void initData() {
        // A Success result replaces the list, while a Finish result appends to it. After each
        // result the empty view is shown only when the list view holds no rows. A Success with
        // null data leaves the current rows untouched.
        viewModel.getQueryLiveData().observe(getViewLifecycleOwner(), fetchResult -> {
            if (fetchResult.getLoadStatus() == LoadStatus.Success) {
                if (fetchResult.getData() != null) {
                    conversationView.setData(removeServicesConversation(fetchResult.getData()));
                }
            } else if (fetchResult.getLoadStatus() == LoadStatus.Finish) {
                conversationView.addData(removeServicesConversation(fetchResult.getData()));
            }
            if (conversationView.getDataSize() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.fetchConversation();
    }

    /**
     * Flags the beans in place and returns the same list; nothing is removed. Each bean's
     * isServices is first reset to false and then set true only for a P2P conversation whose
     * contact id is in servicesIds, so team conversations always end up false. For example, with
     * ids ["a","b"], a P2P chat with "b" becomes true and a P2P chat with "c" becomes false. When
     * no ids are loaded the list is returned untouched and earlier flags stay as they were.
     */
    public List<ConversationBean> removeServicesConversation(List<ConversationBean> data) {
        if (servicesIds == null || servicesIds.size() == 0) {
            return data;
        }
        for (ConversationBean conversationBean : data) {
            conversationBean.isServices = false;
            if (conversationBean.infoData.getSessionType() == SessionTypeEnum.P2P) {
                String account = conversationBean.infoData.getContactId();
                int index = servicesIds.indexOf(account);
                if (index >= 0) {
                    conversationBean.isServices = true;
                }
            }
        }
        return data;
    }

    private void getServicesData() {
        // The key joins the tag and the current account, so each account keeps its own list; for
        // account "u1" it is SERVICES_IDS_TAG + "_u1". An empty stored value leaves servicesIds
        // empty.
        String cacheKey = IMUIKitConfig.SERVICES_IDS_TAG + "_" + IMKitClient.account();
        String resultSvConfigJson = DataUtils.get(IMApplication.getAppContext(), cacheKey, "");
        if (!TextUtils.isEmpty(resultSvConfigJson)) {
            ArrayList<String> datas = (ArrayList<String>) GsonUtils.getListFromJSON(resultSvConfigJson, new TypeToken<ArrayList<String>>() {
            }.getType());
            servicesIds.addAll(datas);
        }
    }

    private void initView() {
        conversationView = viewBinding.conversationView;
        networkErrorView = viewBinding.errorTv;
        emptyView = viewBinding.emptyLayout;

        // The factory must exist here because onViewCreated hands the same instance to the view
        // model.
        funViewHolderFactory = new FunViewHolderFactory();
        funViewHolderFactory.isSelector = false;
        conversationView.setViewHolderFactory(funViewHolderFactory);
    }

    private void bindView() {
        conversationView.setComparator(conversationComparator);
        conversationView.setLoadMoreListener(this);
        // Every handler follows the same pattern. If the kit UI config has an item listener and
        // the item is a ConversationBean, that listener's return value decides the outcome, and
        // true means it consumed the event and the default action is skipped. Each handler always
        // returns true to the list.
        conversationView.setItemClickListener(new ViewHolderClickListener() {
            @Override
            public boolean onClick(View v, BaseBean data, int position) {
                boolean event = true;
                if (ConversationKitClient.getConversationUIConfig() != null && ConversationKitClient.getConversationUIConfig().itemClickListener != null && data instanceof ConversationBean) {
                    event = !ConversationKitClient.getConversationUIConfig().itemClickListener.onClick(AllConversationFragment.this.getContext(), (ConversationBean) data, position);
                }
                if (event) {
                    // Navigation happens only when the bean carries a router key; its param and
                    // the isServices flag travel as route parameters.
                    if (!TextUtils.isEmpty(data.router)) {
                        XKitRouter.withKey(data.router).withParam(data.paramKey, data.param).withParam("isService", ((ConversationBean) data).isServices)
                                .withContext(requireContext()).navigate();
                    }
                }
                return true;
            }

            @Override
            public boolean onAvatarClick(View view, BaseBean data, int position) {
                boolean event = true;
                if (ConversationKitClient.getConversationUIConfig() != null && ConversationKitClient.getConversationUIConfig().itemClickListener != null && data instanceof ConversationBean) {
                    event = !ConversationKitClient.getConversationUIConfig().itemClickListener.onAvatarClick(getContext(), (ConversationBean) data, position);
                }
                if (event) {
                    // An avatar tap opens the same destination as a row tap, with the isService
                    // flag added before the bean's own parameter.
                    XKitRouter.withKey(data.router).withParam("isService", ((ConversationBean) data).isServices).withParam(data.paramKey, data.param).withContext(requireContext()).navigate();
                }
                return true;
            }

            @Override
            public boolean onLongClick(View v, BaseBean data, int position) {
                boolean event = true;
                if (ConversationKitClient.getConversationUIConfig() != null && ConversationKitClient.getConversationUIConfig().itemClickListener != null && data instanceof ConversationBean) {
                    event = !ConversationKitClient.getConversationUIConfig().itemClickListener.onLongClick(getContext(), (ConversationBean) data, position);
                }
                if (event) {
                    // A long press on either the row or the avatar opens the same hide/delete
                    // sheet.
                    showBottomDialog(data);
                }
                return true;
            }

            @Override
            public boolean onAvatarLongClick(View view, BaseBean data, int position) {
                boolean event = true;
                if (ConversationKitClient.getConversationUIConfig() != null && ConversationKitClient.getConversationUIConfig().itemClickListener != null && data instanceof ConversationBean) {
                    event = !ConversationKitClient.getConversationUIConfig().itemClickListener.onAvatarLongClick(getContext(), (ConversationBean) data, position);
                }
                if (event) {
                    showBottomDialog(data);
                }
                return true;
            }
        });
    }

    /**
     * Does nothing for items that are not ConversationBean. Hide sends code 1 and delete sends
     * code 2 to deleteConversation, the same mapping showStickDialog uses. When a parent fragment
     * exists it must be a ChatMain2Fragment for the cast to succeed. With no parent nothing is
     * deleted, but the sheet still closes.
     */
    private void showBottomDialog(BaseBean data) {
        if (data instanceof ConversationBean) {
            ConversationBean dataBean = (ConversationBean) data;
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_layout_conversation, null);
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.show();

            TextView colose_iv = (TextView) view.findViewById(R.id.colose_iv);
            TextView hide_tv = (TextView) view.findViewById(R.id.hide_tv);
            TextView delete_tv = (TextView) view.findViewById(R.id.delete_tv);

            colose_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            hide_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getParentFragment() != null) {
                        ((ChatMain2Fragment) getParentFragment()).viewModel.deleteConversation(1, dataBean);
                    }
                    bottomSheetDialog.dismiss();
                }
            });

            delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (getParentFragment() != null) {
                        ((ChatMain2Fragment) getParentFragment()).viewModel.deleteConversation(2, dataBean);
                    }
                    bottomSheetDialog.dismiss();
                }
            });

            // While the sheet is open on API 23 and above, its navigation bar is made white; when
            // it is dismissed, the activity's navigation bar is set to black.
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
            }
        }

    }

    /**
     * Shows the same two actions as a list dialog, matched by their action-id strings. Unlike the
     * bottom sheet, it calls this fragment's own view model.
     */
    private void showStickDialog(BaseBean data) {
        if (data instanceof ConversationBean) {
            ConversationBean dataBean = (ConversationBean) data;
            ListAlertDialog dialog = new ListAlertDialog();
            dialog.setContent(generateDialogContent(dataBean.infoData.isStickTop()));
            dialog.setTitleVisibility(View.GONE);
            dialog.setDialogWidth(getResources().getDimension(com.hblx.letu2.R.dimen.alert_dialog_width));
            dialog.setItemClickListener(item -> {
                if (TextUtils.equals(item, "conversation/action/delete")) {
                    viewModel.deleteConversation(2, dataBean);
                } else if (TextUtils.equals(item, "conversation/action/hide")) {
                    viewModel.deleteConversation(1, dataBean);
                }
                dialog.dismiss();
            });
            dialog.show(getParentFragmentManager());
        }

    }

    /**
     * Returns the same two items, hide and then delete, whatever value isStick has.
     */
    protected List<ActionItem> generateDialogContent(boolean isStick) {
        List<ActionItem> actionItemList = new ArrayList<>();
        ActionItem hide = new ActionItem("conversation/action/hide", 0, com.hblx.letu2.R.string.hide_title);
        ActionItem item = new ActionItem("conversation/action/delete", 0, com.hblx.letu2.R.string.delete_title);
        actionItemList.add(hide);
        actionItemList.add(item);
        return actionItemList;
    }

    public ConversationView getConversationView() {
        return conversationView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public boolean hasMore() {
        viewModel.hasMore();
        return false;
    }


    @Override
    public void loadMore(Object last) {
        if(last instanceof ConversationBean){

        }
    }

    @Override
    public void onStop() {
        // The conversation view's tag display is on only while the fragment is started. The null
        // checks cover a fragment whose view was never created.
        super.onStop();
        if (conversationView != null) {
            conversationView.setShowTag(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (conversationView != null) {
            conversationView.setShowTag(true);
        }
    }

    /**
     * Assigned in the instance initializer, so it is set before onViewCreated passes it to both
     * the view model and the view. Pinned conversations sort before unpinned ones, and within the
     * same pin state newer times come first. A null o1 sorts after any element.
     */
    public Comparator<ConversationInfo> conversationComparator;

    {
        conversationComparator = (o1, o2) -> {
            int result = -1;
            if (o1 == null) {
                result = 1;
            } else {
                if (o2 != null) {
                    if (o1.isStickTop() == o2.isStickTop()) {
                        // Example: with both rows unpinned, o1.time = 200 and o2.time = 100 give
                        // diff = 100 > 0, so the result is -1 and o1 is placed first.
                        long diff = o1.getTime() - o2.getTime();
                        if (diff == 0) {
                            result = 0;
                        } else if (diff > 0) {
                            result = -1;
                        } else {
                            result = 1;
                        }
                    } else {
                        if (o1.isStickTop()) {
                            result = -1;
                        } else {
                            result = 1;
                        }
                    }
                }
            }
            ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "conversationComparator, result:" + result);
            return result;
        };
    }

}
