package me.sytevik.framework.gl;

public class TextureRegion {
	public final float u1, v1, u2, v2;

	/** x, y, width and height in texture pixels, y down. */
	public TextureRegion(Texture texture, float x, float y, float width, float height) {
		this.u1 = x / texture.width;
		this.v1 = y / texture.height;
		this.u2 = (x + width) / texture.width;
		this.v2 = (y + height) / texture.height;
	}
}
