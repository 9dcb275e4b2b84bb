/*
 * A game object with a velocity that starts at zero and, being final, is changed in place.
 */
package me.sytevik.framework;

import me.sytevik.framework.math.Vector2;

public class DynamicGameObject extends GameObject {
	public final Vector2 velocity = new Vector2();

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
