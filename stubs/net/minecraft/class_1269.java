// Stand-in for Minecraft 1.21.10's ActionResult: PASS lets the game go on with an action.
package net.minecraft;

public interface class_1269 {
    class_1269 field_5811 = new class_1269() {
        @Override
        public String toString() {
            return "PASS";
        }
    };
}
