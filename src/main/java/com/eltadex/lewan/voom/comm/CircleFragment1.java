/*
 * Shows a two-column staggered grid of posts that is fetched page by page, 30 at a time, for the
 * list kind passed to newInstance. On startup, a cached first page is shown at once and then
 * refreshed from the server. With no cache, a pull-to-refresh is triggered instead. Server results
 * flow from getDateList through changeDate into the static titles list and the static adapter, and
 * changeView then swaps between the grid and an empty-state layout. RxBus events from elsewhere
 * scroll to the top, trigger a refresh, replace or delete one post, or ask for the next page. The
 * static list and adapter are shared by every instance of this fragment and by changeBean.
 */
package com.eltadex.lewan.voom.comm;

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
import androidx.recyclerview.widget.RecyclerView;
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
import com.eltadex.lewan.voom.TiktokActivity;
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

/**
 * 朋友圈动态列表
 */
public class CircleFragment1 extends BaseFragment {
    /**
     * View binding set in onCreateView; every method that touches views assumes it is already set.
     */
    private FragmentCircleBinding binding;
    /**
     * Holds the three RxBus subscriptions made in onViewCreated so onDestroyView can drop them all
     * together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The page number sent as "page", starting at 1; it is incremented before a load-more request
     * and decremented again if that request fails.
     */
    int pageSize = 1;
    /**
     * Static, so it outlives a single fragment and is reachable from changeBean; changeDate and
     * the cache load replace the reference, and the adapter is given the new list each time.
     */
    public static List<AlbumBean> titles = new ArrayList<>();
    /**
     * Static adapter created in initList; changeBean and the RxBus handlers call it directly, so
     * they need initList to have run first.
     */
    static CommonAdapter commonAdapter;
    StaggeredGridLayoutManager linearLayoutManager;
    protected ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Never assigned here, so it keeps its default of 0 and the scroll-to-top event value that
     * matches is 8000.
     */
    private int categoryId;
    int type;//1好友动态 2我的动态

    /**
     * 修改指定对象
     */
    public static void changeBean(AlbumBean albumBean, int index) {
        // Out-of-range indexes are ignored silently; for example, index 5 on a 5-item list does
        // nothing.
        if (titles.size() > index) {
            titles.set(index, albumBean);
            // Passing the bean as payload lets the adapter rebind only that row instead of the
            // whole grid.
            commonAdapter.notifyItemChanged(index, albumBean);
        }
    }

    /**
     * The type is stored in the arguments, and onCreateView reads it back from there, so the
     * fragment must be created through this method or getArguments() would be null.
     */
    public static CircleFragment1 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CircleFragment1 fragment = new CircleFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.d("LAILIAOLIAO", "CircleFragment:onCreateView");
        binding = FragmentCircleBinding.inflate(inflater);
        type = getArguments().getInt("type");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
        initRefreshLayout();//初始化 上拉 下拉 监听
        subscriptions.add(RxBus.getInstance().toObservable(Integer.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(integer -> {//类型
                    // With categoryId at 0, an Integer event of 8000 scrolls to the top, and the
                    // publish-success constant refreshes the list; any other Integer is ignored.
                    if (integer == (categoryId + 8000)) {
                        binding.recyclerview.scrollToPosition(0);
                        // scrollTo(0, 0) on the RecyclerView after scrollToPosition(0) resets any
                        // leftover pixel offset.
                        binding.recyclerview.scrollTo(0, 0);
                    } else if (integer == IMUIKitConfig.PUSH_CIR_SUCC) {//发表成功
                        binding.refreshLayout.autoRefresh();//触发刷新
                    }
                }));
        //修改视频状态
        subscriptions.add(RxBus.getInstance().toObservable(AlbumBean.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(albumBean -> {
                    // Deletions are matched by postId, so only the first matching post is removed;
                    // changeView then shows the empty layout if that was the last one.
                    if (albumBean.getIsDelete() == 1) {//删除视频
                        for (int i = 0; i < titles.size(); i++) {
                            if (albumBean.getPostId().equals(titles.get(i).getPostId())) {
                                titles.remove(i);//删除这条数据
                                commonAdapter.setDates(titles);//更新数据
                                changeView();//转换为空
                                break;
                            }
                        }
                    } else {
                        // Edits also match by postId and replace the stored bean in place, and the
                        // payload notify redraws just that cell.
                        for (int i = 0; i < titles.size(); i++) {
                            if (albumBean.getPostId().equals(titles.get(i).getPostId())) {
                                titles.set(i, albumBean);//设置新的数据
                                commonAdapter.notifyItemChanged(i, albumBean);
                                break;
                            }
                        }
                    }
                }));
        //滑动到底部加载更多
        subscriptions.add(RxBus.getInstance().toObservable(RxBusLoadMoreListBean.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(rxBusLoadListBean -> {
                    if (rxBusLoadListBean.getType() == 1) {
                        // A full page count means the server may have more; for example, 60 items
                        // asks for page 3, while 45 items means the last page was short and
                        // nothing is requested. An empty list also passes, since 0 % 30 is 0.
                        if (titles.size() % 30 == 0) {//是否有累加下一页的数据
                            pageSize++;
                            getDateList();
                        }
                    }
                }));
        // The cache key holds the current account, so each logged-in user gets their own cached
        // first page.
        String cacheTitles = DataUtils.get(getActivity(), "loc_tuijian1_" + IMKitClient.account(), null);
        if (TextUtils.isEmpty(cacheTitles)) {
            binding.refreshLayout.autoRefresh();//触发刷新
        } else {
            // The cached JSON is parsed straight into the shared list and shown before the network
            // answers.
            titles = GsonUtils.getListFromJSON(cacheTitles, AlbumBean.class);
            changeDateFirst();
        }
    }

    /**
     * 先显示当前的数据
     */
    private void changeDateFirst() {
        // Resets to page 1, so the fresh reply replaces the cached rows rather than being appended
        // to them.
        if (titles != null) {
            commonAdapter.setDates(titles);
            pageSize = 1;
            getDateList();//加载最新的数据
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used when a grid cell opens TiktokActivity; the returned "index"
        // (default 0) scrolls the grid to the post the user ended on.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            int index = data.getIntExtra("index", 0);
            binding.recyclerview.scrollToPosition(index);
        }
    }

    /**
     * 初始化 上拉 下拉 的事件
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {//下拉刷新
            // A refresh always restarts at page 1, makes the list visible again, and re-enables
            // load-more, which changeDate may have turned off with finishLoadMoreWithNoMoreData.
            pageSize = 1;
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
            initShowSkeleton();
            getDateList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; getDateList's error path steps it back if
            // the load fails.
            pageSize++;
            getDateList();
        });
    }


    /**
     * 初始化 List
     */
    private void initList() {
        //占位图
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.voom_none_img)//失败显示图片
                .placeholder(R.mipmap.voom_none_img)//占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Two vertical columns; with GAP_HANDLING_NONE the manager does not move items by itself
        // to close gaps between uneven columns.
        linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing span assignments on every scroll-state change lets the layout
                // rebalance the two columns when cell heights differ.
                linearLayoutManager.invalidateSpanAssignments();
            }
        });
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter is bound to the current titles list; later replacements of titles reach it
        // only through setDates.
        commonAdapter = new CommonAdapter<AlbumBean>(getContext(), R.layout.discover_child_item, titles) {
            @Override
            public void convert(ViewHolder holder, AlbumBean albumBean, int index) {
                ((TextView) holder.getView(R.id.title_tv)).setText(albumBean.getText());
                ImageView videoTag = holder.getView(R.id.video_tag);
                String userName = albumBean.getUserNickname();
                // A friend alias, when present and non-empty, is shown instead of the nickname
                // from the post.
                FriendInfo friendInfo = ContactRepo.getFriend(String.valueOf(albumBean.getUserId()));
                holder.setText(R.id.user_name_tv, (friendInfo == null || TextUtils.isEmpty(friendInfo.getAlias()) ? userName : friendInfo.getAlias()));
                LinearLayout bigLy = holder.getView(R.id.big_ly);
                AnimUtil.setAnimView(bigLy, 1.02f);
                bigLy.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), TiktokActivity.class);
                    // The position and list type are passed on so the detail screen can open at
                    // the same post; the result comes back in onActivityResult.
                    intent.putExtra("index", index);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 888);
                });
                ImageView picIc = holder.getView(R.id.pic_ic);
                DataUtils.dateToStamp(albumBean.getCreateTime());//格式换算
                videoTag.setVisibility(View.GONE);
                CircleImageView imageView = holder.getView(R.id.head_iv);
                if (!TextUtils.isEmpty(albumBean.getUserAvatar())) {
                    // Full http URLs are loaded as they are; other values are treated as a path
                    // and prefixed with OSS_URL.
                    if (albumBean.getUserAvatar().startsWith("http")) {
                        Glide.with(imageView).load(albumBean.getUserAvatar()).placeholder(R.mipmap.default_head_img)
                                .error(R.mipmap.default_head_img).into(imageView);
                    } else {
                        LogUtils.i("头像地址：" + String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, albumBean.getUserAvatar()));
                        Glide.with(imageView).load(IMUIKitConfig.OSS_URL + albumBean.getUserAvatar()).placeholder(R.mipmap.default_head_img)
                                .error(R.mipmap.default_head_img).into(imageView);
                    }
                } else {
                    imageView.setImageResource(R.mipmap.default_head_img);
                }
                picIc.setVisibility(View.VISIBLE);
                // When the post type is null, the media image, the like count and the like icon
                // are all left as the recycled holder had them.
                if (albumBean.getType() == null) {
                } else {
                    if (albumBean.getType() == 1) {//当前为图片
                        if (!TextUtils.isEmpty(albumBean.getPicture1())) {
                            String url = "";
                            // Picture paths that are not full URLs get the media host prefix; a
                            // failed load falls back to the error image set in toUrl.
                            if (albumBean.getPicture1().startsWith("http")) {
                                url = albumBean.getPicture1();
                                toUrl(holder, url);
                            } else {
                                url = "https://media.example/" + albumBean.getPicture1();
                                toUrl(holder, url);
                            }
                        } else {
                            String url = "https://media.example/" + albumBean.getPicture1();
                            toUrl(holder, url);
                        }
                    } else if (albumBean.getType() == 2) {//当前为视频
                        String url = albumBean.getVideo();
                        // Video cells show the video tag, which is hidden by default above.
                        videoTag.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(albumBean.getVideo())) {
                            if (url.startsWith("http")) {

                            } else {
                                url = "https://media.example/" + albumBean.getVideo();
                            }
                            // 取视频第1秒的帧作为封面
                            toUrl(holder, url + "?vframe/jpg/offset/1");
                        }
                    } else {//空数据
                        // Any type other than 1 or 2 hides the image view.
                        picIc.setVisibility(View.GONE);
                    }
                    // The like count is the size of the likes list, with null or empty shown as
                    // "0".
                    if (albumBean.getLikes() == null || albumBean.getLikes().size() == 0) {
                        holder.setText(R.id.like_number_tv, "0");
                    } else {
                        holder.setText(R.id.like_number_tv, "" + albumBean.getLikes().size());
                    }
                    ImageView likeIv = holder.getView(R.id.like_iv);
                    if (isZan(albumBean)) {//当前已经被点赞了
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
     * @return 　true：已经点赞 false: 没点赞
     */
    private boolean isZan(AlbumBean albumBean) {
        // A like counts as the current user's when the like's userId, turned into a string, equals
        // IMKitClient.account(); for example, userId 123 matches account "123".
        if (albumBean.getLikes() == null || albumBean.getLikes().size() <= 0) {
            return false;
        } else {
            for (int i = 0; i < albumBean.getLikes().size(); i++) {
                if (("" + albumBean.getLikes().get(i).getUserId()).equals(IMKitClient.account())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Loads into the holder's pic_ic view with the same placeholder and error image for pictures
     * and video covers.
     */
    private void toUrl(ViewHolder holder, String url) {
        ImageView picIc = holder.getView(R.id.pic_ic);
        Glide.with(getActivity()).load(url).placeholder(R.mipmap.voom_none_img).error(R.mipmap.voom_none_img).into(picIc);
    }

    /**
     * 获取当前页对应数据
     */
    private void getDateList() {
        // Request body: the page number, a fixed page size of 30, the list type as selectType, and
        // substationId only when that setting is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageSize);
        map.put("size", 30);
        map.put("selectType", type);//1好友动态 2我的动态
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().posts(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<AlbumBean>>>() {

                    @Override
                    public void onSuccess(Result<ListBeanResult<AlbumBean>> listBeanResult) {
                        changeDate(listBeanResult.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        // Only load-more failures roll the page back, so a later load-more asks
                        // for the same page again; page 1 stays at 1.
                        if (pageSize > 1) {//加载更多失败，页码退回
                            pageSize--;
                        }
                        // Both the refresh and load-more spinners are stopped on failure,
                        // whichever one started the request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        changeView();
                    }
                });
    }

    /**
     * 转换当前的数据
     */
    private void changeDate(ListBeanResult<AlbumBean> data) {
        if (data.getList() != null) {//返回的当前数据
            // Page 1 replaces the shared list and, if it is non-empty, rewrites the cache used by
            // the next startup; an empty first page leaves the old cache as it was.
            if (pageSize == 1) {
                titles = data.getList();
                if (titles != null) {
                    commonAdapter.setDates(titles);//设置第一页的数据集合
                    if (titles.size() > 0) {
                        DataUtils.set(getActivity(), "loc_tuijian1_" + IMKitClient.account(), GsonUtils.beanToJSONString(titles));
                    }
                }
            } else {//其它页  累加数据
                commonAdapter.addDates(data.getList());//添加数据集合
                // After appending, titles is re-read from the adapter so that titles and the
                // adapter hold the same list.
                titles = commonAdapter.getDates();//获取所有的数据
                LogUtils.i("滑动到哪个位置：" + (titles.size() - data.getList().size() - 1));
                // Keeps the last previously loaded item in view; for example, with 30 old and 30
                // new items it scrolls to 60 - 30 - 1 = 29.
                binding.recyclerview.scrollToPosition((titles.size() - data.getList().size() - 1));
            }
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null list or fewer than 30 items marks the end, which disables further load-more until
        // the next pull-to-refresh.
        if (data.getList() == null || data.getList().size() < 30) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        changeView();
    }

    private void changeView() {
        // A null or empty list shows the empty layout and hides the refreshable grid; tapping the
        // empty image starts a refresh.
        if (titles == null || titles.size() == 0) {
            // Visibility is switched only when it actually changes, so repeated calls leave the
            // layout alone.
            if (binding.emtryLy.getVisibility() == View.GONE) {
                binding.emtryLy.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
            binding.emtryIv.setImageResource(R.mipmap.pyq_nodate_friends);
            binding.emtryTv.setText(R.string.zanwushuju_txt);
            binding.emtryIv.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
        } else {
            if (binding.emtryLy.getVisibility() == View.VISIBLE) {
                binding.emtryLy.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initShowSkeleton() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Clearing unsubscribes every RxBus listener so that no event reaches a binding whose
        // views are gone; the composite can take new subscriptions if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
