package app.ids;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;

/**
 * Play Games achievements of the player's milestones (a promotion at the top of a career, a
 * marriage, a cash milestone...): each message is an achievement id, unlocked (or stepped by an
 * amount) for the signed-in player; without a signed-in player nothing happens. Also the player's
 * Play Games sign-in state.
 */
public abstract class Notifier
{
	public static void show(Context context, String achievementId)
	{
		final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
		if (account != null) {
			Games.getAchievementsClient(context, account).unlock(achievementId);
		}
	}

	public static void post(Context context, String achievementId)
	{
		show(context, achievementId);
	}

	public static void showMessage(Context context, String achievementId)
	{
		show(context, achievementId);
	}

	/** Steps an incremental achievement by the given amount (a share bought: 100). */
	public static void showMessage(Context context, String achievementId, int amount)
	{
		final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
		if (account != null) {
			Games.getAchievementsClient(context, account).increment(achievementId, amount);
		}
	}

	/** Gives Play Games the screen's content view for its achievement popups (signed-in player only). */
	public static void attach(Activity activity, View contentView)
	{
		final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
		if (account != null) {
			Games.getGamesClient(activity, account).setViewForPopups(contentView);
		}
	}

	/** As attach, for the settings screen. */
	public static void setupEdgeToEdge(Activity activity, View contentView)
	{
		attach(activity, contentView);
	}

	/** The Google account signed in to Play Games, or null. */
	public static GoogleSignInAccount getLastSignedInAccount(Activity activity)
	{
		return GoogleSignIn.getLastSignedInAccount(activity);
	}

	public static boolean isSignedIn(Activity activity)
	{
		return getLastSignedInAccount(activity) != null;
	}
}
