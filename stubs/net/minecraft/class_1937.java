// Stand-in for Minecraft 1.21.10's World: its players and solid boxes, and rays cast against them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    private final List<class_1657> players = new ArrayList<>();
    private final List<double[]> solidBoxes = new ArrayList<>();

    public List<class_1657> method_18456() {
        return players;
    }

    public boolean method_8608() {
        return false;
    }

    /** Stand-in: makes the box between the two corners solid, as placed blocks would. */
    public void addSolidBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        solidBoxes.add(new double[] {minX, minY, minZ, maxX, maxY, maxZ});
    }

    /** A BLOCK hit where the ray first enters a solid box, else a MISS at the ray's end. */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.method_17750();
        class_243 to = context.method_17747();
        double[] origin = {from.field_1352, from.field_1351, from.field_1350};
        double[] delta = {to.field_1352 - origin[0], to.field_1351 - origin[1], to.field_1350 - origin[2]};
        double nearest = Double.POSITIVE_INFINITY;
        for (double[] box : solidBoxes) {
            double enter = 0.0D;
            double exit = 1.0D;
            for (int axis = 0; axis < 3; axis++) {
                if (delta[axis] == 0.0D) {
                    if (origin[axis] < box[axis] || origin[axis] > box[axis + 3]) {
                        exit = -1.0D;
                    }
                    continue;
                }
                double t1 = (box[axis] - origin[axis]) / delta[axis];
                double t2 = (box[axis + 3] - origin[axis]) / delta[axis];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
            if (enter <= exit) {
                nearest = Math.min(nearest, enter);
            }
        }
        if (nearest == Double.POSITIVE_INFINITY) {
            return new class_3965(class_239.class_240.field_1333, to);
        }
        return new class_3965(class_239.class_240.field_1332, new class_243(
                origin[0] + delta[0] * nearest, origin[1] + delta[1] * nearest, origin[2] + delta[2] * nearest));
    }
}
