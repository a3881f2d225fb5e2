/*
 * Thread factory that gives every thread it creates the same fixed name. Each task is wrapped so
 * the thread resets to default priority before running it. The underlying thread comes from the
 * JDK default factory.
 */
package app.thread;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final String threadName;
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(final String name) {
        // A null name fails here at construction rather than later when threads are created.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        // Priority argument 0 is passed through; the wrapper sets the thread priority itself when
        // run.
        final PriorityRunnable priorityRunnable = new PriorityRunnable(r, 0);
        final Thread thread = defaultFactory.newThread(priorityRunnable);
        thread.setName(this.threadName);
        return thread;
    }
}
