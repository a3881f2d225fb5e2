/*
 * Home-screen widget whose tap opens the saved-games screen. onUpdate gives every instance of this
 * provider a broadcast PendingIntent with action ACTION_CLICK aimed back at this class. onReceive
 * turns that broadcast into either MainActivity or LoadActivity, depending on PlaytimeHelper, and
 * logs which one it chose.
 */
package com.briredex.lifesim.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.briredex.lifesim.LoadActivity;
import com.briredex.lifesim.MainActivity;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.PlaytimeHelper;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

public class LoadWidgetProvider extends AppWidgetProvider {

	private static final String TAG = LoadWidgetProvider.class.getSimpleName();

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Logger.debug(TAG, "onUpdate");

		ComponentName provider = new ComponentName(context, LoadWidgetProvider.class);
		// Updates all ids registered for this provider, not just the appWidgetIds argument.
		int[] widgetIds = appWidgetManager.getAppWidgetIds(provider);

		for (int widgetId : widgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(), ResourceIdsSecondary.widget_load);
			Logger.debug(TAG, "onUpdate [" + widgetId + "]");
			Intent clickIntent = new Intent(context, LoadWidgetProvider.class);
			clickIntent.setAction("ACTION_CLICK");

			// The same request code and action are used for every instance, so they all share a
			// single PendingIntent.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			views.setOnClickPendingIntent(ResourceIds2.widget_container, pendingIntent);

			appWidgetManager.updateAppWidget(widgetId, views);

		}

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// super routes standard widget broadcasts such as update to onUpdate.
		super.onReceive(context, intent);
		Logger.debug(TAG, "onReceive");
		// Only the tap broadcast leads to an activity launch. Other actions are handled by super
		// alone.
		if (intent.getAction().equals("ACTION_CLICK")) {
			AnalyticsTracker.getInstance().initAnalytics(context);
			AnalyticsTracker.getInstance().logEvent("widget_load_click");
			// When PlaytimeHelper says so, the tap goes to the main screen and is logged as
			// widget_load_main. Otherwise it opens LoadActivity and is logged as widget_load_open.
			if (PlaytimeHelper.shouldOpenMain(context)) {
				AnalyticsTracker.getInstance().logEvent("widget_load_main");

				Intent mainIntent = new Intent(context, MainActivity.class);
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(mainIntent);
			} else {
				AnalyticsTracker.getInstance().logEvent("widget_load_open");

				Intent loadIntent = new Intent(context, LoadActivity.class);
				loadIntent.putExtra("loadPlay", true);
				// FLAG_ACTIVITY_NEW_TASK is needed because the context here is not an activity.
				loadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(loadIntent);
			}

		}
	}
}
