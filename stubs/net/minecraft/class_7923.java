// Stand-in for Minecraft 1.21.10's Registries: the item registry, holding air and the weapons the
// mod names with their vanilla main-hand attack damage.
package net.minecraft;

public final class class_7923 {
    private static final String[] MATERIALS = {"wooden", "copper", "stone", "golden", "iron", "diamond", "netherite"};
    private static final String[] TOOLS = {"sword", "axe", "pickaxe", "shovel", "hoe"};
    private static final double[][] ATTACK_DAMAGE = {
            {4, 7, 2, 2.5, 1}, {5, 9, 3, 3.5, 1}, {5, 9, 3, 3.5, 1}, {4, 7, 2, 2.5, 1},
            {6, 9, 4, 4.5, 1}, {7, 9, 5, 5.5, 1}, {8, 10, 6, 6.5, 1}};

    public static final class_7922<class_1792> field_41178 = items();

    private static class_7922<class_1792> items() {
        class_7922<class_1792> registry = new class_7922<>(new class_1792(class_2960.method_60656("air"), class_9285.field_49326));
        for (int material = 0; material < MATERIALS.length; material++) {
            for (int tool = 0; tool < TOOLS.length; tool++) {
                weapon(registry, MATERIALS[material] + "_" + TOOLS[tool], ATTACK_DAMAGE[material][tool]);
            }
        }
        weapon(registry, "mace", 6);
        weapon(registry, "trident", 9);
        return registry;
    }

    /** The item's attack damage modifier is its total less the player's base of 1. */
    private static void weapon(class_7922<class_1792> registry, String name, double attackDamage) {
        class_2960 id = class_2960.method_60656(name);
        registry.register(id, new class_1792(id, class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(class_2960.method_60656("base_attack_damage"),
                        attackDamage - 1, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486()));
    }
}
