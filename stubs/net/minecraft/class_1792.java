// Stand-in for Minecraft 1.21.10's Item: an id and its default data components.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_2960 id;
    final class_9323 components = new class_9323();

    public class_1792(class_2960 id, class_9285 attributeModifiers) {
        this.id = id;
        components.method_57379(class_9334.field_49636, attributeModifiers);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
