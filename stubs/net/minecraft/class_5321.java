// Stand-in for Minecraft 1.21.10's RegistryKey: a registry id and a value id.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
    static <T> class_5321<T> of(String registry, String value) {
        return new class_5321<>(class_2960.method_60656(registry), class_2960.method_60656(value));
    }
}
