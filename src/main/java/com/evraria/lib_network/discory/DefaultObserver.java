package com.evraria.lib_network.discory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes one request: its answer goes to onSuccess, a failure's message to onError. In Java so
 * that Kotlin callers may take the message as String or as String?.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
