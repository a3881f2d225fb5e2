/*
 * Saves game state to, and loads it from, Google Play Games saved-game snapshots, acting only when
 * a signed-in account exists. A save parses JSON into SaveData, strips whitespace from the name,
 * and opens the snapshot by that name; writeAfterOpen then writes the bytes with a cover
 * screenshot, description and played time, and commits. A load opens by the metadata's unique
 * name, reads the bytes into SaveData, passes them to MainActivity.onLoadCloudSave, and then
 * discards the snapshot. Every open first waits on SnapshotTasks.waitForClose for the same unique
 * name, so a pending close finishes before reopening. Failures go through handleException, which
 * records a cloud_error analytics event.
 */
package app.sim;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.PlaytimeHelper;
import app.core.SnapshotTasks;
import app.game.SaveData;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;

import com.briredex.lifesim.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;

public abstract class CloudSave {
    private static final String TAG = "z";

    /**
     * Callers pass GoogleSignIn's last signed-in account only after checking it is non-null.
     */
    private static SnapshotsClient getSnapshotsClient(Activity activity, GoogleSignInAccount acct) {
        return Games.getSnapshotsClient(activity, acct);
    }

    /**
     * Enables the drawing cache of the screenshot_view view, copies the cached bitmap, and
     * disables the cache in finally. Returns null when enabling or copying throws, for example
     * when getDrawingCache yields null; the cover image is then null.
     */
    static Bitmap captureScreenshot(Activity activity) {
        View v1 = activity.findViewById(ResourceIds2.screenshot_view);
        try {
            //noinspection deprecation
            v1.setDrawingCacheEnabled(true);
            // A copy is required because disabling the cache in finally releases this cached
            // bitmap.
            Bitmap bitmap = v1.getDrawingCache();
            // Note that we must return a copy of the bitmap.
            return bitmap.copy(bitmap.getConfig(), false);
        } catch (Exception e) {
            Logger.info(TAG, "Failed to create screenshot [" + e.getMessage() + "]");
            e.printStackTrace();
        } finally {
            //noinspection deprecation
            v1.setDrawingCacheEnabled(false); // Clear it, in any case...
        }
        return null;
    }

    /**
     * Status stays 0 unless the exception is an ApiException, so a plain IOException, a null
     * exception or a cancelled task is recorded as cloud_error with message 0. The details string
     * is only logged and never reaches analytics.
     */
    private static void handleException(Exception e, String details) {
        Logger.logNonFatal("handleException [" + details + "]");
        int status = 0;

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            status = apiException.getStatusCode();
        }

        // Only these three status codes get their own log line; any other status, 0 included, gets
        // just the generic line and the analytics event.
        if (status == 26570) {
            Logger.logNonFatal("Error: Snapshot not found");
        } else if (status == 26572) {
            Logger.logNonFatal("Error: Snapshot contents unavailable");
        } else if (status == 26575) {
            Logger.logNonFatal("Error: Snapshot folder unavailable");
        }
        AnalyticsTracker.getInstance().logEventWithInt("cloud_error", "message", status);

    }

    private static void handleDiscardError(Exception e) {
        String errorMessage = "There was a problem discarding the snapshot!";
        handleException(e, errorMessage);
    }

    /**
     * When resolution yields null, no data is read and no callback runs. onLoadCloudSave is called
     * only when the activity is non-null and reading succeeded; an IOException is only logged.
     */
    private static void loadResolvedSnapshot(MainActivity activity, String currentSaveName, SnapshotsClient snapshotsClient, SnapshotsClient.DataOrConflict<Snapshot> result) {
        // handle conflict
        Snapshot snapshot = resolveOpenResult(9005, result, 0);

        if (snapshot == null) {
            Log.w(TAG, "Conflict was not resolved automatically, waiting for user to resolve.");
        } else {
            try {
                SaveData saveData = readSavedGame(snapshot);
                Log.i(TAG, "Snapshot loaded.");
                if (activity != null) {
                    AnalyticsTracker.getInstance().logEvent("cloud_load_success");
                    activity.onLoadCloudSave(currentSaveName, saveData);
                }
            } catch (IOException e) {
                Log.e(TAG, "Error while reading snapshot contents: " + e.getMessage());
            }
        }

        // Whether or not it is ultimately successful, discard the snapshot.
        Task<?> closeTask =
                SnapshotTasks.getInstance().discardSnapshot(snapshotsClient, snapshot);

        // A discard failure is recorded as cloud_error; a failed read does not stop the discard.
        closeTask.addOnFailureListener(CloudSave::handleDiscardError);
    }

    /**
     * Runs on completion of the commit, whether it succeeded or not.
     */
    private static void onSnapshotWritten(Activity activity, Task<SnapshotMetadata> task) {
        Logger.logNonFatal("writeSnapshot complete");

        if (task.isSuccessful()) {
            Logger.info(TAG, "Snapshot saved!");
            Logger.logNonFatal("writeSnapshot is successful");
            AnalyticsTracker.getInstance().logEvent("cloud_save_success");
        } else {
            // The details text comes from a string resource, so activity must still be usable when
            // the commit finishes.
            handleException(task.getException(), activity.getString(ResourceIds.error_saving_snapshot));
        }
    }

    /**
     * getResult throws when the open task failed; the catch prints it and nothing is written. That
     * failure has already been recorded by the listener attached in onOpenComplete.
     */
    private static void writeAfterOpen(SnapshotsClient client, Activity activity, SaveData toSave, String description, long elapsed, Task<SnapshotsClient.DataOrConflict<Snapshot>> t2) {
        Logger.logNonFatal("waitForClosedAndOpen complete");
        try {
            Snapshot snapshot = resolveOpenResult(9004, t2.getResult(), 0);
            if (snapshot == null) {
                return;
            }

            // Writing needs the open snapshot, so it happens only after a non-null result from
            // resolveOpenResult.
            Logger.debug(TAG, "Writing data to snapshot: " + snapshot.getMetadata().getUniqueName());
            writeSnapshot(client, activity, toSave, description, elapsed, snapshot)
                    .addOnCompleteListener(t3 -> onSnapshotWritten(activity, t3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleCloseError(Exception e) {
        String warning = "There was a problem waiting for the file to close!";
        handleException(e, warning);
    }
    /**
     * Picks the metadata or filename error text to match the way the snapshot was opened.
     */
    private static void handleLoadError(boolean isMetadata, Context context, Exception e) {
        String errorString = (isMetadata ? context.getString(ResourceIds.error_opening_metadata)
                : context.getString(ResourceIds.error_opening_filename));
        handleException(e, errorString);
    }

    /**
     * Runs after waitForClose whatever its outcome, because the task t is never inspected; an open
     * failure is recorded through handleLoadError and still propagates to the returned task.
     */
    private static Task<SnapshotsClient.DataOrConflict<Snapshot>> onOpenComplete(boolean isMetadata, SnapshotsClient client, SnapshotMetadata metadata, String name, Context context, Task<Void> t) {
        Task<SnapshotsClient.DataOrConflict<Snapshot>> res = (isMetadata ?
                SnapshotTasks.getInstance().openByMetadata(client, metadata) :
                SnapshotTasks.getInstance().openByName(client, name, true));
        return res.addOnFailureListener(e -> handleLoadError(isMetadata, context, e));
    }

    /**
     * Checks for a signed-in account and a snapshots client before loading; either missing ends
     * the load with only a debug log.
     */
    public static void loadFromSnapshot(MainActivity activity, SnapshotMetadata metadata, final String currentSaveName) {
        Logger.logNonFatal("loadFromSnapshot [" + currentSaveName + "]");
        AnalyticsTracker.getInstance().logEvent("cloud_load_attempt");
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            SnapshotsClient snapshotsClient = getSnapshotsClient(activity, GoogleSignIn.getLastSignedInAccount(activity));
            if (snapshotsClient != null) {
                loadWithClient(snapshotsClient, activity, metadata, currentSaveName);
            } else {
                Logger.debug(TAG, "loadFromSnapshot snapshot client is null");
            }
        } else {
            Logger.debug(TAG, "loadFromSnapshot user is not logged in");
        }
    }

    /**
     * Passes a null file name, so when the metadata is null or lacks a unique name the snapshot is
     * opened by a null name. Only success is listened for here; open failures are handled in
     * onOpenComplete.
     */
    public static void loadWithClient(SnapshotsClient snapshotsClient, MainActivity activity, SnapshotMetadata metadata, String currentSaveName) {
        Logger.logNonFatal("loadFromSnapshot 2");
        openSnapshot(snapshotsClient, activity, metadata, null)
                .addOnSuccessListener(t -> loadResolvedSnapshot(activity, currentSaveName, snapshotsClient, t));
    }

    /**
     * Without a conflict the data is returned as given, possibly null. With a conflict the
     * snapshot from getSnapshot is returned and the conflicting one is not used; the conflict is
     * not resolved through the client here.
     */
    static Snapshot resolveOpenResult(int requestCode, SnapshotsClient.DataOrConflict<Snapshot> dataOrConflict, int tries) {
        Logger.logNonFatal("processOpenDataOrConflict");
        if (!dataOrConflict.isConflict()) {
            // there was no conflict, so return the result of the source.
            return dataOrConflict.getData();
        }

        // there was a conflict.
        Logger.info(TAG, "Open resulted in a conflict!");
        AnalyticsTracker.getInstance().logEvent("cloud_conflict");
        SnapshotsClient.SnapshotConflict conflict = dataOrConflict.getConflict();
        Snapshot snapshot = conflict.getSnapshot();
        Snapshot conflictSnapshot = conflict.getConflictingSnapshot();

        // Both versions are collected, but the first snapshot is the one used.
        ArrayList<Snapshot> snapshotList = new ArrayList<>(2);
        snapshotList.add(snapshot);
        snapshotList.add(conflictSnapshot);

        return snapshot;
    }

    /**
     * readFully may throw IOException, which loadResolvedSnapshot catches.
     */
    private static SaveData readSavedGame(Snapshot snapshot) throws IOException {
        Logger.logNonFatal("readSavedGame");
        SnapshotContents contents = snapshot.getSnapshotContents();
        return new SaveData(contents.readFully());
    }

    /**
     * Start open snapshot.
     *
     * @param activity Calling activity
     * @param saveName set the file name
     * @param toSave   the SaveData object which we write to binary data
     */
    static void saveSnapshot(SnapshotsClient client, Activity activity, String saveName, String description, long elapsed, SaveData toSave) {
        // Opens by name with no metadata, so isMetadata is false and uniqueName is saveName;
        // writing starts when the open completes, success or failure.
        Logger.logNonFatal("saveSnapshot");
        openSnapshot(client, activity, null, saveName)
                .addOnCompleteListener(t -> writeAfterOpen(client, activity, toSave, description, elapsed, t));
    }

    /**
     * The JSON is parsed into SaveData before the account check, so it is parsed even when no save
     * follows.
     */
    public static void saveToCloudIfPossible(Activity context, String currentSaveName, long elapsed, String description, String jsonData) {
        Logger.logNonFatal("saveToCloudIfPossible");
        AnalyticsTracker.getInstance().logEvent("cloud_save_attempt");
        SaveData toSave = new SaveData();
        toSave.loadJson(jsonData);

        if (context != null && GoogleSignIn.getLastSignedInAccount(context) != null) {
            SnapshotsClient snapshotsClient = getSnapshotsClient(context, GoogleSignIn.getLastSignedInAccount(context));
            if (snapshotsClient != null) {
                // Whitespace is stripped only when the name contains a plain space; then every
                // whitespace character goes, e.g. "My Save 1" becomes "MySave1". A name with only
                // tabs keeps them.
                if (currentSaveName.contains(" ")) {
                    currentSaveName = currentSaveName.replaceAll("\\s", "");
                }

                saveSnapshot(snapshotsClient, context, currentSaveName, description, elapsed, toSave);
            } else {
                Logger.debug(TAG, "saveToCloudIfPossible snapshot client is null");
            }

        } else {
            Logger.debug(TAG, "saveToCloudIfPossible user is not logged in");
        }
    }

    private static Task<SnapshotsClient.DataOrConflict<Snapshot>> openSnapshot(SnapshotsClient client, Context context, SnapshotMetadata snapshotMetadata, String fileName) {
        Logger.logNonFatal("waitForClosedAndOpen");
        // Open by the metadata's unique name if it has one, otherwise by the file name.
        Logger.info(TAG, "Opening snapshot using currentSaveName: " + fileName);
        // False when the metadata is null or has no unique name; the snapshot is then opened by
        // fileName.
        final boolean isMetadata = (snapshotMetadata != null) && (snapshotMetadata.getUniqueName() != null);
        if (isMetadata) {
            Log.i(TAG, "Opening snapshot using metadata: " + snapshotMetadata);
        } else {
            Log.i(TAG, "Opening snapshot using currentSaveName: " + fileName);
        }

        return openUnclosedSnapshot(client, context, snapshotMetadata, isMetadata, fileName);
    }

    /**
     * waitForClose is keyed by the same unique name used for the open. A failed wait is recorded
     * through handleCloseError, and continueWithTask still goes on to open.
     */
    private static Task<SnapshotsClient.DataOrConflict<Snapshot>> openUnclosedSnapshot(SnapshotsClient client, Context context, SnapshotMetadata metadata, boolean isMetadata, String fileName) {
        final String uniqueName = (isMetadata ? metadata.getUniqueName() : fileName);

        // Wait for any previous closes to complete.
        return SnapshotTasks.getInstance()
                .waitForClose(uniqueName)
                .addOnFailureListener(t -> handleCloseError(t))
                .continueWithTask(t ->
                        onOpenComplete(isMetadata, client, metadata, uniqueName, context, t)
                );
    }

    /**
     * Write a snapshot to the cloud
     */
    private static Task<SnapshotMetadata> writeSnapshot(SnapshotsClient client, Activity activity, SaveData data, String description, long playingTimeInMs, Snapshot snapshot) {
        // The cover image may be null when the screenshot fails. Played time adds getPlayedSeconds
        // times 1000 to elapsed: 120 seconds and 5000 ms give 125000 ms.
        Logger.logNonFatal("writeSnapshot");
        // Set the data payload for the snapshot.
        snapshot.getSnapshotContents().writeBytes(data.toBytes());

        // Create the change operation.
        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                .setCoverImage(captureScreenshot(activity))
                .setDescription(description)
                .setPlayedTimeMillis(PlaytimeHelper.getPlayedSeconds(activity)*1000 + playingTimeInMs)
                .build();

        // Commit the operation.
        return SnapshotTasks.getInstance().commit(client, snapshot, metadataChange);
    }
}
