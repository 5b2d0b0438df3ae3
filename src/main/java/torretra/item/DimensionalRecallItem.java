/*
 * Item that stores a position and dimension in a compound on its own stack and teleports the
 * holder back to it. The use handler splits on sneaking: sneaking calls saveLocation, and a plain
 * use reads the compound, checks the saved flag and a 36000-tick cooldown, resolves the dimension,
 * teleports, and writes the new use tick back. Every read and write goes through getNbt and
 * setNbt, so edits to the compound must be passed to setNbt to stay on the stack. The same
 * compound drives method_7886 and the tooltip lines.
 */
package torretra.item;

import java.util.Collections;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DimensionalRecallItem extends class_1792 {
    /**
     * saveLocation writes these keys. The use handler, method_7886 and the tooltip read them, each
     * with a fallback value when a key is absent.
     */
    private static final String SAVED_KEY = "HasSavedLocation";
    private static final String X_KEY = "SavedX";
    private static final String Y_KEY = "SavedY";
    private static final String Z_KEY = "SavedZ";
    private static final String DIM_KEY = "SavedDimension";
    private static final String COOLDOWN_KEY = "LastUseTick";

    private static final int COOLDOWN_TICKS = 20 * 60 * 30; // 30 minutes = 1800 seconds = 36000 ticks

    public DimensionalRecallItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The sneaking branch saves only when world.field_9236 is false, but it returns field_5812
        // either way.
        if(user.method_5715()) {
            // Save current location
            if(!world.field_9236) {
                saveLocation(stack, user);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14703, class_3419.field_15248, 1.0F, 1.5F);
                user.method_7353(class_2561.method_43470("Location saved!").method_27692(class_124.field_1060), true);
            }
            return class_1269.field_5812;
        } else {
            // Check if location is saved
            if(!world.field_9236 && user instanceof class_3222 serverPlayer) {
                class_2487 nbt = getNbt(stack);

                // A missing flag reads as false, so an unused stack shows the hint and returns
                // field_5814 without touching the cooldown.
                if(!nbt.method_10577(SAVED_KEY).orElse(false)) {
                    user.method_7353(class_2561.method_43470("No location saved! Sneak + right-click to save your current location.")
                            .method_27692(class_124.field_1061), true);
                    return class_1269.field_5814;
                }

                // Get current game tick
                long currentTick = serverPlayer.method_5682().method_30002().method_8510();
                long lastUseTick = nbt.method_10537(COOLDOWN_KEY).orElse(0L);

                // Check cooldown
                if(lastUseTick != 0) {
                    long ticksSinceUse = currentTick - lastUseTick;
                    if(ticksSinceUse < COOLDOWN_TICKS) {
                        // For example, if the item was used at tick 1000 and the time is now
                        // 11000, ticksSinceUse is 10000. That leaves 26000 ticks, which is 1300
                        // seconds and is shown as 21:40.
                        long ticksRemaining = COOLDOWN_TICKS - ticksSinceUse;
                        long secondsRemaining = ticksRemaining / 20;
                        long minutesRemaining = secondsRemaining / 60;
                        secondsRemaining = secondsRemaining % 60;

                        user.method_7353(class_2561.method_43470(String.format("Item is on cooldown: %d:%02d remaining",
                                        minutesRemaining, secondsRemaining))
                                .method_27692(class_124.field_1061), true);
                        return class_1269.field_5814;
                    }
                }

                // Get saved location data
                double x = nbt.method_10574(X_KEY).orElse(0.0);
                double y = nbt.method_10574(Y_KEY).orElse(0.0);
                double z = nbt.method_10574(Z_KEY).orElse(0.0);
                String dimString = nbt.method_10558(DIM_KEY).orElse("minecraft:overworld");

                // Get target dimension
                class_5321<class_1937> targetDimKey = class_5321.method_29179(
                        class_7924.field_41223,
                        class_2960.method_60654(dimString)
                );

                class_3218 targetWorld = serverPlayer.method_5682().method_3847(targetDimKey);

                // A key that names no world on the server gives null here. The use then fails with
                // a message before any sound, teleport or cooldown write.
                if(targetWorld == null) {
                    user.method_7353(class_2561.method_43470("Saved dimension no longer exists!")
                            .method_27692(class_124.field_1061), true);
                    return class_1269.field_5814;
                }

                // Play teleport sound at current location
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);

                // Teleport the player
                serverPlayer.method_48105(
                        targetWorld,
                        x, y, z,
                        Collections.emptySet(),
                        serverPlayer.method_36454(),
                        serverPlayer.method_36455(),
                        false
                );

                // Update cooldown
                nbt.method_10544(COOLDOWN_KEY, currentTick);
                setNbt(stack, nbt);

                // Play arrival sound
                targetWorld.method_43128(null, x, y, z,
                        class_3417.field_14879, class_3419.field_15248, 1.0F, 1.2F);

                user.method_7353(class_2561.method_43470("Teleported!").method_27692(class_124.field_1076), true);
            }

            return class_1269.field_5812;
        }
    }

    private void saveLocation(class_1799 stack, class_1657 player) {
        // All five location keys are overwritten, but LastUseTick is left alone, so saving again
        // does not reset the cooldown.
        class_2487 nbt = getNbt(stack);

        nbt.method_10556(SAVED_KEY, true);
        nbt.method_10549(X_KEY, player.method_23317());
        nbt.method_10549(Y_KEY, player.method_23318());
        nbt.method_10549(Z_KEY, player.method_23321());
        // The dimension is stored as the string form of the world's registry key identifier, which
        // the use handler parses back.
        nbt.method_10582(DIM_KEY, player.method_37908().method_27983().method_29177().toString());

        setNbt(stack, nbt);
    }

    private class_2487 getNbt(class_1799 stack) {
        // Takes the stack's custom-data component, or field_49302 when the stack has none, and
        // gets its compound. On an unmarked stack every read then falls back to its orElse value.
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    private void setNbt(class_1799 stack, class_2487 nbt) {
        // Replaces the stack's component with one built from nbt. saveLocation and the teleport
        // path call this after editing.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        class_2487 nbt = getNbt(stack);
        // Returns the saved flag, which is false for a stack with no custom data.
        return nbt.method_10577(SAVED_KEY).orElse(false);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                                Consumer<class_2561> textConsumer, class_1836 type) {
        class_2487 nbt = getNbt(stack);

        // With the flag set, the tooltip shows the coordinates and the dimension string; otherwise
        // it shows the save hint.
        if(nbt.method_10577(SAVED_KEY).orElse(false)) {
            double x = nbt.method_10574(X_KEY).orElse(0.0);
            double y = nbt.method_10574(Y_KEY).orElse(0.0);
            double z = nbt.method_10574(Z_KEY).orElse(0.0);
            String dim = nbt.method_10558(DIM_KEY).orElse("minecraft:overworld");

            textConsumer.accept(class_2561.method_43470("Saved Location:").method_27692(class_124.field_1065));
            // Each coordinate is shown to one decimal place; for example, 12.34 is shown as 12.3
            // and -5.06 as -5.1.
            textConsumer.accept(class_2561.method_43470(String.format("  X: %.1f, Y: %.1f, Z: %.1f", x, y, z))
                    .method_27692(class_124.field_1080));
            textConsumer.accept(class_2561.method_43470("  Dimension: " + dim)
                    .method_27692(class_124.field_1080));
        } else {
            textConsumer.accept(class_2561.method_43470("No location saved").method_27692(class_124.field_1080));
            textConsumer.accept(class_2561.method_43470("Sneak + Right-click to save location")
                    .method_27692(class_124.field_1075));
        }

        // This line is added whether or not a location is saved.
        textConsumer.accept(class_2561.method_43470("Right-click to teleport")
                .method_27692(class_124.field_1075));
    }
}
