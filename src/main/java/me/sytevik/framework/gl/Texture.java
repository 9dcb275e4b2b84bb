/*
 * Uploads an asset image to GL and keeps its pixel size, which TextureRegion divides by.
 * Construction calls reload, so it must happen on the GL thread after GLGame has stored the
 * surface's GL handle.
 */
package me.sytevik.framework.gl;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import me.sytevik.framework.impl.GLGame;
import me.sytevik.framework.impl.GLGraphics;

public class Texture {
	final GLGraphics glGraphics;
	final AssetManager assets;
	final String fileName;
	int textureId;
	public int width, height;

	public Texture(GLGame glGame, String fileName) {
		this.glGraphics = glGame.getGLGraphics();
		this.assets = glGame.getAssets();
		this.fileName = fileName;
		reload();
	}

	/** Hands the image to the current GL context, as after a new surface. */
	public void reload() {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		// A fresh id on each call, since ids from an earlier GL context mean nothing in a new one.
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		try (InputStream in = assets.open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			bind();
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			// With no mipmaps uploaded, the minifying filter must be a non-mipmap one or GL treats
			// the texture as incomplete.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			// Unbinding keeps later texture calls off this texture; bind must run again before
			// drawing with it.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			// GL holds its own copy of the pixels now, so the bitmap's memory is freed.
			bitmap.recycle();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
	}

	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
}
