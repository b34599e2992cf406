/*
 * Wraps player-level and source-level error events as unchecked exceptions, so an error event can
 * travel where a RuntimeException is expected. Each subclass only holds its event, plus the source
 * id for source errors.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

public abstract class PlaybackException extends RuntimeException {

    public static final class PlayerErrorException extends PlaybackException {
        private final PlayerEvent.Error error;

        public PlayerErrorException(PlayerEvent.Error error) {
            super();
            this.error = error;
        }

        public final PlayerEvent.Error getError() {
            return this.error;
        }
    }

    public static final class SourceErrorException extends PlaybackException {
        private final String sourceId;
        private final SourceEvent.Error error;

        public SourceErrorException(String sourceId, SourceEvent.Error error) {
            super();
            this.sourceId = sourceId;
            this.error = error;
        }

        public final SourceEvent.Error getError() {
            return this.error;
        }

        public final String getSourceId() {
            return this.sourceId;
        }
    }

    /**
     * Private, so only the nested classes in this file can extend PlaybackException; the base
     * class adds no state of its own.
     */
    private PlaybackException() {
    }
}
