// Stands in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    public class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    public boolean sneaking;
    public class_1799 stack = new class_1799();
    public class_2561 message;

    /**
     * Ignores the hand; Minecraft keeps a separate stack per hand.
     */
    public class_1799 method_5998(class_1268 hand) { return stack; }
    public boolean method_5715() { return sneaking; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_1937 method_37908() { return world; }

    public void method_7353(class_2561 message, boolean overlay) {
        this.message = message;
        System.out.println("[message] " + message);
    }
}
