// Stands in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_2487 extends HashMap<String, Object> {
    public Optional<Boolean> method_10577(String key) { return value(key); }
    public Optional<Long> method_10537(String key) { return value(key); }
    public Optional<Double> method_10574(String key) { return value(key); }
    public Optional<String> method_10558(String key) { return value(key); }
    public void method_10556(String key, boolean value) { put(key, value); }
    public void method_10544(String key, long value) { put(key, value); }
    public void method_10549(String key, double value) { put(key, value); }
    public void method_10582(String key, String value) { put(key, value); }

    @SuppressWarnings("unchecked")
    private <T> Optional<T> value(String key) { return Optional.ofNullable((T) get(key)); }
}
