// Stand-in for Minecraft 1.21.10's ClickableWidget: a box with a message.
package net.minecraft;

public abstract class class_339 {
    /**
     * Position and size are fixed here; Minecraft's widget lets them change after construction.
     */
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }
}
