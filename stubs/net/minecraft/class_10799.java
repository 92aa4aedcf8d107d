// Stand-in for Minecraft 1.21.10's RenderPipelines: the GUI pipeline the HUD draws sprites with.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public final class class_10799 {
    public static final RenderPipeline field_56883 = new RenderPipeline("gui_textured");
}
