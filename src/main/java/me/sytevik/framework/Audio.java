/*
 * Loads a named file as a Sound; AndroidAudio reads from the app's assets.
 */
package me.sytevik.framework;

public interface Audio {
	public Sound newSound(String fileName);
}
