// Stand-in for Minecraft's Identifier: a texture's path.
package net.minecraft.resources;

public record Identifier(String path) {
}
