// Stand-in for Minecraft 1.21.10's EntityAttributes: the attributes the mod reads.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23721 = attribute("attack_damage");
    public static final class_6880<class_1320> field_23724 = attribute("armor");
    public static final class_6880<class_1320> field_23725 = attribute("armor_toughness");

    private static class_6880<class_1320> attribute(String name) {
        return new class_6880<>(class_5321.of("attribute", name));
    }
}
