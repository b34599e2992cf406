/*
 * Singleton provider, kept in a nested holder class, whose get returns a new SourceDefaults each
 * time, so callers never share an instance.
 */
package com.bitmovin.player.core.media;

import unnamed.InstanceFactory;

public final class SessionStoreFactory implements InstanceFactory {
    public static SessionStoreFactory getInstance() {
        return SessionStoreHolder.getInstance();
    }

    public static SourceDefaults createStore() {
        return new SourceDefaults();
    }

    public abstract static class SessionStoreHolder {
        private static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

        public static SessionStoreFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public SourceDefaults get() {
        return createStore();
    }
}
