/*
 * A Screen that takes the game's GLGraphics; a game other than GLGame makes the cast throw.
 */
package me.sytevik.framework.impl;

import me.sytevik.framework.Game;
import me.sytevik.framework.Screen;

public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;

	public GLScreen(Game game) {
		super(game);
		glGraphics = ((GLGame) game).getGLGraphics();
	}
}
