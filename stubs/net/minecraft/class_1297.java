// Stand-in for Minecraft 1.21.10's Entity: id, name, position, ground, removed and spectator state, its world.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_1297 {
    private final class_1937 world;
    private final String name;
    private final UUID uuid;
    private double x;
    private double y;
    private double z;
    private boolean onGround;
    /** Stand-in state that the game keeps elsewhere. */
    public boolean removed;
    public boolean spectator;

    public class_1297(class_1937 world, String name) {
        this.world = world;
        this.name = name;
        // The id comes from the name, so entities sharing a name share an id; Minecraft gives
        // entities random ids and players their profile's.
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1937 method_73183() {
        return world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_7325() {
        return spectator;
    }
}
