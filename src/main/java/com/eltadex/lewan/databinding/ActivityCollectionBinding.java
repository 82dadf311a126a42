/*
 * Binds the activity_collection layout to typed fields for its eighteen required views. A caller
 * either inflates the layout through an inflate overload or passes an existing root to bind. bind
 * looks up each id in a fixed order and either builds the binding with all views present or
 * throws, naming the first id it could not find. The LinearLayout root is reached through getRoot,
 * and the child views are reached through their final public fields.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  /**
   * Typed as a plain View, so the layout may use any view class for this id. Callers only get View
   * methods unless they cast it.
   */
  @NonNull
  public final View botLine;

  @NonNull
  public final TextView daozhangshijianTv;

  @NonNull
  public final TextView fukuanfangTv;

  /**
   * The only EditText in this binding, so it is the field to read when user input is needed.
   */
  @NonNull
  public final EditText numberHintEt;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout shoukuanLy;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  /**
   * Maps to R.id.step3_iv, while step3 and step3SuccLy map to step_3 and step_3_succ_ly. Field
   * names drop the underscores, so check the exact id in the layout before renaming either side.
   */
  @NonNull
  public final ImageView step3Iv;

  @NonNull
  public final LinearLayout step3SuccLy;

  @NonNull
  public final TextView step3TitleTv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final ContactAvatarView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView waitingIv;

  /**
   * Reachable only from bind, which passes views it has already checked for null. The parameter
   * order must match the argument list in bind exactly, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull View botLine,
      @NonNull TextView daozhangshijianTv, @NonNull TextView fukuanfangTv,
      @NonNull EditText numberHintEt, @NonNull TextView numberTv,
      @NonNull LinearLayout shoukuanLy, @NonNull LinearLayout step1Ly,
      @NonNull LinearLayout step2, @NonNull LinearLayout step3, @NonNull ImageView step3Iv,
      @NonNull LinearLayout step3SuccLy, @NonNull TextView step3TitleTv,
      @NonNull TextView tvLogin, @NonNull TextView tvLogin1, @NonNull ContactAvatarView userHeadIv,
      @NonNull TextView userNameTv, @NonNull ImageView waitingIv) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.botLine = botLine;
    this.daozhangshijianTv = daozhangshijianTv;
    this.fukuanfangTv = fukuanfangTv;
    this.numberHintEt = numberHintEt;
    this.numberTv = numberTv;
    this.shoukuanLy = shoukuanLy;
    this.step1Ly = step1Ly;
    this.step2 = step2;
    this.step3 = step3;
    this.step3Iv = step3Iv;
    this.step3SuccLy = step3SuccLy;
    this.step3TitleTv = step3TitleTv;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
    this.waitingIv = waitingIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent. This suits setContentView-style use, where the root's own
    // layout params are replaced by its new container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root. Attaching is then done
    // by hand on the next line.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Otherwise this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failure. Any null lookup jumps past the return,
    // leaving id set to the id that was not found.
    missingId: {
      // Lookups run in this order, and the first failure ends the search. For example, a layout
      // lacking both about_title_bar and waiting_iv reports about_title_bar.
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.bot_line;
      View botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.daozhangshijian_tv;
      TextView daozhangshijianTv = ViewBindings.findChildViewById(rootView, id);
      if (daozhangshijianTv == null) {
        break missingId;
      }

      id = R.id.fukuanfang_tv;
      TextView fukuanfangTv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanfangTv == null) {
        break missingId;
      }

      id = R.id.number_hint_et;
      EditText numberHintEt = ViewBindings.findChildViewById(rootView, id);
      if (numberHintEt == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.shoukuan_ly;
      LinearLayout shoukuanLy = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanLy == null) {
        break missingId;
      }

      id = R.id.step_1_ly;
      LinearLayout step1Ly = ViewBindings.findChildViewById(rootView, id);
      if (step1Ly == null) {
        break missingId;
      }

      id = R.id.step_2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step3_iv;
      ImageView step3Iv = ViewBindings.findChildViewById(rootView, id);
      if (step3Iv == null) {
        break missingId;
      }

      id = R.id.step_3_succ_ly;
      LinearLayout step3SuccLy = ViewBindings.findChildViewById(rootView, id);
      if (step3SuccLy == null) {
        break missingId;
      }

      id = R.id.step3_title_tv;
      TextView step3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (step3TitleTv == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login1;
      TextView tvLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin1 == null) {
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

      id = R.id.waiting_iv;
      ImageView waitingIv = ViewBindings.findChildViewById(rootView, id);
      if (waitingIv == null) {
        break missingId;
      }

      // The unchecked cast needs the root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new ActivityCollectionBinding((LinearLayout) rootView, aboutTitleBar, botLine,
          daozhangshijianTv, fukuanfangTv, numberHintEt, numberTv, shoukuanLy, step1Ly, step2, step3,
          step3Iv, step3SuccLy, step3TitleTv, tvLogin, tvLogin1, userHeadIv, userNameTv, waitingIv);
    }
    // Converts the failing int id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
