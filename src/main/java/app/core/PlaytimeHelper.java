package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * The player's settings and play-time records, kept in the "playtime" preferences.
 */
public abstract class PlaytimeHelper
{
	private static final String prefsName = "playtime";

	/** Seconds one game day lasts unless the player changes it (1 to 10). */
	private static final int defaultTimeSetting = 3;

	/** When the current session started (elapsed realtime, ms); 0 before startSession. */
	private static long sessionStart;

	/** Languages of the settings spinner; index is the spinner position (array "languages"). */
	public enum Language
	{
		SYSTEM(0),
		ENGLISH(1);

		public final int index;

		Language(int index)
		{
			this.index = index;
		}

		/** An unknown index gives SYSTEM. */
		public static Language fromIndex(int index)
		{
			for (Language language : values())
			{
				if (language.index == index)
				{
					return language;
				}
			}
			return SYSTEM;
		}
	}

	/**
	 * A stretch of game time. GameState.repeatMode is the period that has just ended (WEEKLY or
	 * MONTHLY, OFF before the first one), and the auto-save setting is the period after which the
	 * game saves itself (OFF: never).
	 */
	public enum Period
	{
		OFF,
		WEEKLY,
		MONTHLY
	}

	private static SharedPreferences prefs(Context context)
	{
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	/** Seconds per game day, 1 to 10. */
	public static int getTimeSetting(Context context)
	{
		return prefs(context).getInt("timeSetting", defaultTimeSetting);
	}

	public static void setTimeSetting(Context context, int seconds)
	{
		prefs(context).edit().putInt("timeSetting", seconds).apply();
	}

	/** Length of one game day (one tick of the day timer) in seconds. */
	public static int getTickSeconds(Context context)
	{
		return getTimeSetting(context);
	}

	public static Language getLanguage(Context context)
	{
		return Language.fromIndex(prefs(context).getInt("language", Language.SYSTEM.index));
	}

	public static void setLanguage(Context context, Language language)
	{
		prefs(context).edit().putInt("language", language.index).apply();
	}

	public static boolean isAudioEnabled(Context context)
	{
		return prefs(context).getBoolean("audio", true);
	}

	public static void setAudioEnabled(Context context, boolean enabled)
	{
		prefs(context).edit().putBoolean("audio", enabled).apply();
	}

	public static boolean isPersonalisedAdsEnabled(Context context)
	{
		return prefs(context).getBoolean("personalisedAds", true);
	}

	public static void setPersonalisedAds(Context context, boolean enabled)
	{
		prefs(context).edit().putBoolean("personalisedAds", enabled).apply();
	}

	public static boolean loadHapticsEnabled(Context context)
	{
		return prefs(context).getBoolean("haptics", true);
	}

	public static void setTutorialSeen(Context context, boolean seen)
	{
		prefs(context).edit().putBoolean("tutorialSeen", seen).apply();
	}

	/** Set once the first game's welcome sheet has been closed. */
	public static void setOnboardingDone(Context context, boolean done)
	{
		prefs(context).edit().putBoolean("onboardingDone", done).apply();
	}

	/** After which period the game saves itself; monthly unless stored otherwise. */
	public static Period getSaveMode(Context context)
	{
		return Period.valueOf(prefs(context).getString("saveMode", Period.MONTHLY.name()));
	}

	/** True while the player is still in the first game's welcome: "new" badges stay hidden then. */
	public static boolean isOnboarding(Context context)
	{
		return !prefs(context).getBoolean("onboardingDone", false);
	}

	/**
	 * True for a player who has neither read the tutorial nor finished the first game's welcome:
	 * the widgets then open the main screen rather than a game screen.
	 */
	public static boolean shouldOpenMain(Context context)
	{
		return !prefs(context).getBoolean("tutorialSeen", false) && !prefs(context).getBoolean("onboardingDone", false);
	}

	/** Starts timing this session. */
	public static void startSession(Activity activity)
	{
		sessionStart = SystemClock.elapsedRealtime();
	}

	/** Seconds played since startSession (0 if it has not run). */
	public static long getPlayedSeconds(Activity activity)
	{
		if (sessionStart == 0)
		{
			return 0;
		}
		return (SystemClock.elapsedRealtime() - sessionStart) / 1000;
	}
}
