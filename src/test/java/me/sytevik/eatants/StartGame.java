package me.sytevik.eatants;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.GL10StandIn;

/**
 * The README's start command: starts the launcher activity under Robolectric, plays the GL
 * thread's part with the GL10 stand-in for a few frames and prints the screen shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		EatAnts game = Robolectric.buildActivity(EatAnts.class).setup().get();
		GL10 gl = GL10StandIn.create();
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, 320, 470);
		for (int i = 0; i < 5; i++)
			game.onDrawFrame(gl);
		System.out.println("Screen shown: " + game.getCurrentScreen().getClass().getSimpleName());
	}
}
