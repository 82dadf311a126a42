/*
 * Binds the business_viewhead layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. After inflation, the parent itself becomes the
 * binding's root. bind then looks up five required children beneath it: a LinearLayout, a
 * ContactAvatarView, a plain View and two text views.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class BusinessViewheadBinding implements ViewBinding {
  /**
   * Typed as View with no cast in bind, since the root here is whichever parent the caller passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bigLy;

  @NonNull
  public final ContactAvatarView cavIcon;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView mingpianTv;

  @NonNull
  public final TextView userNameTv;

  private BusinessViewheadBinding(@NonNull View rootView, @NonNull LinearLayout bigLy,
      @NonNull ContactAvatarView cavIcon, @NonNull View lineV, @NonNull TextView mingpianTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.cavIcon = cavIcon;
    this.lineV = lineV;
    this.mingpianTv = mingpianTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessViewheadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, so a null parent fails here with the message parent
    // instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent directly, so no separate
    // addView step follows.
    inflater.inflate(R.layout.business_viewhead, parent);
    // Passes parent, the container the inflated views were added to, as the root to search.
    return bind(parent);
  }

  @NonNull
  public static BusinessViewheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_ly;
      LinearLayout bigLy = ViewBindings.findChildViewById(rootView, id);
      if (bigLy == null) {
        break missingId;
      }

      id = R.id.cavIcon;
      ContactAvatarView cavIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavIcon == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.mingpian_tv;
      TextView mingpianTv = ViewBindings.findChildViewById(rootView, id);
      if (mingpianTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; rootView is stored as given.
      return new BusinessViewheadBinding(rootView, bigLy, cavIcon, lineV, mingpianTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
