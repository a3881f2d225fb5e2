package app.ids;

import android.app.Activity;
import android.view.View;

/**
 * The Play Games parts of the main screen.
 */
public abstract class PlayGamesUi
{
	public static boolean isSignedIn(Activity activity)
	{
		return Notifier.isSignedIn(activity);
	}

	/** Shows the achievements label of the signed-in card. */
	public static void showUnlocked(Activity activity, View unlocked)
	{
		if (unlocked != null)
		{
			unlocked.setVisibility(View.VISIBLE);
		}
	}
}
