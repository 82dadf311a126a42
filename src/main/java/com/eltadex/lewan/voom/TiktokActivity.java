package com.eltadex.lewan.voom;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTiktokBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.voom.comm.CusVideoView;
import com.eltadex.lewan.voom.comm.OnViewPagerListener;
import com.eltadex.lewan.voom.comm.TiktokAdapter;
import com.eltadex.lewan.voom.comm.ViewPagerLayoutManager;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 动态全屏浏览（从动态列表进入，extra index 起始位置、type 列表类型 0/1/2），上下滑动翻页；
 * 数据即对应动态列表（CircleFragment / CircleFragment1 / CircleFragment2）的 titles，列表加载更多后这里随之增加。
 * 返回时带回当前位置 index。
 */
public class TiktokActivity extends BaseActivity implements TiktokAdapter.OnToActionListener, TiktokActionHelper.Callback {
    private ActivityTiktokBinding binding;
    private ViewPagerLayoutManager mLayoutManager;
    private TiktokAdapter mAdapter;
    private TiktokActionHelper actionHelper;
    private int type;
    private int nowPosition;
    private int knownCount;
    private Timer mTimer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean hasOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        binding = ActivityTiktokBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type", 0);
        nowPosition = getIntent().getIntExtra("index", 0);
        actionHelper = new TiktokActionHelper(this, this);
        binding.firstTv.setVisibility(DataUtils.get(this, "fist_tiktok", true) ? View.VISIBLE : View.GONE);
        binding.backIv.setOnClickListener(v -> onBackPressed());
        initList();
    }

    private void initList() {
        mLayoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL, false);
        mAdapter = new TiktokAdapter(this, this, type);
        binding.mRecycler.setLayoutManager(mLayoutManager);
        binding.mRecycler.setAdapter(mAdapter);
        knownCount = mAdapter.getItemCount();
        if (nowPosition > 0 && nowPosition < knownCount) {
            binding.mRecycler.scrollToPosition(nowPosition);
        }
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                playVideo();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                releaseVideo(isNext ? 0 : 1);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (position != nowPosition) {
                    DataUtils.set(TiktokActivity.this, "fist_tiktok", false);
                    binding.firstTv.setVisibility(View.GONE);
                }
                nowPosition = position;
                playVideo();
                checkMore();
                if (isBottom) {
                    //接近末尾时列表会加载下一页，稍后再看一次
                    handler.postDelayed(TiktokActivity.this::checkMore, 1500);
                }
            }
        });
    }

    /** 动态列表加载了更多时追加到这里 */
    private void checkMore() {
        int count = mAdapter.getItemCount();
        if (count > knownCount) {
            mAdapter.notifyItemRangeInserted(knownCount, count - knownCount);
        } else if (count < knownCount) {
            mAdapter.notifyDataSetChanged();
        }
        knownCount = count;
    }

    private void playVideo() {
        View itemView = binding.mRecycler.getChildAt(0);
        if (itemView == null) {
            return;
        }
        CusVideoView mVideoView = itemView.findViewById(R.id.mVideoView);
        ImageView mPlay = itemView.findViewById(R.id.mPlay);
        ImageView mThumb = itemView.findViewById(R.id.mThumb);
        SeekBar progressBar = itemView.findViewById(R.id.progress);
        if (mVideoView == null || mVideoView.getVisibility() != View.VISIBLE) {
            return;
        }
        mVideoView.start();
        mVideoView.setOnInfoListener((MediaPlayer mp, int what, int extra) -> {
            mp.setLooping(true);
            progressBar.setMax(mp.getDuration());
            progressBar.setProgress(mp.getCurrentPosition());
            cancelTimer();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        progressBar.setProgress(mp.getCurrentPosition());
                    } catch (IllegalStateException ignored) {
                    }
                }
            }, 0, 30);
            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
            mThumb.animate().alpha(0).setDuration(200).start();
            return false;
        });
        mPlay.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mPlay.animate().alpha(1f).start();
                mVideoView.pause();
            } else {
                mPlay.animate().alpha(0f).start();
                mVideoView.start();
            }
        });
    }

    private void releaseVideo(int index) {
        View itemView = binding.mRecycler.getChildAt(index);
        if (itemView == null) {
            return;
        }
        CusVideoView mVideoView = itemView.findViewById(R.id.mVideoView);
        ImageView mPlay = itemView.findViewById(R.id.mPlay);
        cancelTimer();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        if (mPlay != null) {
            mPlay.animate().alpha(0f).start();
        }
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void toUserHead(int position, AlbumBean bean) {
        actionHelper.toUserHead(bean);
    }

    @Override
    public void toLike(int position, AlbumBean bean) {
        actionHelper.toLike(bean);
    }

    @Override
    public void toComment(int position, AlbumBean bean) {
        actionHelper.toComment(bean);
    }

    @Override
    public void toShare(int position, AlbumBean bean) {
        actionHelper.toShare(bean);
    }

    @Override
    public void toMoreAction(int position, AlbumBean bean) {
        actionHelper.toMoreAction(bean, position);
    }

    @Override
    public void onDeleted(AlbumBean albumBean, int position) {
        //动态列表已经移除了这条
        knownCount = mAdapter.getItemCount();
        if (knownCount == 0) {
            finish();
            return;
        }
        mAdapter.notifyItemRemoved(position);
        if (nowPosition >= knownCount) {
            nowPosition = knownCount - 1;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("index", nowPosition);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasOut) {
            hasOut = false;
            playVideo();
        }
    }

    @Override
    protected void onPause() {
        hasOut = true;
        View itemView = binding.mRecycler.getChildAt(0);
        if (itemView != null) {
            CusVideoView mVideoView = itemView.findViewById(R.id.mVideoView);
            if (mVideoView != null && mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        cancelTimer();
        actionHelper.release();
        if (mAdapter != null) {
            mAdapter.dimessRxBus();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
