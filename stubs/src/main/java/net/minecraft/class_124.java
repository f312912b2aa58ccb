// Stand-in for Minecraft's Formatting: the text colours the tooltip uses.
package net.minecraft;

public enum class_124 {
    field_1080("gray"),
    field_1063("dark_gray"),
    field_1078("blue"),
    field_1064("dark_purple");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
