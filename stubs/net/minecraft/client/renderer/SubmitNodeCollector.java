// Stand-in for Minecraft's SubmitNodeCollector: keeps what is submitted.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;

public class SubmitNodeCollector {
    public final List<String> submitted = new ArrayList<>();

    public void submitModel(Object model, Object state, PoseStack poseStack, String renderType, int lightCoords,
            int overlayCoords, int tintColor, Object sprite, int outlineColor) {
        submitted.add(renderType + String.format(" tint %08X", tintColor));
    }
}
