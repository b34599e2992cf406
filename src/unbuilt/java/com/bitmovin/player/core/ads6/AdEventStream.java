/*
 * Read side of an ad event bus: a disposable source of events.
 */
package com.bitmovin.player.core.ads6;

import com.bitmovin.player.base.internal.Disposable;

import unnamed.EventSource;

public interface AdEventStream extends Disposable {
   EventSource getEvents();
}
