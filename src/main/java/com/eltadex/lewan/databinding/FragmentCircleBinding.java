/*
 * Binds the fragment_circle layout, exposing a RelativeLayout root alongside a RecyclerView, a
 * SmartRefreshLayout and several TextViews, ImageViews and LinearLayoutCompat containers. The root
 * is exposed twice, as the private rootView and as the public bigRy. bind checks the seven
 * children in a fixed order and either builds the binding or throws, naming the first one that is
 * missing.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root; callers can reach the root through this field or through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final LinearLayoutCompat dingweiRy;

  @NonNull
  public final ImageView emtryIv;

  @NonNull
  public final LinearLayoutCompat emtryLy;

  @NonNull
  public final TextView emtryTv;

  @NonNull
  public final TextView nowOpenTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCircleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigRy,
      @NonNull LinearLayoutCompat dingweiRy, @NonNull ImageView emtryIv,
      @NonNull LinearLayoutCompat emtryLy, @NonNull TextView emtryTv,
      @NonNull TextView nowOpenTv, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bigRy = bigRy;
    this.dingweiRy = dingweiRy;
    this.emtryIv = emtryIv;
    this.emtryLy = emtryLy;
    this.emtryTv = emtryTv;
    this.nowOpenTv = nowOpenTv;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without layout params from any container.
   */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while keeping the
    // returned view as the layout root, which is what bind and its root cast expect.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If several children are missing, the exception names only the first in this order:
    // dingwei_ry, emtry_iv, emtry_ly, emtry_tv, now_open_tv, recyclerview, refreshLayout.
    missingId: {
      // Taken from rootView by a cast before any lookup, so bigRy can never be the reported
      // missing view. A root that is not a RelativeLayout fails here with ClassCastException
      // before any child is checked.
      RelativeLayout bigRy = (RelativeLayout) rootView;

      id = R.id.dingwei_ry;
      LinearLayoutCompat dingweiRy = ViewBindings.findChildViewById(rootView, id);
      if (dingweiRy == null) {
        break missingId;
      }

      id = R.id.emtry_iv;
      ImageView emtryIv = ViewBindings.findChildViewById(rootView, id);
      if (emtryIv == null) {
        break missingId;
      }

      id = R.id.emtry_ly;
      LinearLayoutCompat emtryLy = ViewBindings.findChildViewById(rootView, id);
      if (emtryLy == null) {
        break missingId;
      }

      id = R.id.emtry_tv;
      TextView emtryTv = ViewBindings.findChildViewById(rootView, id);
      if (emtryTv == null) {
        break missingId;
      }

      id = R.id.now_open_tv;
      TextView nowOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (nowOpenTv == null) {
        break missingId;
      }

      // The comment binding also looks up the ID recyclerview; each search covers only the tree
      // passed to its own bind.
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

      return new FragmentCircleBinding((RelativeLayout) rootView, bigRy, dingweiRy, emtryIv,
          emtryLy, emtryTv, nowOpenTv, recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
