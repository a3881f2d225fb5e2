package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.briredex.lifesim.GameActivity;
import com.briredex.lifesim.HallOfFameActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number and money text for the screens and dp conversion.
 *
 * Money texts carry the currency sign ("$1,250", "-$40"), so format strings hold only "%1$s".
 */
public abstract class Formatter
{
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

	/** Called when the game screen opens. */
	public static void init(GameActivity activity)
	{
	}

	/** The hall of fame's hidden joke entry: opens the song's video. Throws when nothing can open it. */
	public static void openSecret(HallOfFameActivity activity)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ")));
	}

	/** A player's good moments: a milestone, a promotion, a completed action. Nothing acts on them. */
	public static void onMilestone(Activity activity)
	{
	}

	public static void onPromotion(Activity activity)
	{
	}

	public static void onActionCompleted(Activity activity)
	{
	}
}
