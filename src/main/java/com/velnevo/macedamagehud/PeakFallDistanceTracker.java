/*
 * Measures fall distance from the highest rounded Y reached since the player last stood on ground
 * down to the current ground Y.
 */
package com.velnevo.macedamagehud;

public final class PeakFallDistanceTracker {
    private double peakY = Double.NaN;

    public double trackedDistance(double playerY, double groundY, boolean onGround) {
        if (onGround) {
            peakY = roundToHundredth(playerY);
            return 0.0;
        }

        double roundedY = roundToHundredth(playerY);
        // NaN means there is no peak yet, so the first airborne call takes the current Y.
        if (Double.isNaN(peakY) || roundedY > peakY) {
            peakY = roundedY;
        }

        return Math.max(0.0, roundToHundredth(peakY - groundY));
    }

    private static double roundToHundredth(double value) {
        return Math.round(value * 100.0D) / 100.0D;
    }
}
