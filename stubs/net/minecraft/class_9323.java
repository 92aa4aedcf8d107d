// Stand-in for Minecraft 1.21.10's ComponentMap: data components by type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_9323 {
    private final Map<class_9331<?>, Object> values;

    class_9323() {
        values = new HashMap<>();
    }

    class_9323(class_9323 defaults) {
        values = new HashMap<>(defaults.values);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        // A stored null comes back as null; Minecraft's map gives the fallback.
        return (T) values.getOrDefault(type, fallback);
    }

    @SuppressWarnings("unchecked")
    <T> T method_57379(class_9331<T> type, T value) {
        return (T) values.put(type, value);
    }
}
