/*
 * Runs the mod's entry points once, then drives its item through the stubs; JUnit makes a new
 * instance, and so new worlds and a new player, for each test. The helpers use and tooltip both
 * act on the player's one stack, so a place saved early in a test is read by later steps.
 */
package torretra;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DimensionalRecallTest {
    static class_1792 item;
    final class_3218 overworld = new class_3218("overworld");
    final class_3218 nether = new class_3218("the_nether");
    final class_3222 player = new class_3222();

    @BeforeAll
    static void start() throws Exception {
        // Each call adds another tab listener, so running this per test would list the item twice
        // in the check below.
        item = Example.start();
    }

    @Test
    void startRegistersTheItemInTheToolsTab() {
        assertEquals(1, item.settings.maxCount);
        assertEquals(List.of(item), ItemGroupEvents.fill(class_7706.field_41060));
    }

    @Test
    void sneakUseSavesThePlaceOnServerWorldsOnly() {
        assertEquals(List.of("No location saved", "Sneak + Right-click to save location", "Right-click to teleport"), tooltip());
        player.sneaking = true;
        // The second argument marks a client world: use still succeeds, but nothing is saved, so
        // no glint follows.
        player.world = new class_1937("the_nether", true);
        assertEquals(class_1269.field_5812, use());
        assertFalse(item.method_7886(player.stack));
        saveInNether();
        assertEquals("Location saved!", player.message.text());
        assertTrue(item.method_7886(player.stack));
        // Coordinates are rounded to one decimal (12.34 to 12.3, -7.06 to -7.1), and the bare
        // dimension name gains the minecraft namespace.
        assertEquals(List.of("Saved Location:", "  X: 12.3, Y: 70.0, Z: -7.1", "  Dimension: minecraft:the_nether",
                "Right-click to teleport"), tooltip());
    }

    @Test
    void useRecallsToTheSavedPlaceOncePerCooldown() {
        player.server = new MinecraftServer(overworld, nether);
        player.world = overworld;
        assertEquals(class_1269.field_5814, use());
        assertEquals("No location saved! Sneak + right-click to save your current location.", player.message.text());
        saveInNether();
        player.sneaking = false;
        player.world = overworld;
        overworld.time = 1000;
        assertEquals(class_1269.field_5812, use());
        assertEquals("Teleported!", player.message.text());
        assertSame(nether, player.world);
        assertEquals("12.34 70.0 -7.06", player.x + " " + player.y + " " + player.z);
        overworld.time += 20;
        assertEquals(class_1269.field_5814, use());
        // Only the overworld's clock moved, while the nether's stays at 0: 1020 against 1000
        // leaves 35980 of 36000 ticks, which is 1799 seconds, so 29:59.
        assertEquals("Item is on cooldown: 29:59 remaining", player.message.text());
        // Exactly 36000 ticks after the last recall counts as over.
        overworld.time = 1000 + 36000;
        assertEquals(class_1269.field_5812, use());
        // Without the nether on the server, the saved key finds no world; time moves a further
        // 36000 ticks so the cooldown has passed again.
        player.server = new MinecraftServer(overworld);
        overworld.time += 36000;
        assertEquals(class_1269.field_5814, use());
        assertEquals("Saved dimension no longer exists!", player.message.text());
    }

    private void saveInNether() {
        player.sneaking = true;
        player.world = nether;
        player.x = 12.34;
        player.y = 70;
        player.z = -7.06;
        assertEquals(class_1269.field_5812, use());
    }

    private class_1269 use() {
        return item.method_7836(player.world, player, class_1268.field_5808);
    }

    private List<String> tooltip() {
        List<String> lines = new ArrayList<>();
        item.method_67187(player.stack, null, null, text -> lines.add(text.text()), null);
        return lines;
    }
}
