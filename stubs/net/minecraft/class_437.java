// Stand-in for Minecraft 1.21.10's Screen: a title, a size and widgets, set up by the client.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    /** Stand-in: the screen's widgets, the list Fabric API's Screens.getButtons hands out. */
    public final List<class_339> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Host side: sets the client and size, drops the old widgets and adds them anew. */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        buttons.add(widget);
        return widget;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
