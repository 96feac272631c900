/*
 * Holds one shared instance, made when the class loads, whose extras map each update replaces
 * whole with the caller's map rather than a copy.
 */
package com.noya.adlib;

import java.util.Map;

/**
 * Process-wide ad settings. It keeps the latest extras the ad server sent with a banner.
 */
public class AdLibConfig {
	private static AdLibConfig instance = new AdLibConfig();
	private Map<String, String> serverExtras;

	public static AdLibConfig getInstance() {
		return instance;
	}

	public void updateServerExtras(Map<String, String> serverExtras) {
		this.serverExtras = serverExtras;
	}
}
