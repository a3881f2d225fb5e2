/*
 * Wraps Firebase Remote Config as a lazily created singleton. The first getInstance() call starts
 * an asynchronous chain: settings, then bundled defaults, then fetch, then activate on success.
 * Every fetch outcome ends in notifyReady, which calls each registered listener, logs a
 * remote_init analytics event and dumps all values when logging is on. Listeners stay registered,
 * so they are called again after every later fetch, and a listener added after a notification
 * hears only the next one.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.ids.RemoteDefaultIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public class RemoteConfigManager
{
	private static final String tag = "v";

	public interface ReadyListener
	{
		void onReady();
	}

	/**
	 * Controls only this class's own log() output, separately from Logger's flag.
	 */
	public static boolean debugEnabled;

	private static RemoteConfigManager instance;

	private FirebaseRemoteConfig firebaseConfig;

	private final ArrayList<ReadyListener> listeners = new ArrayList<>();

	/**
	 * initialize() only starts the asynchronous setup, so the instance is returned before any
	 * remote values are active.
	 */
	public static RemoteConfigManager getInstance()
	{
		if(instance == null)
		{
			instance = new RemoteConfigManager();
			instance.initialize();
		}
		return instance;
	}

	// Applies the config settings, then the defaults, then fetches.
	private void initialize()
	{
		firebaseConfig = FirebaseRemoteConfig.getInstance();

		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
			.setMinimumFetchIntervalInSeconds(10L)
			.build();

		RemoteConfigManager self = this;

		firebaseConfig
			.setConfigSettingsAsync(configSettings)
			.addOnCompleteListener(task -> self.onSettingsSet(task));
	}

	private void onSettingsSet(Task task)
	{
		log("onComplete setConfigSettingsAsync");

		RemoteConfigManager self = this;
		firebaseConfig
			.setDefaultsAsync(RemoteDefaultIds.DEFAULTS)
			.addOnCompleteListener(task2 -> self.onDefaultsSet(task2));
	}

	private void onDefaultsSet(Task task)
	{
		log("onComplete setDefaultsAsync");

		//when values defaulted fetch newer values in background
		fetch();
	}

	private void log(String msg)
	{
		if(debugEnabled)
		{
			Log.d(tag,msg);
		}
	}

	// Used by other classes to know when Remote configuration is ready
	private void notifyReady()
	{
		log("notifyReady called");
		for(ReadyListener listener : listeners)
		{
			listener.onReady();
		}

		//report on each open what the launch state is
		AnalyticsTracker.getInstance().logEventWithString(
			"remote_init",
			"value",
			RemoteConfigValues.getRemoteReportValue());

		logAllValues();
	}

	private void logAllValues()
	{
		Map<String,FirebaseRemoteConfigValue> allRemoteValues= firebaseConfig.getAll();

		for (String key : allRemoteValues.keySet())
		{
			if(allRemoteValues.get(key) != null)
			{
				Object value = allRemoteValues.get(key).asString();
				log("remote value = key[" + key + "] value[" + value + "]");
			}
		}
	}

	/**
	 * Runs after activate() whether or not activation worked, so listeners are notified either
	 * way.
	 */
	private void onFetchComplete(Task task)
	{
		if (task.isSuccessful())
		{
			log("fetch successful");
		}
		else
		{
			log("fetch task not successful");
		}
		notifyReady();
	}

	private void onFetchFailure(Exception e)
	{
		log("Fetch onFailure");
		e.printStackTrace();
	}

	public void addReadyListener(ReadyListener listener)
	{
		listeners.add(listener);
	}

	// Fetches immediately when the cached config has been marked stale.
	public void checkCache(Context context)
	{
		Logger.debug(tag,"checkCache");

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (prefs.getBoolean("CONFIG_STALE", false))
		{
			// The flag is cleared before fetching, so a fetchNow that fails is not retried on the
			// next check.
			prefs.edit().putBoolean("CONFIG_STALE", false).apply();
			fetchNow();
		}
	}

	public void fetch()
	{
		Logger.debug(tag,"fetch");

		RemoteConfigManager self = this;
		// When the fetch fails, both listeners run: onFetchResult reports ready and onFetchFailure
		// only logs.
		firebaseConfig
			.fetch()
			.addOnCompleteListener(task -> self.onFetchResult(task))
			.addOnFailureListener(e -> self.onFetchFailure(e));
	}

	/**
	 * Fetches Remote Config values with a short minimum interval and activates them when the
	 * fetch succeeds.
	 */
	public void fetchNow()
	{
		Logger.debug(tag,"fetchNow");
		Logger.logNonFatal("RemoteConfig fetchNow");
		AnalyticsTracker.getInstance().logEvent("remote_fetch_now");
		RemoteConfigManager self = this;
		firebaseConfig
			.fetch(5L)
			.addOnCompleteListener(task -> self.onFetchResult(task))
			.addOnFailureListener(e -> self.onFetchNowFailure(e));
	}

	private void onFetchResult(Task task)
	{
		if (task.isSuccessful())
		{
			// On success activate() completes before listeners are notified through onFetchComplete. A
			// failed fetch reports ready straight away.
			firebaseConfig.activate().addOnCompleteListener(task2 -> onFetchComplete(task2));
		}
		else
		{
			log("Fetch unsuccessful");
			notifyReady();
		}
	}

	private void onFetchNowFailure(Exception e)
	{
		log("Fetch onFailure");
		e.printStackTrace();
	}

	public String getLastFetchTime()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(firebaseConfig.getInfo().getFetchTimeMillis());
		// Formats the last fetch time as day-month-year, a literal @, 24-hour time and a zone
		// offset, in the device's default time zone.
		return new SimpleDateFormat("dd-MM-yyyy '@' HH:mm:ss ZZZZZ",Locale.ROOT)
			.format(calendar.getTime());
	}

	public boolean getBoolean(String key)
	{
		return firebaseConfig.getBoolean(key);
	}

	public long getLong(String key)
	{
		return firebaseConfig.getLong(key);
	}

	// Returns the fallback value when the remote value is 0.
	public long getLongOrDefault(String key,int defaultVal)
	{
		long longValue = firebaseConfig.getLong(key);
		// Firebase returns 0 for a missing key, so a key set remotely to 0 also gets the fallback:
		// with defaultVal 3, a stored 0 returns 3 while a stored 5 returns 5.
		if(longValue == 0)
		{
			longValue = defaultVal;
		}
		return longValue;
	}

	public String getString(String key)
	{
		return firebaseConfig.getString(key);
	}
}
