/*
 * Opens a Facebook feed dialog for sharing, but only while the static isClicked flag is set. A
 * completed post that returns a post id shows a success toast and advances the game view's thread
 * to the next level.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.bub.puzzle.jeux.R;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import java.io.IOException;





public class FacebookFunctions 
{


	
	
	
	public static boolean isClicked = false;
	

	
	public static void publishFeedDialog(final Activity activity, final GameView mGameView, Bundle parameter) throws IOException 
	{
		// Without the flag set by a click elsewhere, the call does nothing.
		if (isClicked) 
		{	
			WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity,
					Session.getActiveSession(), parameter)).setDescription(parameter.getString("description"))
					.setOnCompleteListener(new WebDialog.OnCompleteListener() {

						public void onComplete(Bundle values,
								FacebookException error) {
							if (error == null) {
								final String postId = values
										.getString("post_id");
								
								// Only a returned post id counts as success; cancels and errors
								// fall through with no effect.
								if (postId != null) {	
									Toast.makeText(
											activity,
											activity.getResources().getString(R.string.msg_post_success),
											Toast.LENGTH_LONG).show();
									
									mGameView.getThread().nextLevel();
									
								}
							} else if (error instanceof FacebookOperationCanceledException) {
								// user cancelled dialog
							} else {
								// an error occurred
							}

						}
					}).build();

			// The flag is cleared before showing, so later calls open nothing until it is set
			// again.
			isClicked = false;

		
			feedDialog.show();
		}

	}
}
