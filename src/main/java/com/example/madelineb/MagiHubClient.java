/*
 * Client-only entry point with an empty initializer, so loading it on the client does nothing
 * beyond being called.
 */
package com.example.madelineb;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MagiHubClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
