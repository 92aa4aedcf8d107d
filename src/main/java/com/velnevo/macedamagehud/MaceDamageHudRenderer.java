/*
 * Draws two centered damage readouts near the bottom of the screen each frame. One is the mace hit
 * as held, and the other is the same smash with the configured swap weapon's attack damage and
 * enchantment bonus in place of the mace's own. Each frame it finds the ground under the player,
 * updates the peak fall distance, picks a mace, reads the current opponent's armor, and reduces
 * both totals through that armor with the mace's breach level. No player, the
 * client.field_1690.field_1842 flag, no ground hit or no mace skips drawing for that frame.
 */
package com.velnevo.macedamagehud;

import java.util.Optional;
import java.util.OptionalDouble;
import java.util.function.Supplier;

import net.minecraft.class_10799;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class MaceDamageHudRenderer {
    private static final class_2960 HEART_TEXTURE = class_2960.method_60656("hud/heart/full");
    private static final int TEXT_COLOR = 0xFFC0C0C0;
    private static final int HEART_SIZE = 9;
    private static final int GAP = 3;
    private static final int Y_OFFSET_ABOVE_HOTBAR = 45;
    private static final int ROW_HEIGHT = 11;

    /**
     * The tracker is updated before the mace lookup, so the peak keeps following the player on
     * frames without a mace, while frames with no ground hit skip the update.
     */
    private final PeakFallDistanceTracker fallDistanceTracker = new PeakFallDistanceTracker();
    private final Supplier<FrostsMaceCalculatorConfig> configSupplier;
    private final OpponentTracker opponentTracker;

    public MaceDamageHudRenderer(Supplier<FrostsMaceCalculatorConfig> configSupplier, OpponentTracker opponentTracker) {
        this.configSupplier = configSupplier;
        this.opponentTracker = opponentTracker;
    }

    public void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null || client.field_1690.field_1842) {
            return;
        }

        OptionalDouble groundY = PotentialFallDistance.groundYBelowPlayer(player);
        if (groundY.isEmpty()) {
            return;
        }

        double fallDistance = fallDistanceTracker.trackedDistance(player.method_23318(), groundY.getAsDouble(), player.method_24828());
        Optional<MaceInventoryScanner.SelectedMace> selectedMace = MaceInventoryScanner.findSelectedMace(player, fallDistance);
        if (selectedMace.isEmpty()) {
            return;
        }

        MaceInventoryScanner.SelectedMace mace = selectedMace.get();
        NearestTargetArmorScanner.TargetArmor targetArmor = NearestTargetArmorScanner.nearestTargetArmor(player, opponentTracker);
        // With no current opponent, the target counts as UNARMORED. The mace's own main-hand damage
        // is added to its smash bonus.
        float normalDamage = targetArmor.reduce(mace.damage()
                + WeaponAttributeDamage.mainhandAttackDamage(mace.stack()), mace.breachLevel());

        FrostsMaceCalculatorConfig config = configSupplier.get();
        // Falls back to SwapWeapon.DEFAULT when the supplier yields null.
        SwapWeapon swapWeapon = config == null ? SwapWeapon.DEFAULT : config.attributeSwapWeapon();
        // A fresh, unenchanted stack built each frame supplies the weapon's base attribute damage,
        // and the enchantment bonus is added separately.
        class_1799 swapStack = new class_1799(swapWeapon.item());
        float swapDamage = targetArmor.reduce(mace.damage()
                + WeaponAttributeDamage.mainhandAttackDamage(swapStack)
                + swapWeapon.maxDamageEnchantBonus(), mace.breachLevel());

        class_327 textRenderer = client.field_1772;
        // Bottom row: normal mace damage; row above is the configured alternate weapon.
        int normalY = context.method_51443() - Y_OFFSET_ABOVE_HOTBAR;
        int altY = normalY - ROW_HEIGHT;
        drawRow(context, textRenderer, MaceDamageCalculator.formatDamage(swapDamage), swapStack, altY);
        drawRow(context, textRenderer, MaceDamageCalculator.formatDamage(normalDamage), null, normalY);
    }

    private static void drawRow(class_332 context, class_327 textRenderer, String damageText, class_1799 iconStack, int y) {
        int textWidth = textRenderer.method_1727(damageText);
        int totalWidth = textWidth + GAP + HEART_SIZE;
        // Text, gap and icon are centered as one block, so text 20 wide makes a 32-wide block
        // starting at (method_51421() − 32) / 2.
        int x = (context.method_51421() - totalWidth) / 2;

        context.method_25303(textRenderer, damageText, x, y + 1, TEXT_COLOR);
        int iconX = x + textWidth + GAP;
        // The swap row draws the weapon stack at 0.75 scale, shifted 3.5 up and left, and a null
        // or empty stack (as on the normal row) gets the heart sprite instead. The push/pop pair
        // keeps the transform from reaching later draws.
        if (iconStack != null && !iconStack.method_7960()) {
            context.method_51448().pushMatrix();
            context.method_51448().translate(iconX - 3.5f, y - 3.5f);
            context.method_51448().scale(0.75f, 0.75f);
            context.method_51445(iconStack, 0, 0);
            context.method_51448().popMatrix();
        } else {
            context.method_52706(class_10799.field_56883, HEART_TEXTURE, iconX, y, HEART_SIZE, HEART_SIZE);
        }
    }
}
