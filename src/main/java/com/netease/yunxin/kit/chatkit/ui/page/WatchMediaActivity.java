/*
 * Shows chat image and video messages in a horizontally paged viewer and saves the current one to
 * shared storage. The list and start index come from the launching Intent; the page index is kept
 * up to date by a scroll listener, and saveMedia reads it to pick a message. saveMedia stores the
 * path and media kind in fields before it may ask for storage permission, so the permission
 * callback can later call savePath with the same values. Closing is by button or by an upward
 * drag.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.highavailable.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityWatchMediaBinding;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.WatchMediaAdapter;
import com.netease.yunxin.kit.chatkit.ui.view.OnViewPagerListener;
import com.netease.yunxin.kit.chatkit.ui.view.ViewPagerLayoutManager;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.common.utils.storage.ExternalStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WatchMediaActivity extends BaseActivity {
  private static final String TAG = "WatchMediaActivity";

  /**
   * Intent extra keys shared by launch and initData; the list travels as a Serializable ArrayList.
   */
  public static final String EXT_MESSAGE_LIST_KEY = "EXT_MESSAGE_LIST_KEY";
  public static final String EXT_FIRST_DISPLAY_INDEX_KEY = "EXT_FIRST_DISPLAY_INDEX_KEY";

  ActivityWatchMediaBinding binding;

  private List<IMMessage> messages;
  /**
   * Index of the page currently shown: first the launch index, then updated whenever scrolling
   * settles, and read by saveMedia.
   */
  private int firstDisplayImageIndex = 0;

  private WatchMediaAdapter mAdapter;
  private ViewPagerLayoutManager mLayoutManager;

  /**
   * Registered in onCreate, since the Activity Result API needs registration before the activity
   * is started.
   */
  protected ActivityResultLauncher<String[]> permissionLauncher;
  /**
   * Path of the media picked by the last saveMedia call, kept so the permission callback can save
   * it after the user grants access.
   */
  private String path;

  /**
   * Raw screen coordinates of the last ACTION_DOWN, used to measure a drag in the touch listener.
   */
  int x = 0, y = 0;

  // save
  private boolean isImageType = true;

  /**
   * Puts the message list and the index of the first page to show into the Intent that starts this
   * screen.
   */
  public static void launch(Context context, ArrayList<IMMessage> messages, int currentItem) {
    Intent starter = new Intent(context, WatchMediaActivity.class);
    starter.putExtra(EXT_MESSAGE_LIST_KEY, messages);
    starter.putExtra(EXT_FIRST_DISPLAY_INDEX_KEY, currentItem);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityWatchMediaBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // initData must run before initView, because the adapter and the first scroll position use the
    // list and index it reads.
    initData(getIntent());
    initView();
    permissionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
              if (result == null) return;
              // Each requested permission is handled on its own; only a granted
              // WRITE_EXTERNAL_STORAGE starts the save that was waiting.
              Set<Map.Entry<String, Boolean>> sets = result.entrySet();
              for (Map.Entry<String, Boolean> entry : sets) {
                String per = entry.getKey().toString();
                boolean flag = entry.getValue();
                if (flag) {
                  if (TextUtils.equals(per, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    savePath(path);
                  }
                } else {
                  // Before API 23 there is no runtime rationale check, so a denial gives no toast;
                  // from 23 on, a denial that can still be asked again gets one message and a
                  // permanent denial gets the other.
                  if (Build.VERSION.SDK_INT >= 23) {
                    boolean shouldShow = shouldShowRequestPermissionRationale(per);
                    if (shouldShow) {
                      ToastX.showShortToast(getString(R.string.permission_deny_tips));
                    } else {
                      ToastX.showShortToast(getString(R.string.permission_storage));
                    }
                  }
                }
              }
            });
  }

  public void initView() {

    mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
    mAdapter = new WatchMediaAdapter(this, messages);
    binding.recyclerMedia.setLayoutManager(mLayoutManager);
    binding.recyclerMedia.setAdapter(mAdapter);
    // Opens the pager on the launch index; for example, index 2 in a list of 5 shows the third
    // message first.
    binding.recyclerMedia.scrollToPosition(firstDisplayImageIndex);

    mLayoutManager.setOnViewPagerListener(
        new OnViewPagerListener() {
          @Override
          public void onPageRelease(boolean isNext, int position) {
            // 页面释放销毁第一个播放器
            View itemView = mLayoutManager.findViewByPosition(position);
            if (itemView != null) {
              SimpleVideoPlayer simpleVideoPlayer =
                  itemView.findViewById(R.id.media_container);
              simpleVideoPlayer.recycler();
            }
          }

          @Override
          public void onInitComplete() {}

          @Override
          public void onPageSelected(int position, boolean isBottom) {}
        });

    binding.recyclerMedia.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          // 滑动状态发生变化只调用
          @Override
          public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a settled scroll updates the index, so during a swipe saveMedia still sees the
            // last settled page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              firstDisplayImageIndex = mLayoutManager.findFirstVisibleItemPosition();
              LogUtils.d("VideoPlayer", "position===" + firstDisplayImageIndex);
            }
          }

          // 滑动了就一直调用，滑动状态就一直回调这方法
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
          }
        });

    binding.mediaDownload.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            saveMedia();
          }
        });
    binding.mediaClose.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            finish();
          }
        });
    binding.recyclerMedia.addOnItemTouchListener(
        new RecyclerView.OnItemTouchListener() {
          @Override
          public boolean onInterceptTouchEvent(
              @NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
            // Returning false below lets the RecyclerView keep handling the drag as normal paging
            // while this code only watches it.
            final int action = e.getAction();
            switch (action) {
              case MotionEvent.ACTION_DOWN:
                x = (int) e.getRawX();
                y = (int) e.getRawY();
                break;
              case MotionEvent.ACTION_MOVE:
                int moveX = (int) e.getRawX();
                int moveY = (int) e.getRawY();
                int offsetX = moveX - x;
                int offsetY = moveY - y;
                LogUtils.i("移动1", "移动1：" + offsetY);
                // 上滑
                if (offsetY < -400) {
                  finish();
                  overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_top);
                }
                break;
            }
            return false;
          }

          @Override
          public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {}

          @Override
          public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
  }

  public void initData(Intent intent) {
    if (intent == null) return;
    messages = (List<IMMessage>) intent.getSerializableExtra(EXT_MESSAGE_LIST_KEY);
    // Without the index extra, the last message is shown first; for example, a list of 5 opens at
    // index 4.
    firstDisplayImageIndex = intent.getIntExtra(EXT_FIRST_DISPLAY_INDEX_KEY, messages.size() - 1);

    ALog.d(
        "ChatKit-UI",
        TAG,
        "initData message size: "
            + messages.size()
            + " firstIndex:"
            + firstDisplayImageIndex);
  }

  /**
   * Copies the file at the given path into shared picture or video storage, depending on
   * isImageType, and reports the outcome with a toast that matches the media kind.
   */
  public void savePath(String path) {
    boolean result = false;
    if (isImageType) {
      result = ExternalStorage.savePictureFile(new File(path));
    } else {
      result = ExternalStorage.saveVideoFile(new File(path));
    }

    if (result) {
      ToastX.showShortToast(
          isImageType ? R.string.chat_message_image_save : R.string.chat_message_video_save);
    } else {
      ToastX.showShortToast(
          isImageType
              ? R.string.chat_message_image_save_fail
              : R.string.chat_message_video_save_fail);
    }
  }

  public void saveMedia() {
    ALog.d(
        "ChatKit-UI", TAG, "save image -->> currentItem:" + firstDisplayImageIndex);

    // An index outside the list, such as -1 from findFirstVisibleItemPosition when nothing is
    // visible, makes the save a no-op.
    if (firstDisplayImageIndex < 0 || firstDisplayImageIndex >= messages.size()) {
      return;
    }

    IMMessage message = messages.get(firstDisplayImageIndex);
    // Any attachment that is not an image is read as a video. An empty local path means the file
    // is not downloaded yet, so there is nothing to save.
    if (message.getAttachment() instanceof ImageAttachment) {
      path = ((ImageAttachment) message.getAttachment()).getPath();
      if (TextUtils.isEmpty(path)) {
        ALog.e(TAG, "save image -->> path is null");
        return;
      }
      isImageType = true;
      ALog.d(TAG, "save path:" + path);
    } else {
      path = ((VideoAttachment) message.getAttachment()).getPath();
      if (TextUtils.isEmpty(path)) {
        return;
      }
      isImageType = false;
      ALog.d(TAG, "save path:" + path);
    }

    // On API 33 and later the file is saved with no storage permission check; below that, it is
    // saved at once if WRITE_EXTERNAL_STORAGE is held, and otherwise the permission is requested
    // and the launcher callback finishes the save.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      savePath(path);
    } else if (PermissionUtils.hasPermissions(
        this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      savePath(path);
    } else {
      requestSavePermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
  }

  private void requestSavePermission(String permission) {
    permissionLauncher.launch(new String[] {permission});
  }
}
