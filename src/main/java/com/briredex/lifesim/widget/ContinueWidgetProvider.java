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

/**
 * Widget that resumes the newest save. When there are no saves, or PlaytimeHelper.shouldOpenMain
 * is true, it opens the main screen instead.
 */
public class ContinueWidgetProvider extends AppWidgetProvider {

	private static final String TAG = ContinueWidgetProvider.class.getSimpleName();

	@Override
	public void onUpdate(Context ge, AppWidgetManager pnts, int[] views) {
		Logger.debug(TAG, "onUpdate");

		ComponentName image = new ComponentName(ge, ContinueWidgetProvider.class);
		// The ids passed in are ignored; every placed instance of this widget is refreshed.
		int[] action = pnts.getAppWidgetIds(image);

		for (int manager : action) {
			RemoteViews widgetIds = new RemoteViews(ge.getPackageName(), ResourceIdsSecondary.widget_continue);
			Logger.debug(TAG, "onUpdate [" + manager + "]");
			// Faces must be loaded before getFaceById below; this reloads them once per widget
			// instance.
			FaceCatalog.getInstance().loadFaces(ge);
			Intent dirty = new Intent(ge, ContinueWidgetProvider.class);
			dirty.setAction("ACTION_CLICK");

			List<SaveSummary> currentGames = SaveStorage.getListOfSaves(ge);
			// With no saves the views keep their layout defaults and the intent gets no "game"
			// extra, so a click opens MainActivity.
			if (currentGames.size() > 0) {
				// newest save first
				Collections.sort(currentGames, (gamelist1, gamelist2) -> compareGames(gamelist1, gamelist2));
				SaveSummary remoteViews2 = (SaveSummary) currentGames.get(0);
				Face manager1 = FaceCatalog.getInstance().getFaceById(remoteViews2.surname);
				// SaveStorage keeps the face id in surname and the player's name in nickname. An unknown
				// face id leaves the image at its layout default.
				if (manager1 != null) {
					widgetIds.setImageViewResource(ResourceIds2.continue_image, manager1.imageId);
				}
				widgetIds.setTextViewText(ResourceIds2.continue_text, remoteViews2.nickname);
				dirty.putExtra("game", remoteViews2.name);
			}

			// Every instance uses request code 0 and an equal intent, so they share one
			// PendingIntent. FLAG_UPDATE_CURRENT makes the last pass's extras win.
			PendingIntent manager2 = PendingIntent.getBroadcast(ge, 0, dirty, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			widgetIds.setOnClickPendingIntent(ResourceIds2.widget_container, manager2);
			pnts.updateAppWidget(manager, widgetIds);

		}

	}

	/**
	 * The arguments are reversed, so timestamps sort descending: 200 comes before 100.
	 */
	private static int compareGames(SaveSummary gamelist1, SaveSummary gamelist2) {
		return Long.compare(gamelist2.timestamp, gamelist1.timestamp);
	}

	@Override
	public void onReceive(Context ge, Intent pnts) {
		super.onReceive(ge, pnts);
		Logger.debug(TAG, "onReceive [" + pnts.getStringExtra("game") + "]");
		if (pnts.getAction().equals("ACTION_CLICK")) {
			AnalyticsTracker.getInstance().initAnalytics(ge);
			AnalyticsTracker.getInstance().logEvent("widget_continue_click");
			// Without a saved game name there is nothing to load, so the main screen opens.
			if (pnts.getStringExtra("game") == null || PlaytimeHelper.shouldOpenMain(ge)) {
				Intent views = new Intent(ge, MainActivity.class);
				views.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				ge.startActivity(views);
			} else {
				Intent widgetIds = new Intent(ge, GameActivity.class);
				widgetIds.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				widgetIds.putExtra("loadPlay", true);
				widgetIds.putExtra("game", pnts.getStringExtra("game"));
				ge.startActivity(widgetIds);
			}

		}
	}
}
