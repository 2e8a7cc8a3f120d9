// Stand-in for RxLife's bound call (not served): runs the request with OkHttp off the main thread, delivers on the main thread unless the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ObservableLife {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;
    private final RxLife life;

    public ObservableLife(Request request, RxLife life) {
        this.request = request;
        this.life = life;
    }

    public void subscribe(final Observer<? super String> observer) {
        observer.onSubscribe(Disposable.empty());
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String text = body.string();
                    main.post(() -> {
                        if (alive()) {
                            observer.onNext(text);
                            observer.onComplete();
                        }
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private boolean alive() {
        return life.owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
