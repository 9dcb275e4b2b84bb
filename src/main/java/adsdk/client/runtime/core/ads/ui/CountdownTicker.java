/*
 * Only the finish matters: each tick is ignored, and after millisInFuture the timer writes true
 * into the dismissable field of the dialog given to its constructor.
 */
package adsdk.client.runtime.core.ads.ui;

import android.os.CountDownTimer;

/** Makes its dialog dismissable when the countdown ends. */
public class CountdownTicker extends CountDownTimer {
	private final CountdownDialog dialog;

	public CountdownTicker(CountdownDialog dialog, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.dialog = dialog;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		dialog.dismissable = true;
	}
}
