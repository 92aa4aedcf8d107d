/*
 * Client entry point that wires the mod together. It loads the config once and shares one
 * OpponentTracker between the attack hook, which feeds it, and the HUD renderer, which reads it.
 * It also adds a button to class_4189 screens that opens MaceCalculatorScreen with the same config
 * object. The renderer reads config through a lambda, so it sees whatever the static field holds
 * on each frame.
 */
package com.velnevo.macedamagehud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_4189;

public final class MaceDamageHudClient implements ClientModInitializer {
    private static FrostsMaceCalculatorConfig config;
    private static OpponentTracker opponentTracker;

    @Override
    public void onInitializeClient() {
        config = FrostsMaceCalculatorConfig.load();
        opponentTracker = new OpponentTracker();
        MaceDamageHudRenderer renderer = new MaceDamageHudRenderer(() -> config, opponentTracker);
        HudRenderCallback.EVENT.register(renderer::render);

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only class_1657 targets are recorded, and only while world.method_8608() is true.
            // The callback always returns class_1269.field_5811.
            if (world.method_8608() && entity instanceof class_1657 target) {
                opponentTracker.recordAttack(target);
            }
            return class_1269.field_5811;
        });

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_4189)) {
                return;
            }
            // The 200×20 button is centered horizontally, 52 px above the bottom of the scaled
            // screen.
            Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43470("Mace Calculator"), button ->
                    client.method_1507(new MaceCalculatorScreen(screen, config)))
                    .method_46434(scaledWidth / 2 - 100, scaledHeight - 52, 200, 20)
                    .method_46431());
        });
    }

    public static FrostsMaceCalculatorConfig config() {
        return config;
    }
}
