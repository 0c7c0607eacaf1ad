// Stand-in for Minecraft's RenderTypes.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderTypes {
    public static String entityCutout(Identifier texture) {
        return "entityCutout " + texture.path();
    }

    public static String entityTranslucent(Identifier texture) {
        return "entityTranslucent " + texture.path();
    }
}
