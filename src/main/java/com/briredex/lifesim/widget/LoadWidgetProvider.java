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

/**
 * Widget that opens the load screen, or the main screen when PlaytimeHelper.shouldOpenMain returns
 * true.
 */
public class LoadWidgetProvider extends AppWidgetProvider {

	private static final String TAG = LoadWidgetProvider.class.getSimpleName();

	@Override
	public void onUpdate(Context ge, AppWidgetManager pnts, int[] views) {
		Logger.debug(TAG, "onUpdate");

		ComponentName widgetIds = new ComponentName(ge, LoadWidgetProvider.class);
		// The ids passed in are ignored; every placed instance is refreshed.
		int[] manager = pnts.getAppWidgetIds(widgetIds);

		for (int image : manager) {
			RemoteViews action = new RemoteViews(ge.getPackageName(), ResourceIdsSecondary.widget_load);
			Logger.debug(TAG, "onUpdate [" + image + "]");
			Intent manager1 = new Intent(ge, LoadWidgetProvider.class);
			manager1.setAction("ACTION_CLICK");

			// All instances share request code 0 and an equal intent, so one PendingIntent serves
			// them all. FLAG_IMMUTABLE stops the sender's intent from being altered.
			PendingIntent remoteViews = PendingIntent.getBroadcast(ge, 0, manager1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			action.setOnClickPendingIntent(ResourceIds2.widget_container, remoteViews);

			pnts.updateAppWidget(image, action);

		}

	}

	@Override
	public void onReceive(Context ge, Intent pnts) {
		// Standard widget broadcasts go to super. Only the "ACTION_CLICK" action set in onUpdate
		// starts an activity.
		super.onReceive(ge, pnts);
		Logger.debug(TAG, "onReceive");
		if (pnts.getAction().equals("ACTION_CLICK")) {
			AnalyticsTracker.getInstance().initAnalytics(ge);
			AnalyticsTracker.getInstance().logEvent("widget_load_click");
			// The _main and _open events record which screen the click led to.
			if (PlaytimeHelper.shouldOpenMain(ge)) {
				AnalyticsTracker.getInstance().logEvent("widget_load_main");

				Intent widgetIds = new Intent(ge, MainActivity.class);
				widgetIds.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				ge.startActivity(widgetIds);
			} else {
				AnalyticsTracker.getInstance().logEvent("widget_load_open");

				Intent views = new Intent(ge, LoadActivity.class);
				views.putExtra("loadPlay", true);
				views.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				ge.startActivity(views);
			}

		}
	}
}
