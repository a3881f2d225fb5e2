/*
 * Thread factory that names threads with a shared prefix plus a running index in brackets. The
 * first thread is "prefix[0]", then "prefix[1]", and so on. Each task is wrapped so the thread
 * resets to default priority first. Threads come from the JDK default factory.
 */
package app.thread;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NumberedThreadFactory implements ThreadFactory {
    /**
     * Shared counter across all threads from this factory; starts at 0.
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    private final String threadNamePrefix;
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NumberedThreadFactory(final String namePrefix) {
        Preconditions.checkNotNull(namePrefix, "Name must not be null");
        this.threadNamePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final PriorityRunnable priorityRunnable = new PriorityRunnable(r, 0);
        final Thread thread = defaultFactory.newThread(priorityRunnable);

        // getAndIncrement is atomic, so concurrent calls never receive the same number.
        final int threadNumber =  this.threadCount.getAndIncrement();
        thread.setName(this.threadNamePrefix + "[" + threadNumber + "]");
        return thread;
    }
}
