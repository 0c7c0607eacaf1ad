// Stand-in for Minecraft's CushionRenderState.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;

public class CushionRenderState {
    public Identifier texture;
    public Direction direction = Direction.SOUTH;
    public int lightCoords;
    public int outlineColor;
}
