/*
 * Base RxJava observer for API calls whose items are Result envelopes. It turns every outcome into
 * either onSuccess with the whole envelope or onError with a code and a message. A stream error is
 * sorted by exception type into the local codes 1001 to 1004, or into 409 or 407 for anything
 * else. A delivered envelope with code 1 counts as success. Code 401 or 403 logs the user out of
 * IM, clears the stored account and token, and restarts at WelcomeActivity. Any other code goes to
 * onError with the server's error text. Subclasses implement only the two abstract callbacks.
 */
package com.eltadex.lewan.network;

import android.content.Intent;
import android.os.Handler;

import com.google.gson.JsonParseException;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求回调的基类
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    /**
     * Local codes for transport and parse failures; they reach the same onError(int, String)
     * callback as server codes forwarded from onNext.
     */
    public static final int PARSE_ERROR = 1001;//解析错误
    public static final int BAD_NETWORK = 1002;//网络错误
    public static final int CONNECT_ERROR = 1003;//连接错误
    public static final int CONNECT_TIMEOUT = 1004;//连接超时

    /**
     * 请求数据返回
     *
     * @param t 返回的数据
     */

    public abstract void onSuccess(T t);

    /**
     * 请求数据失败返回
     *
     * @param code 错误码
     */

    public abstract void onError(int code, String message);


    @Override
    public void onComplete() {

    }

    /**
     * Checks run in order and the first match decides. HttpException, a non-2xx response, becomes
     * BAD_NETWORK. Connect and host-lookup failures become CONNECT_ERROR. InterruptedIOException,
     * which SocketTimeoutException extends, becomes CONNECT_TIMEOUT.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            onException(PARSE_ERROR);
        } else {
            // A throwable that fits no group reports 409 with its toString as the message; a null
            // throwable reports 407.
            if (e != null) {
                //   未知错误        
                onError(409, e.toString());
            } else {
                //   未知错误        
                onError(407, "未知錯誤");
            }

        }
    }

    /**
     * Expects T to be a Result or a subclass, since the cast throws ClassCastException otherwise.
     * On success the whole envelope is handed over, not only its data.
     */
    @Override
    public void onNext(T result) {
        boolean data = result instanceof String;
        Result model = (Result) result;
        if (model.code == 1) {
            onSuccess(result);
        } else if (model.code == 403 || model.code == 401) {
            // For 401 and 403 the same cleanup runs whether logout succeeds or fails, so a failed
            // logout still sends the user to the welcome screen. Neither callback of this observer
            // is called on this path.
            IMKitClient.logoutIM(new LoginCallback<Void>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Saved credentials are blanked before the open activities are closed and
                    // WelcomeActivity is started.
                    DataUtils.set(IMKitClient.getApplicationContext(), IMUIKitConfig.LOGIN_ACCOUNT, "");
                    DataUtils.set(IMKitClient.getApplicationContext(), IMUIKitConfig.LOGIN_TOKEN, "");
                    IMApplication.getInstance().removeAllActivity();
                    Intent intent = new Intent(IMKitClient.getApplicationContext(), WelcomeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
                    // application context rather than on an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IMKitClient.getApplicationContext().startActivity(intent);
                    if (model.code == 403) {
                        // Only for 403: event 117766 is posted on RxBus one second after the
                        // restart has been requested.
                        new Handler().postDelayed(() -> RxBus.getInstance().post(117766), 1000);
                    }
                }

                @Override
                public void onSuccess(Void data) {
                    DataUtils.set(IMKitClient.getApplicationContext(), IMUIKitConfig.LOGIN_ACCOUNT, "");
                    DataUtils.set(IMKitClient.getApplicationContext(), IMUIKitConfig.LOGIN_TOKEN, "");
                    IMApplication.getInstance().removeAllActivity();
                    Intent intent = new Intent(IMKitClient.getApplicationContext(), WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IMKitClient.getApplicationContext().startActivity(intent);
                    if (model.code == 403) {
                        new Handler().postDelayed(() -> RxBus.getInstance().post(117766), 1000);
                    }
                }
            });
        } else {
            // Any other non-1 code forwards the server's code and error text unchanged.
            onError(model.code, model.error);
        }

    }

    /**
     * 请求异常
     *
     * @param code 异常码
     */
    private void onException(int code) {

        // Turns each local code into a fixed display message; the default branch calls nothing.
        switch (code) {
            case PARSE_ERROR:
                onError(PARSE_ERROR, "宇宙也是有盡頭的");
                break;
            case BAD_NETWORK:
                onError(BAD_NETWORK, "網絡問題");
                break;
            case CONNECT_ERROR:
                onError(CONNECT_ERROR, "連接錯誤");
                break;
            case CONNECT_TIMEOUT:
                onError(CONNECT_TIMEOUT, "連接超時");
                break;
            default:
                break;
        }

    }

}
