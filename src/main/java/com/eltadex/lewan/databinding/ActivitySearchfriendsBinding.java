/*
 * Binds the views of the activity_searchfriends layout to typed, non-null fields, so callers reach
 * them without repeated lookups. Callers get an instance from either inflate overload, both of
 * which end in bind, or call bind directly on a view already inflated from that layout. bind
 * resolves nine child views by ID, then passes them, with the root cast to ConstraintLayout, to
 * the private constructor. As a result, no instance can exist with a missing view. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivitySearchfriendsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the matching layout ID; bind rejects null for
   * every one before construction, so the NonNull marks hold.
   */
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ContactAvatarView avIndexfraHead;

  @NonNull
  public final AppCompatImageView icSearchfriendsSearch;

  @NonNull
  public final View lineSearchfriendPhone;

  @NonNull
  public final RelativeLayout lySearchfriendInputphone;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final BackTitleBar titleBarView;

  @NonNull
  public final TextView tvSearchfriendId;

  @NonNull
  public final TextView tvSearchfriendPhone;

  /**
   * Private, so bind is the only way to an instance, and only after all nine lookups have
   * succeeded.
   */
  private ActivitySearchfriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaTv,
      @NonNull ContactAvatarView avIndexfraHead, @NonNull AppCompatImageView icSearchfriendsSearch,
      @NonNull View lineSearchfriendPhone, @NonNull RelativeLayout lySearchfriendInputphone,
      @NonNull EditText phoneEt, @NonNull BackTitleBar titleBarView,
      @NonNull TextView tvSearchfriendId, @NonNull TextView tvSearchfriendPhone) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.avIndexfraHead = avIndexfraHead;
    this.icSearchfriendsSearch = icSearchfriendsSearch;
    this.lineSearchfriendPhone = lineSearchfriendPhone;
    this.lySearchfriendInputphone = lySearchfriendInputphone;
    this.phoneEt = phoneEt;
    this.titleBarView = titleBarView;
    this.tvSearchfriendId = tvSearchfriendId;
    this.tvSearchfriendPhone = tvSearchfriendPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's
    // layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent, which
    // bind needs for its cast; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_searchfriends, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchfriendsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.av_indexfra_head;
      ContactAvatarView avIndexfraHead = ViewBindings.findChildViewById(rootView, id);
      if (avIndexfraHead == null) {
        break missingId;
      }

      id = R.id.ic_searchfriends_search;
      AppCompatImageView icSearchfriendsSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearchfriendsSearch == null) {
        break missingId;
      }

      id = R.id.line_searchfriend_phone;
      View lineSearchfriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchfriendPhone == null) {
        break missingId;
      }

      id = R.id.ly_searchfriend_inputphone;
      RelativeLayout lySearchfriendInputphone = ViewBindings.findChildViewById(rootView, id);
      if (lySearchfriendInputphone == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_searchfriend_id;
      TextView tvSearchfriendId = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchfriendId == null) {
        break missingId;
      }

      id = R.id.tv_searchfriend_phone;
      TextView tvSearchfriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchfriendPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // and it runs only after every lookup has passed.
      return new ActivitySearchfriendsBinding((ConstraintLayout) rootView, areaTv, avIndexfraHead,
          icSearchfriendsSearch, lineSearchfriendPhone, lySearchfriendInputphone, phoneEt,
          titleBarView, tvSearchfriendId, tvSearchfriendPhone);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching;
    // for example, with the EditText absent, the name ends in "id/phone_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
