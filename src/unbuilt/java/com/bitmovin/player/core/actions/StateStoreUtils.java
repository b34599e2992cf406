/*
 * Static helpers used by LockedStateStore: lookup reads a registration from a state map, and the
 * three apply overloads route an action to the one state that handles its kind. Each route finds
 * its target through EventDispatcher.find, so an action whose target is not registered is dropped
 * without error.
 */
package com.bitmovin.player.core.actions;

import java.util.Map;

import unnamed.dm6;
import unnamed.pz3;

public abstract class StateStoreUtils {
    private static final void applyToPlayback(EventDispatcher eventDispatcher, PlayerAction playerAction) {
        // The PlayerStore and AudioBufferController targets are each looked up under a null id.
        PlayerStore playerStore = (PlayerStore) eventDispatcher.find(dm6.a.b(PlayerStore.class), null);
        if (playerStore != null) {
            playerStore.dispatch(playerAction);
        }
    }

    private static final void applyToRoot(EventDispatcher eventDispatcher, PlayerAction2 playerAction2) {
        AudioBufferController audioBufferController = (AudioBufferController) eventDispatcher.find(dm6.a.b(AudioBufferController.class), null);
        if (audioBufferController != null) {
            audioBufferController.dispatch(playerAction2);
        }
    }

    private static final void applyToSource(EventDispatcher eventDispatcher, SourceCommand sourceCommand) {
        // A source command names its target: its source id selects which PlayerState2 receives it,
        // so commands for an unknown or removed source do nothing.
        String sourceId = sourceCommand.getSourceId();
        PlayerState2 playerState2 = (PlayerState2) eventDispatcher.find(dm6.a.b(PlayerState2.class), sourceId);
        if (playerState2 != null) {
            playerState2.dispatch(sourceCommand);
        }
    }

    /**
     * The overload is chosen at compile time from the argument's static type, which is why
     * LockedStateStore.apply casts before calling.
     */
    public static final void apply(EventDispatcher eventDispatcher, PlayerAction playerAction) {
        applyToPlayback(eventDispatcher, playerAction);
    }

    public static final void apply(EventDispatcher eventDispatcher, PlayerAction2 playerAction2) {
        applyToRoot(eventDispatcher, playerAction2);
    }

    public static final void apply(EventDispatcher eventDispatcher, SourceCommand sourceCommand) {
        applyToSource(eventDispatcher, sourceCommand);
    }

    private static final NamedState findRegistered(Map map, pz3 stateClass, String id) {
        NamedState namedState;
        // A fresh StoreRegistration works as the key because its equality compares class and id,
        // not identity.
        Object obj = map.get(new StoreRegistration(stateClass, id));
        // A value that is not a NamedState, including a missing one, yields null.
        if (obj instanceof NamedState) {
            namedState = (NamedState) obj;
        } else {
            namedState = null;
        }
        return namedState;
    }

    public static final NamedState lookup(Map map, pz3 stateClass, String id) {
        return findRegistered(map, stateClass, id);
    }
}
