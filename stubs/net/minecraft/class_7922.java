// Stand-in for Minecraft 1.21.10's DefaultedRegistry: values by id, the default for unknown ids.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7922<T> {
    private final Map<class_2960, T> values = new HashMap<>();
    private final T defaultValue;

    class_7922(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    void register(class_2960 id, T value) {
        values.put(id, value);
    }

    public T method_63535(class_2960 id) {
        return values.getOrDefault(id, defaultValue);
    }
}
