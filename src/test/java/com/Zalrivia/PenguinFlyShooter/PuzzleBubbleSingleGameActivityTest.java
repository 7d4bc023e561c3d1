// Stands in for Facebook's servers.
package com.Zalrivia.PenguinFlyShooter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.media.*;
import android.webkit.WebView;

import com.bub.puzzle.jeux.R;
import com.facebook.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PuzzleBubbleSingleGameActivityTest {
	/**
	 * setupActivity runs onCreate, so gameView is already assigned when the next field reads it.
	 */
	PuzzleBubbleSingleGameActivity activity = Robolectric.setupActivity(PuzzleBubbleSingleGameActivity.class);
	GameView gameView = activity.gameView;

	CharSequence share(String url) {
		// A session opened with a placeholder token lets the share item skip straight to the feed
		// dialog.
		Session.openActiveSessionWithAccessToken(activity, AccessToken.createFromExistingAccessToken("any", null, null, null, null), null);
		shadowOf(activity).clickMenuItem(1);
		// Runs pending main-thread work so the dialog exists before it is fetched.
		ShadowLooper.idleMainLooper();
		WebView webView = getField(ShadowDialog.getLatestDialog(), "webView");
		// Feeding the WebView a redirect URL plays the part of the server's reply to the post.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
		return gameView.getText();
	}

	@Test
	public void onlyAPostWithAnIdMovesToTheNextLevel() {
		assertEquals(2, shadowOf(activity).getOptionsMenu().size());
		share("fbconnect://success");
		share("fbconnect://cancel");
		// A success without a post_id and a cancel both leave the level at 1; only a post_id
		// advances it.
		assertEquals("Level 2", share("fbconnect://success?post_id=1"));
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void effectsPlayAtMediaVolumeWhileSoundIsOn() {
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		gameView.nextLevel();
		shadowOf(activity).clickMenuItem(2);
		gameView.nextLevel();
		SoundPool pool = getField(gameView.soundManager, "soundPool");
		// Volume 6 out of the stream's maximum of 15 gives 0.4 on both sides. Only the first
		// nextLevel plays, because the menu click turned sound off.
		assertEquals("[[1, 0.4, 0.4, 1, 0, 1.0]]", shadowOf(pool).getResourcePlaybacks(R.raw.applause).toString());
	}
}
