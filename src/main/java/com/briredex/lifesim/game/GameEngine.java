/*
 * Delivers periodic game ticks from a Timer to a weakly held TickListener. start registers with
 * the process lifecycle and schedules the timer. ON_STOP and pauseByUser only set a flag, and the
 * running task sees it on its next tick and cancels itself. resume and resumeByUser clear their
 * flag and schedule a fresh timer.
 */
package com.briredex.lifesim.game;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import d2.TickListener;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import l3.Logger;

/**
 * Runs the game increment timer and passes ticks to a registered listener
 * Pauses itself if app goes to background
 * Can be stopped and started by the user if desired
 */
public class GameEngine implements LifecycleObserver {

    private static final String TAG = GameEngine.class.getSimpleName();
    /**
     * Used as both the first delay and the period, so the first tick comes one full interval after
     * start. Changes only affect timers scheduled later.
     */
    public static int tickIntervalMs = 3000;
    private static GameEngine instance;
    private WeakReference<TickListener> listener;
    private Timer timer;
    /**
     * Either flag being set blocks startTimer and makes a running task cancel itself.
     */
    private boolean stoppedByLifecycle = false;
    private boolean pausedByUser = false;

    public static GameEngine getInstance() {
        if (instance == null) {
            instance = new GameEngine();
        }
        return instance;
    }

    private void startTimer() {
        Logger.debug(TAG, "start");
        if (!pausedByUser && !stoppedByLifecycle) {
            try {
                // Cancelling any previous timer keeps a single timer delivering ticks after a
                // restart.
                if (timer != null) {
                    timer.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(TAG, "daytimer cancel issue", e);
            }
            timer = new Timer();
            // timer which handles the periodic ticks for general game actions
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Logger.debug(TAG, "tick");
                    // If no listener was set, or it has been garbage collected, the tick does
                    // nothing but still checks the flags.
                    if (listener != null && listener.get() != null) {
                        if (!stoppedByLifecycle && !pausedByUser) {
                            listener.get().onTick();
                        }
                    }
                    // A pause takes effect here, so ticking stops within one interval (3000 ms by
                    // default) of the flag being set.
                    if (stoppedByLifecycle || pausedByUser) {
                        // we are stopped so exit the timer - we'll restart later
                        Logger.debug(TAG, "stop self");
                        cancel();
                    }
                }
            }, tickIntervalMs, tickIntervalMs);
            Logger.debug(TAG, "start increment [" + tickIntervalMs + "]");

        } else {
            Logger.warn("Tried to start timer when paused");
        }
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
        }
        // After release, lifecycle ON_START no longer restarts ticking.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    public boolean isPausedByUser() {
        return pausedByUser;
    }

    public void pauseByUser() {
        Logger.debug(TAG, "pauseByUser");
        pausedByUser = true;
    }

    public void resumeByUser() {
        Logger.debug(TAG, "resumeByUser");
        // Without this guard, resuming while not paused would replace the running timer and reset
        // the tick timing.
        if (pausedByUser) {
            pausedByUser = false;
            startTimer();
        }
    }

    /**
     * Stop increment on app stop
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void pause() {
        Logger.debug(TAG, "pause");
        stoppedByLifecycle = true;
    }

    public void setListener(TickListener listener) {
        // The engine holds a weak reference, so it does not keep the listener alive.
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Restart increment on app resume
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void resume() {
        Logger.debug(TAG, "resume");
        if (stoppedByLifecycle) {
            stoppedByLifecycle = false;
            startTimer();
        }
    }

    public void start() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        startTimer();
    }

}
