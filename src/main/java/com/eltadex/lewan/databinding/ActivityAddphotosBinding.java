/*
 * Binds the activity_addphotos layout. The inflate methods build the view tree and pass its root
 * to bind, which looks up thirteen child views in field order and returns an instance only if all
 * are present. Each public field is therefore a non-null reference fixed at bind time, and getRoot
 * returns the ConstraintLayout that contains them. An absent view ends the process with a
 * NullPointerException naming the first missing id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityAddphotosBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts its argument to ConstraintLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackTitleBar addphotoTitleBar;

  @NonNull
  public final Button btnEditphotoDelete;

  @NonNull
  public final ContactAvatarView cavCover;

  @NonNull
  public final EditText editUserphotoMima;

  @NonNull
  public final EditText editUserphotoMingcheng;

  @NonNull
  public final View lineCover;

  @NonNull
  public final LinearLayout llAddphoto;

  @NonNull
  public final LinearLayout llUserphotoSetpwsd;

  @NonNull
  public final LinearLayout llUserphotocover;

  @NonNull
  public final LinearLayout llUserphototype;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvUserphotoCreate;

  @NonNull
  public final TextView tvUserphotoType;

  /**
   * Private and called only from bind after every lookup has passed. The argument order there must
   * match this parameter order, because the four LinearLayout parameters could be swapped without
   * a compile error.
   */
  private ActivityAddphotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackTitleBar addphotoTitleBar, @NonNull Button btnEditphotoDelete,
      @NonNull ContactAvatarView cavCover, @NonNull EditText editUserphotoMima,
      @NonNull EditText editUserphotoMingcheng, @NonNull View lineCover,
      @NonNull LinearLayout llAddphoto, @NonNull LinearLayout llUserphotoSetpwsd,
      @NonNull LinearLayout llUserphotocover, @NonNull LinearLayout llUserphototype,
      @NonNull RecyclerView recycler, @NonNull TextView tvUserphotoCreate,
      @NonNull TextView tvUserphotoType) {
    this.rootView = rootView;
    this.addphotoTitleBar = addphotoTitleBar;
    this.btnEditphotoDelete = btnEditphotoDelete;
    this.cavCover = cavCover;
    this.editUserphotoMima = editUserphotoMima;
    this.editUserphotoMingcheng = editUserphotoMingcheng;
    this.lineCover = lineCover;
    this.llAddphoto = llAddphoto;
    this.llUserphotoSetpwsd = llUserphotoSetpwsd;
    this.llUserphotocover = llUserphotocover;
    this.llUserphototype = llUserphototype;
    this.recycler = recycler;
    this.tvUserphotoCreate = tvUserphotoCreate;
    this.tvUserphotoType = tvUserphotoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddphotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than parent. parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_addphotos, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from activity_addphotos. Views are checked in field order, so only
   * the earliest absent one is named.
   */
  @NonNull
  public static ActivityAddphotosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addphoto_title_bar;
      BackTitleBar addphotoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (addphotoTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_editphoto_delete;
      Button btnEditphotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnEditphotoDelete == null) {
        break missingId;
      }

      id = R.id.cavCover;
      // The generic lookup casts to ContactAvatarView on assignment, so a view with this id but of
      // a different class throws ClassCastException instead of taking the missing-view path.
      ContactAvatarView cavCover = ViewBindings.findChildViewById(rootView, id);
      if (cavCover == null) {
        break missingId;
      }

      id = R.id.edit_userphoto_mima;
      EditText editUserphotoMima = ViewBindings.findChildViewById(rootView, id);
      if (editUserphotoMima == null) {
        break missingId;
      }

      id = R.id.edit_userphoto_mingcheng;
      EditText editUserphotoMingcheng = ViewBindings.findChildViewById(rootView, id);
      if (editUserphotoMingcheng == null) {
        break missingId;
      }

      id = R.id.line_cover;
      View lineCover = ViewBindings.findChildViewById(rootView, id);
      if (lineCover == null) {
        break missingId;
      }

      id = R.id.ll_addphoto;
      LinearLayout llAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (llAddphoto == null) {
        break missingId;
      }

      id = R.id.ll_userphoto_setpwsd;
      LinearLayout llUserphotoSetpwsd = ViewBindings.findChildViewById(rootView, id);
      if (llUserphotoSetpwsd == null) {
        break missingId;
      }

      id = R.id.ll_userphotocover;
      LinearLayout llUserphotocover = ViewBindings.findChildViewById(rootView, id);
      if (llUserphotocover == null) {
        break missingId;
      }

      id = R.id.ll_userphototype;
      LinearLayout llUserphototype = ViewBindings.findChildViewById(rootView, id);
      if (llUserphototype == null) {
        break missingId;
      }

      // The recycler id is also looked up by the add-friends binding. Because the search here
      // starts from rootView, it finds the view within this layout's tree.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_userphoto_create;
      TextView tvUserphotoCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserphotoCreate == null) {
        break missingId;
      }

      id = R.id.tv_userphoto_type;
      TextView tvUserphotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserphotoType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The cast assumes the
      // layout's root is a ConstraintLayout.
      return new ActivityAddphotosBinding((ConstraintLayout) rootView, addphotoTitleBar,
          btnEditphotoDelete, cavCover, editUserphotoMima, editUserphotoMingcheng, lineCover,
          llAddphoto, llUserphotoSetpwsd, llUserphotocover, llUserphototype, recycler,
          tvUserphotoCreate, tvUserphotoType);
    }
    // Converts the failing id into its package:type/entry resource name, so the message names the
    // view, for example ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws on this path; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
