package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment annotation; not the loader. */
public @interface Environment {
    EnvType value();
}
