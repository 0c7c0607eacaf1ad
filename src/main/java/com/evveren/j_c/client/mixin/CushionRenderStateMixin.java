package com.evveren.j_c.client.mixin;

import com.evveren.j_c.client.access.CushionRenderStateAccessor;

import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Attaches extra lerp data to {@link CushionRenderState} so that it can be passed
 * from {@link com.evveren.j_c.client.mixin.ExampleClientMixin} (extractRenderState)
 * to the submit() hook, without requiring any custom EntityRenderState subclass.
 */
@Mixin(CushionRenderState.class)
public class CushionRenderStateMixin implements CushionRenderStateAccessor {

    /**
     * Written on every extract, so a non-jeb_ state ignores stale next-texture and fraction
     * values.
     */
    @Unique
    private boolean jc$isJeb = false;
    /**
     * Null makes the submit hook skip the overlay even for a jeb_ cushion.
     */
    @Unique
    private Identifier jc$nextTexture = null;
    /**
     * Progress through the current color, in [0, 1); drives overlay alpha.
     */
    @Unique
    private float jc$fraction = 0f;

    @Override
    public boolean jc$isJeb() {
        return jc$isJeb;
    }

    @Override
    public void jc$setIsJeb(boolean isJeb) {
        this.jc$isJeb = isJeb;
    }

    @Override
    public Identifier jc$getNextTexture() {
        return jc$nextTexture;
    }

    @Override
    public void jc$setNextTexture(Identifier texture) {
        this.jc$nextTexture = texture;
    }

    @Override
    public float jc$getFraction() {
        return jc$fraction;
    }

    @Override
    public void jc$setFraction(float fraction) {
        this.jc$fraction = fraction;
    }
}
