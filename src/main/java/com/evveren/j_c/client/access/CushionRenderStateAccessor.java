/*
 * Holds a per-render-state jeb flag, next texture and blend fraction, written in one render hook
 * and read in another.
 */
package com.evveren.j_c.client.access;

import net.minecraft.resources.Identifier;

public interface CushionRenderStateAccessor {

    boolean jc$isJeb();
    void jc$setIsJeb(boolean isJeb);

    Identifier jc$getNextTexture();
    void jc$setNextTexture(Identifier texture);

    float jc$getFraction();
    void jc$setFraction(float fraction);

}
