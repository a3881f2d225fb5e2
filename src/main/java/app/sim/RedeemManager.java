/*
 * Turns a player-entered code into in-game cash and checks whether a code is recognised or already
 * used. Codes are matched first against a fixed set in the code and then against a "redemptions"
 * array of code/value objects parsed from the JSON that RemoteConfigValues supplies. Each
 * successful match goes through markRedeemed, which updates the GameState message, records the
 * code in its redeemed collection and logs an analytics event. The single shared instance comes
 * from getInstance, and all state it changes lives in the GameState passed in.
 */
package app.sim;

import android.content.Context;

import app.ids.ResourceIds;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RemoteConfigValues;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

public class RedeemManager {
    private static final String TAG = "b0";
    /**
     * Created lazily by getInstance on its first call and reused afterwards.
     */
    private static RedeemManager instance = null;

    /**
     * Shared by every matching branch of redeemCode: it shows the localized success text, adds the
     * code exactly as typed to gameState.redeemed (what isAlreadyRedeemed checks) and sends a
     * "redeem_success" event carrying the code.
     */
    private void markRedeemed(GameState gameState, Context context, String str) {
        gameState.getMessage().setValue(context.getString(ResourceIds.redeem_success));
        gameState.redeemed.add(str);
        AnalyticsTracker.getInstance().logEventWithString("redeem_success", "text", str);
    }

    public static RedeemManager getInstance() {
        if (instance == null) {
            instance = new RedeemManager();
        }
        return instance;
    }

    /**
     * Grants cash for every list entry that equals the code, with no return value and nothing
     * shown when there is no match. A code that matches a fixed entry and a remote entry passes
     * through both grant paths.
     */
    public void redeemCode(Context context, GameState gameState, String str) {
        String str2 = TAG;
        Logger.debug(str2, "actionCode [" + str + "]");
        // A null or empty code returns without logging analytics or touching the game state.
        if (str != null && str.length() != 0) {
            // The fixed codes are compared with equals, so they are case-sensitive. The ifs are
            // independent rather than chained, so each is tested even after an earlier one
            // matched.
            if (str.equals("DEV_TEST")) {
                gameState.addCash(1L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("TWITTER1000")) {
                gameState.addCash(1000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("GRAM500")) {
                gameState.addCash(500L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("PUSH500")) {
                gameState.addCash(500L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("INDY500")) {
                gameState.addCash(500L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("TWEETSEP")) {
                gameState.addCash(500L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("TWEETOCT")) {
                gameState.addCash(500L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("ILAUNCH")) {
                gameState.addCash(1500L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("YOUHELP")) {
                gameState.addCash(3000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("XJDIOE")) {
                gameState.addCash(1000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("3110")) {
                gameState.addCash(1000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("WEARAMASK")) {
                gameState.addCash(2000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("1.6.0")) {
                gameState.addCash(1600L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("BETATESTER")) {
                gameState.addCash(2000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("NEWPHONE")) {
                gameState.addCash(2000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("SPOOK")) {
                gameState.addCash(1000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("BONFIRE")) {
                gameState.addCash(1000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("MASK")) {
                gameState.addCash(2000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("XMAS")) {
                gameState.addCash(1000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("HOHOHO")) {
                gameState.addCash(500L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("PLAYGAMES")) {
                gameState.addCash(1000L);
                markRedeemed(gameState, context, str);
            }
            if (str.equals("REDDIT")) {
                gameState.addCash(2000L);
                markRedeemed(gameState, context, str);
            }
            // also accept codes from the remote redemption list
            try {
                // Parses the whole remote JSON on each call. A malformed document or a missing
                // "redemptions" key throws into the catch below, which leaves the fixed-code
                // grants already applied.
                JSONArray jSONArray = new JSONObject(RemoteConfigValues.getRedeemJson()).getJSONArray("redemptions");
                Logger.debug(str2, "redeem array size " + jSONArray.length());
                for (int i = 0; i < jSONArray.length(); i++) {
                    // Remote codes match ignoring case, with both sides upper-cased using
                    // Locale.ROOT so the result does not depend on device language; for example
                    // "reddit" matches a remote "Reddit". An entry without "code" throws and ends
                    // the loop.
                    if (str.toUpperCase(Locale.ROOT).equals(jSONArray.getJSONObject(i).getString("code").toUpperCase(Locale.ROOT))) {
                        Logger.debug(TAG, "redeem remote code [" + str + "] with value [" + jSONArray.getJSONObject(i).getInt("value") + "]");
                        // The int "value" is widened to long for addCash; one bad entry later in
                        // the array does not undo earlier grants.
                        gameState.addCash(jSONArray.getJSONObject(i).getInt("value"));
                        markRedeemed(gameState, context, str);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Exact, case-sensitive lookup of the string as given, so it only finds the spelling
     * markRedeemed stored.
     */
    public boolean isAlreadyRedeemed(GameState gameState, String str) {
        Logger.debug(TAG, "alreadyRedeemed [" + str + "]");
        return gameState.redeemed.contains(str);
    }

    /**
     * Answers only whether the code is known, without granting anything. It holds the same fixed
     * codes as redeemCode, and a code added to one list but not the other passes one check and
     * fails the other.
     */
    public boolean isValidCode(String str) {
        String str2 = TAG;
        Logger.debug(str2, "isValidCode [" + str + "]");
        if (str == null || str.length() == 0) {
            return false;
        }
        // Returns on the first fixed match, again case-sensitive, before the remote config is
        // read.
        if (str.equals("DEV_TEST")) {
            return true;
        }
        if (str.equals("TWITTER1000")) {
            return true;
        }
        if (str.equals("GRAM500")) {
            return true;
        }
        if (str.equals("PUSH500")) {
            return true;
        }
        if (str.equals("INDY500")) {
            return true;
        }
        if (str.equals("TWEETSEP")) {
            return true;
        }
        if (str.equals("TWEETOCT")) {
            return true;
        }
        if (str.equals("ILAUNCH")) {
            return true;
        }
        if (str.equals("YOUHELP")) {
            return true;
        }
        if (str.equals("XJDIOE")) {
            return true;
        }
        if (str.equals("3110")) {
            return true;
        }
        if (str.equals("WEARAMASK")) {
            return true;
        }
        if (str.equals("1.6.0")) {
            return true;
        }
        if (str.equals("BETATESTER")) {
            return true;
        }
        if (str.equals("NEWPHONE")) {
            return true;
        }
        if (str.equals("SPOOK")) {
            return true;
        }
        if (str.equals("BONFIRE")) {
            return true;
        }
        if (str.equals("MASK")) {
            return true;
        }
        if (str.equals("XMAS")) {
            return true;
        }
        if (str.equals("HOHOHO")) {
            return true;
        }
        if (str.equals("PLAYGAMES")) {
            return true;
        }
        if (str.equals("REDDIT")) {
            return true;
        }
        try {
            JSONArray jSONArray = new JSONObject(RemoteConfigValues.getRedeemJson()).getJSONArray("redemptions");
            Logger.debug(str2, "redeem array size " + jSONArray.length());
            for (int i = 0; i < jSONArray.length(); i++) {
                // Same case-insensitive Locale.ROOT comparison as redeemCode, so both methods
                // agree about remote codes.
                if (str.toUpperCase(Locale.ROOT).equals(jSONArray.getJSONObject(i).getString("code").toUpperCase(Locale.ROOT))) {
                    Logger.debug(TAG, "redeem matched remote code [" + str + "] with value [" + jSONArray.getJSONObject(i).getInt("value") + "]");
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when nothing matched or when parsing the remote JSON failed; either way the code
        // is treated as invalid.
        return false;
    }
}
