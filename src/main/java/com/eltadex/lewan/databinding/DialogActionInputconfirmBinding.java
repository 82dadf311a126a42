/*
 * Inflates the dialog_action_inputconfirm layout, or binds an already inflated copy, and keeps its
 * LinearLayout root, three TextViews and one EditText as final fields. Both inflate overloads
 * funnel into bind, the sole caller of the private constructor, so a binding exists only when all
 * four children were found under the root.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogActionInputconfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * The assignment from the generic lookup in bind checks the type, so the view under
   * R.id.content_input must be an EditText, or bind fails with a ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sumbitTv;

  private DialogActionInputconfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText contentInput, @NonNull TextView contentTv, @NonNull TextView sumbitTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentInput = contentInput;
    this.contentTv = contentTv;
    this.sumbitTv = sumbitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionInputconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root carries no layout params from a container, and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionInputconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps attachment under this
    // method's control. That step dereferences parent, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.dialog_action_inputconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionInputconfirmBinding bind(@NonNull View rootView) {
    // Look up each required child in order; report the first one that is missing.
    int id;
    // Trace: if only sumbit_tv is missing, the cancel_tv, content_input and content_tv lookups
    // pass, id is left at R.id.sumbit_tv, the break fires, and the exception names that id.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sumbit_tv;
      TextView sumbitTv = ViewBindings.findChildViewById(rootView, id);
      if (sumbitTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is present, so a layout whose root has
      // another class fails here.
      return new DialogActionInputconfirmBinding((LinearLayout) rootView, cancelTv, contentInput,
          contentTv, sumbitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
