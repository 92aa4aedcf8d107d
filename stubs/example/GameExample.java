// Example, not part of the mod: plays the part of Fabric Loader and the game through the
// stand-ins of stubs/, starts the mod and prints what it shows.
package example;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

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

public final class GameExample {
    public static void main(String[] args) throws IOException {
        // Fabric Loader: create the client entrypoint that fabric.mod.json names, and start it.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);

        // The game: ground up to y=64; the player falling at y=84 with a plain mace and a mace with
        // Density II and Breach I; an opponent in netherite chestplate and leggings, Protection IV.
        class_310 client = class_310.method_1551();
        class_638 world = new class_638();
        world.addSolidBox(-64, 0, -64, 64, 64, 64);
        class_746 player = new class_746(world, "Player");
        player.method_5814(0.5, 84, 0.5);
        class_1799 densityMace = new class_1799(class_1802.field_49814);
        densityMace.method_7978(new class_6880<>(class_1893.field_50157), 2);
        densityMace.method_7978(new class_6880<>(class_1893.field_50158), 1);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_49814));
        player.method_31548().method_5447(5, densityMace);
        class_1657 opponent = new class_1657(world, "Opponent");
        opponent.method_5814(3.5, 64, 4.5);
        opponent.method_24830(true);
        opponent.method_5673(class_1304.field_6174, armor("netherite_chestplate", class_9274.field_49222, 8));
        opponent.method_5673(class_1304.field_6172, armor("netherite_leggings", class_9274.field_49221, 6));
        world.method_18456().addAll(List.of(player, opponent));
        client.field_1687 = world;
        client.field_1724 = player;

        // The accessibility options screen, the mod's button on it, and its settings screen.
        client.method_1507(new class_4189(null, client.field_1690));
        class_4185 open = button(client, "Mace Calculator");
        System.out.printf("Accessibility screen button: %s at %d,%d, %dx%d%n", open.method_25369().getString(),
                open.method_46426(), open.method_46427(), open.method_25368(), open.method_25364());
        open.method_25306(null);
        class_4185 weapon = button(client, "Swap weapon");
        weapon.method_25306(null);
        System.out.println(client.field_1755.getClass().getSimpleName() + ": " + weapon.method_25369().getString());
        button(client, "Done").method_25306(null);
        System.out.println("After Done: " + client.field_1755.getClass().getSimpleName());

        // The player hits the opponent, then one HUD frame is drawn.
        AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, opponent, null);
        class_332 context = new class_332(client.method_22683().method_4486(), client.method_22683().method_4502());
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        context.draws.forEach(draw -> System.out.println("HUD " + draw));
        System.out.println(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("frosts-mace-calculator.json")));
    }

    private static class_1799 armor(String name, class_9274 slot, double armor) {
        class_1799 stack = new class_1799(new class_1792(class_2960.method_60656(name), class_9285.method_57480()
                .method_57487(class_5134.field_23724, modifier(name, armor), slot)
                .method_57487(class_5134.field_23725, modifier(name, 3), slot)
                .method_57486()));
        stack.method_7978(new class_6880<>(class_1893.field_9111), 4);
        return stack;
    }

    private static class_1322 modifier(String name, double value) {
        return new class_1322(class_2960.method_60656("armor." + name), value, class_1322.class_1323.field_6328);
    }

    private static class_4185 button(class_310 client, String label) {
        for (class_339 widget : Screens.getButtons(client.field_1755)) {
            if (widget.method_25369().getString().startsWith(label)) {
                return (class_4185) widget;
            }
        }
        throw new IllegalStateException("no button " + label);
    }
}
