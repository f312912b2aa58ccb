/*
 * Tests the mod's stable item end to end through the example host. Before any test,
 * ExampleHost.start runs the mod's entrypoints, and the item registered under the id "alrorix" in
 * the mod's namespace is fetched once; every test shares that one item. Each placement test builds
 * a fresh world with a 15 by 15 stone-brick floor whose corner is CLICKED. It uses the item on
 * CLICKED, then checks blocks by offset from the block above, the sounds the world recorded, and
 * the stack count. The remaining tests read the Building Blocks tab, the tooltip lines against
 * en_us.json, and the glint flag.
 */
package alrorix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alrorix.item.WhisperingSaltStablesItem;
import host.ExampleHost;

class WhisperingSaltStablesTest {
    /**
     * The floor from groundWorld spans offsets 0 to 14 in x and z from this block at y 64, so
     * CLICKED is the floor's corner and assertBlock's layer 0 is y 65.
     */
    private static final class_2338 CLICKED = new class_2338(0, 64, 0);
    private static class_1792 item;

    @BeforeAll
    static void startMod() throws Exception {
        ExampleHost.start();
        item = class_7923.field_41178.get(class_2960.method_60655(WhisperingSaltStables.MOD_ID, "alrorix"));
    }

    @Test
    void entrypointsRegisterTheItem() {
        assertInstanceOf(WhisperingSaltStablesItem.class, item);
        assertEquals(WhisperingSaltStables.WhisperingSaltStables_ITEM, item);
    }

    @Test
    void buildingBlocksTabListsTheItem() {
        // A new tab fires its registered listeners on each entries() call, so this proves the mod
        // added exactly one entry, the item, to Building Blocks.
        assertEquals(List.of(item), new class_1761(class_7706.field_40195).entries());
    }

    @Test
    void buildsTheStableAboveTheClickedBlock() {
        class_1937 world = groundWorld(false);
        class_1799 stack = new class_1799(item, 2);
        // field_5812 is SUCCESS; on a server-side world the use places blocks and records one
        // beacon-activate sound.
        assertEquals(class_1269.field_5812, use(world, new class_1657(false), stack));
        // Offsets are taken from (0, 65, 0), so (14, 4, 3) lands at (14, 69, 3).
        assertBlock(world, 0, 0, 0, class_2246.field_10056);
        assertBlock(world, 14, 4, 3, class_2246.field_10056);
        // The 3 by 3 patch at x 6 to 8 and y 1 to 3 on the z = 0 face must be air, not stone.
        for (int x = 6; x <= 8; x++) {
            for (int y = 1; y <= 3; y++) {
                assertBlock(world, x, y, 0, class_2246.field_10124);
            }
        }
        assertBlock(world, 11, 3, 10, class_2246.field_10620);
        assertBlock(world, 7, 5, 2, class_2246.field_10056);
        assertBlock(world, 7, 7, 7, class_2246.field_10056);
        assertEquals(List.of(class_3417.field_14703), world.sounds());
        // A survival player starting with 2 loses one, leaving 1.
        assertEquals(1, stack.getCount());

        class_1799 creative = new class_1799(item, 2);
        // In creative mode the count stays at 2, while with no player, below, one item is still
        // taken.
        use(groundWorld(false), new class_1657(true), creative);
        assertEquals(2, creative.getCount());
        class_1799 noPlayer = new class_1799(item, 2);
        use(groundWorld(false), null, noPlayer);
        assertEquals(1, noPlayer.getCount());
    }

    @Test
    void refusesWhenBlockedOrUnsupported() {
        class_1937 blocked = groundWorld(false);
        // Hay at (14, 8, 14) from CLICKED is offset (14, 7, 14) from the layer above, the top
        // layer of the 15x15x8 volume, so the space is occupied.
        blocked.method_8501(CLICKED.method_10069(14, 8, 14), class_2246.field_10359.method_9564());
        class_1937 unsupported = groundWorld(false);
        // Air at (14, 0, 14) takes away the floor under one corner of the footprint.
        unsupported.method_8501(CLICKED.method_10069(14, 0, 14), class_2246.field_10124.method_9564());
        for (class_1937 world : List.of(blocked, unsupported)) {
            class_1799 stack = new class_1799(item, 2);
            // field_5814 is FAIL, and neither world may gain a block or a sound, and neither stack
            // may lose an item.
            assertEquals(class_1269.field_5814, use(world, new class_1657(false), stack));
            assertBlock(world, 0, 0, 0, class_2246.field_10124);
            assertTrue(world.sounds().isEmpty());
            assertEquals(2, stack.getCount());
        }
    }

    @Test
    void clientSidePlacesNothing() {
        class_1937 world = groundWorld(true);
        class_1799 stack = new class_1799(item, 2);
        // A client world still reports SUCCESS but must leave blocks, sounds and count untouched.
        assertEquals(class_1269.field_5812, use(world, new class_1657(false), stack));
        assertBlock(world, 0, 0, 0, class_2246.field_10124);
        assertTrue(world.sounds().isEmpty());
        assertEquals(2, stack.getCount());
    }

    @Test
    void tooltipHasTranslatedLinesAndSizeWhenAdvanced() throws Exception {
        Map<String, String> language = ExampleHost.language(WhisperingSaltStables.MOD_ID);
        // Expected colours of the three basic lines, in order: gray, dark_gray, blue.
        List<class_124> colours = List.of(class_124.field_1080, class_124.field_1063, class_124.field_1078);
        List<class_2561> basic = tooltip(false);
        assertEquals(3, basic.size());
        for (int i = 0; i < 3; i++) {
            // Each basic line's content must be a key defined in en_us.json, so the lines are
            // translation keys, not literal text.
            assertTrue(language.containsKey(basic.get(i).content()), basic.get(i).content());
            assertEquals(colours.get(i), basic.get(i).formatting());
        }
        // An advanced tooltip adds a fourth, dark-purple literal line giving the 15x15x8 size.
        class_2561 size = tooltip(true).get(3);
        assertEquals("Structure Size: 15x15x8 blocks", size.content());
        assertEquals(class_124.field_1064, size.formatting());
    }

    @Test
    void hasGlint() {
        // The stub Item returns false, so this holds only if the mod's item class answers true.
        assertTrue(item.method_7886(new class_1799(item, 1)));
    }

    private static class_1937 groundWorld(boolean client) {
        return ExampleHost.groundWorld(CLICKED, client);
    }

    private static class_1269 use(class_1937 world, class_1657 player, class_1799 stack) {
        return item.method_7884(new class_1838(world, player, stack, CLICKED));
    }

    /** Checks the block at an offset from the block above the clicked one. */
    private static void assertBlock(class_1937 world, int x, int y, int z, class_2248 block) {
        // method_10084 steps up one block, so y offset 0 is the first layer above the floor.
        assertEquals(block, world.method_8320(CLICKED.method_10084().method_10069(x, y, z)).block());
    }

    private static List<class_2561> tooltip(boolean advanced) {
        List<class_2561> lines = new ArrayList<>();
        // The lambda serves as the tooltip type, its method_8035 returning advanced; the tooltip
        // context is null and lines arrive in order through lines::add.
        item.method_67187(new class_1799(item, 1), null, new class_10712(), lines::add, () -> advanced);
        return lines;
    }
}
