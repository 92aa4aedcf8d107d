/*
 * Checks the rules beneath the HUD with hand-built inputs: formulas, mace choice, armor fallbacks,
 * opponent choice, peak fall tracking and config fallbacks. Only the last touches disk, through
 * JobsTest's config file.
 */
package com.velnevo.macedamagehud;

import static com.velnevo.macedamagehud.JobsTest.armor;
import static com.velnevo.macedamagehud.JobsTest.mace;
import static com.velnevo.macedamagehud.MaceDamageCalculator.applyDamageReduction;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

/** The rules and fallbacks that the jobs rest on. */
class RulesTest {
    private static final class_1799 NONE = class_1799.field_8037;

    @Test
    void damageFormulas() {
        assertEquals(34.0F, MaceDamageCalculator.smashBonusDamage(10, 2));
        // (1.5, 5) gives 0 while (10, 2) gives 34, so a small first argument yields no bonus
        // whatever the second.
        assertEquals(0.0F, MaceDamageCalculator.smashBonusDamage(1.5, 5));
        assertEquals(8.0F, applyDamageReduction(20, 20, 8, 0), 1e-4F);
        // A fifth argument of 2 raises the result past the 8 of the four-argument form.
        assertTrue(applyDamageReduction(20, 20, 8, 0, 2) > 8.0F);
        // Protection 20 and 25 reduce alike, so protection counts only up to a cap at or below 20.
        assertEquals(applyDamageReduction(20, 0, 0, 20), applyDamageReduction(20, 0, 0, 25));
        assertEquals("8", MaceDamageCalculator.formatDamage(8.0F));
        assertEquals("0.13", MaceDamageCalculator.formatDamage(0.125F));
    }

    @Test
    void maceChoice() {
        class_1657 player = new class_1657(null, "Player");
        player.method_31548().method_5447(0, mace(0, 4));
        player.method_31548().method_5447(1, mace(1, 0));
        player.method_5673(class_1304.field_6171, mace(1, 2));
        // Slot 1 (Density 1, Breach 0) wins over the offhand (Density 1, Breach 2) and slot 0:
        // density ranks first, and on this tie the inventory slot wins.
        assertEquals(0, MaceInventoryScanner.findSelectedMace(player, 10).orElseThrow().breachLevel());
        player.method_31548().method_5447(1, NONE);
        assertEquals(2, MaceInventoryScanner.findSelectedMace(player, 10).orElseThrow().breachLevel());
        player.method_5673(class_1304.field_6171, NONE);
        assertEquals(4, MaceInventoryScanner.findSelectedMace(player, 10).orElseThrow().breachLevel());
    }

    @Test
    void targetArmorFallbacks() {
        assertEquals(NearestTargetArmorScanner.TargetArmor.UNARMORED,
                NearestTargetArmorScanner.fromArmorStacks(NONE, NONE, NONE, NONE));
        // A chestplate next to a non-armor mace yields the FULL_PROTECTION_NETHERITE fallback.
        assertEquals(NearestTargetArmorScanner.TargetArmor.FULL_PROTECTION_NETHERITE,
                NearestTargetArmorScanner.fromArmorStacks(armor(8, 3, 4), new class_1799(class_1802.field_49814), NONE, NONE));
        // Armor and toughness come from the one piece, but protection comes out as 16 though it
        // has none.
        assertEquals(new NearestTargetArmorScanner.TargetArmor(8, 3, 16),
                NearestTargetArmorScanner.fromArmorStacks(NONE, armor(8, 3, 0), NONE, NONE));
    }

    @Test
    void opponentChoice() {
        UUID self = UUID.randomUUID();
        OpponentTracker.Candidate invalid = new OpponentTracker.Candidate(UUID.randomUUID(), "Dead", 1, 0, 0, false);
        OpponentTracker.Candidate above = new OpponentTracker.Candidate(UUID.randomUUID(), "Above", 0, 90, 2, true);
        OpponentTracker.Candidate far = new OpponentTracker.Candidate(UUID.randomUUID(), "Far", 10, 0, 0, true);
        List<OpponentTracker.Candidate> all = List.of(new OpponentTracker.Candidate(self, "Self", 0, 0, 0, true), invalid, far, above);
        // With no preferred id, Self and the invalid candidate are skipped and Above is picked.
        assertEquals(Optional.of(above), OpponentTracker.selectCandidate(self, 0, 0, 0, null, all));
        assertEquals(Optional.of(far), OpponentTracker.selectCandidate(self, 0, 0, 0, far.id(), all));
        // An invalid preferred candidate is ignored, giving the no-preference pick.
        assertEquals(Optional.of(above), OpponentTracker.selectCandidate(self, 0, 0, 0, invalid.id(), all));
    }

    @Test
    void peakFallTracking() {
        PeakFallDistanceTracker tracker = new PeakFallDistanceTracker();
        assertEquals(16.0, tracker.trackedDistance(80, 64, false));
        // Falling to 70 keeps the 16, since the highest y since the last landing counts.
        assertEquals(16.0, tracker.trackedDistance(70, 64, false));
        assertEquals(0.0, tracker.trackedDistance(70, 64, true));
        // Landing at 70 made 70 the new peak, so at 66 the distance is 70 − 64 = 6.
        assertEquals(6.0, tracker.trackedDistance(66, 64, false));
        tracker.trackedDistance(60, 64, true);
        // A peak of 60 below ground 64 gives 0, never a negative distance.
        assertEquals(0.0, tracker.trackedDistance(60, 64, false));
    }

    @Test
    void configFallsBackWithoutTouchingTheFile() throws Exception {
        Files.createDirectories(JobsTest.CONFIG.getParent());
        Files.writeString(JobsTest.CONFIG, "{\"attributeSwapItem\": \"minecraft:stick\"}");
        assertEquals(SwapWeapon.DEFAULT, FrostsMaceCalculatorConfig.load().attributeSwapWeapon());
        Files.writeString(JobsTest.CONFIG, "{ not json");
        assertEquals(SwapWeapon.DEFAULT, FrostsMaceCalculatorConfig.load().attributeSwapWeapon());
        // Neither fallback rewrites the broken file, unlike the missing-file case in JobsTest.
        assertEquals("{ not json", Files.readString(JobsTest.CONFIG));
    }
}
