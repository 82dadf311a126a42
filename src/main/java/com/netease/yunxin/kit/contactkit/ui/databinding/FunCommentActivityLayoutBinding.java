/*
 * Gives typed access to a LinearLayout-rooted layout holding a clearable text field and a
 * back-title bar. inflate produces the root and calls bind, which resolves both IDs in order and
 * throws naming the first one missing.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.CleanableEditText;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunCommentActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CleanableEditText, so a plain EditText under this ID would fail the
   * cast during bind.
   */
  @NonNull
  public final CleanableEditText edtComment;

  @NonNull
  public final BackTitleBar title;

  private FunCommentActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText edtComment, @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunCommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fun_comment_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCommentActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edt_comment;
      CleanableEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // Looked up second, so if both IDs are absent the error names edt_comment, not this one.
      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FunCommentActivityLayoutBinding((LinearLayout) rootView, edtComment, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
