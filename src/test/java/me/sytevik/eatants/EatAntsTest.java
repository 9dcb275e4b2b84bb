/*
 * Drives the real game under Robolectric. The test builds the activity, calls the renderer's
 * surface and frame methods itself, and taps the GL view at world points to check menus, scores,
 * play, pause, saving and the banner. Settings are static, so each test first resets them.
 */
package me.sytevik.eatants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import adsdk.client.runtime.core.ads.AdManager;
import adsdk.client.runtime.core.ads.config.AdConfig;
import adsdk.client.runtime.core.ads.ui.CountdownDialog;
import me.sytevik.framework.Sound;
import me.sytevik.framework.gl.Camera2D;
import me.sytevik.framework.math.Vector2;
import stubs.GL10StandIn;

@RunWith(RobolectricTestRunner.class)
public class EatAntsTest {
	final GL10 gl = GL10StandIn.create();
	/**
	 * Names of sounds played, in order, filled by the wrappers from record.
	 */
	final List<String> sounds = new ArrayList<String>();
	ActivityController<EatAnts> controller;
	EatAnts game;

	@Before
	public void defaults() {
		Settings.soundEnabled = true;
		Arrays.fill(Settings.highscores, 0);
		Arrays.fill(Settings.lastlevel, 0);
		Settings.lastscore = 10;
	}

	void start() {
		// setup runs create, start and resume, so the start screen exists before any surface does.
		controller = Robolectric.buildActivity(EatAnts.class).setup();
		game = controller.get();
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, 320, 470);
		Assets.click = record("click", Assets.click);
		Assets.am = record("bite", Assets.am);
		Assets.hrum = record("crunch", Assets.hrum);
		frame(0);
	}

	Sound record(String name, Sound sound) {
		return volume -> {
			sounds.add(name);
			sound.play(volume);
		};
	}

	void frame(long millis) {
		// idleFor runs due main-looper messages and advances the clock by millis, which becomes
		// the next frame's delta: frame(100) steps 0.1 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		game.onDrawFrame(gl);
	}

	View child(int index) {
		// Child 0 of the content frame is the GL view set as content, child 1 the banner added
		// after it.
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(index);
	}

	/** A tap on the GL view at the screen pixels of world point x, y. */
	void tap(float x, float y) {
		View view = child(0);
		// Inverts Camera2D.touchToWorld: on a 320-pixel-wide view, x 5.28 gives 264 pixels, and y
		// counts down from the top.
		float px = x / 6.4f * view.getWidth(), py = (1 - y / 10.24f) * view.getHeight();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, py, 0));
		// Down then up, as screens act on releases; the zero-time frame handles the tap without
		// moving ants.
		frame(0);
	}

	Object screen() {
		return game.getCurrentScreen();
	}

	int banner() {
		// Runs the queued banner message first, as the handler posts it to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		return child(1).getVisibility();
	}

	String saved() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = game.getFileIO().readFile(Settings.file)) {
			in.transferTo(out);
		}
		return out.toString();
	}

	@Test
	public void startLoadsTheSavedTableBootstrapsAdsAndShowsTheMenu() throws IOException {
		try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput(Settings.file, 0)) {
			// The test expects the file to start with the sound flag, then the first high score
			// and its level, one per line.
			out.write("false\n120\n3\n".getBytes());
		}
		start();
		assertTrue(screen() instanceof StartScreen);
		assertFalse(Settings.soundEnabled);
		assertEquals(120, Settings.highscores[0]);
		assertEquals(3, Settings.lastlevel[0]);
		assertEquals(View.VISIBLE, banner());
		assertEquals("91-2.6", AdManager.getInstance().chlId);
		assertEquals("YOUR_Y_ID", AdManager.getInstance().yId);
	}

	@Test
	public void touchesMapToTheWorld() {
		start();
		Camera2D camera = new Camera2D(game.getGLGraphics(), 6.4f, 10.24f);
		Vector2 point = new Vector2(0, 0);
		camera.touchToWorld(point);
		// The top-left pixel maps to the world's top edge, y 10.24.
		assertEquals(10.24f, point.y, 0.001f);
		camera.touchToWorld(point.set(child(0).getWidth(), child(0).getHeight() / 2));
		assertEquals(6.4f, point.x, 0.001f);
		// The right edge at half height gives the world's right edge and middle.
		assertEquals(5.12f, point.y, 0.001f);
	}

	@Test
	public void soundButtonTurnsSoundOffAndOnAndIsSaved() throws IOException {
		start();
		tap(5.28f, 2.8f);
		assertFalse(Settings.soundEnabled);
		controller.pause();
		assertTrue(saved().startsWith("false\n"));
		controller.resume();
		tap(5.28f, 2.8f);
		assertTrue(Settings.soundEnabled);
		// One click across both taps: the test expects none while sound is off.
		assertEquals(Arrays.asList("click"), sounds);
	}

	@Test
	public void scoresShowsTheTableClearAsksAndMenuGoesBack() throws IOException {
		Settings.addScore(30, 2);
		start();
		tap(3.2f, 2.8f);
		assertTrue(screen() instanceof ScoreScreen);
		assertEquals(View.VISIBLE, banner());
		// The test expects 4.78, 1.64 to ask before clearing, 4.4, 3.7 to refuse and 2, 3.7 to
		// clear.
		tap(4.78f, 1.64f);
		tap(4.4f, 3.7f);
		assertEquals(30, Settings.highscores[0]);
		tap(4.78f, 1.64f);
		tap(2f, 3.7f);
		assertEquals(0, Settings.highscores[0]);
		controller.pause();
		assertTrue(saved().startsWith("true\n0\n"));
		controller.resume();
		tap(1.78f, 1.64f);
		assertTrue(screen() instanceof StartScreen);
	}

	@Test
	public void playKillsAntsEatsTheBurgerAndEndsInTheTable() throws IOException {
		start();
		tap(1.12f, 2.8f);
		AntsScreen play = (AntsScreen) screen();
		assertEquals(View.GONE, banner());
		AntsGame agame = play.agame;
		// Each tap lands on the first live ant and must remove it.
		for (int kill = 1; kill <= 10; kill++) {
			Ants ant = agame.ants.get(0);
			tap(ant.position.x, ant.position.y);
			assertFalse(agame.ants.contains(ant));
		}
		assertEquals(2, agame.level);
		assertEquals(2, agame.ants.size());
		assertEquals(10 * 6 + 1, agame.score);
		Ants ant = agame.ants.get(0);
		// Setting one ant onto each of the 8 x 5 burger pieces, a frame apiece, must end the game,
		// with one crunch per piece, 40 in all.
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 5; j++) {
				ant.position.set(agame.burger[i][j].position);
				frame(0);
			}
		assertTrue(agame.gameover);
		// Up to 25 frames of 0.1 s, 2.5 s in all, for the game to move to the score screen.
		for (int i = 0; i < 25 && screen() == play; i++)
			frame(100);
		assertTrue(screen() instanceof ScoreScreen);
		assertEquals(61, Settings.highscores[0]);
		assertEquals(0, Settings.lastscore);
		assertTrue(saved().startsWith("true\n61\n2\n"));
		assertEquals("click", sounds.get(0));
		assertEquals(10, sounds.stream().filter("bite"::equals).count());
		assertEquals(40, sounds.stream().filter("crunch"::equals).count());
	}

	@Test
	public void pauseStopsTheAntsUntilPlayAndMenuLeaves() {
		start();
		tap(1.12f, 2.8f);
		Ants ant = ((AntsScreen) screen()).agame.ants.get(0);
		// 0.5, 9.9 is near the top-left corner; the test expects it to halt the ants.
		tap(0.5f, 9.9f);
		float y = ant.position.y;
		frame(100);
		assertEquals(y, ant.position.y, 0);
		tap(5.2f, 7.6f);
		frame(100);
		assertTrue(ant.position.y != y);
		// Pausing the activity must leave the game halted after it resumes.
		controller.pause().resume();
		y = ant.position.y;
		frame(100);
		assertEquals(y, ant.position.y, 0);
		tap(2f, 7.6f);
		assertTrue(screen() instanceof StartScreen);
		assertEquals(View.VISIBLE, banner());
	}

	@Test
	public void countdownDialogIgnoresBackUntilItEnds() {
		AdConfig config = new AdConfig();
		config.countdownSeconds = 3;
		int[] dismissed = { 0 };
		// The countdown is 3 s; back must be ignored until the looper's clock has passed it, then
		// dismiss the dialog and call the callback once.
		CountdownDialog dialog = new CountdownDialog(Robolectric.setupActivity(android.app.Activity.class), true, null, config);
		dialog.setCallback(() -> dismissed[0]++);
		dialog.show();
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());
		assertEquals(1, dismissed[0]);
	}
}
