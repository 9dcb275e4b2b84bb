// Stand-in for the ad service's banner, which can't be had here: a plain grey strip where the ad would show.
package adsdk.client.runtime.core.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}
}
