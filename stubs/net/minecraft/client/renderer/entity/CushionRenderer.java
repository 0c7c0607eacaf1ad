// Stand-in for Minecraft's CushionRenderer: the vanilla body.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.EnumMap;
import net.minecraft.client.model.object.cushion.CushionModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.item.DyeColor;

public class CushionRenderer {
    private static final EnumMap<DyeColor, Identifier> TEXTURES_BY_COLOR = new EnumMap<>(DyeColor.class);

    static {
        for (DyeColor color : DyeColor.values()) {
            TEXTURES_BY_COLOR.put(color, new Identifier("cushion/" + color.name().toLowerCase()));
        }
    }

    private final CushionModel model = new CushionModel();

    public void extractRenderState(Cushion cushion, CushionRenderState state, float partialTicks) {
        state.texture = TEXTURES_BY_COLOR.get(cushion.color);
    }

    public void submit(CushionRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
            CameraRenderState camera) {
        submitNodeCollector.submitModel(model, state, poseStack, RenderTypes.entityCutout(state.texture),
                state.lightCoords, OverlayTexture.NO_OVERLAY, 0xFFFFFFFF, null, state.outlineColor);
    }
}
