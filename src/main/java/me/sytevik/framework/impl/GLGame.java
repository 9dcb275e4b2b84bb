/*
 * Wires the game up in onCreate, then runs on two threads: the GL thread calls onDrawFrame, and
 * the UI thread calls the activity methods. The object's lock keeps screen calls and screen swaps
 * from overlapping.
 */
package me.sytevik.framework.impl;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import adsdk.client.runtime.core.ads.AdView;
import me.sytevik.framework.Audio;
import me.sytevik.framework.FileIO;
import me.sytevik.framework.Game;
import me.sytevik.framework.Input;
import me.sytevik.framework.Screen;

/**
 * The activity and the GL view's renderer: each frame the current screen updates and presents.
 * Screens pause with the activity, on its thread, so that nothing waits for the GL thread.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	/** Sets the ad banner's visibility from a message's what: View.VISIBLE or View.GONE. */
	public static Handler admobHandler;

	GLSurfaceView glView;
	GLGraphics glGraphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	long startTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);
		View adView = new AdView(this);
		addContentView(adView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (50 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
		// Bound to the main looper, so screens on the GL thread change the banner by message.
		admobHandler = new Handler(Looper.getMainLooper(), msg -> {
			adView.setVisibility(msg.what);
			return true;
		});
		glGraphics = new GLGraphics(glView);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(glView);
		// Built last, as a screen's constructor reads glGraphics and may use admobHandler, as
		// StartScreen does.
		screen = getStartScreen();
	}

	public abstract Screen getStartScreen();

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.gl = gl;
		// Restarting the clock keeps the first frame's delta from covering time without a surface.
		startTime = SystemClock.uptimeMillis();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public synchronized void onDrawFrame(GL10 gl) {
		long now = SystemClock.uptimeMillis();
		// Milliseconds since the last frame, as seconds: 16 ms gives 0.016.
		float deltaTime = (now - startTime) / 1000.0f;
		startTime = now;
		screen.update(deltaTime);
		// The field is read again, so a screen set during update presents in the same frame.
		screen.present(deltaTime);
	}

	@Override
	public void onResume() {
		super.onResume();
		glView.onResume();
		synchronized (this) {
			screen.resume();
		}
	}

	@Override
	public void onPause() {
		synchronized (this) {
			screen.pause();
			// Disposed only when the activity is finishing.
			if (isFinishing())
				screen.dispose();
		}
		glView.onPause();
		super.onPause();
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	public Audio getAudio() {
		return audio;
	}

	@Override
	public synchronized void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		// The new screen resumes before it becomes current; calls from update take the lock again,
		// which Java allows.
		screen.resume();
		this.screen = screen;
	}

	public synchronized Screen getCurrentScreen() {
		return screen;
	}
}
