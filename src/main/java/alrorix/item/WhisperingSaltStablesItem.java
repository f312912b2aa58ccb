/*
 * Places a fixed stable building of blocks when the item is used on a position, then takes one
 * item from the stack. method_7884 first runs canPlaceStables over the whole box and stops on any
 * failure. Only then does generateStables place the layers in order: foundation, walls, interior,
 * crystals and roof. Every block sits at a fixed offset from one start position with positive x
 * and z, so the building is never rotated.
 */
package alrorix.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WhisperingSaltStablesItem extends class_1792 {
    public WhisperingSaltStablesItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Every offset below, from (0, 0, 0) to (14, 7, 14), is measured from this position:
        // method_10084() applied to the context's method_8037().
        class_2338 pos = context.method_8037().method_10084();

        // Checking, building, the sound and consuming happen only while world.field_9236 is false.
        // When it is true, nothing changes and the method still returns field_5812.
        if (!world.field_9236) {
            // Check if there's enough space
            if (!canPlaceStables(world, pos)) {
                // Returns before any block is placed, so a failed check never leaves a partial
                // building and keeps the item.
                return class_1269.field_5814;
            }

            // Generate the structure
            generateStables(world, pos);

            // Play sound
            world.method_8396(null, pos, class_3417.field_14703,
                    class_3419.field_15245, 0.8f, 1.2f);

            // Consume item
            if (context.method_8036() == null || !context.method_8036().method_68878()) {
                // Removes one item when there is no method_8036(), or when its method_68878() is
                // false.
                context.method_8041().method_7934(1);
            }
        }

        return class_1269.field_5812;
    }

    /**
     * Tests all 15 × 15 × 8 = 1800 offsets and returns false at the first one that fails. At y = 0
     * only the block underneath is tested, so whatever stands in that layer is overwritten by
     * buildFoundation. Layers 1 to 7 must all pass method_45474, which includes the ridge at y =
     * 7.
     */
    private boolean canPlaceStables(class_1937 world, class_2338 startPos) {
        // Check if there's enough room for the 15x15x8 structure
        for (int x = 0; x < 15; x++) {
            for (int z = 0; z < 15; z++) {
                for (int y = 0; y < 8; y++) {
                    class_2338 checkPos = startPos.method_10069(x, y, z);
                    if (y == 0) {
                        // Ground level - the block below must not be air
                        if (world.method_8320(checkPos.method_10074()).method_26215()) {
                            return false;
                        }
                    } else {
                        // Above ground - must be replaceable
                        if (!world.method_8320(checkPos).method_45474()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Order matters where steps share positions. The door opening must follow the wall loop inside
     * buildWalls, or the walls would refill it. The later steps set no position an earlier step
     * sets, and the roof starts at y = 5, just above the wall layers.
     */
    private void generateStables(class_1937 world, class_2338 startPos) {
        // Create the main structure for the salt stables

        // Foundation layer
        buildFoundation(world, startPos);

        // Build walls
        buildWalls(world, startPos);

        // Add stall features
        buildInterior(world, startPos);

        // Add salt crystals
        addSaltCrystals(world, startPos);

        // Build roof
        buildRoof(world, startPos);
    }

    /**
     * Overwrites the whole y = 0 layer, 225 blocks, regardless of what was there.
     */
    private void buildFoundation(class_1937 world, class_2338 startPos) {
        // Foundation floor
        for (int x = 0; x < 15; x++) {
            for (int z = 0; z < 15; z++) {
                class_2338 pos = startPos.method_10069(x, 0, z);
                world.method_8501(pos, class_2246.field_10056.method_9564());
            }
        }
    }

    /**
     * The walls are four layers high. The x loop fills the rows at z = 0 and z = 14, and the z
     * loop runs only 1 to 13 so the corners are not set twice. That gives 30 + 26 = 56 blocks per
     * layer and 224 in all.
     */
    private void buildWalls(class_1937 world, class_2338 startPos) {
        // Build walls of the same block as the foundation
        for (int y = 1; y <= 4; y++) {
            // Outer walls
            for (int x = 0; x < 15; x++) {
                world.method_8501(startPos.method_10069(x, y, 0), class_2246.field_10056.method_9564());
                world.method_8501(startPos.method_10069(x, y, 14), class_2246.field_10056.method_9564());
            }
            for (int z = 1; z < 14; z++) {
                world.method_8501(startPos.method_10069(0, y, z), class_2246.field_10056.method_9564());
                world.method_8501(startPos.method_10069(14, y, z), class_2246.field_10056.method_9564());
            }
        }

        // Door opening
        for (int y = 1; y <= 3; y++) {
            // Cuts a 3 × 3 gap centred on the front wall, at x = 6 to 8 around the middle x = 7.
            // The y = 4 wall layer stays closed above it.
            for (int x = 6; x <= 8; x++) {
                world.method_8501(startPos.method_10069(x, y, 0), class_2246.field_10124.method_9564());
            }
        }

        // Fence posts dividing the stalls
        for (int y = 1; y <= 3; y++) {
            // Posts at z = 2, 6 and 10 on x = 3 and its mirror x = 11 (14 − 3).
            world.method_8501(startPos.method_10069(3, y, 2), class_2246.field_10620.method_9564());
            world.method_8501(startPos.method_10069(3, y, 6), class_2246.field_10620.method_9564());
            world.method_8501(startPos.method_10069(3, y, 10), class_2246.field_10620.method_9564());
            world.method_8501(startPos.method_10069(11, y, 2), class_2246.field_10620.method_9564());
            world.method_8501(startPos.method_10069(11, y, 6), class_2246.field_10620.method_9564());
            world.method_8501(startPos.method_10069(11, y, 10), class_2246.field_10620.method_9564());
        }
    }

    /**
     * Blocks come in pairs mirrored across x = 7: (2, 1, 3) with (12, 1, 3) and (1, 1, 4) with
     * (13, 1, 4). The front corner pieces sit at y = 2 and the back ones at y = 3.
     */
    private void buildInterior(class_1937 world, class_2338 startPos) {
        // Hay bales in stalls
        world.method_8501(startPos.method_10069(2, 1, 3), class_2246.field_10359.method_9564());
        world.method_8501(startPos.method_10069(2, 1, 7), class_2246.field_10359.method_9564());
        world.method_8501(startPos.method_10069(2, 1, 11), class_2246.field_10359.method_9564());

        world.method_8501(startPos.method_10069(12, 1, 3), class_2246.field_10359.method_9564());
        world.method_8501(startPos.method_10069(12, 1, 7), class_2246.field_10359.method_9564());
        world.method_8501(startPos.method_10069(12, 1, 11), class_2246.field_10359.method_9564());

        // Troughs along the side walls
        world.method_8501(startPos.method_10069(1, 1, 4), class_2246.field_10593.method_9564());
        world.method_8501(startPos.method_10069(1, 1, 8), class_2246.field_10593.method_9564());
        world.method_8501(startPos.method_10069(13, 1, 4), class_2246.field_10593.method_9564());
        world.method_8501(startPos.method_10069(13, 1, 8), class_2246.field_10593.method_9564());

        // Lighting
        world.method_8501(startPos.method_10069(4, 3, 7), class_2246.field_16541.method_9564());
        world.method_8501(startPos.method_10069(10, 3, 7), class_2246.field_16541.method_9564());

        // Corner decorations
        world.method_8501(startPos.method_10069(1, 2, 1), class_2246.field_10343.method_9564());
        world.method_8501(startPos.method_10069(13, 2, 1), class_2246.field_10343.method_9564());
        world.method_8501(startPos.method_10069(1, 3, 13), class_2246.field_10343.method_9564());
        world.method_8501(startPos.method_10069(13, 3, 13), class_2246.field_10343.method_9564());
    }

    /**
     * Uses two block kinds. The stacks at (6, 5) and (8, 9) put one of each on top of the other,
     * in opposite orders.
     */
    private void addSaltCrystals(class_1937 world, class_2338 startPos) {
        // Scatter salt crystals throughout the structure
        world.method_8501(startPos.method_10069(5, 1, 2), class_2246.field_10153.method_9564());
        world.method_8501(startPos.method_10069(9, 1, 3), class_2246.field_27114.method_9564());
        world.method_8501(startPos.method_10069(3, 1, 8), class_2246.field_10153.method_9564());
        world.method_8501(startPos.method_10069(11, 1, 9), class_2246.field_27114.method_9564());
        world.method_8501(startPos.method_10069(7, 1, 12), class_2246.field_10153.method_9564());

        // Stacked crystal formations
        world.method_8501(startPos.method_10069(6, 1, 5), class_2246.field_27114.method_9564());
        world.method_8501(startPos.method_10069(6, 2, 5), class_2246.field_10153.method_9564());
        world.method_8501(startPos.method_10069(8, 1, 9), class_2246.field_10153.method_9564());
        world.method_8501(startPos.method_10069(8, 2, 9), class_2246.field_27114.method_9564());

        // Crystals along the side walls
        world.method_8501(startPos.method_10069(1, 2, 5), class_2246.field_27114.method_9564());
        world.method_8501(startPos.method_10069(13, 2, 8), class_2246.field_27114.method_9564());
    }

    /**
     * A full 225-block layer at y = 5, then a layer over the inner area x, z = 1 to 13.
     */
    private void buildRoof(class_1937 world, class_2338 startPos) {
        // Main roof platform
        for (int x = 0; x < 15; x++) {
            for (int z = 0; z < 15; z++) {
                world.method_8501(startPos.method_10069(x, 5, z), class_2246.field_10056.method_9564());
            }
        }

        // Decorative roof layer
        for (int x = 1; x < 14; x++) {
            for (int z = 1; z < 14; z++) {
                // Rows z < 7 and z > 7 get field_10392 at y = 6. Row z = 7 alone gets field_10056
                // one layer higher at y = 7, and its y = 6 position is left unset.
                if (z < 7) {
                    world.method_8501(startPos.method_10069(x, 6, z), class_2246.field_10392.method_9564());
                } else if (z > 7) {
                    world.method_8501(startPos.method_10069(x, 6, z), class_2246.field_10392.method_9564());
                } else {
                    // Raised ridge along the center row
                    world.method_8501(startPos.method_10069(x, 7, z), class_2246.field_10056.method_9564());
                }
            }
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                              class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        // Three translated lines, whose keys share MOD_ID's text and the path alrorix, are always
        // added, each with its own class_124 formatting.
        textConsumer.accept(class_2561.method_43471("item.whispering-salt-stables-wwb5mnnc.alrorix.tooltip1").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.whispering-salt-stables-wwb5mnnc.alrorix.tooltip2").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43471("item.whispering-salt-stables-wwb5mnnc.alrorix.tooltip3").method_27692(class_124.field_1078));

        // The size line is a literal, untranslated string, added only when type.method_8035() is
        // true.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Structure Size: 15x15x8 blocks").method_27692(class_124.field_1064));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // True for every stack, without reading it.
        return true;
    }
}
