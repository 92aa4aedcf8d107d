// Stand-in for Minecraft 1.21.10's RenderTickCounter: the frame's timing, unused by the mod.
package net.minecraft;

public class class_9779 {
}
