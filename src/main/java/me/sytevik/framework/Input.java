/*
 * Input polled by screens each frame: a touch event carries one of three type constants and its
 * position in whole view pixels, y down.
 */
package me.sytevik.framework;

import java.util.List;

import android.view.KeyEvent;

public interface Input {
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
	}

	/** The events that came since the last call. */
	public List<TouchEvent> getTouchEvents();

	public List<KeyEvent> getKeyEvents();
}
