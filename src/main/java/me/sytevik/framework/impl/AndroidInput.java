/*
 * Listeners on the UI thread append to buffer lists, and the game thread drains them through the
 * get methods, all under this object's lock. Each get returns a reused list that the next call
 * clears and refills, so callers must finish with it first.
 */
package me.sytevik.framework.impl;

import java.util.ArrayList;
import java.util.List;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import me.sytevik.framework.Input;

/** Collects the view's touch and key events on the UI thread for the game thread. */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
	final List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	final List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();
	final List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// Focus, also in touch mode, lets key events reach onKey.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		int action = event.getActionMasked();
		// Any other action, such as cancel or a second finger going down or up, becomes TOUCH_UP.
		touchEvent.type = action == MotionEvent.ACTION_DOWN ? TouchEvent.TOUCH_DOWN
				: action == MotionEvent.ACTION_MOVE ? TouchEvent.TOUCH_DRAGGED : TouchEvent.TOUCH_UP;
		touchEvent.x = (int) event.getX();
		touchEvent.y = (int) event.getY();
		touchEventsBuffer.add(touchEvent);
		// Consuming the down keeps the rest of the gesture coming to this listener.
		return true;
	}

	@Override
	public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
		keyEventsBuffer.add(event);
		// Keys are recorded but not consumed, so the view and activity still handle them, back
		// included.
		return false;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		return drain(touchEventsBuffer, touchEvents);
	}

	@Override
	public synchronized List<KeyEvent> getKeyEvents() {
		return drain(keyEventsBuffer, keyEvents);
	}

	/** Moves what came since the last call from the buffer to the list handed out. */
	private static <T> List<T> drain(List<T> buffer, List<T> events) {
		events.clear();
		events.addAll(buffer);
		buffer.clear();
		return events;
	}
}
