/*
 * Wraps a task so the running thread's priority is reset to Android's default before the task
 * runs.
 */
package app.thread;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final Runnable task;

    public PriorityRunnable(final Runnable task, final int priority) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Applies to the calling thread, so each pooled thread is reset every time it runs a task.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        this.task.run();
    }
}
