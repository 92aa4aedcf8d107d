/*
 * Holds the fixed set of weapons a swap can use: each of seven materials gives a sword, axe,
 * pickaxe, shovel and hoe, plus a mace and a trident, for 37 entries in all. Lookups match the
 * exact id string, and sanitize turns null, blank or unknown ids into DEFAULT, the netherite
 * sword.
 */
package com.velnevo.macedamagehud;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public record SwapWeapon(String id, boolean sharpnessApplicable) {
    /**
     * Flat damage that maxDamageEnchantBonus returns when sharpnessApplicable is true; the mace
     * and trident entries get 0 instead.
     */
    private static final float SHARPNESS_FIVE_BONUS = 3.0F;

    public static final SwapWeapon DEFAULT = new SwapWeapon("minecraft:netherite_sword", true);
    public static final List<SwapWeapon> VALUES = createValues();

    public class_1792 item() {
        return class_7923.field_41178.method_63535(class_2960.method_60654(id));
    }

    public float maxDamageEnchantBonus() {
        return sharpnessApplicable ? SHARPNESS_FIVE_BONUS : 0.0F;
    }

    public static SwapWeapon sanitize(String id) {
        return byId(id).orElse(DEFAULT);
    }

    public static Optional<SwapWeapon> byId(String id) {
        if (id == null || id.isBlank()) {
            return Optional.empty();
        }
        // The match is exact and case-sensitive, and the first entry in list order wins.
        return VALUES.stream().filter(weapon -> weapon.id().equals(id)).findFirst();
    }

    private static List<SwapWeapon> createValues() {
        ArrayList<SwapWeapon> weapons = new ArrayList<>();
        addToolSet(weapons, "wooden");
        addToolSet(weapons, "copper");
        addToolSet(weapons, "stone");
        addToolSet(weapons, "golden");
        addToolSet(weapons, "iron");
        addToolSet(weapons, "diamond");
        addToolSet(weapons, "netherite");
        weapons.add(new SwapWeapon("minecraft:mace", false));
        weapons.add(new SwapWeapon("minecraft:trident", false));
        // Unmodifiable copy, so callers cannot change VALUES.
        return List.copyOf(weapons);
    }

    /**
     * Adds five entries per material, all with sharpnessApplicable true; "iron" yields ids from
     * minecraft:iron_sword through minecraft:iron_hoe.
     */
    private static void addToolSet(ArrayList<SwapWeapon> weapons, String material) {
        weapons.add(new SwapWeapon("minecraft:" + material + "_sword", true));
        weapons.add(new SwapWeapon("minecraft:" + material + "_axe", true));
        weapons.add(new SwapWeapon("minecraft:" + material + "_pickaxe", true));
        weapons.add(new SwapWeapon("minecraft:" + material + "_shovel", true));
        weapons.add(new SwapWeapon("minecraft:" + material + "_hoe", true));
    }
}
