/*
 * Gives typed access to the nine id-bearing views of the dialog_select_lang_type layout: coloseIv,
 * four duigou ImageViews, and the four LinearLayouts ftLy, jtLy, rwLy and ywLy. Either inflate
 * overload inflates the layout and passes the root to bind, which can also be called on a root
 * inflated elsewhere. bind builds the binding only once every view is found and otherwise throws,
 * naming the first id that failed. The constructor is private, so instances are created only
 * through bind.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogSelectLangTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final ImageView duigouFtIv;

  @NonNull
  public final ImageView duigouJtIv;

  @NonNull
  public final ImageView duigouRyIv;

  @NonNull
  public final ImageView duigouYyIv;

  @NonNull
  public final LinearLayout ftLy;

  @NonNull
  public final LinearLayout jtLy;

  @NonNull
  public final LinearLayout rwLy;

  @NonNull
  public final LinearLayout ywLy;

  private DialogSelectLangTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView coloseIv,
      @NonNull ImageView duigouFtIv, @NonNull ImageView duigouJtIv, @NonNull ImageView duigouRyIv,
      @NonNull ImageView duigouYyIv, @NonNull LinearLayout ftLy, @NonNull LinearLayout jtLy,
      @NonNull LinearLayout rwLy, @NonNull LinearLayout ywLy) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.duigouFtIv = duigouFtIv;
    this.duigouJtIv = duigouJtIv;
    this.duigouRyIv = duigouRyIv;
    this.duigouYyIv = duigouYyIv;
    this.ftLy = ftLy;
    this.jtLy = jtLy;
    this.rwLy = rwLy;
    this.ywLy = ywLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLangTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so nothing is attached and the root's
    // layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLangTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the parent only supplies layout params there,
    // and the addView below attaches by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_lang_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLangTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    // Lookups run in alphabetical order of id name, which decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.duigou_ft_iv;
      ImageView duigouFtIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouFtIv == null) {
        break missingId;
      }

      id = R.id.duigou_jt_iv;
      ImageView duigouJtIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouJtIv == null) {
        break missingId;
      }

      id = R.id.duigou_ry_iv;
      ImageView duigouRyIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouRyIv == null) {
        break missingId;
      }

      id = R.id.duigou_yy_iv;
      ImageView duigouYyIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouYyIv == null) {
        break missingId;
      }

      id = R.id.ft_ly;
      LinearLayout ftLy = ViewBindings.findChildViewById(rootView, id);
      if (ftLy == null) {
        break missingId;
      }

      id = R.id.jt_ly;
      LinearLayout jtLy = ViewBindings.findChildViewById(rootView, id);
      if (jtLy == null) {
        break missingId;
      }

      id = R.id.rw_ly;
      LinearLayout rwLy = ViewBindings.findChildViewById(rootView, id);
      if (rwLy == null) {
        break missingId;
      }

      id = R.id.yw_ly;
      LinearLayout ywLy = ViewBindings.findChildViewById(rootView, id);
      if (ywLy == null) {
        break missingId;
      }

      return new DialogSelectLangTypeBinding((LinearLayout) rootView, coloseIv, duigouFtIv,
          duigouJtIv, duigouRyIv, duigouYyIv, ftLy, jtLy, rwLy, ywLy);
    }
    // For example, with both duigou_ry_iv and rw_ly absent, id still holds duigou_ry_iv after the
    // break, so the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
