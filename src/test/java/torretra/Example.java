// Does the host's part: starts the entry points that fabric.mod.json names, then plays the mod's jobs on a stand-in server.
package torretra;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Example {
    /**
     * Runs every class under entrypoints.main, then every one under entrypoints.client, and
     * returns whatever the item registry holds under the mod's id, or null if nothing was
     * registered there.
     */
    public static class_1792 start() throws Exception {
        // A missing fabric.mod.json makes getResourceAsStream return null and this line throw.
        String modJson = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        JsonObject entrypoints = JsonParser.parseString(modJson).getAsJsonObject().getAsJsonObject("entrypoints");
        // Both arrays must exist: getAsJsonArray gives null for an absent key, and the loop then
        // throws.
        for(JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main)).onInitialize();
        }
        for(JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client)).onInitializeClient();
        }
        return class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60654("dimensional-recall-feljsrxy:torretra")));
    }

    /**
     * Needs an accessible no-argument constructor; the cast at the call site fails if the class
     * lacks the expected interface.
     */
    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        class_1792 item = start();
        System.out.println("Tools tab: " + ItemGroupEvents.fill(class_7706.field_41060).stream().map(tool -> tool.settings.key.method_29177()).toList());
        class_3218 overworld = new class_3218("overworld");
        class_3218 nether = new class_3218("the_nether");
        class_3222 player = new class_3222();
        player.server = new MinecraftServer(overworld, nether);
        player.world = overworld;
        overworld.time = 1000;
        use(item, player, "Right-click with nothing saved");
        player.world = nether;
        player.x = 12.34;
        player.y = 70;
        player.z = -7.06;
        player.sneaking = true;
        use(item, player, "Sneak + right-click in the nether");
        // The tooltip lines go straight to standard output; the stub Text prints as its bare
        // string.
        item.method_67187(player.stack, null, null, System.out::println, null);
        System.out.println("Glint: " + item.method_7886(player.stack));
        player.world = overworld;
        // Zeroing the position lets the next printout show only where the recall put the player.
        player.x = player.y = player.z = 0;
        player.sneaking = false;
        use(item, player, "Right-click in the overworld");
        // Only the overworld's clock advances, which the test shows is enough for this second use
        // to meet the cooldown.
        overworld.time += 20;
        use(item, player, "Right-click again a second later");
    }

    private static void use(class_1792 item, class_3222 player, String step) {
        System.out.println("== " + step);
        class_1269 result = item.method_7836(player.world, player, class_1268.field_5808);
        // Any result other than SUCCESS prints as FAIL.
        System.out.println((result == class_1269.field_5812 ? "SUCCESS" : "FAIL") + "; player in "
                + player.world.method_27983().method_29177() + " at " + player.x + ", " + player.y + ", " + player.z);
    }
}
