/*
 * Home-screen widget whose tap starts a new game. onUpdate attaches an ACTION_CLICK broadcast
 * PendingIntent to each instance of this provider. onReceive launches either MainActivity or
 * NewUserActivity, depending on PlaytimeHelper, and logs a separate analytics event for each
 * outcome.
 */
package com.briredex.lifesim.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.briredex.lifesim.MainActivity;
import com.briredex.lifesim.ui.newuser.NewUserActivity;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.PlaytimeHelper;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

public class NewWidgetProvider extends AppWidgetProvider {

	private static final String TAG = NewWidgetProvider.class.getSimpleName();

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Logger.debug(TAG, "onUpdate");

		ComponentName provider = new ComponentName(context, NewWidgetProvider.class);
		// Takes the ids from the manager for this provider, so every instance is redrawn whatever
		// appWidgetIds holds.
		int[] widgetIds = appWidgetManager.getAppWidgetIds(provider);

		for (int widgetId : widgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(), ResourceIdsSecondary.widget_new);
			Logger.debug(TAG, "onUpdate [" + widgetId + "]");
			Intent clickIntent = new Intent(context, NewWidgetProvider.class);
			clickIntent.setAction("ACTION_CLICK");

			// Request code 0 with the same action for every widget, so all instances share one
			// PendingIntent.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			views.setOnClickPendingIntent(ResourceIds2.widget_container, pendingIntent);

			appWidgetManager.updateAppWidget(widgetId, views);

		}

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// super passes standard widget broadcasts such as update on to onUpdate.
		super.onReceive(context, intent);
		Logger.debug(TAG, "onReceive");
		// Broadcasts with any other action reach super only and start nothing.
		if (intent.getAction().equals("ACTION_CLICK")) {
			AnalyticsTracker.getInstance().initAnalytics(context);
			AnalyticsTracker.getInstance().logEvent("widget_new_click");
			// The PlaytimeHelper check sends the tap to MainActivity, logged as widget_new_main.
			// Otherwise it goes to NewUserActivity with loadPlay, logged as widget_new_open.
			if (PlaytimeHelper.shouldOpenMain(context)) {
				AnalyticsTracker.getInstance().logEvent("widget_new_main");

				Intent mainIntent = new Intent(context, MainActivity.class);
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(mainIntent);
			} else {
				AnalyticsTracker.getInstance().logEvent("widget_new_open");

				Intent newUserIntent = new Intent(context, NewUserActivity.class);
				newUserIntent.putExtra("loadPlay", true);
				// Starting an activity from a receiver context requires FLAG_ACTIVITY_NEW_TASK.
				newUserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(newUserIntent);
			}

		}
	}
}
