package net.minecraft.server;

/** Stand-in for Minecraft's integrated MinecraftServer; not the game. Runs tasks at once, on the caller's thread. */
public class MinecraftServer {
    public void execute(Runnable task) { task.run(); }
}
