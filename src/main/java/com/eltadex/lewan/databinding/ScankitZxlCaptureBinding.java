/*
 * Gives typed access to the views of the scankit_zxl_capture layout, including a TextureView and
 * the scan kit's ViewfinderView under a FrameLayout root. inflate builds the tree and passes the
 * root to bind. bind requires ten children, checks them in field order, and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id. The private constructor means bind is the only way to
 * obtain an instance.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.huawei.hms.scankit.ViewfinderView;

public final class ScankitZxlCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImgIn;

  @NonNull
  public final LinearLayout botLy;

  @NonNull
  public final LinearLayout flashLightLl;

  @NonNull
  public final TextView flashLightText;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final RelativeLayout scanTitle;

  /**
   * Despite its name, surfaceView holds a TextureView, so callers get TextureView methods such as
   * its surface texture listener, not SurfaceView ones.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView titleScan;

  /**
   * ViewfinderView is the class imported from the scan kit package, not one of this app's widgets.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ScankitZxlCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImgIn,
      @NonNull LinearLayout botLy, @NonNull LinearLayout flashLightLl,
      @NonNull TextView flashLightText, @NonNull ImageView imgBtn, @NonNull ImageView ivFlash,
      @NonNull RelativeLayout scanTitle, @NonNull TextureView surfaceView,
      @NonNull TextView titleScan, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.backImgIn = backImgIn;
    this.botLy = botLy;
    this.flashLightLl = flashLightLl;
    this.flashLightText = flashLightText;
    this.imgBtn = imgBtn;
    this.ivFlash = ivFlash;
    this.scanTitle = scanTitle;
    this.surfaceView = surfaceView;
    this.titleScan = titleScan;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScankitZxlCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScankitZxlCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; addView runs only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.scankit_zxl_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScankitZxlCaptureBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and the first one that finds nothing ends the block with
    // id still set to that view's id.
    missingId: {
      id = R.id.back_img_in;
      ImageView backImgIn = ViewBindings.findChildViewById(rootView, id);
      if (backImgIn == null) {
        break missingId;
      }

      id = R.id.bot_ly;
      LinearLayout botLy = ViewBindings.findChildViewById(rootView, id);
      if (botLy == null) {
        break missingId;
      }

      id = R.id.flash_light_ll;
      LinearLayout flashLightLl = ViewBindings.findChildViewById(rootView, id);
      if (flashLightLl == null) {
        break missingId;
      }

      id = R.id.flash_light_text;
      TextView flashLightText = ViewBindings.findChildViewById(rootView, id);
      if (flashLightText == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      // This id and surfaceView and viewfinderView are camelCase resource names, unlike the
      // snake_case ids around them, and the error message shows them exactly as written.
      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.scan_title;
      RelativeLayout scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      // The view under this id must be a TextureView. A different view class fails the implicit
      // cast with ClassCastException rather than taking the missing-view path.
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_scan;
      TextView titleScan = ViewBindings.findChildViewById(rootView, id);
      if (titleScan == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten children are found, so a root of
      // another type fails here and not earlier.
      return new ScankitZxlCaptureBinding((FrameLayout) rootView, backImgIn, botLy, flashLightLl,
          flashLightText, imgBtn, ivFlash, scanTitle, surfaceView, titleScan, viewfinderView);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message. For
    // example, a missing title_scan yields a message ending in the title_scan entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
