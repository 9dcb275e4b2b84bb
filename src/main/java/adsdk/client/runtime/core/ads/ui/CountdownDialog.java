/*
 * A dialog that ignores the back key until its package-visible dismissable flag becomes true. It
 * starts a countdown ticker from the ad config as soon as it is built. Once dismissable, back
 * closes it and notifies the registered DismissListener.
 */
package adsdk.client.runtime.core.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import adsdk.client.runtime.core.ads.config.AdConfig;

public class CountdownDialog extends Dialog {

	boolean dismissable = false;
	private AdConfig config;
	private DismissListener callback;

	public CountdownDialog(Context context,
			boolean cancelable,
			DialogInterface.OnCancelListener cancelListener, AdConfig config) {
		super(context, cancelable, cancelListener);
		this.config  = config;
		// Total time is countdownSeconds in milliseconds with one-second ticks, so a 5-second
		// config gives 5000 ms and five ticks.
		new CountdownTicker(this, config.countdownSeconds * 1000 , 1000L).start();
	}
	
	public void setCallback(DismissListener callback){
		this.callback = callback;
	}
	
	@Override
	public void onBackPressed() {
		if(dismissable){
			super.onBackPressed();
			// setCallback must already have run by the time a dismissable back press arrives,
			// since callback is invoked without a check.
			callback.onDismiss();
		}
	}
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
}
