/*
 * Binds the fragment_wallet layout. inflate builds the view tree, and bind collects nine required
 * descendants of its LinearLayout root into final fields, throwing if any is absent. Compared with
 * FragmentWalletBfBinding, it shares ids such as item_jinbi_ly, yinbi_tv and tv_chatfm_title, adds
 * kefu_img, and types pay_setting_tv as a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class FragmentWalletBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatImageView kefuImg;

  /**
   * Typed as a LinearLayout despite its name. findChildViewById infers its return type from this
   * assignment, so a view of another type under pay_setting_tv would fail with a
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout paySettingTv;

  @NonNull
  public final TextView tvChatfmTitle;

  @NonNull
  public final LinearLayout yinbiLy;

  @NonNull
  public final TextView yinbiTv;

  /**
   * Private: bind is the only caller, and it has checked all nine views for null first.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemJinbiLy, @NonNull LinearLayout itemYinbiLy,
      @NonNull AppCompatImageView ivIndexfmSettingtop, @NonNull TextView jinbiTv,
      @NonNull AppCompatImageView kefuImg, @NonNull LinearLayout paySettingTv,
      @NonNull TextView tvChatfmTitle, @NonNull LinearLayout yinbiLy, @NonNull TextView yinbiTv) {
    this.rootView = rootView;
    this.itemJinbiLy = itemJinbiLy;
    this.itemYinbiLy = itemYinbiLy;
    this.ivIndexfmSettingtop = ivIndexfmSettingtop;
    this.jinbiTv = jinbiTv;
    this.kefuImg = kefuImg;
    this.paySettingTv = paySettingTv;
    this.tvChatfmTitle = tvChatfmTitle;
    this.yinbiLy = yinbiLy;
    this.yinbiTv = yinbiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself, letting bind cast it. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported when several views are absent. The first one in
    // this sequence wins.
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

      id = R.id.kefu_img;
      AppCompatImageView kefuImg = ViewBindings.findChildViewById(rootView, id);
      if (kefuImg == null) {
        break missingId;
      }

      id = R.id.pay_setting_tv;
      LinearLayout paySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (paySettingTv == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_title;
      TextView tvChatfmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmTitle == null) {
        break missingId;
      }

      id = R.id.yinbi_ly;
      LinearLayout yinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (yinbiLy == null) {
        break missingId;
      }

      id = R.id.yinbi_tv;
      TextView yinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. It runs only once all nine lookups have
      // succeeded.
      return new FragmentWalletBinding((LinearLayout) rootView, itemJinbiLy, itemYinbiLy,
          ivIndexfmSettingtop, jinbiTv, kefuImg, paySettingTv, tvChatfmTitle, yinbiLy, yinbiTv);
    }
    // Example: if kefu_img is absent but the four ids before it are present, id equals
    // R.id.kefu_img here, and the message names kefu_img in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
