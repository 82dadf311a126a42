/*
 * Shows a two-column staggered grid of posts, fetched from the posts API 30 at a time and filtered
 * by the "type" argument. All instances share the static post list `titles` and the static
 * adapter, so `changeBean` and the RxBus handlers can change items in place. Pull-to-refresh
 * reloads page 1, and load-more, or an RxBus load-more event, fetches the next page. `changeView`
 * then switches between the grid and an empty-state layout. Tapping a post opens `TiktokActivity`
 * at that index, and the result scrolls the grid back to the index that activity returns. The
 * RxBus subscriptions live from `onViewCreated` to `onDestroyView`.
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
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentCircleBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.LikeBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.RxBusLoadMoreListBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.voom.TiktokActivity;
import com.eltadex.lewan.widget.CircleImageView;
import com.hblx.letu2.R;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionExplainDialog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.Permission;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CircleFragment2 extends BaseFragment {
    /**
     * Static, so it is shared by every instance and by `changeBean`. It is replaced by the
     * response list on page 1 and re-read from the adapter after later pages are appended, so it
     * stays the same list the adapter holds.
     */
    public static List<AlbumBean> titles = new ArrayList<>();
    private FragmentCircleBinding binding;
    /**
     * Holds the RxBus subscriptions made in `onViewCreated`; `onDestroyView` clears them.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    StaggeredGridLayoutManager linearLayoutManager;
    /**
     * The 1-based page number sent as "page". Refresh resets it to 1, load-more raises it by one,
     * and `onError` lowers it again when a page after the first fails.
     */
    int pageSize = 1;
    /**
     * Static so that the static `changeBean` can notify it. It is created in `initList` and must
     * exist before `changeBean` or the RxBus handlers run.
     */
    static CommonAdapter commonAdapter;
    public PermissionExplainDialog permissionExplainDialog;
    protected ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Read from the arguments in `onCreateView`. It is sent as "selectType", passed to
     * `TiktokActivity`, and decides whether a refresh reloads the list (values below 3).
     */
    int type;
    private int categoryId;

    /**
     * Replaces the post at `position` and notifies the adapter with the bean as payload. Positions
     * outside the list are ignored: with 5 posts, position 5 does nothing.
     */
    public static void changeBean(AlbumBean bean, int position) {
        if (titles.size()>position){
            titles.set(position, bean);
            commonAdapter.notifyItemChanged(position, bean);
        }
    }


    public static CircleFragment2 newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("type", status);
        CircleFragment2 fragment = new CircleFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used by the item click in the adapter. The returned "index", or
        // 0 when it is absent, is where the grid scrolls.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            int index = data.getIntExtra("index", 0);
            binding.recyclerview.scrollToPosition(index);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.d("LAILIAOLIAO", "CircleFragment:onCreateView");
        binding = FragmentCircleBinding.inflate(inflater);
        // `type` is read here so it is already set when `onViewCreated` builds the adapter and
        // issues requests.
        type = getArguments().getInt("type");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must be created before the subscriptions below, because their handlers call
        // `commonAdapter`.
        initList();
        initRefreshLayout();
        subscriptions.add(RxBus.getInstance().toObservable(Integer.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(clickType -> {
            // Scrolls back to the first item only when the event value equals 8000 plus
            // `categoryId`. Calling both `scrollToPosition(0)` and `scrollTo(0, 0)` resets the
            // list position and any pixel offset.
            if (clickType == 8000 + categoryId) {
                //回到顶部
                binding.recyclerview.scrollToPosition(0);
                binding.recyclerview.scrollTo(0, 0);
            } else if (clickType == IMUIKitConfig.PUSH_CIR_SUCC) {
                initLocation();
            }
        }));
        subscriptions.add(RxBus.getInstance().toObservable(AlbumBean.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(bean -> {
            // When a delete event arrives, only the first post with the same postId is removed.
            // The adapter gets the list again, and `changeView` shows the empty state if that was
            // the last post.
            if (bean.getIsDelete() == 1) {
                for (int i = 0; i < titles.size(); i++) {
                    if (bean.getPostId().equals(titles.get(i).getPostId())) {
                        titles.remove(i);
                        commonAdapter.setDates(titles);
                        changeView();
                        break;
                    }
                }
            } else {
                // For any other event, the matching post is replaced and rebound with the bean as
                // payload. A postId not found in the list is ignored.
                for (int i = 0; i < titles.size(); i++) {
                    if (bean.getPostId().equals(titles.get(i).getPostId())) {
                        titles.set(i, bean);
                        commonAdapter.notifyItemChanged(i, bean);
                        break;
                    }
                }
            }
        }));
        subscriptions.add(RxBus.getInstance().toObservable(RxBusLoadMoreListBean.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(bean -> {
            if (bean.getType() == 3) {
                // A size that is a whole multiple of 30 means the last page came back full, so
                // another page may exist. With 60 posts page 3 is requested; with 45 nothing
                // happens. Note that 0 % 30 is 0, so an empty list also triggers a request.
                if (titles.size() % 30 == 0) {//说明有下一页
                    pageSize++;
                    getDateList();
                }
            }
        }));
        initLocation();


        binding.nowOpenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] is = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

                // The explanation dialog is shown before the system prompt, and each of the three
                // callbacks dismisses it, whether the request is granted, denied or fails.
                permissionExplainDialog = new PermissionExplainDialog(getContext(), getResources().getString(R.string.permission_location_title), getResources().getString(R.string.permission_location_content));
                permissionExplainDialog.show();
                Permission.requirePermissions(IMKitClient.getApplicationContext(), is).request(new Permission.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        permissionExplainDialog.dismiss();
                        toLocation();
                    }

                    @Override
                    public void onDenial(List<String> permissionsDenial, List<String> permissionDenialForever) {
                        permissionExplainDialog.dismiss();
                        // Denial and exception give the user the same toast.
                        Toast.makeText(getContext(), R.string.permission_default, Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onException(Exception exception) {
                        permissionExplainDialog.dismiss();
                        Toast.makeText(getContext(), R.string.permission_default, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }
        });
    }

    private void showLoc() {
        String[] is = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        if (!(PermissionUtils.hasPermissions(IMKitClient.getApplicationContext(), is))) {
            LogUtils.i("33333333333333333333");
            toShowNoPer();
        } else {
            LogUtils.i("22222222222222222222");
            pageSize = 1;
            toLocation();
        }
    }


    private void toShowNoPer() {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.dingweiRy.setVisibility(View.VISIBLE);
    }

    private void initShowSkeleton() {
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 and makes the refresh layout visible again, since
            // `changeView` may have hidden it. It also re-enables load-more after
            // `finishLoadMoreWithNoMoreData` turned it off.
            pageSize = 1;
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
            if (type < 3) {
                initShowSkeleton();
                getDateList();
            } else {
                initShowSkeleton();
                initLocation();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; if the request fails, `onError` lowers it
            // again.
            pageSize++;
            getDateList();
        });
    }

    private void initList() {
        RequestOptions options = new RequestOptions()
                .error(com.eltadex.lewan.R.mipmap.voom_none_img)//加载失败时的图片
                .placeholder(com.eltadex.lewan.R.mipmap.voom_none_img)
                .skipMemoryCache(false)//不禁用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Two vertical columns. With gap handling off, each scroll-state change calls
        // `invalidateSpanAssignments` so the items are placed into spans again.
        linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                linearLayoutManager.invalidateSpanAssignments();
            }
        });
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<AlbumBean>(getContext(), com.eltadex.lewan.R.layout.discover_child_item, titles) {
            @Override
            public void convert(ViewHolder holder, AlbumBean s, int index) {
                TextView user_content = holder.getView(com.eltadex.lewan.R.id.title_tv);
                user_content.setText(s.getText());
                ImageView video_tag = holder.getView(com.eltadex.lewan.R.id.video_tag);
                String userNickName = s.getUserNickname();
                FriendInfo friendInfo = ContactRepo.getFriend(String.valueOf(s.getUserId()));
                if (friendInfo != null && !TextUtils.isEmpty(friendInfo.getAlias())) {
                    userNickName = friendInfo.getAlias();
                }
                holder.setText(com.eltadex.lewan.R.id.user_name_tv, userNickName);
                LinearLayout big_ly = holder.getView(com.eltadex.lewan.R.id.big_ly);
                AnimUtil.setAnimView(big_ly, 1.02f);
                // Opens the full-screen viewer at this adapter index with the same `type`. The 888
                // result is handled in `onActivityResult`.
                big_ly.setOnClickListener(v -> {
                    Intent backPressIntent = new Intent(getActivity(), TiktokActivity.class);
                    backPressIntent.putExtra("index", index);
                    backPressIntent.putExtra("type", type);
                    startActivityForResult(backPressIntent, 888);
                });
                ImageView pic_ic = holder.getView(com.eltadex.lewan.R.id.pic_ic);
                DataUtils.dateToStamp(s.getCreateTime());
                video_tag.setVisibility(View.GONE);
                CircleImageView head_iv = holder.getView(com.eltadex.lewan.R.id.head_iv);
                // An avatar starting with "http" is loaded as given. Any other non-empty value is
                // appended to `OSS_URL`, and an empty value shows the default head image.
                if (!TextUtils.isEmpty(s.getUserAvatar())) {
                    if (s.getUserAvatar().startsWith("http")) {
                        Glide.with(head_iv).load(s.getUserAvatar()).placeholder(com.eltadex.lewan.R.mipmap.default_head_img).error(com.eltadex.lewan.R.mipmap.default_head_img).into(head_iv);
                    } else {
                        LogUtils.i("头像地址：" + String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, s.getUserAvatar()));
                        Glide.with(head_iv).load(IMUIKitConfig.OSS_URL + s.getUserAvatar()).placeholder(com.eltadex.lewan.R.mipmap.default_head_img).error(com.eltadex.lewan.R.mipmap.default_head_img).into(head_iv);
                    }
                } else {
                    head_iv.setImageResource(com.eltadex.lewan.R.mipmap.default_head_img);
                }
                pic_ic.setVisibility(View.VISIBLE);

                if (s.getType() != null) {
                    // Type 1 loads `picture1` and type 2 loads a thumbnail for the video, with a
                    // fixed media host prefix added to values that do not start with "http". Any
                    // other type hides the image view.
                    if (s.getType() == 1) {//图片
                        if (!TextUtils.isEmpty(s.getPicture1())) {
                            if (s.getPicture1().startsWith("http")) {
                                toUrl(holder, s.getPicture1());
                            } else {
                                toUrl(holder, "https://media.example/" + s.getPicture1());
                            }
                        }
                    } else if (s.getType() == 2) {//视频
                        String vUrl = s.getVideo();
                        video_tag.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(s.getVideo())) {
                            if (!vUrl.startsWith("http")) {
                                vUrl = "https://media.example/" + s.getVideo();
                            }
                            // The video URL plus a fixed query suffix is loaded into the picture
                            // view as its thumbnail.
                            toUrl(holder, vUrl + "?vframe/jpg/offset/1");
                        }
                    } else {
                        pic_ic.setVisibility(View.GONE);
                    }

                    // The like count is the size of the likes list, shown as "0" when the list is
                    // null or empty.
                    if (s.getLikes() != null && s.getLikes().size() != 0) {
                        holder.setText(com.eltadex.lewan.R.id.like_number_tv, s.getLikes().size() + "");
                    } else {
                        holder.setText(com.eltadex.lewan.R.id.like_number_tv, "0");
                    }

                    ImageView pariseV = holder.getView(com.eltadex.lewan.R.id.like_iv);
                    if (isZan(s)) {
                        pariseV.setImageResource(com.eltadex.lewan.R.mipmap.like_t_img);
                    } else {
                        pariseV.setImageResource(com.eltadex.lewan.R.mipmap.like_f_img);
                    }

                }
            }
        };
        binding.recyclerview.setAdapter(commonAdapter);
    }

    private void toUrl(ViewHolder holder, String url) {
        // Each "/pic_output/" in the path becomes "/pic_input/" before loading; the placeholder is
        // also used as the error image.
        ImageView imageView = holder.getView(com.eltadex.lewan.R.id.pic_ic);
        Glide.with(getActivity())
                .load(url.replace("/pic_output/", "/pic_input/"))
                .placeholder(com.eltadex.lewan.R.mipmap.voom_none_img)
                .error(com.eltadex.lewan.R.mipmap.voom_none_img)
                .into(imageView);
    }

    /**
     * 是否点赞
     */
    private boolean isZan(AlbumBean circleBean) {
        // Compares the text form of each like's userId, such as 1024 becoming "1024", with the
        // current account. The first match returns true, and a null or empty list returns false.
        List<LikeBean> likeBeans = circleBean.getLikes();
        if (likeBeans != null && likeBeans.size() > 0) {
            for (int i = 0; i < likeBeans.size(); i++) {
                if ((likeBeans.get(i).getUserId() + "").equals(IMKitClient.account())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void getDateList() {
        // Request parameters are the page, a fixed size of 30 that the paging checks elsewhere
        // rely on, and `selectType`. `substationId` is added only when it is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageSize);
        map.put("size", 30);
        map.put("selectType", type);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().posts(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<AlbumBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<AlbumBean>> res) {
                        changeDate(res.data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        LogUtils.i("获取到的错误:" + errorCode + message);
                        // Rolling back means the next load-more asks for the same page again: if
                        // page 3 fails, `pageSize` goes back to 2 and the next load-more requests
                        // 3.
                        if (pageSize > 1) {//加载更多失败，页码退回
                            pageSize--;
                        }
                        // Both finish calls run because either a refresh or a load-more may be in
                        // progress.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        changeView();
                    }
                });
    }

    private void changeDate(ListBeanResult<AlbumBean> data) {
        if (data.getList() != null) {
            // Page 1 replaces the list. Later pages are appended through the adapter, and `titles`
            // is taken back from it so both point at the same data.
            if (pageSize == 1) {
                titles = data.getList();
                commonAdapter.setDates(titles);
            } else {
                commonAdapter.addDates(data.getList());
                titles = commonAdapter.getDates();
                LogUtils.i("滑动到哪个位置：" + (titles.size() - data.getList().size() - 1));
                // Scrolls to the last post of the previous page. With 30 new posts making 60 in
                // total, it goes to position 29.
                binding.recyclerview.scrollToPosition(titles.size() - data.getList().size() - 1);
            }
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null list or fewer than 30 posts ends paging. Exactly 30 leaves load-more on, even if
        // the server has nothing more.
        if (data.getList() == null || data.getList().size() < 30) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }


        changeView();
    }

    private void changeView() {
        // Switches the visibility of the empty layout and the refresh layout only when they are
        // not already in the requested state. Tapping the empty image calls `autoRefresh`, which
        // goes through the refresh listener set in `initRefreshLayout`.
        if (titles == null || titles.size() == 0) {
            if (binding.emtryLy.getVisibility() == View.GONE) {
                binding.emtryLy.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
            binding.emtryIv.setImageResource(com.eltadex.lewan.R.mipmap.pyq_nodate1);
            binding.emtryTv.setText(com.eltadex.lewan.R.string.zanwushuju_txt);
            binding.emtryIv.setOnClickListener(view -> {
                binding.refreshLayout.autoRefresh();
            });
        } else {
            if (binding.emtryLy.getVisibility() == View.VISIBLE) {
                binding.emtryLy.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    private void toLocation() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initLocation() {
    }

    @Override
    public void onDestroyView() {
        // Clearing, rather than unsubscribing, stops the handlers from reaching the old binding
        // while keeping the composite usable for the next `onViewCreated`.
        subscriptions.clear();
        super.onDestroyView();
    }
}
