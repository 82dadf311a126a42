/*
 * Binds the three child views of the activity_tiktok layout, which has a RelativeLayout root, to
 * typed fields. The inflate methods inflate the layout and hand the root to bind. bind looks up
 * back_iv, first_tv and mRecycler in that order and throws a NullPointerException naming the first
 * one absent. Otherwise it builds the binding, whose fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final RecyclerView mRecycler;

  private ActivityTiktokBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView firstTv, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.firstTv = firstTv;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    // A true attachToParent needs a non-null parent. The inflater itself is never asked to attach,
    // so this addView is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.first_tv;
      TextView firstTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found. A root of
      // another type therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityTiktokBinding((RelativeLayout) rootView, backIv, firstTv, mRecycler);
    }
    // For example, with back_iv and first_tv present but mRecycler absent, id is R.id.mRecycler
    // and the message ends in id/mRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
