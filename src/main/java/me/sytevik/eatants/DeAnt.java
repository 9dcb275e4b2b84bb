/*
 * Holds one ant being removed, with its position, size, angle and animation type, as a short
 * timer. Its lifetime starts at 1.5 seconds; once it drops below 1, krah turns true and
 * walkingTime starts adding up from zero.
 */
package me.sytevik.eatants;

import me.sytevik.framework.GameObject;

public class DeAnt  extends GameObject{
	
	public float walkingTime = 0;
	public boolean krah = false;
	public int danttipe;
	public float size;
	public float engle;
	public float lifetime;
	

	public DeAnt(float x, float y, float siz, float engl, int tipe){
		super(x, y, 1, 1);
		danttipe = tipe;
		size = siz;
		engle = engl;
		lifetime = 1.5f;
		walkingTime = 0;
	}

	public void update(float deltaTime) {
		lifetime -= deltaTime;
		if(lifetime < 1) {
			krah = true;
			walkingTime += deltaTime;			
		}
	}
}
