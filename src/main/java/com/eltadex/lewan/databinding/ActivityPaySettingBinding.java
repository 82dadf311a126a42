/*
 * Holds typed references to the views of the activity_pay_setting layout, whose root is a
 * LinearLayoutCompat. Callers either use one of the inflate overloads, which inflate the layout
 * and pass the result to bind, or call bind on a hierarchy that is already inflated. bind looks up
 * the eleven child views by ID in a fixed order. If all are found, it builds the holder through
 * the private constructor; otherwise it throws, naming the first ID it could not find. Every field
 * is final and set only in that constructor, so a holder keeps pointing at the same views for its
 * whole life.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityPaySettingBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete layout root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final SwitchCompat mianmiSc;

  @NonNull
  public final View mianmiV;

  @NonNull
  public final TextView setPassBt;

  @NonNull
  public final TextView setPassTv;

  @NonNull
  public final Button shimingBt;

  @NonNull
  public final TextView shimingTv;

  @NonNull
  public final FrameLayout zhiwenFy;

  @NonNull
  public final View zhiwenLine;

  /**
   * Both switches are SwitchCompat, so if the layout declares another class under zhiwen_sc or
   * mianmi_sc, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat zhiwenSc;

  @NonNull
  public final View zhiwenV;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each stored
   * reference is non-null.
   */
  private ActivityPaySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull SwitchCompat mianmiSc,
      @NonNull View mianmiV, @NonNull TextView setPassBt, @NonNull TextView setPassTv,
      @NonNull Button shimingBt, @NonNull TextView shimingTv, @NonNull FrameLayout zhiwenFy,
      @NonNull View zhiwenLine, @NonNull SwitchCompat zhiwenSc, @NonNull View zhiwenV) {
    this.rootView = rootView;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.mianmiSc = mianmiSc;
    this.mianmiV = mianmiV;
    this.setPassBt = setPassBt;
    this.setPassTv = setPassTv;
    this.shimingBt = shimingBt;
    this.shimingTv = shimingTv;
    this.zhiwenFy = zhiwenFy;
    this.zhiwenLine = zhiwenLine;
    this.zhiwenSc = zhiwenSc;
    this.zhiwenV = zhiwenV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for that container.
    // attachToRoot stays false so that inflate returns the layout root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the view that
    // was missing. For example, if mianmi_sc is absent, the block exits with id equal to
    // R.id.mianmi_sc and the exception names it. Because lookups run in this order, only the first
    // missing view is reported.
    missingId: {
      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.mianmi_sc;
      SwitchCompat mianmiSc = ViewBindings.findChildViewById(rootView, id);
      if (mianmiSc == null) {
        break missingId;
      }

      id = R.id.mianmi_v;
      View mianmiV = ViewBindings.findChildViewById(rootView, id);
      if (mianmiV == null) {
        break missingId;
      }

      id = R.id.set_pass_bt;
      TextView setPassBt = ViewBindings.findChildViewById(rootView, id);
      if (setPassBt == null) {
        break missingId;
      }

      id = R.id.set_pass_tv;
      TextView setPassTv = ViewBindings.findChildViewById(rootView, id);
      if (setPassTv == null) {
        break missingId;
      }

      id = R.id.shiming_bt;
      Button shimingBt = ViewBindings.findChildViewById(rootView, id);
      if (shimingBt == null) {
        break missingId;
      }

      id = R.id.shiming_tv;
      TextView shimingTv = ViewBindings.findChildViewById(rootView, id);
      if (shimingTv == null) {
        break missingId;
      }

      id = R.id.zhiwen_fy;
      FrameLayout zhiwenFy = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenFy == null) {
        break missingId;
      }

      id = R.id.zhiwen_line;
      View zhiwenLine = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenLine == null) {
        break missingId;
      }

      id = R.id.zhiwen_sc;
      SwitchCompat zhiwenSc = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenSc == null) {
        break missingId;
      }

      id = R.id.zhiwen_v;
      View zhiwenV = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, such as a root
      // from another layout.
      return new ActivityPaySettingBinding((LinearLayoutCompat) rootView,
          contactListActivityTitleBar, mianmiSc, mianmiV, setPassBt, setPassTv, shimingBt,
          shimingTv, zhiwenFy, zhiwenLine, zhiwenSc, zhiwenV);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable, for example ending in id/zhiwen_sc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
