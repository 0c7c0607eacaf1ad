// Stand-in for Minecraft's Direction: horizontal ones.
package net.minecraft.core;

public enum Direction {
    SOUTH, WEST, NORTH, EAST;

    public float toYRot() {
        return ordinal() * 90f;
    }
}
