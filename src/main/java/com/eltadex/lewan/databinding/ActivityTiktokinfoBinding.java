/*
 * Binds the activity_tiktokinfo layout, whose RelativeLayout root holds a back_iv image and an
 * included item layout with id tiktok. bind finds both views, then hands the included view to
 * ItemTiktokLayoutBinding.bind. The included layout's children are therefore exposed through a
 * nested binding rather than as fields here.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ActivityTiktokinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Nested binding for the included layout; callers reach its views as fields of tiktok.
   */
  @NonNull
  public final ItemTiktokLayoutBinding tiktok;

  private ActivityTiktokinfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull ItemTiktokLayoutBinding tiktok) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.tiktok = tiktok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tiktokinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokinfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tiktok;
      // Fetched as a plain View because only its presence is checked here. Its own children are
      // bound by the nested call below.
      View tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }
      // The nested bind runs outside the missingId checks. Whatever it throws propagates directly
      // instead of passing through the message built at the end of this method.
      ItemTiktokLayoutBinding binding_tiktok = ItemTiktokLayoutBinding.bind(tiktok);

      return new ActivityTiktokinfoBinding((RelativeLayout) rootView, backIv, binding_tiktok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
