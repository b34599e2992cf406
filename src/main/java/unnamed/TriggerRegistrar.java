package unnamed;

import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers measurement triggers one at a time: the queue of entries, the retry queue and its
 * delay, the stored pending triggers, and the log it reports to.
 */
public class TriggerRegistrar {
    public final Object runtime;
    public final ArrayDeque<TriggerEntry> queue = new ArrayDeque<>();
    public final List<TriggerEntry> retryQueue = new ArrayList<>();
    public final Settings settings = new Settings();
    public final TriggerLog logger = new TriggerLog();
    public boolean registering;
    public boolean backgroundRestricted;
    public int retryDelay = 1;
    public RetryTask retryTask;
    /** Registers one entry; it reports back through the registration's callbacks. */
    public kotlin.jvm.functions.Function1 register;

    public TriggerRegistrar(AppRuntime runtime) {
        this.runtime = runtime;
    }

    public void ensureWorkerThread() {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Not on a worker thread");
        }
    }

    public TriggerLog log() {
        return this.logger;
    }

    public Settings getSettings() {
        return this.settings;
    }

    public List<TriggerEntry> getRetryQueue() {
        return this.retryQueue;
    }

    /** Takes the next queued entry, if none is registering. */
    public void processNext() {
        if (this.registering) {
            return;
        }
        TriggerEntry next = this.queue.poll();
        if (next != null && this.register != null) {
            this.registering = true;
            this.register.invoke(next);
        }
    }

    /** The retry delay passed: the retry queue goes back in the queue. */
    public void retryPending() {
        this.queue.addAll(this.retryQueue);
        this.retryQueue.clear();
        processNext();
    }

    /** The stored pending triggers, by key. */
    public static final class Settings {
        private SparseArray pending = new SparseArray();

        public SparseArray loadPendingTriggers() {
            return this.pending.clone();
        }

        public void savePendingTriggers(SparseArray array) {
            this.pending = array;
        }
    }

    /** The registrar's error and warning logs. */
    public static final class TriggerLog {
        public final Level error = new Level(Log.ERROR);
        public final Level warning = new Level(Log.WARN);
    }

    /** One level of the log: a message with one to three values. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void logOne(String message, Object value) {
            Log.println(this.priority, "FA", message + ": " + value);
        }

        public void logTwo(Object first, Object second, String message) {
            Log.println(this.priority, "FA", message + ": " + first + ", " + second);
        }

        public void logThree(String message, Object first, Object second, Object third) {
            Log.println(this.priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}
