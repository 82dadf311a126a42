/*
 * Binds discover_child_item_default, taking the root as bigLy and four children by ID, a subset of
 * the IDs that DiscoverChildItemBinding looks up. bind resolves card_1, head_iv, title_tv and
 * user_name_tv in that order and throws naming the first that is absent, so no returned field is
 * null.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class DiscoverChildItemDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout bigLy;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNameTv;

  private DiscoverChildItemDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigLy, @NonNull CardView card1, @NonNull CircleImageView headIv,
      @NonNull TextView titleTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.card1 = card1;
    this.headIv = headIv;
    this.titleTv = titleTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverChildItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverChildItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent, not the inflater, decides attachment. With true it calls addView on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.discover_child_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverChildItemDefaultBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any ID lookup
      // runs.
      LinearLayout bigLy = (LinearLayout) rootView;

      // If title_tv is the first ID not found, id still equals R.id.title_tv at the break, and
      // user_name_tv is not searched.
      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.head_iv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new DiscoverChildItemDefaultBinding((LinearLayout) rootView, bigLy, card1, headIv,
          titleTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
