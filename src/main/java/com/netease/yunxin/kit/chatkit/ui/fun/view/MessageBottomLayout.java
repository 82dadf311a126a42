package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageBottomViewBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.IEmojiSelectedListener;
import com.netease.yunxin.kit.common.ui.utils.Permission;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 聊天输入区域：文字、表情、语音、相册、拍照与更多面板 */
public class MessageBottomLayout extends FrameLayout {

  /** 语音最长时长 */
  private static final long MAX_AUDIO_LENGTH = 60 * 1000L;

  private FunChatMessageBottomViewBinding binding;
  private IMessageProxy proxy;
  private final List<MoreAction> moreActions = new ArrayList<>();

  private MediaRecorder recorder;
  private File audioFile;
  private long recordStart;
  private long recordLength;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable recordTicker =
      new Runnable() {
        @Override
        public void run() {
          long length = System.currentTimeMillis() - recordStart;
          binding.tvaudioTime.setText(formatLength(length));
          binding.layoutaudiostatus.setProgress((int) (length * 100 / MAX_AUDIO_LENGTH));
          if (length >= MAX_AUDIO_LENGTH) {
            stopRecord();
          } else {
            handler.postDelayed(this, 200);
          }
        }
      };

  public MessageBottomLayout(@NonNull Context context) {
    this(context, null);
  }

  public MessageBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MessageBottomLayout(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = FunChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
  }

  public FunChatMessageBottomViewBinding getViewBinding() {
    return binding;
  }

  /** 绑定聊天页面 */
  public void init(FragmentActivity activity, IMessageProxy proxy) {
    this.proxy = proxy;
    binding.replyLayout.setVisibility(GONE);
    binding.actionsAlbum.setVisibility(GONE);
    hidePanels();
    binding.inputEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
    binding.inputEt.setSingleLine(false);
    binding.inputEt.setOnEditorActionListener(
        (v, actionId, event) -> {
          if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendText();
            return true;
          }
          return false;
        });
    binding.inputEt.setOnFocusChangeListener(
        (v, hasFocus) -> {
          if (hasFocus) {
            hidePanels();
          }
        });
    binding.emojiFsongTv.setOnClickListener(v -> sendText());
    binding.inputEmojiRb.setOnClickListener(
        v -> {
          boolean show = binding.emojiPickerView.getVisibility() != VISIBLE;
          hideKeyboard();
          hidePanels();
          if (show) {
            binding.emojiPickerView.show(activity, emojiListener);
            binding.emojiPickerView.setVisibility(VISIBLE);
            binding.emojiFsongTv.setVisibility(VISIBLE);
          }
        });
    OnClickListener audioClick =
        v -> {
          boolean show = binding.actionsAudio.getVisibility() != VISIBLE;
          hideKeyboard();
          hidePanels();
          if (show) {
            resetAudioPanel();
            binding.actionsAudio.setVisibility(VISIBLE);
          }
        };
    binding.inputAudioRb.setOnClickListener(audioClick);
    binding.inputAudio2Rb.setOnClickListener(audioClick);
    binding.inputAlbumRb.setOnClickListener(
        v -> {
          hidePanels();
          proxy.pickMedia();
        });
    binding.inputCameraRb.setOnClickListener(
        v -> {
          hidePanels();
          proxy.takePicture();
        });
    binding.inputMoreRb.setOnClickListener(
        v -> {
          boolean show = binding.actionsPanelVp.getVisibility() != VISIBLE;
          hideKeyboard();
          hidePanels();
          if (show && !moreActions.isEmpty()) {
            binding.actionsPanelVp.setAdapter(new MorePanelAdapter());
            binding.actionsPanelVp.setVisibility(VISIBLE);
          }
        });
    binding.ivaudiostatus.setOnClickListener(
        v -> {
          if (recorder != null) {
            stopRecord();
          } else {
            Permission.requirePermissions(getContext(), Manifest.permission.RECORD_AUDIO)
                .request(
                    new Permission.PermissionCallback() {
                      @Override
                      public void onGranted(List<String> granted) {
                        startRecord();
                      }

                      @Override
                      public void onDenial(List<String> denial, List<String> denialForever) {
                        ToastX.showShortToast(R.string.chat_no_permission);
                      }

                      @Override
                      public void onException(Exception exception) {
                        ToastX.showShortToast(R.string.chat_no_permission);
                      }
                    });
          }
        });
    binding.ivaudiodelete.setOnClickListener(v -> resetAudioPanel());
    binding.ivaudiosend.setOnClickListener(
        v -> {
          if (recorder != null) {
            stopRecord();
          }
          if (audioFile != null && audioFile.exists() && recordLength > 0) {
            proxy.sendAudio(audioFile, recordLength);
            audioFile = null;
          }
          resetAudioPanel();
        });
  }

  private final IEmojiSelectedListener emojiListener =
      new IEmojiSelectedListener() {
        @Override
        public void onEmojiSelected(String key) {
          Editable editable = binding.inputEt.getText();
          int start = Math.max(binding.inputEt.getSelectionStart(), 0);
          editable.insert(start, key);
        }

        @Override
        public void onEmojiSelectedNew(String key) {
          if (proxy != null) {
            proxy.sendTextMessage(key);
          }
        }
      };

  private void sendText() {
    String text = binding.inputEt.getText() == null ? "" : binding.inputEt.getText().toString();
    if (TextUtils.isEmpty(text.trim()) || proxy == null) {
      return;
    }
    if (proxy.sendTextMessage(text)) {
      binding.inputEt.setText("");
    }
  }

  private void startRecord() {
    try {
      audioFile = new File(getContext().getCacheDir(), "audio_" + System.currentTimeMillis() + ".aac");
      recorder = new MediaRecorder();
      recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
      recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
      recorder.setOutputFile(audioFile.getAbsolutePath());
      recorder.prepare();
      recorder.start();
      recordStart = System.currentTimeMillis();
      recordLength = 0;
      binding.ivaudiodelete.setVisibility(VISIBLE);
      binding.ivaudiosend.setVisibility(VISIBLE);
      handler.post(recordTicker);
    } catch (Exception e) {
      releaseRecorder();
      audioFile = null;
      ToastX.showShortToast(R.string.chat_message_not_support_tips);
    }
  }

  private void stopRecord() {
    handler.removeCallbacks(recordTicker);
    recordLength = System.currentTimeMillis() - recordStart;
    try {
      recorder.stop();
    } catch (Exception e) {
      recordLength = 0;
    }
    releaseRecorder();
  }

  private void releaseRecorder() {
    if (recorder != null) {
      recorder.release();
      recorder = null;
    }
  }

  private void resetAudioPanel() {
    if (recorder != null) {
      handler.removeCallbacks(recordTicker);
      try {
        recorder.stop();
      } catch (Exception ignored) {
        // 录音时间过短
      }
      releaseRecorder();
    }
    if (audioFile != null) {
      audioFile.delete();
      audioFile = null;
    }
    recordLength = 0;
    binding.tvaudioTime.setText(formatLength(0));
    binding.layoutaudiostatus.setProgress(0);
    binding.ivaudiodelete.setVisibility(INVISIBLE);
    binding.ivaudiosend.setVisibility(INVISIBLE);
  }

  private static String formatLength(long length) {
    long seconds = length / 1000;
    return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
  }

  /** 更多面板中的操作 */
  public void setMoreActions(List<MoreAction> actions) {
    moreActions.clear();
    if (actions != null) {
      moreActions.addAll(actions);
    }
  }

  private void hidePanels() {
    binding.emojiPickerView.setVisibility(GONE);
    binding.emojiFsongTv.setVisibility(GONE);
    binding.actionsPanelVp.setVisibility(GONE);
    if (binding.actionsAudio.getVisibility() == VISIBLE) {
      resetAudioPanel();
    }
    binding.actionsAudio.setVisibility(GONE);
    binding.inputMoreLayout.setVisibility(GONE);
  }

  private void hideKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(binding.inputEt.getWindowToken(), 0);
    }
    binding.inputEt.clearFocus();
  }

  /** 收起键盘与所有面板 */
  public void hideCurrentInput() {
    hideKeyboard();
    hidePanels();
  }

  public void setMute(boolean mute, String tip) {
    binding.inputMuteTv.setVisibility(mute ? VISIBLE : GONE);
    binding.inputMuteTv.setText(tip);
    binding.layoutInput.setVisibility(mute ? GONE : VISIBLE);
    if (mute) {
      hideCurrentInput();
    }
  }

  public void setBlack(boolean black, String tip) {
    binding.layoutChatblack.setVisibility(black ? VISIBLE : GONE);
    binding.tvChatblack.setText(tip);
    binding.layoutInput.setVisibility(black ? GONE : VISIBLE);
    if (black) {
      hideCurrentInput();
    }
  }

  public String getInputText() {
    return binding.inputEt.getText() == null ? "" : binding.inputEt.getText().toString();
  }

  public void setInputText(String text) {
    binding.inputEt.setText(text);
    if (text != null) {
      binding.inputEt.setSelection(text.length());
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    resetAudioPanel();
  }

  /** 更多面板中的一项 */
  public static class MoreAction {
    public final String action;
    public final int iconRes;
    public final String title;

    public MoreAction(String action, int iconRes, String title) {
      this.action = action;
      this.iconRes = iconRes;
      this.title = title;
    }
  }

  /** 更多面板：一页，网格排列各操作 */
  private class MorePanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      RecyclerView grid = new RecyclerView(parent.getContext());
      grid.setLayoutParams(
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
      grid.setAdapter(new ActionAdapter());
      return new RecyclerView.ViewHolder(grid) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
      return 1;
    }
  }

  private class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LinearLayout item = new LinearLayout(parent.getContext());
      item.setOrientation(LinearLayout.VERTICAL);
      item.setGravity(Gravity.CENTER);
      int padding = SizeUtils.dp2px(10);
      item.setPadding(padding, padding, padding, padding);
      ImageView icon = new ImageView(parent.getContext());
      int size = SizeUtils.dp2px(48);
      item.addView(icon, new LinearLayout.LayoutParams(size, size));
      TextView title = new TextView(parent.getContext());
      title.setGravity(Gravity.CENTER);
      item.addView(title);
      item.setLayoutParams(
          new RecyclerView.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new RecyclerView.ViewHolder(item) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      MoreAction action = moreActions.get(position);
      LinearLayout item = (LinearLayout) holder.itemView;
      ((ImageView) item.getChildAt(0)).setImageResource(action.iconRes);
      ((TextView) item.getChildAt(1)).setText(action.title);
      item.setOnClickListener(
          v -> {
            hidePanels();
            if (proxy != null) {
              proxy.onMoreAction(action.action);
            }
          });
    }

    @Override
    public int getItemCount() {
      return moreActions.size();
    }
  }
}
