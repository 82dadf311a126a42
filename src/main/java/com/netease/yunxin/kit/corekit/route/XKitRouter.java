package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.model.ErrorMsg;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.model.ResultObserver;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes by key ("imkit://chat/p2pChat.page", ...): a key opens the activity registered for it,
 * or runs the action registered for it, with the parameters given.
 */
public final class XKitRouter {

  /** Error code when no route is registered for a key. */
  public static final int ERROR_NO_ROUTE = -1;

  private static final Map<String, Object> ROUTES = new ConcurrentHashMap<>();

  private XKitRouter() {}

  /** Registers the activity that the key opens. */
  public static void registerRouter(String path, Class<? extends Activity> activityClass) {
    ROUTES.put(path, activityClass);
  }

  /** Registers the action that the key runs. */
  public static void registerRouter(String path, RouterAction action) {
    ROUTES.put(path, action);
  }

  public static void removeRouter(String path) {
    ROUTES.remove(path);
  }

  public static boolean hasRouter(String path) {
    return path != null && ROUTES.containsKey(path);
  }

  public static Navigation withKey(String path) {
    return new Navigation(path);
  }

  /** What a key registered as an action does. */
  public interface RouterAction {

    /** Runs the action; reports its outcome to observer when there is one. */
    void navigate(Navigation navigation, ResultObserver<Object> observer);
  }

  /** One trip along a route: the key, its parameters, the context and an optional request code. */
  public static class Navigation {

    private final String path;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private Context context;
    private Integer requestCode;

    Navigation(String path) {
      this.path = path;
    }

    public Navigation withParam(String key, Object value) {
      params.put(key, value);
      return this;
    }

    public Navigation withContext(Context context) {
      this.context = context;
      return this;
    }

    public Navigation withRequestCode(int requestCode) {
      this.requestCode = requestCode;
      return this;
    }

    public String getPath() {
      return path;
    }

    public Map<String, Object> getParams() {
      return params;
    }

    public Object getParam(String key) {
      return params.get(key);
    }

    public Context getContext() {
      return context != null ? context : IMKitClient.getApplicationContext();
    }

    public Integer getRequestCode() {
      return requestCode;
    }

    public boolean navigate() {
      return navigate(null);
    }

    /** The intent that opens the activity registered for the key, or null when the key has none. */
    public Intent getIntent() {
      Object route = path == null ? null : ROUTES.get(path);
      if (!(route instanceof Class)) {
        return null;
      }
      Intent intent = new Intent(getContext(), (Class<?>) route);
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        putExtra(intent, entry.getKey(), entry.getValue());
      }
      return intent;
    }

    @SuppressWarnings("unchecked")
    public boolean navigate(ResultObserver<Object> observer) {
      Object route = path == null ? null : ROUTES.get(path);
      if (route instanceof RouterAction) {
        ((RouterAction) route).navigate(this, observer);
        return true;
      }
      if (route instanceof Class) {
        startActivity((Class<? extends Activity>) route);
        if (observer != null) {
          observer.onResult(new ResultInfo<>(null, true, null));
        }
        return true;
      }
      if (observer != null) {
        observer.onResult(
            new ResultInfo<>(null, false, new ErrorMsg(ERROR_NO_ROUTE, "no route: " + path, null)));
      }
      return false;
    }

    private void startActivity(Class<? extends Activity> activityClass) {
      Context launchContext = getContext();
      Intent intent = new Intent(launchContext, activityClass);
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        putExtra(intent, entry.getKey(), entry.getValue());
      }
      if (launchContext instanceof Activity) {
        if (requestCode != null) {
          ((Activity) launchContext).startActivityForResult(intent, requestCode);
        } else {
          launchContext.startActivity(intent);
        }
      } else {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchContext.startActivity(intent);
      }
    }

    @SuppressWarnings("unchecked")
    private static void putExtra(Intent intent, String key, Object value) {
      if (value == null) {
        return;
      }
      if (value instanceof String) {
        intent.putExtra(key, (String) value);
      } else if (value instanceof Boolean) {
        intent.putExtra(key, (Boolean) value);
      } else if (value instanceof Integer) {
        intent.putExtra(key, (Integer) value);
      } else if (value instanceof Long) {
        intent.putExtra(key, (Long) value);
      } else if (value instanceof Float) {
        intent.putExtra(key, (Float) value);
      } else if (value instanceof Double) {
        intent.putExtra(key, (Double) value);
      } else if (value instanceof Bundle) {
        intent.putExtra(key, (Bundle) value);
      } else if (value instanceof ArrayList && isStringList((ArrayList<?>) value)) {
        intent.putStringArrayListExtra(key, (ArrayList<String>) value);
      } else if (value instanceof Parcelable) {
        intent.putExtra(key, (Parcelable) value);
      } else if (value instanceof Serializable) {
        intent.putExtra(key, (Serializable) value);
      } else {
        intent.putExtra(key, String.valueOf(value));
      }
    }

    private static boolean isStringList(ArrayList<?> list) {
      for (Object item : list) {
        if (!(item instanceof String)) {
          return false;
        }
      }
      return true;
    }
  }
}
