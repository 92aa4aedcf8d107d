// Stand-in for Minecraft 1.21.10's MinecraftClient: the client's player, world, options, text
// renderer and current screen.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Makes the screen current and initialises it at the scaled window size; null closes it. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            int width = window.method_4486();
            int height = window.method_4502();
            screen.method_25423(this, width, height);
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, width, height);
        }
    }
}
