// Stand-in for the (obfuscated) Firebase component container, which can't be had here:
// maps a component type to its single instance.
package e.d.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class h {
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    <T> void b(Class<T> type, T component) {
        components.put(type, component);
    }

    /** Returns the registered component of the given type. */
    public <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        return type.cast(component);
    }
}
