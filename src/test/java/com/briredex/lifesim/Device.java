package com.briredex.lifesim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import app.sim.GamePauser;

/**
 * The program's start on its host: Robolectric plays the device. Boots the Application, then the launcher
 * activity, follows every activity it starts, runs the steps given in -Dsteps (separated by ';') and prints the
 * visible texts of the screen after each one (a PNG of each screen goes to target/screens).
 * Steps: tap:ID, type:ID=TEXT, dialog:positive|negative|neutral, back, ticks:N (day clock ticks).
 * Not part of the test run: start it with `mvn -q test -Dtest=Device -Dsteps=...`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    private Activity current;
    private final Deque<Activity> stack = new ArrayDeque<>();
    private final Deque<Intent> started = new ArrayDeque<>();
    private int screen;

    @Test
    public void start() {
        current = Robolectric.buildActivity(MainActivity.class).setup().get();
        follow();
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            run(step.trim());
            follow();
            show(step.trim());
        }
    }

    private void run(String step) {
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap": find(arg).performClick(); break;
            case "type": {
                String[] kv = arg.split("=", 2);
                ((EditText) find(kv[0])).setText(kv.length > 1 ? kv[1] : "");
                break;
            }
            case "dialog": {
                Dialog d = ShadowDialog.getLatestDialog();
                int which = arg.equals("negative") ? DialogInterface.BUTTON_NEGATIVE
                        : arg.equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE;
                if (d instanceof AlertDialog) ((AlertDialog) d).getButton(which).performClick();
                else if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(which).performClick();
                break;
            }
            case "back": current.onBackPressed(); break;
            case "ticks": shadowOf(Looper.getMainLooper()).idleFor(
                    Duration.ofMillis((long) GamePauser.tickIntervalMs * Integer.parseInt(arg))); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(id) : null;
        return v != null ? v : current.findViewById(id);
    }

    private void follow() {
        while (true) {
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.push(current);
                    started.push(next.intent);
                    current = Robolectric.buildActivity(cls, next.intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else if (current.isFinishing() && !stack.isEmpty()) {
                Activity previous = stack.pop();
                shadowOf(previous).receiveResult(started.pop(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                current = previous;
            } else {
                return;
            }
        }
    }

    private void show(String step) {
        System.out.println("== " + step + " -> " + current.getClass().getSimpleName());
        View root = current.getWindow().getDecorView();
        texts(root);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            System.out.println("  [dialog]");
            texts(d.getWindow().getDecorView());
        }
        try {
            File dir = new File("target/screens");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, (++screen) + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception | LinkageError e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }

    private static void texts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
        }
    }
}
