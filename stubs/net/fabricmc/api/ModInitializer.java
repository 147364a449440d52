package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's common entrypoint; the stand-in launcher calls it for each "main"
 * entrypoint in fabric.mod.json.
 */
public interface ModInitializer {
    void onInitialize();
}
