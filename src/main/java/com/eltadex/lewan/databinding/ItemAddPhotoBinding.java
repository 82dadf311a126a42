/*
 * Wraps a photo-item layout with a ConstraintLayout root and two ImageViews, coloseIv and
 * itemImageIv. inflate hands the inflated root to bind, which finds both views by id and returns a
 * binding or throws naming the first one absent.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final ImageView itemImageIv;

  private ItemAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coloseIv,
      @NonNull ImageView itemImageIv) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.itemImageIv = itemImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout root's layout_ attributes without LayoutParams and attaches
    // nothing; use the three-argument form to get parent-based params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // coloseIv is checked first, so when both views are absent the error names colose_iv.
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      ImageView itemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemAddPhotoBinding((ConstraintLayout) rootView, coloseIv, itemImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
