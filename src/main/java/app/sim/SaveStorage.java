/*
 * Static helpers that keep game data in SharedPreferences files: "save" holds one JSON save per
 * key, "hof" holds a hall-of-fame JSON array and "graveyard" holds ended families. Saves are
 * written by onSave, saveToPrefs and saveCloudToFile, read back by onLoad, and summarised for
 * listing by getListOfSaves with relative age text. onEndGame runs when a life ends: it merges the
 * run into the top-five hall of fame, replaces the run's graveyard record and, when a Google
 * account is signed in, posts the day count to a leaderboard. Save keys have whitespace removed on
 * write, so every reader retries with a whitespace-stripped key when the exact name is not found.
 */
package app.sim;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.briredex.lifesim.widget.ContinueWidgetProvider;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ids.Notifier;
import app.ids.ResourceIds;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.PlaytimeHelper;

import app.game.Grave;
import app.game.HallOfFameEntry;
import app.game.SaveData;
import app.game.SaveSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SaveStorage {
    private static final String TAG = "e0";

    /**
     * Adds i to every save's "adPoints" and returns true only when i is positive and at least one
     * save is listed. A save without the field starts from 2, so i=3 gives 5. The edits are
     * batched into one apply.
     */
    public static boolean addAdPointsToSaves(Context context, int i) {
        if (i > 0) {
            List<SaveSummary> listOfSaves = getListOfSaves(context);
            if (listOfSaves.size() > 0) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("save", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                for (SaveSummary saveSummary : listOfSaves) {
                    String string = sharedPreferences.getString(saveSummary.name, null);
                    if (string == null) {
                        // Falls back to the whitespace-stripped key that saveToPrefs writes.
                        string = sharedPreferences.getString(saveSummary.name.replaceAll("\\s", ""), null);
                    }
                    try {
                        JSONObject jSONObject = new JSONObject(string);
                        jSONObject.put("adPoints", jSONObject.optInt("adPoints", 2) + i);
                        // Written back under the listed key; a save whose JSON fails to parse is
                        // skipped and left unchanged.
                        edit.putString(saveSummary.name, jSONObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                edit.apply();
                return true;
            }
        }
        return false;
    }

    /**
     * Order of the timestamps does not matter because of Math.abs; whole days are truncated, so 47
     * hours gives 1.
     */
    public static long daysBetween(long j, long j2) {
        return TimeUnit.MILLISECONDS.toDays(Math.abs(j2 - j));
    }

    public static void deleteSave(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences("save", 0).edit();
        edit.remove(str);
        edit.apply();
    }

    /**
     * Returns the stored entries sorted by descending score. A missing key, an empty string or a
     * parse error gives an empty list, or whatever was parsed before the error; it does not fall
     * back to the default list.
     */
    public static ArrayList<HallOfFameEntry> getHallOfFame(Context context) {
        String string = context.getSharedPreferences("hof", 0).getString("halloffame", null);
        Logger.debug(TAG, "data = " + string);
        ArrayList<HallOfFameEntry> arrayList = new ArrayList<>();
        if (string != null) {
            try {
                if (string.length() > 0) {
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        arrayList.add(new HallOfFameEntry().fromJson(jSONArray.getJSONObject(i)));
                    }
                }
            } catch (JSONException e) {
                Logger.errorWithException(TAG, "error in getHallOfFame", e);
                e.printStackTrace();
            }
        }
        Logger.debug(TAG, "getHallOfFame [" + arrayList.size() + "]");
        Collections.sort(arrayList, (first, second) -> compareByPoints(first, second));
        return arrayList;
    }

    /**
     * An empty stored string or a parse error both yield an empty list.
     */
    public static List<Grave> getGraveyard(Context context) {
        String string = context.getSharedPreferences("graveyard", 0).getString("graveyardchars", "");
        JSONArray jSONArray = new JSONArray();
        if (string.length() == 0) {
            jSONArray = new JSONArray();
        } else {
            try {
                jSONArray = new JSONArray(string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            arrayList.add(new Grave(jSONArray.optJSONObject(i)));
        }
        return arrayList;
    }

    /**
     * Builds one summary per "save" entry with a relative age label. A key whose value is not a
     * string, is not JSON or lacks a "user" object throws inside the try and is left out of the
     * list.
     */
    public static List<SaveSummary> getListOfSaves(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("save", 0);
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
            try {
                String string = sharedPreferences.getString((String) entry.getKey(), null);
                if (string != null) {
                    JSONObject jSONObject = new JSONObject(string);
                    String optString = jSONObject.optJSONObject("user").optString("name");
                    String optString2 = jSONObject.optJSONObject("user").optString("faceId");
                    int optInt = jSONObject.optInt("age");
                    int optInt2 = jSONObject.optInt("cash");
                    long optLong = jSONObject.optLong("time");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Elapsed hours pick the label: 0–1 hours use minutes, 2–47 use "hours ago",
                    // and 48 or more use days.
                    long hoursBetween = hoursBetween(currentTimeMillis, optLong);
                    String string2 = context.getString(ResourceIds.hours_ago, hoursBetween);
                    if (hoursBetween >= 48) {
                        long daysBetween = daysBetween(currentTimeMillis, optLong);
                        // Beyond 48 hours: under 90 days shows the day count (for example 50 hours
                        // gives 2 days ago), under 365 days shows "months ago", and anything older
                        // shows "years ago".
                        string2 = daysBetween < 90 ? context.getString(ResourceIds.days_ago, Long.valueOf(daysBetween)) : daysBetween < 365 ? context.getString(ResourceIds.months_ago) : context.getString(ResourceIds.years_ago);
                    }
                    // Truncated hours of 0 or 1 cover up to 119 minutes, so 90 minutes elapsed
                    // shows "90 minutes ago" and under 2 minutes shows "just now".
                    if (hoursBetween <= 1) {
                        int minutesBetween = (int) minutesBetween(currentTimeMillis, optLong);
                        string2 = minutesBetween < 2 ? context.getString(ResourceIds.just_now) : context.getString(ResourceIds.minutes_ago, minutesBetween);
                    }
                    arrayList.add(new SaveSummary((String) entry.getKey(), optString2, optString, string2, optLong, optInt, optInt2));
                }
            } catch (Exception e) {
                Logger.errorWithException(TAG, "error in getListOfSaves", e);
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Counts only entries that parse as JSON and contain a "user" key, so other values in the
     * "save" file are ignored.
     */
    public static int countSaves(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("save", 0);
        int i = 0;
        for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
            try {
                String string = sharedPreferences.getString((String) entry.getKey(), null);
                if (string != null && new JSONObject(string).has("user")) {
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    public static long hoursBetween(long j, long j2) {
        return TimeUnit.MILLISECONDS.toHours(Math.abs(j2 - j));
    }

    /**
     * Orders entries by descending score: if the second entry's score is higher, the result is
     * positive and it sorts first.
     */
    private static int compareByPoints(HallOfFameEntry hallOfFameEntry, HallOfFameEntry hallOfFameEntry2) {
        return hallOfFameEntry2.score - hallOfFameEntry.score;
    }

    private static int compareByScore(HallOfFameEntry hallOfFameEntry, HallOfFameEntry hallOfFameEntry2) {
        return hallOfFameEntry2.score - hallOfFameEntry.score;
    }

    public static long minutesBetween(long j, long j2) {
        return TimeUnit.MILLISECONDS.toMinutes(Math.abs(j2 - j));
    }

    /**
     * Steps run in a fixed order: hall of fame, then graveyard, then leaderboard. The later two
     * have their own try blocks, so a failure in one does not stop the next.
     */
    public static void onEndGame(Context context, GameState gameState) {
        if (context == null) {
            Logger.error(TAG, "error in onEndGame - null context");
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("hof", 0);
        // Falls back to a built-in default list of four entries when the "hof" key is missing, the
        // same list ensureDefaultHallOfFame writes.
        String string = sharedPreferences.getString("halloffame", "[{\"gameId\":\"Rick\",\"name\":\"Rick\",\"days\":14600,\"age\":57,\"finalCash\":45000,\"dateMillis\":0,\"children\":2,\"faceId\":\"024\",\"itemsOwned\":100,\"happiness\":100,\"pets\":1},{\"gameId\":\"Paul\",\"name\":\"Paul\",\"days\":10950,\"age\":47,\"finalCash\":40000,\"dateMillis\":0,\"children\":2,\"faceId\":\"024\",\"itemsOwned\":80,\"happiness\":55,\"pets\":0},{\"gameId\":\"Ash\",\"name\":\"Ash\",\"days\":7300,\"age\":37,\"finalCash\":35000,\"dateMillis\":0,\"children\":1,\"faceId\":\"007\",\"itemsOwned\":50,\"happiness\":45,\"pets\":0},{\"gameId\":\"Lee\",\"name\":\"Lee\",\"days\":3650,\"age\":27,\"finalCash\":30000,\"dateMillis\":0,\"children\":0,\"faceId\":\"019\",\"itemsOwned\":25,\"happiness\":30,\"pets\":0}]");
        ArrayList<HallOfFameEntry> arrayList = new ArrayList<>();
        if (string != null) {
            try {
                if (string.length() > 0) {
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        arrayList.add(new HallOfFameEntry().fromJson(jSONArray.getJSONObject(i)));
                    }
                }
            } catch (JSONException e) {
                Logger.errorWithException(TAG, "error in onEndGame", e);
                e.printStackTrace();
            }
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The hall-of-fame score is the current day count, not cash.
        HallOfFameEntry entry = new HallOfFameEntry();
        entry.saveId = gameState.saveName;
        entry.score = gameState.getDay().getValue();
        entry.age = gameState.getAge();
        entry.name = gameState.getPlayer().name;
        entry.cash = gameState.getCash();
        entry.timestamp = System.currentTimeMillis();
        entry.pets = gameState.getPets().size();
        entry.children = gameState.getPlayer().children.size();
        entry.items = gameState.getPlayer().ownedItems.size();
        entry.happiness = gameState.getPlayer().happiness;
        entry.faceId = gameState.getPlayer().faceId;
        // Summary of the ended life sent as a "game_end" analytics event.
        Bundle bundle = new Bundle();
        bundle.putInt("age", entry.age);
        bundle.putLong("cash", entry.cash);
        bundle.putInt("children", entry.children);
        bundle.putInt("items", entry.items);
        bundle.putInt("happiness", entry.happiness);
        AnalyticsTracker.getInstance().logEventWithBundle("game_end", bundle);
        HallOfFameEntry replaced = null;
        boolean worse = false;
        // Looks for an earlier entry from the same save. A strictly higher score marks that entry
        // for replacement, while an equal or lower score sets worse, and then nothing is written
        // to the hall of fame.
        for (HallOfFameEntry existing : arrayList) {
            if (entry.saveId.equals(existing.saveId)) {
                if (entry.score > existing.score) {
                    Logger.debug(TAG, "HOF is replacing an existing save");
                    replaced = existing;
                    continue;
                }
                Logger.debug(TAG, "HOF is worse than existing save");
                worse = true;
                break;
            }
        }
        if (!worse) {
            if (replaced != null) {
                arrayList.remove(replaced);
            }
            arrayList.add(entry);
            Collections.sort(arrayList, (first, second) -> compareByScore(first, second));
            // Shows the top-of-hall notice when this save's entry ends up first after sorting.
            if (gameState.saveName.equals(arrayList.get(0).saveId)) {
                Notifier.show(context, context.getString(ResourceIds.hall_of_fame_top));
            }
            // keep only the top five entries
            if (arrayList.size() > 5) {
                // Removes only the sixth entry, so a list of up to five before the new entry is
                // added stays at five.
                arrayList.remove(5);
            }
            JSONArray hallOfFame = new JSONArray();
            for (HallOfFameEntry hallOfFameEntry : arrayList) {
                hallOfFame.put(hallOfFameEntry.toJson());
            }
            Logger.debug(TAG, "onEndGame [" + hallOfFame.toString() + "]");
            edit.putString("halloffame", hallOfFame.toString());
            edit.apply();
        }
        // Each save has at most one grave: an earlier grave whose "id" equals the save name is
        // removed before the current family is appended.
        try {
            SharedPreferences graveyardPrefs = context.getSharedPreferences("graveyard", 0);
            String graveyardString = graveyardPrefs.getString("graveyardchars", "");
            JSONArray graveyard = new JSONArray();
            if (graveyardString.length() == 0) {
                graveyard = new JSONArray();
            } else {
                graveyard = new JSONArray(graveyardString);
            }
            Logger.debug(TAG, "onEndGame  open graveyard members[" + graveyard.length() + "]");
            int index = -1;
            for (int i = 0; i < graveyard.length(); i++) {
                // The first matching record is the only one removed.
                if (graveyard.optJSONObject(i).optString("id").equals(gameState.saveName)) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                graveyard.remove(index);
            }
            graveyard.put(Grave.exportFamily(gameState));
            Logger.debug(TAG, "onEndGame  close graveyard members[" + graveyard.length() + "]");
            SharedPreferences.Editor graveyardEdit = graveyardPrefs.edit();
            graveyardEdit.putString("graveyardchars", graveyard.toString());
            graveyardEdit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts to the leaderboard only when a Google account is signed in; errors from the games
        // client are caught so the end of the game still completes.
        try {
            if (GoogleSignIn.getLastSignedInAccount(context) != null) {
                Games.getLeaderboardsClient(context, GoogleSignIn.getLastSignedInAccount(context)).submitScore(context.getString(ResourceIds.leaderboard_id), gameState.getDay().getValue());
                Bundle scoreBundle = new Bundle();
                scoreBundle.putLong("score", gameState.getDay().getValue());
                scoreBundle.putString("leaderboard_id", context.getString(ResourceIds.leaderboard_id));
                FirebaseAnalytics.getInstance(context).logEvent("post_score", scoreBundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the exact name and then the whitespace-stripped key. If neither exists, null is passed
     * to loadFromSave.
     */
    public static void onLoad(Context context, String str, GameState gameState) {
        Logger.debug(TAG, "onLoad [" + str + "]");
        SharedPreferences sharedPreferences = context.getSharedPreferences("save", 0);
        String string = sharedPreferences.getString(str, null);
        if (string == null) {
            string = sharedPreferences.getString(str.replaceAll("\\s", ""), null);
        }
        gameState.loadFromSave(string);
    }

    /**
     * Does nothing when activity is null. The save JSON is built once and reused for both the
     * local and the cloud copy.
     */
    public static void onSave(Activity activity, GameState gameState) {
        Logger.debug(TAG, "onSave");
        if (activity != null) {
            String json = gameState.toSaveJson();
            saveToPrefs(activity, gameState.saveName, json);
            // Broadcasts an APPWIDGET_UPDATE to every ContinueWidgetProvider instance so
            // home-screen widgets can refresh after the save.
            Intent intent = new Intent(activity, ContinueWidgetProvider.class);
            intent.putExtra("appWidgetIds", AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, ContinueWidgetProvider.class)));
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            activity.sendBroadcast(intent);
            // The cloud copy is written only for a signed-in Google account, and its failures are
            // caught so the local save still stands.
            if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
                try {
                    CloudSave.saveToCloudIfPossible(activity, gameState.saveName, gameState.getDay().getValue(), activity.getString(ResourceIds.cloud_save_description, gameState.getPlayer().name), json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the default four-entry list only when no hall of fame is stored or it is empty;
     * existing entries are never overwritten.
     */
    public static void ensureDefaultHallOfFame(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("hof", 0);
        String string = sharedPreferences.getString("halloffame", null);
        if (string == null || string.length() == 0) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("halloffame", "[{\"gameId\":\"Rick\",\"name\":\"Rick\",\"days\":14600,\"age\":57,\"finalCash\":45000,\"dateMillis\":0,\"children\":2,\"faceId\":\"024\",\"itemsOwned\":100,\"happiness\":100,\"pets\":1},{\"gameId\":\"Paul\",\"name\":\"Paul\",\"days\":10950,\"age\":47,\"finalCash\":40000,\"dateMillis\":0,\"children\":2,\"faceId\":\"024\",\"itemsOwned\":80,\"happiness\":55,\"pets\":0},{\"gameId\":\"Ash\",\"name\":\"Ash\",\"days\":7300,\"age\":37,\"finalCash\":35000,\"dateMillis\":0,\"children\":1,\"faceId\":\"007\",\"itemsOwned\":50,\"happiness\":45,\"pets\":0},{\"gameId\":\"Lee\",\"name\":\"Lee\",\"days\":3650,\"age\":27,\"finalCash\":30000,\"dateMillis\":0,\"children\":0,\"faceId\":\"019\",\"itemsOwned\":25,\"happiness\":30,\"pets\":0}]");
            edit.apply();
        }
    }

    /**
     * Stores a cloud-fetched save locally under the given name, going through saveToPrefs for the
     * same key normalisation.
     */
    public static void saveCloudToFile(Context context, String str, SaveData saveData) {
        Logger.debug(TAG, "saveCloudToFile");
        saveToPrefs(context, str, saveData.toString());
    }

    /**
     * Saves only when the period that triggered the call equals the save mode PlaytimeHelper
     * currently reports, and never when the trigger is OFF.
     */
    public static void autoSave(Activity activity, GameState gameState, PlaytimeHelper.Period saveMode) {
        if (saveMode == PlaytimeHelper.Period.OFF) {
            Logger.debug(TAG, "auto save triggered but off");
            return;
        }
        if (saveMode == PlaytimeHelper.getSaveMode(activity)) {
            try {
                Logger.debug(TAG, "auto save triggered");
                onSave(activity, gameState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveToPrefs(Context context, String str, String str2) {
        Logger.debug(TAG, "saveToPrefs");
        SharedPreferences.Editor edit = context.getSharedPreferences("save", 0).edit();
        // A name containing spaces first has its old spaced key removed, so the save is kept once,
        // under the stripped key.
        if (str.contains(" ")) {
            edit.remove(str);
        }
        edit.putString(str.replaceAll("\\s", ""), str2);
        edit.apply();
    }
}
