/*
 * Each sprite becomes four vertices of x, y, u, v floats in a Java array, which endBatch copies to
 * a direct buffer and draws as two triangles per sprite through a fixed index list. beginBatch
 * must open every batch, binding its texture and resetting the counts.
 */
package me.sytevik.framework.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import me.sytevik.framework.impl.GLGraphics;

/** Collects up to maxSprites regions of one texture and draws them with one call. */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int bufferIndex, numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		// Four vertices of four floats per sprite; a batch with more than maxSprites sprites
		// throws from vertex when the array runs out.
		verticesBuffer = new float[maxSprites * 4 * 4];
		vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		// Quad k uses vertices 4k to 4k+3 as triangles 0,1,2 and 2,3,0; quad 1 gives 4,5,6,6,7,4.
		for (int i = 0, j = 0; i < maxSprites; i++, j += 4)
			indices.put(new short[] { (short) j, (short) (j + 1), (short) (j + 2), (short) (j + 2), (short) (j + 3), (short) j });
		indices.flip();
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		vertices.put(verticesBuffer, 0, bufferIndex);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		// A stride of 16 bytes spans one vertex; texture coordinates begin two floats in.
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/** Centred on x, y and turned counter-clockwise by angle degrees. */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		double rad = Math.toRadians(angle);
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		float w = width / 2, h = height / 2;
		// v2 is the region's lower image edge, as texture y runs down, so it goes on the bottom
		// corners and the image stays upright.
		vertex(x, y, -w, -h, cos, sin, region.u1, region.v2);
		vertex(x, y, w, -h, cos, sin, region.u2, region.v2);
		vertex(x, y, w, h, cos, sin, region.u2, region.v1);
		vertex(x, y, -w, h, cos, sin, region.u1, region.v1);
		numSprites++;
	}

	private void vertex(float x, float y, float dx, float dy, float cos, float sin, float u, float v) {
		// Rotates the corner offset about the centre: at 90 degrees the background's corner 5.12,
		// -3.2 becomes 3.2, 5.12, landing at 6.4, 10.24.
		verticesBuffer[bufferIndex++] = x + dx * cos - dy * sin;
		verticesBuffer[bufferIndex++] = y + dx * sin + dy * cos;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}
}
