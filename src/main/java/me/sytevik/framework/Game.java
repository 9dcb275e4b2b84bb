/*
 * What screens need from the game: input, files and switching screens.
 */
package me.sytevik.framework;

public interface Game {
	public Input getInput();

	public FileIO getFileIO();

	public void setScreen(Screen screen);
}
