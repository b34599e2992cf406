/*
 * RemoteAdsController calls attach, sometimes with a null client, and calls reset inside its
 * locked state reset.
 */
package com.bitmovin.player.core.cast;

import unnamed.zn6;

public interface MediaClientListener {
   void attach(zn6 mediaClient);

   void reset();
}
