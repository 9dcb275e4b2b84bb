package me.sytevik.framework;

import me.sytevik.framework.math.Rectangle;
import me.sytevik.framework.math.Vector2;

public class GameObject {
	/** The centre; bounds is the width x height rectangle around it. */
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
