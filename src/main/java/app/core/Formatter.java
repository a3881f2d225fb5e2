package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.briredex.lifesim.GameActivity;
import com.briredex.lifesim.HallOfFameActivity;
import com.briredex.lifesim.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number and money text for the screens, dp conversion, and the prompt that asks a player who is
 * enjoying the game to rate it.
 *
 * Money texts carry the currency sign ("$1,250", "-$40"), so format strings hold only "%1$s".
 */
public abstract class Formatter
{
	private static final String tag = "Formatter";

	/** Good moments (milestones, promotions, actions) before the rate prompt is offered, once. */
	private static final int momentsBeforeRatePrompt = 5;

	/** Whole numbers with grouping: 1234567 gives "1,234,567". */
	public static String format(long value)
	{
		return NumberFormat.getIntegerInstance(Locale.US).format(value);
	}

	public static String formatNumber(long value)
	{
		return format(value);
	}

	/** Money: 1250 gives "$1,250", -40 gives "-$40". */
	public static String formatMoney(long value)
	{
		return (value < 0 ? "-$" : "$") + format(Math.abs(value));
	}

	/** Money with cents where there are any: 12.5 gives "$12.50", 12.0 gives "$12". */
	public static String formatMoney(double value)
	{
		DecimalFormat cents = new DecimalFormat("#,##0.00", new java.text.DecimalFormatSymbols(Locale.US));
		double abs = Math.abs(value);
		String text = (abs == Math.rint(abs)) ? format((long) abs) : cents.format(abs);
		return (value < 0 ? "-$" : "$") + text;
	}

	public static String formatMoneyLong(long value)
	{
		return formatMoney(value);
	}

	public static String formatAmount(long value)
	{
		return formatMoney(value);
	}

	public static String formatPrice(long value)
	{
		return formatMoney(value);
	}

	public static String formatBalance(long value)
	{
		return formatMoney(value);
	}

	public static String formatCurrency(long value)
	{
		return formatMoney(value);
	}

	public static String formatLongCurrency(long value)
	{
		return formatMoney(value);
	}

	public static String formatCash(long value)
	{
		return formatMoney(value);
	}

	public static String formatValue(long value)
	{
		return formatMoney(value);
	}

	public static String formatValue(double value)
	{
		return formatMoney(value);
	}

	public static String formatPayout(long value)
	{
		return formatMoney(value);
	}

	/** Follower counts, short: 950 gives "950", 12300 gives "12.3K", 2500000 gives "2.5M". */
	public static String formatFollowers(long value)
	{
		DecimalFormat oneDecimal = new DecimalFormat("0.#", new java.text.DecimalFormatSymbols(Locale.US));
		long abs = Math.abs(value);
		if (abs >= 1000000)
		{
			return oneDecimal.format(value / 1000000d) + "M";
		}
		if (abs >= 1000)
		{
			return oneDecimal.format(value / 1000d) + "K";
		}
		return String.valueOf(value);
	}

	/** A change in followers with its sign: "+120", "-3". */
	public static String formatFollowerGain(long value)
	{
		return (value >= 0 ? "+" : "-") + formatFollowers(Math.abs(value));
	}

	/** Followers gained each day, as shown on its own: "+120 a day". */
	public static String formatDailyFollowers(long value)
	{
		return formatFollowerGain(value) + " a day";
	}

	/** Rounds to the given number of decimal places: round(12.345, 2) gives 12.35. */
	public static double round(double value, int places)
	{
		double scale = Math.pow(10, places);
		return Math.round(value * scale) / scale;
	}

	/** Pixels for a length in dp on this device's screen. */
	public static float dpToPx(float dp)
	{
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}

	/** Called when the game screen opens: counts the session towards the rate prompt. */
	public static void init(GameActivity activity)
	{
		SharedPreferences prefs = activity.getSharedPreferences("rating", Context.MODE_PRIVATE);
		prefs.edit().putInt("sessions", prefs.getInt("sessions", 0) + 1).apply();
	}

	/** The hall of fame's hidden joke entry: opens the song's video. Throws when nothing can open it. */
	public static void openSecret(HallOfFameActivity activity)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ")));
	}

	public static void onMilestone(Activity activity)
	{
		countGoodMoment(activity, "milestone");
	}

	public static void onPromotion(Activity activity)
	{
		countGoodMoment(activity, "promotion");
	}

	public static void onActionCompleted(Activity activity)
	{
		countGoodMoment(activity, "action");
	}

	/**
	 * After enough good moments in a game that has been opened more than once, asks once whether the
	 * player wants to rate the app; "Rate" opens the store page.
	 */
	private static void countGoodMoment(Activity activity, String kind)
	{
		if (activity == null || activity.isFinishing())
		{
			return;
		}
		SharedPreferences prefs = activity.getSharedPreferences("rating", Context.MODE_PRIVATE);
		int moments = prefs.getInt("moments", 0) + 1;
		prefs.edit().putInt("moments", moments).apply();
		if (prefs.getBoolean("asked", false) || moments < momentsBeforeRatePrompt || prefs.getInt("sessions", 0) < 2)
		{
			return;
		}
		prefs.edit().putBoolean("asked", true).apply();
		Logger.debug(tag, "rate prompt after " + kind);
		AnalyticsTracker.getInstance().logEvent("rate_prompt_" + kind);
		new AlertDialog.Builder(activity)
				.setTitle(R.string.rate_prompt_title)
				.setMessage(R.string.rate_prompt_message)
				.setPositiveButton(R.string.rate_prompt_rate, (dialog, which) -> ExternalLinks.rateApp(activity))
				.setNegativeButton(R.string.rate_prompt_later, null)
				.show();
	}
}
