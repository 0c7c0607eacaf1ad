// Stand-in for Minecraft's CushionModel.
package net.minecraft.client.model.object.cushion;

public class CushionModel {
}
