// Stand-in for Minecraft's client: prints what each frame of one red cushion submits.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.CushionRenderer;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.item.DyeColor;

public class Main {
    /** Arguments: the cushion's name ("" for none), then its ages in ticks. */
    public static void main(String[] args) {
        Cushion cushion = new Cushion();
        cushion.color = DyeColor.RED;
        cushion.customName = args[0].isEmpty() ? null : new Component(args[0]);
        CushionRenderer renderer = new CushionRenderer();
        for (int i = 1; i < args.length; i++) {
            float age = Float.parseFloat(args[i]);
            cushion.tickCount = (int) age;
            CushionRenderState state = new CushionRenderState();
            renderer.extractRenderState(cushion, state, age - cushion.tickCount);
            SubmitNodeCollector collector = new SubmitNodeCollector();
            renderer.submit(state, new PoseStack(), collector, null);
            System.out.println(args[i] + ": " + String.join(" + ", collector.submitted));
        }
    }
}
