// Stands in for Minecraft's World.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    private final class_5321<class_1937> key;

    public class_1937(String dimension, boolean isClient) {
        key = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(dimension));
        field_9236 = isClient;
    }

    /**
     * Only prints; Minecraft plays the sound to nearby players.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
        System.out.printf("[sound] %s in %s at %.1f, %.1f, %.1f%n", sound, key.value(), x, y, z);
    }

    public class_5321<class_1937> method_27983() { return key; }
    public long method_8510() { return time; }
}
