/*
 * Binds the views of the fun_chat_message_daifu_view_holder layout, whose views are inflated
 * straight into a caller-supplied parent. Unlike the other bindings, the root here is that parent
 * itself, not a view created by the layout. Because of this, inflate demands a parent and offers
 * no detached form. bind finds five required children below the root and throws a
 * NullPointerException naming the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

import java.util.Objects;

public final class FunChatMessageDaifuViewHolderBinding implements ViewBinding {
  /**
   * Typed as View, not a specific layout class, because it is whatever parent or view was handed
   * to bind. No cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final CardView cardDaifu;

  @NonNull
  public final ImageView icProduct;

  @NonNull
  public final TextView tvOrderpay;

  @NonNull
  public final TextView userNameTv;

  private FunChatMessageDaifuViewHolderBinding(@NonNull View rootView,
      @NonNull LinearLayout bigBg, @NonNull CardView cardDaifu, @NonNull ImageView icProduct,
      @NonNull TextView tvOrderpay, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.cardDaifu = cardDaifu;
    this.icProduct = icProduct;
    this.tvOrderpay = tvOrderpay;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, and the views are always attached to parent, so there is no
   * way to get an unattached tree.
   */
  @NonNull
  public static FunChatMessageDaifuViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation work.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The return value is that parent, so it is not kept.
    inflater.inflate(R.layout.fun_chat_message_daifu_view_holder, parent);
    // Binds on parent, so getRoot later returns the caller's container, not a view created by the
    // layout.
    return bind(parent);
  }

  @NonNull
  public static FunChatMessageDaifuViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. For example, if big_bg and card_daifu are found but ic_product
    // is not, the exception names R.id.ic_product.
    missingId: {
      id = R.id.big_bg;
      LinearLayout bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

      id = R.id.card_daifu;
      CardView cardDaifu = ViewBindings.findChildViewById(rootView, id);
      if (cardDaifu == null) {
        break missingId;
      }

      id = R.id.ic_product;
      ImageView icProduct = ViewBindings.findChildViewById(rootView, id);
      if (icProduct == null) {
        break missingId;
      }

      id = R.id.tv_orderpay;
      TextView tvOrderpay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderpay == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new FunChatMessageDaifuViewHolderBinding(rootView, bigBg, cardDaifu, icProduct,
          tvOrderpay, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
