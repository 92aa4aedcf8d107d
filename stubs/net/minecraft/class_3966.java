// Stand-in for Minecraft 1.21.10's EntityHitResult.
package net.minecraft;

public class class_3966 extends class_239 {
    public class_3966(class_243 pos) {
        super(class_240.field_1331, pos);
    }
}
