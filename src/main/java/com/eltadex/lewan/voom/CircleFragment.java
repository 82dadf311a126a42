/*
 * Shows a two-column staggered feed of posts for the selection type passed to newInstance, with
 * pull-to-refresh and paging of 30 items per page through Api.posts. On view creation it builds
 * the adapter, wires the refresh layout and subscribes to three RxBus streams. It then either
 * auto-refreshes or first shows the posts cached as JSON for the current account and then fetches
 * page 1. The static titles list and static commonAdapter are shared state: the network callbacks,
 * the RxBus handlers and the static changeBean all mutate the list and notify the adapter. The
 * subscriptions are cleared in onDestroyView.
 */
package com.eltadex.lewan.voom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentCircleBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.RxBusLoadMoreListBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CircleFragment extends BaseFragment {
    private FragmentCircleBinding binding;
    /**
     * Holds the three RxBus subscriptions made in onViewCreated; clearing it in onDestroyView
     * stops events from reaching the binding after the view is gone, and clear still lets later
     * subscriptions be added.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    protected ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Read from the "type" argument; it is sent to the server as selectType and passed to
     * TiktokActivity on item click.
     */
    int type;
    /**
     * Static so that changeBean can notify it without an instance; it is assigned in initList, so
     * changeBean and the RxBus handlers need initList to have run first.
     */
    static CommonAdapter commonAdapter;
    /**
     * Holds the 1-based page number, not a size: refresh resets it to 1, load more increments it,
     * and a failed load of page 2 or later decrements it.
     */
    int pageSize = 1;
    StaggeredGridLayoutManager linearLayoutManager;
    Map<Integer, Integer> map = new HashMap<>();
    private int categoryId;
    /**
     * Backs the adapter; a page-1 result or the cached JSON replaces the reference, and later
     * pages are appended through the adapter.
     */
    public static List<AlbumBean> titles = new ArrayList<>();

    /**
     * Replaces the post at pos and notifies that row with the bean as payload; a pos past the end
     * is ignored, for example pos 30 when 30 items are loaded.
     */
    public static void changeBean(AlbumBean albumBean, int pos) {
        if (titles.size() > pos) {
            titles.set(pos, albumBean);
            commonAdapter.notifyItemChanged(pos, albumBean);
        }
    }


    /**
     * Stores the id under "type", the key onCreateView reads back into type.
     */
    public static CircleFragment newInstance(int categoryId) {
        Bundle argument = new Bundle();
        argument.putInt("type", categoryId);
        CircleFragment contactListFragment = new CircleFragment();
        contactListFragment.setArguments(argument);
        return contactListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ALog.d("LAILIAOLIAO", "CircleFragment:onCreateView");
        binding = FragmentCircleBinding.inflate(inflater);
        // Relies on arguments being set, which holds when the fragment is built through
        // newInstance.
        type = getArguments().getInt("type");

        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the cached list is shown or any RxBus handler calls
        // commonAdapter.
        initList();
        initRefreshLayout();

        // 处理点击刷新事件
        subscriptions.add(RxBus.getInstance().toObservable(Integer.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(integer -> {
            // An integer equal to categoryId + 8000 scrolls the feed to the top; PUSH_CIR_SUCC
            // triggers autoRefresh, which runs the refresh listener and reloads page 1.
            if (integer == categoryId + 8000) {
                binding.recyclerview.scrollToPosition(0);
                binding.recyclerview.scrollTo(0, 0);
            } else if (integer == IMUIKitConfig.PUSH_CIR_SUCC) {
                binding.refreshLayout.autoRefresh();
            }
        }));
        // 点赞或者删除改变列表数据
        subscriptions.add(RxBus.getInstance().toObservable(AlbumBean.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(bean -> {
            // Posts are matched by postId, and only the first match is removed or replaced,
            // because of the break.
            if (bean.getIsDelete() == 1) {//删除数据
                for (int i = 0; i < titles.size(); i++) {
                    if (bean.getPostId().equals(titles.get(i).getPostId())) {
                        titles.remove(i);
                        // After the removal, the whole list is handed back to the adapter instead
                        // of notifying a single row.
                        commonAdapter.setDates(titles);
                        break;
                    }
                }
            } else {//刷新点赞/评论
                for (int i = 0; i < titles.size(); i++) {
                    if (bean.getPostId().equals(titles.get(i).getPostId())) {
                        titles.set(i, bean);
                        commonAdapter.notifyItemChanged(i, bean);
                        break;
                    }
                }
            }
        }));
        // 接受滑动上拉加载的监听
        subscriptions.add(RxBus.getInstance().toObservable(RxBusLoadMoreListBean.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(bean -> {
            if (bean.getType() == 0) {
                // 仅在已加载的都是整页时才加载下一页
                if ((titles.size() % 30 == 0)) {
                    pageSize++;
                    getDateList();
                }
            }
        }));

        // The cache key is "loc_tuijian_" plus the account. With no cached value the list is
        // refreshed from the server; otherwise the cached posts are shown first and page 1 is then
        // fetched.
        String locFT = DataUtils.get(getActivity(), "loc_tuijian_" + IMKitClient.account(), null);
        if (TextUtils.isEmpty(locFT)) {
            binding.refreshLayout.autoRefresh();
        } else {
            titles = GsonUtils.getListFromJSON(locFT, AlbumBean.class);
            changeDateFirst();
        }
    }

    /**
     * Refresh resets the page to 1, re-enables load more and shows the list, which changeView
     * hides when the feed is empty.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
            initShowSkeleton();
            getDateList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize = pageSize + 1;
            getDateList();
        });
    }

    @SuppressLint("CheckResult")
    private void initList() {
        RequestOptions options = new RequestOptions().error(R.mipmap.voom_none_img).placeholder(R.mipmap.voom_none_img).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // 创建一个2列的瀑布流布局管理器
        linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, span assignments are invalidated on each scroll-state change so
        // that items are laid out again in their columns.
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 瀑布流布局重排以解决item顺序问题
                linearLayoutManager.invalidateSpanAssignments();
            }
        });
        // 解决刷新闪图
        ((DefaultItemAnimator) binding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and the change duration is set to 0, so that
        // notifyItemChanged rebinds a row without animating it.
        binding.recyclerview.getItemAnimator().setChangeDuration(0);
        // 将布局管理器设置给RecyclerView
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // Binds one post per row: text, author, avatar, cover image, video badge, like count and
        // like state.
        commonAdapter = new CommonAdapter<AlbumBean>(getContext(), R.layout.discover_child_item, titles) {
            @Override
            public void convert(ViewHolder holder, final AlbumBean bean, int index) {
                TextView userNameTv = holder.getView(R.id.title_tv);
                userNameTv.setText(bean.getText());
                ImageView videoIm = holder.getView(R.id.video_tag);

                String nick = bean.getUserNickname();
                // A non-empty alias from the local contact list replaces the nickname sent with
                // the post.
                FriendInfo friend = ContactRepo.getFriend(String.valueOf(bean.getUserId()));
                if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
                    nick = friend.getAlias();
                }
                holder.setText(R.id.user_name_tv, nick);

                LinearLayout bigLy = holder.getView(R.id.big_ly);
                AnimUtil.setAnimView(bigLy, 1.02f);
                // Opens TiktokActivity with this row's index and the feed type; request code 888
                // is checked in onActivityResult.
                bigLy.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), TiktokActivity.class);
                    intent.putExtra("index", index);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 888);
                });

                ImageView picIV = holder.getView(R.id.pic_ic);
                DataUtils.dateToStamp(bean.getCreateTime());
                videoIm.setVisibility(View.GONE);
                CircleImageView headIv = holder.getView(R.id.head_iv);
                String imgUrl = bean.getUserAvatar();
                // An avatar starting with "http" is loaded as is, any other non-empty value is
                // prefixed with OSS_URL, and an empty one shows the default head image.
                if (!TextUtils.isEmpty(imgUrl)) {
                    if (bean.getUserAvatar().startsWith("http")) {
                        Glide.with(headIv).load(bean.getUserAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).into(headIv);
                    } else {
                        LogUtils.i("头像地址：" + String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, bean.getUserAvatar()));
                        Glide.with(headIv).load(IMUIKitConfig.OSS_URL + bean.getUserAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).into(headIv);
                    }
                } else {
                    headIv.setImageResource(R.mipmap.default_head_img);
                }

                picIV.setVisibility(View.VISIBLE);
                // With a null type, only the text, author and avatar are bound. Type 1 loads
                // picture1, type 2 shows the video badge and loads the video URL with a query
                // suffix appended, and any other type hides the picture. Relative paths in both
                // cases get the fixed host prefix.
                if (bean.getType() != null) {
                    if (bean.getType() == 1) {//1-图片；2-视频
                        if (!TextUtils.isEmpty(bean.getPicture1())) {
                            if (bean.getPicture1().startsWith("http")) {
                                toUrl(holder, bean.getPicture1());
                            } else {
                                toUrl(holder, "https://api.example/" + bean.getPicture1());
                            }
                        }
                    } else if (bean.getType() == 2) {
                        String url = bean.getVideo();
                        videoIm.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getVideo())) {
                            if (!url.startsWith("http")) {
                                url = "https://api.example/" + bean.getVideo();
                            }
                            toUrl(holder, url + "?vframe/jpg/offset/1");
                        }
                    } else {
                        picIV.setVisibility(View.GONE);
                    }
                    // A null or empty likes list shows "0"; otherwise the count is the list size.
                    if (bean.getLikes() == null || bean.getLikes().size() == 0) {
                        holder.setText(R.id.like_number_tv, "0");
                    } else {
                        holder.setText(R.id.like_number_tv, "" + bean.getLikes().size());
                    }
                    ImageView likeIv = holder.getView(R.id.like_iv);
                    if (isZan(bean)) {
                        likeIv.setImageResource(R.mipmap.like_t_img);
                    } else {
                        likeIv.setImageResource(R.mipmap.like_f_img);
                    }
                }
            }
        };
        binding.recyclerview.setAdapter(commonAdapter);
    }

    /**
     * Loads the URL into the row's picture view, with the same image used as placeholder and on
     * error.
     */
    private void toUrl(ViewHolder holder, String url) {
        ImageView view = (ImageView) holder.getView(R.id.pic_ic);
        Glide.with(getActivity()).load(url).placeholder(R.mipmap.voom_none_img).error(R.mipmap.voom_none_img).into(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the feed scrolls to the index returned by TiktokActivity, defaulting to 0,
        // and data is expected to be non-null.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("index", 0);
            binding.recyclerview.scrollToPosition(position);
        }
    }

    /**
     * 检测是否已经赞过
     */
    private boolean isZan(AlbumBean albumBean) {
        // Returns true as soon as any like's user id, turned into a string, equals the current
        // account; with no likes it returns false.
        if (albumBean.getLikes() == null || albumBean.getLikes().size() <= 0) {
            return false;
        } else {
            for (int i = 0; i < albumBean.getLikes().size(); i++) {
                if (("" + albumBean.getLikes().get(i).getUserId()).equals(IMKitClient.account())) {
                    return true;
                }
            }
        }
        return false;
    }

    //加载朋友圈列表
    private void getDateList() {
        // Each request asks for 30 items of the current page and type; substationId is added only
        // when it is non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageSize);//当前页
        params.put("size", 30);//每页数量
        params.put("selectType", type);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            params.put("substationId", IMUIKitConfig.SUBSTATIONID);//分站id
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because both callbacks update views.
        Api.getInstance().posts(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<ListBeanResult<AlbumBean>>>() {
            @Override
            public void onSuccess(Result<ListBeanResult<AlbumBean>> feedbackResp) {
                LogUtils.i("获取到的列表:" + GsonUtils.beanToJSONString(feedbackResp));
                changeDate(feedbackResp.data);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
                // Rolling back means the next load more asks for the same page again: if page 3
                // fails, pageSize returns to 2 and the next attempt requests 3.
                if (pageSize > 1) {//加载更多失败，页码退回
                    pageSize--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                changeView();
            }
        });
    }

    /**
     * A page-1 result replaces the list and, when non-empty, is saved as the cache read in
     * onViewCreated; a later page is appended to the adapter and titles is taken back from it.
     */
    private void changeDate(ListBeanResult<AlbumBean> list) {
        if (list.getList() != null) {
            if (pageSize == 1) {//新数据
                titles = list.getList();
                if (titles != null) {
                    commonAdapter.setDates(titles);
                    if (titles.size() > 0 && getActivity() != null) {
                        DataUtils.set(getActivity(), "loc_tuijian_" + IMKitClient.account(), GsonUtils.beanToJSONString(titles));
                    }
                }
            } else {//加载更多
                commonAdapter.addDates(list.getList());
                titles = commonAdapter.getDates();
                LogUtils.i("滑动到哪个位置：" + (titles.size() - list.getList().size() - 1));
                // Scrolls to the last item from before the append: with 30 loaded and 30 added,
                // size is 60 and the target is 60 − 30 − 1 = 29.
                binding.recyclerview.scrollToPosition(titles.size() - list.getList().size() - 1);
            }
        }
        // Both are finished whichever kind of load completed, so the refresh and load-more
        // indicators stop in either case.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A null list or fewer than 30 items marks the end of data; a full page of 30 leaves load
        // more enabled.
        if (list.getList() == null || list.getList().size() < 30) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        changeView();
    }

    //加载本地数据
    private void changeDateFirst() {
        if (titles != null) {
            commonAdapter.setDates(titles);
            pageSize = 1;
            getDateList();
        }
    }

    //切换空数据背景图片
    private void changeView() {
        // Swaps between the empty layout and the list, changing visibility only when the other one
        // is currently shown. Tapping the empty image triggers autoRefresh, which runs the refresh
        // listener and shows the list again.
        if (titles == null || titles.size() == 0) {
            if (binding.emtryLy.getVisibility() == View.GONE) {
                binding.emtryLy.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
            binding.emtryIv.setImageResource(R.mipmap.pyq_nodate1);
            binding.emtryTv.setText(R.string.zanwushuju_txt);
            binding.emtryIv.setOnClickListener((View.OnClickListener) v -> {//更新空视图
                binding.refreshLayout.autoRefresh();
            });
        } else {
            if (binding.emtryLy.getVisibility() == View.VISIBLE) {
                binding.emtryLy.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initShowSkeleton() {
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes every RxBus handler before the view is torn down, because the handlers
        // touch the binding.
        subscriptions.clear();
        super.onDestroyView();
    }
}
