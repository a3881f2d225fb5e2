/*
 * Builds and posts local notifications on the "nudge" channel that open MainActivity when tapped.
 * createNotificationChannel registers that channel and has to run before the post methods, because
 * on Android 8 and later a notification on a channel that doesn't exist is not shown. Both post
 * methods post at once with id 392 instead of scheduling, so a second post replaces the first.
 * They differ only in the text resource that is formatted with the name.
 */
package app.core;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.briredex.lifesim.MainActivity;

import app.ids.R;

public abstract class NotificationHelper
{
	private static final String tag = "m";

	/** Create a notification channel for notifications. */
	public static void createNotificationChannel(Context context)
	{
		String name = context.getString(R.string.notification_channel_name);
		String description = context.getString(R.string.notification_channel_description);

		// The id "nudge" must match the channel id passed to both builders.
		NotificationChannel channel = new NotificationChannel("nudge", name, NotificationManager.IMPORTANCE_DEFAULT);
		channel.setDescription(description);

		// Register the channel with the system
		NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
		notificationManager.createNotificationChannel(channel);
	}

	/** Posts the daily notification for the given name. */
	public static void scheduleDailyNotification(Context context, String name)
	{
		Logger.debug(tag,"scheduleDailyNotifcation [" + name + "]");

		Intent intent = new Intent(context, MainActivity.class);
		// NEW_TASK combined with CLEAR_TASK starts MainActivity in a fresh task, dropping any
		// activities already in it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Request code 0 with the same intent in both methods yields the same PendingIntent;
		// FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "nudge")
			.setSmallIcon(R.drawable.p13)
			.setContentTitle(context.getString(R.string.notification_title))
			.setSmallIcon(R.drawable.ic_chevron_right_black_24dp)
			.setContentText(context.getString(R.string.notification_daily_text,name))
			.setPriority(NotificationCompat.PRIORITY_DEFAULT)
			.setContentIntent(pendingIntent)
			.setAutoCancel(true);

		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
		// Without POST_NOTIFICATIONS granted, the method returns after building and gives the
		// caller no sign that the notification was dropped.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
		{
			return;
		}
		notificationManager.notify(392, builder.build());
	}

	/** Posts the general notification for the given name. */
	public static void scheduleNotifications(Context context, String name)
	{
		Logger.debug(tag,"scheduleNotifications [" + name + "]");

		Intent intent = new Intent(context, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "nudge")
			.setSmallIcon(R.drawable.p13)
			.setContentTitle(context.getString(R.string.notification_title))
			.setSmallIcon(R.drawable.ic_chevron_right_black_24dp)
			.setContentText(context.getString(R.string.notification_text,name))
			.setPriority(NotificationCompat.PRIORITY_DEFAULT)
			.setContentIntent(pendingIntent)
			.setAutoCancel(true);

		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
		{
			return;
		}
		notificationManager.notify(392, builder.build());
	}

}
