/*
 * Stateless helpers that look up subscriptions in maps keyed by event class. Keys come from an
 * event's runtime class converted to a Kotlin class, so lookups match the exact class only, not a
 * superclass. Two searches return key-and-value Positions for entries holding a given action: one
 * over SubscriptionHolder values, one over lists of ActionSubscription. resolveSubscriptions
 * chooses which of a holder's subscriptions receive an event, applying filter functions.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CollectionsKt;
import unnamed.EmptyList;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KClass;
import unnamed.Position;
import unnamed.Reflection;

public abstract class SubscriptionRouterKt {
    // Entries whose holder has a subscription with the given action, internal or external
    private static final List collectEntriesByAction(Map map, final Function1 action) {
        Collection entries = map.entrySet();
        List arrayList = new ArrayList<>();
        outer:
        for (Object obj : entries) {
            Map.Entry entry = (Map.Entry) obj;
            Iterable internal = ((SubscriptionHolder) entry.getValue()).getInternal();
            // The isEmpty test is only a shortcut. An entry is added at its first internal match,
            // and continue outer then skips its external list, so no entry appears twice.
            if (!(internal instanceof Collection) || !((Collection) internal).isEmpty()) {
                Iterator it2 = internal.iterator();
                while (it2.hasNext()) {
                    if (Intrinsics.areEqual(((Subscription) it2.next()).getAction(), action)) {
                        arrayList.add(obj);
                        continue outer;
                    }
                }
            }
            Iterable external = ((SubscriptionHolder) entry.getValue()).getExternal();
            // This point is reached only when no internal subscription matched.
            if (external instanceof Collection && ((Collection) external).isEmpty()) {
                continue;
            }
            Iterator it3 = external.iterator();
            while (it3.hasNext()) {
                if (Intrinsics.areEqual(((Subscription) it3.next()).getAction(), action)) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        // A second pass turns each matched entry into a Position of key and holder, keeping the
        // map's iteration order.
        List mapped = arrayList;
        Iterator it5 = mapped.iterator();
        List destination = new ArrayList();
        while (true) {
            if (!it5.hasNext()) {
                return destination;
            }
            Map.Entry entry2 = (Map.Entry) it5.next();
            Object eventKey = entry2.getKey();
            Object subscriptionHolder = entry2.getValue();
            Position key = new Position(eventKey, subscriptionHolder);
            destination.add(key);
        }
    }

    /**
     * Runs the same search over a map whose values are lists of ActionSubscription. A value that
     * is not Iterable fails the cast with ClassCastException. The break keeps each matching entry
     * to one result.
     */
    static private final List collectEntriesContaining(Map map, final Function1 action) {
        Collection entries = map.entrySet();
        List mapped = new ArrayList<>();
        for (Object element : entries) {
            Object obj = element;
            Iterable value = (Iterable) ((Map.Entry) obj).getValue();
            if (value instanceof Collection && ((Collection) value).isEmpty()) {
                continue;
            }
            for (Object subscription : value) {
                if (Intrinsics.areEqual((((ActionSubscription) subscription).getAction()), action)) {
                    mapped.add(obj);
                    break;
                }
            }
        }

        Iterator it2 = mapped.iterator();
        List destination = new ArrayList<>();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            Object first = entry.getKey();
            Object holder = entry.getValue();
            Position res = new Position(first, holder);
            destination.add(res);
        }

        return destination;
    }

    /**
     * Works on maps of ActionSubscription lists, not SubscriptionHolder values.
     */
    public static final List getEntriesByAction(Map map, Function1 action) {
        return collectEntriesContaining(map, action);
    }

    /**
     * Works on maps of SubscriptionHolder values, matching against both their internal and
     * external lists.
     */
    public static final List findEntriesByAction(Map map, Function1 action) {
        return collectEntriesByAction(map, action);
    }

    public static final KClass getEventKey(Event event) {
        return getEventClassKey(event);
    }


    public static final KClass getObjectKey(InternalEvent event) {
        return getObjectClassKey(event);
    }

    // If any filter rejects the event type, only the external subscriptions are returned
    private static final List resolveSubscriptions(Map map, Event event, List list) {
        SubscriptionHolder subscriptionHolderForKey = getSubscriptionHolderForKey(map, getEventClassKey(event));
        List listCopyList = null;
        if (subscriptionHolderForKey != null) {
            // Each filter is called with the event's class key, and the first one that returns
            // false ends the loop. An empty filter list lets all subscriptions through. A filter
            // returning a non-Boolean fails the cast.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (!((Boolean) ((Function1) it2.next()).invoke(getEventClassKey(event))).booleanValue()) {
                        if (!subscriptionHolderForKey.getInternal().isEmpty()) {
                            getEventClassKey(event).getSimpleName();
                            subscriptionHolderForKey.getInternal().size();
                        }
                        // The result is a new mutable list, so callers can change it without
                        // touching the holder's external list.
                        listCopyList = copyList(subscriptionHolderForKey.getExternal());
                        break;
                    }
                }
            }
            if (listCopyList == null) {
                // Otherwise internal subscriptions come before external ones in a new list. For
                // example, internal [a] and external [b, c] give [a, b, c] when every filter
                // passes, and [b, c] when one filter rejects.
                listCopyList = CollectionsKt.plus(subscriptionHolderForKey.getInternal(), subscriptionHolderForKey.getExternal());
            }
            if (listCopyList != null) {
                return listCopyList;
            }
        }
        // If the event's class has no holder, or maps to a value that is not a SubscriptionHolder,
        // the shared empty list is returned.
        return EmptyList.INSTANCE;
    }

    public static final List selectSubscriptions(Map map, Event event, List list) {
        return resolveSubscriptions(map, event, list);
    }

    private static final List copyList(final List list) {
        return CollectionsKt.toMutableList(list);
    }

    private static final List getListForKey(Map map, KClass cls) {
        List listeners = null;
        Object value = map.get(cls);
        if (value instanceof List) {
            listeners = (List) value;
        }
        // A missing key, or a value that is not a List, gives an empty list instead of null.
        return listeners == null ? EmptyList.INSTANCE : listeners;
    }


    public static final List getListenersForKey(Map map, KClass cls) {
        return getListForKey(map, cls);
    }

    private static final SubscriptionHolder getSubscriptionHolderForKey(Map map, KClass cls) {
        SubscriptionHolder value = null;
        Object obje = map.get(cls);
        if (obje instanceof SubscriptionHolder) {
            value = (SubscriptionHolder) obje;
        }
        // Returns null when the key is absent or maps to something other than a
        // SubscriptionHolder.
        return value;
    }



    public static final SubscriptionHolder findSubscriptionHolder(Map map, KClass cls) {
        return getSubscriptionHolderForKey(map,cls);
    }

    private static final KClass getEventClassKey(Event event) {
        Class jClass = event.getClass();
        return Reflection.factory.getOrCreateKotlinClass(jClass);
    }

    private static final KClass getObjectClassKey(InternalEvent event) {
        Class jClass = event.getClass();
        return Reflection.factory.getOrCreateKotlinClass(jClass);
    }
}
