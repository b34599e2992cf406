/*
 * Request body formats used by HttpRequester, each carrying the MIME type to send.
 */
package com.bitmovin.player.core.playback;

import unnamed.EnumEntries;
import unnamed.MessageFormatter;

public enum RequestBody {
   Json("application/json"),
   ;

   /**
    * Holds the enum's values as EnumEntries.
    */
   private static final EnumEntries entries = MessageFormatter.enumEntries(values());
   private final String mimeType;

   private RequestBody(String mimeType) {
      this.mimeType = mimeType;
   }

   public final String getMimeType() {
      return this.mimeType;
   }
}
