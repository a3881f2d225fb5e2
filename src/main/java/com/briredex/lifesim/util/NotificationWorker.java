/*
 * Schedules a fixed series of delayed one-shot background jobs for a character, and runs them when
 * they fire. scheduleOneTimeTasks takes each builder from a create*HourRequest helper, which sets
 * the delay and a tag, then attaches the keys "character" and "time" and enqueues the request.
 * doWork later reads those same two keys, logs the hour count, and hands the character to
 * NotificationHelper. cancelOneTimeTasks removes pending jobs by the same five tags, so a tag
 * changed in a helper must also change there.
 */
package com.briredex.lifesim.util;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.NotificationHelper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public class NotificationWorker extends Worker {
	private static final String TAG = NotificationWorker.class.getSimpleName();

	public NotificationWorker(Context context, WorkerParameters workerParams) {
		super(context, workerParams);
	}

	/**
	 * Enqueues five independent requests, due 4, 12, 24, 48 and 168 hours after this call. Plain
	 * enqueue does not replace earlier work, so calling this twice without cancelOneTimeTasks
	 * leaves ten pending jobs.
	 */
	public static void scheduleOneTimeTasks(Context context, String character) {
		Logger.debug(TAG, "scheduleOneTimeTask");
		WorkManager workManager = WorkManager.getInstance(context);

		OneTimeWorkRequest.Builder notificationRequest1 = create4HourRequest();
		// OneTimeWorkRequest.Builder is a subclass of WorkRequest.Builder, so this cast always
		// holds and only changes the static type used for setInputData.
		WorkRequest.Builder requestBuilder1 = (WorkRequest.Builder) notificationRequest1;
		Data.Builder dataBuilder1 = new Data.Builder();
		Data.Builder characterData1 = dataBuilder1.putString("character", character);
		// The "time" value must match the helper's delay in hours, because doWork uses it both as
		// the analytics value and to choose the notification path.
		Data.Builder timeData1 = characterData1.putInt("time", 4);
		Data inputData1 = timeData1.build();
		requestBuilder1.setInputData(inputData1);
		// build() is typed as the general WorkRequest, and the cast is valid because the builder
		// came from OneTimeWorkRequest.Builder.
		OneTimeWorkRequest request1 = (OneTimeWorkRequest) requestBuilder1.build();


		workManager.enqueue(request1);

		OneTimeWorkRequest.Builder notificationRequest2 = create12HourRequest();
		WorkRequest.Builder requestBuilder2 = (WorkRequest.Builder) notificationRequest2;
		Data.Builder dataBuilder2 = new Data.Builder();
		Data.Builder characterData2 = dataBuilder2.putString("character", character);
		Data.Builder timeData2 = characterData2.putInt("time", 12);
		Data inputData2 = timeData2.build();
		requestBuilder2.setInputData(inputData2);
		OneTimeWorkRequest request2 = (OneTimeWorkRequest) requestBuilder2.build();

		workManager.enqueue(request2);

		OneTimeWorkRequest.Builder notificationRequest3 = create24HourRequest();
		WorkRequest.Builder requestBuilder3 = (WorkRequest.Builder) notificationRequest3;
		Data.Builder dataBuilder3 = new Data.Builder();
		Data.Builder characterData3 = dataBuilder3.putString("character", character);
		// 24 is the only hour count that doWork routes to scheduleDailyNotification instead of
		// scheduleNotifications.
		Data.Builder timeData3 = characterData3.putInt("time", 24);
		Data inputData3 = timeData3.build();
		requestBuilder3.setInputData(inputData3);
		OneTimeWorkRequest request3 = (OneTimeWorkRequest) requestBuilder3.build();


		workManager.enqueue(request3);

		OneTimeWorkRequest.Builder notificationRequest4 = create48HourRequest();
		WorkRequest.Builder requestBuilder4 = (WorkRequest.Builder) notificationRequest4;
		Data.Builder dataBuilder4 = new Data.Builder();
		Data.Builder characterData4 = dataBuilder4.putString("character", character);
		Data.Builder timeData4 = characterData4.putInt("time", 48);
		Data inputData4 = timeData4.build();
		requestBuilder4.setInputData(inputData4);
		OneTimeWorkRequest request4 = (OneTimeWorkRequest) requestBuilder4.build();


		workManager.enqueue(request4);

		OneTimeWorkRequest.Builder notificationRequest5 = create168HourRequest();
		WorkRequest.Builder requestBuilder5 = (WorkRequest.Builder) notificationRequest5;
		Data.Builder dataBuilder5 = new Data.Builder();
		Data.Builder characterData5 = dataBuilder5.putString("character", character);
		Data.Builder timeData5 = characterData5.putInt("time", 168);
		Data inputData5 = timeData5.build();
		requestBuilder5.setInputData(inputData5);
		OneTimeWorkRequest request5 = (OneTimeWorkRequest) requestBuilder5.build();


		workManager.enqueue(request5);

	}

	/**
	 * Returns an unbuilt builder so the caller can still add input data. The tag "4hour" is what
	 * cancelOneTimeTasks matches on.
	 */
	private static OneTimeWorkRequest.Builder create4HourRequest() {
		OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
		OneTimeWorkRequest.Builder delayed = builder.setInitialDelay(4L, TimeUnit.HOURS);
		OneTimeWorkRequest.Builder tagged = delayed.addTag("4hour");
		return tagged;
	}

	private static OneTimeWorkRequest.Builder create12HourRequest() {
		OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
		OneTimeWorkRequest.Builder delayed = builder.setInitialDelay(12L, TimeUnit.HOURS);
		OneTimeWorkRequest.Builder tagged = delayed.addTag("12hour");
		return tagged;
	}

	private static OneTimeWorkRequest.Builder create24HourRequest() {
		OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
		OneTimeWorkRequest.Builder delayed = builder.setInitialDelay(24L, TimeUnit.HOURS);
		OneTimeWorkRequest.Builder tagged = delayed.addTag("24hour");
		return tagged;
	}

	private static OneTimeWorkRequest.Builder create48HourRequest() {
		OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
		OneTimeWorkRequest.Builder delayed = builder.setInitialDelay(48L, TimeUnit.HOURS);
		OneTimeWorkRequest.Builder tagged = delayed.addTag("48hour");
		return tagged;
	}

	/**
	 * The longest delay: 168 hours is seven days, tagged "168hour".
	 */
	private static OneTimeWorkRequest.Builder create168HourRequest() {
		OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
		OneTimeWorkRequest.Builder delayed = builder.setInitialDelay(168L, TimeUnit.HOURS);
		OneTimeWorkRequest.Builder tagged = delayed.addTag("168hour");
		return tagged;
	}

	@Override
	public ListenableWorker.Result doWork() {
		Logger.debug(TAG, "doWork");
		// Both keys come from the Data set by scheduleOneTimeTasks. A request enqueued without
		// that data gives a null character and time 0.
		Data inputData = this.getInputData();
		String characterName = inputData.getString("character");
		String character = characterName;
		Data timeData = this.getInputData();
		// A missing "time" defaults to 0. Because 0 is not 24, that case falls through to
		// scheduleNotifications.
		int time = timeData.getInt("time", 0);

		// An analytics failure is printed and swallowed, so it never stops the notification step
		// below or changes the result.
		try {
			AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
			analyticsTracker.logEventWithInt("show_local_notification", "time_period", time);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// For example, time 4, 12, 48 or 168 calls scheduleNotifications, while time 24 calls
		// scheduleDailyNotification.
		if (time != 24) {
			Context appContext = this.getApplicationContext();
			NotificationHelper.scheduleNotifications(appContext, character);
		} else {
			Context appContext = this.getApplicationContext();
			NotificationHelper.scheduleDailyNotification(appContext, character);
		}

		// Always reports success, so WorkManager never retries this job, even if analytics threw.
		return ListenableWorker.Result.success();
	}

	/**
	 * Cancels pending jobs under each of the five tags, however many times they were scheduled.
	 * Jobs that have already run are not affected.
	 */
	public static void cancelOneTimeTasks(Context context) {
		Logger.debug(TAG, "cancelOneTimeTask");
		WorkManager workManager = WorkManager.getInstance(context);
		workManager.cancelAllWorkByTag("4hour");
		workManager.cancelAllWorkByTag("12hour");
		workManager.cancelAllWorkByTag("24hour");
		workManager.cancelAllWorkByTag("48hour");
		workManager.cancelAllWorkByTag("168hour");
	}
}
