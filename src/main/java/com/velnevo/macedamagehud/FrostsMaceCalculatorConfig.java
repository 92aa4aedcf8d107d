/*
 * Holds the single persisted setting, the alternate weapon id used for the HUD's upper row, stored
 * as pretty-printed JSON in the Fabric config directory. load builds an instance from disk or from
 * defaults. Every write to disk goes through save, which runs sanitize first, so a stored id is
 * always one that SwapWeapon.sanitize produced.
 */
package com.velnevo.macedamagehud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class FrostsMaceCalculatorConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public String attributeSwapItem = SwapWeapon.DEFAULT.id();

    public static FrostsMaceCalculatorConfig load() {
        Path path = configPath();
        // A missing file yields defaults and writes them out at once, while an unreadable or
        // malformed file yields defaults without overwriting it.
        if (!Files.exists(path)) {
            FrostsMaceCalculatorConfig config = new FrostsMaceCalculatorConfig();
            config.save();
            return config;
        }

        try {
            FrostsMaceCalculatorConfig config = GSON.fromJson(Files.readString(path), FrostsMaceCalculatorConfig.class);
            // Parsing gives null for empty input, so that case also falls back to defaults.
            if (config == null) {
                config = new FrostsMaceCalculatorConfig();
            }
            config.sanitize();
            return config;
        } catch (IOException | RuntimeException ignored) {
            FrostsMaceCalculatorConfig config = new FrostsMaceCalculatorConfig();
            config.sanitize();
            return config;
        }
    }

    public void save() {
        sanitize();
        try {
            Path path = configPath();
            Files.createDirectories(path.getParent());
            // Write failures are swallowed, so the value in memory stays in effect for the session
            // even if it never reaches disk.
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException ignored) {
        }
    }

    public void sanitize() {
        attributeSwapItem = SwapWeapon.sanitize(attributeSwapItem).id();
    }

    public SwapWeapon attributeSwapWeapon() {
        return SwapWeapon.sanitize(attributeSwapItem);
    }

    /**
     * Null selects SwapWeapon.DEFAULT, and the choice is saved immediately.
     */
    public void setAttributeSwapWeapon(SwapWeapon weapon) {
        this.attributeSwapItem = (weapon == null ? SwapWeapon.DEFAULT : weapon).id();
        save();
    }

    private static Path configPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("frosts-mace-calculator.json");
    }
}
