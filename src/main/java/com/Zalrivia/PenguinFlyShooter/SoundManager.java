/*
 * Loads nine game sound effects into a SoundPool once, at construction, and plays them by index,
 * scaled to the current music volume, only when the sound setting is on. cleanUp releases the
 * pool, so the object cannot play afterwards.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.bub.puzzle.jeux.R;

public class SoundManager {
	private SoundPool soundPool;
	private int[] soundMap;
	Context context;

	public SoundManager(Context context) {
		this.context = context;
		// At most four sounds play at once, on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

		// Load all sound effects
		soundMap = new int[9];
		// The array index is the id that callers pass to playSound, so the order here fixes those
		// ids as 0 to 8.
		soundMap[0] = soundPool.load(context, R.raw.applause, 1);
		soundMap[1] = soundPool.load(context, R.raw.lose, 1);
		soundMap[2] = soundPool.load(context, R.raw.launch, 1);
		soundMap[3] = soundPool.load(context, R.raw.destroy_group, 1);
		soundMap[4] = soundPool.load(context, R.raw.rebound, 1);
		soundMap[5] = soundPool.load(context, R.raw.stick, 1);
		soundMap[6] = soundPool.load(context, R.raw.hurry, 1);
		soundMap[7] = soundPool.load(context, R.raw.newroot_solo, 1);
		soundMap[8] = soundPool.load(context, R.raw.noh, 1);
	}

	// Method to play the sound
	public final void playSound(int sound) {
		// Check sound setting is on or not
		if (PuzzleBubbleSingleGameActivity.getSoundOn()) {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

			float streamVolumeCurrent = audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);

			float streamVolumeMax = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			// This is the current volume as a fraction of the maximum; for example, 5 of 15 gives
			// 0.33 for both channels.
			float volume = streamVolumeCurrent / streamVolumeMax;
			soundPool.play(soundMap[sound], volume, volume, 1, 0, 1f);
		}
	}

	// Method to clean up all resources
	public final void cleanUp() {
		soundMap = null;
		context = null;
		soundPool.release();
		soundPool = null;
	}
}
