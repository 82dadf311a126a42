/*
 * Holds typed references to the twenty-seven child views of the activity_receive_red_packet layout
 * and to its LinearLayoutCompat root. The inflate overloads build the layout and pass its root to
 * bind. bind resolves every child by id in a fixed order through ViewBindings.findChildViewById
 * and calls the private constructor only when all lookups succeed. A single absent view makes bind
 * throw with that view's resource name, so every field of a returned binding is non-null. Views
 * imported from the yunxin common UI kit and the app's own widget package are bound the same way
 * as platform widgets.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.StatusLayout;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityReceiveRedPacketBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayoutCompat because bind casts the supplied view to that
   * class; exposed only via getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final ImageView bileixinIv;

  /**
   * Typed as plain View, so its lookup accepts whatever widget carries this id and can only fail
   * by being absent.
   */
  @NonNull
  public final View botVv;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final LinearLayout endLy;

  @NonNull
  public final ImageView endTypeIv;

  /**
   * This and userRedLy are separate LinearLayoutCompat containers, and the layout must contain
   * both for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat groupRedLy;

  @NonNull
  public final LinearLayout layoutReceiveContent;

  /**
   * Uses the kit's ContactAvatarView, so the view at logo_iv must be that class or a subclass of
   * it; titleIv has the same requirement.
   */
  @NonNull
  public final ContactAvatarView logoIv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numberTv1;

  @NonNull
  public final LinearLayout numberTv1Ly;

  @NonNull
  public final ImageView numberTv3;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout st;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ContactAvatarView titleIv;

  @NonNull
  public final TextView titleTipsTv;

  @NonNull
  public final TextView titleTipsTvuser;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView toWalletTv;

  @NonNull
  public final LinearLayoutCompat userRedLy;

  @NonNull
  public final ImageView zhutiBg;

  @NonNull
  public final ConstraintLayout zhutiCl;

  /**
   * Only stores references; it does no checks, so non-null arguments depend on bind having gone
   * through every lookup first.
   */
  private ActivityReceiveRedPacketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout bigBg, @NonNull ImageView bileixinIv, @NonNull View botVv,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull LinearLayout endLy,
      @NonNull ImageView endTypeIv, @NonNull LinearLayoutCompat groupRedLy,
      @NonNull LinearLayout layoutReceiveContent, @NonNull ContactAvatarView logoIv,
      @NonNull TextView noteTv, @NonNull TextView numberTv, @NonNull TextView numberTv1,
      @NonNull LinearLayout numberTv1Ly, @NonNull ImageView numberTv3, @NonNull TextView priceTv,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout st, @NonNull TextView timeTv,
      @NonNull ContactAvatarView titleIv, @NonNull TextView titleTipsTv,
      @NonNull TextView titleTipsTvuser, @NonNull TextView titleTv, @NonNull TextView titleTv1,
      @NonNull TextView toWalletTv, @NonNull LinearLayoutCompat userRedLy,
      @NonNull ImageView zhutiBg, @NonNull ConstraintLayout zhutiCl) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.bileixinIv = bileixinIv;
    this.botVv = botVv;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.endLy = endLy;
    this.endTypeIv = endTypeIv;
    this.groupRedLy = groupRedLy;
    this.layoutReceiveContent = layoutReceiveContent;
    this.logoIv = logoIv;
    this.noteTv = noteTv;
    this.numberTv = numberTv;
    this.numberTv1 = numberTv1;
    this.numberTv1Ly = numberTv1Ly;
    this.numberTv3 = numberTv3;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.st = st;
    this.timeTv = timeTv;
    this.titleIv = titleIv;
    this.titleTipsTv = titleTipsTv;
    this.titleTipsTvuser = titleTipsTvuser;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.toWalletTv = toWalletTv;
    this.userRedLy = userRedLy;
    this.zhutiBg = zhutiBg;
    this.zhutiCl = zhutiCl;
  }

  /**
   * Returns the same root instance that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's layout parameters are
    // then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, which bind requires; the
    // parent, when given, only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_receive_red_packet, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's LinearLayoutCompat; a root of another class
   * makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityReceiveRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw after the block, leaving id at the failed
    // resource. Because checks run in order, a missing zhuti_cl is detected only after all
    // twenty-six earlier lookups have run, and if both big_bg and zhuti_cl are missing, only
    // big_bg is reported.
    missingId: {
      id = R.id.big_bg;
      // The generic result is assigned to the declared type, so a view with this id but an
      // incompatible class raises ClassCastException rather than taking the missing-view path.
      RelativeLayout bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

      id = R.id.bileixin_iv;
      ImageView bileixinIv = ViewBindings.findChildViewById(rootView, id);
      if (bileixinIv == null) {
        break missingId;
      }

      id = R.id.bot_vv;
      View botVv = ViewBindings.findChildViewById(rootView, id);
      if (botVv == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      // The requested type must match the class the layout places at this id, here the kit's
      // BackTitleBar.
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.end_ly;
      LinearLayout endLy = ViewBindings.findChildViewById(rootView, id);
      if (endLy == null) {
        break missingId;
      }

      id = R.id.end_type_iv;
      ImageView endTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (endTypeIv == null) {
        break missingId;
      }

      id = R.id.group_red_ly;
      LinearLayoutCompat groupRedLy = ViewBindings.findChildViewById(rootView, id);
      if (groupRedLy == null) {
        break missingId;
      }

      id = R.id.layout_receive_content;
      LinearLayout layoutReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveContent == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ContactAvatarView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.number_tv1;
      TextView numberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv1 == null) {
        break missingId;
      }

      id = R.id.number_tv1_ly;
      LinearLayout numberTv1Ly = ViewBindings.findChildViewById(rootView, id);
      if (numberTv1Ly == null) {
        break missingId;
      }

      id = R.id.number_tv3;
      ImageView numberTv3 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv3 == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only located here; no adapter or layout manager is set by this class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.st;
      StatusLayout st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ContactAvatarView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.title_tips_tv;
      TextView titleTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTipsTv == null) {
        break missingId;
      }

      id = R.id.title_tips_tvuser;
      TextView titleTipsTvuser = ViewBindings.findChildViewById(rootView, id);
      if (titleTipsTvuser == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.to_wallet_tv;
      TextView toWalletTv = ViewBindings.findChildViewById(rootView, id);
      if (toWalletTv == null) {
        break missingId;
      }

      id = R.id.user_red_ly;
      LinearLayoutCompat userRedLy = ViewBindings.findChildViewById(rootView, id);
      if (userRedLy == null) {
        break missingId;
      }

      id = R.id.zhuti_bg;
      ImageView zhutiBg = ViewBindings.findChildViewById(rootView, id);
      if (zhutiBg == null) {
        break missingId;
      }

      id = R.id.zhuti_cl;
      ConstraintLayout zhutiCl = ViewBindings.findChildViewById(rootView, id);
      if (zhutiCl == null) {
        break missingId;
      }

      // Runs only when all twenty-seven lookups returned views. Casting rootView to
      // LinearLayoutCompat is the last point at which bind can still fail.
      return new ActivityReceiveRedPacketBinding((LinearLayoutCompat) rootView, bigBg, bileixinIv,
          botVv, contactListActivityTitleBar, endLy, endTypeIv, groupRedLy, layoutReceiveContent,
          logoIv, noteTv, numberTv, numberTv1, numberTv1Ly, numberTv3, priceTv, recyclerView, st,
          timeTv, titleIv, titleTipsTv, titleTipsTvuser, titleTv, titleTv1, toWalletTv, userRedLy,
          zhutiBg, zhutiCl);
    }
    // getResourceName gives the package:type/entry form of the id that failed, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a partially populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
