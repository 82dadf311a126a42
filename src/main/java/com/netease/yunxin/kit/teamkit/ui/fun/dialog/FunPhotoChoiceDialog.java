package com.netease.yunxin.kit.teamkit.ui.fun.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChoiceDialogLayoutBinding;
import com.netease.yunxin.kit.common.ui.photo.PhotoChoiceDialog;
import com.netease.yunxin.kit.common.ui.photo.PhotoPicker;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.teamkit.ui.R;

import java.io.File;

/** Fun 风格的拍照或从相册选图弹窗 */
public class FunPhotoChoiceDialog extends PhotoChoiceDialog {

  private CommonCallback<File> photoCallback;

  public FunPhotoChoiceDialog(@NonNull Context context) {
    super(context);
    FunChoiceDialogLayoutBinding binding =
        FunChoiceDialogLayoutBinding.inflate(getLayoutInflater());
    addAction(binding, R.string.common_take_photo, true);
    addAction(binding, R.string.common_choose_from_album, false);
    binding.tvCancel.setOnClickListener(v -> dismiss());
    setContentView(binding.getRoot());
  }

  private void addAction(FunChoiceDialogLayoutBinding binding, int textRes, boolean camera) {
    TextView item = new TextView(getContext());
    item.setText(textRes);
    item.setGravity(Gravity.CENTER);
    item.setMinHeight(SizeUtils.dp2px(52));
    item.setOnClickListener(
        v -> {
          dismiss();
          if (camera) {
            PhotoPicker.getInstance().takePhotoCorpAndUpload(getContext(), photoCallback);
          } else {
            PhotoPicker.getInstance().getAPhotoFromAlbumCropAndUpload(getContext(), photoCallback);
          }
        });
    binding.actionContainer.addView(item);
  }

  @Override
  public void show(CommonCallback<File> callback) {
    this.photoCallback = callback;
    super.show(callback);
  }
}
