// Stands in for Minecraft's DataComponentTypes: CUSTOM_DATA.
package net.minecraft;

public interface class_9334 {
    class_9331<class_9279> field_49628 = new class_9331<>();
}
