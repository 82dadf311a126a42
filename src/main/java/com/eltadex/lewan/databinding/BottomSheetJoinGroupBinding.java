/*
 * Binds bottom_sheet_join_group to typed fields: a close ImageView, a ContactAvatarView and three
 * TextViews under a LinearLayout root. Construction goes through inflate and then bind, or through
 * bind alone for an existing tree. bind resolves each id in declared order and aborts with a
 * NullPointerException naming the first absent one. The returned holder keeps only these
 * references.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class BottomSheetJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final ContactAvatarView groupHeadIv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView joinTitleTv;

  @NonNull
  public final TextView joinTv;

  /**
   * Reached only from bind, with all five views already confirmed non-null.
   */
  private BottomSheetJoinGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView coloseIv,
      @NonNull ContactAvatarView groupHeadIv, @NonNull TextView groupNameTv,
      @NonNull TextView joinTitleTv, @NonNull TextView joinTv) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.groupHeadIv = groupHeadIv;
    this.groupNameTv = groupNameTv;
    this.joinTitleTv = joinTitleTv;
    this.joinTv = joinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetJoinGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.group_head_iv;
      // The lookup is generic, so the declared type drives the cast. A layout that puts a
      // different class under group_head_iv fails with a ClassCastException rather than the
      // missing-view error.
      ContactAvatarView groupHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (groupHeadIv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.join_title_tv;
      TextView joinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTitleTv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // surfaces last.
      return new BottomSheetJoinGroupBinding((LinearLayout) rootView, coloseIv, groupHeadIv,
          groupNameTv, joinTitleTv, joinTv);
    }
    // getResourceName yields the full package:type/entry name of the failed id, so a missing
    // join_tv is reported with join_tv as its entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
