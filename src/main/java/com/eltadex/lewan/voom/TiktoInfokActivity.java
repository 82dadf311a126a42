package com.eltadex.lewan.voom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTiktokinfoBinding;
import com.eltadex.lewan.databinding.ItemTiktokLayoutBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 单条动态全屏页（聊天里的动态分享卡片进入，extra bean = AlbumBean）
 */
public class TiktoInfokActivity extends BaseActivity implements TiktokActionHelper.Callback {
    private ActivityTiktokinfoBinding binding;
    private ItemTiktokLayoutBinding item;
    private AlbumBean albumBean;
    private TiktokActionHelper actionHelper;
    private Subscription subscription;
    private Timer mTimer;
    private boolean mediaShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        binding = ActivityTiktokinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        item = binding.tiktok;
        albumBean = (AlbumBean) getIntent().getSerializableExtra("bean");
        if (albumBean == null) {
            finish();
            return;
        }
        actionHelper = new TiktokActionHelper(this, this);
        binding.backIv.setOnClickListener(v -> finish());
        item.daodileTxt.setVisibility(View.GONE);
        item.itemHeadCiv.setOnClickListener(v -> actionHelper.toUserHead(albumBean));
        item.itemLikeTv.setOnClickListener(v -> actionHelper.toLike(albumBean));
        item.itemCommentTv.setOnClickListener(v -> actionHelper.toComment(albumBean));
        item.itemShareTv.setOnClickListener(v -> actionHelper.toShare(albumBean));
        item.itemMoreTv.setOnClickListener(v -> actionHelper.toMoreAction(albumBean, 0));
        item.mTitle2.setOnClickListener(v -> {
            if (item.mTitle2.getText().toString().equals(getString(R.string.full_text_txt))) {
                item.mTitle1.setMaxLines(100);
                item.mTitle2.setText(R.string.shouqi_txt);
            } else {
                item.mTitle1.setMaxLines(2);
                item.mTitle2.setText(R.string.full_text_txt);
            }
        });
        show();
        //点赞、评论后刷新
        subscription = RxBus.getInstance().toObservable(AlbumBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getIsDelete() == 0 && bean.getPostId() != null && bean.getPostId().equals(albumBean.getPostId())) {
                        albumBean = bean;
                        show();
                    }
                });
        actionHelper.refreshPost(albumBean);
    }

    private static String fullUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path.startsWith("http") ? path.replace("/pic_output/", "/pic_input/") : IMUIKitConfig.OSS_URL + path;
    }

    private void show() {
        if (!TextUtils.isEmpty(albumBean.getPositionName())) {
            item.locTv.setText(albumBean.getPositionName());
            item.locTv.setVisibility(View.VISIBLE);
        } else {
            item.locTv.setVisibility(View.GONE);
        }
        String nickname = albumBean.getUserNickname();
        FriendInfo friend = ContactRepo.getFriend(String.valueOf(albumBean.getUserId()));
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            nickname = friend.getAlias();
        }
        item.mTitle.setText("@" + nickname);
        item.mTitle1.setText(albumBean.getText());
        item.mTitle1.post(() -> {
            if (item.mTitle1.getLineCount() > 2) {
                item.mTitle2.setVisibility(View.VISIBLE);
                if (item.mTitle2.getText().toString().equals(getString(R.string.full_text_txt))) {
                    item.mTitle1.setMaxLines(2);
                }
            } else {
                item.mTitle2.setVisibility(View.GONE);
            }
        });
        if (albumBean.getLikes() == null || albumBean.getLikes().isEmpty()) {
            item.itemLikeTv.setText(R.string.dianzan_txt);
        } else {
            item.itemLikeTv.setText(String.valueOf(albumBean.getLikes().size()));
        }
        Drawable drawable = getResources().getDrawable(TiktokActionHelper.isZan(albumBean) ? R.mipmap.heart_icon_t : R.mipmap.heart_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        item.itemLikeTv.setCompoundDrawables(null, drawable, null, null);
        if (albumBean.getComments() == null || albumBean.getComments().isEmpty()) {
            item.itemCommentTv.setText(R.string.pinglun_txt11);
        } else {
            item.itemCommentTv.setText(String.valueOf(albumBean.getComments().size()));
        }
        String avatar = albumBean.getUserAvatar();
        if (TextUtils.isEmpty(avatar)) {
            item.itemHeadCiv.setImageResource(R.mipmap.default_head_img);
        } else {
            Glide.with(item.itemHeadCiv).load(avatar.startsWith("http") ? avatar : IMUIKitConfig.OSS_URL + avatar)
                    .placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).into(item.itemHeadCiv);
        }
        if (!mediaShown) {
            mediaShown = true;
            showMedia();
        }
    }

    private void showMedia() {
        Integer type = albumBean.getType();
        if (type != null && type == 2 && !TextUtils.isEmpty(albumBean.getVideo())) {
            item.progress.setVisibility(View.VISIBLE);
            item.mThumb.setVisibility(View.VISIBLE);
            item.mVideoView.setVisibility(View.VISIBLE);
            item.showPicRy.setVisibility(View.GONE);
            String url = albumBean.getVideo().startsWith("http") ? albumBean.getVideo() : IMUIKitConfig.OSS_URL + albumBean.getVideo();
            Glide.with(this).load(url + "?vframe/jpg/offset/1").into(item.mThumb);
            item.mVideoView.setVideoURI(Uri.parse(url));
            item.mVideoView.setOnInfoListener((MediaPlayer mp, int what, int extra) -> {
                mp.setLooping(true);
                item.progress.setMax(mp.getDuration());
                cancelTimer();
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            item.progress.setProgress(mp.getCurrentPosition());
                        } catch (IllegalStateException ignored) {
                        }
                    }
                }, 0, 30);
                item.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        mp.seekTo(seekBar.getProgress());
                    }
                });
                item.mThumb.animate().alpha(0).setDuration(200).start();
                return false;
            });
            item.mPlay.setOnClickListener(v -> {
                if (item.mVideoView.isPlaying()) {
                    item.mPlay.animate().alpha(1f).start();
                    item.mVideoView.pause();
                } else {
                    item.mPlay.animate().alpha(0f).start();
                    item.mVideoView.start();
                }
            });
            item.mVideoView.start();
        } else {
            item.progress.setVisibility(View.GONE);
            item.mThumb.setVisibility(View.GONE);
            item.mVideoView.setVisibility(View.GONE);
            item.showPicRy.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            for (String path : new String[]{albumBean.getPicture1(), albumBean.getPicture2(), albumBean.getPicture3(),
                    albumBean.getPicture4(), albumBean.getPicture5(), albumBean.getPicture6(), albumBean.getPicture7(),
                    albumBean.getPicture8(), albumBean.getPicture9()}) {
                String url = fullUrl(path);
                if (url != null) {
                    urls.add(url);
                }
            }
            List<Fragment> fragments = new ArrayList<>();
            for (String url : urls) {
                fragments.add(CirclePicFragment.newInstance(url));
            }
            item.viewPager.setAdapter(new TiktokActionHelper.PageAdapter(this, fragments));
            new TabLayoutMediator(item.tablayout, item.viewPager, (tab, position) -> tab.setText("")).attach();
            item.tablayout.setVisibility(fragments.size() < 2 ? View.GONE : View.VISIBLE);
        }
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDeleted(AlbumBean albumBean, int position) {
        finish();
    }

    @Override
    protected void onPause() {
        if (item != null && item.mVideoView.isPlaying()) {
            item.mVideoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (actionHelper != null) {
            actionHelper.release();
        }
        if (item != null) {
            item.mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
