/*
 * Binds the activity_bind_wechat_alipay layout: inflate builds the view tree, bind finds its
 * required children by id, and the private constructor stores them as final fields. The root
 * doubles as bigBg and must be a LinearLayoutCompat. Any absent child makes bind throw a
 * NullPointerException naming that resource, so an instance always holds every view.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityBindWechatAlipayBinding implements ViewBinding {
  /**
   * Same object as bigBg; getRoot hands it out typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bigBg;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final CircleImageView imageIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final Button sumbitBt;

  @NonNull
  public final TextView tips1Tv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView typeImageTv;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Reachable only from bind, which passes nine checked children plus the root twice, once as
   * rootView and once as bigBg.
   */
  private ActivityBindWechatAlipayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bigBg, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull CircleImageView imageIv, @NonNull EditText nameEt, @NonNull EditText numberEt,
      @NonNull Button sumbitBt, @NonNull TextView tips1Tv, @NonNull TextView tipsTv,
      @NonNull TextView typeImageTv, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.imageIv = imageIv;
    this.nameEt = nameEt;
    this.numberEt = numberEt;
    this.sumbitBt = sumbitBt;
    this.tips1Tv = tips1Tv;
    this.tipsTv = tipsTv;
    this.typeImageTv = typeImageTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityBindWechatAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the argument, so the returned view is the layout's own
    // root, which bind needs. Attachment, if asked for, follows through addView.
    View root = inflater.inflate(R.layout.activity_bind_wechat_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatAlipayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Here the root cast comes before any id lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-view check. Each later break leaves id at the lookup
    // that failed. For example, with tips1_tv absent the first five checks pass and the exception
    // names tips1_tv.
    missingId: {
      LinearLayoutCompat bigBg = (LinearLayoutCompat) rootView;

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.image_iv;
      CircleImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.number_et;
      EditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      Button sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.tips1_tv;
      TextView tips1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tips1Tv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.type_image_tv;
      TextView typeImageTv = ViewBindings.findChildViewById(rootView, id);
      if (typeImageTv == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      return new ActivityBindWechatAlipayBinding((LinearLayoutCompat) rootView, bigBg,
          contactListActivityTitleBar, imageIv, nameEt, numberEt, sumbitBt, tips1Tv, tipsTv,
          typeImageTv, typeNameTv);
    }
    // Turns the failing id into its resource name for the message; control reaches here only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
