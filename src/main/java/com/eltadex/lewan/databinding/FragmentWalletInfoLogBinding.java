/*
 * Binds the fragment_wallet_info_log layout's root and five children into final fields. inflate
 * creates the tree and delegates to bind. bind casts the root to LinearLayout, checks each child
 * id in turn, and only then calls the private constructor. The first child it cannot find ends the
 * lookup with a NullPointerException naming that id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWalletInfoLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final ImageView nodateIv;

  @NonNull
  public final LinearLayout nodateLy;

  @NonNull
  public final TextView nodateTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWalletInfoLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigBg,
      @NonNull ImageView nodateIv, @NonNull LinearLayout nodateLy, @NonNull TextView nodateTv,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.nodateIv = nodateIv;
    this.nodateLy = nodateLy;
    this.nodateTv = nodateTv;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout because bind has already cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the new root and not parent.
    // attachToParent then decides separately whether addView is called.
    View root = inflater.inflate(R.layout.fragment_wallet_info_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoLogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // The root doubles as bigBg, so a root that is not a LinearLayout throws ClassCastException
      // here, before any child is checked.
      LinearLayout bigBg = (LinearLayout) rootView;

      // Assigning id ahead of each lookup lets the code after the block report whichever lookup
      // broke out.
      id = R.id.nodate_iv;
      ImageView nodateIv = ViewBindings.findChildViewById(rootView, id);
      if (nodateIv == null) {
        break missingId;
      }

      id = R.id.nodate_ly;
      LinearLayout nodateLy = ViewBindings.findChildViewById(rootView, id);
      if (nodateLy == null) {
        break missingId;
      }

      id = R.id.nodate_tv;
      TextView nodateTv = ViewBindings.findChildViewById(rootView, id);
      if (nodateTv == null) {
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

      return new FragmentWalletInfoLogBinding((LinearLayout) rootView, bigBg, nodateIv, nodateLy,
          nodateTv, recyclerview, refreshLayout);
    }
    // Converts the numeric id of the missing child to its resource name before throwing, so the
    // message reads as a layout name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
