/*
 * Home-screen widget that shows the most recently saved game's face and player name, and on tap
 * resumes that game or opens the main screen. onUpdate redraws every instance of this provider: it
 * sorts the saves with compareGames and stores the newest save's name in a broadcast intent aimed
 * back at this class. onReceive handles that broadcast and picks the activity to start.
 */
package com.briredex.lifesim.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.briredex.lifesim.GameActivity;
import com.briredex.lifesim.MainActivity;

import app.catalog.FaceCatalog;
import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.PlaytimeHelper;
import app.game.Face;
import app.game.SaveSummary;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.SaveStorage;

import java.util.Collections;
import java.util.List;

public class ContinueWidgetProvider extends AppWidgetProvider {

	private static final String TAG = ContinueWidgetProvider.class.getSimpleName();

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Logger.debug(TAG, "onUpdate");

		ComponentName provider = new ComponentName(context, ContinueWidgetProvider.class);
		// Redraws every instance registered for this provider, not just the ids passed in
		// appWidgetIds.
		int[] widgetIds = appWidgetManager.getAppWidgetIds(provider);

		for (int widgetId : widgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(), ResourceIdsSecondary.widget_continue);
			Logger.debug(TAG, "onUpdate [" + widgetId + "]");
			// Faces must be loaded before getFaceById below. This load runs again for each widget
			// id.
			FaceCatalog.getInstance().loadFaces(context);
			Intent clickIntent = new Intent(context, ContinueWidgetProvider.class);
			clickIntent.setAction("ACTION_CLICK");

			// With no saves, the layout keeps its defaults and no "game" extra is added, so a tap
			// goes to MainActivity.
			List<SaveSummary> currentGames = SaveStorage.getListOfSaves(context);
			if (currentGames.size() > 0) {
				// newest save first
				Collections.sort(currentGames, (first, second) -> compareGames(first, second));
				SaveSummary newestSave = currentGames.get(0);
				Face face = FaceCatalog.getInstance().getFaceById(newestSave.surname);
				// SaveStorage keeps the face id in surname and the player's name in nickname. An unknown
				// face id leaves the image at its layout default.
				if (face != null) {
					views.setImageViewResource(ResourceIds2.continue_image, face.imageId);
				}
				views.setTextViewText(ResourceIds2.continue_text, newestSave.nickname);
				clickIntent.putExtra("game", newestSave.name);
			}

			// Every instance uses request code 0 and the same action, so they share one
			// PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with those from the latest
			// update.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			views.setOnClickPendingIntent(ResourceIds2.widget_container, pendingIntent);
			appWidgetManager.updateAppWidget(widgetId, views);

		}

	}

	/**
	 * Orders saves by descending timestamp, with the arguments swapped in the comparison. For
	 * example, timestamps 100 and 200 give compare(200, 100) = 1, so the older save sorts after
	 * the newer one. Long.compare avoids the overflow that subtracting would risk.
	 */
	public static int compareGames(SaveSummary first, SaveSummary second) {
		return Long.compare(second.timestamp, first.timestamp);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// super dispatches the standard widget broadcasts, such as update, to onUpdate.
		super.onReceive(context, intent);
		Logger.debug(TAG, "onReceive [" + intent.getStringExtra("game") + "]");
		if (intent.getAction().equals("ACTION_CLICK")) {
			AnalyticsTracker.getInstance().initAnalytics(context);
			AnalyticsTracker.getInstance().logEvent("widget_continue_click");
			// Resumes the stored save only when one exists and PlaytimeHelper does not ask for the
			// main screen. Otherwise MainActivity opens.
			if (intent.getStringExtra("game") == null || PlaytimeHelper.shouldOpenMain(context)) {
				Intent mainIntent = new Intent(context, MainActivity.class);
				// A broadcast receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
				// needed to start one.
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(mainIntent);
			} else {
				Intent gameIntent = new Intent(context, GameActivity.class);
				gameIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				gameIntent.putExtra("loadPlay", true);
				// Passes on the save name that onUpdate stored, together with loadPlay, for
				// GameActivity to load.
				gameIntent.putExtra("game", intent.getStringExtra("game"));
				context.startActivity(gameIntent);
			}

		}
	}
}
