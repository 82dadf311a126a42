/*
 * Holds typed references to the nine child views of the activity_push layout and to its
 * LinearLayout root. The inflate overloads create the layout and hand the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first id that is absent. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ActivityPushBinding implements ViewBinding {
  /**
   * Top-level view, exposed only through getRoot and stored after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLocLy;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView contentNumberTv;

  @NonNull
  public final TextView mainWeizhiBt;

  @NonNull
  public final ImageView mainWeizhiIv;

  @NonNull
  public final Button pushBt;

  @NonNull
  public final EditText qianmingTv;

  @NonNull
  public final RecyclerView recylerview1;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Assigns views that bind has already confirmed; the constructor is private, so bind is the only
   * way to obtain an instance.
   */
  private ActivityPushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLocLy,
      @NonNull ImageView backIv, @NonNull TextView contentNumberTv, @NonNull TextView mainWeizhiBt,
      @NonNull ImageView mainWeizhiIv, @NonNull Button pushBt, @NonNull EditText qianmingTv,
      @NonNull RecyclerView recylerview1, @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.addLocLy = addLocLy;
    this.backIv = backIv;
    this.contentNumberTv = contentNumberTv;
    this.mainWeizhiBt = mainWeizhiBt;
    this.mainWeizhiIv = mainWeizhiIv;
    this.pushBt = pushBt;
    this.qianmingTv = qianmingTv;
    this.recylerview1 = recylerview1;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after the block, with id still set to the failing
    // resource; later lookups are skipped, so only the first missing view is named.
    missingId: {
      id = R.id.add_loc_ly;
      LinearLayout addLocLy = ViewBindings.findChildViewById(rootView, id);
      if (addLocLy == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_number_tv;
      TextView contentNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNumberTv == null) {
        break missingId;
      }

      id = R.id.main_weizhi_bt;
      // Declared as TextView, so any TextView subclass placed in the layout under this id
      // satisfies the assignment.
      TextView mainWeizhiBt = ViewBindings.findChildViewById(rootView, id);
      if (mainWeizhiBt == null) {
        break missingId;
      }

      id = R.id.main_weizhi_iv;
      ImageView mainWeizhiIv = ViewBindings.findChildViewById(rootView, id);
      if (mainWeizhiIv == null) {
        break missingId;
      }

      id = R.id.push_bt;
      // Requires a Button or a subclass of it; another view type at this id raises
      // ClassCastException instead of taking the missing-view path.
      Button pushBt = ViewBindings.findChildViewById(rootView, id);
      if (pushBt == null) {
        break missingId;
      }

      id = R.id.qianming_tv;
      EditText qianmingTv = ViewBindings.findChildViewById(rootView, id);
      if (qianmingTv == null) {
        break missingId;
      }

      id = R.id.recylerview1;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recylerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recylerview1 == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws if the layout's root is another type, even when
      // all nine children were found.
      return new ActivityPushBinding((LinearLayout) rootView, addLocLy, backIv, contentNumberTv,
          mainWeizhiBt, mainWeizhiIv, pushBt, qianmingTv, recylerview1, userTypeTv);
    }
    // Converts the failing numeric id into its package:type/entry name so the exception message
    // reads as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
