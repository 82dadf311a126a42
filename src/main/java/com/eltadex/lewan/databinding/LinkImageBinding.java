/*
 * Binds the link_image layout by inflating its views straight into a parent supplied by the
 * caller, and that parent then serves as the binding's root. There is no inflate without a parent:
 * the parent is required, the views are attached during inflation, and bind runs over the parent,
 * looking up seven children by id. The root is typed only as View, so getRoot returns the parent
 * container itself.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class LinkImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final ImageView picIc;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView videoTag;

  private LinkImageBinding(@NonNull View rootView, @NonNull LinearLayout bigBg,
      @NonNull CardView card1, @NonNull CircleImageView headIv, @NonNull ImageView picIc,
      @NonNull TextView titleTv, @NonNull TextView userNameTv, @NonNull ImageView videoTag) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.card1 = card1;
    this.headIv = headIv;
    this.picIc = picIc;
    this.titleTv = titleTv;
    this.userNameTv = userNameTv;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here, before
    // inflation, with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become the parent's
    // children and the returned view is not needed.
    inflater.inflate(R.layout.link_image, parent);
    // Binding the parent means each lookup searches everything under it, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static LinkImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.big_bg;
      LinearLayout bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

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

      // No cast is needed because the root is kept as a plain View.
      return new LinkImageBinding(rootView, bigBg, card1, headIv, picIc, titleTv, userNameTv,
          videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
