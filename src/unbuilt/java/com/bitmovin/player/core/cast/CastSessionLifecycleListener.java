/*
 * Turns cast session lifecycle callbacks into connection state and events. Each u57-typed
 * onSession* override casts the session to dn0 and forwards it to a dn0-typed handler. That
 * handler dispatches a SetRemoteConnection action through the ActionDispatcher and emits public
 * events on the EventEmitter2; ending instead emits a private event on the EventBus. Non-zero
 * error codes go to CastErrors.reportCastError, and zero codes are ignored.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.core.actions.ActionDispatcher;
import com.bitmovin.player.core.actions.PlayerAction;
import com.bitmovin.player.core.events.EventBus;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.CastDevice;

import unnamed.dn0;
import unnamed.u57;

public final class CastSessionLifecycleListener extends CastSessionListener {
   private final ActionDispatcher actionDispatcher;
   private final EventBus eventBus;
   private final EventEmitter2 eventEmitter;

   public CastSessionLifecycleListener(ActionDispatcher actionDispatcher, EventEmitter2 eventEmitter, EventBus eventBus) {
      super();
      this.actionDispatcher = actionDispatcher;
      this.eventEmitter = eventEmitter;
      this.eventBus = eventBus;
   }

   @Override
   public void onStarting(dn0 s) {
      this.actionDispatcher.dispatch(new PlayerAction.SetRemoteConnection(ConnectionState.Connecting));
      CastDevice device;
      // The payload carries 0.0 and the k value of s.f(); when s.f() is null the second value
      // becomes null instead of throwing.
      this.eventEmitter.emit(new PlayerEvent.CastWaitingForDevice(new CastPayload(0.0D, (device = s.f()) != null ? device.k : null)));
   }

   /**
    * Reached from onSessionStarted; it marks the connection Connected and emits CastStarted, the
    * event RemoteAdsController registers a listener for.
    */
   public void onResuming(dn0 s, String sessionId) {
      this.actionDispatcher.dispatch(new PlayerAction.SetRemoteConnection(ConnectionState.Connected));
      CastDevice device;
      this.eventEmitter.emit(new PlayerEvent.CastStarted((device = s.f()) != null ? device.k : null));
   }

   @Override
   public void onResumeFailed(dn0 s, int errorCode) {
      // A code of 0 produces nothing, and no connection state changes on a failed resume either
      // way.
      if (errorCode != 0) {
         CastErrors.reportCastError(this.eventEmitter, errorCode);
      }

   }

   @Override
   public void onEnding(dn0 s) {
      this.actionDispatcher.dispatch(new PlayerAction.SetRemoteConnection(ConnectionState.Disconnecting));
      this.eventBus.emit(PrivateCastEvent.CastStopping.INSTANCE);
   }

   @Override
   public void onEnded(dn0 s, int error) {
      // Any non-zero error is reported first; Disconnected and CastStopped follow whatever the
      // code is.
      if (error != 0) {
         CastErrors.reportCastError(this.eventEmitter, error);
      }

      this.actionDispatcher.dispatch(new PlayerAction.SetRemoteConnection(ConnectionState.Disconnected));
      this.eventEmitter.emit(new PlayerEvent.CastStopped());
   }

   @Override
   public void onStartFailed(dn0 s, int errorCode) {
      if (errorCode != 0) {
         CastErrors.reportCastError(this.eventEmitter, errorCode);
      }

   }

   @Override
   public void onSessionEnded(u57 session, int error) {
      // The cast to dn0 throws ClassCastException for any other u57 subtype, and the same holds
      // for every override below.
      onEnded((dn0) session, error);
   }

   @Override
   public void onSessionEnding(u57 session) {
      onEnding((dn0) session);
   }

   @Override
   public void onSessionResumeFailed(u57 session, int errorCode) {
      onResumeFailed((dn0) session, errorCode);
   }

   @Override
   public void onSessionStartFailed(u57 session, int errorCode) {
      onStartFailed((dn0) session, errorCode);
   }

   @Override
   public void onSessionStarted(u57 session, String sessionId) {
      onResuming((dn0) session, sessionId);
   }

   @Override
   public void onSessionStarting(u57 session) {
      onStarting((dn0) session);
   }
}
