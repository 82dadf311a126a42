/*
 * Gives typed access to the seven child views of the activity_payment layout plus its LinearLayout
 * root. inflate creates the hierarchy and forwards it to bind, which searches for each required ID
 * in turn. bind either returns a holder that owns all the found views or throws, naming the first
 * ID that was absent. The fields are final and filled only by the private constructor.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, not LinearLayoutCompat, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final EditText memoEt;

  @NonNull
  public final EditText numberHintEt;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvLogin;

  /**
   * user_head_iv has to be a ContactAvatarView in the layout, or the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ContactAvatarView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull EditText memoEt,
      @NonNull EditText numberHintEt, @NonNull TextView tvAmountTitle, @NonNull TextView tvLogin,
      @NonNull ContactAvatarView userHeadIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.memoEt = memoEt;
    this.numberHintEt = numberHintEt;
    this.tvAmountTitle = tvAmountTitle;
    this.tvLogin = tvLogin;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of the block leaves it at the missing view's
    // ID. If tv_amount_title is missing, for instance, the fourth check breaks and the message
    // names it; lookups after it are skipped.
    missingId: {
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.memo_et;
      EditText memoEt = ViewBindings.findChildViewById(rootView, id);
      if (memoEt == null) {
        break missingId;
      }

      id = R.id.number_hint_et;
      EditText numberHintEt = ViewBindings.findChildViewById(rootView, id);
      if (numberHintEt == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ContactAvatarView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, aboutTitleBar, memoEt,
          numberHintEt, tvAmountTitle, tvLogin, userHeadIv, userNameTv);
    }
    // Converts the integer ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
