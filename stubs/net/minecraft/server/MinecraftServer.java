package net.minecraft.server;

/**
 * Stand-in for the game's server class, present only as the target that ExampleMixin names; the
 * stand-in host applies no mixins.
 */
public abstract class MinecraftServer {
}
