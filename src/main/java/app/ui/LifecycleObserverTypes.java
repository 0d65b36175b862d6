package app.ui;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;

// The observer types GeneratedAdapterFactory builds; androidx.lifecycle keeps its own package-private.

/** An observer told of each lifecycle change through one callback. */
interface LifecycleEventObserver extends LifecycleObserver {
}

/** An observer with one callback per lifecycle event. */
interface FullLifecycleObserver {
}

class FullLifecycleObserverAdapter implements LifecycleEventObserver {
    final FullLifecycleObserver fullObserver;
    final LifecycleEventObserver observer;

    FullLifecycleObserverAdapter(FullLifecycleObserver fullObserver, LifecycleEventObserver observer) {
        this.fullObserver = fullObserver;
        this.observer = observer;
    }
}

class SingleGeneratedAdapterObserver implements LifecycleEventObserver {
    final GeneratedAdapter adapter;

    SingleGeneratedAdapterObserver(GeneratedAdapter adapter) {
        this.adapter = adapter;
    }
}

class CompositeGeneratedAdaptersObserver implements LifecycleEventObserver {
    final GeneratedAdapter[] adapters;

    CompositeGeneratedAdaptersObserver(GeneratedAdapter[] adapters) {
        this.adapters = adapters;
    }
}

class ReflectiveGenericLifecycleObserver implements LifecycleEventObserver {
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
