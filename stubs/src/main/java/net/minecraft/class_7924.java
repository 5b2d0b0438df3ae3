// Stands in for Minecraft's RegistryKeys.
package net.minecraft;

public interface class_7924 {
    class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654("item"));
    class_5321<class_2378<class_1937>> field_41223 = new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654("dimension"));
}
