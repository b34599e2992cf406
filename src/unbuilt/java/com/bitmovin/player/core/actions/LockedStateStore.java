/*
 * Keeps named states in an insertion-ordered map keyed by state class and id, guarded by one fair
 * read-write lock. Lookups take the read lock. add and remove take the write lock, first dropping
 * any read holds the calling thread owns and restoring them afterwards, so a thread that is
 * already reading can still write without blocking on itself. apply routes one action by its type
 * to the matching state through StateStoreUtils, then recurses into the action's children in list
 * order.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.state.StateAlreadyRegisteredException;
import com.bitmovin.player.core.state.StateNotRegisteredException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.dm6;
import unnamed.pz3;

public final class LockedStateStore implements EventDispatcher {
    /**
     * Fair mode grants the lock roughly in arrival order, so a steady stream of readers cannot
     * starve a waiting writer.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
    /**
     * Maps StoreRegistration keys to NamedState values, and LinkedHashMap keeps them in
     * registration order.
     */
    private final Map states = new LinkedHashMap();

    /**
     * Returns null when nothing is registered under this class and id, rather than throwing.
     */
    @Override
    public NamedState find(pz3 stateClass, String id) {
        this.lock.readLock().lock();
        try {
            return StateStoreUtils.lookup(this.states, stateClass, id);
        } finally {
            this.lock.readLock().unlock();
        }
    }

    /**
     * Same lookup as find, but a missing entry raises StateNotRegisteredException; the finally
     * block releases the read lock on both paths.
     */
    @Override
    public NamedState get(pz3 stateClass, String id) {
        NamedState namedState;
        this.lock.readLock().lock();
        try {
            namedState = StateStoreUtils.lookup(this.states, stateClass, id);
            if (namedState != null) {
                return namedState;
            }
            throw new StateNotRegisteredException(stateClass, id);
        } finally {
            this.lock.readLock().unlock();
        }
    }

    /**
     * Removing a key that is not registered does nothing, because the find check skips the map
     * removal.
     */
    @Override
    public void remove(pz3 stateClass, String id) {
        boolean noWriteHold;
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        int readHoldCount = 0;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // A thread that already holds the write lock keeps its read holds, since a write holder
        // may also hold read locks; only a thread without the write lock must shed them first.
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            noWriteHold = true;
        } else {
            noWriteHold = false;
        }
        if (noWriteHold) {
            // Example: a thread holding two read holds unlocks twice, takes the write lock, then
            // relocks twice in finally, ending with two read holds as before.
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        }
        // Read locks held by this thread must be released before the write lock can be taken
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // find takes the read lock while this thread holds the write lock, which
            // ReentrantReadWriteLock allows.
            if (find(stateClass, id) != null) {
                this.states.remove(new StoreRegistration(stateClass, id));
            }
        } finally {
            // Read holds are restored before the write lock is released, so the thread regains
            // read access without competing with other writers.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * The key is built from namedState.getClass() and getId(), so two states of the same class
     * need distinct ids; a duplicate throws StateAlreadyRegisteredException and leaves the map
     * unchanged.
     */
    @Override
    public void add(NamedState namedState) {
        boolean noWriteHold;
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        int readHoldCount = 0;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            noWriteHold = true;
        } else {
            noWriteHold = false;
        }
        if (noWriteHold) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        }
        // Read locks held by this thread must be released before the write lock can be taken
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            pz3 stateClass = dm6.a.b(namedState.getClass());
            String id = namedState.getId();
            StoreRegistration storeRegistration = new StoreRegistration(stateClass, id);
            if (!this.states.containsKey(storeRegistration)) {
                this.states.put(storeRegistration, namedState);
                // Returning inside try still runs the finally block, which restores read holds and
                // releases the write lock.
                return;
            }
            String registeredId = namedState.getId();
            throw new StateAlreadyRegisteredException(namedState, registeredId);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Only the first matching type is dispatched, so an action that is an instance of several of
     * these types goes only to the first branch that matches. Other action types dispatch nothing
     * themselves, but their children are still applied.
     */
    @Override
    public void apply(Action action) {
        if (action instanceof PlayerAction2) {
            StateStoreUtils.apply(this, (PlayerAction2) action);
        } else if (action instanceof PlayerAction) {
            StateStoreUtils.apply(this, (PlayerAction) action);
        } else if (action instanceof SourceCommand) {
            StateStoreUtils.apply(this, (SourceCommand) action);
        }
        // Children are applied depth-first after their parent through this same method, so nesting
        // of any depth is handled; apply itself holds no lock.
        Iterator it = action.getChildren().iterator();
        while (it.hasNext()) {
            apply((Action) it.next());
        }
    }
}
