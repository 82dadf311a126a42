package com.netease.yunxin.kit.contactkit.ui.addfriend;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/** 按 ID 或手机号查找用户的页面基类；查找由子类(onBaseAddClickListener)完成，结果交给 loadDataResult */
public abstract class BaseAddFriendActivity extends BaseActivity {

  protected View layoutInputID;
  protected EditText etAddFriendAccount;
  protected View ivAddFriendBack;
  protected View ivFriendClear;
  protected View ivFriendAccountClear;
  protected View addFriendEmptyLayout;
  protected EditText etAddFriendPhone;
  protected TextView tvAddFriendID;
  protected TextView tvAddFriendPhone;
  protected View layoutInputPhone;
  protected View ivAccountSearch;
  protected View ivPhoneSearch;
  protected TextView tvArea;
  protected View layoutUserInfo;
  protected ContactAvatarView avatarView;
  protected TextView tvUserName;
  protected TextView tvUserTips;
  protected TextView tvUserinfohint;

  private onBaseAddClickListener onBaseAddClickListener;
  private UserInfo searchedUser;

  protected abstract View initViewAndGetRootView(Bundle savedInstanceState);

  public void setOnBaseAddClickListener(onBaseAddClickListener listener) {
    this.onBaseAddClickListener = listener;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(initViewAndGetRootView(savedInstanceState));
    ivAddFriendBack.setOnClickListener(v -> finish());
    tvAddFriendID.setOnClickListener(v -> showIdInput(true));
    tvAddFriendPhone.setOnClickListener(v -> showIdInput(false));
    bindInput(etAddFriendAccount, ivFriendAccountClear, ivAccountSearch);
    bindInput(etAddFriendPhone, ivFriendClear, ivPhoneSearch);
    layoutUserInfo.setOnClickListener(
        v -> {
          if (searchedUser != null) {
            XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(this)
                .withParam("uid", searchedUser.getAccount())
                .withParam("userId", searchedUser.getAccount())
                .navigate();
          }
        });
    showIdInput(true);
    layoutUserInfo.setVisibility(View.GONE);
    addFriendEmptyLayout.setVisibility(View.GONE);
  }

  /** 切换按 ID 查找与按手机号查找 */
  private void showIdInput(boolean byId) {
    layoutInputID.setVisibility(byId ? View.VISIBLE : View.GONE);
    layoutInputPhone.setVisibility(byId ? View.GONE : View.VISIBLE);
    tvAddFriendID.setSelected(byId);
    tvAddFriendPhone.setSelected(!byId);
  }

  private void bindInput(EditText input, View clear, View search) {
    clear.setVisibility(View.GONE);
    clear.setOnClickListener(v -> input.setText(""));
    input.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
          }
        });
    input.setOnEditorActionListener(
        (v, actionId, event) -> {
          if (actionId == EditorInfo.IME_ACTION_SEARCH
              || actionId == EditorInfo.IME_ACTION_DONE
              || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            search(input);
            return true;
          }
          return false;
        });
    search.setOnClickListener(v -> search(input));
  }

  private void search(EditText input) {
    String text = input.getText() == null ? "" : input.getText().toString().trim();
    if (TextUtils.isEmpty(text)) {
      return;
    }
    if (!NetworkUtils.isConnected()) {
      ToastX.showShortToast(R.string.contact_network_error_tip);
      return;
    }
    if (onBaseAddClickListener != null) {
      onBaseAddClickListener.doSearch(text);
    }
  }

  /** 显示查找结果；user 为空表示没有找到 */
  public void loadDataResult(int code, String msg, UserInfo user, boolean needVerify) {
    if (user == null && !TextUtils.isEmpty(msg)) {
      ToastX.showShortToast(msg);
    }
    showResult(user);
  }

  private void showResult(UserInfo user) {
    searchedUser = user;
    if (user == null) {
      layoutUserInfo.setVisibility(View.GONE);
      addFriendEmptyLayout.setVisibility(View.VISIBLE);
      return;
    }
    addFriendEmptyLayout.setVisibility(View.GONE);
    layoutUserInfo.setVisibility(View.VISIBLE);
    String name = TextUtils.isEmpty(user.getName()) ? user.getAccount() : user.getName();
    tvUserName.setText(name);
    if (TextUtils.isEmpty(user.getAvatar())) {
      avatarView.setData(R.mipmap.default_head_img, name);
    } else {
      avatarView.setData(user.getAvatar(), name);
    }
    tvUserTips.setText("ID：" + user.getAccount());
    if (tvUserinfohint != null) {
      tvUserinfohint.setText(
          TextUtils.equals(user.getAccount(), IMKitClient.account())
              ? getString(R.string.fun_contact_searchself_txt)
              : getString(R.string.fun_contact_searchresult_text));
    }
  }

  /** 按 ID 或手机号查找 */
  public interface onBaseAddClickListener {
    void doSearch(String idOrPhone);
  }
}
