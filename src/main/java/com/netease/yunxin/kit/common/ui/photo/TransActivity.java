package com.netease.yunxin.kit.common.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Transparent page from which a {@link TransHelper} task starts its page and gets the result. */
public class TransActivity extends Activity {
  static final String EXTRA_TASK_ID = "transTaskId";

  private int taskId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    taskId = getIntent().getIntExtra(EXTRA_TASK_ID, 0);
    TransHelper.Pending pending = TransHelper.getPending(taskId);
    if (pending == null) {
      finish();
      return;
    }
    if (savedInstanceState == null) {
      pending.task.launch(this, pending.requestCode);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    TransHelper.finishTask(taskId, resultCode, data);
    finish();
  }
}
