// Stand-in for Minecraft's PlayerEntity: only whether it plays in creative mode.
package net.minecraft;

public class class_1657 {
    private final boolean creative;

    public class_1657(boolean creative) {
        this.creative = creative;
    }

    public boolean method_68878() {
        return creative;
    }
}
