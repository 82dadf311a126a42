// Part of the NetEase NIM SDK stand-in: an InvocationFuture whose work runs on the SDK's worker threads and
// whose outcome reaches the callback on the main thread.
package com.netease.nimlib.client;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class ImFuture<T> implements InvocationFuture<T> {

    public interface Work<T> {
        T run() throws Exception;
    }

    private RequestCallback<T> callback;
    private boolean done;
    private T result;
    private int code;
    private Throwable error;

    private ImFuture() {
    }

    /** Starts the work at once; the callback may be set before or after it ends. */
    public static <T> ImFuture<T> run(Work<T> work) {
        return start(work, ImCore.get()::io);
    }

    /** Like run, but after the work given here before it (messages go out in the order sent). */
    public static <T> ImFuture<T> inOrder(Work<T> work) {
        return start(work, ImCore.get()::send);
    }

    private static <T> ImFuture<T> start(Work<T> work, java.util.concurrent.Executor on) {
        ImFuture<T> f = new ImFuture<>();
        on.execute(() -> {
            try {
                f.finish(work.run(), 200, null);
            } catch (ImException e) {
                f.finish(null, e.code, null);
            } catch (Throwable t) {
                f.finish(null, 0, t);
            }
        });
        return f;
    }

    /** A future that has already succeeded. */
    public static <T> ImFuture<T> of(T value) {
        ImFuture<T> f = new ImFuture<>();
        f.finish(value, 200, null);
        return f;
    }

    /** A future that has already failed with this code. */
    public static <T> ImFuture<T> failed(int code) {
        ImFuture<T> f = new ImFuture<>();
        f.finish(null, code, null);
        return f;
    }

    private void finish(T value, int resultCode, Throwable t) {
        RequestCallback<T> cb;
        synchronized (this) {
            done = true;
            result = value;
            code = resultCode;
            error = t;
            cb = callback;
        }
        if (cb != null) {
            deliver(cb);
        }
    }

    @Override
    public void setCallback(RequestCallback<T> cb) {
        boolean finished;
        synchronized (this) {
            callback = cb;
            finished = done;
        }
        if (finished && cb != null) {
            deliver(cb);
        }
    }

    private void deliver(RequestCallback<T> cb) {
        ImCore.get().post(() -> {
            if (error != null) {
                cb.onException(error);
            } else if (code != 200) {
                cb.onFailed(code);
            } else {
                cb.onSuccess(result);
            }
        });
    }
}
