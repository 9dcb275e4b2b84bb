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
	 * x, y is the centre of the first glyph. A glyph is its cell's pixels times size / 2 in world
	 * units, so that "GAME OVER" at x 1 and the table's columns fit the 6.4-unit width.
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
