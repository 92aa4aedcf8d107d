/*
 * Finds the ground under a player with one raycast straight down from player.method_73189(), up to
 * 384 blocks. It reports the hit's Y, or the gap down to it, rounded to hundredths.
 */
package com.velnevo.macedamagehud;

import java.util.OptionalDouble;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;

public final class PotentialFallDistance {
    private static final double MAX_SCAN_DISTANCE = 384.0D;

    private PotentialFallDistance() {
    }

    public static OptionalDouble belowPlayer(class_1657 player) {
        // A player Y of 70.5 over a hit at 64.0 gives 6.5, and a negative gap is dropped, leaving
        // the result empty.
        return groundYBelowPlayer(player)
                .stream()
                .map(groundY -> roundToHundredth(player.method_23318() - groundY))
                .filter(distance -> distance >= 0.0D)
                .findFirst();
    }

    public static OptionalDouble groundYBelowPlayer(class_1657 player) {
        if (player == null) {
            return OptionalDouble.empty();
        }

        class_1937 world = player.method_73183();
        class_243 start = player.method_73189();
        class_243 end = start.method_1023(0.0D, MAX_SCAN_DISTANCE, 0.0D);

        class_3959 context = new class_3959(
                start,
                end,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                player
        );

        class_239 hit = world.method_17742(context);
        // Any hit type other than class_239.class_240.field_1332 yields empty, and the renderer
        // then draws nothing.
        if (hit.method_17783() != class_239.class_240.field_1332) {
            return OptionalDouble.empty();
        }

        return OptionalDouble.of(roundToHundredth(hit.method_17784().field_1351));
    }

    private static double roundToHundredth(double value) {
        return Math.round(value * 100.0D) / 100.0D;
    }
}
