// Stands in for Minecraft's server.
package net.minecraft.server;

import java.util.HashMap;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer extends HashMap<class_5321<class_1937>, class_3218> {
    public MinecraftServer(class_3218... worlds) {
        for(class_3218 world : worlds) {
            put(world.method_27983(), world);
        }
    }

    public class_3218 method_30002() {
        return get(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld")));
    }

    public class_3218 method_3847(class_5321<class_1937> key) { return get(key); }
}
