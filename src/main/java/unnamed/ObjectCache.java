/*
 * Keeps one type handler per class and creates a DefaultTypeHandler the first time a class is
 * requested.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class ObjectCache {

    // Thread safe default cache instance.
    public static Map<Class, WeakReference<TypeHandler>> cache =
            Collections.synchronizedMap(new WeakHashMap<Class, WeakReference<TypeHandler>>());

    public static <T> TypeHandler<T> getOrCreate( Class<T> tClass) {
        TypeHandler first = cache.get(tClass) == null ? null : cache.get(tClass).get();
        // A missing entry or a cleared reference both lead to a fresh handler, which replaces the
        // old entry.
        if (first == null) {
            first = new DefaultTypeHandler<>(tClass);
            cache.put(tClass, new WeakReference<>(first));
        }
        return first;
    }
}
