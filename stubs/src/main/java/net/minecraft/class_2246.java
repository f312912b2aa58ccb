// Stand-in for Minecraft's Blocks: the ones the stable is built of.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10056 = new class_2248("stone_bricks");
    public static final class_2248 field_10620 = new class_2248("oak_fence");
    public static final class_2248 field_10359 = new class_2248("hay_block");
    public static final class_2248 field_10593 = new class_2248("cauldron");
    public static final class_2248 field_16541 = new class_2248("lantern");
    public static final class_2248 field_10343 = new class_2248("cobweb");
    public static final class_2248 field_10153 = new class_2248("quartz_block");
    public static final class_2248 field_27114 = new class_2248("calcite");
    /**
     * Here it has a single state, so no facing or half can be set, unlike Minecraft's stairs.
     */
    public static final class_2248 field_10392 = new class_2248("stone_brick_stairs");
}
