/*
 * Binds the item_message_list layout, a LinearLayout root whose descendants include a
 * LinearLayout, two CircleImageViews and four TextViews. The inflate overloads turn the layout
 * into a view tree and defer to bind. bind checks seven children by id in a fixed order and only
 * then builds the binding. The root appears both through getRoot and as bigBg, and the private
 * constructor sets every field once.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root, filled by a cast in bind, so it can never be missing.
   */
  @NonNull
  public final LinearLayout bigBg;

  /**
   * A child LinearLayout found by id, distinct from bigBg, which is the root.
   */
  @NonNull
  public final LinearLayout bigItem;

  @NonNull
  public final CircleImageView bigIv;

  @NonNull
  public final TextView conentTv;

  @NonNull
  public final CircleImageView itemHeadCiv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView textTv;

  /**
   * Private, so each instance comes from bind with all nine references already checked.
   */
  private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigBg,
      @NonNull LinearLayout bigItem, @NonNull CircleImageView bigIv, @NonNull TextView conentTv,
      @NonNull CircleImageView itemHeadCiv, @NonNull TextView itemTimeTv,
      @NonNull TextView itemTitleTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.bigItem = bigItem;
    this.bigIv = bigIv;
    this.conentTv = conentTv;
    this.itemHeadCiv = itemHeadCiv;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleTv = itemTitleTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and has no container layout params.
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one built by inflate.
   */
  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type fails with ClassCastException
      // before any id is checked.
      LinearLayout bigBg = (LinearLayout) rootView;
      // If both big_iv and text_tv are absent, id still holds R.id.big_iv when the block exits,
      // since the later lookups never run.
      id = R.id.big_item;
      LinearLayout bigItem = ViewBindings.findChildViewById(rootView, id);
      if (bigItem == null) {
        break missingId;
      }

      id = R.id.big_iv;
      CircleImageView bigIv = ViewBindings.findChildViewById(rootView, id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.conent_tv;
      TextView conentTv = ViewBindings.findChildViewById(rootView, id);
      if (conentTv == null) {
        break missingId;
      }

      id = R.id.item_head_civ;
      CircleImageView itemHeadCiv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadCiv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast again for the private
      // rootView.
      return new ItemMessageListBinding((LinearLayout) rootView, bigBg, bigItem, bigIv, conentTv,
          itemHeadCiv, itemTimeTv, itemTitleTv, textTv);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
