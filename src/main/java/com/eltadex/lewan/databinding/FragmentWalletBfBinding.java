/*
 * Binds the fragment_wallet_bf layout's LinearLayout root and thirteen descendants to public final
 * fields. The descendants are three LinearLayouts, one ConstraintLayout, one AppCompatImageView
 * and eight TextViews. inflate creates the tree and passes the root to bind, which resolves each
 * id in a fixed order and constructs the binding only if all are present. Several ids here, such
 * as item_jinbi_ly, jinbi_tv and pay_setting_tv, also appear in FragmentWalletBinding. Each class
 * searches only under the root it is given.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class FragmentWalletBfBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; all thirteen other fields are descendants found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemJinbiLy;

  @NonNull
  public final LinearLayout itemYinbiLy;

  @NonNull
  public final AppCompatImageView ivIndexfmSettingtop;

  @NonNull
  public final TextView jinbiTv;

  /**
   * A TextView in this layout, while the same-named field in FragmentWalletBinding is a
   * LinearLayout. Code written against one binding's type does not compile against the other's.
   */
  @NonNull
  public final TextView paySettingTv;

  @NonNull
  public final TextView saoyisaoTv;

  @NonNull
  public final TextView shoufukuanTv;

  @NonNull
  public final TextView taoletingTv;

  @NonNull
  public final TextView tvChatfmTitle;

  @NonNull
  public final ConstraintLayout wawajiLy;

  @NonNull
  public final LinearLayout yinbiLy;

  @NonNull
  public final TextView yinbiShopTv;

  @NonNull
  public final TextView yinbiTv;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private FragmentWalletBfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemJinbiLy, @NonNull LinearLayout itemYinbiLy,
      @NonNull AppCompatImageView ivIndexfmSettingtop, @NonNull TextView jinbiTv,
      @NonNull TextView paySettingTv, @NonNull TextView saoyisaoTv, @NonNull TextView shoufukuanTv,
      @NonNull TextView taoletingTv, @NonNull TextView tvChatfmTitle,
      @NonNull ConstraintLayout wawajiLy, @NonNull LinearLayout yinbiLy,
      @NonNull TextView yinbiShopTv, @NonNull TextView yinbiTv) {
    this.rootView = rootView;
    this.itemJinbiLy = itemJinbiLy;
    this.itemYinbiLy = itemYinbiLy;
    this.ivIndexfmSettingtop = ivIndexfmSettingtop;
    this.jinbiTv = jinbiTv;
    this.paySettingTv = paySettingTv;
    this.saoyisaoTv = saoyisaoTv;
    this.shoufukuanTv = shoufukuanTv;
    this.taoletingTv = taoletingTv;
    this.tvChatfmTitle = tvChatfmTitle;
    this.wawajiLy = wawajiLy;
    this.yinbiLy = yinbiLy;
    this.yinbiShopTv = yinbiShopTv;
    this.yinbiTv = yinbiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not generated until something adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the container supply layout params. It
    // also makes inflate return the root rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_wallet_bf, parent, false);
    // A true attachToParent requires a non-null parent; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBfBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and id is updated before each one. A break therefore
    // always carries the id of the first view not found.
    missingId: {
      id = R.id.item_jinbi_ly;
      LinearLayout itemJinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (itemJinbiLy == null) {
        break missingId;
      }

      id = R.id.item_yinbi_ly;
      LinearLayout itemYinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (itemYinbiLy == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_settingtop;
      AppCompatImageView ivIndexfmSettingtop = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmSettingtop == null) {
        break missingId;
      }

      id = R.id.jinbi_tv;
      TextView jinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv == null) {
        break missingId;
      }

      id = R.id.pay_setting_tv;
      TextView paySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (paySettingTv == null) {
        break missingId;
      }

      id = R.id.saoyisao_tv;
      TextView saoyisaoTv = ViewBindings.findChildViewById(rootView, id);
      if (saoyisaoTv == null) {
        break missingId;
      }

      id = R.id.shoufukuan_tv;
      TextView shoufukuanTv = ViewBindings.findChildViewById(rootView, id);
      if (shoufukuanTv == null) {
        break missingId;
      }

      id = R.id.taoleting_tv;
      TextView taoletingTv = ViewBindings.findChildViewById(rootView, id);
      if (taoletingTv == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_title;
      TextView tvChatfmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmTitle == null) {
        break missingId;
      }

      id = R.id.wawaji_ly;
      ConstraintLayout wawajiLy = ViewBindings.findChildViewById(rootView, id);
      if (wawajiLy == null) {
        break missingId;
      }

      id = R.id.yinbi_ly;
      LinearLayout yinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (yinbiLy == null) {
        break missingId;
      }

      id = R.id.yinbi_shop_tv;
      TextView yinbiShopTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiShopTv == null) {
        break missingId;
      }

      id = R.id.yinbi_tv;
      TextView yinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all thirteen lookups succeed. A root of
      // another type fails here with a ClassCastException.
      return new FragmentWalletBfBinding((LinearLayout) rootView, itemJinbiLy, itemYinbiLy,
          ivIndexfmSettingtop, jinbiTv, paySettingTv, saoyisaoTv, shoufukuanTv, taoletingTv,
          tvChatfmTitle, wawajiLy, yinbiLy, yinbiShopTv, yinbiTv);
    }
    // Example: item_jinbi_ly through jinbi_tv are found but pay_setting_tv is missing. id is
    // R.id.pay_setting_tv at the break, and getResourceName turns it into the full package:id/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
