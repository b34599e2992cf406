/*
 * Interface for registering callbacks on internal events, for all events or for a single event
 * class key, and for dispatching an event. The nested helpers wrap a Subscriber in a one-argument
 * function reference to its onEvent method. They then register that reference through
 * subscribeAll, or through subscribeToKey after converting the Java Class to a Kotlin class key.
 */
package com.bitmovin.player.core.events;

import unnamed.Function1;
import unnamed.FunctionReferenceImpl;
import unnamed.KClass;
import unnamed.Reflection;
import unnamed.Unit;

public interface EventSubscriber {

    public abstract class EventSubscriberImpls {

        // Function reference to Subscriber.onEvent
        static final class OnEventReference extends FunctionReferenceImpl implements Function1 {
            OnEventReference(Object obj) {
                super(1, 0, Subscriber.class, obj, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V");
            }

            @Override
            public Object invoke(Object p0) {
                invoke((InternalEvent) p0);
                return Unit.INSTANCE;
            }

            public final void invoke(InternalEvent p0) {
                ((Subscriber) this.receiver).onEvent(p0);
            }
        }

        public static void bindListener(final EventSubscriber eventSubscriber, Subscriber receiver) {
            eventSubscriber.subscribeAll(new OnEventReference(receiver));
        }

        public static void bindListenerToType(EventSubscriber eventSubscriber, Class clazz, Subscriber subscriber) {
            eventSubscriber.subscribeToKey(Reflection.factory.getOrCreateKotlinClass(clazz), new OnEventReference(subscriber));
        }
    }

    void bindListener(Subscriber subscriber);

    void bindListenerToType(Class cls, Subscriber subscriber);

    void dispatch(final InternalEvent event);

    void subscribeAll(Function1 listener);

    void subscribeToKey(KClass key, Function1 listener);
}
