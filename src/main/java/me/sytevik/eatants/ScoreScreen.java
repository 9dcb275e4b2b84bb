/*
 * Shows the high-score table and lets the player go back to the start screen or wipe the scores,
 * using two states: SCORE and CLEAR. In update, only finger-up touches count; each is turned into
 * world coordinates and tested against the button rectangles for the current state. present draws
 * the table from Settings in one batch on the items texture, then the buttons, the title, an
 * animated ant line under the latest score and, in the CLEAR state, the yes/no confirm dialog, in
 * a second batch on the posuda texture. dTime adds up the time spent on this screen and drives the
 * ant-line animation. pause saves Settings whenever the screen is paused.
 */
package me.sytevik.eatants;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import android.view.View;

import me.sytevik.framework.Game;
import me.sytevik.framework.Input;
import me.sytevik.framework.gl.Animation;
import me.sytevik.framework.gl.Camera2D;
import me.sytevik.framework.gl.FPSCounter;
import me.sytevik.framework.gl.SpriteBatcher;
import me.sytevik.framework.gl.Texture;
import me.sytevik.framework.gl.TextureRegion;
import me.sytevik.framework.impl.GLGame;
import me.sytevik.framework.impl.GLScreen;
import me.sytevik.framework.math.OverlapTester;
import me.sytevik.framework.math.Rectangle;
import me.sytevik.framework.math.Vector2;

public class ScoreScreen extends GLScreen {
	final float WORLD_WIDTH = Settings.WORLD_WIDTH;
	final float WORLD_HEIGHT = Settings.WORLD_HEIGHT;
	TextureRegion backgroundRegion;
	FPSCounter fpsCounter;
	Texture texture;
	SpriteBatcher batcher;
	Camera2D camera;
	
	static final int SCORE = 0;
	static final int CLEAR = 1;
	
	float dTime = 0;


	private int state;

	public Vector2 touchPoint;
	Rectangle play, clear, yes, no;
	

	public ScoreScreen(Game game) {
		super(game);

		// Sends View.VISIBLE as the message code to the static ad handler in GLGame when the
		// screen is built.
		GLGame.admobHandler.sendEmptyMessage(View.VISIBLE);

		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 102);
		camera = new Camera2D(glGraphics, WORLD_WIDTH, WORLD_HEIGHT);
		
		// Button areas are in world units of the 6.4 by 10.24 camera, not in pixels; play and
		// clear sit under the menu and clear sprites drawn in present.
		play = new Rectangle(0.48f, 0.64f, 2.56f, 2.56f);
		clear = new Rectangle(3.5f, 0.64f, 2.56f, 2.56f);
		yes = new Rectangle(1f, 2.8f, 2f, 1.5f);
		no = new Rectangle(3.4f, 2.8f, 2f, 1.5f);
		
		state = SCORE;

	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// The key events are fetched but their result is ignored.
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		
		for (int i = 0; i < len; i++) {
		Input.TouchEvent event = touchEvents.get(i);
		// Only finger-up events count as taps, so a press and a drag do nothing until the finger
		// lifts.
		if (event.type != Input.TouchEvent.TOUCH_UP)
		continue;
		touchPoint.set(event.x, event.y);
		camera.touchToWorld(touchPoint);
			if(state == SCORE){

				if (OverlapTester.pointInRectangle(play, touchPoint)) {
					Assets.playSound(Assets.click);
					game.setScreen(new StartScreen(game));
					// Each handled tap returns at once, so later touches in the same list are
					// dropped and dTime is not advanced on that frame.
					return;
				}
				if (OverlapTester.pointInRectangle(clear, touchPoint)) {
					Assets.playSound(Assets.click);
					state = CLEAR;
					// Returning here also stops the same tap from being tested against the yes and
					// no rectangles in the CLEAR block below, which would otherwise open the
					// dialog and act on it with a single touch.
					return;
				}
			}
			if(state == CLEAR){
				if (OverlapTester.pointInRectangle(yes, touchPoint)) {
					Assets.playSound(Assets.click);
					Settings.clearScore();
					state = SCORE;
					return;
				}
				if (OverlapTester.pointInRectangle(no, touchPoint)) {
					Assets.playSound(Assets.click);
					state = SCORE;
					return;
				}
			}

		}
	dTime += deltaTime;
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
		// Width and height are given swapped with a 90-degree rotation, so the 512x320 background
		// fills the upright 6.4 by 10.24 world.
		batcher.drawSprite(3.2f, 5.12f, 10.24f, 6.4f, 90, Assets.backgroundRegion);
		
	
		// Row i is drawn at y=8.1-0.6*i, for example 8.1 for the top row and 2.7 for the tenth;
		// rows with a score of zero or less are skipped, so an empty or cleared table shows
		// nothing.
		for(int i = 0; i < 10; i++){
			float y = 8.1f - i * 0.6f;
			if (Settings.highscores[i]>0){
				// The three columns show the rank at x=0.5, the level at x=2.2 and the score at
				// x=3.9.
				Assets.font.drawText(batcher, Integer.toString(i+1), 0.5f, y, 0.017f);
				Assets.font.drawText(batcher, Integer.toString(Settings.highscores[i]), 3.9f, y, 0.017f);
				Assets.font.drawText(batcher, Integer.toString(Settings.lastlevel[i]), 2.2f, y, 0.017f);
			}
		}
		 batcher.endBatch();

		batcher.beginBatch(Assets.posuda);
		 
		batcher.drawSprite(1.78f, 1.64f, 2.56f, 1.28f, 0, Assets.menu);
		batcher.drawSprite(4.78f, 1.64f, 2.56f, 1.28f, 0, Assets.clear);
		batcher.drawSprite(3.2f, 9.28f, 6.4f, 1.6f, 0, Assets.score);//score
		// Animated ant line under the latest entered score
		if (Settings.lastscore<10){
			float y=7.8f- Settings.lastscore * 0.6f;
			Animation.setDuration(0.2f);
			TextureRegion currentFrame = Assets.antline.getKeyFrame(dTime, Animation.ANIMATION_LOOPING);
			batcher.drawSprite(3f, y, 5.5f, 0.3f, 0, currentFrame);
		}

		// The confirm dialog is drawn over the buttons, using the same positions as the yes and no
		// touch rectangles checked in update.
		if (state==CLEAR){
			batcher.drawSprite(2f, 3.64f, 2f, 1.5f, 0, Assets.salfetka);
			batcher.drawSprite(4.4f, 3.64f, 2f, 1.5f, 0, Assets.salfetka);
			batcher.drawSprite(2.1F, 3.7F, 1.28f, 0.8f, 0, Assets.tyes);
			batcher.drawSprite(4.4f, 3.7F, 1.0f, 0.8f, 0, Assets.tno);
		}	
		 batcher.endBatch();
		

		}

	@Override
	public void pause() {
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
