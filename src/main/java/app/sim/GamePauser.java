/*
 * Advances the game one day on each tick of a repeating main-thread Handler while the game is
 * running. Two flags control it: stopped follows the app process going to the background and
 * foreground through lifecycle callbacks, and pausedByUser follows explicit user pauses. Pausing
 * only sets a flag; the running task sees it on its next tick and stops posting itself. Resuming
 * clears the flag and starts a fresh timer. start must be called after setGame, and destroy
 * detaches the observer.
 */
package app.sim;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.Logger;

import java.lang.ref.WeakReference;

@SuppressWarnings({"UnusedDeclaration"})
public class GamePauser implements LifecycleObserver {
    private static final String TAG = GamePauser.class.getSimpleName();

    private static GamePauser instance = null;
    // Read each time a tick is posted, so a change takes effect from the next posted tick.
    public static int tickIntervalMs = 3000; // default 3 second tick when game running (not paused)

    private boolean stopped = false;
    private boolean pausedByUser = false;
    // Holds the game weakly; ticks with no live game skip the day advance but keep rescheduling.
    private WeakReference gameRef;

    private Handler timer;

    public static GamePauser getInstance() {
        if (instance == null) {
            instance = new GamePauser();
        }
        return instance;
    }

    public GamePauser() {
    }

    private void startTimer() {
        Logger.debug(TAG, "start");

        // The timer starts only when neither flag is set; otherwise the attempt is logged and
        // ignored.
        if (pausedByUser || stopped) {
            Logger.logNonFatal("Tried to start timer when paused");
            return;
        }

        try {
            if (null != timer) {
                // Clears any tick chain still queued on the old handler before a new one is made,
                // so a quick pause and resume does not leave two chains each advancing days.
                timer.removeCallbacksAndMessages(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.errorWithException(TAG, "daytimer cancel issue", ex);
        }
        timer = new Handler(Looper.getMainLooper());
        final Handler handler = timer;

        // Runs on the main looper, so every day is advanced on the main thread.
        Runnable t = new Runnable() {
            @Override
            public void run() {
                Logger.debug(TAG, "tick");
                if (gameRef != null && gameRef.get() != null) {
                    GameState game = (GameState) gameRef.get();
                    // The flags are checked again at run time because they may have changed since
                    // the tick was posted.
                    if (!stopped && !pausedByUser) {
                        game.advanceOneDay();
                    }
                }
                // The task stops posting itself after pausing rather than being cancelled by pause
                // methods.
                if (stopped || pausedByUser) {
                    Logger.debug(TAG, "stop self");
                    return;
                }
                handler.postDelayed(this, tickIntervalMs);
            }
        };

        timer.postDelayed(t, tickIntervalMs);
        Logger.debug(TAG, "start increment [" + tickIntervalMs + "]");
    }

    public void destroy() {
        if (null != timer) {
            timer.removeCallbacksAndMessages(null);
        }
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    public boolean isPaused() {
        return pausedByUser;
    }

    public void pauseByUser() {
        Logger.debug(TAG, "pauseByUser");
        pausedByUser = true;
    }

    public void resumeByUser() {
        Logger.debug(TAG, "resumeByUser");
        // Only restarts when the user had actually paused, so repeated calls do not start extra
        // timers. If the app is also backgrounded, startTimer logs and returns without scheduling.
        if (pausedByUser) {
            pausedByUser = false;
            startTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void pause() {
        Logger.debug(TAG, "pause");
        stopped = true;
    }

    public void setGame(final GameState game) {
        this.gameRef = new WeakReference(game);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void resume() {
        Logger.debug(TAG, "resume");
        // Restarts only after a matching ON_STOP. If the user pause is still set, startTimer
        // declines to run.
        if (stopped) {
            stopped = false;
            startTimer();
        }
    }

    public void start() {
        // The observer is registered before the first tick is scheduled, so background and
        // foreground events are tracked from the start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(GamePauser.this);
        startTimer();
    }

}
