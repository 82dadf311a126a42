package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class RedpacketViewheadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bigLy;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout layoutHongbao;

  @NonNull
  public final LinearLayout layoutLijin;

  @NonNull
  public final TextView mingpianTv;

  @NonNull
  public final TextView tvLijinstatus;

  private RedpacketViewheadBinding(@NonNull View rootView, @NonNull LinearLayout bigLy,
      @NonNull TextView itemStatusTv, @NonNull TextView itemTitleTv,
      @NonNull LinearLayout layoutHongbao, @NonNull LinearLayout layoutLijin,
      @NonNull TextView mingpianTv, @NonNull TextView tvLijinstatus) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.itemStatusTv = itemStatusTv;
    this.itemTitleTv = itemTitleTv;
    this.layoutHongbao = layoutHongbao;
    this.layoutLijin = layoutLijin;
    this.mingpianTv = mingpianTv;
    this.tvLijinstatus = tvLijinstatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketViewheadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.redpacket_viewhead, parent);
    return bind(parent);
  }

  @NonNull
  public static RedpacketViewheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_ly;
      LinearLayout bigLy = ViewBindings.findChildViewById(rootView, id);
      if (bigLy == null) {
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView itemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_hongbao;
      LinearLayout layoutHongbao = ViewBindings.findChildViewById(rootView, id);
      if (layoutHongbao == null) {
        break missingId;
      }

      id = R.id.layout_lijin;
      LinearLayout layoutLijin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLijin == null) {
        break missingId;
      }

      id = R.id.mingpian_tv;
      TextView mingpianTv = ViewBindings.findChildViewById(rootView, id);
      if (mingpianTv == null) {
        break missingId;
      }

      id = R.id.tv_lijinstatus;
      TextView tvLijinstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLijinstatus == null) {
        break missingId;
      }

      return new RedpacketViewheadBinding(rootView, bigLy, itemStatusTv, itemTitleTv, layoutHongbao,
          layoutLijin, mingpianTv, tvLijinstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
