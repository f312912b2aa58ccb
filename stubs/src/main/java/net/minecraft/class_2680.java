// Stand-in for Minecraft's BlockState: only air is air and replaceable.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_45474() {
        return method_26215();
    }
}
