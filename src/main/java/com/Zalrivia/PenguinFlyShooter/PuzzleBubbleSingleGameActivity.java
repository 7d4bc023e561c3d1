/*
 * Hosts a GameView with an options menu: item 2 toggles the sound flag shared by every instance,
 * and any other item starts a Facebook share. Sharing opens a session with this activity as its
 * callback. Once that session is open, call shows a feed dialog described by the level text. Login
 * results come back through onActivityResult, and the sound resources are released on destroy.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bub.puzzle.jeux.R;
import com.facebook.Session;
import com.facebook.SessionState;

import java.io.IOException;

public class PuzzleBubbleSingleGameActivity extends Activity implements Session.StatusCallback {
	private static boolean soundOn = true;
	GameView gameView;

	public static boolean getSoundOn() {
		return soundOn;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(gameView = new GameView(this));
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, R.string.share);
		menu.add(0, 2, 0, R.string.sound).setCheckable(true).setChecked(soundOn);
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 2) {
			// The flipped flag value also sets the menu checkmark, so the two stay in step.
			item.setChecked(soundOn = !soundOn);
		} else {
			FacebookFunctions.isClicked = true;
			Session.openActiveSession(this, true, this);
		}
		return true;
	}

	public void call(Session session, SessionState state, Exception exception) {
		if (session.isOpened()) {
			Bundle params = new Bundle();
			params.putString("description", gameView.getText().toString());
			try {
				FacebookFunctions.publishFeedDialog(this, gameView, params);
			} catch (IOException e) {
				// call cannot throw checked exceptions, so the failure is rethrown unchecked.
				throw new RuntimeException(e);
			}
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	protected void onDestroy() {
		gameView.soundManager.cleanUp();
		super.onDestroy();
	}
}
