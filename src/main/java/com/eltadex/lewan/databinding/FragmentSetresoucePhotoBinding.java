/*
 * Turns the fragment_setresouce_photo layout into typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up four required descendants by id and keeps them, with the
 * root, in an immutable instance. bind can also be called directly on a tree the caller inflated.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class FragmentSetresoucePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView nodateIv;

  @NonNull
  public final LinearLayout nodateLy;

  @NonNull
  public final TextView nodateTv;

  @NonNull
  public final RecyclerView recyclerssss;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSetresoucePhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView nodateIv, @NonNull LinearLayout nodateLy, @NonNull TextView nodateTv,
      @NonNull RecyclerView recyclerssss) {
    this.rootView = rootView;
    this.nodateIv = nodateIv;
    this.nodateLy = nodateLy;
    this.nodateTv = nodateTv;
    this.recyclerssss = recyclerssss;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetresoucePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container until something adds the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetresoucePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container. Passing
    // false for attachToRoot makes inflate return the layout root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_setresouce_photo, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetresoucePhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.recyclerssss;
      RecyclerView recyclerssss = ViewBindings.findChildViewById(rootView, id);
      if (recyclerssss == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat. It runs only after all four lookups
      // succeed, so a root of another type ends in a ClassCastException, not the missing-view
      // message.
      return new FragmentSetresoucePhotoBinding((LinearLayoutCompat) rootView, nodateIv, nodateLy,
          nodateTv, recyclerssss);
    }
    // Reached only through a break, with id holding the first unmatched id in lookup order. For
    // example, if nodate_iv is found but nodate_ly is not, the message ends with the full
    // package:id/name form of nodate_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
