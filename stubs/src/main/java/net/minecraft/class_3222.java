// Stands in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.Set;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public MinecraftServer server;

    public MinecraftServer method_5682() { return server; }

    /**
     * Ignores flags, which in Minecraft mark relative coordinates.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }
}
