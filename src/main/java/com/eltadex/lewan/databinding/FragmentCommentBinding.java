/*
 * Binds the fragment_comment layout, a RelativeLayout root holding twelve required children, among
 * them an EditText, a RecyclerView, a SmartRefreshLayout and several TextViews. The root is
 * exposed both as the private rootView and as the public bigRy. bind looks up the children in a
 * fixed order and either builds the binding or throws with the name of the first one missing.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  /**
   * Same object as the private root, assigned in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout floatLy;

  @NonNull
  public final RelativeLayout huifuRy;

  @NonNull
  public final TextView huifudTv;

  @NonNull
  public final ImageView nodianzanIv;

  @NonNull
  public final LinearLayout nodianzanLy;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * bigRy.
   */
  private FragmentCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionTv,
      @NonNull RelativeLayout bigRy, @NonNull TextView cancelTv, @NonNull EditText commentEt,
      @NonNull TextView copyTv, @NonNull TextView deleteTv, @NonNull LinearLayout floatLy,
      @NonNull RelativeLayout huifuRy, @NonNull TextView huifudTv, @NonNull ImageView nodianzanIv,
      @NonNull LinearLayout nodianzanLy, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.bigRy = bigRy;
    this.cancelTv = cancelTv;
    this.commentEt = commentEt;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
    this.floatLy = floatLy;
    this.huifuRy = huifuRy;
    this.huifudTv = huifudTv;
    this.nodianzanIv = nodianzanIv;
    this.nodianzanLy = nodianzanLy;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated for the root and it stays detached.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root; when the caller asks
    // to attach, addView does that below.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run from action_tv to refreshLayout in field order, with the root cast between the
    // first and second lookups; the first null stops the chain.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      // This cast comes after the action_tv lookup. So when the root is not a RelativeLayout and
      // action_tv is also missing, the missing-view exception is thrown instead of
      // ClassCastException.
      RelativeLayout bigRy = (RelativeLayout) rootView;

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // commentEt is typed EditText, so a view with this ID but of another class fails at the
      // assignment with ClassCastException instead of being reported missing.
      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.float_ly;
      LinearLayout floatLy = ViewBindings.findChildViewById(rootView, id);
      if (floatLy == null) {
        break missingId;
      }

      id = R.id.huifu_ry;
      RelativeLayout huifuRy = ViewBindings.findChildViewById(rootView, id);
      if (huifuRy == null) {
        break missingId;
      }

      id = R.id.huifud_tv;
      TextView huifudTv = ViewBindings.findChildViewById(rootView, id);
      if (huifudTv == null) {
        break missingId;
      }

      id = R.id.nodianzan_iv;
      ImageView nodianzanIv = ViewBindings.findChildViewById(rootView, id);
      if (nodianzanIv == null) {
        break missingId;
      }

      id = R.id.nodianzan_ly;
      LinearLayout nodianzanLy = ViewBindings.findChildViewById(rootView, id);
      if (nodianzanLy == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views, so every public field is
      // set.
      return new FragmentCommentBinding((RelativeLayout) rootView, actionTv, bigRy, cancelTv,
          commentEt, copyTv, deleteTv, floatLy, huifuRy, huifudTv, nodianzanIv, nodianzanLy,
          recyclerview, refreshLayout);
    }
    // For example, a tree without huifud_tv passes the first seven lookups, and its full resource
    // name is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
