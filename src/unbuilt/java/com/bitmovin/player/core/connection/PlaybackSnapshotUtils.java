/*
 * Predicates over connection phases: one holds while connected or disconnecting, the other while
 * connected or connecting; any other phase, or null, gives false.
 */
package com.bitmovin.player.core.connection;

public abstract class PlaybackSnapshotUtils {
    public static final boolean isConnectedOrDisconnecting(ConnectionState connectionState) {
        return connectionState == ConnectionState.Connected || connectionState == ConnectionState.Disconnecting;
    }

    public static final boolean isConnectedOrConnecting(ConnectionState connectionState) {
        return connectionState == ConnectionState.Connected || connectionState == ConnectionState.Connecting;
    }
}
