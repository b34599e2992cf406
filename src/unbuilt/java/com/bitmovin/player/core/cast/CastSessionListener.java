/*
 * Adapts the RemoteSession session callbacks to hooks that take AttachParams. Every callback
 * except onSessionStarted casts its session to AttachParams and forwards to the matching hook;
 * subclasses must implement onSessionStarted and may override any hook. The default hooks do
 * nothing beyond rejecting null arguments.
 */
package com.bitmovin.player.core.cast;

import unnamed.AttachParams;
import unnamed.CastSessionCallbacks;
import unnamed.RemoteSession;

public abstract class CastSessionListener
implements CastSessionCallbacks {
   @Override
   public abstract void onSessionStarted(RemoteSession session, String sessionId);

   public void onStarting(AttachParams session) {
      // getClass throws NullPointerException on a null session; the other default hooks use the
      // same check.
      session.getClass();
   }

   public void onStartFailed(AttachParams session, int error) {
      session.getClass();
   }

   public void onResuming(AttachParams session, String sessionId) {
      session.getClass();
      // onResuming also requires a non-null session ID.
      sessionId.getClass();
   }

   public void onResumed(AttachParams session, boolean wasSuspended) {
      session.getClass();
   }

   public void onResumeFailed(AttachParams session, int error) {
      session.getClass();
   }

   public void onSuspended(AttachParams session, int reason) {
      session.getClass();
   }

   public void onEnding(AttachParams session) {
      session.getClass();
   }

   public void onEnded(AttachParams session, int error) {
      session.getClass();
   }

   @Override
   public void onSessionEnded(RemoteSession session, int error) {
      // The cast throws ClassCastException if the session passed in is not an AttachParams; the
      // seven forwarding methods below behave the same way.
      onEnded((AttachParams)session, error);
   }

   @Override
   public void onSessionEnding(RemoteSession session) {
      onEnding((AttachParams)session);
   }

   @Override
   public void onSessionResumeFailed(RemoteSession session, int error) {
      onResumeFailed((AttachParams)session, error);
   }

   @Override
   public void onSessionResumed(RemoteSession session, boolean wasSuspended) {
      onResumed((AttachParams)session, wasSuspended);
   }

   @Override
   public void onSessionResuming(RemoteSession session, String sessionId) {
      onResuming((AttachParams)session, sessionId);
   }

   @Override
   public void onSessionStartFailed(RemoteSession session, int error) {
      onStartFailed((AttachParams)session, error);
   }

   @Override
   public void onSessionStarting(RemoteSession session) {
      onStarting((AttachParams)session);
   }

   @Override
   public void onSessionSuspended(RemoteSession session, int reason) {
      onSuspended((AttachParams)session, reason);
   }
}
