package me.sytevik.framework.gl;

/** Fixed-width glyphs for the characters from ' ' on, glyphsPerRow to a row of the texture. */
public class Font {
	final TextureRegion[] glyphs = new TextureRegion[96];
	final int glyphWidth, glyphHeight;

	public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
		this.glyphWidth = glyphWidth;
		this.glyphHeight = glyphHeight;
		for (int i = 0; i < glyphs.length; i++)
			glyphs[i] = new TextureRegion(texture, offsetX + i % glyphsPerRow * glyphWidth,
					offsetY + i / glyphsPerRow * glyphHeight, glyphWidth, glyphHeight);
	}

	/**
	 * x, y is the centre of the first glyph; each glyph is size world units per two texture
	 * pixels, so that a line fits the width that its callers give it.
	 */
	public void drawText(SpriteBatcher batcher, String text, float x, float y, float size) {
		float width = glyphWidth * size / 2, height = glyphHeight * size / 2;
		for (int i = 0; i < text.length(); i++, x += width) {
			int c = text.charAt(i) - ' ';
			if (c >= 0 && c < glyphs.length)
				batcher.drawSprite(x, y, width, height, 0, glyphs[c]);
		}
	}
}
