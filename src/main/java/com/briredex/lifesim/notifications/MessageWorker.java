/*
 * Background WorkManager job whose doWork only writes a debug log line and returns success.
 * WorkManager therefore records the job as finished and does not retry it.
 */
package com.briredex.lifesim.notifications;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MessageWorker extends Worker {

    public MessageWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");

        // Report the outcome of the work with the Result
        return ListenableWorker.Result.success();
    }
}
