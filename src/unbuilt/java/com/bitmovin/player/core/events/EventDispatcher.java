/*
 * Keeps two separate registries of callbacks and delivers events to them. The first holds typed
 * listeners per EventTypeKey, each key holding an internal and an external list, plus a list of
 * catch-all listeners, all guarded by listenersLock. The second holds action handlers per key for
 * InternalEvent, guarded by handlersLock. Registration and removal take the write lock and swap in
 * newly built holders or lists. Dispatch holds the read lock only to fetch its subscriber list and
 * then invokes callbacks with no lock held. A callback's failure is caught and posted to the
 * Handler, so later subscribers still run.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.CollectionsKt;
import unnamed.Consumer2;
import unnamed.CurrentUserKt;
import unnamed.EmptyList;
import unnamed.ErrorRunnable;
import unnamed.EventTypeKey;
import unnamed.Failure2;
import unnamed.Position;
import unnamed.Result;
import unnamed.UnitObject;

public abstract class EventDispatcher implements ScopedEventEmitter, EventSubscriber {

    /**
     * Receives errors thrown by callbacks during dispatch, so a failing subscriber never
     * interrupts the dispatch loop or its caller.
     */
    private final Handler handler;
    /**
     * Guards both listeners and globalListeners. Handlers have their own lock, so work on one
     * registry never blocks the other.
     */
    private final ReentrantReadWriteLock listenersLock;
    /**
     * Maps an EventTypeKey to a SubscriptionHolder; on every change the holder for a key is
     * replaced rather than edited.
     */
    private final Map listeners;
    /**
     * Catch-all listeners appended by onAny; duplicates are allowed, and offAny removes one
     * occurrence per call.
     */
    private final List globalListeners;
    private final ReentrantReadWriteLock handlersLock;
    /**
     * Maps an EventTypeKey to the list of ActionSubscriptions that dispatchToHandlers runs for
     * InternalEvents with that key.
     */
    private final Map handlers;

    public EventDispatcher(Handler handler) {
        handler.getClass();
        this.handler = handler;
        // Passing true makes both locks fair, so waiting threads acquire them in roughly arrival
        // order and frequent dispatch readers cannot starve registering writers.
        this.listenersLock = new ReentrantReadWriteLock(true);
        this.handlersLock = new ReentrantReadWriteLock(true);
        this.listeners = new HashMap();
        this.handlers = new HashMap();
        this.globalListeners = new ArrayList();
    }

    /**
     * Removes every subscription whose action matches the given one, from both lists of every
     * holder that getListenerEntriesByAction returns; keys left with no subscriptions stay in the
     * map with empty lists.
     */
    private final void removeListenerEntries(Subscription subscription) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.listenersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read holds must be released before taking the write lock; they are restored afterwards.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        // A read hold cannot be upgraded, so a thread holding, say, 2 read holds would block
        // forever on writeLock.lock(). When the thread already owns the write lock the count is 0,
        // because the write lock is reentrant and no release is needed.
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            Iterator it = SubscriptionMaps.getListenerEntriesByAction(this.listeners, subscription.getAction()).iterator();
            while (it.hasNext()) {
                Position entry = (Position) it.next();
                EventTypeKey eventTypeKey = (EventTypeKey) entry.first;
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) entry.second;
                Map map = this.listeners;
                Iterable internal = subscriptionHolder.getInternal();
                ArrayList arrayList = new ArrayList();
                for (Object obj : internal) {
                    if (!CurrentUserKt.areEqual(((Subscription) obj).getAction(), subscription.getAction())) {
                        arrayList.add(obj);
                    }
                }
                Iterable external = subscriptionHolder.getExternal();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : external) {
                    if (!CurrentUserKt.areEqual(((Subscription) obj2).getAction(), subscription.getAction())) {
                        arrayList2.add(obj2);
                    }
                }
                // Installing a new holder means a list that dispatchEvent is already iterating
                // keeps its old contents.
                map.put(eventTypeKey, new SubscriptionHolder(arrayList, arrayList2));
            }
            // Read holds are taken back while the write lock is still held, a downgrade the lock
            // permits, and only then is the write lock released, so the caller leaves with the
            // same holds it came in with.
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        } catch (Throwable th) {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
            throw th;
        }
    }

    /**
     * Throws th's cause, or th itself when it has none, without wrapping it and without declaring
     * it; it never returns normally.
     */
    public static void rethrowError(Throwable th) {
        throwCauseOf(th);
    }

    /**
     * Runs the handlers registered under the event's key, one after another, on the calling
     * thread. Removals made during the loop store new lists in the map, so the list being iterated
     * is not changed by them.
     */
    public final void dispatchToHandlers(InternalEvent internalEvent) {
        internalEvent.getClass();
        ReentrantReadWriteLock.ReadLock readLock = this.handlersLock.readLock();
        readLock.lock();
        List listenersForKey;
        try {
            listenersForKey = SubscriptionMaps.getHandlersForKey(this.handlers, SubscriptionMaps.getInternalEventKey(internalEvent));
        } finally {
            // The lock is released before any handler runs, so a slow handler never holds up
            // writers on other threads.
            readLock.unlock();
        }
        if (listenersForKey.isEmpty()) {
            listenersForKey = null;
        }
        if (listenersForKey != null) {
            Iterator it = listenersForKey.iterator();
            while (it.hasNext()) {
                ActionSubscription actionSubscription = (ActionSubscription) it.next();
                // Stamped before each invocation, so each handler sees the time of its own call;
                // the same event object is shared by, and mutated for, every handler.
                internalEvent.setTimestamp(System.currentTimeMillis());
                Object obj;
                try {
                    actionSubscription.getAction().invoke(internalEvent);
                    // Removal comes only after the action returns normally; if the action throws,
                    // control jumps to the catch block and the subscription stays registered.
                    if (actionSubscription.getRemoveAfterExecution()) {
                        removeHandlerEntry(SubscriptionMaps.getInternalEventKey(internalEvent), actionSubscription);
                    }
                    obj = UnitObject.INSTANCE;
                } catch (Throwable th) {
                    obj = new Failure2(th);
                }
                Throwable error = Result.exceptionOrNull(obj);
                if (error != null) {
                    // The error goes to the Handler instead of being thrown here, so the loop
                    // carries on with the next handler.
                    this.handler.post(new ErrorRunnable(0, error));
                }
            }
        }
    }

    @Override
    public void offAny(Consumer2 consumer2) {
        consumer2.getClass();
        ReentrantReadWriteLock reentrantReadWriteLock = this.listenersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            this.globalListeners.remove(consumer2);
        } finally {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        }
    }

    @Override
    public void next(EventTypeKey eventTypeKey, Consumer2 consumer2) {
        eventTypeKey.getClass();
        consumer2.getClass();
        Subscription subscription =
                new Subscription(consumer2, true);
        addListenerEntry(eventTypeKey, subscription, false);
    }

    @Override
    public void off(EventTypeKey eventTypeKey, Consumer2 consumer2) {
        eventTypeKey.getClass();
        consumer2.getClass();
        removeListenerEntry(eventTypeKey, new Subscription(consumer2, false, 2, null));
    }

    @Override
    public void on(EventTypeKey eventTypeKey, Consumer2 consumer2) {
        eventTypeKey.getClass();
        consumer2.getClass();
        addListenerEntry(eventTypeKey, new Subscription(consumer2, false, 2, null), false);
    }

    @Override
    public void next(Class clazz, EventListener eventListener) {
        ScopedEventEmitter.ScopedEventEmitterImpls.nextEvent(this, clazz, eventListener);
    }

    @Override
    public void off(Class clazz, EventListener eventListener) {
        ScopedEventEmitter.ScopedEventEmitterImpls.offEvent(this, clazz, eventListener);
    }

    @Override
    public void on(Class clazz, EventListener eventListener) {
        ScopedEventEmitter.ScopedEventEmitterImpls.onEvent(this, clazz, eventListener);
    }

    @Override
    public void off(EventListener eventListener) {
        ScopedEventEmitter.ScopedEventEmitterImpls.offAll(this, eventListener);
    }

    @Override
    public void off(Consumer2 consumer2) {
        consumer2.getClass();
        removeListenerEntries(new Subscription(consumer2, false, 2, null));
    }

    @Override
    public void onType(EventTypeKey eventTypeKey, Consumer2 consumer2) {
        eventTypeKey.getClass();
        consumer2.getClass();
        addListenerEntry(eventTypeKey, new Subscription(consumer2, false, 2, null), true);
    }

    /**
     * Behaves exactly like rethrowError.
     */
    public static void rethrowFailure(Throwable th) {
        throwFailureCauseOf(th);
    }

    private static final void throwFailureCauseOf(Throwable th) {
        th.getClass();
        Throwable cause = th.getCause();
        throw sneakyThrow(cause != null ? cause : th);
    }

    /**
     * Collects subscribers under the read lock through SubscriptionMaps.selectSubscriptions, which
     * receives the keyed map and the global list, then calls each one outside the lock. One-shot
     * removals during the loop build new lists rather than editing the list being iterated.
     */
    public final void dispatchEvent(Event event) {
        List list;
        event.getClass();
        ReentrantReadWriteLock.ReadLock readLock = this.listenersLock.readLock();
        readLock.lock();
        try {
            list = SubscriptionMaps.selectSubscriptions(this.listeners, event, this.globalListeners);
        } finally {
            readLock.unlock();
        }
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Subscription subscription = (Subscription) it.next();
                event.setTimestamp(System.currentTimeMillis());
                Object obj;
                try {
                    subscription.getAction().invoke(event);
                    if (subscription.getRemoveAfterExecution()) {
                        removeListenerEntry(SubscriptionMaps.getEventClassKey(event), subscription);
                    }
                    obj = UnitObject.INSTANCE;
                } catch (Throwable th) {
                    obj = new Failure2(th);
                }
                Throwable error = Result.exceptionOrNull(obj);
                if (error != null) {
                    this.handler.post(new ErrorRunnable(1, error));
                }
            }
        }
    }

    private static final void throwCauseOf(Throwable th) {
        th.getClass();
        Throwable cause = th.getCause();
        throw sneakyThrow(cause != null ? cause : th);
    }

    /**
     * When z is false the subscription joins the internal list, and when true the external one.
     * The map's holder for the key is replaced, never modified in place.
     */
    private final void addListenerEntry(EventTypeKey key, Subscription action, boolean z) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.listenersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            SubscriptionHolder findSubscriptionHolder = SubscriptionMaps.findSubscriptionHolder(this.listeners, key);
            Map map = this.listeners;
            // Used when the key has no holder yet, so the first registration creates a holder
            // whose other list is empty.
            List list = EmptyList.INSTANCE;
            List internal = findSubscriptionHolder != null ? findSubscriptionHolder.getInternal() : null;
            if (internal == null) {
                internal = list;
            }
            List external = findSubscriptionHolder != null ? findSubscriptionHolder.getExternal() : null;
            if (external == null) {
                external = list;
            }
            // z selects the external list, otherwise the internal one receives the subscription.
            map.put(key, z
                    ? new SubscriptionHolder(internal, CollectionsKt.plus(external, action))
                    : new SubscriptionHolder(CollectionsKt.plus(internal, action), external));
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        } catch (Throwable th) {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
            throw th;
        }
    }

    /**
     * Stores the result of CollectionsKt.plus under the key inside the write lock, following the
     * same lock pattern as the listener methods.
     */
    private final void addHandlerEntry(EventTypeKey eventTypeKey, ActionSubscription actionSubscription) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.handlersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            this.handlers.put(eventTypeKey, CollectionsKt.plus(SubscriptionMaps.getHandlersForKey(this.handlers, eventTypeKey), actionSubscription));
        } finally {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        }
    }

    /**
     * Drops every handler whose action matches, across every key that getHandlerEntriesByAction
     * reports; emptied keys remain in the map with empty lists.
     */
    private final void removeHandlerEntries(ActionSubscription actionSubscription) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.handlersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            Iterator it = SubscriptionMaps.getHandlerEntriesByAction(this.handlers, actionSubscription.getAction()).iterator();
            while (it.hasNext()) {
                Position entry = (Position) it.next();
                EventTypeKey eventTypeKey = (EventTypeKey) entry.first;
                Iterable iterable = (Iterable) entry.second;
                Map map = this.handlers;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!CurrentUserKt.areEqual(((ActionSubscription) obj).getAction(), actionSubscription.getAction())) {
                        arrayList.add(obj);
                    }
                }
                map.put(eventTypeKey, arrayList);
            }
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        } catch (Throwable th) {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
            throw th;
        }
    }

    /**
     * Filters the key's handlers into a new ArrayList and stores it even when nothing matched, so
     * a one-shot removal never edits the list being dispatched.
     */
    private final void removeHandlerEntry(EventTypeKey eventTypeKey, ActionSubscription actionSubscription) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.handlersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            Map map = this.handlers;
            Iterable listenersForKey = SubscriptionMaps.getHandlersForKey(map, eventTypeKey);
            ArrayList arrayList = new ArrayList();
            for (Object obj : listenersForKey) {
                if (!CurrentUserKt.areEqual(((ActionSubscription) obj).getAction(), actionSubscription.getAction())) {
                    arrayList.add(obj);
                }
            }
            map.put(eventTypeKey, arrayList);
        } finally {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        }
    }

    /**
     * Does nothing when the key has no holder. Otherwise both lists are filtered by action, so one
     * call removes every matching entry from either list.
     */
    private final void removeListenerEntry(EventTypeKey key, Subscription subscription) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.listenersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            SubscriptionHolder findSubscriptionHolder = SubscriptionMaps.findSubscriptionHolder(this.listeners, key);
            if (findSubscriptionHolder != null) {
                Map map = this.listeners;
                Iterable internal = findSubscriptionHolder.getInternal();
                ArrayList arrayList = new ArrayList();
                for (Object obj : internal) {
                    if (!CurrentUserKt.areEqual(((Subscription) obj).getAction(), subscription.getAction())) {
                        arrayList.add(obj);
                    }
                }
                Iterable external = findSubscriptionHolder.getExternal();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : external) {
                    if (!CurrentUserKt.areEqual(((Subscription) obj2).getAction(), subscription.getAction())) {
                        arrayList2.add(obj2);
                    }
                }
                map.put(key, new SubscriptionHolder(arrayList, arrayList2));
            }
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        } catch (Throwable th) {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
            throw th;
        }
    }

    @Override
    public void subscribeToKey(EventTypeKey eventTypeKey, Consumer2 consumer2) {
        eventTypeKey.getClass();
        consumer2.getClass();
        ActionSubscription actionSubscription = new ActionSubscription(consumer2, false, 2, null);
        addHandlerEntry(eventTypeKey, actionSubscription);
    }

    @Override
    public void subscribeAll(Consumer2 listener) {
        listener.getClass();
        removeHandlerEntries(new ActionSubscription(listener, false, 2, null));
    }

    @Override
    public void bindListenerToType(Class clazz, CastEventHandler castEventHandler) {
        EventSubscriber.EventSubscriberImpls.bindListenerToType(this, clazz, castEventHandler);
    }

    @Override
    public void dispatch(InternalEvent event) {
        event.getClass();
        dispatchToHandlers(event);
    }

    @Override
    public void subscribe(CastEventHandler castEventHandler) {
        EventSubscriber.EventSubscriberImpls.bindListener(this, castEventHandler);
    }

    @Override
    public void onAny(Consumer2 consumer2) {
        consumer2.getClass();
        ReentrantReadWriteLock reentrantReadWriteLock = this.listenersLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            this.globalListeners.add(consumer2);
        } finally {
            while (writeHoldCount > 0) {
                readLock.lock();
                writeHoldCount--;
            }
            writeLock.unlock();
        }
    }

    @Override
    public void onceType(EventTypeKey eventTypeKey, Consumer2 consumer2) {
        eventTypeKey.getClass();
        consumer2.getClass();
        Subscription subscription =
                new Subscription(consumer2, true);
        addListenerEntry(eventTypeKey, subscription, true);
    }

    // Throws a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), though the method never actually returns.
        throw (T) thrown;
    }
}
