/*
 * Runs the mod as the game would and checks what it shows: startMod clears the config file and
 * calls each client entrypoint listed in fabric.mod.json once, and scene rebuilds world, player
 * and opponent before every test and plugs them into the shared client. frame() fires
 * HudRenderCallback on a fresh context and returns its draw log for exact comparison, while
 * button() finds widgets by label. The static client, config file and mod config outlive each
 * test.
 */
package com.velnevo.macedamagehud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_4189;
import net.minecraft.class_5134;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9779;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** One test a job of the mod, started as Fabric Loader starts it and driven through the client. */
class JobsTest {
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("frosts-mace-calculator.json");
    private static final class_310 CLIENT = class_310.method_1551();
    private class_638 world;
    private class_746 player;

    @BeforeAll
    static void startMod() throws Exception {
        // Removed first so the mod starts with no file, as on a first launch.
        Files.deleteIfExists(CONFIG);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    /** Ground up to y=64; the player at y=84 with a Density II, Breach I mace; an opponent in a chestplate. */
    @BeforeEach
    void scene() {
        world = new class_638();
        world.addSolidBox(-64, 0, -64, 64, 64, 64);
        player = new class_746(world, "Player");
        // Twenty blocks above the ground top at y=64, the 20.0 that publicCallsAnswerForOtherCode
        // expects.
        player.method_5814(0.5, 84, 0.5);
        // Hotbar slot 2; against the opponent its row reads 47.66 in the tests below.
        player.method_31548().method_5447(2, mace(2, 1));
        world.method_18456().add(player);
        // Three blocks along x from the player, with armor 8, toughness 3 and Protection IV.
        opponent("Opponent", 3, armor(8, 3, 4));
        CLIENT.field_1687 = world;
        CLIENT.field_1724 = player;
        CLIENT.field_1690.field_1842 = false;
        // The settings test leaves another weapon in the shared config, so each test starts back
        // at the default.
        MaceDamageHudClient.config().setAttributeSwapWeapon(SwapWeapon.DEFAULT);
    }

    @Test
    void startLoadsTheConfigAndRegistersTheHooks() {
        assertNotNull(MaceDamageHudClient.config());
        assertEquals(4, frame().size());
        CLIENT.method_1507(new class_4189(null, CLIENT.field_1690));
        assertEquals(1, Screens.getButtons(CLIENT.field_1755).size());
    }

    @Test
    void hudDrawsSwapRowAboveMaceRow() {
        // The swap row at y 215 sits above the mace row at y 226; each value is followed by its
        // icon, the swap weapon or a heart.
        assertEquals(List.of("text 51.63 at 219,215 color ffc0c0c0",
                "item minecraft:netherite_sword at 248.50,210.50 scale 0.75",
                "text 47.66 at 219,226 color ffc0c0c0",
                "sprite minecraft:hud/heart/full at 252,225 size 9x9"), frame());
        // Six blocks up, yet the row still reads 47.66: the first frame saw 20 blocks at y=84, and
        // that peak holds until landing.
        player.method_5814(0.5, 70, 0.5);
        assertEquals("text 47.66 at 219,226 color ffc0c0c0", frame().get(2));
    }

    @Test
    void hudDrawsNothingWithoutPlayerMaceOrGroundOrWhenHidden() {
        CLIENT.field_1690.field_1842 = true;
        assertEquals(List.of(), frame());
        CLIENT.field_1690.field_1842 = false;
        // x=100 lies past the ground box's edge at x=64, so no ground is below.
        player.method_5814(100, 84, 0);
        assertEquals(List.of(), frame());
        player.method_5814(0.5, 84, 0.5);
        player.method_31548().method_5447(2, class_1799.field_8037);
        assertEquals(List.of(), frame());
        CLIENT.field_1724 = null;
        assertEquals(List.of(), frame());
    }

    @Test
    void hudUsesTheDensiestMaceOffhandIncluded() {
        // The row rises from 47.66 to 55.04, so the Density III offhand mace beats both inventory
        // maces, including slot 0's Breach IV.
        player.method_31548().method_5447(0, mace(0, 4));
        player.method_5673(class_1304.field_6171, mace(3, 0));
        assertEquals("text 55.04 at 219,226 color ffc0c0c0", frame().get(2));
    }

    @Test
    void attackedPlayerIsTheOpponentOnTheClientWorldOnly() {
        class_1657 far = opponent("Far", 30, armor(20, 8, 16));
        // An attack reported on another world changes nothing; the near opponent stays the target.
        AttackEntityCallback.EVENT.invoker().interact(player, new class_1937(), class_1268.field_5808, far, null);
        assertEquals("text 47.66 at 219,226 color ffc0c0c0", frame().get(2));
        AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, far, null);
        // Hitting Far in the client world makes it the target, though it stands at x=30, not x=3;
        // against its heavier armor the row drops to 18.66.
        assertEquals("text 18.66 at 219,226 color ffc0c0c0", frame().get(2));
        far.dead = true;
        // Once the attacked player is dead, the row falls back to the nearest opponent.
        assertEquals("text 47.66 at 219,226 color ffc0c0c0", frame().get(2));
    }

    @Test
    void accessibilityScreenButtonOpensTheSettings() {
        CLIENT.method_1507(new class_4189(null, CLIENT.field_1690));
        class_4185 open = button("Mace Calculator");
        assertEquals(List.of(140, 218, 200, 20),
                List.of(open.method_46426(), open.method_46427(), open.method_25368(), open.method_25364()));
        open.method_25306(null);
        assertInstanceOf(MaceCalculatorScreen.class, CLIENT.field_1755);
        assertEquals(2, Screens.getButtons(CLIENT.field_1755).size());
    }

    @Test
    void settingsScreenChangesAndSavesTheSwapWeapon() throws Exception {
        CLIENT.method_1507(new class_4189(null, CLIENT.field_1690));
        button("Mace Calculator").method_25306(null);
        class_4185 weapon = button("Swap weapon");
        // One press moves from the default netherite sword to the netherite axe and saves it to
        // both the config object and the file.
        weapon.method_25306(null);
        assertEquals("Swap weapon: minecraft:netherite_axe", weapon.method_25369().getString());
        assertEquals("minecraft:netherite_axe", MaceDamageHudClient.config().attributeSwapItem);
        assertTrue(Files.readString(CONFIG).contains("minecraft:netherite_axe"));
        // Seven presses from the default end on the wooden sword; the index wraps modulo the list
        // size.
        for (int press = 0; press < 6; press++) {
            weapon.method_25306(null);
        }
        assertEquals("Swap weapon: minecraft:wooden_sword", weapon.method_25369().getString());
        // Done returns to the parent, and the next frame's swap row already shows the new weapon.
        button("Done").method_25306(null);
        assertInstanceOf(class_4189.class, CLIENT.field_1755);
        assertTrue(frame().get(1).startsWith("item minecraft:wooden_sword"));
        CLIENT.field_1755.method_25419();
    }

    @Test
    void missingConfigFileIsWrittenWithTheDefaultAndReadBack() throws Exception {
        Files.delete(CONFIG);
        assertEquals(SwapWeapon.DEFAULT, FrostsMaceCalculatorConfig.load().attributeSwapWeapon());
        // Loading without a file writes one holding the default netherite sword.
        assertTrue(Files.readString(CONFIG).contains("minecraft:netherite_sword"));
        Files.writeString(CONFIG, "{\"attributeSwapItem\": \"minecraft:iron_axe\"}");
        assertEquals("minecraft:iron_axe", FrostsMaceCalculatorConfig.load().attributeSwapItem);
    }

    @Test
    void publicCallsAnswerForOtherCode() {
        assertEquals(Optional.of(20.0), PotentialFallDistance.belowPlayer(player).stream().boxed().findFirst());
        assertEquals(8.0F, WeaponAttributeDamage.mainhandAttackDamage(new class_1799(SwapWeapon.byId("minecraft:netherite_sword").orElseThrow().item())));
        assertEquals(SwapWeapon.DEFAULT, SwapWeapon.sanitize("minecraft:stick"));
        assertEquals(20.0, new PeakFallDistanceTracker().trackedDistance(84, 64, false));
        // 54 reduced with armor 8, toughness 3 and protection 4 prints as 42.89.
        assertEquals("42.89", MaceDamageCalculator.formatDamage(MaceDamageCalculator.applyDamageReduction(54, 8, 3, 4, 1)));
    }

    static class_1799 mace(int density, int breach) {
        class_1799 stack = new class_1799(class_1802.field_49814);
        stack.method_7978(new class_6880<>(class_1893.field_50157), density);
        stack.method_7978(new class_6880<>(class_1893.field_50158), breach);
        return stack;
    }

    /**
     * A chestplate whose item defaults add armor and toughness for chest pieces, plus Protection
     * at the given level.
     */
    static class_1799 armor(double armor, double toughness, int protection) {
        class_2960 id = class_2960.method_60656("chestplate");
        class_1799 stack = new class_1799(new class_1792(id, class_9285.method_57480()
                .method_57487(class_5134.field_23724, new class_1322(id, armor, class_1322.class_1323.field_6328), class_9274.field_49222)
                .method_57487(class_5134.field_23725, new class_1322(id, toughness, class_1322.class_1323.field_6328), class_9274.field_49222)
                .method_57486()));
        stack.method_7978(new class_6880<>(class_1893.field_9111), protection);
        return stack;
    }

    private class_1657 opponent(String name, double x, class_1799 chest) {
        class_1657 opponent = new class_1657(world, name);
        opponent.method_5814(x, 64, 0.5);
        opponent.method_5673(class_1304.field_6174, chest);
        world.method_18456().add(opponent);
        return opponent;
    }

    private static List<String> frame() {
        // A fresh context per call keeps earlier frames' draws out; 480x270 matches the stub
        // window's scaled size.
        class_332 context = new class_332(480, 270);
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.draws;
    }

    private static class_4185 button(String label) {
        for (class_339 widget : Screens.getButtons(CLIENT.field_1755)) {
            // A prefix match, since the weapon button's label ends with the current weapon id.
            if (widget.method_25369().getString().startsWith(label)) {
                return (class_4185) widget;
            }
        }
        throw new AssertionError("no button " + label);
    }
}
