/*
 * Displays the current level, starting at 1; nextLevel plays sound 0 and shows the incremented
 * level.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.widget.TextView;

import com.bub.puzzle.jeux.R;

public class GameView extends TextView {
	/**
	 * Field initializers run after the TextView constructor, so getContext() is already set here.
	 */
	final SoundManager soundManager = new SoundManager(getContext());
	private int level = 1;

	public GameView(Context context) {
		super(context);
		setText(context.getString(R.string.level, level));
	}

	public GameView getThread() {
		return this;
	}

	public void nextLevel() {
		soundManager.playSound(0);
		setText(getContext().getString(R.string.level, ++level));
	}
}
