/*
 * Binds the views of the scankit_zxl_capture_new layout into typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also take a root inflated
 * elsewhere. bind looks up each required child by id in a fixed order and throws as soon as one is
 * missing, so a returned object has every field set. The root must be a RelativeLayout, and it is
 * also exposed as scanParentView.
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

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind, which checks all views first.
 */
public final class ScankitZxlCaptureNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImgIn;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout botLy;

  @NonNull
  public final FrameLayout flashLightLayout;

  @NonNull
  public final LinearLayout flashLightLl;

  @NonNull
  public final TextView flashLightText;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout scanLayout;

  /**
   * Same object as the root returned by getRoot: bind casts the root for this field instead of
   * looking up a child, so it has no id check.
   */
  @NonNull
  public final RelativeLayout scanParentView;

  @NonNull
  public final RelativeLayout scanTitle;

  @NonNull
  public final LinearLayout scanTitleLayout;

  @NonNull
  public final FrameLayout scankitTitleFrame;

  /**
   * The view under this id must be a TextureView or a subclass, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView titleScan;

  @NonNull
  public final TextView titleScanLevelTwo;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded. Arguments are
   * stored as given.
   */
  private ScankitZxlCaptureNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImgIn,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout botLy,
      @NonNull FrameLayout flashLightLayout, @NonNull LinearLayout flashLightLl,
      @NonNull TextView flashLightText, @NonNull LinearLayout galleryLayout,
      @NonNull ImageView imgBtn, @NonNull ImageView ivFlash, @NonNull ImageView ivScan,
      @NonNull FrameLayout layout, @NonNull LinearLayout scanLayout,
      @NonNull RelativeLayout scanParentView, @NonNull RelativeLayout scanTitle,
      @NonNull LinearLayout scanTitleLayout, @NonNull FrameLayout scankitTitleFrame,
      @NonNull TextureView surfaceView, @NonNull TextView titleScan,
      @NonNull TextView titleScanLevelTwo, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.backImgIn = backImgIn;
    this.backLayout = backLayout;
    this.botLy = botLy;
    this.flashLightLayout = flashLightLayout;
    this.flashLightLl = flashLightLl;
    this.flashLightText = flashLightText;
    this.galleryLayout = galleryLayout;
    this.imgBtn = imgBtn;
    this.ivFlash = ivFlash;
    this.ivScan = ivScan;
    this.layout = layout;
    this.scanLayout = scanLayout;
    this.scanParentView = scanParentView;
    this.scanTitle = scanTitle;
    this.scanTitleLayout = scanTitleLayout;
    this.scankitTitleFrame = scankitTitleFrame;
    this.surfaceView = surfaceView;
    this.titleScan = titleScan;
    this.titleScanLevelTwo = titleScanLevelTwo;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Returns the RelativeLayout passed to bind, the same object as scanParentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into layout parameters, and
   * the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ScankitZxlCaptureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for that container type. Attaching is
   * left to addView so that inflate returns the layout root rather than parent, and bind gets that
   * root. A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ScankitZxlCaptureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scankit_zxl_capture_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets each failed lookup leave with id still holding the id it failed on,
   * and the code after the block turns that id into a resource name. Example: if back_img_in is
   * found but back_layout is not, id holds R.id.back_layout and the message ends with a name in
   * the package:id/back_layout form.
   */
  @NonNull
  public static ScankitZxlCaptureNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so only the first missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.back_img_in;
      ImageView backImgIn = ViewBindings.findChildViewById(rootView, id);
      if (backImgIn == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bot_ly;
      LinearLayout botLy = ViewBindings.findChildViewById(rootView, id);
      if (botLy == null) {
        break missingId;
      }

      id = R.id.flash_light_layout;
      FrameLayout flashLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLightLayout == null) {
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

      id = R.id.gallery_Layout;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not with a
      // missing-view error.
      RelativeLayout scanParentView = (RelativeLayout) rootView;

      id = R.id.scan_title;
      RelativeLayout scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.scan_title_layout;
      LinearLayout scanTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanTitleLayout == null) {
        break missingId;
      }

      id = R.id.scankit_title_frame;
      FrameLayout scankitTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (scankitTitleFrame == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_scan;
      TextView titleScan = ViewBindings.findChildViewById(rootView, id);
      if (titleScan == null) {
        break missingId;
      }

      id = R.id.title_scan_level_two;
      TextView titleScanLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleScanLevelTwo == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. The root is cast again for the private
      // rootView field.
      return new ScankitZxlCaptureNewBinding((RelativeLayout) rootView, backImgIn, backLayout,
          botLy, flashLightLayout, flashLightLl, flashLightText, galleryLayout, imgBtn, ivFlash,
          ivScan, layout, scanLayout, scanParentView, scanTitle, scanTitleLayout, scankitTitleFrame,
          surfaceView, titleScan, titleScanLevelTwo, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the numeric id, so the missing entry can
    // be found in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
