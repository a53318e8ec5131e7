// Stand-in for the game's integrated (singleplayer) server.
package net.minecraft.server;

public class MinecraftServer {
}
