/*
 * Pure arithmetic for the HUD: the smash bonus a mace hit gains from fall distance and density
 * level, the damage left after armor, toughness, protection and the attacker's breach level, and
 * the text form of a damage value.
 */
package com.velnevo.macedamagehud;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MaceDamageCalculator {
    private static final double SMASH_THRESHOLD = 1.5D;

    private MaceDamageCalculator() {
    }

    public static float smashBonusDamage(double fallDistance, int densityLevel) {
        if (fallDistance <= SMASH_THRESHOLD) {
            return 0.0F;
        }

        double vanillaDamage;
        // The curve is piecewise and continuous at the joins: 4 per block up to 3 (12), 2 per
        // block up to 8 (22), then 1 per block. Density adds 0.5 per level per block, so a fall of
        // 10 with density 2 gives 22 + 2 + 10 = 34.
        if (fallDistance <= 3.0D) {
            vanillaDamage = 4.0D * fallDistance;
        } else if (fallDistance <= 8.0D) {
            vanillaDamage = 12.0D + 2.0D * (fallDistance - 3.0D);
        } else {
            vanillaDamage = 22.0D + (fallDistance - 8.0D);
        }

        int clampedDensity = Math.max(0, densityLevel);
        double densityDamage = fallDistance * (0.5D * clampedDensity);
        return (float) (vanillaDamage + densityDamage);
    }

    public static float applyDamageReduction(float damage, float armor, float toughness, int protectionLevels) {
        return applyDamageReduction(damage, armor, toughness, protectionLevels, 0);
    }

    public static float applyDamageReduction(float damage, float armor, float toughness, int protectionLevels, int breachLevels) {
        if (damage <= 0.0F) {
            return 0.0F;
        }

        // Each breach level strips 15% of armor, floored at zero. With damage 30, armor 20,
        // toughness 8 and protection 16, the reduction is max(4, 20 − 30/4) = 12.5, which leaves
        // 15, and 15 × 0.36 = 5.4.
        float effectiveArmor = armor * Math.max(0.0F, 1.0F - 0.15F * Math.max(0, breachLevels));
        float armorReduction = Math.min(20.0F, Math.max(effectiveArmor / 5.0F, effectiveArmor - damage / (2.0F + toughness / 4.0F)));
        float damageAfterArmor = damage * (1.0F - armorReduction / 25.0F);
        int clampedProtection = Math.min(20, Math.max(0, protectionLevels));
        return damageAfterArmor * (1.0F - 0.04F * clampedProtection);
    }

    public static String formatDamage(float damage) {
        if (damage <= 0.0F) {
            return "0";
        }

        // toPlainString keeps 10.00 as "10" rather than exponent form after stripTrailingZeros,
        // and 5.4f prints as "5.4".
        BigDecimal rounded = BigDecimal.valueOf(damage).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return rounded.toPlainString();
    }
}
