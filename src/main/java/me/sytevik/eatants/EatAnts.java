/*
 * The game's activity: after GLGame's setup it initialises and starts the ad bootstrap, opens on
 * the start screen, and on each new GL surface either loads settings and assets or, after the
 * first surface, only reloads assets.
 */
package me.sytevik.eatants;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.os.Bundle;

import adsdk.client.runtime.core.boot.AdsBootstrap;
import me.sytevik.framework.Screen;
import me.sytevik.framework.impl.GLGame;

public class EatAnts extends GLGame {
	boolean firstTimeCreate = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdsBootstrap.INIT(this);
		AdsBootstrap.STARTCP(this);
	}

	@Override
	public Screen getStartScreen() {
		return new StartScreen(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		if (firstTimeCreate) {
			Settings.load(getFileIO());
			Assets.load(this);
			firstTimeCreate = false;
		} else {
			Assets.reload();
		}
	}
}
