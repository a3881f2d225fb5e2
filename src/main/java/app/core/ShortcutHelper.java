/*
 * Publishes the app's launcher shortcuts. publishShortcuts clears every dynamic shortcut, then
 * builds and installs two: one opens NewUserActivity and the other opens LoadActivity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.briredex.lifesim.LoadActivity;
import com.briredex.lifesim.ui.newuser.NewUserActivity;

import app.ids.AppIcons;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public abstract class ShortcutHelper
{
    /**
     * Both entries use the same icon, use their label string as both short and long label, and
     * carry action "SHORTCUT" with extra loadPlay=true. They differ only in id, label and target
     * activity.
     */
    private static List buildShortcuts(Activity activity)
    {
        List shortcuts = new ArrayList();
        shortcuts.add(new ShortcutInfo.Builder(activity, "lifesimNewGame")
            .setShortLabel(activity.getString(ResourceIds.newGameLabel))
            .setLongLabel(activity.getString(ResourceIds.newGameLabel))
            .setIcon(Icon.createWithResource(activity, AppIcons.shortcutIcon))
            .setIntent(new Intent(activity, NewUserActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setAction("SHORTCUT")
                .putExtra("loadPlay", true))
            .build());
        shortcuts.add(new ShortcutInfo.Builder(activity, "lifesimLoadGame")
            .setShortLabel(activity.getString(ResourceIds.loadGameLabel))
            .setLongLabel(activity.getString(ResourceIds.loadGameLabel))
            .setIcon(Icon.createWithResource(activity, AppIcons.shortcutIcon))
            .setIntent(new Intent(activity, LoadActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setAction("SHORTCUT")
                .putExtra("loadPlay", true))
            .build());
        return shortcuts;
    }

    private static void pushShortcuts(ShortcutManager mgr, Activity activity)
    {
        try {
            // Failures are printed and swallowed; since removal has already happened, the app is
            // then left with no dynamic shortcuts.
            mgr.setDynamicShortcuts(buildShortcuts(activity));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void publishShortcuts(Activity activity)
    {
        // When no ShortcutManager is returned, nothing is removed or published.
        ShortcutManager mgr = activity.getSystemService(ShortcutManager.class);
        if (mgr != null) {
            mgr.removeAllDynamicShortcuts();
            pushShortcuts(mgr, activity);
        }
    }
}
