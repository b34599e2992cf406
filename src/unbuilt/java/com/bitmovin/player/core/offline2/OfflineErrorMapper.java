/*
 * Turns offline error events into public error events and forwards them to the app's listener.
 * Each call to forwardErrors adds one subscription on the given emitter. Every OfflineEvent.Error
 * that follows is mapped and passed to onError together with the source config.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.OfflineErrorEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter4;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.Reflection;
import unnamed.UnitObject;

public abstract class OfflineErrorMapper {

    /**
     * The two DRM codes become a SourceEvent.Error with the matching SourceErrorCode; every other
     * code stays an OfflineErrorEvent. Message and data are carried over unchanged in both cases.
     */
    private static final ErrorEvent mapError(OfflineEvent.Error error) {
        switch (error.getCode()) {
            case DrmGeneral:
                return new SourceEvent.Error(SourceErrorCode.DrmGeneral, error.getMessage(), error.getData());
            case DrmUnsupported:
                return new SourceEvent.Error(SourceErrorCode.DrmUnsupported, error.getMessage(), error.getData());
            default:
                return new OfflineErrorEvent(error.getCode(), error.getMessage(), error.getData());
        }
    }

    public static final ErrorEvent toErrorEvent(OfflineEvent.Error error) {
        return mapError(error);
    }

    public static final void forwardErrors(EventEmitter4 eventEmitter, SourceConfig offlineSourceConfig, OfflineContentManagerListener contentManagerListener) {
        final class ErrorForwarder extends FunctionLambdaBase implements Consumer2 {
            ErrorForwarder() {
                super(1);
            }

            /**
             * Runs for each error event the emitter delivers, using the config and listener
             * captured by forwardErrors.
             */
            public final void accept(OfflineEvent.Error it) {
                contentManagerListener.onError(offlineSourceConfig, OfflineErrorMapper.toErrorEvent(it));
            }

            @Override
            public Object invoke(Object event) {
                this.accept((OfflineEvent.Error) event);
                // The emitter calls a function that returns Unit, so invoke casts the event and
                // wraps the typed accept.
                return UnitObject.INSTANCE;
            }
        }
        eventEmitter.on(Reflection.factory.getOrCreateKotlinClass(OfflineEvent.Error.class), new ErrorForwarder());
    }
}
