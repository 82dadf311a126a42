/*
 * Inflates the dialog_bottom_nfcread layout, or binds a view already inflated from it, and keeps
 * its LinearLayout root, an AppCompatImageView and three TextViews as final fields. inflate always
 * ends in bind. bind looks up the four children in a fixed sequence and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogBottomNfcreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view under R.id.iv_nfcread_status
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivNfcreadStatus;

  @NonNull
  public final TextView tvNfcreadCancel;

  @NonNull
  public final TextView tvNfcreadStatus;

  @NonNull
  public final TextView tvNfcreadTitle;

  private DialogBottomNfcreadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNfcreadStatus, @NonNull TextView tvNfcreadCancel,
      @NonNull TextView tvNfcreadStatus, @NonNull TextView tvNfcreadTitle) {
    this.rootView = rootView;
    this.ivNfcreadStatus = ivNfcreadStatus;
    this.tvNfcreadCancel = tvNfcreadCancel;
    this.tvNfcreadStatus = tvNfcreadStatus;
    this.tvNfcreadTitle = tvNfcreadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNfcreadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNfcreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attachment is done by the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_nfcread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNfcreadBinding bind(@NonNull View rootView) {
    // Look up each required child in order; report the first one that is missing.
    int id;
    missingId: {
      // The image view is checked first. If it and tv_nfcread_title are both missing, id still
      // holds R.id.iv_nfcread_status at the break, so the message names that id.
      id = R.id.iv_nfcread_status;
      AppCompatImageView ivNfcreadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcreadStatus == null) {
        break missingId;
      }

      id = R.id.tv_nfcread_cancel;
      TextView tvNfcreadCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcreadCancel == null) {
        break missingId;
      }

      id = R.id.tv_nfcread_status;
      TextView tvNfcreadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcreadStatus == null) {
        break missingId;
      }

      id = R.id.tv_nfcread_title;
      TextView tvNfcreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcreadTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogBottomNfcreadBinding((LinearLayout) rootView, ivNfcreadStatus,
          tvNfcreadCancel, tvNfcreadStatus, tvNfcreadTitle);
    }
    // The saved id is turned into its full resource name so the exception text identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
