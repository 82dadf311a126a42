/*
 * Holds typed references to the views of the item_useralbum_list layout so callers can reach its
 * card, two images, frame and three text views without repeated lookups. Either inflate overload
 * builds a layout tree and hands it to bind, and bind resolves every child by id and creates the
 * instance through the private constructor. bind can also be called on a tree that was inflated
 * elsewhere. All fields are final and set once, so an instance keeps referring to the views of the
 * one tree it was bound to.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ItemUseralbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewUseralbum;

  @NonNull
  public final AppCompatImageView ivUseralbumImg;

  @NonNull
  public final AppCompatImageView ivUseralbumType;

  @NonNull
  public final FrameLayout layoutUseralbumInputpwd;

  @NonNull
  public final TextView tvUseralbumAdd;

  @NonNull
  public final TextView tvUseralbumNumber;

  @NonNull
  public final TextView tvUseralbumTitle;

  private ItemUseralbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewUseralbum, @NonNull AppCompatImageView ivUseralbumImg,
      @NonNull AppCompatImageView ivUseralbumType,
      @NonNull FrameLayout layoutUseralbumInputpwd, @NonNull TextView tvUseralbumAdd,
      @NonNull TextView tvUseralbumNumber, @NonNull TextView tvUseralbumTitle) {
    this.rootView = rootView;
    this.cardviewUseralbum = cardviewUseralbum;
    this.ivUseralbumImg = ivUseralbumImg;
    this.ivUseralbumType = ivUseralbumType;
    this.layoutUseralbumInputpwd = layoutUseralbumInputpwd;
    this.tvUseralbumAdd = tvUseralbumAdd;
    this.tvUseralbumNumber = tvUseralbumNumber;
    this.tvUseralbumTitle = tvUseralbumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseralbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout parameters from
    // any container. A caller that adds it later with addView gets the container's default
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseralbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing the parent only lets the root take layout
    // parameters built from it. Attaching is done by hand below so that the root, not the parent,
    // goes to bind. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_useralbum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseralbumListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below and stop at the first absent id. For example, if
    // tv_useralbum_add is missing, id still holds R.id.tv_useralbum_add when the block breaks, and
    // the exception message ends with a resource name of the form package:id/tv_useralbum_add.
    missingId: {
      id = R.id.cardview_useralbum;
      CardView cardviewUseralbum = ViewBindings.findChildViewById(rootView, id);
      if (cardviewUseralbum == null) {
        break missingId;
      }

      id = R.id.iv_useralbum_img;
      AppCompatImageView ivUseralbumImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUseralbumImg == null) {
        break missingId;
      }

      id = R.id.iv_useralbum_type;
      AppCompatImageView ivUseralbumType = ViewBindings.findChildViewById(rootView, id);
      if (ivUseralbumType == null) {
        break missingId;
      }

      id = R.id.layout_useralbum_inputpwd;
      FrameLayout layoutUseralbumInputpwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseralbumInputpwd == null) {
        break missingId;
      }

      id = R.id.tv_useralbum_add;
      TextView tvUseralbumAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvUseralbumAdd == null) {
        break missingId;
      }

      id = R.id.tv_useralbum_number;
      TextView tvUseralbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUseralbumNumber == null) {
        break missingId;
      }

      id = R.id.tv_useralbum_title;
      TextView tvUseralbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseralbumTitle == null) {
        break missingId;
      }

      return new ItemUseralbumListBinding((ConstraintLayout) rootView, cardviewUseralbum,
          ivUseralbumImg, ivUseralbumType, layoutUseralbumInputpwd, tvUseralbumAdd,
          tvUseralbumNumber, tvUseralbumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
