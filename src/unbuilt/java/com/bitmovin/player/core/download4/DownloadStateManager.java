/*
 * Keeps a resume state and two integer counters in memory, each loaded from its own file at
 * construction and written back to that file whenever it changes. A counter update holds that
 * counter's own lock, so the change and its save happen together. Reads and the state setter take
 * no lock. Save failures are logged or printed and swallowed, so a changed in-memory value stays
 * changed even when its write fails. reload clears every store and then reads each value back from
 * it.
 */
package com.bitmovin.player.core.download4;

import android.util.Log;

import com.bitmovin.player.core.trackstate.CounterStore;
import com.bitmovin.player.core.trackstate.DownloadStateStore;
import com.bitmovin.player.core.trackstate.ResumeState;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;

public final class DownloadStateManager {

    @NotNull
    private final DownloadStateStore stateStore;
    @NotNull
    private final CounterStore primaryStore;
    @NotNull
    private final CounterStore secondaryStore;
    @NotNull
    private final Object primaryLock = new Object();
    @NotNull
    private final Object secondaryLock = new Object();
    @NotNull
    private ResumeState state;
    private int primaryCount;
    private int secondaryCount;

    public DownloadStateManager(@NotNull File primaryCountFile, @NotNull File secondaryCountFile,
                                @NotNull File resumeStateFile) {
        stateStore = new DownloadStateStore(resumeStateFile);
        primaryStore = new CounterStore(primaryCountFile);
        secondaryStore = new CounterStore(secondaryCountFile);
        state = stateStore.load();
        primaryCount = primaryStore.load();
        secondaryCount = secondaryStore.load();
    }

    /**
     * Write errors are printed and not rethrown, so callers of the counter methods never see a
     * failure.
     */
    private final void savePrimaryCount() {
        try {
            primaryStore.save(primaryCount);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final void saveSecondaryCount() {
        try {
            secondaryStore.save(secondaryCount);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NotNull
    public final ResumeState getState() {
        return state;
    }

    /**
     * The new state is kept in memory even if writing it to the file fails.
     */
    public final void setState(@NotNull ResumeState state) {
        this.state = state;
        try {
            stateStore.save(state);
        } catch (IOException e) {
            Log.d("Bitmovin", "Could not store download manager state");
            e.printStackTrace();
        }
    }

    public final int getPrimaryCount() {
        return primaryCount;
    }

    public final void incrementPrimaryCount() {
        synchronized (primaryLock) {
            primaryCount++;
            savePrimaryCount();
        }
    }

    public final int getSecondaryCount() {
        return secondaryCount;
    }

    /**
     * The argument is a delta added to the running total, not a replacement. For example, a total
     * of 3 with an argument of 2 becomes 5, and 5 is saved.
     */
    public final void addSecondaryCount(int secondaryCount) {
        synchronized (secondaryLock) {
            this.secondaryCount += secondaryCount;
            saveSecondaryCount();
        }
    }

    /**
     * All stores are cleared before any is loaded, so each value comes back as whatever its store
     * yields once cleared.
     */
    public final void reload() {
        stateStore.clear();
        primaryStore.clear();
        secondaryStore.clear();

        state = stateStore.load();
        primaryCount = primaryStore.load();
        secondaryCount = secondaryStore.load();
    }

}
