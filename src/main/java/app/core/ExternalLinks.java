package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.briredex.lifesim.R;

/**
 * Opens pages outside the app: web links, the app's store page, and the share sheet.
 */
public abstract class ExternalLinks
{
	private static final String tag = "ExternalLinks";

	/** Opens the address in a browser; a short message shows when no browser can open it. */
	public static void openUrl(Activity activity, String url)
	{
		try
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (ActivityNotFoundException e)
		{
			Logger.error(tag, "no app to open [" + url + "]");
			Toast.makeText(activity, R.string.browserRequired, Toast.LENGTH_SHORT).show();
		}
	}

	/** Opens the app's page in the store app, or in a browser when there is no store app. */
	public static void rateApp(Activity activity)
	{
		try
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		}
		catch (ActivityNotFoundException e)
		{
			openUrl(activity, storeUrl(activity));
		}
	}

	/** Lets the player send the app's store link with any app that shares text. */
	public static void shareApp(Activity activity)
	{
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text, storeUrl(activity)));
		activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_app_title)));
	}

	private static String storeUrl(Activity activity)
	{
		return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
	}
}
