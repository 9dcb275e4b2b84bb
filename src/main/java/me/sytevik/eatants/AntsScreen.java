/*
 * Drives one play session as a three-state screen: running, paused and game over. While running,
 * taps are mapped to world coordinates and either open the pause overlay or go to
 * AntsGame.testcol. Then the world advances and eating is tested, and game over records the score.
 * present draws the scene in batches, in this order: background, burger, score, dead ants, live
 * ants and shadows, then the top bar and pause buttons.
 */
package me.sytevik.eatants;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import android.view.View;

import me.sytevik.framework.Game;
import me.sytevik.framework.Input;
import me.sytevik.framework.gl.Animation;
import me.sytevik.framework.gl.Camera2D;
import me.sytevik.framework.gl.SpriteBatcher;
import me.sytevik.framework.gl.Texture;
import me.sytevik.framework.gl.TextureRegion;
import me.sytevik.framework.impl.GLGame;
import me.sytevik.framework.impl.GLScreen;
import me.sytevik.framework.math.OverlapTester;
import me.sytevik.framework.math.Rectangle;
import me.sytevik.framework.math.Vector2;

public class AntsScreen extends GLScreen {
	static final int GAME_RUNNING = 0;
	static final int GAME_PAUSED = 1;
	static final int GAME_OVER = 2;

	final float WORLD_WIDTH = Settings.WORLD_WIDTH;
	final float WORLD_HEIGHT = Settings.WORLD_HEIGHT;

	Camera2D camera;
	Rectangle quitBounds;
    Rectangle menu, play;
	SpriteBatcher batcher;
    Texture texture;
    TextureRegion backgroundRegion;
	private int state;

    AntsGame.WorldListener worldListener;

    public Vector2 touchPoint;
    private float endTime;
    AntsGame agame;
	public AntsScreen(Game game) {
		super(game);
        // Posts View.GONE as the message to GLGame's shared admobHandler when play starts.
        GLGame.admobHandler.sendEmptyMessage(View.GONE);
		state = GAME_RUNNING;
        // Routes the world's events to the matching sound effects.
        worldListener = new AntsGame.WorldListener() {
            @Override
            public void bit() {
                Assets.playSound(Assets.am);
            }
            @Override
            public void nam() {
                 Assets.playSound(Assets.hrum);
            }
            @Override
            public void click() {
                Assets.playSound(Assets.click);
            }
        };
		agame = new AntsGame(worldListener);
        touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 102);
		camera = new Camera2D(glGraphics, WORLD_WIDTH, WORLD_HEIGHT);
        quitBounds = new Rectangle(0,9.6f, 1.7f, 0.64f);
        menu = new Rectangle(0.8f, 6.9f, 2.5f, 1.5f);
        play = new Rectangle(4.0f, 6.92f, 2.5f, 1.5f);
        endTime = 0.0f;
	}

	@Override
	public void update(float deltaTime) {

		// Clamping the step keeps a long stall from moving ants far in one frame.
		if (deltaTime > 0.1f) deltaTime = 0.1f;
		switch (state) {
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:
			updateGameOver(deltaTime);
			break;
		}
	}

	public void updateRunning(float deltaTime) {
		// Обработка нажатий
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Only presses count here, so a finger lift or drag does not kill ants.
			if (event.type != Input.TouchEvent.TOUCH_DOWN) continue;
            touchPoint.set(event.x, event.y);
            camera.touchToWorld(touchPoint);

            if (OverlapTester.pointInRectangle(quitBounds, touchPoint)) {
                Assets.playSound(Assets.click);
                state = GAME_PAUSED;
                // Returning skips the world step for this frame, so the game freezes as soon as
                // pause is tapped.
                return;
            }

            agame.testcol(touchPoint);
		}

			agame.update(deltaTime);
			agame.testEat();

			if (agame.gameover) {
				state = GAME_OVER;
                // The state change stops updateRunning from running again, so the score is added
                // only once.
                Settings.addScore(agame.score, agame.level);
            }

	}

	public void updatePaused() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

            // Unlike running mode, any touch event type is accepted here.
            touchPoint.set(event.x, event.y);
            camera.touchToWorld(touchPoint);

            if (OverlapTester.pointInRectangle(play, touchPoint)) {
                Assets.playSound(Assets.click);
                state = GAME_RUNNING;
                return;
            }
            if (OverlapTester.pointInRectangle(menu, touchPoint)) {
                Assets.playSound(Assets.click);
                game.setScreen(new StartScreen(game));
                return;
            }
		}
	}

	public void updateGameOver(float deltaTime) {
        endTime += deltaTime;
        // The game-over text stays up for 2 seconds before the score screen replaces this one.
        if(endTime > 2.0f ){
            game.setScreen(new ScoreScreen(game));
        }

	}

	@Override
	public void present(float deltaTime) {

		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(Assets.items); // Background
        // The background sprite is rotated 90°, so its 10.24 by 6.4 size fills the portrait world.
        batcher.drawSprite(3.2f, 5.12f, 10.24f, 6.4f, 90, Assets.backgroundRegion);

        if (state == GAME_OVER) Assets.font.drawText(batcher, "GAME OVER", 1, 5.12f, 0.022f);
        batcher.endBatch();

        batcher.beginBatch(Assets.rBurger);
        // The empty plate is drawn first, so eaten cells show through as gaps.
        batcher.drawSprite(3.2f, 8, 5.12f, 3.2f, 0, Assets.noBurger);
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 5; j++) {
                // The texture row index is flipped (4-j) relative to the grid row.
                if (agame.pBurger[i][j] != 0)  batcher.drawSprite(0.96f + i * 0.64f, 6.72f + j * 0.64f, 0.64f, 0.64f, 0, Assets.burger[i][(4-j)]);
            }
        }
        batcher.endBatch();

        batcher.beginBatch(Assets.items);
        Assets.font.drawText(batcher, Integer.toString(agame.score), 4.4f, 9.95f, 0.018f);
        batcher.endBatch();

		int len = 0;

		batcher.beginBatch(Assets.tAnts);

		len = agame.deants.size();
		for (int i = 0; i < len; i++) {
			DeAnt dant = agame.deants.get(i);
            TextureRegion keyFrame2 = Assets.deant[dant.danttipe];
            if(dant.krah)      {
                // Animation.setDuration is static, so it must be set just before each getKeyFrame
                // call. Otherwise the last ant's value would leak into this one.
                Animation.setDuration(0.05f);
                keyFrame2 = Assets.dant[dant.danttipe].getKeyFrame(dant.walkingTime, Animation.ANIMATION_NONLOOPING);
            }
			// The 90° offset lines the sprite art up with the heading angle engle.
			batcher.drawSprite(dant.position.x, dant.position.y, dant.size, dant.size, (dant.engle-90), keyFrame2);
		}

		len = agame.ants.size();
		for (int i = 0; i < len; i++) {

			Ants ant = agame.ants.get(i);

            // The shadow is drawn first and offset 0.1 down-left, so the ant covers most of it.
            batcher.drawSprite(ant.position.x - 0.1f, ant.position.y - 0.1f, ant.size, ant.size, (ant.engle-90), Assets.shadow);

            Animation.setDuration(ant.fTime);
			TextureRegion keyFrame = Assets.ant[ant.anttipe].getKeyFrame(ant.walkingTime, Animation.ANIMATION_LOOPING);
			batcher.drawSprite(ant.position.x, ant.position.y, ant.size, ant.size, (ant.engle-90), keyFrame);

		}
		batcher.endBatch();


        // The bar and pause overlay come last so they sit above the ants.
        batcher.beginBatch(Assets.posuda);
        batcher.drawSprite(3.2f, 9.94f, 6.4f, 0.64f, 0, Assets.bar);
        if (state == GAME_PAUSED){
            batcher.drawSprite(1.6f, 8.12f, 2.3f, 1.5f, 0, Assets.salfetka);
            batcher.drawSprite(4.85f, 8.12f, 2.3f, 1.5f, 0, Assets.salfetka);
            batcher.drawSprite(1.6f, 8.12f, 1.0f, 1.9f, 90, Assets.tmenu);
            batcher.drawSprite(4.85f, 8.12f, 1.0f, 1.8f, 90, Assets.tplay);
        }
        batcher.endBatch();
	}

	@Override
	public void pause() {
		// A system pause moves a running game into the pause overlay, while a finished game keeps
		// its state.
		if (state != GAME_OVER) state = GAME_PAUSED;

		if (agame.gameover) {
			// Settings are written only when the round has ended.
			Settings.save(game.getFileIO());
		}
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
