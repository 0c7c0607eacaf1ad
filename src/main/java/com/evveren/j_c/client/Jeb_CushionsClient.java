/*
 * Client entry point whose initialization hook is empty and performs no setup.
 */
package com.evveren.j_c.client;

import net.fabricmc.api.ClientModInitializer;

public class Jeb_CushionsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
