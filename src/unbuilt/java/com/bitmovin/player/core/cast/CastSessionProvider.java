/*
 * Looks up the current cast session and its media objects from a ym0 through d().c().
 * getConnectedSession also requires session.a() to be true, while getRemoteMediaClient and
 * getMediaQueue do not. Each returns null as soon as a step yields null.
 */
package com.bitmovin.player.core.cast;

import unnamed.dn0;
import unnamed.ks4;
import unnamed.ym0;
import unnamed.zn6;

public abstract class CastSessionProvider {
   public static final dn0 getConnectedSession(ym0 $this$connectedSession) {
      dn0 session = $this$connectedSession.d().c();
      return session != null && session.a() ? session : null;
   }

   public static final ks4 getMediaQueue(ym0 $this$mediaQueue) {
      zn6 remoteMediaClient = getRemoteMediaClient($this$mediaQueue);
      return remoteMediaClient != null ? remoteMediaClient.i() : null;
   }

   public static final zn6 getRemoteMediaClient(ym0 $this$remoteMediaClient) {
      dn0 session = $this$remoteMediaClient.d().c();
      return session != null ? session.g() : null;
   }
}
