// Stand-in for Minecraft's TooltipDisplayComponent: which tooltip parts show.
package net.minecraft;

public record class_10712() {
}
