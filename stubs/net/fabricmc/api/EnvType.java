package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's environment type.
 */
public enum EnvType {
    /**
     * Only CLIENT here; Fabric Loader also has SERVER.
     */
    CLIENT
}
