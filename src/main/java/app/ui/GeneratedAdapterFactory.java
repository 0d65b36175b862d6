/*
 * Converts an arbitrary lifecycle observer object into a LifecycleEventObserver. Objects that
 * already implement the event or full observer interfaces are wrapped or returned directly. Any
 * other class is classified once, as 2 when generated adapters exist or 1 when reflection is used,
 * and the result is kept in typeCache, with the matching adapter constructors in constructorCache.
 * Classification recurses through getCachedType into the superclass and interfaces, so their cache
 * entries exist before a subclass reads their constructor lists. Both caches are static maps
 * shared by every caller.
 */
package app.ui;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneratedAdapterFactory {

    /**
     * Filled only through getCachedType, so each class is classified at most once while its entry
     * remains.
     */
    public static Map<Class<?>, Integer> typeCache = new HashMap<>();
    /**
     * Holds entries only for classes classified as 2, which is why callers read it without a null
     * check once the type is 2.
     */
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>>
            constructorCache = new HashMap<>();

    public static LifecycleEventObserver createLifecycleObserver(Object object) {
        // An object implementing both interfaces gets one adapter that serves both roles.
        if (object instanceof LifecycleEventObserver && object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object,
                    (LifecycleEventObserver) object);
        }
        if (object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, null);
        }
        if (object instanceof LifecycleEventObserver) {
            return (LifecycleEventObserver) object;
        }
        final Class<?> klass = object.getClass();
        int type = getCachedType(klass);
        // Type 2 is returned only after computeType has stored a constructor list for this class.
        if (type == 2) {
            List<Constructor<? extends GeneratedAdapter>> constructors =
                    constructorCache.get(klass);
            // A single constructor is wrapped directly instead of going through the composite
            // observer.
            if (constructors.size() == 1) {
                GeneratedAdapter adapter = createAdapter(constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(adapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    public static int getCachedType(Class<?> klass) {
        Integer type = typeCache.get(klass);
        if (type != null) {
            return type;
        }
        int callbackType = computeType(klass);
        typeCache.put(klass, callbackType);
        return callbackType;
    }

    // Returns 2 when generated adapters exist for the class, 1 when reflection is used.
    public static int computeType(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter class name can be
        // derived and reflection is used.
        if (klass.getCanonicalName() == null) {
            return 1;
        }

        Constructor<? extends GeneratedAdapter> constructor = getGeneratedConstructor(klass);
        if (constructor != null) {
            constructorCache.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(constructor));
            return 2;
        }

        // Lifecycle methods reported for the class itself force reflection, even if its ancestors
        // have generated adapters.
        if (LifecycleMethodsCache.instance.hasLifecycleMethods(klass)) return 1;

        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>>
                adapterConstructors = null;
        if (isLifecycleObserverClass(superclass)) {
            // If any observer ancestor needs reflection, the whole class does too.
            if (getCachedType(superclass) == 1) {
                return 1;
            }
            // Copied so that adding interface constructors below never changes the superclass's
            // cached list.
            adapterConstructors = new ArrayList<>(constructorCache.get(superclass));
        }
        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleObserverClass(intrface)) {
                continue;
            }
            if (getCachedType(intrface) == 1) {
                return 1;
            }
            if (adapterConstructors == null) {
                adapterConstructors = new ArrayList<>();
            }
            adapterConstructors.addAll(constructorCache.get(intrface));
        }
        // No observer superclass or interface contributed constructors, so reflection is used.
        if (adapterConstructors == null) {
            return 1;
        }
        constructorCache.put(klass, adapterConstructors);
        return 2;
    }

    public static Constructor<? extends GeneratedAdapter> getGeneratedConstructor(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            // Example: for a nested class Outer.Inner in package com.x, the package prefix is
            // removed to give Outer.Inner, which becomes Outer_Inner_LifecycleAdapter and is
            // loaded as com.x.Outer_Inner_LifecycleAdapter; in the default package the canonical
            // name is used whole.
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            String adapterName = getAdapterName(fullPackage.isEmpty() ? name :
                    name.substring(fullPackage.length() + 1));
            Class<?> aClass;
            aClass = Class.forName(!fullPackage.isEmpty() ? fullPackage + "." + adapterName : adapterName);

            //noinspection unchecked
            Constructor<? extends GeneratedAdapter> constructor =
                    (Constructor<? extends GeneratedAdapter>) aClass.getDeclaredConstructor(klass);
            // Lets the constructor be invoked even when it is not public.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            // A missing adapter class is the normal case and signals the fallback to the other
            // strategies.
            return null;
        } catch (NoSuchMethodException e) {
            // An adapter class that exists without a constructor taking this class is treated as a
            // fatal error.
            throw new RuntimeException(e);
        }
    }

    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    public static GeneratedAdapter createAdapter(
            Constructor<? extends GeneratedAdapter> constructor,
            Object o) {
        try {
            return constructor.newInstance(o);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isLifecycleObserverClass(Class<?> cls) {
        // Null arrives when getSuperclass is called on Object or on an interface.
        return cls != null && LifecycleObserver.class.isAssignableFrom(cls);
    }

}
