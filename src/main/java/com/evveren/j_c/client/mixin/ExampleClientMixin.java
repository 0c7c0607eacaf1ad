package com.evveren.j_c.client.mixin;

import com.evveren.j_c.client.access.CushionRenderStateAccessor;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.EnumMap;

import net.minecraft.client.model.object.cushion.CushionModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.CushionRenderer;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.item.DyeColor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CushionRenderer.class)
public class ExampleClientMixin {

    @Shadow @Final private static EnumMap<DyeColor, Identifier> TEXTURES_BY_COLOR;
    @Shadow @Final private CushionModel model;

    /** How many ticks each color lasts */
    private static final int jc$COLOR_DURATION_TICKS = 25;

    // -------------------------------------------------------------------------
    // Hook 1 – extractRenderState()
    // Runs right after the vanilla body. If the cushion is named "jeb_", we
    // replace state.texture with the current color and stash the next color's
    // texture and the fractional progress in the Accessor fields so the
    // submit() hook can use them.
    // -------------------------------------------------------------------------
    @Inject(method="extractRenderState", at = @At("TAIL"))
    private void jc$rainbowIfNamedJeb(
            Cushion cushion, CushionRenderState state, float partialTicks, CallbackInfo ci
    ){
        // Exact, case-sensitive match on the custom name; unnamed cushions are never rainbow.
        boolean isJeb = cushion.getCustomName() != null && "jeb_".equals(cushion.getCustomName().getString());
        ((CushionRenderStateAccessor)state).jc$setIsJeb(isJeb);

        if (isJeb){
            float ageInTicks = cushion.tickCount + partialTicks;
            // Splits age into whole and partial ticks, e.g. 60.5 gives tickCount 60 and tickFrac
            // 0.5.
            int tickCount = (int) Math.floor(ageInTicks);
            float tickFrac = ageInTicks - tickCount;
            DyeColor[] colors = DyeColor.values();
            int colorCount = colors.length;
            int colorStep = tickCount / jc$COLOR_DURATION_TICKS;
            // Wraps through every DyeColor; nextIndex wraps the last color back to the first.
            int index = colorStep % colorCount;
            int nextIndex = (index + 1) % colorCount;
            // Fraction runs from 0 to just under 1 per color, so the overlay is nearly opaque when
            // the base switches. For 60.5: colorStep 2, index 2, fraction (10 + 0.5) / 25 = 0.42.
            float fraction = ((tickCount % jc$COLOR_DURATION_TICKS) + tickFrac) / jc$COLOR_DURATION_TICKS;
            Identifier currentTexture = TEXTURES_BY_COLOR.get(colors[index]);
            Identifier nextTexture    = TEXTURES_BY_COLOR.get(colors[nextIndex]);

            // replace with main color
            if (currentTexture != null) {
                // A missing map entry keeps the texture vanilla already set.
                state.texture = currentTexture;
            }
            // store next-color and lerp fraction
            ((CushionRenderStateAccessor)state).jc$setNextTexture(nextTexture);
            ((CushionRenderStateAccessor)state).jc$setFraction(fraction);
        }
    }

    // -------------------------------------------------------------------------
    // Hook 2 – submit()
    // Renders the next color as a translucent overlay after the vanilla submit,
    // with alpha growing with the fraction, so that the two textures visually
    // blend.
    // -------------------------------------------------------------------------
    @Inject(method = "submit", at = @At("TAIL"))
    private void jc$submitFadeLayer(
            CushionRenderState state,
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            CameraRenderState camera,
            CallbackInfo ci
    ){
        CushionRenderStateAccessor accessor = (CushionRenderStateAccessor)state;

        // Cushions not named jeb_ get only the vanilla render.
        if (!accessor.jc$isJeb()) return;

        Identifier nextTexture = accessor.jc$getNextTexture();
        if (nextTexture == null) return;

        // Fraction below 1 keeps alpha within 0 to 255.
        int alpha = Math.round(accessor.jc$getFraction() * 255f);
        // Alpha in the top byte and white RGB, so only opacity changes, not the texture's colors.
        int tintedColor = (alpha << 24) | 0x00FFFFFF;

        // Orient and offset the overlay model.
        poseStack.pushPose();
        poseStack.rotateDegrees(Axis.YP, 180f - state.direction.toYRot());
        poseStack.rotateDegrees(Axis.XP, 180f);
        poseStack.translate(0.0D, -0.25D, 0.0D);

        // A translucent render type is needed for the tint alpha to blend over the base color.
        submitNodeCollector.submitModel(
                model,
                state,
                poseStack,
                RenderTypes.entityTranslucent(nextTexture),
                state.lightCoords,
                OverlayTexture.NO_OVERLAY,
                tintedColor,
                null,
                state.outlineColor
        );

        poseStack.popPose();
    }
}
