// Stand-in for the host (Fabric Loader): the type of a "client" entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
