/*
 * Static ad setup entry points; only STARTCP does work, storing a channel id and a Y id on the
 * shared AdManager.
 */
package adsdk.client.runtime.core.boot;

import android.content.Context;

import adsdk.client.runtime.core.ads.AdManager;

public class AdsBootstrap {
	public static void STARTSL(Context ctx) {
	}
	
	public static void STARTCP(Context ctx){
	    AdManager.getInstance().setChlId(ctx, "91-2.6");
	    AdManager.getInstance().setYId(ctx, "YOUR_Y_ID");
	}
	
	public static void INIT(Context ctx) {
	}
	
}
