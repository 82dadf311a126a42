package com.netease.yunxin.kit.common.ui.photo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import java.io.File;

/**
 * Bottom dialog offering to take a photo or to pick one from the album; the chosen, cropped photo
 * comes back through the callback given to {@link #show(CommonCallback)}.
 */
public class PhotoChoiceDialog extends Dialog {
  private CommonCallback<File> callback;

  public PhotoChoiceDialog(@NonNull Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.parseColor("#EFF1F4"));
    addAction(root, R.string.common_take_photo, 0, v -> {
      dismiss();
      PhotoPicker.getInstance().takePhotoCorpAndUpload(getContext(), callback);
    });
    addAction(root, R.string.common_choose_from_album, 1, v -> {
      dismiss();
      PhotoPicker.getInstance().getAPhotoFromAlbumCropAndUpload(getContext(), callback);
    });
    addAction(root, R.string.common_cancel, SizeUtils.dp2px(6), v -> dismiss());
    setContentView(root);
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  private void addAction(LinearLayout root, int textRes, int topMargin, View.OnClickListener l) {
    TextView item = new TextView(getContext());
    item.setText(textRes);
    item.setTextColor(Color.parseColor("#333333"));
    item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    item.setGravity(Gravity.CENTER);
    item.setBackgroundColor(Color.WHITE);
    item.setOnClickListener(l);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(52));
    params.topMargin = topMargin;
    root.addView(item, params);
  }

  public void show(CommonCallback<File> callback) {
    this.callback = callback;
    show();
  }
}
