/*
 * Binds the views of the activity_mywallet layout, whose root is a LinearLayoutCompat, to typed
 * fields. The inflate overloads inflate that layout and hand the root to bind, and bind can also
 * take a root inflated elsewhere. It looks up nineteen children by id in a fixed order, stops at
 * the first one not found, and throws with that id's resource name, so a binding exists only when
 * every field holds a view. Unlike the settings bindings, no field points at the root: bigBg is a
 * ConstraintLayout found among the children.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMywalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id under the root rather than being the root, so it is a separate object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bigBg;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final TextView czBt;

  @NonNull
  public final Button czjlBt;

  @NonNull
  public final Button gmfhBt;

  /**
   * Typed as a plain View, so any view class under gmfh_line satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View gmfhLine;

  @NonNull
  public final LinearLayout gmfhLy;

  @NonNull
  public final Button hbjlBt;

  @NonNull
  public final TextView jinbiYueTv;

  @NonNull
  public final Button lqmxBt;

  @NonNull
  public final LinearLayout safeLl;

  @NonNull
  public final Button smrzBt;

  @NonNull
  public final LinearLayout topCly;

  @NonNull
  public final TextView txBt;

  @NonNull
  public final Button txjlBt;

  @NonNull
  public final Button wdusdtBt;

  @NonNull
  public final Button wdwxBt;

  @NonNull
  public final Button wdyhkBt;

  @NonNull
  public final Button wdzfbBt;

  /**
   * Takes the views in field order. Only bind calls it, after checking that each one is non-null.
   */
  private ActivityMywalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bigBg, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull TextView czBt, @NonNull Button czjlBt, @NonNull Button gmfhBt, @NonNull View gmfhLine,
      @NonNull LinearLayout gmfhLy, @NonNull Button hbjlBt, @NonNull TextView jinbiYueTv,
      @NonNull Button lqmxBt, @NonNull LinearLayout safeLl, @NonNull Button smrzBt,
      @NonNull LinearLayout topCly, @NonNull TextView txBt, @NonNull Button txjlBt,
      @NonNull Button wdusdtBt, @NonNull Button wdwxBt, @NonNull Button wdyhkBt,
      @NonNull Button wdzfbBt) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.czBt = czBt;
    this.czjlBt = czjlBt;
    this.gmfhBt = gmfhBt;
    this.gmfhLine = gmfhLine;
    this.gmfhLy = gmfhLy;
    this.hbjlBt = hbjlBt;
    this.jinbiYueTv = jinbiYueTv;
    this.lqmxBt = lqmxBt;
    this.safeLl = safeLl;
    this.smrzBt = smrzBt;
    this.topCly = topCly;
    this.txBt = txBt;
    this.txjlBt = txjlBt;
    this.wdusdtBt = wdusdtBt;
    this.wdwxBt = wdwxBt;
    this.wdyhkBt = wdyhkBt;
    this.wdzfbBt = wdzfbBt;
  }

  /**
   * Returns the LinearLayoutCompat root, which none of the public fields hold.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. A given parent is used only for layout
    // params until the explicit add below.
    View root = inflater.inflate(R.layout.activity_mywallet, parent, false);
    // A true flag with a null parent cannot work, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each check sets id before its lookup, so after a break the variable still names the view
    // that was not found.
    missingId: {
      // The root is not cast before the checks here. The cast happens only when the binding is
      // built, so a wrong root type is reported only after all nineteen children are found.
      id = R.id.big_bg;
      ConstraintLayout bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.cz_bt;
      // The lookup result is cast to TextView when it is assigned. A view under cz_bt of an
      // unrelated class throws ClassCastException instead of reaching the null check.
      TextView czBt = ViewBindings.findChildViewById(rootView, id);
      if (czBt == null) {
        break missingId;
      }

      id = R.id.czjl_bt;
      Button czjlBt = ViewBindings.findChildViewById(rootView, id);
      if (czjlBt == null) {
        break missingId;
      }

      id = R.id.gmfh_bt;
      Button gmfhBt = ViewBindings.findChildViewById(rootView, id);
      if (gmfhBt == null) {
        break missingId;
      }

      id = R.id.gmfh_line;
      View gmfhLine = ViewBindings.findChildViewById(rootView, id);
      if (gmfhLine == null) {
        break missingId;
      }

      id = R.id.gmfh_ly;
      LinearLayout gmfhLy = ViewBindings.findChildViewById(rootView, id);
      if (gmfhLy == null) {
        break missingId;
      }

      id = R.id.hbjl_bt;
      Button hbjlBt = ViewBindings.findChildViewById(rootView, id);
      if (hbjlBt == null) {
        break missingId;
      }

      id = R.id.jinbi_yue_tv;
      TextView jinbiYueTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiYueTv == null) {
        break missingId;
      }

      id = R.id.lqmx_bt;
      Button lqmxBt = ViewBindings.findChildViewById(rootView, id);
      if (lqmxBt == null) {
        break missingId;
      }

      id = R.id.safe_ll;
      LinearLayout safeLl = ViewBindings.findChildViewById(rootView, id);
      if (safeLl == null) {
        break missingId;
      }

      id = R.id.smrz_bt;
      Button smrzBt = ViewBindings.findChildViewById(rootView, id);
      if (smrzBt == null) {
        break missingId;
      }

      id = R.id.top_cly;
      LinearLayout topCly = ViewBindings.findChildViewById(rootView, id);
      if (topCly == null) {
        break missingId;
      }

      id = R.id.tx_bt;
      TextView txBt = ViewBindings.findChildViewById(rootView, id);
      if (txBt == null) {
        break missingId;
      }

      id = R.id.txjl_bt;
      Button txjlBt = ViewBindings.findChildViewById(rootView, id);
      if (txjlBt == null) {
        break missingId;
      }

      id = R.id.wdusdt_bt;
      Button wdusdtBt = ViewBindings.findChildViewById(rootView, id);
      if (wdusdtBt == null) {
        break missingId;
      }

      id = R.id.wdwx_bt;
      Button wdwxBt = ViewBindings.findChildViewById(rootView, id);
      if (wdwxBt == null) {
        break missingId;
      }

      id = R.id.wdyhk_bt;
      Button wdyhkBt = ViewBindings.findChildViewById(rootView, id);
      if (wdyhkBt == null) {
        break missingId;
      }

      id = R.id.wdzfb_bt;
      Button wdzfbBt = ViewBindings.findChildViewById(rootView, id);
      if (wdzfbBt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityMywalletBinding((LinearLayoutCompat) rootView, bigBg,
          contactListActivityTitleBar, czBt, czjlBt, gmfhBt, gmfhLine, gmfhLy, hbjlBt, jinbiYueTv,
          lqmxBt, safeLl, smrzBt, topCly, txBt, txjlBt, wdusdtBt, wdwxBt, wdyhkBt, wdzfbBt);
    }
    // Example: for a layout without wdyhk_bt, the seventeen lookups before it succeed, id stays at
    // wdyhk_bt, and that id's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the view, raised before any binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
