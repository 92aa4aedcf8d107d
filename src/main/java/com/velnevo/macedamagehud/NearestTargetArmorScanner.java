/*
 * Estimates the armor a hit would meet on the player OpponentTracker picks, which is a recently
 * attacked player or else the horizontally nearest one. It sums the armor and toughness modifiers
 * and the protection levels of four equipped stacks. TargetArmor.reduce then passes these totals
 * to MaceDamageCalculator.applyDamageReduction. When stats or protection read as zero on worn
 * pieces, it substitutes heavier values, so the HUD shows lower damage rather than higher.
 */
package com.velnevo.macedamagehud;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_5134;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public final class NearestTargetArmorScanner {
    private static final float FULL_NETHERITE_ARMOR = 20.0F;
    private static final float FULL_NETHERITE_TOUGHNESS = 8.0F;
    private static final int FULL_PROTECTION_FOUR = 16;
    /**
     * The order must match the head, chest, legs, feet order of the stacks array in
     * fromArmorStacks, because both are walked by the same index.
     */
    private static final class_1304[] ARMOR_SLOTS = {
            class_1304.field_6169,
            class_1304.field_6174,
            class_1304.field_6172,
            class_1304.field_6166
    };

    private NearestTargetArmorScanner() {
    }

    public static TargetArmor nearestTargetArmor(class_1657 localPlayer, OpponentTracker opponentTracker) {
        if (localPlayer == null || opponentTracker == null) {
            return TargetArmor.UNARMORED;
        }

        Optional<class_1657> target = opponentTracker.currentTarget(localPlayer);
        return target.map(NearestTargetArmorScanner::fromTarget).orElse(TargetArmor.UNARMORED);
    }

    private static TargetArmor fromTarget(class_1657 target) {
        return fromArmorStacks(
                target.method_6118(class_1304.field_6169),
                target.method_6118(class_1304.field_6174),
                target.method_6118(class_1304.field_6172),
                target.method_6118(class_1304.field_6166)
        );
    }

    static TargetArmor fromArmorStacks(class_1799 head, class_1799 chest, class_1799 legs, class_1799 feet) {
        float armor = 0.0F;
        float toughness = 0.0F;
        int protection = 0;
        boolean hasArmor = false;
        boolean foundReadableArmorStats = false;

        class_1799[] stacks = {head, chest, legs, feet};
        for (int index = 0; index < ARMOR_SLOTS.length; index++) {
            class_1304 slot = ARMOR_SLOTS[index];
            class_1799 stack = stacks[index];
            if (stack == null || stack.method_7960()) {
                continue;
            }

            hasArmor = true;
            class_9285 modifiers = stack.method_58695(
                    class_9334.field_49636,
                    class_9285.field_49326
            );
            // Armor and toughness are read for this piece's own slot with a 0.0 base, so a piece
            // adds only what its modifiers give there.
            float slotArmor = (float) modifiers.method_57481(class_5134.field_23724, 0.0D, slot);
            float slotToughness = (float) modifiers.method_57481(class_5134.field_23725, 0.0D, slot);
            armor += slotArmor;
            toughness += slotToughness;
            // Stats count as readable once any piece gives positive armor or toughness, and worn
            // pieces that all read zero leave this false.
            foundReadableArmorStats = foundReadableArmorStats || slotArmor > 0.0F || slotToughness > 0.0F;
            protection += protectionLevel(stack);
        }

        return targetArmorFromDetectedSlots(hasArmor, foundReadableArmorStats, armor, toughness, protection);
    }

    static TargetArmor targetArmorFromDetectedSlots(
            boolean hasArmor,
            boolean foundReadableArmorStats,
            float armor,
            float toughness,
            int protection
    ) {
        if (!hasArmor) {
            return TargetArmor.UNARMORED;
        }

        // Armor is worn but no armor stats could be read: assume the full-protection netherite worst case.
        if (!foundReadableArmorStats) {
            return TargetArmor.FULL_PROTECTION_NETHERITE;
        }

        // A summed protection of zero is treated as 16, the same as four pieces at level 4, so 20
        // armor and 8 toughness with no protection yield (20, 8, 16). Sums above 20 are left here
        // and clamped by the calculator.
        return new TargetArmor(armor, toughness, protection > 0 ? protection : FULL_PROTECTION_FOUR);
    }

    private static int protectionLevel(class_1799 stack) {
        return stack.method_58657().method_57539().stream()
                .filter(entry -> entry.getKey().method_40225(class_1893.field_9111))
                .mapToInt(Object2IntMap.Entry::getIntValue)
                .findFirst()
                .orElse(0);
    }

    public record TargetArmor(float armor, float toughness, int protectionLevel) {
        public static final TargetArmor UNARMORED = new TargetArmor(0.0F, 0.0F, 0);
        public static final TargetArmor FULL_PROTECTION_NETHERITE =
                new TargetArmor(FULL_NETHERITE_ARMOR, FULL_NETHERITE_TOUGHNESS, FULL_PROTECTION_FOUR);

        /**
         * Breach lowers this armor before it is applied to the raw damage.
         */
        public float reduce(float damage, int breachLevel) {
            return MaceDamageCalculator.applyDamageReduction(damage, armor, toughness, protectionLevel, breachLevel);
        }
    }
}
