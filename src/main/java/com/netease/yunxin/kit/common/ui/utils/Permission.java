package com.netease.yunxin.kit.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the user for runtime permissions. Those not granted yet are requested from {@link
 * PermissionRequestActivity}, a transparent page started for the purpose, so any context will do.
 */
public class Permission {

  /** Outcome of a request. */
  public interface PermissionCallback {
    void onGranted(List<String> granted);

    void onDenial(List<String> permissionsDenial, List<String> permissionDenialForever);

    void onException(Exception exception);
  }

  private static final SparseArray<Permission> PENDING = new SparseArray<>();
  private static int nextRequestId = 1;

  private final Context context;
  private final String[] permissions;
  private PermissionCallback callback;

  private Permission(Context context, String[] permissions) {
    this.context = context;
    this.permissions = permissions;
  }

  public static Permission requirePermissions(Context context, String... permissions) {
    return new Permission(context, permissions);
  }

  public void request(PermissionCallback callback) {
    this.callback = callback;
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission)
          != PackageManager.PERMISSION_GRANTED) {
        missing.add(permission);
      }
    }
    if (missing.isEmpty()) {
      callback.onGranted(new ArrayList<>(Arrays.asList(permissions)));
      return;
    }
    int requestId = nextRequestId++;
    PENDING.put(requestId, this);
    Intent intent = new Intent(context, PermissionRequestActivity.class);
    intent.putExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
    intent.putExtra(PermissionRequestActivity.EXTRA_REQUEST_ID, requestId);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      PENDING.remove(requestId);
      callback.onException(e);
    }
  }

  /** Called by {@link PermissionRequestActivity} with the user's answer. */
  static void onResult(int requestId, Activity activity, String[] requested, int[] results) {
    Permission permission = PENDING.get(requestId);
    if (permission == null) {
      return;
    }
    PENDING.remove(requestId);
    List<String> denied = new ArrayList<>();
    List<String> deniedForever = new ArrayList<>();
    for (int i = 0; i < requested.length; i++) {
      if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
        denied.add(requested[i]);
        if (!activity.shouldShowRequestPermissionRationale(requested[i])) {
          deniedForever.add(requested[i]);
        }
      }
    }
    if (denied.isEmpty()) {
      permission.callback.onGranted(new ArrayList<>(Arrays.asList(permission.permissions)));
    } else {
      permission.callback.onDenial(denied, deniedForever);
    }
  }
}
