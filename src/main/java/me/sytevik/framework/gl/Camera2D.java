package me.sytevik.framework.gl;

import javax.microedition.khronos.opengles.GL10;

import me.sytevik.framework.impl.GLGraphics;
import me.sytevik.framework.math.Vector2;

/** Shows the world from 0,0 to frustumWidth x frustumHeight on the whole view. */
public class Camera2D {
	final GLGraphics glGraphics;
	final float frustumWidth, frustumHeight;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, frustumWidth, 0, frustumHeight, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/** From view pixels, y down, to world units, y up. */
	public void touchToWorld(Vector2 touch) {
		touch.set(touch.x / glGraphics.getWidth() * frustumWidth,
				(1 - touch.y / glGraphics.getHeight()) * frustumHeight);
	}
}
