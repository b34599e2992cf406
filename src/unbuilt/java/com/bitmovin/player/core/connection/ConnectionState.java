/*
 * Lists the four phases of a connection; entries holds a list built once from values().
 */
package com.bitmovin.player.core.connection;

import unnamed.EnumEntryList;
import unnamed.MessageFormatter;

public enum ConnectionState {
    Disconnected,
    Disconnecting,
    Connecting,
    Connected;

    private static final EnumEntryList entries = MessageFormatter.entriesOf(values());
}
