package com.netease.yunxin.kit.common.ui.utils;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;

/** Transparent page that asks for the permissions a {@link Permission} needs, then closes. */
public class PermissionRequestActivity extends Activity {
  static final String EXTRA_PERMISSIONS = "permissions";
  static final String EXTRA_REQUEST_ID = "requestId";
  private static final int REQUEST_CODE = 0x1001;

  private int requestId;
  private String[] permissions;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
    permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    if (savedInstanceState == null) {
      requestPermissions(permissions, REQUEST_CODE);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == REQUEST_CODE) {
      Permission.onResult(requestId, this, this.permissions, grantResults);
      finish();
    }
  }
}
