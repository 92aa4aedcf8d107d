// Stand-in for Minecraft 1.21.10's LivingEntity: worn and held stacks by slot, dead state.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    /** Stand-in state: the game derives it from health. */
    public boolean dead;

    public class_1309(class_1937 world, String name) {
        super(world, name);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public boolean method_29504() {
        return dead;
    }
}
