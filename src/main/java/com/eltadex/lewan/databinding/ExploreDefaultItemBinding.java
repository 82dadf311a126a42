/*
 * Binds the explore_default_item layout so its root and four children are reachable as typed
 * fields. bind takes the root itself as bigBg, then searches for dongtai_nickname,
 * dongtai_portrait, dongtai_tv_time and dongtai_tv_time1 in that order. It throws a
 * NullPointerException named after the first missing ID; inflate simply creates the tree and feeds
 * its root to bind.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class ExploreDefaultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final TextView dongtaiNickname;

  @NonNull
  public final CircleImageView dongtaiPortrait;

  @NonNull
  public final TextView dongtaiTvTime;

  @NonNull
  public final TextView dongtaiTvTime1;

  /**
   * Private, reached only from bind after every child view is found.
   */
  private ExploreDefaultItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigBg,
      @NonNull TextView dongtaiNickname, @NonNull CircleImageView dongtaiPortrait,
      @NonNull TextView dongtaiTvTime, @NonNull TextView dongtaiTvTime1) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.dongtaiNickname = dongtaiNickname;
    this.dongtaiPortrait = dongtaiPortrait;
    this.dongtaiTvTime = dongtaiTvTime;
    this.dongtaiTvTime1 = dongtaiTvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching depends only on attachToParent; parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.explore_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDefaultItemBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting up front means a root that is not a LinearLayout throws ClassCastException before
      // any ID is checked.
      LinearLayout bigBg = (LinearLayout) rootView;

      id = R.id.dongtai_nickname;
      TextView dongtaiNickname = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiNickname == null) {
        break missingId;
      }

      id = R.id.dongtai_portrait;
      // The generic lookup's result is assigned to CircleImageView, so a view of another class
      // under dongtai_portrait throws ClassCastException here rather than the missing-view error.
      CircleImageView dongtaiPortrait = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiPortrait == null) {
        break missingId;
      }

      id = R.id.dongtai_tv_time;
      TextView dongtaiTvTime = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiTvTime == null) {
        break missingId;
      }

      // If only dongtai_tv_time1 is missing, the three earlier lookups succeed and the message
      // names dongtai_tv_time1.
      id = R.id.dongtai_tv_time1;
      TextView dongtaiTvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiTvTime1 == null) {
        break missingId;
      }

      return new ExploreDefaultItemBinding((LinearLayout) rootView, bigBg, dongtaiNickname,
          dongtaiPortrait, dongtaiTvTime, dongtaiTvTime1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
