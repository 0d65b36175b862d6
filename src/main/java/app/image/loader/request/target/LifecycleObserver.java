package app.image.loader.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.image.loader.request.transition.RequestListener;

/** Base of the image targets: holds the view and receives the load and lifecycle callbacks. */
public abstract class LifecycleObserver<T extends View, Z> {
    public final T view;

    public LifecycleObserver(T view) {
        this.view = view;
    }

    public void onLoadStarted(Drawable placeholder) {}

    public void onLoadFailed(Drawable error) {}

    public void onLoadCleared(Drawable placeholder) {}

    public void onStart() {}

    public void onStop() {}

    public abstract void onResourceReady(Z resource, RequestListener<? super Z> animation);
}
