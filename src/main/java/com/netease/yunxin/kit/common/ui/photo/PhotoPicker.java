package com.netease.yunxin.kit.common.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;
import com.netease.yunxin.kit.common.utils.UriUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Gets a photo for an avatar or a background, from the album or the camera, cropped to a centred
 * square, and hands its file to the caller (who uploads it).
 */
public class PhotoPicker {
  public static final int REQUEST_ALBUM = 0x2001;
  public static final int REQUEST_CAMERA = 0x2002;
  /** Error code given to {@link CommonCallback#onFailed} when the user backed out. */
  public static final int CODE_CANCELED = -1;

  private static final int CROP_SIZE = 720;
  private static final String AUTHORITY_SUFFIX = ".common.fileprovider";

  private static final PhotoPicker INSTANCE = new PhotoPicker();

  public static PhotoPicker getInstance() {
    return INSTANCE;
  }

  public void getAPhotoFromAlbumCropAndUpload(Context context, CommonCallback<File> callback) {
    Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    pick.setType("image/*");
    TransHelper.launchTask(
        context,
        REQUEST_ALBUM,
        (transFrom, requestCode) -> {
          transFrom.startActivityForResult(pick, requestCode);
          return null;
        },
        result -> {
          if (!result.getSuccess() || result.getValue() == null || result.getValue().getData() == null) {
            callback.onFailed(CODE_CANCELED);
            return null;
          }
          deliverCropped(UriUtils.uri2File(result.getValue().getData()), context, callback);
          return null;
        });
  }

  public void takePhotoCorpAndUpload(Context context, CommonCallback<File> callback) {
    File dir = new File(context.getCacheDir(), "camera");
    dir.mkdirs();
    File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
    Uri output;
    try {
      output =
          FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, photo);
    } catch (Exception e) {
      callback.onException(e);
      return;
    }
    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
    capture.addFlags(
        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    TransHelper.launchTask(
        context,
        REQUEST_CAMERA,
        (transFrom, requestCode) -> {
          transFrom.startActivityForResult(capture, requestCode);
          return null;
        },
        result -> {
          if (!result.getSuccess() || !photo.exists() || photo.length() == 0) {
            callback.onFailed(CODE_CANCELED);
            return null;
          }
          deliverCropped(photo, context, callback);
          return null;
        });
  }

  private void deliverCropped(File source, Context context, CommonCallback<File> callback) {
    if (source == null) {
      callback.onFailed(CODE_CANCELED);
      return;
    }
    try {
      callback.onSuccess(cropSquare(source, context));
    } catch (Exception e) {
      callback.onException(e);
    }
  }

  /** Crops the centred square of the picture, scaled to at most {@link #CROP_SIZE} pixels. */
  private File cropSquare(File source, Context context) throws Exception {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
    int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 1;
    while (shortSide / (options.inSampleSize * 2) >= CROP_SIZE) {
      options.inSampleSize *= 2;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
    if (bitmap == null) {
      throw new IllegalArgumentException("not a picture: " + source);
    }
    int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
    Bitmap square =
        Bitmap.createBitmap(
            bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    if (side > CROP_SIZE) {
      square = Bitmap.createScaledBitmap(square, CROP_SIZE, CROP_SIZE, true);
    }
    File dir = new File(context.getCacheDir(), "crop");
    dir.mkdirs();
    File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
    try (OutputStream stream = new FileOutputStream(out)) {
      square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
    }
    return out;
  }
}
