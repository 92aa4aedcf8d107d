// Stand-in for Minecraft 1.21.10's Items: air and the mace, taken from the item registry.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = class_7923.field_41178.method_63535(class_2960.method_60656("air"));
    public static final class_1792 field_49814 = class_7923.field_41178.method_63535(class_2960.method_60656("mace"));
}
