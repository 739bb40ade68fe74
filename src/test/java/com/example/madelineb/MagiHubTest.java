/*
 * Checks the loaded main entrypoints, which are exactly MagiHub and then both LobbyMod classes in
 * order, and that MagiHub's greeting opens the log.
 */
package com.example.madelineb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.lobby.Loaded;

import org.junit.jupiter.api.Test;

class MagiHubTest {
	@Test
	void serverRunsTheMainEntrypointsInOrderAndNoClientOne() {
		assertEquals(List.of(MagiHub.class, net.fabricmc.example.LobbyMod.class, net.fabricmc.lobby.LobbyMod.class),
				Loaded.entrypoints.stream().map(Object::getClass).toList());
		assertTrue(Loaded.LOG.startsWith("[main] INFO magihub - Hello Fabric world!\n"));
		// Splitting on the message gives one piece more than it occurs, so minus one counts the
		// occurrences: the line is logged exactly twice.
		assertEquals(2, Loaded.LOG.split("INFO lobbymod - Initializing Lobby Mod").length - 1);
	}
}
