/*
 * Binds bottom_sheet_layout, a LinearLayout root with a close ImageView, an EditText, a
 * RecyclerView and a TextView, to typed fields. bind resolves them in order and throws naming the
 * first missing id. inflate builds the tree and passes it on to bind.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  /**
   * This holds the EditText itself rather than its text, so any read returns whatever the field
   * contains at that moment.
   */
  @NonNull
  public final EditText commentEt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView shareBt;

  /**
   * Only bind calls this, once all four views are known to be non-null.
   */
  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView coloseIv,
      @NonNull EditText commentEt, @NonNull RecyclerView recycler, @NonNull TextView shareBt) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.commentEt = commentEt;
    this.recycler = recycler;
    this.shareBt = shareBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root. When attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.comment_et;
      // findChildViewById is generic, so this declared type sets the cast. A non-EditText under
      // comment_et fails with a ClassCastException instead of the missing-view error.
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.share_bt;
      TextView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      // The root cast happens last and requires the layout root to be a LinearLayout.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, coloseIv, commentEt, recycler,
          shareBt);
    }
    // If both recycler and share_bt are missing, only recycler is named, because checking stops at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
