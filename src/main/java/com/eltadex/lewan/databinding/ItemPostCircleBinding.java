/*
 * Binds the item_post_circle layout: a ConstraintLayout root with two ImageViews and one
 * CircleImageView. inflate builds the tree, and bind finds the three children by id in order
 * before the private constructor stores them. The root has no field other than the one behind
 * getRoot.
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
import com.eltadex.lewan.widget.CircleImageView;

public final class ItemPostCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  /**
   * Typed as CircleImageView while the other two are plain ImageViews. The view at item_image_iv
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView itemImageIv;

  @NonNull
  public final ImageView itemImageIv1;

  private ItemPostCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coloseIv,
      @NonNull CircleImageView itemImageIv, @NonNull ImageView itemImageIv1) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.itemImageIv = itemImageIv;
    this.itemImageIv1 = itemImageIv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemPostCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate step so the same root reaches
    // bind either way.
    View root = inflater.inflate(R.layout.item_post_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at construction, so a root that is not a ConstraintLayout passes every
   * lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ItemPostCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order colose_iv, item_image_iv, item_image_iv1 fixes which id is reported when several
      // are missing.
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      CircleImageView itemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_image_iv1;
      ImageView itemImageIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIv1 == null) {
        break missingId;
      }

      return new ItemPostCircleBinding((ConstraintLayout) rootView, coloseIv, itemImageIv,
          itemImageIv1);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
