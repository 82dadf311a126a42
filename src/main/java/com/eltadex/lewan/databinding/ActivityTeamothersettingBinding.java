/*
 * Binds the views of the activity_teamothersetting layout to typed fields so callers can reach
 * them without looking each one up. The inflate methods inflate the layout and pass its root to
 * bind, or bind can be called directly on a root inflated by other means. bind looks up every
 * child view by id in field order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind call the private
 * constructor, so a binding object exists only with all views present. The object never changes
 * after construction and exposes its root through getRoot.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * Holds one final reference per view. Instances come only from bind, which rejects any missing
 * view, so every field is non-null once an object exists.
 */
public final class ActivityTeamothersettingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned through getRoot. bind casts it to LinearLayout,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContactAvatarView cavAvatar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flcleanhistory;

  @NonNull
  public final FrameLayout fljinyan;

  @NonNull
  public final FrameLayout flteamdiss;

  @NonNull
  public final FrameLayout flteamhead;

  @NonNull
  public final FrameLayout flteammanager;

  @NonNull
  public final FrameLayout flteamtransfer;

  @NonNull
  public final ImageView forbgIv;

  @NonNull
  public final AppCompatImageView icCleanEdit;

  @NonNull
  public final LinearLayout llTeamName;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout lljoin;

  @NonNull
  public final LinearLayout llteamMemberType;

  @NonNull
  public final LinearLayout llteamurl;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final SwitchCompat swichAddtype;

  @NonNull
  public final SwitchCompat swichJoin;

  @NonNull
  public final SwitchCompat swichTeamallowaddfriends;

  @NonNull
  public final SwitchCompat swichTeamqr;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText tvTeamName;

  @NonNull
  public final TextView tvhistory;

  @NonNull
  public final TextView tvjinyan;

  @NonNull
  public final TextView tvteamdiss;

  @NonNull
  public final TextView tvteamtransfer;

  /**
   * Private, so instances come only from bind after every view has been found. It only stores the
   * references and does no checks of its own. The parameter order must match the argument order in
   * bind's return statement.
   */
  private ActivityTeamothersettingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ContactAvatarView cavAvatar,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flcleanhistory,
      @NonNull FrameLayout fljinyan, @NonNull FrameLayout flteamdiss,
      @NonNull FrameLayout flteamhead, @NonNull FrameLayout flteammanager,
      @NonNull FrameLayout flteamtransfer, @NonNull ImageView forbgIv,
      @NonNull AppCompatImageView icCleanEdit, @NonNull LinearLayout llTeamName,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout lljoin,
      @NonNull LinearLayout llteamMemberType, @NonNull LinearLayout llteamurl,
      @NonNull BackTitleBar settingTitleBar, @NonNull SwitchCompat swichAddtype,
      @NonNull SwitchCompat swichJoin, @NonNull SwitchCompat swichTeamallowaddfriends,
      @NonNull SwitchCompat swichTeamqr, @NonNull TextView tvManager, @NonNull TextView tvPhone,
      @NonNull EditText tvTeamName, @NonNull TextView tvhistory, @NonNull TextView tvjinyan,
      @NonNull TextView tvteamdiss, @NonNull TextView tvteamtransfer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cavAvatar = cavAvatar;
    this.clRoot = clRoot;
    this.flcleanhistory = flcleanhistory;
    this.fljinyan = fljinyan;
    this.flteamdiss = flteamdiss;
    this.flteamhead = flteamhead;
    this.flteammanager = flteammanager;
    this.flteamtransfer = flteamtransfer;
    this.forbgIv = forbgIv;
    this.icCleanEdit = icCleanEdit;
    this.llTeamName = llTeamName;
    this.llUserInfo = llUserInfo;
    this.lljoin = lljoin;
    this.llteamMemberType = llteamMemberType;
    this.llteamurl = llteamurl;
    this.settingTitleBar = settingTitleBar;
    this.swichAddtype = swichAddtype;
    this.swichJoin = swichJoin;
    this.swichTeamallowaddfriends = swichTeamallowaddfriends;
    this.swichTeamqr = swichTeamqr;
    this.tvManager = tvManager;
    this.tvPhone = tvPhone;
    this.tvTeamName = tvTeamName;
    this.tvhistory = tvhistory;
    this.tvjinyan = tvjinyan;
    this.tvteamdiss = tvteamdiss;
    this.tvteamtransfer = tvteamtransfer;
  }

  /**
   * Overrides ViewBinding.getRoot with a LinearLayout return type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The root therefore gets no layout params generated from a
   * parent and is not added anywhere.
   */
  @NonNull
  public static ActivityTeamothersettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamothersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach. The inflater can use parent to build layout
    // params for the root, while attaching is left to the explicit addView below. The same root is
    // then bound either way.
    View root = inflater.inflate(R.layout.activity_teamothersetting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent; with a
      // null parent, addView is called on null and throws a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, whether it came from inflate or was inflated
   * elsewhere; it does not inflate anything itself.
   */
  @NonNull
  public static ActivityTeamothersettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error code below. At that point id still holds the id that was last tried.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared variable type on assignment, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported. For example, with card_view present and cavAvatar absent, id is
      // R.id.cavAvatar at the break.
      id = R.id.cavAvatar;
      ContactAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flcleanhistory;
      FrameLayout flcleanhistory = ViewBindings.findChildViewById(rootView, id);
      if (flcleanhistory == null) {
        break missingId;
      }

      id = R.id.fljinyan;
      FrameLayout fljinyan = ViewBindings.findChildViewById(rootView, id);
      if (fljinyan == null) {
        break missingId;
      }

      id = R.id.flteamdiss;
      FrameLayout flteamdiss = ViewBindings.findChildViewById(rootView, id);
      if (flteamdiss == null) {
        break missingId;
      }

      id = R.id.flteamhead;
      FrameLayout flteamhead = ViewBindings.findChildViewById(rootView, id);
      if (flteamhead == null) {
        break missingId;
      }

      id = R.id.flteammanager;
      FrameLayout flteammanager = ViewBindings.findChildViewById(rootView, id);
      if (flteammanager == null) {
        break missingId;
      }

      id = R.id.flteamtransfer;
      FrameLayout flteamtransfer = ViewBindings.findChildViewById(rootView, id);
      if (flteamtransfer == null) {
        break missingId;
      }

      id = R.id.forbg_iv;
      ImageView forbgIv = ViewBindings.findChildViewById(rootView, id);
      if (forbgIv == null) {
        break missingId;
      }

      id = R.id.ic_clean_edit;
      AppCompatImageView icCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (icCleanEdit == null) {
        break missingId;
      }

      id = R.id.llTeamName;
      LinearLayout llTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llTeamName == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.lljoin;
      LinearLayout lljoin = ViewBindings.findChildViewById(rootView, id);
      if (lljoin == null) {
        break missingId;
      }

      id = R.id.llteamMemberType;
      LinearLayout llteamMemberType = ViewBindings.findChildViewById(rootView, id);
      if (llteamMemberType == null) {
        break missingId;
      }

      id = R.id.llteamurl;
      LinearLayout llteamurl = ViewBindings.findChildViewById(rootView, id);
      if (llteamurl == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.swich_addtype;
      SwitchCompat swichAddtype = ViewBindings.findChildViewById(rootView, id);
      if (swichAddtype == null) {
        break missingId;
      }

      id = R.id.swich_join;
      SwitchCompat swichJoin = ViewBindings.findChildViewById(rootView, id);
      if (swichJoin == null) {
        break missingId;
      }

      id = R.id.swich_teamallowaddfriends;
      SwitchCompat swichTeamallowaddfriends = ViewBindings.findChildViewById(rootView, id);
      if (swichTeamallowaddfriends == null) {
        break missingId;
      }

      id = R.id.swich_teamqr;
      SwitchCompat swichTeamqr = ViewBindings.findChildViewById(rootView, id);
      if (swichTeamqr == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Typed as EditText although its name starts with tv, so the view with id tvTeamName must be
      // an EditText or the assignment fails with ClassCastException.
      id = R.id.tvTeamName;
      EditText tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvhistory;
      TextView tvhistory = ViewBindings.findChildViewById(rootView, id);
      if (tvhistory == null) {
        break missingId;
      }

      id = R.id.tvjinyan;
      TextView tvjinyan = ViewBindings.findChildViewById(rootView, id);
      if (tvjinyan == null) {
        break missingId;
      }

      id = R.id.tvteamdiss;
      TextView tvteamdiss = ViewBindings.findChildViewById(rootView, id);
      if (tvteamdiss == null) {
        break missingId;
      }

      id = R.id.tvteamtransfer;
      TextView tvteamtransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvteamtransfer == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded. The cast of the root to
      // LinearLayout comes last, so a root of another type fails with ClassCastException only
      // after every child was found.
      return new ActivityTeamothersettingBinding((LinearLayout) rootView, cardView, cavAvatar,
          clRoot, flcleanhistory, fljinyan, flteamdiss, flteamhead, flteammanager, flteamtransfer,
          forbgIv, icCleanEdit, llTeamName, llUserInfo, lljoin, llteamMemberType, llteamurl,
          settingTitleBar, swichAddtype, swichJoin, swichTeamallowaddfriends, swichTeamqr, tvManager,
          tvPhone, tvTeamName, tvhistory, tvjinyan, tvteamdiss, tvteamtransfer);
    }
    // getResourceName turns the numeric id into its package:type/entry name. In the cavAvatar case
    // above, the message ends in id/cavAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
