/*
 * Connects the views of the activity_bind_usdt layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind fetches each required child by id and calls the private constructor only when every lookup
 * succeeds. The root must itself be a LinearLayoutCompat, because it is returned by getRoot and
 * also exposed as bigBg. A missing child stops binding with a NullPointerException that names that
 * child's resource, so no half-filled instance is ever created.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityBindUsdtBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as bigBg, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Not a separate child: bind assigns the root view here, so this is the object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat bigBg;

  @NonNull
  public final LinearLayoutCompat bindLy;

  @NonNull
  public final LinearLayout changeLy;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final CircleImageView imageIv;

  @NonNull
  public final CircleImageView imageIv1;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout needDataLy;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final Button sumbitBt;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView typeImageTv;

  @NonNull
  public final TextView typeNameTv;

  @NonNull
  public final TextView xingmingTv;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private ActivityBindUsdtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addressTv, @NonNull LinearLayoutCompat bigBg,
      @NonNull LinearLayoutCompat bindLy, @NonNull LinearLayout changeLy,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull ImageView editIv,
      @NonNull CircleImageView imageIv, @NonNull CircleImageView imageIv1, @NonNull EditText nameEt,
      @NonNull LinearLayout needDataLy, @NonNull RadioButton rbBank, @NonNull Button sumbitBt,
      @NonNull TextView tipsTv, @NonNull TextView typeImageTv, @NonNull TextView typeNameTv,
      @NonNull TextView xingmingTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bigBg = bigBg;
    this.bindLy = bindLy;
    this.changeLy = changeLy;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.editIv = editIv;
    this.imageIv = imageIv;
    this.imageIv1 = imageIv1;
    this.nameEt = nameEt;
    this.needDataLy = needDataLy;
    this.rbBank = rbBank;
    this.sumbitBt = sumbitBt;
    this.tipsTv = tipsTv;
    this.typeImageTv = typeImageTv;
    this.typeNameTv = typeNameTv;
    this.xingmingTv = xingmingTv;
  }

  /**
   * Returns the root with its concrete type, narrowing the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the view is not attached and the inflater has no container from which
   * to build layout params.
   */
  @NonNull
  public static ActivityBindUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static ActivityBindUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the returned View is
    // the layout's own root rather than parent. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_bind_usdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUsdtBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // The labeled block is left by break on the first null lookup. Because id is assigned just
    // before each lookup, it still holds the failing id at that point. Example: if edit_iv is
    // absent, the checks for address_tv through contact_list_activity_titleBar pass, id is
    // R.id.edit_iv when the break runs, and the exception names edit_iv.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // Cast rather than looked up, so the root must be a LinearLayoutCompat. A root of another
      // type fails here with ClassCastException instead of the missing-view error, and only after
      // address_tv has been found.
      LinearLayoutCompat bigBg = (LinearLayoutCompat) rootView;

      id = R.id.bind_ly;
      LinearLayoutCompat bindLy = ViewBindings.findChildViewById(rootView, id);
      if (bindLy == null) {
        break missingId;
      }

      id = R.id.change_ly;
      LinearLayout changeLy = ViewBindings.findChildViewById(rootView, id);
      if (changeLy == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      CircleImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_iv1;
      CircleImageView imageIv1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIv1 == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.need_data_ly;
      LinearLayout needDataLy = ViewBindings.findChildViewById(rootView, id);
      if (needDataLy == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      Button sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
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

      id = R.id.xingming_tv;
      TextView xingmingTv = ViewBindings.findChildViewById(rootView, id);
      if (xingmingTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root is cast again for the
      // rootView parameter, giving the same object stored as bigBg.
      return new ActivityBindUsdtBinding((LinearLayoutCompat) rootView, addressTv, bigBg, bindLy,
          changeLy, contactListActivityTitleBar, editIv, imageIv, imageIv1, nameEt, needDataLy,
          rbBank, sumbitBt, tipsTv, typeImageTv, typeNameTv, xingmingTv);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
