/*
 * Binds the view tree of R.layout.activity_topup_result to typed fields: a title bar, an
 * ImageView, a LinearLayout and a set of text views. The inflate overloads funnel into bind. bind
 * walks the required ids in alphabetical order, stops at the first child it cannot find and throws
 * with that id's resource name. Only when all children are found does it cast the root and
 * construct the binding, whose final fields then stay fixed to that tree.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityTopupResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to hand to the window or to add to a container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView cashDianshuTv;

  /**
   * R.id.contact_list_activity_titleBar is one app-wide id constant that several layouts reuse.
   * The lookup is scoped to this root, so it only finds the instance inside this layout.
   */
  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final TextView dingdanbianhaoTv;

  @NonNull
  public final TextView jineTv;

  /**
   * The only ImageView in this binding; the element under R.id.status_iv must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView typeIngTv;

  /**
   * Typed as LinearLayout, while the root is a LinearLayoutCompat; each field type must match what
   * the layout declares under its id.
   */
  @NonNull
  public final LinearLayout typeSuccessLy;

  @NonNull
  public final TextView zhifushijianTv;

  private ActivityTopupResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView backTv, @NonNull TextView buttonTv, @NonNull TextView cashDianshuTv,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull TextView dingdanbianhaoTv,
      @NonNull TextView jineTv, @NonNull ImageView statusIv, @NonNull TextView statusTv,
      @NonNull TextView typeIngTv, @NonNull LinearLayout typeSuccessLy,
      @NonNull TextView zhifushijianTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.buttonTv = buttonTv;
    this.cashDianshuTv = cashDianshuTv;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.dingdanbianhaoTv = dingdanbianhaoTv;
    this.jineTv = jineTv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.typeIngTv = typeIngTv;
    this.typeSuccessLy = typeSuccessLy;
    this.zhifushijianTv = zhifushijianTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a root with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; manual attachment follows and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupResultBinding bind(@NonNull View rootView) {
    // id is declared before the labelled block so that, after a break, it still names the lookup
    // that returned null.
    int id;
    missingId: {
      // Each missing child breaks out at once, so later ids are never checked. With back_tv and
      // zhifushijian_tv both absent, only back_tv appears in the message.
      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.cash_dianshu_tv;
      TextView cashDianshuTv = ViewBindings.findChildViewById(rootView, id);
      if (cashDianshuTv == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.dingdanbianhao_tv;
      TextView dingdanbianhaoTv = ViewBindings.findChildViewById(rootView, id);
      if (dingdanbianhaoTv == null) {
        break missingId;
      }

      id = R.id.jine_tv;
      TextView jineTv = ViewBindings.findChildViewById(rootView, id);
      if (jineTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      // The lookup result is cast on assignment; a mismatched view type under an id fails here
      // with ClassCastException, not with the missing-view exception.
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.type_ing_tv;
      TextView typeIngTv = ViewBindings.findChildViewById(rootView, id);
      if (typeIngTv == null) {
        break missingId;
      }

      id = R.id.type_success_ly;
      LinearLayout typeSuccessLy = ViewBindings.findChildViewById(rootView, id);
      if (typeSuccessLy == null) {
        break missingId;
      }

      id = R.id.zhifushijian_tv;
      TextView zhifushijianTv = ViewBindings.findChildViewById(rootView, id);
      if (zhifushijianTv == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a wrong root type shows up as
      // ClassCastException here.
      return new ActivityTopupResultBinding((LinearLayoutCompat) rootView, backTv, buttonTv,
          cashDianshuTv, contactListActivityTitleBar, dingdanbianhaoTv, jineTv, statusIv, statusTv,
          typeIngTv, typeSuccessLy, zhifushijianTv);
    }
    // getResourceName yields the package:id/name form of the failing id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
