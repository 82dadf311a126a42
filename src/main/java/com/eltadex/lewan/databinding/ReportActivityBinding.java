/*
 * Gives typed access to the views of the report_activity layout, which has a LinearLayout root and
 * 22 required descendants. inflate builds the tree and hands the root to bind. bind looks up each
 * child by id in field order, stops at the first one that is absent, and otherwise passes all of
 * them, with the root, to the private constructor. A missing view surfaces as an exception naming
 * its resource id, so a successful binding never holds a null field.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final CircleImageView bigIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dongtaiTv;

  @NonNull
  public final TextView jubaoTxt;

  @NonNull
  public final LinearLayout jubaoTypeLy;

  /**
   * jubaoV1 is typed as a plain View, so bind accepts any view class under that id, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View jubaoV1;

  @NonNull
  public final RelativeLayout leftRy;

  /**
   * The title bar widget comes from the imported common UI kit package, not from this app's own
   * widget package.
   */
  @NonNull
  public final BackTitleBar mainAboutTitleBar;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final EditText qianmingTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RecyclerView recylerview1;

  @NonNull
  public final LinearLayout step1Ly;

  /**
   * This is a NestedScrollView, unlike step1Ly and step2Ly, which are LinearLayouts.
   */
  @NonNull
  public final NestedScrollView step1Lyf;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tijiaoTv;

  @NonNull
  public final TextView tupianzhenmingTv;

  /**
   * userHeadIv uses the kit's ContactAvatarView, while bigIv uses the app's own CircleImageView;
   * the two are separate widget classes.
   */
  @NonNull
  public final ContactAvatarView userHeadIv;

  @NonNull
  public final ImageView videoIv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded.
   */
  private ReportActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull CircleImageView bigIv, @NonNull CardView cardView, @NonNull TextView dongtaiTv,
      @NonNull TextView jubaoTxt, @NonNull LinearLayout jubaoTypeLy, @NonNull View jubaoV1,
      @NonNull RelativeLayout leftRy, @NonNull BackTitleBar mainAboutTitleBar,
      @NonNull TextView nameTv, @NonNull TextView numberTv, @NonNull EditText qianmingTv,
      @NonNull RecyclerView recylerview, @NonNull RecyclerView recylerview1,
      @NonNull LinearLayout step1Ly, @NonNull NestedScrollView step1Lyf,
      @NonNull LinearLayout step2Ly, @NonNull TextView textTv, @NonNull TextView tijiaoTv,
      @NonNull TextView tupianzhenmingTv, @NonNull ContactAvatarView userHeadIv,
      @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bigIv = bigIv;
    this.cardView = cardView;
    this.dongtaiTv = dongtaiTv;
    this.jubaoTxt = jubaoTxt;
    this.jubaoTypeLy = jubaoTypeLy;
    this.jubaoV1 = jubaoV1;
    this.leftRy = leftRy;
    this.mainAboutTitleBar = mainAboutTitleBar;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.qianmingTv = qianmingTv;
    this.recylerview = recylerview;
    this.recylerview1 = recylerview1;
    this.step1Ly = step1Ly;
    this.step1Lyf = step1Lyf;
    this.step2Ly = step2Ly;
    this.textTv = textTv;
    this.tijiaoTv = tijiaoTv;
    this.tupianzhenmingTv = tupianzhenmingTv;
    this.userHeadIv = userHeadIv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use layout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. That way bind always runs on a root that has no parent yet.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested id. Each failed check breaks out of the labelled
    // block with id still set, so the code after the block reports exactly the first missing view.
    // For example, if back_tv and big_iv are found but card_view is not, id equals R.id.card_view
    // and the message names card_view.
    int id;
    missingId: {
      id = R.id.back_tv;
      // findChildViewById is generic, so the declared variable type sets the expected class. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // missing-view path.
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.big_iv;
      CircleImageView bigIv = ViewBindings.findChildViewById(rootView, id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dongtai_tv;
      TextView dongtaiTv = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiTv == null) {
        break missingId;
      }

      id = R.id.jubao_txt;
      TextView jubaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTxt == null) {
        break missingId;
      }

      id = R.id.jubao_type_ly;
      LinearLayout jubaoTypeLy = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTypeLy == null) {
        break missingId;
      }

      id = R.id.jubao_v1;
      View jubaoV1 = ViewBindings.findChildViewById(rootView, id);
      if (jubaoV1 == null) {
        break missingId;
      }

      id = R.id.left_ry;
      RelativeLayout leftRy = ViewBindings.findChildViewById(rootView, id);
      if (leftRy == null) {
        break missingId;
      }

      id = R.id.main_about_titleBar;
      BackTitleBar mainAboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAboutTitleBar == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.qianming_tv;
      EditText qianmingTv = ViewBindings.findChildViewById(rootView, id);
      if (qianmingTv == null) {
        break missingId;
      }

      // recylerview and recylerview1 are two separate required RecyclerViews, looked up under two
      // distinct ids.
      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.recylerview1;
      RecyclerView recylerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recylerview1 == null) {
        break missingId;
      }

      id = R.id.step_1_ly;
      LinearLayout step1Ly = ViewBindings.findChildViewById(rootView, id);
      if (step1Ly == null) {
        break missingId;
      }

      id = R.id.step_1_lyf;
      NestedScrollView step1Lyf = ViewBindings.findChildViewById(rootView, id);
      if (step1Lyf == null) {
        break missingId;
      }

      id = R.id.step_2_ly;
      LinearLayout step2Ly = ViewBindings.findChildViewById(rootView, id);
      if (step2Ly == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tijiao_tv;
      TextView tijiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (tijiaoTv == null) {
        break missingId;
      }

      id = R.id.tupianzhenming_tv;
      TextView tupianzhenmingTv = ViewBindings.findChildViewById(rootView, id);
      if (tupianzhenmingTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ContactAvatarView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 22 lookups have passed. A root of
      // another type therefore fails only once every child has been found.
      return new ReportActivityBinding((LinearLayout) rootView, backTv, bigIv, cardView, dongtaiTv,
          jubaoTxt, jubaoTypeLy, jubaoV1, leftRy, mainAboutTitleBar, nameTv, numberTv, qianmingTv,
          recylerview, recylerview1, step1Ly, step1Lyf, step2Ly, textTv, tijiaoTv,
          tupianzhenmingTv, userHeadIv, videoIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, which makes the
    // message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
