// Stand-in for Minecraft 1.21.10's RenderPipeline: only a name, nothing is rendered.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
