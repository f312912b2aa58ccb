// Stand-in for Minecraft's ItemConvertible: what a creative tab can list.
package net.minecraft;

public interface class_1935 {
}
