/*
 * Each newSound loads an asset into one shared pool and returns a lambda Sound that plays that
 * sound id.
 */
package me.sytevik.framework.impl;

import java.io.IOException;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import me.sytevik.framework.Audio;
import me.sytevik.framework.Sound;

/** Short sounds from the assets, played through one SoundPool. */
public class AndroidAudio implements Audio {
	final AssetManager assets;
	/**
	 * Up to 20 sounds can play at once, on the music stream.
	 */
	final SoundPool soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

	public AndroidAudio(Activity activity) {
		// The hardware volume keys then change the stream these sounds use.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
	}

	@Override
	public Sound newSound(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			int soundId = soundPool.load(descriptor, 0);
			// Arguments after the id: left and right volume, priority 0, no loop, normal rate.
			return volume -> soundPool.play(soundId, volume, volume, 0, 0, 1);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
