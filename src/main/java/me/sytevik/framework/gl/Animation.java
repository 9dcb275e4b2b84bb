/*
 * Chooses a frame by elapsed time, dividing by one duration shared by every animation, which each
 * constructor and setDuration overwrite.
 */
package me.sytevik.framework.gl;

public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	/** Shared by all animations: callers set it before each getKeyFrame. */
	static float frameDuration;
	final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		Animation.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public static void setDuration(float duration) {
		frameDuration = duration;
	}

	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// With duration 0.1 and four frames, stateTime 0.55 gives frame 5: looping wraps it to 1,
		// nonlooping holds the last, frame 3.
		int frameNumber = (int) (stateTime / frameDuration);
		if (mode == ANIMATION_NONLOOPING)
			return keyFrames[Math.min(keyFrames.length - 1, frameNumber)];
		return keyFrames[frameNumber % keyFrames.length];
	}
}
