/*
 * One no-argument callback method, so a lambda can serve as the listener.
 */
package adsdk.client.runtime.core.ads.ui;

public interface DismissListener {
	public void onDismiss();
}
