/*
 * The menu screen. Each frame it turns released touches into world points, tests them against
 * three buttons and steps three wandering ants, then draws background, tableware, buttons and ants
 * in three batches, one per texture. Play and scores replace the screen, and sound flips a setting
 * that pause saves.
 */
package me.sytevik.eatants;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import android.view.View;

import me.sytevik.framework.Game;
import me.sytevik.framework.Input;
import me.sytevik.framework.gl.Animation;
import me.sytevik.framework.gl.Camera2D;
import me.sytevik.framework.gl.SpriteBatcher;
import me.sytevik.framework.impl.GLGame;
import me.sytevik.framework.impl.GLScreen;
import me.sytevik.framework.math.OverlapTester;
import me.sytevik.framework.math.Rectangle;
import me.sytevik.framework.math.Vector2;

public class StartScreen extends GLScreen {
	final float WORLD_WIDTH = Settings.WORLD_WIDTH;
	final float WORLD_HEIGHT = Settings.WORLD_HEIGHT;

	Camera2D camera;
	SpriteBatcher batcher;
	Rectangle play, scores, sound;
	public Vector2 touchPoint;
	List<Antm> ants = new ArrayList<Antm>();

	public StartScreen(Game game) {
		super(game);
		// Shows the ad banner; GLGame's handler sets the banner's visibility from the message's
		// what, on the UI thread.
		GLGame.admobHandler.sendEmptyMessage(View.VISIBLE);

		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 102);
		camera = new Camera2D(glGraphics, WORLD_WIDTH, WORLD_HEIGHT);

		// Each hit box matches its button sprite: a 1.92-unit square centred at 1.12, 2.8 has its
		// lower-left corner at 1.12 - 0.96 = 0.16 and 2.8 - 0.96 = 1.84.
		play = new Rectangle(0.16f, 1.84f, 1.92f, 1.92f);
		scores = new Rectangle(2.24f, 1.84f, 1.92f, 1.92f);
		sound = new Rectangle(4.32f, 1.84f, 1.92f, 1.92f);

		for (int i = 0; i < 3; i++) ants.add(new Antm());
	}

	@Override
	public void update(float deltaTime) {
		// Caps the step at 0.1 s, so after a stall the ants move no further than a tenth of a
		// second allows.
		if (deltaTime > 0.1f) deltaTime = 0.1f;
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type != Input.TouchEvent.TOUCH_UP) continue;
			touchPoint.set(event.x, event.y);
			camera.touchToWorld(touchPoint);

			if (OverlapTester.pointInRectangle(play, touchPoint)) {
				Assets.playSound(Assets.click);
				game.setScreen(new AntsScreen(game));
				// GLGame's setScreen has already paused and disposed this screen, so returning
				// skips the remaining events and the ant update.
				return;
			}
			if (OverlapTester.pointInRectangle(scores, touchPoint)) {
				Assets.playSound(Assets.click);
				game.setScreen(new ScoreScreen(game));
				return;
			}
			if (OverlapTester.pointInRectangle(sound, touchPoint)) {
				Settings.soundEnabled = !Settings.soundEnabled;
				Assets.playSound(Assets.click);
			}
		}
		for (Antm ant : ants) ant.update(deltaTime);
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(Assets.items);
		// Turned 90 degrees, the 10.24 x 6.4 background covers the 6.4 x 10.24 world from its
		// middle.
		batcher.drawSprite(3.2f, 5.12f, 10.24f, 6.4f, 90, Assets.backgroundRegion);
		batcher.endBatch();

		batcher.beginBatch(Assets.posuda);
		batcher.drawSprite(1.6f, 8.9f, 2.88f, 1.92f, 0, Assets.coffe);
		batcher.drawSprite(4.8f, 8.9f, 2.88f, 1.92f, 0, Assets.salat);
		batcher.drawSprite(0.6f, 5.9f, 0.4f, 1.6f, 0, Assets.fox);
		batcher.drawSprite(1.1f, 5.9f, 0.4f, 1.6f, 0, Assets.noz);
		batcher.drawSprite(4.2f, 5.9f, 0.4f, 1.6f, 0, Assets.fox2);
		batcher.drawSprite(4.7f, 5.9f, 0.4f, 1.6f, 0, Assets.noz2);
		batcher.drawSprite(5.6f, 5.9f, 0.8f, 1.6f, 0, Assets.fant);
		batcher.drawSprite(1.12f, 2.8f, 1.92f, 1.92f, 0, Assets.tPlay);
		batcher.drawSprite(3.2f, 2.8f, 1.92f, 1.92f, 0, Assets.tScore);
		batcher.drawSprite(5.28f, 2.8f, 1.92f, 1.92f, 0, Assets.tSound);
		// The cross covers the sound button, at the same place and size, only while sound is off.
		if (!Settings.soundEnabled)
			batcher.drawSprite(5.28f, 2.8f, 1.92f, 1.92f, 0, Assets.xfox);
		batcher.endBatch();

		batcher.beginBatch(Assets.tAnts);
		for (Antm ant : ants) {
			// The shadow is drawn first, 0.1 units down and left, so the ant drawn after it lies
			// on top.
			batcher.drawSprite(ant.position.x - 0.1f, ant.position.y - 0.1f, 1, 1, (ant.engle - 90), Assets.shadow);
			// The frame duration is one shared static, so it is set to this ant's fTime just
			// before its frame is picked.
			Animation.setDuration(ant.fTime);
			batcher.drawSprite(ant.position.x, ant.position.y, 1, 1, (ant.engle - 90),
					Assets.ant[ant.anttipe].getKeyFrame(ant.walkingTime, Animation.ANIMATION_LOOPING));
		}
		batcher.endBatch();
	}

	@Override
	public void pause() {
		// Runs on every pause, including when setScreen replaces this screen.
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
