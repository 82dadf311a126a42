package com.netease.yunxin.kit.common.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import com.netease.yunxin.kit.corekit.model.ResultInfo;

/**
 * Runs a task that starts a page for a result from any context: a transparent {@link
 * TransActivity} is started, the task starts its page from it, and the page's result comes back
 * as a {@link ResultInfo} of the result Intent (success when the page answered RESULT_OK).
 */
public class TransHelper {

  /** Starts the page whose result is wanted, from {@code transFrom}, with {@code requestCode}. */
  public interface Task {
    Void launch(Activity transFrom, int requestCode);
  }

  /** Receives the page's result. */
  public interface ResultCallback {
    Void onResult(ResultInfo<Intent> result);
  }

  private static final SparseArray<Pending> PENDING = new SparseArray<>();
  private static int nextTaskId = 1;

  static class Pending {
    final int requestCode;
    final Task task;
    final ResultCallback observer;

    Pending(int requestCode, Task task, ResultCallback observer) {
      this.requestCode = requestCode;
      this.task = task;
      this.observer = observer;
    }
  }

  public static void launchTask(
      Context context, int requestCode, Task task, ResultCallback observer) {
    int taskId = nextTaskId++;
    PENDING.put(taskId, new Pending(requestCode, task, observer));
    Intent intent = new Intent(context, TransActivity.class);
    intent.putExtra(TransActivity.EXTRA_TASK_ID, taskId);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  static Pending getPending(int taskId) {
    return PENDING.get(taskId);
  }

  static void finishTask(int taskId, int resultCode, Intent data) {
    Pending pending = PENDING.get(taskId);
    if (pending == null) {
      return;
    }
    PENDING.remove(taskId);
    if (pending.observer != null) {
      pending.observer.onResult(new ResultInfo<>(data, resultCode == Activity.RESULT_OK, null));
    }
  }
}
