package me.sytevik.framework.gl;

/** Only the type of a field in ScoreScreen, which counts no frames. */
public class FPSCounter {
}
