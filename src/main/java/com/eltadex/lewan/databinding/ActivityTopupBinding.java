/*
 * Binds the view tree of R.layout.activity_topup to typed fields: a title bar, a text view, an
 * edit field, a container layout and two RecyclerViews. inflate delegates to bind. bind checks all
 * six children by id and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The root is kept only for getRoot and is not
 * exposed as a separate field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dianshuTv;

  @NonNull
  public final EditText editQueryEt;

  @NonNull
  public final LinearLayout layoutTopupTop;

  @NonNull
  public final RecyclerView recyclerInstallment;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final BackTitleBar titlebar;

  private ActivityTopupBinding(@NonNull LinearLayout rootView, @NonNull TextView dianshuTv,
      @NonNull EditText editQueryEt, @NonNull LinearLayout layoutTopupTop,
      @NonNull RecyclerView recyclerInstallment, @NonNull RecyclerView recylerview,
      @NonNull BackTitleBar titlebar) {
    this.rootView = rootView;
    this.dianshuTv = dianshuTv;
    this.editQueryEt = editQueryEt;
    this.layoutTopupTop = layoutTopupTop;
    this.recyclerInstallment = recyclerInstallment;
    this.recylerview = recylerview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent generate layout params; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last assigned value survives the break and
    // names the view that failed.
    int id;
    // Lookups go in alphabetical order of id name; with dianshu_tv and titlebar both missing, the
    // message names dianshu_tv.
    missingId: {
      id = R.id.dianshu_tv;
      TextView dianshuTv = ViewBindings.findChildViewById(rootView, id);
      if (dianshuTv == null) {
        break missingId;
      }

      id = R.id.edit_query_et;
      // The lookup result is cast on assignment, so a non-EditText under this id throws
      // ClassCastException instead of producing the missing-view message.
      EditText editQueryEt = ViewBindings.findChildViewById(rootView, id);
      if (editQueryEt == null) {
        break missingId;
      }

      id = R.id.layout_topup_top;
      LinearLayout layoutTopupTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupTop == null) {
        break missingId;
      }

      id = R.id.recycler_installment;
      RecyclerView recyclerInstallment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInstallment == null) {
        break missingId;
      }

      // recyclerInstallment and this field come from different ids, so each is a distinct
      // RecyclerView even though both have the same type.
      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      BackTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of the wrong
      // type is therefore reported only when no child is missing.
      return new ActivityTopupBinding((LinearLayout) rootView, dianshuTv, editQueryEt,
          layoutTopupTop, recyclerInstallment, recylerview, titlebar);
    }
    // getResourceName converts the id that failed into its package:id/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
