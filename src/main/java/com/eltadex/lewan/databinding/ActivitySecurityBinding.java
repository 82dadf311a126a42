/*
 * Holds typed, non-null references to the twelve child views of the activity_security layout and
 * to its LinearLayoutCompat root. Both inflate overloads inflate the layout detached and hand the
 * root to bind; bind can also be called on an existing tree. bind resolves each ID in a fixed
 * order. It either builds the binding with every view or throws at the first absent one, so code
 * using the fields never sees null. Each call to bind constructs a new binding over the tree it is
 * given.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivitySecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayoutCompat; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button accoutBt;

  @NonNull
  public final TextView accoutTv;

  @NonNull
  public final Button bindPhoneBt;

  @NonNull
  public final TextView bindPhoneTv;

  @NonNull
  public final Button bindWechatBt;

  @NonNull
  public final TextView bindWechatTv;

  @NonNull
  public final Button closeAccount;

  @NonNull
  public final TextView closeAccountTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final Button zhmmBt;

  @NonNull
  public final TextView zhmmTv;

  /**
   * Reached only from bind, once all twelve views have been found, so every argument is non-null.
   */
  private ActivitySecurityBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button accoutBt,
      @NonNull TextView accoutTv, @NonNull Button bindPhoneBt, @NonNull TextView bindPhoneTv,
      @NonNull Button bindWechatBt, @NonNull TextView bindWechatTv, @NonNull Button closeAccount,
      @NonNull TextView closeAccountTv, @NonNull BackTitleBar settingTitleBar,
      @NonNull TextView tvLogout, @NonNull Button zhmmBt, @NonNull TextView zhmmTv) {
    this.rootView = rootView;
    this.accoutBt = accoutBt;
    this.accoutTv = accoutTv;
    this.bindPhoneBt = bindPhoneBt;
    this.bindPhoneTv = bindPhoneTv;
    this.bindWechatBt = bindWechatBt;
    this.bindWechatTv = bindWechatTv;
    this.closeAccount = closeAccount;
    this.closeAccountTv = closeAccountTv;
    this.settingTitleBar = settingTitleBar;
    this.tvLogout = tvLogout;
    this.zhmmBt = zhmmBt;
    this.zhmmTv = zhmmTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the return value is the inflated root itself; passing true
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent set to true
    // fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup skip construction with a single break. id is
    // declared outside the block so the failed ID is still in scope after it.
    missingId: {
      id = R.id.accout_bt;
      Button accoutBt = ViewBindings.findChildViewById(rootView, id);
      if (accoutBt == null) {
        break missingId;
      }

      id = R.id.accout_tv;
      TextView accoutTv = ViewBindings.findChildViewById(rootView, id);
      if (accoutTv == null) {
        break missingId;
      }

      id = R.id.bind_phone_bt;
      Button bindPhoneBt = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneBt == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv;
      TextView bindPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTv == null) {
        break missingId;
      }

      id = R.id.bind_wechat_bt;
      Button bindWechatBt = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatBt == null) {
        break missingId;
      }

      id = R.id.bind_wechat_tv;
      TextView bindWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatTv == null) {
        break missingId;
      }

      id = R.id.close_account;
      Button closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.close_account_tv;
      TextView closeAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.zhmm_bt;
      Button zhmmBt = ViewBindings.findChildViewById(rootView, id);
      if (zhmmBt == null) {
        break missingId;
      }

      id = R.id.zhmm_tv;
      TextView zhmmTv = ViewBindings.findChildViewById(rootView, id);
      if (zhmmTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat, even when all twelve
      // child IDs were found beneath it.
      return new ActivitySecurityBinding((LinearLayoutCompat) rootView, accoutBt, accoutTv,
          bindPhoneBt, bindPhoneTv, bindWechatBt, bindWechatTv, closeAccount, closeAccountTv,
          settingTitleBar, tvLogout, zhmmBt, zhmmTv);
    }
    // Only the first absent view is reported. For example, if setting_title_bar is missing, the
    // eight lookups before it have passed and id equals R.id.setting_title_bar, so the name ends
    // in "id/setting_title_bar" even if tvLogout or zhmm_tv are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here makes a layout mismatch fail when binding, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
