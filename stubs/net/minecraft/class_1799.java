// Stand-in for Minecraft 1.21.10's ItemStack: an item, its data components (the item's defaults
// copied in) and its enchantments.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    private final class_1792 item;
    private final class_9323 components;
    private final class_9304 enchantments = new class_9304();

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
        this.components = new class_9323(this.item.components);
    }

    /**
     * Empty by item alone here; in Minecraft a count of zero or less also empties a stack.
     */
    public boolean method_7960() {
        return item == class_1802.field_8162;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public class_9323 method_57353() {
        return components;
    }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return components.method_58695(type, fallback);
    }

    public class_9304 method_58657() {
        return enchantments;
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.add(enchantment, level);
    }

    @Override
    public String toString() {
        return item.toString();
    }
}
