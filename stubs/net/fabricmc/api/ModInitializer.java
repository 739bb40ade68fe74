// Stand-in for the host (Fabric Loader): the type of a "main" entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
