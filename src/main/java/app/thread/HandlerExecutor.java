/*
 * Adapts a Looper to Executor: each submitted task is posted to that looper's thread and runs
 * there in posting order.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(final Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public final void execute(final Runnable runnable) {
        // Returns at once; the task runs later on the looper's thread, not on the caller's.
        this.handler.post(runnable);
    }
}
