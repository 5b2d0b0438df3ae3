/*
 * Registers one item when the mod starts. onInitialize builds an identifier from MOD_ID, wraps it
 * in a registry key, and passes that key, a factory and a settings object with a stack limit of 1
 * to registerItem. It stores the returned item in DIMENSIONAL_RECALL_ITEM and then adds that item
 * to a creative tab's entries through a Fabric event.
 */
package torretra;

import torretra.item.DimensionalRecallItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DimensionalRecall implements ModInitializer {
    public static final String MOD_ID = "dimensional-recall-feljsrxy";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns it. The tab listener registered at the end of onInitialize
     * reads this field when it runs, so the field must be assigned before that listener is added.
     */
    public static class_1792 DIMENSIONAL_RECALL_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Dimensional Recall Mod!");

        // Create item ID and registry key
        class_2960 itemId = class_2960.method_60655(MOD_ID, "torretra");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Register item with settings
        DIMENSIONAL_RECALL_ITEM = registerItem(
                itemKey,
                settings -> new DimensionalRecallItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );

        // Add to the creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> entries.method_45421(DIMENSIONAL_RECALL_ITEM));
    }

    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings
    ) {
        // The key is set on the settings again before the factory runs, so the item is always
        // built with settings that carry its registry key. The factory in onInitialize also
        // applies method_7889(1) a second time.
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
