package net.fabricmc.api;

/** Stand-in for Fabric Loader's ModInitializer; not the loader. */
public interface ModInitializer {
    void onInitialize();
}
