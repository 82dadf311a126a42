/*
 * Binds the dialog_pay_new layout and holds thirteen typed child views under a LinearLayout root.
 * The field names are a subset of those in the dialog_pay_cash binding: it keeps rvKeyboard, the
 * undo and close controls, the submit and tip TextViews and the seven numbered TextViews. It drops
 * the error, title, pay-type and other text and layout fields. Both inflate overloads inflate
 * without attaching and pass the root to bind. bind checks each id in turn and either throws with
 * the first missing id's name or builds the binding through the private constructor. All fields
 * are final and set only there.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogPayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseKey;

  @NonNull
  public final LinearLayout ntLy;

  @NonNull
  public final RelativeLayout rlUndo;

  /**
   * findChildViewById casts to RecyclerView unchecked, so a rv_keyboard view of another class
   * would throw a ClassCastException on assignment in bind.
   */
  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView sumbitBt;

  /**
   * The numbered TextViews are ordered by id name (fifth, first, fourth, second, sixth, third),
   * not numerically. Rely on names, not positions, when editing fields or constructor arguments.
   */
  @NonNull
  public final TextView tvFifthNum;

  @NonNull
  public final TextView tvFirstNum;

  @NonNull
  public final TextView tvFourthNum;

  @NonNull
  public final TextView tvSecondNum;

  @NonNull
  public final TextView tvSixthNum;

  @NonNull
  public final TextView tvThirdNum;

  @NonNull
  public final TextView tvTipMoney;

  @NonNull
  public final TextView tvZero;

  /**
   * Private, so bind is the sole creator. Ten of its fourteen parameters are TextView or share
   * another type with a neighbour, so reordered arguments compile and silently bind the wrong
   * views.
   */
  private DialogPayNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseKey,
      @NonNull LinearLayout ntLy, @NonNull RelativeLayout rlUndo, @NonNull RecyclerView rvKeyboard,
      @NonNull TextView sumbitBt, @NonNull TextView tvFifthNum, @NonNull TextView tvFirstNum,
      @NonNull TextView tvFourthNum, @NonNull TextView tvSecondNum, @NonNull TextView tvSixthNum,
      @NonNull TextView tvThirdNum, @NonNull TextView tvTipMoney, @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.ivCloseKey = ivCloseKey;
    this.ntLy = ntLy;
    this.rlUndo = rlUndo;
    this.rvKeyboard = rvKeyboard;
    this.sumbitBt = sumbitBt;
    this.tvFifthNum = tvFifthNum;
    this.tvFirstNum = tvFirstNum;
    this.tvFourthNum = tvFourthNum;
    this.tvSecondNum = tvSecondNum;
    this.tvSixthNum = tvSixthNum;
    this.tvThirdNum = tvThirdNum;
    this.tvTipMoney = tvTipMoney;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind must cast to
    // LinearLayout. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.dialog_pay_new, parent, false);
    // Attaching here needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow alphabetical id order. If rl_undo and tv_zero are both absent, bind stops at
      // rl_undo and reports it, and tv_zero is never examined.
      id = R.id.iv_close_key;
      ImageView ivCloseKey = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseKey == null) {
        break missingId;
      }

      id = R.id.nt_ly;
      LinearLayout ntLy = ViewBindings.findChildViewById(rootView, id);
      if (ntLy == null) {
        break missingId;
      }

      id = R.id.rl_undo;
      RelativeLayout rlUndo = ViewBindings.findChildViewById(rootView, id);
      if (rlUndo == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      TextView sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.tv_fifth_num;
      TextView tvFifthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthNum == null) {
        break missingId;
      }

      id = R.id.tv_first_num;
      TextView tvFirstNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNum == null) {
        break missingId;
      }

      id = R.id.tv_fourth_num;
      TextView tvFourthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthNum == null) {
        break missingId;
      }

      id = R.id.tv_second_num;
      TextView tvSecondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNum == null) {
        break missingId;
      }

      id = R.id.tv_sixth_num;
      TextView tvSixthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSixthNum == null) {
        break missingId;
      }

      id = R.id.tv_third_num;
      TextView tvThirdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_money;
      TextView tvTipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMoney == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast then requires a LinearLayout
      // root and throws a ClassCastException for any other class.
      return new DialogPayNewBinding((LinearLayout) rootView, ivCloseKey, ntLy, rlUndo, rvKeyboard,
          sumbitBt, tvFifthNum, tvFirstNum, tvFourthNum, tvSecondNum, tvSixthNum, tvThirdNum,
          tvTipMoney, tvZero);
    }
    // id keeps the value assigned just before the lookup that returned null, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
