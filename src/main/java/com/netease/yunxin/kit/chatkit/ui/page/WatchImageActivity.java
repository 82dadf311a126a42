package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatTimeFormatUtils;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityWatchImageVideoSettingBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IWathBaseBottomClickListenr;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.WatchImageAdapter;
import com.netease.yunxin.kit.chatkit.ui.view.OnViewPagerListener;
import com.netease.yunxin.kit.chatkit.ui.view.ViewPagerLayoutManager;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.storage.ExternalStorage;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 查看聊天中的图片与视频：左右翻页，可保存、删除与分享 */
public class WatchImageActivity extends BaseActivity {

  public static final String EXT_MESSAGE_LIST_KEY = "EXT_MESSAGE_LIST_KEY";
  public static final String EXT_FIRST_DISPLAY_INDEX_KEY = "EXT_FIRST_DISPLAY_INDEX_KEY";

  // 由打开页面的一方设置，页面关闭时清除
  private static IWathBaseBottomClickListenr bottomClickListener;

  private ActivityWatchImageVideoSettingBinding binding;
  private List<IMMessage> messages = new ArrayList<>();
  private int currentIndex;
  private ViewPagerLayoutManager layoutManager;

  public static void launch(
      Context context,
      ArrayList<IMMessage> messages,
      int firstDisplayIndex,
      IWathBaseBottomClickListenr listener) {
    bottomClickListener = listener;
    Intent intent = new Intent(context, WatchImageActivity.class);
    intent.putExtra(EXT_MESSAGE_LIST_KEY, messages);
    intent.putExtra(EXT_FIRST_DISPLAY_INDEX_KEY, firstDisplayIndex);
    context.startActivity(intent);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityWatchImageVideoSettingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    List<IMMessage> list = (List<IMMessage>) getIntent().getSerializableExtra(EXT_MESSAGE_LIST_KEY);
    if (list != null) {
      messages = list;
    }
    if (messages.isEmpty()) {
      finish();
      return;
    }
    currentIndex =
        Math.max(0, Math.min(getIntent().getIntExtra(EXT_FIRST_DISPLAY_INDEX_KEY, 0), messages.size() - 1));
    RecyclerView recyclerView = new RecyclerView(this);
    binding.mediaContainer.addView(
        recyclerView,
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    layoutManager = new ViewPagerLayoutManager(this, RecyclerView.HORIZONTAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(new WatchImageAdapter(this, messages));
    recyclerView.scrollToPosition(currentIndex);
    layoutManager.setOnViewPagerListener(
        new OnViewPagerListener() {
          @Override
          public void onInitComplete() {}

          @Override
          public void onPageRelease(boolean isNext, int position) {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView != null) {
              SimpleVideoPlayer player = itemView.findViewById(R.id.media_container);
              if (player != null) {
                player.recycler();
              }
            }
          }

          @Override
          public void onPageSelected(int position, boolean isBottom) {
            currentIndex = position;
            showTitle();
          }
        });
    showTitle();
    binding.mediaClose.setOnClickListener(v -> finish());
    binding.mediaMore.setVisibility(View.GONE);
    binding.mediaDownload.setOnClickListener(v -> saveMedia());
    binding.mediaDelete.setVisibility(bottomClickListener == null ? View.GONE : View.VISIBLE);
    binding.mediaShare.setVisibility(bottomClickListener == null ? View.GONE : View.VISIBLE);
    binding.mediaDelete.setOnClickListener(
        v -> {
          if (bottomClickListener != null) {
            bottomClickListener.onDelete(messages.get(currentIndex));
          }
          finish();
        });
    binding.mediaShare.setOnClickListener(
        v -> {
          if (bottomClickListener != null) {
            bottomClickListener.onShare(messages.get(currentIndex), this);
          }
        });
  }

  private void showTitle() {
    IMMessage message = messages.get(currentIndex);
    UserInfo userInfo = UserInfoProvider.getUserInfo(message.getFromAccount());
    String name = userInfo != null ? userInfo.getName() : message.getFromNick();
    binding.tvname.setText(TextUtils.isEmpty(name) ? message.getFromAccount() : name);
    binding.tvtime.setText(ChatTimeFormatUtils.formatMillisecond(this, message.getTime()));
  }

  private void saveMedia() {
    IMMessage message = messages.get(currentIndex);
    if (!(message.getAttachment() instanceof FileAttachment)) {
      return;
    }
    boolean video = message.getAttachment() instanceof VideoAttachment;
    String path = ((FileAttachment) message.getAttachment()).getPath();
    boolean saved = false;
    if (!TextUtils.isEmpty(path)) {
      saved =
          video
              ? ExternalStorage.saveVideoFile(new File(path))
              : ExternalStorage.savePictureFile(new File(path));
    }
    if (video) {
      ToastX.showShortToast(
          saved ? R.string.chat_message_video_save : R.string.chat_message_video_save_fail);
    } else {
      ToastX.showShortToast(
          saved ? R.string.chat_message_image_save : R.string.chat_message_image_save_fail);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (isFinishing()) {
      bottomClickListener = null;
    }
  }
}
