/*
 * Interface that joins the internal and Java-facing emitter contracts and adds Kotlin-style
 * subscriptions, for any event or for one event class, each in a persistent and a once form. The
 * nested helpers send the Java-style listener calls to the default implementations in
 * InternalEventEmitter.DefaultImpls, passing the emitter itself as receiver.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.JavaEventEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import unnamed.Function1;
import unnamed.KClass;

public interface ScopedEventEmitter extends InternalEventEmitter, JavaEventEmitter {

    public abstract class ScopedEventEmitterImpls {
        public static void nextEvent(ScopedEventEmitter emitter, Class eventType, EventListener listener) {
            InternalEventEmitter.DefaultImpls.next(emitter, eventType, listener);
        }

        public static void offAll(ScopedEventEmitter emitter, EventListener listener) {
            InternalEventEmitter.DefaultImpls.off(emitter, listener);
        }

        public static void offEvent(ScopedEventEmitter emitter, Class eventType, EventListener listener) {
            InternalEventEmitter.DefaultImpls.off(emitter, eventType, listener);
        }

        public static void onEvent(ScopedEventEmitter emitter, Class eventType, EventListener listener) {
            InternalEventEmitter.DefaultImpls.on(emitter, eventType, listener);
        }
    }

    void onceAny(Function1 function1);

    void onceType(KClass kClass, Function1 function1);

    void onAny(Function1 function1);

    void onType(KClass kClass, Function1 function1);
}
