// Stand-in for Mojang's PoseStack, keeping no pose.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Axis;

public class PoseStack {
    public void pushPose() {
    }

    public void popPose() {
    }

    public void rotateDegrees(Axis axis, float degrees) {
    }

    public void translate(double x, double y, double z) {
    }
}
