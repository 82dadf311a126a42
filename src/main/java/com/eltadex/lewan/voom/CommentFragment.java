/*
 * Shows the comments of one post, taken from a serialized AlbumBean argument, and lets the user
 * send, reply to, copy and delete comments. newInstance packs the post into arguments and
 * onCreateView unpacks them. onViewCreated then picks between the list and the empty layout before
 * wiring the adapter and pull-to-refresh. Every successful send or delete calls getInfo, which
 * re-fetches the whole post, broadcasts it and its counts over RxBus, and swaps the adapter's
 * data. Reply state lives in replyCommentId, which a row's reply button or the long-press panel
 * sets and only a successful send clears.
 */
package com.eltadex.lewan.voom;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.eltadex.lewan.databinding.FragmentCommentBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.CommentBean;
import com.eltadex.lewan.model.RxCommLikeBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.KeyboardUtil;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommentFragment extends BaseFragment {
    private FragmentCommentBinding binding;
    LinearLayoutManager linearLayoutManager;
    int type;
    AlbumBean albumBean;
    /**
     * Holds the list the post bean returned, not a copy; getNickName and getCommentUserId search
     * it to label replies.
     */
    private ArrayList<CommentBean> titles = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Comment id of the comment being replied to; null means a top-level comment is sent.
     */
    String replyCommentId = null;
    /**
     * Guard flag, so a second send is ignored while a postComment request is still running.
     */
    boolean isComment = false;

    /**
     * Arguments are stored in a Bundle so the system can recreate the fragment with the same post;
     * "type" and "bean" are the keys read back in onCreateView.
     */
    public static CommentFragment newInstance(int type, AlbumBean albumBean) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putSerializable("bean", albumBean);
        CommentFragment moneyFragment = new CommentFragment();
        moneyFragment.setArguments(b);
        return moneyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.d("LAILIAOLIAO", "CircleFragment:onCreateView");
        binding = FragmentCommentBinding.inflate(inflater);
        type = getArguments().getInt("type");
        // getArguments is assumed non-null here, so the fragment must be created through
        // newInstance.
        albumBean = (AlbumBean) getArguments().getSerializable("bean");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i("数据是啥：" + GsonUtils.beanToJSONString(albumBean));
        // With a null or empty comment list the adapter still gets a fresh empty list, so later
        // setDates calls have an adapter to update.
        if (albumBean.getComments() != null && albumBean.getComments().size() > 0) {
            // The cast needs getComments to return an ArrayList at runtime; any other List type
            // throws ClassCastException.
            titles = (ArrayList<CommentBean>) albumBean.getComments();
            LogUtils.i("评论多少条：" + titles.size());
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nodianzanLy.setVisibility(View.GONE);
        } else {
            titles = new ArrayList<>();
            binding.refreshLayout.setVisibility(View.GONE);
            binding.nodianzanLy.setVisibility(View.VISIBLE);
        }
        // initList must run before initRefreshLayout and before any getInfo call, because
        // getInfo's success path uses commonAdapter.
        initList();
        initRefreshLayout();
        binding.commentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action with non-blank text submits. Returning false lets the
                // editor keep its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(binding.commentEt.getText().toString().trim())) {
                    toComment(binding.commentEt.getText().toString().trim());
                }
                return false;
            }
        });
        binding.nodianzanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state image reloads the post from the server.
                getInfo();
            }
        });
    }





    /**
     * Builds the request body first, then returns early if a send is pending, so only one request
     * is in flight. substationId is added only when the config value is non-empty.
     */
    private void toComment(String comment) {
        Map<String, Object> body = new HashMap<>();
        body.put("postId", albumBean.getPostId());
        body.put("text", comment);
        if (replyCommentId != null) {
            body.put("replyCommentId", replyCommentId);
        }
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            body.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        if(isComment){
            return;
        }
        isComment=true;
        Api.getInstance().postComment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result feedbackResp) {
                // Clearing the flag, text, hint and replyCommentId puts the input back into
                // top-level comment mode before the reload.
                isComment=false;
                binding.commentEt.setText("");
                binding.commentEt.setHint(getString(R.string.say_somthing_txt));
                replyCommentId=null;
                getInfo();
                // Makes the list visible at once; getInfo sets visibility again when its response
                // arrives.
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.nodianzanLy.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the flag is reset, so the typed text and reply target stay and
                // the user can resend.
                isComment=false;
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * Nothing is removed locally; the list changes only through getInfo after the server confirms
     * the delete.
     */
    private void deleteComment(CommentBean commentBean) {
        Api.getInstance().postCommentDelete(commentBean.getCommentId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result feedbackResp) {
                getInfo();
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * Reloads the post by id and replaces albumBean, so the author check in the row binder uses
     * the new data. It posts the bean and an RxCommLikeBean on RxBus, carrying the post id and the
     * comment and like counts (0 when a list is null). Both callbacks end the refresh animation;
     * the error path marks it as failed.
     */
    private void getInfo() {
        Api.getInstance().postsInfo(albumBean.getPostId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<AlbumBean>>() {
            @Override
            public void onSuccess(Result<AlbumBean> feedbackResp) {
                albumBean=feedbackResp.data;
                RxBus.getInstance().post(albumBean);
                RxCommLikeBean rxCommLikeBean=new RxCommLikeBean(albumBean.getPostId(),feedbackResp.data.getComments() == null ? 0 : feedbackResp.data.getComments().size(),feedbackResp.data.getLikes() == null ? 0 : feedbackResp.data.getLikes().size());
                RxBus.getInstance().post(rxCommLikeBean);
                binding.refreshLayout.finishRefresh();
                if (albumBean.getComments() != null && albumBean.getComments().size() > 0) {
                    titles = (ArrayList<CommentBean>) albumBean.getComments();
                    LogUtils.i("评论多少条：" + titles.size());
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.nodianzanLy.setVisibility(View.GONE);
                    // Only the non-empty branch hands new data to the adapter; the empty branch
                    // just hides the list.
                    commonAdapter.setDates(titles);
                } else {
                    titles = new ArrayList<>();
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.nodianzanLy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                binding.refreshLayout.finishRefresh(false);
                ToastX.showShortToast(msg);
            }
        });
    }


    private void initRefreshLayout() {

        // Pull-to-refresh always does a full reload from the server.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo();
            }
        });
    }

    private void initList() {
        // Avatar loads fall back to the default head image on error and cache the decoded resource
        // on disk.
        RequestOptions myOptions = new RequestOptions().error(R.mipmap.default_head_img).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter receives the current titles reference; later data changes go through
        // setDates.
        commonAdapter = new CommonAdapter<CommentBean>(getContext(),
                R.layout.item_comment_list, titles) {


            @Override
            public void convert(ViewHolder holder, CommentBean dates, int position) {

                holder.setText(R.id.title_tv, dates.getUserNickname());
                holder.setText(R.id.des_tv, dates.getText());
                holder.setText(R.id.time_tv, dates.getCreateTime());
                // All optional markers are reset to GONE first because row views are recycled, and
                // a view left visible by an earlier row would otherwise show on this one.
                holder.getView(R.id.title_tv1).setVisibility(View.GONE);
                holder.getView(R.id.huifu_tv).setVisibility(View.GONE);
                holder.getView(R.id.zuozhe_iv1).setVisibility(View.GONE);
                holder.getView(R.id.zuozhe_iv2).setVisibility(View.GONE);
                CircleImageView logo_iv = (CircleImageView) holder.getView(R.id.logo_iv);
                // Marks comments written by the post's author.
                if (dates.getUserId().equals(albumBean.getUserId())) {
                    holder.getView(R.id.zuozhe_iv1).setVisibility(View.VISIBLE);
                }
                // A reply row shows the replied-to user's nickname, found by searching titles for
                // the matching comment id. If that comment is not in the list, getNickName returns
                // "" and the label stays empty with its companion view hidden.
                if (dates.getReplyCommentId() != null) {
                    holder.getView(R.id.title_tv1).setVisibility(View.VISIBLE);
                    String nickName = getNickName(dates.getReplyCommentId());
                    if (TextUtils.isEmpty(nickName)) {
                        holder.setText(R.id.title_tv1, "");
                        holder.getView(R.id.huifu_tv).setVisibility(View.GONE);
                    } else {
                        holder.setText(R.id.title_tv1, nickName);
                        holder.getView(R.id.huifu_tv).setVisibility(View.VISIBLE);
                        // getCommentUserId returns 0 when nothing matches. It is reached only
                        // after getNickName found a match with the same comparison, so a match
                        // exists here.
                        if (getCommentUserId(dates.getReplyCommentId()).equals(albumBean.getUserId())) {
                            holder.getView(R.id.zuozhe_iv2).setVisibility(View.VISIBLE);
                        }
                    }
                }
                //回复
                holder.getView(R.id.rep_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.commentEt.setHint(getString(R.string.huifu_txt) + " " + dates.getUserNickname());
                        // The reply targets the clicked row's comment id, and the hint names that
                        // row's user.
                        replyCommentId = dates.getCommentId();
                        binding.commentEt.setFocusable(true);
                        binding.commentEt.setFocusableInTouchMode(true);
                        binding.commentEt.requestFocus();
                        // The keyboard is shown 200 ms after the focus request, posted on the
                        // handler rather than called at once.
                        handler.postDelayed(() -> KeyboardUtil.showSoftInput(getActivity()), 200);
                    }
                });
                holder.getView(R.id.big_bg).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showBottomAction(dates);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });

                if (!TextUtils.isEmpty(dates.getUserAvatar())) {
                    // Values starting with "http" are used as full URLs. Any other value is a key
                    // formatted into the configured avatar URL template.
                    if (dates.getUserAvatar().startsWith("http")) {
                        Glide.with(getActivity()).load(dates.getUserAvatar()).apply(myOptions).into(logo_iv);
                    } else {
                        LogUtils.i("头像地址：" + String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, dates.getUserAvatar()));
                        Glide.with(getActivity()).load(String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, dates.getUserAvatar())).apply(myOptions).into(logo_iv);
                    }
                }
            }
        };

        binding.recyclerview.setAdapter(commonAdapter);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; used only to delay showing
     * the keyboard.
     */
    Handler handler = new Handler();

    /**
     * Swaps the input row for an action panel about one comment. Delete shows only when the
     * current IM account matches the post's author or the comment's author, with ids compared as
     * strings. Each action button restores the input row and hides the panel. The listeners are
     * re-set on every call, so they act on the latest long-pressed comment.
     */
    private void showBottomAction(CommentBean commentBean) {
        binding.huifuRy.setVisibility(View.GONE);
        binding.floatLy.setVisibility(View.VISIBLE);
        binding.actionTv.setText(commentBean.getText());
        if (("" + albumBean.getUserId()).equals(IMKitClient.account()) || ("" + commentBean.getUserId()).equals(IMKitClient.account())) {
            binding.deleteTv.setVisibility(View.VISIBLE);
        } else {
            binding.deleteTv.setVisibility(View.GONE);
        }
        binding.huifudTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.huifuRy.setVisibility(View.VISIBLE);
                binding.floatLy.setVisibility(View.GONE);
                binding.commentEt.setHint(getString(R.string.huifu_txt) + " " + commentBean.getUserNickname());
                replyCommentId = commentBean.getCommentId();
                binding.commentEt.setFocusable(true);
                binding.commentEt.setFocusableInTouchMode(true);
                binding.commentEt.requestFocus();
                handler.postDelayed(() -> KeyboardUtil.showSoftInput(getActivity()), 200);
            }
        });
        binding.copyTv.setOnClickListener(v -> {
            binding.huifuRy.setVisibility(View.VISIBLE);
            binding.floatLy.setVisibility(View.GONE);
            DataUtils.copy(commentBean.getText(), getActivity());
            ToastX.showShortToast(R.string.fuzhichenggong_txt);
        });
        binding.deleteTv.setOnClickListener(v -> {
            binding.huifuRy.setVisibility(View.VISIBLE);
            binding.floatLy.setVisibility(View.GONE);
            deleteComment(commentBean);
        });
        binding.cancelTv.setOnClickListener(v -> {
            binding.huifuRy.setVisibility(View.VISIBLE);
            binding.floatLy.setVisibility(View.GONE);
        });
    }

    /**
     * Linear search of titles for a comment whose id string equals commentId; returns "" when
     * titles is null or nothing matches. For a commentId of 42 it compares "42" against each
     * getCommentId value.
     */
    private String getNickName(Long commentId) {
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                if (("" + commentId).equals(titles.get(i).getCommentId())) {
                    return titles.get(i).getUserNickname();
                }
            }
        }
        return "";
    }

    /**
     * Same search as getNickName, but returns the matching comment's user id, or 0 if no comment
     * matches.
     */
    private Integer getCommentUserId(Long commentId) {
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                if (("" + commentId).equals(titles.get(i).getCommentId())) {
                    return titles.get(i).getUserId();
                }
            }
        }
        return 0;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
