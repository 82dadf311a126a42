/*
 * Lists the users who liked one post, read from the AlbumBean passed in through newInstance.
 * onViewCreated picks between the list and an empty layout, then sets up the adapter and
 * pull-to-refresh. A refresh rereads the likes of the bean the fragment already holds; no network
 * request is made here. Each row shows the user's nickname and avatar and toggles a marker by
 * asking the IM friend service whether that user is a friend.
 */
package com.eltadex.lewan.voom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentLikeBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.LikeBean;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LikeFragment extends BaseFragment {
    private FragmentLikeBinding binding;
    LinearLayoutManager linearLayoutManager;
    int type;
    AlbumBean albumBean;
    private ArrayList<LikeBean> titles = new ArrayList<>();
    CommonAdapter commonAdapter;

    /**
     * Arguments travel in a Bundle under "type" and "bean", so onCreateView can read them after
     * recreation.
     */
    public static LikeFragment newInstance(int type, AlbumBean albumBean) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putSerializable("bean", albumBean);
        LikeFragment moneyFragment = new LikeFragment();
        moneyFragment.setArguments(b);
        return moneyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.d("LAILIAOLIAO", "CircleFragment:onCreateView");
        binding = FragmentLikeBinding.inflate(inflater);
        type = getArguments().getInt("type");
        albumBean = (AlbumBean) getArguments().getSerializable("bean");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no likes the adapter still gets an empty list, so initList always has a list to
        // bind.
        if (albumBean.getLikes() != null && albumBean.getLikes().size() > 0) {
            // The cast needs getLikes to return an ArrayList at runtime.
            titles = (ArrayList<LikeBean>) albumBean.getLikes();
            LogUtils.i("评论多少条：" + titles.size());
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nodianzanLy.setVisibility(View.GONE);
        } else {
            titles = new ArrayList<>();
            binding.refreshLayout.setVisibility(View.GONE);
            binding.nodianzanLy.setVisibility(View.VISIBLE);
        }
        initList();
        initRefreshLayout();

        binding.nodianzanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initRefreshLayout() {

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reads from albumBean, which this fragment never replaces, so a refresh shows the
                // likes the bean held when it was passed in. The refresh and load-more states are
                // both finished at once.
                titles = (ArrayList<LikeBean>) albumBean.getLikes();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (albumBean.getLikes() != null && albumBean.getLikes().size() > 0) {
                    titles = (ArrayList<LikeBean>) albumBean.getLikes();
                    LogUtils.i("评论多少条：" + titles.size());
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.nodianzanLy.setVisibility(View.GONE);
                    // Only a non-empty result is handed to the adapter; the empty branch just
                    // hides the list.
                    commonAdapter.setDates(titles);
                } else {
                    titles = new ArrayList<>();
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.nodianzanLy.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initList() {
        // Failed avatar loads fall back to the default head image, and decoded resources are
        // cached on disk.
        RequestOptions myOptions = new RequestOptions().error(R.mipmap.default_head_img).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<LikeBean>(getContext(),
                R.layout.item_like_list, titles) {


            @Override
            public void convert(ViewHolder holder, LikeBean dates, int position) {

                holder.setText(R.id.title_tv, dates.getUserNickname());

                CircleImageView logo_iv = (CircleImageView) holder.getView(R.id.logo_iv);

                if (!TextUtils.isEmpty(dates.getUserAvatar())) {
                    // Values starting with "http" load directly; any other value is formatted into
                    // the configured avatar URL template.
                    if (dates.getUserAvatar().startsWith("http")) {
                        Glide.with(getActivity()).load(dates.getUserAvatar()).apply(myOptions).into(logo_iv);
                    } else {
                        LogUtils.i("头像地址：" + String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, dates.getUserAvatar()));
                        Glide.with(getActivity()).load(String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, dates.getUserAvatar())).apply(myOptions).into(logo_iv);
                    }
                }
                // The user id is turned into a string account for the friend lookup. The marker is
                // set in both branches because row views are recycled.
                if(NIMClient.getService(FriendService.class).isMyFriend(""+dates.getUserId())) {
                    holder.getView(R.id.zuozhe_iv1).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.zuozhe_iv1).setVisibility(View.GONE);
                }
            }
        };

        binding.recyclerview.setAdapter(commonAdapter);
    }




    @Override
    public void onResume() {
        super.onResume();
    }
}
