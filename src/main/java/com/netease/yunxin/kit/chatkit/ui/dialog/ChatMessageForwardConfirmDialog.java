package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.ArrayList;

/** 转发确认：显示转发目标，可填写附言 */
public class ChatMessageForwardConfirmDialog extends DialogFragment {

  private static final String KEY_TYPE = "forward_type";
  private static final String KEY_SESSIONS = "forward_sessions";
  private static final String KEY_NAME = "forward_name";
  private static final String KEY_SHOW_INPUT = "forward_show_input";
  private static final String KEY_ACTION = "forward_action";

  private ForwardCallback callback;

  public static ChatMessageForwardConfirmDialog createForwardConfirmDialog(
      SessionTypeEnum type,
      ArrayList<String> sessionIds,
      String sessionName,
      boolean showInput,
      String action) {
    ChatMessageForwardConfirmDialog dialog = new ChatMessageForwardConfirmDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable(KEY_TYPE, type);
    bundle.putStringArrayList(KEY_SESSIONS, sessionIds);
    bundle.putString(KEY_NAME, sessionName);
    bundle.putBoolean(KEY_SHOW_INPUT, showInput);
    bundle.putString(KEY_ACTION, action);
    dialog.setArguments(bundle);
    return dialog;
  }

  public void setCallback(ForwardCallback callback) {
    this.callback = callback;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    SessionTypeEnum type = (SessionTypeEnum) args.getSerializable(KEY_TYPE);
    ArrayList<String> sessionIds = args.getStringArrayList(KEY_SESSIONS);
    StringBuilder names = new StringBuilder();
    if (sessionIds != null) {
      for (String id : sessionIds) {
        if (names.length() > 0) {
          names.append(", ");
        }
        names.append(getSessionName(type, id));
      }
    }
    AlertDialog.Builder builder =
        new AlertDialog.Builder(requireContext()).setTitle("Send to: " + names);
    EditText inputEt = null;
    if (args.getBoolean(KEY_SHOW_INPUT)) {
      inputEt = new EditText(requireContext());
      inputEt.setHint("Leave a message");
      LinearLayout container = new LinearLayout(requireContext());
      int padding = SizeUtils.dp2px(20);
      container.setPadding(padding, 0, padding, 0);
      container.addView(
          inputEt,
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      builder.setView(container);
    }
    final EditText finalInputEt = inputEt;
    builder.setNegativeButton(android.R.string.cancel, (d, which) -> dismiss());
    builder.setPositiveButton(
        android.R.string.ok,
        (d, which) -> {
          if (callback != null) {
            callback.onForward(finalInputEt == null ? null : finalInputEt.getText().toString());
          }
        });
    return builder.create();
  }

  private static String getSessionName(SessionTypeEnum type, String id) {
    if (type == SessionTypeEnum.Team) {
      Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
      if (team != null && !TextUtils.isEmpty(team.getName())) {
        return team.getName();
      }
    } else {
      UserInfo userInfo = UserInfoProvider.getUserInfo(id);
      if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
        return userInfo.getName();
      }
    }
    return id;
  }

  /** 确认转发，message 为附言 */
  public interface ForwardCallback {
    void onForward(String message);
  }
}
