/*
 * A mutable 2D vector; each operation changes this vector and returns it, so calls chain without
 * copies.
 */
package me.sytevik.framework.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		set(x, y);
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set(Vector2 other) {
		return set(other.x, other.y);
	}

	public Vector2 add(float x, float y) {
		return set(this.x + x, this.y + y);
	}

	public Vector2 sub(float x, float y) {
		return set(this.x - x, this.y - y);
	}

	public float len() {
		return (float) Math.sqrt(x * x + y * y);
	}

	/** In degrees, 0 to 360, counter-clockwise from the x axis. */
	public float angle() {
		float angle = (float) Math.toDegrees(Math.atan2(y, x));
		// atan2 gives -180 to 180, so 0, -1 becomes -90, then 270.
		return angle < 0 ? angle + 360 : angle;
	}

	/** Counter-clockwise, by degrees. */
	public Vector2 rotate(float degrees) {
		double rad = Math.toRadians(degrees);
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		// Rotating 1, 0 by 90 gives about 0, 1, as float cosine isn't exactly zero.
		return set(x * cos - y * sin, x * sin + y * cos);
	}
}
