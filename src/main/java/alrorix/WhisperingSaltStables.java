/*
 * Registers one stackable item at startup and lists it in the creative tab class_7706.field_40195.
 * onInitialize builds the identifier and key from MOD_ID, passes them with a settings object to
 * registerItem, and stores the result in a static field. It then hooks the tab event, whose
 * listener reads that field.
 */
package alrorix;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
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

import alrorix.item.WhisperingSaltStablesItem;

public class WhisperingSaltStables implements ModInitializer {
    public static final String MOD_ID = "whispering-salt-stables-wwb5mnnc";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns it. The tab listener reads this field rather than a captured
     * value, so it gets whatever is stored at the moment the event fires.
     */
    public static class_1792 WhisperingSaltStables_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Whispering Salt Stables Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "alrorix");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        WhisperingSaltStables_ITEM = registerItem(
                itemKey,
                settings -> new WhisperingSaltStablesItem(settings.method_7889(64)),
                new class_1792.class_1793().method_63686(itemKey).method_7889(64)
        );

        // Add to existing creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
                .register((FabricItemGroupEntries entries) ->
                        entries.method_45421(WhisperingSaltStables_ITEM));
    }

    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
                                                   Function<class_1792.class_1793, T> factory,
                                                   class_1792.class_1793 settings) {
        // Applies the key to the settings before the factory sees them, so the factory always gets
        // settings with method_63686(key) applied, whatever the caller passed. The factory here
        // then sets method_7889(64) once more.
        class_1792.class_1793 itemSettings = settings.method_63686(key);
        T item = factory.apply(itemSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
