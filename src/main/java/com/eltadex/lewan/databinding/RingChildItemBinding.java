/*
 * Gives typed access to the views of the ring_child_item layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes the root to bind. bind checks three required children in
 * order and exposes the root both as getRoot and as layoutRingroot. A missing child ends bind with
 * an exception naming its id, so a binding is only ever built with all fields present.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class RingChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRingselected;

  @NonNull
  public final RelativeLayout layoutRingroot;

  @NonNull
  public final View lineRing;

  @NonNull
  public final TextView tvRingtitle;

  private RingChildItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRingselected,
      @NonNull RelativeLayout layoutRingroot, @NonNull View lineRing,
      @NonNull TextView tvRingtitle) {
    this.rootView = rootView;
    this.ivRingselected = ivRingselected;
    this.layoutRingroot = layoutRingroot;
    this.lineRing = lineRing;
    this.tvRingtitle = tvRingtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so it takes the parent's layout params; it is attached
    // afterwards only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ring_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ringselected;
      ImageView ivRingselected = ViewBindings.findChildViewById(rootView, id);
      if (ivRingselected == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException before line_ring or tv_ringtitle are checked, even if
      // those are missing.
      RelativeLayout layoutRingroot = (RelativeLayout) rootView;

      id = R.id.line_ring;
      // lineRing is typed as plain View, so any view class under line_ring satisfies the check.
      View lineRing = ViewBindings.findChildViewById(rootView, id);
      if (lineRing == null) {
        break missingId;
      }

      id = R.id.tv_ringtitle;
      TextView tvRingtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutRingroot, so both references point to
      // the same RelativeLayout.
      return new RingChildItemBinding((RelativeLayout) rootView, ivRingselected, layoutRingroot,
          lineRing, tvRingtitle);
    }
    // With id left at the failed lookup, a missing tv_ringtitle, for instance, yields a message
    // ending in the full resource name of tv_ringtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
