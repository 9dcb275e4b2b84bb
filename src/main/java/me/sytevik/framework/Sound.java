package me.sytevik.framework;

/**
 * Plays a loaded sound once; AndroidAudio uses the volume for both channels.
 */
public interface Sound {
	public void play(float volume);
}
