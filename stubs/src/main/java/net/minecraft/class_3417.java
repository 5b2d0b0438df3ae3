// Stands in for Minecraft's SoundEvents.
package net.minecraft;

public interface class_3417 {
    class_2960 field_14703 = class_2960.method_60654("block.beacon.activate");
    class_2960 field_14879 = class_2960.method_60654("entity.enderman.teleport");
}
