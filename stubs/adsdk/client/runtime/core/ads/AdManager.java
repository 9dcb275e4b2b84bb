// Stand-in for the ad service's manager, which can't be had here: it only keeps the ids it is given.
package adsdk.client.runtime.core.ads;

import android.content.Context;

public class AdManager {
	private static final AdManager instance = new AdManager();
	public String chlId, yId;

	public static AdManager getInstance() {
		return instance;
	}

	public void setChlId(Context context, String chlId) {
		this.chlId = chlId;
	}

	public void setYId(Context context, String yId) {
		this.yId = yId;
	}
}
