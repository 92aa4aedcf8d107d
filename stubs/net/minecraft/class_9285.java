// Stand-in for Minecraft 1.21.10's AttributeModifiersComponent: attribute modifiers by slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<class_9287> modifiers) {
    public static final class_9285 field_49326 = new class_9285(List.of());

    public static class_9286 method_57480() {
        return new class_9286();
    }

    /** The base value plus every modifier of that attribute that applies in that slot. */
    public double method_57481(class_6880<class_1320> attribute, double base, class_1304 slot) {
        double value = base;
        for (class_9287 entry : modifiers) {
            if (entry.attribute().equals(attribute) && entry.slot().method_57286(slot)) {
                // Adds each value whatever its operation; Minecraft's component scales the result
                // for multiply operations instead.
                value += entry.modifier().value();
            }
        }
        return value;
    }

    public record class_9287(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
    }

    public static final class class_9286 {
        private final List<class_9287> entries = new ArrayList<>();

        public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new class_9287(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(entries));
        }
    }
}
