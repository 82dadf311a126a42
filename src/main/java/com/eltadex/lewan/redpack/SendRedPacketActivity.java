/*
 * Collects an amount, a count or recipient and a memo for a red packet, charges it through the
 * backend after a password or fingerprint check, and posts the returned packet as a custom IM
 * message. Intent extras choose the mode. isGroup selects a team session, using either the
 * isPinShouQi split form or a single chosen member; without it the packet goes to a one-to-one
 * session with receiverUid. Text watchers keep the amount field at two decimals and mirror it into
 * numberTv, which the send button later parses, while changeStatus recolours that button. Sending
 * validates the input, opens a payment dialog, then toChange calls the API; on success
 * toShareMessage or toShareMessageGroup sends the chat message and finishes with RESULT_OK. Wallet
 * and bind data are refetched on every resume and held in fields that the send path reads.
 */
package com.eltadex.lewan.redpack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivitySendRedPacketBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.imkit.team.TeamMembersList1Activity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.ShiMingActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketGroupBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SendRedPacketActivity extends BaseActivity {
  /**
   * Registered in onCreate before the activity starts, as the result API requires; a member picked
   * in TeamMembersList1Activity comes back through its callback into userInfo.
   */
  private ActivityResultLauncher launcher;
  private ActivitySendRedPacketBinding viewBinding;
  /**
   * Loads the team and its members for initGroup; its LiveData is observed with this activity as
   * lifecycle owner, so the observers stop when the activity is destroyed.
   */
  public final TeamSettingViewModel teammodel = new TeamSettingViewModel();
  /**
   * Filled by the team-with-member observer in initGroup. The recipient picker stays closed until
   * teamInfo is set, and teamMember's type decides the role passed to the picker.
   */
  protected Team teamInfo;
  protected TeamMember teamMember;
  boolean isGroup = false;
  WalletBean walletBean;
  BindBean bindBean;
  LoginBean loginBean;
  private TextView coloseIv;
  private LinearLayout ftLy;
  private LinearLayout jtLy;
  /**
   * True for the split packet with a count field, false for a packet to one chosen member. It
   * picks the API type (0 or 2), which layout block shows and which checks the send button runs.
   * It starts true, so a plain group packet opens in split mode.
   */
  private boolean isPinShouQi = true;
  /**
   * Upper limit on the split count. It is replaced by the team's member count when the team is
   * found in the local cache, and stays 100 if that lookup returns null.
   */
  int maxNumber = 100;
  /**
   * True sends with coinType 0 and checks the gold balance; false sends with coinType 1 and checks
   * the silver balance.
   */
  private boolean isJinBi = true;
  /**
   * Sorted team members handed to the picker. It is cleared and refilled in place on each member
   * update, with each entry's signature field reused as a mute flag.
   */
  public List<UserInfo> listmemebers = new ArrayList<>();
  /**
   * Recipient for the single-member mode, set from the user_Bean intent extra or from the picker
   * result. While it is null, sending in that mode is refused with a toast.
   */
  UserInfo userInfo;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Bar colours are set before super.onCreate and the layout. The white navigation colour set
    // here is the one restored when the type sheet is dismissed.
    getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
    getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
    super.onCreate(savedInstanceState);
    viewBinding = ActivitySendRedPacketBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());
    launcher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                      // Only an OK result whose type extra is 0 (also the default when the extra
                      // is absent) carries a user. Other types and cancelled results leave the
                      // current recipient unchanged.
                      if (result.getResultCode() == RESULT_OK) {
                        if (result.getData().getIntExtra("type", 0) == 0) {
                          userInfo = (UserInfo) result.getData().getSerializableExtra("bean");
                          changeUser();
                        }
                      }
                    });
    initView();
    initListeners();
  }

  /**
   * Shows the recipient row when userInfo is set and hides it otherwise. The label falls back to
   * the account when the name is empty, and a missing avatar uses the default head image. The
   * avatar colour is derived from the signed-in account, not the recipient.
   */
  private void changeUser() {
    if (userInfo != null) {
      viewBinding.userLy.setVisibility(View.VISIBLE);
      String name = "";
      if (TextUtils.isEmpty(userInfo.getName())) {
        name = userInfo.getAccount();
      } else {
        name = userInfo.getName();
      }

      if (TextUtils.isEmpty(userInfo.getAvatar())) {
        viewBinding.avIndexfraHead.setData(
                R.mipmap.default_head_img, name, AvatarColor.avatarColor(IMKitClient.account()));
      } else {
        viewBinding.avIndexfraHead.setData(
                userInfo.getAvatar(), name, AvatarColor.avatarColor(IMKitClient.account()));
      }

      viewBinding.userNameTv.setText(name);
    } else {
      viewBinding.userLy.setVisibility(View.GONE);
    }
  }

  /**
   * Reads the isGroup extra and, in group mode, sets up either the locked single-member form
   * (is_zhuanshu) or the selectable form, then applies the layout through changeType. Non-group
   * mode skips all of this and keeps only the amount form.
   */
  protected void initView() {
    viewBinding
            .contactListActivityTitleBar
            .getBackImageView()
            .setImageResource(R.mipmap.dialog_colose_img);
    // The back arrow is swapped for a close icon and just finishes, so the caller receives no OK
    // result.
    viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());
    isGroup = getIntent().getBooleanExtra("isGroup", false);
    if (isGroup) {
      // With is_zhuanshu, the recipient is preset from user_Bean, and the type switch, picker
      // arrow and row click are all disabled, so the form cannot leave single-member mode.
      if(getIntent().getBooleanExtra("is_zhuanshu",false)){
        isPinShouQi = false;
        userInfo = (UserInfo) getIntent().getSerializableExtra("user_Bean");
        viewBinding.tipsTv.setVisibility(View.GONE);
        viewBinding.zhuanshuNextIv.setVisibility(View.GONE);
        viewBinding.zhuanshuLy.setEnabled(false);
      }else{
        viewBinding.tipsTv.setVisibility(View.VISIBLE);
      }
      // Runs before the team lookup, so the layout matches the mode even when the team is not
      // cached.
      changeType();
      // In group mode receiverUid holds the team id. queryTeamBlock reads the local cache
      // synchronously, so a team not cached yet leaves the member-count tip and maxNumber
      // unchanged.
      final Team team =
              NIMClient.getService(TeamService.class)
                      .queryTeamBlock(getIntent().getStringExtra("receiverUid"));
      if (team != null) {
        viewBinding.tipsNamesTv.setText(
                String.format(getString(R.string.hbq_tips_txt), team.getMemberCount()));
        maxNumber = team.getMemberCount();
      }
      initGroup();
    }
    // The tip text doubles as the type switch. In is_zhuanshu mode it is hidden, so the sheet
    // cannot be opened there.
    viewBinding.tipsTv.setOnClickListener(
            v -> {
              selectType();
            });
  }

  /**
   * Sorts the given list in place with teammemberComparator and returns that same list object.
   */
  public List<UserInfoWithTeam> sortListMembers(List<UserInfoWithTeam> teammemberlist) {
    Collections.sort(teammemberlist, teammemberComparator);
    return teammemberlist;
  }

  /**
   * Puts the owner first, then the other members by ascending join time. A null left element gives
   * 1; a non-null left element with a null right one gives -1. Example: two non-owners joined at
   * 200 and 100 give joindiff 100 > 0, so the result is 1 and the one joined at 100 comes first. A
   * negative joindiff falls through to the final -1.
   */
  public Comparator<UserInfoWithTeam> teammemberComparator =
          (team1, team2) -> {
            if (team1 != null) {
              // Skipped when team2 is null, or when team1 is the owner and team2 is not; both
              // cases return -1, so team1 sorts first.
              if (team2 != null
                      && (team1.getTeamInfo().getType() != TeamMemberType.Owner
                      || team2.getTeamInfo().getType() == TeamMemberType.Owner)) {
                if (team1.getTeamInfo().getType() != TeamMemberType.Owner
                        && team2.getTeamInfo().getType() == TeamMemberType.Owner) {
                  return 1;
                }
                // Only two owners can reach this test with an owner involved, because the
                // owner-against-other cases were settled above; two owners compare equal.
                if (team1.getTeamInfo().getType() == TeamMemberType.Owner
                        || team2.getTeamInfo().getType() == TeamMemberType.Owner) {
                  return 0;
                }
                long joindiff = team1.getTeamInfo().getJoinTime() - team2.getTeamInfo().getJoinTime();
                if (joindiff == 0) {
                  return 0;
                } else if (joindiff > 0) {
                  return 1;
                }
              }
              return -1;
            }
            return 1;
          };

  /**
   * Starts both team requests and registers their observers. The member list feeds the picker, and
   * the team-with-member result supplies teamInfo and teamMember.
   */
  private void initGroup() {
    teammodel.requestTeamData(getIntent().getStringExtra("receiverUid"));
    teammodel.requestTeamMembers(getIntent().getStringExtra("receiverUid"));
    teammodel
            .getUserInfoData()
            .observe(
                    this,
                    result -> {
                      // A failed member fetch leaves the previous list untouched.
                      if (result.getSuccess()) {
                        List<UserInfoWithTeam> listFriend = result.getValue();
                        listmemebers.clear();
                        for (UserInfoWithTeam userInfoWithTeam : sortListMembers(listFriend)) {
                          UserInfo userInfo = userInfoWithTeam.getUserInfo();
                          // The signature is overwritten with "1" for muted members and an empty
                          // string otherwise, so the picker receives the mute state inside
                          // UserInfo; the real signature is not kept in these objects.
                          userInfo.setSignature(userInfoWithTeam.getTeamInfo().isMute() ? "1" : "");
                          listmemebers.add(userInfo);
                        }
                      }
                    });
    teammodel
            .getTeamWithMemberData()
            .observe(
                    this,
                    result -> {
                      // An empty or failed team result closes the screen, because the picker needs
                      // teamInfo and teamMember to open.
                      dismissLoading();
                      if (result.getValue() == null || !result.getSuccess()) {
                        finish();
                        return;
                      }
                      teamInfo = result.getValue().getTeam();
                      teamMember = result.getValue().getTeamMember();
                    });
  }

  /**
   * Opens a bottom sheet with two choices. Each choice sets isPinShouQi and rebuilds the form
   * through changeType; the close button only dismisses. A new sheet and view are inflated on
   * every call, and coloseIv, ftLy and jtLy are repointed to the newest one.
   */
  private void selectType() {
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
    View view =
            LayoutInflater.from(this).inflate(R.layout.bottom_sheet_red_type_layout, null);
    coloseIv = (TextView) view.findViewById(R.id.colose_iv);
    ftLy = (LinearLayout) view.findViewById(R.id.ft_ly);
    jtLy = (LinearLayout) view.findViewById(R.id.jt_ly);
    ftLy.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                bottomSheetDialog.dismiss();
                isPinShouQi = true;
                changeType();
              }
            });
    jtLy.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                bottomSheetDialog.dismiss();
                isPinShouQi = false;
                changeType();
              }
            });
    coloseIv.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                bottomSheetDialog.dismiss();
              }
            });
    bottomSheetDialog.setContentView(view);
    bottomSheetDialog.show();
    // Dismissing the sheet resets the activity's navigation bar to white, the colour set in
    // onCreate.
    bottomSheetDialog.setOnDismissListener(
            dialog -> {
              getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
            });
    // The white navigation bar helper is applied only on API 23 and above.
    if (Build.VERSION.SDK_INT >= 23) {
      AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both requests rerun on every resume, so the balance and bind state are current after
    // returning from another screen, such as the one opened by showToShiMing.
    getWallet();
    bindInfo();
  }

  /**
   * Fetches the wallet on an IO thread and updates the balance label on the main thread. A null
   * payload shows 0.00 and also clears walletBean. Errors are ignored and leave walletBean as it
   * was; the send button refuses to continue while it is null.
   */
  private void getWallet() {
    Api.getInstance()
            .walletInfo(IMKitClient.account())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new BaseObserver<Result<WalletBean>>() {
                      @Override
                      public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        if (walletBean != null) {
                          viewBinding.jinbiTv.setText(
                                  String.format(
                                          getString(R.string.qbyf_txt),
                                          AppUtils.getQian(walletBean.getGoldCoin())));
                        } else {
                          viewBinding.jinbiTv.setText(
                                  String.format(getString(R.string.qbyf_txt), "0.00"));
                        }
                      }

                      @Override
                      public void onError(int errorCode, String msg) {}
                    });
  }

  /**
   * Switches the visible block between the count form and the recipient row and updates the tip
   * text. It then reruns changeInfo and changeStatus so the mirrored amount and the button colour
   * match the new mode.
   */
  private void changeType() {
    if (isPinShouQi) {
      viewBinding.tipsTv.setText(getString(R.string.psjhb_txt));
      viewBinding.groupRedLy.setVisibility(View.VISIBLE);
      viewBinding.zhuanshuLy.setVisibility(View.GONE);
    } else {
      viewBinding.tipsTv.setText("专属红包");
      viewBinding.groupRedLy.setVisibility(View.GONE);
      viewBinding.zhuanshuLy.setVisibility(View.VISIBLE);

      // Refreshes the recipient row, so a user chosen earlier reappears; the row stays hidden when
      // none has been picked.
      changeUser();
    }
    changeInfo();
    changeStatus();
  }

  /**
   * Loads the bind info for the signed-in account into bindBean on an IO thread; errors are only
   * logged.
   */
  private void bindInfo() {
    Api.getInstance()
            .bindInfo(IMKitClient.account())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new BaseObserver<Result<BindBean>>() {
                      @Override
                      public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        if (bindBean.isAllowSilverCoin()) {
                          viewBinding.topSelectLy.setVisibility(View.GONE);
                        } else {
                          viewBinding.topSelectLy.setVisibility(View.GONE);
                        }
                      }

                      @Override
                      public void onError(int errorCode, String msg) {
                        LogUtils.i("获取到的错误:" + errorCode + msg);
                      }
                    });
  }

  /**
   * Wires the picker row, the send button, both text watchers and the coin toggles. The send
   * button validates the input, stores the amount in number, then opens the fingerprint or
   * password dialog. The payment callbacks later read number and the mode fields when they call
   * toChange.
   */
  protected void initListeners() {
    viewBinding.zhuanshuLy.setOnClickListener(v -> {
      // The picker opens only after the team-with-member observer has filled teamInfo; taps before
      // that do nothing.
      if (teamInfo != null) {
        // 群主为1，管理员为2，普通成员为0
        int memberType = teamMember.getType() == TeamMemberType.Owner ? 1 : 0;
        // The shared launcher is passed, so the chosen member arrives through the callback
        // registered in onCreate, which calls changeUser.
        TeamMembersList1Activity.launch(this, teamMember.getType() == TeamMemberType.Manager ? 2 : memberType, false, getIntent().getStringExtra("receiverUid"), listmemebers, teamInfo, launcher);
      }
    });
    viewBinding.tvLogin.setOnClickListener(
            v -> {
              if (isGroup) {//多方面红包
                if (isPinShouQi) {//拼手气红包
                  if (TextUtils.isEmpty(viewBinding.sizeHintEt.getText().toString().trim())) {
                    ToastX.showShortToast(R.string.size_not_null_tips_txt);
                    return;
                  }
                  int size = Integer.parseInt(viewBinding.sizeHintEt.getText().toString().trim());
                  // A count below 1, for example 0, is rejected here before any amount check.
                  if (size < 1) {
                    ToastX.showShortToast(R.string.qsrhbgs_txt);
                    return;
                  }
                } else {//专属红包
                  if (userInfo == null) {
                    ToastX.showShortToast("请先选择收红包用户");
                    return;
                  }
                }
              }
              // The emptiness test reads the input field, but the amount below is read from
              // numberTv, the two-decimal copy that changeInfo writes on every edit.
              if (TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
                ToastX.showShortToast(R.string.number_not_null_tips_txt);
                return;
              }

              // Multiplying by 100 gives hundredths, so any amount under 0.01 is rejected.
              // Example: "0.00" gives 0, which is below 1 and rejected; "1.50" gives 150 and
              // passes.
              float size = Float.parseFloat(viewBinding.numberTv.getText().toString().trim()) * 100;
              LogUtils.i("红包金额：" + size);
              if (size < 1) {
                ToastX.showShortToast(R.string.hbjebnsy_txt);
                return;
              }
              if (isGroup && isPinShouQi) {
                // This is the average per packet in hundredths. Example: 0.05 split into 10 gives
                // 5 / 10 = 0.5, which is below 1 and rejected; 1.00 into 10 gives 10 and passes.
                // The count was already checked non-empty and at least 1, so the divisor is
                // nonzero.
                float dangsize =
                        Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()) * 100
                                / Integer.parseInt(
                                viewBinding.sizeHintEt.getText().toString().trim());
                if (dangsize < 1) {
                  ToastX.showShortToast(R.string.dghbjebnsy_txt);
                  return;
                }
                // The count may not exceed maxNumber, which is the team size when the team was
                // found.
                if (Integer.parseInt(viewBinding.sizeHintEt.getText().toString().trim())
                        > maxNumber) {
                  ToastX.showShortToast(R.string.hbgsbncgdqqlzs_txt);
                  return;
                }
              }
              //判断余额
              if (walletBean != null) {

                // The balance is divided by 100 to match the entered unit, so a balance of 1050
                // allows up to 10.50. isJinBi picks the gold or the silver balance.
                if (Float.parseFloat(viewBinding.numberTv.getText().toString().trim())
                        > (isJinBi ? walletBean.getGoldCoin() : walletBean.getSilverCoin()) / 100f) {
                  ToastX.showShortToast(R.string.yebz_txt);
                  return;
                }
                // number is the value both payment dialogs display and toChange later sends. It is
                // set only here, after every check has passed.
                this.number = Float.parseFloat(viewBinding.numberTv.getText().toString().trim());
                hideSoftInput(this);
                // The stored hasFinger flag decides whether the fingerprint dialog opens first;
                // each dialog can switch to the other.
                if (DataUtils.get(this, "hasFinger", false)) {
                  showPayCashFingerDialog();
                } else {
                  showPayCashDialog();
                }
              } else {
                ToastX.showShortToast(R.string.hqqbxxsb_txt);
              }
            });
    // Count edits only refresh the mirrored amount and the button colour; the count itself is
    // validated when sending.
    viewBinding.sizeHintEt.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

              @Override
              public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

              @Override
              public void afterTextChanged(Editable editable) {
                if (isGroup) {
                  changeButtonType();
                } else {
                  changeButtonChatType();
                }
                changeInfo();
                changeStatus();
              }
            });
    viewBinding.numberHintEt.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

              // Calling setText here re-enters the watchers with the new text, which then passes
              // both checks and stops. Example: typing "." becomes "0.", and "3.141" is cut to
              // "3.14". The caret is then moved to the end, because setText does not keep it
              // there.
              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                String str = s.toString();
                if (str.startsWith(".")) {   //如果第一个字符是小数点.  自动补0
                  viewBinding.numberHintEt.setText("0" + viewBinding.numberHintEt.getText().toString());
                }
                if (s.toString().contains(".")) {
                  if (str.length() - (str.indexOf(".") + 1) > 2) {
                    viewBinding.numberHintEt.setText(str.substring(0,
                            str.indexOf(".") + 3));
                  }
                }
                viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().length()); //光标始终在最后
              }
              @Override
              public void afterTextChanged(Editable editable) {
                // Every amount edit recomputes numberTv through changeInfo and recolours the
                // button.
                if (isGroup) {
                  changeButtonType();
                } else {
                  changeButtonChatType();
                }
                changeInfo();
                changeStatus();
              }
            });
    // The coin toggles change only isJinBi and the visuals. The balance check and coinType read
    // isJinBi at send time.
    viewBinding.jinbiLy.setOnClickListener(
            v -> {
              isJinBi = true;
              changeTop();
            });
    viewBinding.ytinbiLy.setOnClickListener(
            v -> {
              isJinBi = false;
              changeTop();
            });
  }

  /**
   * Holds the most recent password dialog; a new one is built each time showPayCashDialog runs.
   */
  PayCashDialog payDialog;
  /**
   * The amount in whole units with up to two decimals. It is set by the send button and converted
   * to hundredths in toChange.
   */
  float number = 0;

  /**
   * Builds the password dialog for number, passing one extra trailing argument in silver mode. A
   * confirmed password goes to toChange with payVerifyCode 1, and the finger option opens
   * showPayCashFingerDialog instead.
   */
  private void showPayCashDialog() {
    if (isJinBi) {
      payDialog =
              new PayCashDialog(
                      this,
                      number + "",
                      true,
                      0,
                      walletBean,
                      null,
                      2,
                      getString(R.string.fahongbao_txt));
    } else {
      payDialog =
              new PayCashDialog(
                      this,
                      number + "",
                      true,
                      0,
                      walletBean,
                      null,
                      2,
                      getString(R.string.fahongbao_txt),
                      1);
    }
    payDialog.setOntoAlbumListener(
            new PayCashDialog.OnListItemClickListener() {
              @Override
              public void onPayPass(String pass) {
                toChange(pass, number, 1);
              }

              @Override
              public void onChangeFinger() {
                showPayCashFingerDialog();
              }

              @Override
              public void dimess() {}
            });
    payDialog.show();
  }

  PayCashFingerDialog payCashFingerDialog;

  /**
   * Builds the fingerprint dialog the same way, with a trailing true in silver mode. Its password
   * option opens showPayCashDialog. Its finger option starts checkPayFinger only on Android M and
   * above, where the platform fingerprint API exists.
   */
  private void showPayCashFingerDialog() {
    if (isJinBi) {
      payCashFingerDialog =
              new PayCashFingerDialog(
                      this,
                      number + "",
                      true,
                      0,
                      walletBean,
                      null,
                      2,
                      getString(R.string.fahongbao_txt));
    } else {
      payCashFingerDialog =
              new PayCashFingerDialog(
                      this,
                      number + "",
                      true,
                      0,
                      walletBean,
                      null,
                      2,
                      getString(R.string.fahongbao_txt),
                      true);
    }

    payCashFingerDialog.setOntoAlbumListener(
            new PayCashFingerDialog.OnListItemClickListener() {
              @Override
              public void onChangePassword() {
                showPayCashDialog();
              }

              @Override
              public void toFinger() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  checkPayFinger();
                }
              }

              @Override
              public void dimess() {}
            });
    payCashFingerDialog.show();
  }

  /**
   * Runs a fingerprint prompt through FingerManager. Success dismisses the fingerprint dialog and
   * calls toChange with no password and payVerifyCode 2. Errors and cancels only show a toast,
   * which leaves the dialog open for another try.
   */
  private void checkPayFinger() {
    FingerManager.build()
            .setApplication(IMApplication.getInstance())
            .setTitle("  ")
            .setDes("  ")
            .setNegativeText("  ")
            .setFingerCheckCallback(
                    new SimpleFingerCheckCallback() {
                      @Override
                      public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        payCashFingerDialog.dismiss();
                        toChange(null, number, 2);
                      }

                      @Override
                      public void onError(String errorMsg) {
                        ToastX.showShortToast("验证失败");
                      }

                      @Override
                      public void onCancel() {
                        ToastX.showShortToast("您取消了识别");
                      }
                    })
            .setFingerChangeCallback(
                    new AonFingerChangeCallback() {
                      // When the enrolled fingerprints have changed, the stored finger data is
                      // refreshed and the whole check restarts 1000 ms later through a new
                      // Handler.
                      @Override
                      protected void onFingerDataChange() {
                        FingerManager.updateFingerData(SendRedPacketActivity.this);
                        new Handler()
                                .postDelayed(() -> SendRedPacketActivity.this.checkPayFinger(), 1000);
                      }
                    })
            .create()
            .startListener(this);
  }

  /**
   * Hides the keyboard from the currently focused view; if no view has focus or the service is
   * missing, it does nothing.
   */
  public void hideSoftInput(Activity activity) {
    InputMethodManager manager =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (getCurrentFocus() != null && manager != null) {
      manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
  }

  private void changeButtonChatType() {}

  private void changeButtonType() {}

  /**
   * Highlights the chosen coin tab, sets the send button text and puts the matching coin icon on
   * the amount field. setCompoundDrawables needs explicit bounds, so each drawable is first sized
   * to its minimum width and height.
   */
  private void changeTop() {
    if (isJinBi) {
      viewBinding.jinbiLy.setBackgroundResource(R.drawable.logout_btn_main1);
      viewBinding.ytinbiLy.setBackgroundResource(R.drawable.logout_btn_c1);
      viewBinding.tvLogin.setText(getString(R.string.send_in_redenvelope_txt1));
      changeStatus();
      Drawable drawable = getResources().getDrawable(R.mipmap.wallet_jinbi_img);
      drawable.setBounds(
              0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      viewBinding.numberHintEt.setCompoundDrawables(null, null, drawable, null);
    } else {
      viewBinding.ytinbiLy.setBackgroundResource(R.drawable.logout_btn_main1);
      viewBinding.jinbiLy.setBackgroundResource(R.drawable.logout_btn_c1);
      viewBinding.tvLogin.setText(getString(R.string.send_in_redenvelope_txt2));
      changeStatus();
      Drawable drawable = getResources().getDrawable(R.mipmap.wallet_yinbi_img);
      drawable.setBounds(
              0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      viewBinding.numberHintEt.setCompoundDrawables(null, null, drawable, null);
    }
  }

  /**
   * Only colours the send button. It sets the grey drawable first, then red when the fields for
   * the current mode are filled. In gold mode, a group split packet needs both amount and count,
   * while a single-member or one-to-one packet needs only the amount. In silver mode, any group
   * packet needs both. The button is never disabled, so the send handler repeats these checks.
   */
  private void changeStatus() {
    if (isJinBi) {
      viewBinding.tvLogin.setBackgroundResource(R.drawable.logout_btn_z_88);
      if (isGroup) {
        if (isPinShouQi) {
          if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())
                  && !TextUtils.isEmpty(
                  viewBinding.sizeHintEt.getText().toString().trim())) {
            viewBinding.tvLogin.setBackgroundResource(R.drawable.logout_btn_red);
          }
        } else {
          if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
            viewBinding.tvLogin.setBackgroundResource(R.drawable.logout_btn_red);
          }
        }
      } else {
        if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
          viewBinding.tvLogin.setBackgroundResource(R.drawable.logout_btn_red);
        }
      }
    } else {
      viewBinding.tvLogin.setBackgroundResource(R.drawable.logout_btn_z_88);
      if (isGroup) {
        if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())
                && !TextUtils.isEmpty(
                viewBinding.sizeHintEt.getText().toString().trim())) {
          viewBinding.tvLogin.setBackgroundResource(R.drawable.logout_btn_red);
        }
      } else {
        if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
          viewBinding.tvLogin.setBackgroundResource(R.drawable.logout_btn_red);
        }
      }
    }
  }

  /**
   * Normalises the amount field and mirrors it into numberTv as a two-decimal string. Formatting
   * with Locale.US keeps a dot separator that Float.parseFloat can read when sending. Examples:
   * "5" shows 5.00, "2.5" shows 2.50, and an empty field shows 0.00.
   */
  private void changeInfo() {
    if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
      if (viewBinding.numberHintEt.getText().toString().trim().equals(".")) {
        viewBinding.numberHintEt.setText("0.");
        viewBinding.numberHintEt.setSelection(2);
      }
      if (viewBinding.numberHintEt.getText().toString().trim().indexOf(".") != -1) {
        // split takes a regex, so the dot is bracketed. A trailing dot, as in "7.", yields a
        // single element and skips the cut.
        String[] money = viewBinding.numberHintEt.getText().toString().trim().split("[.]");
        if (money.length > 1) {
          if (money[1].length() > 2) {
            viewBinding.numberHintEt.setText(
                    money[0] + "." + money[1].substring(0, 2));
            viewBinding.numberHintEt.setSelection(
                    viewBinding.numberHintEt.getText().toString().length());
          }
        }
      }
      String value = String.format(Locale.US, "%.2f", Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()));

      viewBinding.numberTv.setText(value);
    } else {
      viewBinding.numberTv.setText("0.00");
    }
  }

  /**
   * Builds the request map for the group or the one-to-one endpoint and sends it. pass is null on
   * the fingerprint path, so payPassword is added only for a password payment. senderUid, and
   * receiverUid in one-to-one mode, are parsed as integers from the account strings.
   */
  private void toChange(String pass, float numbers, int payVerifyCode) {
    if (isGroup) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("type", isPinShouQi ? 0 : 2);
      // The amount is sent in hundredths: 12.34 gives Math.round(1234.0) = 1234, and the rounding
      // absorbs float error in the product.
      map.put("amount", Math.round(numbers * 100));
      map.put("senderUid", Integer.parseInt(IMKitClient.account()));
      // Type 0 is sent for the isPinShouQi packet and type 2 for the single-member one.
      map.put("groupId", getIntent().getStringExtra("receiverUid"));
      LogUtils.i("群ID：" + getIntent().getStringExtra("receiverUid"));
      if (!TextUtils.isEmpty(pass)) {
        map.put("payPassword", pass);
      }
      // An empty memo is replaced by the default remark string, so remark is present in both kinds
      // of request.
      if (!TextUtils.isEmpty(viewBinding.memoEt.getText().toString().trim())) {
        map.put("remark", viewBinding.memoEt.getText().toString().trim());
      } else {
        map.put("remark", getString(R.string.remarks_hit_txt));
      }
      // The single-member request fixes count at "1" and adds the recipient's userUid. The split
      // request sends the trimmed count text as a string.
      if (!isPinShouQi) {
        map.put("userUid", userInfo.getAccount());
        map.put("count", "1");
      } else {
        map.put("count", viewBinding.sizeHintEt.getText().toString().trim());
      }
      map.put("coinType", isJinBi ? 0 : 1);
      // substationId is included only when the configured value is non-empty.
      if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
        map.put("substationId", IMUIKitConfig.SUBSTATIONID);
      }
      map.put("payVerifyCode", payVerifyCode);
      // The loading indicator is dismissed in both the success and the error callback.
      showLoading();
      Api.getInstance()
              .sendGroupRedpacket(map)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      new BaseObserver<Result<RedpacketGroupBean>>() {
                        @Override
                        public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                          dismissLoading();
                          RedpacketGroupBean data = feedbackResp.data;
                          // The attachment mirrors the server's packet fields as strings. This
                          // first one carries no recipient. The single-member branch builds a
                          // second one that adds the recipient's account and name, and that second
                          // one is the attachment sent.
                          RedPacketAttachment customerAttachment = new RedPacketAttachment(data.getId() + "",
                                  data.getStatus() + "",
                                  data.getAmount() + "",
                                  data.getSenderUid() + "", data.getGroupId(), data.getCount() + "",
                                  data.getResidualCount() + "", data.getResidualAmount() + "", data.getSendTime(),
                                  data.getFinishTime(), data.getRemark(), data.getSenderNickname(),data.getCoinType()+"",null,null);
                          RedPacketAttachment customerAttachments;

                          if(!isPinShouQi){
                            customerAttachments =  new RedPacketAttachment(data.getId() + "",
                                    data.getStatus() + "",
                                    data.getAmount() + "",
                                    data.getSenderUid() + "", data.getGroupId(), data.getCount() + "",
                                    data.getResidualCount() + "", data.getResidualAmount() + "", data.getSendTime(),
                                    data.getFinishTime(), data.getRemark(), data.getSenderNickname(),data.getCoinType()+"",userInfo.getAccount(),null,userInfo.getName());
                          }else{
                            customerAttachments=customerAttachment;
                          }

                          toShareMessageGroup(customerAttachments);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                          dismissLoading();
                          // Error 40102 opens the confirm dialog from showToShiMing with the
                          // server's message; any other error shows as a toast, and the form stays
                          // open for another try.
                          if (errorCode == 40102) {
                            showToShiMing(msg);
                          } else {
                            ToastX.showShortToast(msg);
                          }
                        }
                      });
    } else {
      HashMap<String, Object> map = new HashMap<>();
      map.put("amount", Math.round(numbers * 100));
      map.put("senderUid", Integer.parseInt(IMKitClient.account()));
      map.put("receiverUid", Integer.parseInt(getIntent().getStringExtra("receiverUid")));
      if (!TextUtils.isEmpty(pass)) {
        map.put("payPassword", pass);
      }
      if (!TextUtils.isEmpty(viewBinding.memoEt.getText().toString().trim())) {
        map.put("remark", viewBinding.memoEt.getText().toString().trim());
      } else {
        map.put("remark", getString(R.string.remarks_hit_txt));
      }
      map.put("coinType", isJinBi ? 0 : 1);
      if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
        map.put("substationId", IMUIKitConfig.SUBSTATIONID);
      }
      map.put("payVerifyCode", payVerifyCode);
      showLoading();
      Api.getInstance()
              .sendRedpacket(map)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      new BaseObserver<Result<RedpacketBean>>() {
                        @Override
                        public void onSuccess(Result<RedpacketBean> feedbackResp) {
                          dismissLoading();
                          RedpacketBean data = feedbackResp.data;
                          // The one-to-one attachment has no group id, nickname or finish time,
                          // and uses "0" for count, remaining count and remaining amount; it does
                          // carry the receiver uid and receive time.
                          RedPacketAttachment customerAttachment = new RedPacketAttachment(data.getId() + "",
                                  data.getStatus() + "",
                                  data.getAmount() + "",
                                  data.getSenderUid() + "", null, "0", "0", "0",
                                  data.getSendTime(), null, data.getRemark(), null,data.getCoinType()+"",data.getReceiverUid()+"",data.getReceiveTime());
                          toShareMessage(customerAttachment);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                          dismissLoading();
                          if (errorCode == 40102) {
                            showToShiMing(msg);
                          } else {
                            ToastX.showShortToast(msg);
                          }
                        }
                      });
    }
  }

  /**
   * Shows a confirm dialog with the server's message. Confirming starts ShiMingActivity on top of
   * this screen, which stays open, so onResume refetches wallet and bind info on return.
   */
  private void showToShiMing(String msg) {
    ActionConfirmDialog shitmingDialog =
            new ActionConfirmDialog(
                    SendRedPacketActivity.this,
                    msg,
                    "取消",
                    "去绑定",
                    true);
    shitmingDialog.setOnToActionListener(
            new ActionConfirmDialog.OnToActionListener() {
              @Override
              public void toSumbit() {
                Intent intent =
                        new Intent(SendRedPacketActivity.this, ShiMingActivity.class);
                SendRedPacketActivity.this.startActivity(intent);
              }

              @Override
              public void toCancel() {}
            });
    shitmingDialog.show();
  }

  /**
   * Wraps the attachment in a custom P2P message to receiverUid, using a string from another
   * module's resources as the message text. Only a successful send sets RESULT_OK and closes the
   * screen; on failure a toast shows the code and the screen stays open.
   */
  private void toShareMessage(RedPacketAttachment customerAttachment) {
    final IMMessage message =
            MessageBuilder.createCustomMessage(
                    getIntent().getStringExtra("receiverUid"),
                    SessionTypeEnum.P2P,
                    getString(com.hblx.letu2.R.string.hongbao_chat_txt),
                    customerAttachment);
    LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));
    if (message != null) {
      ChatRepo.sendMessage(
              message,
              false,
              new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                  Intent intent = new Intent();
                  setResult(RESULT_OK, intent);
                  finish();
                }

                @Override
                public void onFailed(int code) {
                  ToastX.showShortToast("红包消息发送失败：" + code);
                }

                @Override
                public void onException(Throwable exception) {
                  ToastX.showShortToast("红包消息发送失败");
                }
              });
    }
  }

  /**
   * Works like toShareMessage but sends a Team session message to the group id, and also logs the
   * whole message.
   */
  private void toShareMessageGroup(RedPacketAttachment customerAttachment) {
    final IMMessage message =
            MessageBuilder.createCustomMessage(
                    getIntent().getStringExtra("receiverUid"),
                    SessionTypeEnum.Team,
                    getString(com.hblx.letu2.R.string.hongbao_chat_txt),
                    customerAttachment);
    LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));
    LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(message));
    if (message != null) {
      ChatRepo.sendMessage(
              message,
              false,
              new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                  Intent intent = new Intent();
                  setResult(RESULT_OK, intent);
                  finish();
                }

                @Override
                public void onFailed(int code) {
                  ToastX.showShortToast("红包消息发送失败：" + code);
                }

                @Override
                public void onException(Throwable exception) {
                  ToastX.showShortToast("红包消息发送失败");
                }
              });
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The activity gets this only for touches no view consumed. While a view has focus, the
    // keyboard is hidden, and the result of hiding is returned instead of passing the event to
    // super.
    if (getCurrentFocus() != null) {
      return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
              .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
    return super.onTouchEvent(event);
  }
}
