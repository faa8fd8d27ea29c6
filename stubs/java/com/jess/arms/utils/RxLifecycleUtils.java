// Replacement for MVPArms (com.jess.arms) RxLifecycleUtils: completes a stream when its view is destroyed.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxLifecycleUtils {
    /** view is an Activity or Fragment; the stream completes on its ON_DESTROY (at once if already destroyed). */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // Ends only at ON_DESTROY, while MVPArms ends the stream at the event that matches the one
        // it was subscribed in, such as pause after resume.
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        Observable<Object> destroyed = Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event);
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        return upstream -> upstream.takeUntil(destroyed.subscribeOn(AndroidSchedulers.mainThread()));
    }
}
