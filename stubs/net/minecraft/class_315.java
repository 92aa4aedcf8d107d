// Stand-in for Minecraft 1.21.10's GameOptions: whether the HUD is hidden (F1).
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
