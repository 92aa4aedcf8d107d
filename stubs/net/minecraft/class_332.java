// Stand-in for Minecraft 1.21.10's DrawContext: records each draw instead of rendering it.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final int width;
    private final int height;
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    /** Stand-in: each draw, in order, as text. */
    public final List<String> draws = new ArrayList<>();

    public class_332(int scaledWidth, int scaledHeight) {
        this.width = scaledWidth;
        this.height = scaledHeight;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * Text and sprites are logged at their raw x and y, whereas Minecraft draws them through the
     * matrix stack as it does items.
     */
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        draws.add(String.format(Locale.ROOT, "text %s at %d,%d color %08x", text, x, y, color));
    }

    public void method_51445(class_1799 stack, int x, int y) {
        Vector2f at = matrices.transformPosition(x, y, new Vector2f());
        draws.add(String.format(Locale.ROOT, "item %s at %.2f,%.2f scale %.2f", stack, at.x, at.y, matrices.m00()));
    }

    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        draws.add(String.format(Locale.ROOT, "sprite %s at %d,%d size %dx%d", sprite, x, y, width, height));
    }
}
