/*
 * Chooses which mace in the inventory slots and offhand the HUD should assume, computing each
 * candidate's smash bonus at the given fall distance with its own density level. One pass keeps
 * two running winners: the best stack with density above zero, and the best by damage alone. The
 * density winner is returned when one exists, otherwise the damage winner, and the result is empty
 * when no stack matches.
 */
package com.velnevo.macedamagehud;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_5321;

public final class MaceInventoryScanner {
    private MaceInventoryScanner() {
    }

    public static Optional<SelectedMace> findSelectedMace(class_1657 player, double fallDistance) {
        if (player == null) {
            return Optional.empty();
        }

        SelectedMace bestDensity = null;
        SelectedMace bestDamage = null;

        int size = player.method_31548().method_5439();
        for (int slot = 0; slot < size; slot++) {
            SelectedMace candidate = fromStack(player.method_31548().method_5438(slot), fallDistance);
            bestDensity = betterDensity(bestDensity, candidate);
            bestDamage = betterDamage(bestDamage, candidate);
        }

        SelectedMace offhand = fromStack(player.method_6079(), fallDistance);
        bestDensity = betterDensity(bestDensity, offhand);
        bestDamage = betterDamage(bestDamage, offhand);

        return Optional.ofNullable(bestDensity == null ? bestDamage : bestDensity);
    }

    private static SelectedMace fromStack(class_1799 stack, double fallDistance) {
        // Only stacks matching class_1802.field_49814 become candidates. Null marks a non-match,
        // which both better* methods ignore.
        if (stack == null || !stack.method_31574(class_1802.field_49814)) {
            return null;
        }

        int densityLevel = enchantmentLevel(stack, class_1893.field_50157);
        int breachLevel = enchantmentLevel(stack, class_1893.field_50158);
        float damage = MaceDamageCalculator.smashBonusDamage(fallDistance, densityLevel);
        return new SelectedMace(stack, densityLevel, breachLevel, damage);
    }

    private static int enchantmentLevel(class_1799 stack, class_5321<class_1887> enchantment) {
        // Takes the level from the first entry whose key matches, and an absent enchantment counts
        // as 0.
        return stack.method_58657().method_57539().stream()
                .filter(entry -> entry.getKey().method_40225(enchantment))
                .mapToInt(Object2IntMap.Entry::getIntValue)
                .findFirst()
                .orElse(0);
    }

    private static SelectedMace betterDensity(SelectedMace current, SelectedMace candidate) {
        if (candidate == null || candidate.densityLevel() <= 0) {
            return current;
        }

        // Higher density wins, then higher damage on equal density, and a full tie keeps the
        // earlier slot. Density 0 never enters this race, so a density 1 mace at 29 wins even if a
        // density 0 one deals more.
        if (current == null || candidate.densityLevel() > current.densityLevel()) {
            return candidate;
        }

        if (candidate.densityLevel() == current.densityLevel() && candidate.damage() > current.damage()) {
            return candidate;
        }

        return current;
    }

    private static SelectedMace betterDamage(SelectedMace current, SelectedMace candidate) {
        if (candidate == null) {
            return current;
        }
        if (current == null || candidate.damage() > current.damage()) {
            return candidate;
        }
        return current;
    }

    public record SelectedMace(class_1799 stack, int densityLevel, int breachLevel, float damage) {
    }
}
