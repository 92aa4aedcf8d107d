// Stand-in for Minecraft 1.21.10's Enchantments: the keys the mod reads.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9111 = class_5321.of("enchantment", "protection");
    public static final class_5321<class_1887> field_50157 = class_5321.of("enchantment", "density");
    public static final class_5321<class_1887> field_50158 = class_5321.of("enchantment", "breach");
}
