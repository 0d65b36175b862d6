package app.ui;

// The observer types GeneratedAdapterFactory builds, in its own package.

/** Anything that can observe a lifecycle. */
interface LifecycleObserver {
}

/** An observer with a callback for every lifecycle event. */
interface ConfirmDialogBuilder {
}

/** A generated adapter that forwards lifecycle events to one observed object. */
interface AdSdkHolder {
}

/** Marks the classes whose generated adapters are looked up. */
interface LifecycleCallbacks {
}

class FullLifecycleObserverAdapter implements LifecycleObserver {
    final ConfirmDialogBuilder fullObserver;
    final LifecycleObserver observer;

    FullLifecycleObserverAdapter(ConfirmDialogBuilder fullObserver, LifecycleObserver observer) {
        this.fullObserver = fullObserver;
        this.observer = observer;
    }
}

class SingleGeneratedAdapterObserver implements LifecycleObserver {
    final AdSdkHolder adapter;

    SingleGeneratedAdapterObserver(AdSdkHolder adapter) {
        this.adapter = adapter;
    }
}

class CompositeGeneratedAdaptersObserver implements LifecycleObserver {
    final AdSdkHolder[] adapters;

    CompositeGeneratedAdaptersObserver(AdSdkHolder[] adapters) {
        this.adapters = adapters;
    }
}

class ReflectiveGenericLifecycleObserver implements LifecycleObserver {
    final Object wrapped;

    ReflectiveGenericLifecycleObserver(Object wrapped) {
        this.wrapped = wrapped;
    }
}

/** Tells whether a class declares lifecycle callback methods of its own. */
class LifecycleMethodsCache {
    static final LifecycleMethodsCache instance = new LifecycleMethodsCache();

    boolean hasLifecycleMethods(Class<?> klass) {
        return false;
    }
}
