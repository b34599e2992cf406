/*
 * Keeps a set of listener holders and delivers events to them on one looper thread. queueEvent
 * records a pending event together with a snapshot of the current listeners. flushEvents moves
 * pending events to the run queue and runs them in order only in the outermost call, so an event
 * sent from inside a listener runs after the current one finishes. When nothing is waiting, it
 * also puts message 1 at the front of the handler's queue. remove and release mark holders
 * released and give any holder with needsInvoke set one final invocation with its built flags.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
  public final CopyOnWriteArraySet listeners;
  public final EventListenerInvoker listenerInvoker;
  public final SharedDefaults clock;

  public final Object lock;
  public final ArrayDeque queuedEvents;
  public final ArrayDeque flushingEvents;
  public final HandlerWrapper handler;
  /**
   * When true, checkThread checks that the call is on the handler's looper thread.
   */
  public boolean throwsOnWrongThread;

  /**
   * Guarded by lock, so add, which does not check the thread, stops accepting listeners once
   * release has run.
   */
  public boolean released;

  public ListenerSet(
      Looper looper, SharedDefaults clock, EventListenerInvoker listenerInvoker) {
    this(new CopyOnWriteArraySet(), looper, clock, listenerInvoker, true);
  }

  public ListenerSet(
      CopyOnWriteArraySet listeners,
      Looper looper,
      SharedDefaults clock,
      EventListenerInvoker listenerInvoker,
      boolean throwsOnWrongThread) {
    this.clock = clock;
    this.listeners = listeners;
    this.listenerInvoker = listenerInvoker;
    this.lock = new Object();
    this.queuedEvents = new ArrayDeque<>();
    this.flushingEvents = new ArrayDeque<>();
    // The handler is bound to the given looper, and that looper's thread is the one checkThread
    // compares against.
    this.handler = ((DefaultClock) clock).createHandler(looper, new FlushCallback(2, this));
    this.throwsOnWrongThread = throwsOnWrongThread;
  }

  public final void add(Object listener) {
    listener.getClass();
    synchronized (this.lock) {
      if (this.released) {
        return;
      }
      this.listeners.add(
          new ListenerHolder(listener));
    }
  }

  public final void flushEvents() {
    checkThread();
    ArrayDeque arrayDeque = this.flushingEvents;
    if (!arrayDeque.isEmpty()) {
      HandlerWrapper handler = this.handler;
      if (!handler.handler.hasMessages(1)) {
        handler.getClass();
        MessageWrapper obtain = HandlerWrapper.obtain();
        Message obtainMessage = handler.handler.obtainMessage(1);
        obtain.message = obtainMessage;
        Handler handler2 = handler.handler;
        obtainMessage.getClass();
        handler2.sendMessageAtFrontOfQueue(obtainMessage);
        obtain.send();
      }
      ArrayDeque arrayDeque2 = this.queuedEvents;
      // Read before appending: an empty run queue means no flush is already running further up the
      // stack.
      boolean isEmpty = arrayDeque2.isEmpty();
      arrayDeque2.addAll(arrayDeque);
      arrayDeque.clear();
      // Only the outermost call drains the queue; nested calls just append to it.
      if (isEmpty) {
        while (!arrayDeque2.isEmpty()) {
          ((Runnable) arrayDeque2.peekFirst()).run();
          // Removed only after it runs, so a nested flush sees a non-empty queue and only appends.
          arrayDeque2.removeFirst();
        }
      }
    }
  }

  public final void queueEvent(
      int eventFlag, EventInvoker invoker) {
    checkThread();
    // Snapshot taken at queue time, so a listener added after this call does not receive this
    // event.
    CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listeners);
    this.flushingEvents.add(
        new QueuedEvent(
            copyOnWriteArraySet, eventFlag, invoker, 5));
  }

  public final void release() {
    checkThread();
    synchronized (this.lock) {
      this.released = true;
    }
    // Once released is set no listener can be added, so this loop sees the final set.
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      ListenerHolder listenerHolder = (ListenerHolder) it.next();
      EventListenerInvoker listenerInvoker = this.listenerInvoker;
      listenerHolder.released = true;
      if (listenerHolder.needsInvoke) {
        listenerHolder.needsInvoke = false;
        listenerInvoker.invokeListener(listenerHolder.listener, listenerHolder.flagsBuilder.build());
      }
    }
    this.listeners.clear();
  }

  public final void remove(Object obj) {
    checkThread();
    CopyOnWriteArraySet copyOnWriteArraySet = this.listeners;
    Iterator it = copyOnWriteArraySet.iterator();
    while (it.hasNext()) {
      ListenerHolder listenerHolder = (ListenerHolder) it.next();
      // Matches by equals on the wrapped listener and removes every matching holder; removing
      // while iterating works because CopyOnWriteArraySet iterates over a snapshot.
      if (listenerHolder.listener.equals(obj)) {
        listenerHolder.released = true;
        if (listenerHolder.needsInvoke) {
          listenerHolder.needsInvoke = false;
          Object obj2 = listenerHolder.listener;
          EventFlags build = listenerHolder.flagsBuilder.build();
          this.listenerInvoker.invokeListener(obj2, build);
        }
        copyOnWriteArraySet.remove(listenerHolder);
      }
    }
  }

  public final void sendEvent(int eventFlag, EventInvoker invoker) {
    queueEvent(eventFlag, invoker);
    flushEvents();
  }

  public final void checkThread() {
    if (this.throwsOnWrongThread) {
      // Passes the result of comparing the current thread with the looper's thread to
      // CoroutineRunner.check.
      CoroutineRunner.check(Thread.currentThread() == this.handler.handler.getLooper().getThread());
    }
  }
}
