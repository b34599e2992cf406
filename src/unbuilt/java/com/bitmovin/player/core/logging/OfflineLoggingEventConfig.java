/*
 * Tells the logger how offline events are logged: a fixed tag plus lists of event classes grouped
 * by log level. The static initializer builds the lists once, turning each event's Java class into
 * a Kotlin class reference, and the getters return those shared lists. The constructor is private,
 * so INSTANCE is the only instance, and equality holds for any object of this type.
 */
package com.bitmovin.player.core.logging;

import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.logging.LoggingEventConfig;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.EmptyList;
import unnamed.Reflection;
import unnamed.ReflectionFactory;

public final class OfflineLoggingEventConfig implements LoggingEventConfig {

    public static final OfflineLoggingEventConfig INSTANCE = new OfflineLoggingEventConfig();

    private static final String tag = "BitmovinOffline";

    private static final List errorEvents;

    private static final List warningEvents;

    private static final List infoEvents;

    /**
     * No offline event is logged at debug level, so this list is empty.
     */
    private static final List debugEvents = EmptyList.INSTANCE;

    private OfflineLoggingEventConfig() {
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public List getErrorEvents() {
        return errorEvents;
    }

    @Override
    public List getWarningEvents() {
        return warningEvents;
    }

    @Override
    public List getInfoEvents() {
        return infoEvents;
    }

    @Override
    public List getDebugEvents() {
        return debugEvents;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof OfflineLoggingEventConfig;
    }

    @Override
    public int hashCode() {
        // A fixed constant, which fits equals treating every instance as equal.
        return 922008909;
    }

    @Override
    public String toString() {
        return "OfflineLoggingEventConfig";
    }

    static {
        ReflectionFactory factory = Reflection.factory;
        errorEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(OfflineEvent.Error.class));
        warningEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(OfflineEvent.Warning.class));
        infoEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(OfflineEvent.Info.class));
    }
}
