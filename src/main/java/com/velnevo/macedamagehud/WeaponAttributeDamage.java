/*
 * Computes a stack's main-hand attack damage from its attribute modifiers, starting from 1.0; a
 * null or empty stack gives 0.
 */
package com.velnevo.macedamagehud;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_5134;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public final class WeaponAttributeDamage {
    private WeaponAttributeDamage() {
    }

    public static float mainhandAttackDamage(class_1799 stack) {
        if (stack == null || stack.method_7960()) {
            return 0.0F;
        }

        // base attack damage before the item's mainhand modifiers are applied
        double value = 1.0D;
        // Falls back to class_9285.field_49326 when the stack has no such component.
        class_9285 modifiers = stack.method_57353().method_58695(class_9334.field_49636, class_9285.field_49326);
        // Folds the matching modifiers into value, which starts at 1.0.
        value = modifiers.method_57481(class_5134.field_23721, value, class_1304.field_6173);
        return (float) value;
    }
}
