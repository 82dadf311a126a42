/*
 * Shows the current account's team conversations in two collapsible sections: teams whose creator
 * is the logged-in account, and all other teams. onCreateView inflates the binding and sets up
 * both lists and their expand toggles, then onViewCreated creates the ConversationViewModel, hands
 * it the comparator and the shared view holder factory, attaches listeners and starts fetching.
 * Each query result is split into listMyTeam and listJoinTeam, pushed into the two
 * ConversationViews, and then the section headers, counts and empty state are recomputed from what
 * the adapters hold. A long press opens a bottom sheet whose hide and delete actions go through
 * the parent ChatMain2Fragment's view model.
 */
package com.eltadex.lewan.main.chat;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentTeamconversationBinding;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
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

/*
 * Team conversation list page, display existing conversation items in the current account.
 * */
public class TeamConversationFragment extends BaseFragment implements ILoadListener, ViewHolderClickListener {

     /**
      * Assigned only in onViewCreated, so hasMore and showStickDialog can only work after that
      * point.
      */
     public ConversationViewModel viewModel;
    private FragmentTeamconversationBinding viewBinding;

    private LinearLayout layoutTeamRoot;
    private LinearLayout layoutEmpty;

    private ConversationView conversationViewMyTeam;
    private ConversationView conversationViewJoinTeam;

    private FunViewHolderFactory funViewHolderFactory;

    /**
     * Scratch lists that getConversationTypeList clears and refills for every query result, so
     * they hold only the latest batch and never a running total.
     */
    List<ConversationBean> listMyTeam = new ArrayList<>();
    List<ConversationBean> listJoinTeam = new ArrayList<>();

    /**
     * Expand state for each section; false matches the setShowAll(false) applied to both adapters
     * in initView.
     */
    private boolean showAllMyTeam = false;
    private boolean showAllJoinTeam = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs here, before onViewCreated, because it creates funViewHolderFactory and
        // the view fields that the view model setup and bindView read next.
        viewBinding =  FragmentTeamconversationBinding.inflate(inflater, container, false);
        initView( );
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the parent's view model.
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        viewModel.setComparator(conversationComparator);
        viewModel.setConversationFactory(funViewHolderFactory);

        // Listeners are attached before initData starts the fetch, so the first result already
        // finds the comparator and click handlers in place.
        bindView();
        initData();
    }

    private void initData() {
        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // even if the fragment itself lives on.
        viewModel.getQueryLiveData().observe(getViewLifecycleOwner(), conversationInfoFetchResult -> {
            // Success replaces both lists with setData, while Finish appends a page with addData;
            // any other status skips the list updates, but the headers below are still refreshed.
            if (conversationInfoFetchResult.getLoadStatus() == LoadStatus.Success) {
                if (conversationInfoFetchResult.getData() != null) {
                    // 数据初次加载
                    getConversationTypeList(conversationInfoFetchResult.getData());
                    conversationViewMyTeam.setData(listMyTeam);
                    conversationViewJoinTeam.setData(listJoinTeam);
                }
            } else if (conversationInfoFetchResult.getLoadStatus() == LoadStatus.Finish) {
                // 分页数据加载
                getConversationTypeList(conversationInfoFetchResult.getData());
                conversationViewMyTeam.addData(listMyTeam);
                conversationViewJoinTeam.addData(listJoinTeam);
            }
            // Headers are derived from the adapters' contents, not from listMyTeam or
            // listJoinTeam, so after an appended page the counts cover everything shown, not just
            // the last batch.
            setMyTeamList();
            setJoinTeamList();
            setEmptyAll();

        });

        // Starts the query that feeds the observer above.
        viewModel.fetchConversation();
        viewModel.getUnreadCount();
    }

    /**
     * Orders pinned conversations before unpinned ones, and within the same pin state puts the
     * newer time first. A null entry always sorts after the other one, and info1 is checked first.
     * Example: A pinned at time 100 and B unpinned at time 500 gives -1, so A comes first. Both
     * unpinned at times 500 and 100 gives diff 400 > 0, so -1 and 500 comes first. Equal times
     * give 0.
     */
    public Comparator<ConversationInfo> conversationComparator = (info1, info2) -> {
        int result = -1;
        if (info1 == null) {
            result = 1;
            return result;
        }

        if (info2 == null) {
            result = -1;
            return result;
        }

        if (info1.isStickTop() == info2.isStickTop()) {
            long diff = info1.getTime() - info2.getTime();
            if (diff == 0) {
                result = 0;
            } else if (diff > 0) {
                result = -1;
            } else {
                result = 1;
            }
        } else {
            if (info1.isStickTop()) {
                result = -1;
            } else {
                result = 1;
            }
        }
        // Logs every single comparison, so large lists produce one log line per compare during
        // sorting.
        ALog.d("ConversationKit-UI", "ChatMessageForwardDialog", "conversationComparator, result:" + result);
        return result;
    };


    /**
     * Both lists are cleared first, so the result reflects only the given data. Beans without team
     * info are dropped from both sections.
     */
    public void getConversationTypeList(List<ConversationBean> data) {
        // 每次改变群聊数据，都重新循环一遍，把群聊和我参与的群进行分类
        listMyTeam.clear();
        listJoinTeam.clear();

        for (ConversationBean bean : data) {
            if (bean.infoData.getTeamInfo() != null){
                // 说明是一个群，判断一下创造人
                if (bean.infoData.getTeamInfo().getCreator().equals(IMKitClient.account())){
                    listMyTeam.add(bean);
                }else {
                    listJoinTeam.add(bean);
                }
            }
        }
    }


    private void initView() {
        conversationViewMyTeam = viewBinding.conversationViewMyteam;
        conversationViewJoinTeam = viewBinding.conversationViewMyjointeam;

        // A single factory instance is shared by both views and by the view model. isSelector
        // false gives the normal list mode rather than selection mode.
        funViewHolderFactory = new FunViewHolderFactory();
        funViewHolderFactory.isSelector = false;
        conversationViewMyTeam.setViewHolderFactory(funViewHolderFactory);
        conversationViewJoinTeam.setViewHolderFactory(funViewHolderFactory);

        // Both sections start collapsed, consistent with the two show-all flags starting false.
        conversationViewMyTeam.getAdatper().setShowAll(false);
        conversationViewJoinTeam.getAdatper().setShowAll(false);

        viewBinding.tvMyteamspull.setOnClickListener(v -> {
           // Flips the expand state, swaps the arrow icon to match it, and then tells the adapter
           // whether to show all items.
           this.showAllMyTeam = !this.showAllMyTeam;
            if (this.showAllMyTeam){
                Drawable drawable= getResources().getDrawable(R.mipmap.ic_indexfm_up);
                // setCompoundDrawables uses the drawable's existing bounds, so without setBounds
                // the icon would have empty bounds and not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.tvMyteamspull.setCompoundDrawables(null,null,drawable,null);
            }else{
                Drawable drawable= getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.tvMyteamspull.setCompoundDrawables(null,null,drawable,null);
            }

            viewBinding.conversationViewMyteam.getAdatper().setShowAll(showAllMyTeam);
        });

        viewBinding.tvMyjointeamspull.setOnClickListener(v -> {
            // Same toggle logic as the created-team section, applied to the joined-team header and
            // list.
            this.showAllJoinTeam = !this.showAllJoinTeam;
            if (this.showAllJoinTeam){
                Drawable drawable= getResources().getDrawable(R.mipmap.ic_indexfm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.tvMyjointeamspull.setCompoundDrawables(null,null,drawable,null);
            }else{
                Drawable drawable= getResources().getDrawable(R.mipmap.ic_indexfm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.tvMyjointeamspull.setCompoundDrawables(null,null,drawable,null);
            }

            viewBinding.conversationViewMyjointeam.getAdatper().setShowAll(showAllJoinTeam);
        });

    }

    private void bindView() {
        // Both views share one comparator and route load-more and item clicks back to this
        // fragment, so the click handlers cannot tell which section fired except through the data.
        conversationViewMyTeam.setComparator(conversationComparator);
        conversationViewMyTeam.setLoadMoreListener(this);
        conversationViewMyTeam.setItemClickListener(this);

        conversationViewJoinTeam.setComparator(conversationComparator);
        conversationViewJoinTeam.setLoadMoreListener(this);
        conversationViewJoinTeam.setItemClickListener(this);

    }

    /**
     * Ignores anything that is not a ConversationBean. The sheet is shown before its buttons are
     * wired, which works because the handlers are in place before any user tap can arrive.
     */
    private void showBottomDialog(BaseBean data) {
        if (data instanceof ConversationBean) {
            final ConversationBean dataBean = (ConversationBean) data;
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            View dialogView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.bottom_sheet_layout_conversation, null);
            bottomSheetDialog.setContentView(dialogView);
            bottomSheetDialog.show();

            TextView closeView = (TextView)dialogView.findViewById(R.id.colose_iv);
            TextView hideView = (TextView)dialogView.findViewById(R.id.hide_tv);
            TextView deleteView = (TextView)dialogView.findViewById(R.id.delete_tv);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消
                    bottomSheetDialog.dismiss();
                }
            });

            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 不显示操作
                    if (getParentFragment()!=null){
                        ChatMain2Fragment mainFragment = (ChatMain2Fragment)getParentFragment();
                        mainFragment.viewModel.deleteConversation(1, dataBean);
                    }
                    bottomSheetDialog.dismiss();
                }
            });

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getParentFragment()!=null){
                        ChatMain2Fragment mainFragment = (ChatMain2Fragment)getParentFragment();
                        mainFragment.viewModel.deleteConversation(2, dataBean);
                    }
                    bottomSheetDialog.dismiss();
                }
            });

            // Restores the black navigation bar when the sheet closes, whichever button or gesture
            // closed it.
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() { //dismiss的监听器
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.black));//导航条颜色
                }
            });

            // Sets a white navigation bar while the sheet is open, only on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);//设置导航条颜色
            }
        }
    }

    /**
     * An alternative menu for the same two actions. It calls this fragment's own view model rather
     * than the parent's, using code 2 for delete and code 1 for hide.
     */
    private void showStickDialog(BaseBean data) {
        if (data instanceof ConversationBean) {
            final ConversationBean bean = (ConversationBean) data;
            ListAlertDialog dialog = new ListAlertDialog();
            dialog.setContent(generateDialogContent(bean.infoData.isStickTop()));
            dialog.setTitleVisibility(View.GONE);
            // The width is read from a dimension resource in the com.hblx.letu2 R class, not this
            // app's R.
            dialog.setDialogWidth(getResources().getDimension(com.hblx.letu2.R.dimen.alert_dialog_width));
            dialog.setItemClickListener(
                    key -> {
                        if (TextUtils.equals(key, "conversation/action/delete")) {
                            viewModel.deleteConversation(2, bean);
                        } else if (TextUtils.equals(key, "conversation/action/hide")) {
                            viewModel.deleteConversation(1, bean);
                        }
                        dialog.dismiss();
                    });
            dialog.show(getParentFragmentManager());
        }
    }

    protected List<ActionItem> generateDialogContent(boolean sticked) {
        List<ActionItem> content = new ArrayList<>();
        // These keys must match the strings compared in showStickDialog's click listener, or a tap
        // will only dismiss the dialog.
        ActionItem hideItem = new ActionItem("conversation/action/hide", 0,
                com.hblx.letu2.R.string.hide_title);
        ActionItem deleteItem = new ActionItem("conversation/action/delete", 0,
                com.hblx.letu2.R.string.delete_title);
        content.add(hideItem);
        content.add(deleteItem);
        return content;
    }


    public ConversationView getConversationViewMyTeam() {
        return conversationViewMyTeam;
    }

    public ConversationView getConversationViewJoinTeam() {
        return conversationViewJoinTeam;
    }

    /**
     * Hides the created-team section when its adapter is empty; otherwise shows it with the item
     * count, for example 3 items give the text "3".
     */
    public void setMyTeamList(){
        int size = conversationViewMyTeam.getAdatper().getConversationList().size();
        if (size ==0){
            viewBinding.layoutMycreate.setVisibility(View.GONE);
        }else{
            viewBinding.layoutMycreate.setVisibility(View.VISIBLE);
            viewBinding.tvMyteamnumber.setText(""+size);
        }
    }

    /**
     * Same rule as setMyTeamList, applied to the joined-team section.
     */
    public void setJoinTeamList(){
        int size = conversationViewJoinTeam.getAdatper().getConversationList().size();
        if (size ==0){
            viewBinding.layoutMyjoin.setVisibility(View.GONE);
        }else{
            viewBinding.layoutMyjoin.setVisibility(View.VISIBLE);
            viewBinding.tvMyjointeamnumber.setText(""+size);
        }
    }

    /**
     * Reads the visibility that setMyTeamList and setJoinTeamList just set, so it must run after
     * both. The empty layout appears only when both sections are gone.
     */
    public void setEmptyAll(){
        if (viewBinding.layoutMyjoin.getVisibility() ==View.GONE && viewBinding.layoutMycreate.getVisibility() ==View.GONE){
            viewBinding.layoutTeamroot.setVisibility(View.GONE);
            viewBinding.emptyLayout.setVisibility(View.VISIBLE);
        }else{
            viewBinding.layoutTeamroot.setVisibility(View.VISIBLE);
            viewBinding.emptyLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean hasMore() {
        // Both views ask the same view model, so they share one paging state.
        return viewModel.hasMore();
    }

    @Override
    public void loadMore(Object last) {
        if (last instanceof ConversationBean) {

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Null checks cover a stop before onCreateView has assigned the views.
        if (conversationViewMyTeam!=null){
            conversationViewMyTeam.setShowTag(false);
        }

        if (conversationViewJoinTeam!=null){
            conversationViewJoinTeam.setShowTag(false);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        if (conversationViewMyTeam!=null){
            conversationViewMyTeam.setShowTag(true);
        }
        if (conversationViewJoinTeam!=null){
            conversationViewJoinTeam.setShowTag(true);
        }
    }
    /**
     * A listener from the global conversation UI config runs first; if it returns true, result
     * becomes false and the built-in routing is skipped. Otherwise, a bean with a non-empty router
     * key navigates with its param. Returns true in every case, so the click is always reported as
     * handled.
     */
    @Override
    public boolean onClick(@NonNull View view, @NonNull BaseBean data, int position) {
        boolean result = true;
        if (ConversationKitClient.getConversationUIConfig() != null
                && ConversationKitClient.getConversationUIConfig().itemClickListener != null
                && data instanceof ConversationBean) {
            result =
                    !ConversationKitClient.getConversationUIConfig()
                            .itemClickListener
                            .onClick(requireContext(), (ConversationBean) data, position);
        }
        if (result && !TextUtils.isEmpty(data.router)) {
            XKitRouter.withKey(data.router)
                    .withParam(data.paramKey, data.param)
                    .withContext(requireContext())
                    .navigate();
        }
        return true;
    }

    /** 会话头像点击 */
    @Override
    public boolean onAvatarClick(@NonNull View view, @NonNull BaseBean data, int position) {
        // Keeps the interface's default avatar-click behavior.
        return ViewHolderClickListener.super.onAvatarClick(view, data, position);
    }

    /** 会话item长按 */
    @Override
    public boolean onLongClick(@NonNull View view, @NonNull BaseBean data, int position) {
        boolean result = true;
        if (ConversationKitClient.getConversationUIConfig() != null
                && ConversationKitClient.getConversationUIConfig().itemClickListener != null
                && data instanceof ConversationBean) {
            result =
                    !ConversationKitClient.getConversationUIConfig()
                            .itemClickListener
                            .onLongClick(getContext(), (ConversationBean) data, position);
        }
        if (result) {
            showBottomDialog(data);
        }
        return true;
    }

    /** 会话头像长按 */
    @Override
    public boolean onAvatarLongClick(@NonNull View view, @NonNull BaseBean data, int position) {
        // Keeps the interface's default avatar long-press behavior.
        return ViewHolderClickListener.super.onAvatarLongClick(view, data, position);
    }
}
