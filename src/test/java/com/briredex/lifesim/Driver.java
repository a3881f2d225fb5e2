package com.briredex.lifesim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.sim.GamePauser;
import app.sim.GameState;

/**
 * Plays the device for the start command and the tests: starts the launcher activity, follows every activity
 * started (and returns results when one finishes), taps views by id name, types, answers dialogs, presses back
 * and lets the day clock tick.
 */
public class Driver {
    public Activity current;
    private final Deque<Activity> stack = new ArrayDeque<>();
    private final Deque<Intent> started = new ArrayDeque<>();

    public Driver() {
        freshProcess();
        current = Robolectric.buildActivity(MainActivity.class).setup().get();
        follow();
    }

    /**
     * Each test is a new process: the shared view-model factory and the day clock (singletons that would
     * otherwise outlive the test's Application) start afresh.
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        GamePauser.getInstance().resume();
        GamePauser.getInstance().resumeByUser();
    }

    /** The main menu's new-game card through the four new-user steps into the game. */
    public Driver newLife(String name) {
        tap("newUser").tap("nextButton").type("nameInput", name).tap("nextButton").tap("nextButton").tap("birthdateButton");
        return this;
    }

    /** The game's state, as GameActivity holds it. */
    public GameState game() {
        return new ViewModelProvider((GameActivity) current).get(GameState.class);
    }

    /** Lets n days pass, answering event dialogs as a player who wants to go on (positive; else negative). */
    public Driver days(int n) {
        for (int i = 0; i < n; i++) {
            ticks(1);
            Dialog last = null;
            for (int k = 0; k < 8; k++) {
                Dialog dl = ShadowDialog.getLatestDialog();
                if (dl == null || !dl.isShowing()) break;
                dialog(dl != last ? "positive" : "negative");
                last = dl != last ? dl : null;
            }
        }
        return this;
    }

    /** Row pos of a list, laid out whole. */
    public View item(String list, int pos) {
        RecyclerView rv = (RecyclerView) find(list);
        rv.scrollToPosition(pos);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The first text field inside a view (a dialog's custom view). */
    public static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    public Driver step(String step) {
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap": return tap(arg);
            case "type": {
                String[] kv = arg.split("=", 2);
                return type(kv[0], kv.length > 1 ? kv[1] : "");
            }
            case "dialog": return dialog(arg);
            case "back": return back();
            case "ticks": return ticks(Integer.parseInt(arg));
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    public Driver tap(String idName) {
        View v = find(idName);
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + current.getClass().getSimpleName());
        v.performClick();
        return settle();
    }

    public Driver type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        return settle();
    }

    public Driver dialog(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        int which = button.equals("negative") ? DialogInterface.BUTTON_NEGATIVE
                : button.equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE;
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(which).performClick();
        else if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(which).performClick();
        return settle();
    }

    public Driver back() {
        current.onBackPressed();
        return settle();
    }

    /** Lets the day clock run for n ticks. */
    public Driver ticks(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) GamePauser.tickIntervalMs * n));
        return settle();
    }

    public View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(id) : null;
        return v != null ? v : current.findViewById(id);
    }

    private Driver settle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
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

    /** The visible texts of the screen, then of the open dialog. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(current.getWindow().getDecorView(), out);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) texts(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }
}
