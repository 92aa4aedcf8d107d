/*
 * Picks which other player the HUD treats as the opponent. recordAttack stores the last attacked
 * player's UUID and time. currentTarget snapshots every player in the local world as a Candidate,
 * lets selectCandidate choose one, and then looks the live player back up by UUID. The selection
 * drops null, invalid, id-less and self entries, and keeps the recent attack target if it is still
 * present. Otherwise it takes the horizontally nearest player.
 */
package com.velnevo.macedamagehud;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;

public final class OpponentTracker {
    /**
     * An attack counts as recent for 15 000 ms. At exactly 15 000 ms it still counts, and one
     * millisecond later it lapses.
     */
    private static final long RECENT_ATTACK_WINDOW_MS = 15_000L;

    private UUID recentAttackTarget;
    private long recentAttackAtMs;

    public void recordAttack(class_1657 target) {
        if (target == null) {
            return;
        }
        recentAttackTarget = target.method_5667();
        recentAttackAtMs = System.currentTimeMillis();
    }

    public Optional<class_1657> currentTarget(class_1657 localPlayer) {
        if (localPlayer == null) {
            return Optional.empty();
        }

        class_1937 world = localPlayer.method_73183();
        // Falls back to the client's field_1687 world when the player reports none.
        if (world == null && class_310.method_1551().field_1687 != null) {
            world = class_310.method_1551().field_1687;
        }
        if (world == null) {
            return Optional.empty();
        }

        class_1937 worldRef = world;
        Optional<Candidate> selected = selectCandidate(
                localPlayer.method_5667(),
                localPlayer.method_23317(),
                localPlayer.method_23318(),
                localPlayer.method_23321(),
                recentAttackTarget(),
                worldRef.method_18456().stream()
                        .map(OpponentTracker::candidateFromPlayer)
                        .toList()
        );

        // The UUID lookup walks the world's player list again, so a player absent on this second
        // read gives empty.
        return selected.flatMap(candidate -> worldRef.method_18456().stream()
                .filter(player -> player.method_5667().equals(candidate.id()))
                .findFirst());
    }

    private UUID recentAttackTarget() {
        if (recentAttackTarget == null) {
            return null;
        }
        if (System.currentTimeMillis() - recentAttackAtMs > RECENT_ATTACK_WINDOW_MS) {
            return null;
        }
        return recentAttackTarget;
    }

    static Optional<Candidate> selectCandidate(
            UUID localId,
            double localX,
            double localY,
            double localZ,
            UUID recentTarget,
            List<Candidate> candidates
    ) {
        if (candidates == null || candidates.isEmpty()) {
            return Optional.empty();
        }

        List<Candidate> validCandidates = candidates.stream()
                .filter(candidate -> candidate != null
                        && candidate.valid()
                        && candidate.id() != null
                        && !candidate.id().equals(localId))
                .toList();
        if (validCandidates.isEmpty()) {
            return Optional.empty();
        }

        if (recentTarget != null) {
            Optional<Candidate> recent = validCandidates.stream()
                    .filter(candidate -> recentTarget.equals(candidate.id()))
                    .findFirst();
            if (recent.isPresent()) {
                return recent;
            }
        }

        // Distance ignores height, so a player offset 3 on X and 4 on Z (25) beats one offset 6 on
        // X alone (36).
        return validCandidates.stream()
                .min(Comparator.comparingDouble(candidate -> horizontalDistanceSquared(localX, localZ, candidate)));
    }

    private static Candidate candidateFromPlayer(class_1657 player) {
        return new Candidate(
                player.method_5667(),
                player.method_5477().getString(),
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                !player.method_31481() && !player.method_29504() && !player.method_7325()
        );
    }

    private static double horizontalDistanceSquared(double localX, double localZ, Candidate candidate) {
        double x = candidate.x() - localX;
        double z = candidate.z() - localZ;
        return x * x + z * z;
    }

    public record Candidate(UUID id, String name, double x, double y, double z, boolean valid) {
    }
}
