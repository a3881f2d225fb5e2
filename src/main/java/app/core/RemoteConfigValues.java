/*
 * Gives each Remote Config key a typed static getter over RemoteConfigManager, so the first getter
 * call also creates that manager and starts its fetch. Until activation finishes, the getters
 * return earlier values, or type defaults such as 0 before the bundled defaults are set.
 */
package app.core;

// This class uses a bunch of static methods to encapsulate the Remote Configuration values.
public abstract class RemoteConfigValues
{
	public static long getBirthdayCashBase()
	{
		return RemoteConfigManager.getInstance().getLong("birthday_cash_base");
	}

	public static int getStartCashBalance()
	{
		// The int getters narrow the stored long with a cast, so keys read this way need values
		// within int range.
		return (int)RemoteConfigManager.getInstance().getLong("start_cash_balance");
	}

	public static String getInstagramUrl()
	{
		return RemoteConfigManager.getInstance().getString("instagram_url");
	}

	/**
	 * Defaults to 3 minutes when the remote value is 0.
	 */
	public static int getInterstitialsEveryXMin()
	{
		return (int)RemoteConfigManager.getInstance().getLongOrDefault("interstitials_every_x_min", 3);
	}

	public static boolean isInterstitialsEnabled()
	{
		return RemoteConfigManager.getInstance().getBoolean("interstitials_enabled");
	}

	public static long getMaxPhonesPerMonth()
	{
		return RemoteConfigManager.getInstance().getLong("max_phones_per_month");
	}

	public static String getPrivacyPolicy()
	{
		return RemoteConfigManager.getInstance().getString("privacy_policy");
	}

	public static int getRandomEventProbability()
	{
		return (int)RemoteConfigManager.getInstance().getLong("random_event_probability");
	}

	public static String getRedeemJson()
	{
		return RemoteConfigManager.getInstance().getString("redeem_json");
	}

	public static String getRemoteReportValue()
	{
		// Read by RemoteConfigManager.notifyReady for the remote_init analytics event.
		return RemoteConfigManager.getInstance().getString("remote_report_value");
	}

	/**
	 * Free coins offered together with remove ads.
	 * Defaults to 0 when not set.
	 */
	public static int getFreeCoinsWithRemoveAds()
	{
		// A fallback of 0 makes this return exactly what getLong would.
		return (int)RemoteConfigManager.getInstance().getLongOrDefault("free_coins_with_remove_ads", 0);
	}

	public static long getItemSecondHandValuePercent()
	{
		// Returns the percent as stored, with no range check here.
		return RemoteConfigManager.getInstance().getLong("item_second_hand_value_percent");
	}

	public static int getStartDaysAfterBirthday()
	{
		return (int)RemoteConfigManager.getInstance().getLong("start_days_after_birthday");
	}

	public static String getSupportEmail()
	{
		return RemoteConfigManager.getInstance().getString("support_email");
	}

	public static String getTerms()
	{
		return RemoteConfigManager.getInstance().getString("terms");
	}

	public static String getTwitterUrl()
	{
		return RemoteConfigManager.getInstance().getString("twitter_url");
	}

	public static String getWelcomeMessage()
	{
		return RemoteConfigManager.getInstance().getString("welcome_message");
	}
}
