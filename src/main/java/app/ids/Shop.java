package app.ids;

import android.content.Context;

/**
 * Achievements of life milestones (ages 18, 30 and 100, a third child); unlocked like Notifier's.
 */
public abstract class Shop
{
	public static void showMessage(Context context, String achievementId)
	{
		Notifier.show(context, achievementId);
	}
}
