/*
 * Binds the dialog_mianmi_confirm layout and holds typed references to five of its child views
 * under a LinearLayout root, so callers skip repeated id lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id and throws if any
 * is absent; otherwise it builds the holder through the private constructor, the only place the
 * final fields are set, so a returned instance always has all five views non-null.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogMianmiConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CheckBox registerFormAgreeLisenseCb;

  @NonNull
  public final Button registerFormToClause;

  @NonNull
  public final TextView sumbitTv;

  @NonNull
  public final LinearLayout xieyiLy;

  private DialogMianmiConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull CheckBox registerFormAgreeLisenseCb, @NonNull Button registerFormToClause,
      @NonNull TextView sumbitTv, @NonNull LinearLayout xieyiLy) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.registerFormAgreeLisenseCb = registerFormAgreeLisenseCb;
    this.registerFormToClause = registerFormToClause;
    this.sumbitTv = sumbitTv;
    this.xieyiLy = xieyiLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMianmiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root
    // has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMianmiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind needs. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.dialog_mianmi_confirm, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMianmiConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in alphabetical id order, so if both content_tv and sumbit_tv are missing, the
      // message names content_tv.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.register_form_agreeLisenseCb;
      CheckBox registerFormAgreeLisenseCb = ViewBindings.findChildViewById(rootView, id);
      if (registerFormAgreeLisenseCb == null) {
        break missingId;
      }

      id = R.id.register_form_to_clause;
      Button registerFormToClause = ViewBindings.findChildViewById(rootView, id);
      if (registerFormToClause == null) {
        break missingId;
      }

      id = R.id.sumbit_tv;
      TextView sumbitTv = ViewBindings.findChildViewById(rootView, id);
      if (sumbitTv == null) {
        break missingId;
      }

      id = R.id.xieyi_ly;
      LinearLayout xieyiLy = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLy == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException, not the missing-view error.
      return new DialogMianmiConfirmBinding((LinearLayout) rootView, contentTv,
          registerFormAgreeLisenseCb, registerFormToClause, sumbitTv, xieyiLy);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
