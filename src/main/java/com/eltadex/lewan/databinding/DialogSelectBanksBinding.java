/*
 * Gives typed access to the six id-bearing views of the dialog_select_banks layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. Callers
 * may also call bind directly on a root they inflated themselves. bind looks up each required view
 * in a fixed order and builds the binding only if all are found; otherwise it throws, naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogSelectBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final LinearLayout noBindLy;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toBindBt;

  @NonNull
  public final TextView toBindTipsTv;

  private DialogSelectBanksBinding(@NonNull LinearLayout rootView, @NonNull ImageView coloseIv,
      @NonNull LinearLayout noBindLy, @NonNull RecyclerView recycler, @NonNull TextView titleTv,
      @NonNull TextView toBindBt, @NonNull TextView toBindTipsTv) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.noBindLy = noBindLy;
    this.recycler = recycler;
    this.titleTv = titleTv;
    this.toBindBt = toBindBt;
    this.toBindTipsTv = toBindTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params for
    // root; attaching is then done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBanksBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.no_bind_ly;
      LinearLayout noBindLy = ViewBindings.findChildViewById(rootView, id);
      if (noBindLy == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_bind_bt;
      TextView toBindBt = ViewBindings.findChildViewById(rootView, id);
      if (toBindBt == null) {
        break missingId;
      }

      id = R.id.to_bind_tips_tv;
      TextView toBindTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (toBindTipsTv == null) {
        break missingId;
      }

      return new DialogSelectBanksBinding((LinearLayout) rootView, coloseIv, noBindLy, recycler,
          titleTv, toBindBt, toBindTipsTv);
    }
    // Runs only after a break, with id still holding the failed lookup. For example, if title_tv
    // is absent, the message ends in a name of the form package:id/title_tv, and later views such
    // as to_bind_bt are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
