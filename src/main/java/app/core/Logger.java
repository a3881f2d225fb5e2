/*
 * Routes app logging. debug and info reach logcat only after enableLogging(), which cannot be
 * undone. Both error methods also append "[tag] msg" to the in-memory history and send the message
 * to Crashlytics, and the exception variant records the exception as well.
 */
package app.core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public abstract class Logger
{
	/**
	 * Grows by one entry per error call and is never trimmed in this class.
	 */
	public static final ArrayList<String> history = new ArrayList<>();

	// If true, log calls also write to logcat
	private static boolean debugEnabled;

	public static void logNonFatal(String msg)
	{
		try
		{
			FirebaseCrashlytics.getInstance().log(msg);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void debug(String tag, String msg)
	{
		if (debugEnabled)
		{
			Log.d(tag, msg);
		}
	}

	public static void error(String tag, String msg)
	{
		history.add("[" + tag + "] " + msg);
		if (debugEnabled)
		{
			Log.e(tag, msg);
		}

		FirebaseCrashlytics.getInstance().log("e[" + tag + "] " + msg);
	}

	public static void errorWithException(String tag, String msg, Exception exception)
	{
		history.add("[" + tag + "] " + msg);
		if (debugEnabled)
		{
			Log.e(tag, msg);
			exception.printStackTrace();
		}
		FirebaseCrashlytics.getInstance().log("e[" + tag + "] " + msg);
		FirebaseCrashlytics.getInstance().recordException(exception);
	}


	public static void info(String tag,String msg)
	{
		if (debugEnabled)
		{
			Log.i(tag, msg);
		}
	}

	public static void enableLogging()
	{
		debugEnabled = true;
	}
}
