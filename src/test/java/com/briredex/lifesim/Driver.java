package com.briredex.lifesim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sim.GamePauser;
import app.sim.GameState;

/**
 * Plays the device for the start command and the tests, as a player can: starts the launcher activity, follows
 * every activity started (pausing the covered one, and resuming it with the result when the top one finishes),
 * taps shown and enabled views by id name (any row of a list) or by their text, types, sets spinners and seek
 * bars, answers the open dialog, presses back, lets the day clock tick, and notes intents sent to other apps.
 */
public class Driver {
    public Activity current;
    private ActivityController<? extends Activity> controller;
    /** The activities covered by the current one, the nearest first (paused and stopped). */
    private final Deque<ActivityController<? extends Activity>> covered = new ArrayDeque<>();
    /** How each followed activity was started, to hand its result back. */
    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
    /** The intents sent to other apps since the last look: action, then data or text (of a chooser's intent too). */
    public final List<String> sent = new ArrayList<>();

    public Driver() {
        freshProcess();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        current = controller.get();
        follow();
    }

    /**
     * Each test is a new process: the shared view-model factory and the day clock (singletons that would
     * otherwise outlive the test's Application) start afresh, and the manifest's content providers start, highest
     * initOrder first, as the system starts them with the process (Robolectric leaves them out): Firebase's among them.
     */
    public static void freshProcess() {
        try {
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            Context app = RuntimeEnvironment.getApplication();
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo p : providers)
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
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
            for (int k = 0; k < 8 && openDialog() != null; k++) {
                Dialog dl = openDialog();
                View b = dl != last ? button(dl, "positive") : null;
                if (b == null) b = button(dl, "negative");
                if (b == null) b = button(dl, "neutral");
                if (b == null) break;
                last = dl;
                b.performClick();
                settle();
            }
        }
        return this;
    }

    public Driver step(String step) {
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        String[] kv = arg.split("=", 2);
        String value = kv.length > 1 ? kv[1] : "";
        switch (parts[0]) {
            case "tap": return tap(arg);
            case "text": return text(arg);
            case "type": return type(kv[0], value);
            case "choose": return choose(kv[0], Integer.parseInt(value));
            case "seek": return seek(kv[0], Integer.parseInt(value));
            case "dialog": return dialog(arg);
            case "back": return back();
            case "rotate": return rotate();
            case "ticks": return ticks(Integer.parseInt(arg));
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Taps the view with this id name; "ID#N" the N-th shown one (from 1, the open dialog's first, rows of lists in order). */
    public Driver tap(String target) {
        return press(usable(shown(target, false), target));
    }

    /** Taps the shown view that displays this text ("TEXT#N": the N-th), or the list row it stands in. */
    public Driver text(String target) {
        return press(usable(shown(target, true), target));
    }

    /** Types into the view with this id name, or (no id) into the open dialog's text field. */
    public Driver type(String idName, String text) {
        Dialog d = openDialog();
        if (idName.isEmpty() && d == null) throw new AssertionError("no dialog open to type into");
        View v = idName.isEmpty() ? usable(edit(d.getWindow().getDecorView()), "the open dialog's text field") : usable(shown(idName, false), idName);
        ((EditText) v).setText(text);
        return settle();
    }

    /** Chooses entry n (from 1) of a spinner. */
    public Driver choose(String idName, int n) {
        Spinner s = (Spinner) usable(shown(idName, false), idName);
        if (n < 1 || n > s.getCount()) throw new AssertionError(idName + " has no entry " + n);
        s.setSelection(n - 1);
        return settle();
    }

    /** Sets a seek bar to n (its listener hears it as a drag does; the code's listeners do not ask fromUser). */
    public Driver seek(String idName, int n) {
        ((SeekBar) usable(shown(idName, false), idName)).setProgress(n);
        return settle();
    }

    /** Presses a button of the open dialog. */
    public Driver dialog(String button) {
        Dialog d = openDialog();
        if (d == null) throw new AssertionError("no dialog open to press " + button);
        View b = button(d, button);
        if (b == null) throw new AssertionError("the open dialog has no " + button + " button");
        b.performClick();
        return settle();
    }

    public Driver back() {
        current.onBackPressed();
        return settle();
    }

    /** Turns the device: the activity is made anew, as a configuration change does, and its view-models stay. */
    public Driver rotate() {
        ShadowActivity.IntentForResult request = requests.remove(current);
        controller.recreate();
        current = controller.get();
        if (request != null) requests.put(current, request);
        return settle();
    }

    /** Lets the main looper run until done holds (work on other threads: list diffs, WorkManager, Play services), at most 5 s. */
    public Driver waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("still waiting after 5 s");
        return this;
    }

    /** Lets the day clock run for n ticks. */
    public Driver ticks(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) GamePauser.tickIntervalMs * n));
        return settle();
    }

    /** The first view with this id name, shown or not: the open dialog's, else the screen's. */
    public View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog d = openDialog();
        View v = d != null ? d.getWindow().getDecorView().findViewById(id) : null;
        return v != null ? v : current.findViewById(id);
    }

    /** The dialog on top, if one is showing. */
    private static Dialog openDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).getWindow() != null) return shown.get(i);
        return null;
    }

    /** A dialog's button that is shown and enabled, else null. */
    private static View button(Dialog d, String button) {
        int which = button.equals("negative") ? DialogInterface.BUTTON_NEGATIVE
                : button.equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE;
        View b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(which)
                : d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which) : null;
        return b != null && b.isShown() && b.isEnabled() ? b : null;
    }

    /** Row pos (from 0) of a list, with the list laid out whole. */
    public View item(String list, int pos) {
        RecyclerView rv = (RecyclerView) find(list);
        layOutWhole(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The N-th shown view with this id name ("ID#N", from 1; else the first), as tap finds it. */
    public View view(String target) {
        return shown(target, false);
    }

    /**
     * The N-th shown view ("NAME#N", from 1; else the first) with this id name, or displaying this text: the open
     * dialog's first, then the screen's, in layout order, with every list laid out whole.
     */
    private View shown(String target, boolean byText) {
        boolean numbered = target.matches(".*#\\d+");
        String name = numbered ? target.substring(0, target.lastIndexOf('#')) : target;
        int n = numbered ? Integer.parseInt(target.substring(name.length() + 1)) : 1;
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        List<View> all = new ArrayList<>();
        Dialog d = openDialog();
        if (d != null) collect(d.getWindow().getDecorView(), byText, name, id, all);
        collect(current.getWindow().getDecorView(), byText, name, id, all);
        List<View> shown = new ArrayList<>();
        for (View v : all) if (v.isShown()) shown.add(v);
        String where = " on " + current.getClass().getSimpleName();
        if (all.isEmpty()) throw new AssertionError("no view " + target + where);
        if (shown.size() < n) throw new AssertionError(target + " is not shown" + where);
        return shown.get(n - 1);
    }

    private static View usable(View v, String what) {
        if (v == null || !v.isShown()) throw new AssertionError(what + " is not shown");
        if (!v.isEnabled()) throw new AssertionError(what + " is not enabled");
        return v;
    }

    private static void collect(View v, boolean byText, String name, int id, List<View> out) {
        if (byText ? v instanceof TextView && name.equals(((TextView) v).getText().toString()) : id != 0 && v.getId() == id) out.add(v);
        if (v instanceof RecyclerView && v.isShown()) layOutWhole((RecyclerView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), byText, name, id, out);
    }

    /** Lays a list out at its full length with its latest rows, so that every row exists, as a player scrolling it would reach each. */
    private static void layOutWhole(RecyclerView rv) {
        if (rv.getLayoutManager() == null) return;
        boolean across = rv.getLayoutManager().canScrollHorizontally();
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rv.measure(across ? free : View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                across ? View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY) : free);
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + rv.getMeasuredWidth(), rv.getTop() + rv.getMeasuredHeight());
    }

    /** A tap on v: the nearest clickable view from v up takes it, or the list (a dialog's list) whose row it is in. */
    private Driver press(View v) {
        for (View at = v; ; at = (View) at.getParent()) {
            if (at.isClickable() || !(at.getParent() instanceof View)) {
                at.performClick();
                break;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int pos = list.getPositionForView(at);
                list.performItemClick(at, pos, list.getItemIdAtPosition(pos));
                break;
            }
        }
        return settle();
    }

    /** The first text field inside a view (a dialog's custom view). */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    private Driver settle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /**
     * Follows the activities started: the covered one is paused and stopped, an intent to another app is noted in
     * sent; a finished one is paused, the one below restarted, given the result and resumed, the finished destroyed.
     */
    private void follow() {
        while (true) {
            for (Iterator<ActivityController<? extends Activity>> it = covered.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (c.get().isFinishing()) { it.remove(); c.destroy(); }
            }
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            ComponentName to = next == null ? null : next.intent.getComponent();
            if (next != null && (to == null || !to.getPackageName().equals(current.getPackageName()))) {
                sent.add(describe(next.intent));
            } else if (next != null) {
                ActivityController<? extends Activity> below = controller.pause();
                try {
                    controller = Robolectric.buildActivity(Class.forName(to.getClassName()).asSubclass(Activity.class), next.intent).setup();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                below.stop();
                if (below.get().isFinishing()) below.destroy(); else covered.push(below);
                current = controller.get();
                requests.put(current, next);
            } else if (current.isFinishing() && !covered.isEmpty()) {
                ActivityController<? extends Activity> top = controller.pause();
                controller = covered.pop().restart();
                ShadowActivity.IntentForResult request = requests.remove(top.get());
                if (request != null && request.requestCode >= 0)
                    shadowOf(controller.get()).receiveResult(request.intent, shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
                controller.resume();
                top.stop().destroy();
                current = controller.get();
            } else {
                return;
            }
        }
    }

    private static String describe(Intent i) {
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        CharSequence text = i.getCharSequenceExtra(Intent.EXTRA_TEXT);
        return i.getAction() + (i.getData() != null ? " " + i.getData() : "") + (text != null ? " " + text : "")
                + (inner != null ? " [" + describe(inner) + "]" : "");
    }

    /** The visible texts of the screen, then of the open dialog. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(current.getWindow().getDecorView(), out);
        Dialog d = openDialog();
        if (d != null) texts(d.getWindow().getDecorView(), out);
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
