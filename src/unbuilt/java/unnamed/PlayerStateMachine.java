/*
 * Transitions go through transitionTo, which refuses disallowed moves, calls onExit on the old
 * PlayerState with the milliseconds spent in it, then onEnter on the new one, recording time and
 * position. The constructor subscribes a listener to each event source and calls reset, which
 * returns collaborators and fields to INITIAL.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.bitmovin.player.api.Player;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tracks the player's state and the transitions between states.
 */
public final class PlayerStateMachine {
    public final Handler handler;
    public final PlayerContext playerContext;
    public final EventSource primarySource;
    public final EventSource secondarySource;
    public final ActivitySplashBinding binding;
    public final Dispatcher dispatcher = new Dispatcher();
    public final StateSetLoader stateLoader;

    /**
     * Reassigned only after the new state's onEnter has run.
     */
    public PlayerState state = SqlDatabaseHelper.INITIAL;
    /**
     * update does nothing while this is false; reset clears it.
     */
    public boolean initialized;
    public ErrorType pendingError;
    public long currentPosition;
    public long lastTransitionTime;
    public long lastPosition;
    public int counter;
    public long startTime;
    /**
     * Equals the last entry of SEEK_INTERVALS_MS.
     */
    public final long maxSeekMs = 59700;
    public static final Integer[] SEEK_INTERVALS_MS = {3000, 5000, 10000, 30000, 59700};

    public PlayerStateMachine(PlayerContext playerContext,
                              EventSource primarySource,
                              StateSetLoader stateLoader,
                              EventSource secondarySource,
                              ActivitySplashBinding binding,
                              Looper looper) {
        this.playerContext = playerContext;
        this.primarySource = primarySource;
        this.stateLoader = stateLoader;
        this.secondarySource = secondarySource;
        this.binding = binding;

        this.handler = new Handler(looper);

        StateChangeListener l1 = new StateChangeListener(0, this);
        ((Dispatcher) primarySource.changes).subscribe(l1);

        StateChangeListener l2 = new StateChangeListener(1, this);
        ((Dispatcher) secondarySource.changes).subscribe(l2);

        reset();
    }

    public static void updatePosition(PlayerStateMachine playerStateMachine) {
        HashMap cache = TimeConverter.cache;
        long currTime = SystemClock.elapsedRealtime();
        ActivitySplashBinding activitySplashBinding = playerStateMachine.binding;
        AnalyticsConfig config = AnalyticsDefaults.CONFIG;
        // Reads the player's current time in milliseconds, posts a PositionUpdate stamped with the
        // elapsed-realtime clock, then makes this moment the baseline for the next onExit
        // duration.
        playerStateMachine.currentPosition = TimeConverter.toMillis(((Player) activitySplashBinding.player).getCurrentTime());
        playerStateMachine.dispatcher.post(new PositionUpdate(playerStateMachine, currTime, 0));
        playerStateMachine.lastTransitionTime = currTime;
        playerStateMachine.lastPosition = playerStateMachine.currentPosition;
    }

    /**
     * Switches to INTERRUPTED while completionCallback runs and restores the old state afterwards,
     * but only when initialized, stateLoader.size is at most 50, the state is PLAYING or PAUSED
     * and playerHaveFuture is true. The finally runs the callback on every path, early returns
     * included.
     */
    public final void update(long playerTime, boolean playerHaveFuture, Function0 completionCallback) {
        PlayerState savedState = state;
        try {
            if (!initialized) {
                return;
            }
            boolean stateZone0Or1 = stateLoader.size <= 50;
            if (!stateZone0Or1) {
                return;
            }
            boolean existMenu = savedState == SqlDatabaseHelper.PLAYING || savedState == SqlDatabaseHelper.PAUSED;
            if (!existMenu) {
                return;
            }
            if (!playerHaveFuture) {
                return;
            }
            setState(SqlDatabaseHelper.INTERRUPTED, playerTime);
        } finally {
            completionCallback.invoke();
        }
        // Reached only when the try block finished without returning or throwing; if the
        // INTERRUPTED transition throws, the callback still runs but the state is not restored.
        setState(savedState, playerTime);
    }

    public final void reset() {
        handler.removeCallbacksAndMessages(null);
        counter = 0;
        handler.removeCallbacksAndMessages(null);

        secondarySource.clear();
        primarySource.clear();

        ((EventSource) stateLoader.menuData).clear();
        stateLoader.size = 0;

        EventRegistry events = playerContext.events;
        synchronized (events) {
            for (EventHandler eventHandler : (ArrayList<EventHandler>) events.listeners) {
                eventHandler.reset();
            }
        }
        PlayerSourceHelper sourceHelper = playerContext.sourceHelper;

        // The source helper may be absent; when present its source, index, item, loaded flag and
        // ad-tracker state are cleared.
        if (sourceHelper != null) {
            sourceHelper.currentSource = null;
            sourceHelper.currentIndex = 0;
            sourceHelper.currentItem = null;
            sourceHelper.loaded = false;

            ServerSideAdTracker adTrackInstance = sourceHelper.adTracker;
            adTrackInstance.state = AdState.NOT_ACTIVE;
            adTrackInstance.adIndex = -1;
        }

        playerContext.cache.clear();
        pendingError = null;
        state = SqlDatabaseHelper.INITIAL;
        initialized = false;
        startTime = 0;
    }

    public final synchronized void setState(PlayerState next, long time) {
        transitionTo(next, time, null);
    }

    public final synchronized void transitionTo(PlayerState state, long time, Object data) {
        // && binds tighter than ||, so this refuses: the same state, leaving TERMINAL, PENDING to
        // anything but FAILED or RESUMED, INITIAL to anything but FAILED, STARTUP or PENDING, and
        // STARTUP to anything but INITIAL, FAILED, TERMINAL, PLAYING or PENDING. Other states may
        // move to any different state; e.g. INITIAL to PLAYING is refused, STARTUP to PLAYING
        // allowed.
        boolean rejected = this.state == state ||
                this.state == SqlDatabaseHelper.TERMINAL ||
                this.state == SqlDatabaseHelper.PENDING &&
                        state != SqlDatabaseHelper.FAILED &&
                        state != SqlDatabaseHelper.RESUMED ||
                this.state == SqlDatabaseHelper.INITIAL &&
                        state != SqlDatabaseHelper.FAILED &&
                        state != SqlDatabaseHelper.STARTUP &&
                        state != SqlDatabaseHelper.PENDING ||
                this.state == SqlDatabaseHelper.STARTUP &&
                        state != SqlDatabaseHelper.INITIAL &&
                        state != SqlDatabaseHelper.FAILED &&
                        state != SqlDatabaseHelper.TERMINAL &&
                        state != SqlDatabaseHelper.PLAYING &&
                        state != SqlDatabaseHelper.PENDING;
        if (rejected == true){
            return;
        }

        HashMap cache = TimeConverter.cache;
        long currTime = SystemClock.elapsedRealtime();
        currentPosition = time;
        String message = "Transitioning from " + this.state + "" + state;
        if (ExtensionUtils.LOG_LEVEL == LogLevel.DEBUG) {
            Log.d("PlayerStateMachine", message);
        }

        // Elapsed time runs from the previous transition or updatePosition call.
        this.state.onExit(this, (long) (currTime - lastTransitionTime), state);
        lastTransitionTime = currTime;
        lastPosition = currentPosition;

        // this.state still holds the previous state during onEnter.
        state.onEnter(this, data);

        this.state = state;

    }
}
