// Stand-in for Minecraft's Cushion entity: its age, colour and name.
package net.minecraft.world.entity.decoration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.DyeColor;

public class Cushion {
    public int tickCount;
    public DyeColor color;
    public Component customName;

    public Component getCustomName() {
        return customName;
    }
}
