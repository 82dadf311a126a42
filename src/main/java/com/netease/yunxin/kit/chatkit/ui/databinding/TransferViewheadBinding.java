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

public final class TransferViewheadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bigLy;

  @NonNull
  public final TextView itemNumberTv;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView mingpianTv;

  private TransferViewheadBinding(@NonNull View rootView, @NonNull LinearLayout bigLy,
      @NonNull TextView itemNumberTv, @NonNull TextView itemStatusTv, @NonNull TextView itemTitleTv,
      @NonNull TextView mingpianTv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.itemNumberTv = itemNumberTv;
    this.itemStatusTv = itemStatusTv;
    this.itemTitleTv = itemTitleTv;
    this.mingpianTv = mingpianTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferViewheadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.transfer_viewhead, parent);
    return bind(parent);
  }

  @NonNull
  public static TransferViewheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_ly;
      LinearLayout bigLy = ViewBindings.findChildViewById(rootView, id);
      if (bigLy == null) {
        break missingId;
      }

      id = R.id.item_number_tv;
      TextView itemNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberTv == null) {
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

      id = R.id.mingpian_tv;
      TextView mingpianTv = ViewBindings.findChildViewById(rootView, id);
      if (mingpianTv == null) {
        break missingId;
      }

      return new TransferViewheadBinding(rootView, bigLy, itemNumberTv, itemStatusTv, itemTitleTv,
          mingpianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
