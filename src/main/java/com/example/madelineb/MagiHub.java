/*
 * Logs one greeting through a logger named after MOD_ID when the mod initializes, and registers
 * nothing else.
 */
package com.example.madelineb;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MagiHub implements ModInitializer {
	public static final String MOD_ID = "magihub";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
