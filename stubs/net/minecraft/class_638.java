// Stand-in for Minecraft 1.21.10's ClientWorld: the world as the client sees it.
package net.minecraft;

public class class_638 extends class_1937 {
    @Override
    public boolean method_8608() {
        return true;
    }
}
