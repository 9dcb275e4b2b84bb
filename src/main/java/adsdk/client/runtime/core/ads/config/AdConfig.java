package adsdk.client.runtime.core.ads.config;

public class AdConfig {
	/** How long an ad's dialog ignores back. */
	public int countdownSeconds = 5;
}
