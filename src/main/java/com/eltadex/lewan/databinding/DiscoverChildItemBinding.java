/*
 * Binds the discover_child_item layout and exposes its root plus eight child views as typed
 * fields. inflate creates the tree and passes its root to bind. bind takes the root itself as
 * bigLy, then resolves the other views by ID in a fixed order, throwing a NullPointerException
 * with the resource name of the first one missing. headIv is typed as the app's CircleImageView,
 * so the view under head_iv must be of that class for the assignment to succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class DiscoverChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView: bind assigns the root itself here instead of searching for a child,
   * so the two fields always refer to one view.
   */
  @NonNull
  public final LinearLayout bigLy;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final ImageView picIc;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView videoTag;

  private DiscoverChildItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigLy,
      @NonNull CardView card1, @NonNull CircleImageView headIv, @NonNull ImageView likeIv,
      @NonNull TextView likeNumberTv, @NonNull ImageView picIc, @NonNull TextView titleTv,
      @NonNull TextView userNameTv, @NonNull ImageView videoTag) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.card1 = card1;
    this.headIv = headIv;
    this.likeIv = likeIv;
    this.likeNumberTv = likeNumberTv;
    this.picIc = picIc;
    this.titleTv = titleTv;
    this.userNameTv = userNameTv;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.discover_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverChildItemBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked. bigLy needs no null check since it is the
      // root.
      LinearLayout bigLy = (LinearLayout) rootView;

      // From card_1 to video_tag, id is updated before each search. If pic_ic is the first absent
      // view, the message names pic_ic and the three later IDs are never searched.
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

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.pic_ic;
      ImageView picIc = ViewBindings.findChildViewById(rootView, id);
      if (picIc == null) {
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

      id = R.id.video_tag;
      ImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as bigLy.
      return new DiscoverChildItemBinding((LinearLayout) rootView, bigLy, card1, headIv, likeIv,
          likeNumberTv, picIc, titleTv, userNameTv, videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
