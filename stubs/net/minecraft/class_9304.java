// Stand-in for Minecraft 1.21.10's ItemEnchantmentsComponent: enchantments with their levels.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Set;

public final class class_9304 {
    private final Object2IntOpenHashMap<class_6880<class_1887>> levels = new Object2IntOpenHashMap<>();

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return levels.object2IntEntrySet();
    }

    /**
     * Keeps any level as given, unlike Minecraft's builder, which drops levels below 1 and caps
     * them at 255.
     */
    void add(class_6880<class_1887> enchantment, int level) {
        levels.put(enchantment, level);
    }
}
